/*
 * Maps one JSON reply onto a tree of plain beans: a top level with code, msg and data, where data
 * holds paging values, a selected_item object, a car_list array and a city_list array. Each car
 * entry can carry further nested objects for belong_attr, car_label and car_activity_price_relate.
 * Gson fills every field by reflection using the key given in its @SerializedName annotation. No
 * class here holds logic, shared state or a required call order; the accessors only read or
 * replace one field each. Every class implements Serializable, so a parsed tree can be passed on
 * through Java serialization.
 */
package com.Valmetor.LMTram.buycar.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Top level of the reply. Gson creates it through the implicit no-argument constructor and writes
 * the fields directly, so the setters are not called while parsing; they serve code that builds or
 * edits a bean by hand. No serialVersionUID is declared here or in the nested classes, so Java
 * serialization derives one from each class's shape, and adding, removing or retyping a field
 * makes copies written earlier fail to read back with InvalidClassException.
 */
public class VehicleListBean implements Serializable {

    /**
     * Boxed Integer, so a reply without a code key leaves null rather than 0, and an unboxing
     * comparison such as code == 200 then throws NullPointerException. Gson accepts a quoted
     * number such as "200" here, but a non-numeric string or a fraction such as 1.5 makes the
     * whole parse throw JsonSyntaxException.
     */
    @SerializedName("code")
    private Integer code;
    /**
     * Null when the key is absent or sent as JSON null.
     */
    @SerializedName("msg")
    private String msg;
    /**
     * Stays null when the reply has no data key, so a chain such as getData().getCarList() needs a
     * null check on the first step.
     */
    @SerializedName("data")
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Contents of the data key. It is static, so Gson can create it without an enclosing
     * VehicleListBean. Its fields are filled independently: nothing here checks that the size of
     * carList agrees with limit or count.
     */
    public static class DataDTO implements Serializable{
        @SerializedName("selected_item")
        private SelectedItemDTO selectedItem;
        /**
         * Absent means null, not 0. This page is filled from the data object and is separate from
         * the page field inside SelectedItemDTO, which comes from selected_item; the two can
         * differ.
         */
        @SerializedName("page")
        private Integer page;
        /**
         * Same Integer rules as page: null when absent, and non-numeric text stops the parse.
         */
        @SerializedName("limit")
        private Integer limit;
        /**
         * Kept as String although page and limit are Integer. Gson's string adapter stores a JSON
         * number as its literal text, so 37 arrives as "37" and 37.0 as "37.0"; any arithmetic
         * needs an explicit parse, and Integer.parseInt throws on the second form.
         */
        @SerializedName("count")
        private String count;
        /**
         * Elements are built as CarListDTO because Gson reads the element type from this field's
         * declaration. An empty JSON array gives an empty list and a missing key gives null, so
         * loops over it must handle both.
         */
        @SerializedName("car_list")
        private List<CarListDTO> carList;
        /**
         * The wildcard leaves Gson with no element type, so it uses its default object mapping:
         * with default settings JSON objects become LinkedTreeMap, numbers Double and strings
         * String. Casting an element to a bean class throws ClassCastException; typed items need a
         * second pass through Gson.
         */
        @SerializedName("city_list")
        private List<?> cityList;

        public SelectedItemDTO getSelectedItem() {
            return selectedItem;
        }

        public void setSelectedItem(SelectedItemDTO selectedItem) {
            this.selectedItem = selectedItem;
        }

        public Integer getPage() {
            return page;
        }

        public void setPage(Integer page) {
            this.page = page;
        }

        public Integer getLimit() {
            return limit;
        }

        public void setLimit(Integer limit) {
            this.limit = limit;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        /**
         * Returns the stored list itself, not a copy, so adding to or removing from the result
         * changes this bean; the setter below likewise keeps the caller's list rather than copying
         * it.
         */
        public List<CarListDTO> getCarList() {
            return carList;
        }

        public void setCarList(List<CarListDTO> carList) {
            this.carList = carList;
        }

        public List<?> getCityList() {
            return cityList;
        }

        /**
         * Accepts a list of any element type; readers of getCityList see each element only as
         * Object.
         */
        public void setCityList(List<?> cityList) {
            this.cityList = cityList;
        }

        /**
         * Object under selected_item. Every field but page is a String, so a JSON number in those
         * keys still parses and is stored as its literal text, while a JSON object or array there
         * makes Gson throw JsonSyntaxException.
         */
        public static class SelectedItemDTO implements Serializable{
            @SerializedName("car_auto_driving_id")
            private String carAutoDrivingId;
            @SerializedName("car_battery_id")
            private String carBatteryId;
            @SerializedName("car_color_id")
            private String carColorId;
            /**
             * Integer, unlike the other fields in this class; null when absent, and a non-numeric
             * string in this key stops the whole parse.
             */
            @SerializedName("page")
            private Integer page;
            @SerializedName("transfer_num")
            private String transferNum;
            @SerializedName("local_city")
            private String localCity;
            @SerializedName("car_hub_id")
            private String carHubId;
            @SerializedName("car_brand_id")
            private String carBrandId;
            @SerializedName("sort")
            private String sort;
            @SerializedName("car_chip_id")
            private String carChipId;
            @SerializedName("car_sign_date")
            private String carSignDate;
            @SerializedName("interior_color_id")
            private String interiorColorId;
            @SerializedName("is_certified")
            private String isCertified;
            @SerializedName("belong")
            private String belong;
            @SerializedName("car_system_id")
            private String carSystemId;

            /**
             * The accessors run in a different order from the field declarations; this has no
             * effect, since Gson reads the fields, not the methods.
             */
            public String getCarSystemId() {
                return carSystemId;
            }

            public void setCarSystemId(String carSystemId) {
                this.carSystemId = carSystemId;
            }

            public String getBelong() {
                return belong;
            }

            public void setBelong(String belong) {
                this.belong = belong;
            }

            public String getIsCertified() {
                return isCertified;
            }

            public void setIsCertified(String isCertified) {
                this.isCertified = isCertified;
            }

            public String getInteriorColorId() {
                return interiorColorId;
            }

            public void setInteriorColorId(String interiorColorId) {
                this.interiorColorId = interiorColorId;
            }

            public String getCarSignDate() {
                return carSignDate;
            }

            public void setCarSignDate(String carSignDate) {
                this.carSignDate = carSignDate;
            }

            public String getCarChipId() {
                return carChipId;
            }

            public void setCarChipId(String carChipId) {
                this.carChipId = carChipId;
            }

            public String getSort() {
                return sort;
            }

            public void setSort(String sort) {
                this.sort = sort;
            }

            public String getCarBrandId() {
                return carBrandId;
            }

            public void setCarBrandId(String carBrandId) {
                this.carBrandId = carBrandId;
            }

            public String getCarHubId() {
                return carHubId;
            }

            public void setCarHubId(String carHubId) {
                this.carHubId = carHubId;
            }

            public String getLocalCity() {
                return localCity;
            }

            public void setLocalCity(String localCity) {
                this.localCity = localCity;
            }

            public String getTransferNum() {
                return transferNum;
            }

            public void setTransferNum(String transferNum) {
                this.transferNum = transferNum;
            }

            public Integer getPage() {
                return page;
            }

            public void setPage(Integer page) {
                this.page = page;
            }

            public String getCarColorId() {
                return carColorId;
            }

            public void setCarColorId(String carColorId) {
                this.carColorId = carColorId;
            }

            public String getCarBatteryId() {
                return carBatteryId;
            }

            public void setCarBatteryId(String carBatteryId) {
                this.carBatteryId = carBatteryId;
            }

            public String getCarAutoDrivingId() {
                return carAutoDrivingId;
            }

            public void setCarAutoDrivingId(String carAutoDrivingId) {
                this.carAutoDrivingId = carAutoDrivingId;
            }
        }

        /**
         * One entry of car_list. Most fields are Strings, two are typed Object and three refer to
         * the nested classes below. Keys missing from an entry leave their fields null, so two
         * entries in the same list may be filled differently.
         */
        public static class CarListDTO implements Serializable{
            @SerializedName("car_id")
            private String carId;
            @SerializedName("car_name")
            private String carName;
            @SerializedName("car_cover")
            private String carCover;
            /**
             * Text, not a number: a JSON value 12.5 arrives as "12.5" and a JSON string keeps its
             * own form. Code that sorts or sums prices must parse it and handle null and
             * non-numeric text.
             */
            @SerializedName("price")
            private String price;
            /**
             * Flag-like keys such as this one are Strings, so a JSON true arrives as "true" and a
             * JSON 1 as "1"; tests must compare text, and those two spellings are not equal.
             */
            @SerializedName("is_detection")
            private String isDetection;
            @SerializedName("is_sell")
            private String isSell;
            @SerializedName("status")
            private String status;
            @SerializedName("if_book")
            private String ifBook;
            @SerializedName("is_certified")
            private String isCertified;
            @SerializedName("keywords")
            private String keywords;
            @SerializedName("belong")
            private String belong;
            @SerializedName("brand_name")
            private String brandName;
            @SerializedName("system_name")
            private String systemName;
            @SerializedName("model_name")
            private String modelName;
            @SerializedName("id")
            private String id;
            /**
             * Typed Object, so Gson picks the runtime type from the JSON token: with default
             * settings a string gives String, a number Double, an object LinkedTreeMap, an array
             * ArrayList, and null stays null. Callers must check with instanceof before casting,
             * and toString on a Double shows 17 as "17.0".
             */
            @SerializedName("car_vin_code")
            private Object carVinCode;
            /**
             * Same Object typing as carVinCode: its runtime type follows whatever JSON shape
             * arrives.
             */
            @SerializedName("car_detection_file")
            private Object carDetectionFile;
            @SerializedName("driving_license_seal")
            private String drivingLicenseSeal;
            @SerializedName("driving_license_code")
            private String drivingLicenseCode;
            @SerializedName("car_mileage")
            private String carMileage;
            @SerializedName("init_sign_date")
            private String initSignDate;
            @SerializedName("local_province")
            private String localProvince;
            @SerializedName("local_city")
            private String localCity;
            @SerializedName("car_color_id")
            private String carColorId;
            @SerializedName("transfer_num")
            private String transferNum;
            /**
             * Date and time keys in this class, such as this one, init_sign_date, car_sign_date
             * and battery_expiration_time, stay raw strings; nothing here parses or checks their
             * format.
             */
            @SerializedName("expiration_time")
            private String expirationTime;
            @SerializedName("battery_expiration_time")
            private String batteryExpirationTime;
            @SerializedName("use_type")
            private String useType;
            @SerializedName("car_hub_id")
            private String carHubId;
            /**
             * Counts such as this one, keys_num, collect_num and transfer_num are Strings too, so
             * a JSON 2 becomes "2" and must be parsed before any comparison by size.
             */
            @SerializedName("card_keys_num")
            private String cardKeysNum;
            @SerializedName("keys_num")
            private String keysNum;
            @SerializedName("car_assisted_driving_id")
            private String carAssistedDrivingId;
            @SerializedName("car_auto_driving_id")
            private String carAutoDrivingId;
            @SerializedName("car_battery_id")
            private String carBatteryId;
            @SerializedName("car_chip_id")
            private String carChipId;
            @SerializedName("car_skylight_id")
            private String carSkylightId;
            @SerializedName("interior_color_id")
            private String interiorColorId;
            @SerializedName("interior_type_id")
            private String interiorTypeId;
            @SerializedName("car_sign_date")
            private String carSignDate;
            @SerializedName("collect_num")
            private String collectNum;
            @SerializedName("local_city_name")
            private String localCityName;
            @SerializedName("car_hub_name")
            private String carHubName;
            @SerializedName("car_color_name")
            private String carColorName;
            /**
             * Single nested object; null when belong_attr is absent, whether or not the belong
             * string is set.
             */
            @SerializedName("belong_attr")
            private BelongAttrDTO belongAttr;
            /**
             * Each element is built as CarLabelDTO. An empty array gives an empty list and a
             * missing key gives null; the getter returns the stored list itself.
             */
            @SerializedName("car_label")
            private List<CarLabelDTO> carLabel;
            @SerializedName("car_owner_name")
            private String carOwnerName;
            /**
             * Null when the entry has no car_activity_price_relate key, so any reader of its
             * fields must check it first.
             */
            @SerializedName("car_activity_price_relate")
            private CarActivityPriceRelateDTO carActivityPriceRelate;

            public String getCarId() {
                return carId;
            }

            public void setCarId(String carId) {
                this.carId = carId;
            }

            public String getCarName() {
                return carName;
            }

            public void setCarName(String carName) {
                this.carName = carName;
            }

            public String getCarCover() {
                return carCover;
            }

            public void setCarCover(String carCover) {
                this.carCover = carCover;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getIsDetection() {
                return isDetection;
            }

            public void setIsDetection(String isDetection) {
                this.isDetection = isDetection;
            }

            public String getIsSell() {
                return isSell;
            }

            public void setIsSell(String isSell) {
                this.isSell = isSell;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getIfBook() {
                return ifBook;
            }

            public void setIfBook(String ifBook) {
                this.ifBook = ifBook;
            }

            public String getIsCertified() {
                return isCertified;
            }

            public void setIsCertified(String isCertified) {
                this.isCertified = isCertified;
            }

            public String getKeywords() {
                return keywords;
            }

            public void setKeywords(String keywords) {
                this.keywords = keywords;
            }

            public String getBelong() {
                return belong;
            }

            public void setBelong(String belong) {
                this.belong = belong;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getSystemName() {
                return systemName;
            }

            public void setSystemName(String systemName) {
                this.systemName = systemName;
            }

            public String getModelName() {
                return modelName;
            }

            public void setModelName(String modelName) {
                this.modelName = modelName;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public Object getCarVinCode() {
                return carVinCode;
            }

            public void setCarVinCode(Object carVinCode) {
                this.carVinCode = carVinCode;
            }

            public Object getCarDetectionFile() {
                return carDetectionFile;
            }

            public void setCarDetectionFile(Object carDetectionFile) {
                this.carDetectionFile = carDetectionFile;
            }

            public String getDrivingLicenseSeal() {
                return drivingLicenseSeal;
            }

            public void setDrivingLicenseSeal(String drivingLicenseSeal) {
                this.drivingLicenseSeal = drivingLicenseSeal;
            }

            public String getDrivingLicenseCode() {
                return drivingLicenseCode;
            }

            public void setDrivingLicenseCode(String drivingLicenseCode) {
                this.drivingLicenseCode = drivingLicenseCode;
            }

            public String getCarMileage() {
                return carMileage;
            }

            public void setCarMileage(String carMileage) {
                this.carMileage = carMileage;
            }

            public String getInitSignDate() {
                return initSignDate;
            }

            public void setInitSignDate(String initSignDate) {
                this.initSignDate = initSignDate;
            }

            public String getLocalProvince() {
                return localProvince;
            }

            public void setLocalProvince(String localProvince) {
                this.localProvince = localProvince;
            }

            public String getLocalCity() {
                return localCity;
            }

            public void setLocalCity(String localCity) {
                this.localCity = localCity;
            }

            public String getCarColorId() {
                return carColorId;
            }

            public void setCarColorId(String carColorId) {
                this.carColorId = carColorId;
            }

            public String getTransferNum() {
                return transferNum;
            }

            public void setTransferNum(String transferNum) {
                this.transferNum = transferNum;
            }

            public String getExpirationTime() {
                return expirationTime;
            }

            public void setExpirationTime(String expirationTime) {
                this.expirationTime = expirationTime;
            }

            public String getBatteryExpirationTime() {
                return batteryExpirationTime;
            }

            public void setBatteryExpirationTime(String batteryExpirationTime) {
                this.batteryExpirationTime = batteryExpirationTime;
            }

            public String getUseType() {
                return useType;
            }

            public void setUseType(String useType) {
                this.useType = useType;
            }

            public String getCarHubId() {
                return carHubId;
            }

            public void setCarHubId(String carHubId) {
                this.carHubId = carHubId;
            }

            public String getCardKeysNum() {
                return cardKeysNum;
            }

            public void setCardKeysNum(String cardKeysNum) {
                this.cardKeysNum = cardKeysNum;
            }

            public String getKeysNum() {
                return keysNum;
            }

            public void setKeysNum(String keysNum) {
                this.keysNum = keysNum;
            }

            public String getCarAssistedDrivingId() {
                return carAssistedDrivingId;
            }

            public void setCarAssistedDrivingId(String carAssistedDrivingId) {
                this.carAssistedDrivingId = carAssistedDrivingId;
            }

            public String getCarAutoDrivingId() {
                return carAutoDrivingId;
            }

            public void setCarAutoDrivingId(String carAutoDrivingId) {
                this.carAutoDrivingId = carAutoDrivingId;
            }

            public String getCarBatteryId() {
                return carBatteryId;
            }

            public void setCarBatteryId(String carBatteryId) {
                this.carBatteryId = carBatteryId;
            }

            public String getCarChipId() {
                return carChipId;
            }

            public void setCarChipId(String carChipId) {
                this.carChipId = carChipId;
            }

            public String getCarSkylightId() {
                return carSkylightId;
            }

            public void setCarSkylightId(String carSkylightId) {
                this.carSkylightId = carSkylightId;
            }

            public String getInteriorColorId() {
                return interiorColorId;
            }

            public void setInteriorColorId(String interiorColorId) {
                this.interiorColorId = interiorColorId;
            }

            public String getInteriorTypeId() {
                return interiorTypeId;
            }

            public void setInteriorTypeId(String interiorTypeId) {
                this.interiorTypeId = interiorTypeId;
            }

            public String getCarSignDate() {
                return carSignDate;
            }

            public void setCarSignDate(String carSignDate) {
                this.carSignDate = carSignDate;
            }

            public String getCollectNum() {
                return collectNum;
            }

            public void setCollectNum(String collectNum) {
                this.collectNum = collectNum;
            }

            public String getLocalCityName() {
                return localCityName;
            }

            public void setLocalCityName(String localCityName) {
                this.localCityName = localCityName;
            }

            public String getCarHubName() {
                return carHubName;
            }

            public void setCarHubName(String carHubName) {
                this.carHubName = carHubName;
            }

            public String getCarColorName() {
                return carColorName;
            }

            public void setCarColorName(String carColorName) {
                this.carColorName = carColorName;
            }

            public BelongAttrDTO getBelongAttr() {
                return belongAttr;
            }

            public void setBelongAttr(BelongAttrDTO belongAttr) {
                this.belongAttr = belongAttr;
            }

            public List<CarLabelDTO> getCarLabel() {
                return carLabel;
            }

            public void setCarLabel(List<CarLabelDTO> carLabel) {
                this.carLabel = carLabel;
            }

            public String getCarOwnerName() {
                return carOwnerName;
            }

            public void setCarOwnerName(String carOwnerName) {
                this.carOwnerName = carOwnerName;
            }

            public CarActivityPriceRelateDTO getCarActivityPriceRelate() {
                return carActivityPriceRelate;
            }

            public void setCarActivityPriceRelate(CarActivityPriceRelateDTO carActivityPriceRelate) {
                this.carActivityPriceRelate = carActivityPriceRelate;
            }

            /**
             * Three strings under belong_attr: a name and two colour values, each stored exactly
             * as received with no format check.
             */
            public static class BelongAttrDTO implements Serializable{
                @SerializedName("belong_name")
                private String belongName;
                @SerializedName("belong_background_color")
                private String belongBackgroundColor;
                @SerializedName("belong_font_color")
                private String belongFontColor;

                public String getBelongName() {
                    return belongName;
                }

                public void setBelongName(String belongName) {
                    this.belongName = belongName;
                }

                public String getBelongBackgroundColor() {
                    return belongBackgroundColor;
                }

                public void setBelongBackgroundColor(String belongBackgroundColor) {
                    this.belongBackgroundColor = belongBackgroundColor;
                }

                public String getBelongFontColor() {
                    return belongFontColor;
                }

                public void setBelongFontColor(String belongFontColor) {
                    this.belongFontColor = belongFontColor;
                }
            }

            /**
             * One element of car_label. Its id comes from the id key inside the label object and
             * is independent of the id field of CarListDTO.
             */
            public static class CarLabelDTO implements Serializable{
                @SerializedName("id")
                private String id;
                @SerializedName("label_name")
                private String labelName;
                @SerializedName("label_background_color")
                private String labelBackgroundColor;
                @SerializedName("label_font_color")
                private String labelFontColor;
                /**
                 * The annotation string must match the key the server sends letter for letter;
                 * Gson ignores keys it does not know, so a changed string leaves this field null
                 * with no error.
                 */
                @SerializedName("label_boder_color")
                private String labelBoderColor;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getLabelName() {
                    return labelName;
                }

                public void setLabelName(String labelName) {
                    this.labelName = labelName;
                }

                public String getLabelBackgroundColor() {
                    return labelBackgroundColor;
                }

                public void setLabelBackgroundColor(String labelBackgroundColor) {
                    this.labelBackgroundColor = labelBackgroundColor;
                }

                public String getLabelFontColor() {
                    return labelFontColor;
                }

                public void setLabelFontColor(String labelFontColor) {
                    this.labelFontColor = labelFontColor;
                }

                public String getLabelBoderColor() {
                    return labelBoderColor;
                }

                public void setLabelBoderColor(String labelBoderColor) {
                    this.labelBoderColor = labelBoderColor;
                }
            }

            /**
             * Six strings under car_activity_price_relate. The amounts are text, so
             * favorable_price and favorable_price_balance need parsing before arithmetic, and
             * nothing here ties them to the parent entry's price.
             */
            public static class CarActivityPriceRelateDTO implements Serializable{
                /**
                 * Kept as a string, so a JSON true becomes "true" and a JSON 1 becomes "1"; a
                 * check must match the form the server sends.
                 */
                @SerializedName("if_activity_price")
                private String ifActivityPrice;
                @SerializedName("favorable_price")
                private String favorablePrice;
                @SerializedName("favorable_price_balance")
                private String favorablePriceBalance;
                @SerializedName("activity_name")
                private String activityName;
                @SerializedName("if_countdown")
                private String ifCountdown;
                /**
                 * Raw text; nothing here turns it into a time value, and it can be null even when
                 * if_countdown is set, since each key is filled on its own.
                 */
                @SerializedName("end_time")
                private String endTime;

                public String getIfActivityPrice() {
                    return ifActivityPrice;
                }

                public void setIfActivityPrice(String ifActivityPrice) {
                    this.ifActivityPrice = ifActivityPrice;
                }

                public String getFavorablePrice() {
                    return favorablePrice;
                }

                public void setFavorablePrice(String favorablePrice) {
                    this.favorablePrice = favorablePrice;
                }

                public String getFavorablePriceBalance() {
                    return favorablePriceBalance;
                }

                public void setFavorablePriceBalance(String favorablePriceBalance) {
                    this.favorablePriceBalance = favorablePriceBalance;
                }

                public String getActivityName() {
                    return activityName;
                }

                public void setActivityName(String activityName) {
                    this.activityName = activityName;
                }

                public String getIfCountdown() {
                    return ifCountdown;
                }

                public void setIfCountdown(String ifCountdown) {
                    this.ifCountdown = ifCountdown;
                }

                public String getEndTime() {
                    return endTime;
                }

                public void setEndTime(String endTime) {
                    this.endTime = endTime;
                }
            }
        }
    }
}
