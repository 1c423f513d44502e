/*
 * Describes the JSON reply for a paged list of cars so that Gson can turn it into Java objects.
 * Each field is matched to its JSON key by the @SerializedName value, not by the Java field name.
 * The outer object carries a code, a message and a data block. The data block holds paging values,
 * a car_list array whose elements each become a ListDTO, and a selected_item object. Nothing here
 * checks, converts or defaults a value, so a key missing from the JSON leaves its field null.
 * Getters hand back the stored references and setters replace them, so every holder of a parsed
 * object shares it and sees any changes.
 */
package com.Valmetor.LMTram.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so an instance made with new starts with all
 * three fields null until they are set or filled by Gson.
 */
public class DataSellCars {

    /**
     * Boxed Integer rather than int, so an absent or null code stays null; unboxing it into an
     * int, for example in a switch or a comparison with a literal, then throws a
     * NullPointerException, so check for null first.
     */
    @SerializedName("code")
    private Integer code;
    /**
     * Kept exactly as received, with no trimming and no fallback text when the key is missing.
     */
    @SerializedName("msg")
    private String msg;
    /**
     * Null when the reply has no data key or sets it to null, so a chain such as
     * getData().getCarList() must check each step.
     */
    @SerializedName("data")
    private DataDTO data;

    /**
     * May return null, as described on the field.
     */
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

    /**
     * Returns the stored DataDTO itself, not a copy.
     */
    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static nested class, so it needs no enclosing DataSellCars instance and Gson can build it on
     * its own; it holds one page of the car list plus the selected item.
     */
    public static class DataDTO {

        /**
         * page and count are kept as String while limit is an Integer, so a caller that needs
         * arithmetic must parse the text. For example, a count of "25" needs Integer.parseInt,
         * which throws NumberFormatException on empty or non-numeric text.
         */
        @SerializedName("page")
        private String page;
        @SerializedName("limit")
        private Integer limit;
        @SerializedName("count")
        private String count;
        /**
         * Each array element becomes one ListDTO in order. An empty JSON array gives an empty
         * list, while a missing key gives null, so callers that loop over it must tell the two
         * apart.
         */
        @SerializedName("car_list")
        private List<ListDTO> carList;

        /**
         * Mapped from the selected_item object, whose only field is status; null when that object
         * is absent.
         */
        @SerializedName("selected_item")
        private SelectedItemDTO selectedItem;

        /**
         * Returns the stored SelectedItemDTO itself, which can be null.
         */
        public SelectedItemDTO getSelectedItem() {
            return selectedItem;
        }

        public void setSelectedItem(SelectedItemDTO selectedItem) {
            this.selectedItem = selectedItem;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        /**
         * Boxed like code, so it can be null and must be checked before unboxing.
         */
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
         * Returns the stored list itself, not a copy, so adding or removing entries changes what
         * every holder of this DataDTO sees.
         */
        public List<ListDTO> getCarList() {
            return carList;
        }

        /**
         * Stores the caller's reference directly, so later changes to that list show through here.
         */
        public void setCarList(List<ListDTO> carList) {
            this.carList = carList;
        }



        /**
         * One car entry. Every scalar is held as String, including price, car_mileage, create_time
         * and the key counts, so any parsing or formatting falls to the code that uses them.
         */
        public static class ListDTO {

            /**
             * car_id and id are separate JSON keys stored in separate fields, and neither is
             * derived from or checked against the other.
             */
            @SerializedName("car_id")
            private String carId;
            @SerializedName("car_name")
            private String carName;
            @SerializedName("car_cover")
            private String carCover;
            @SerializedName("price")
            private String price;
            @SerializedName("create_time")
            private String createTime;
            @SerializedName("brand_name")
            private String brandName;
            @SerializedName("system_name")
            private String systemName;
            @SerializedName("model_name")
            private String modelName;
            /**
             * Distinct from carId above; see that field.
             */
            @SerializedName("id")
            private String id;
            /**
             * Copied as received, with nothing here linking it to carId or id.
             */
            @SerializedName("user_apply_car_id")
            private String userApplyCarId;
            @SerializedName("driving_license_seal")
            private String drivingLicenseSeal;
            @SerializedName("driving_license_code")
            private String drivingLicenseCode;
            @SerializedName("car_mileage")
            private String carMileage;
            /**
             * Date-like values such as this one and the two expiration fields below stay raw text,
             * and no format is parsed or enforced here.
             */
            @SerializedName("init_sign_date")
            private String initSignDate;
            @SerializedName("local_province")
            private String localProvince;
            @SerializedName("local_city")
            private String localCity;
            /**
             * The fields ending in _id from here down hold identifiers as text, not display names,
             * and this class holds nothing to map them to labels.
             */
            @SerializedName("car_color_id")
            private String carColorId;
            @SerializedName("transfer_num")
            private String transferNum;
            @SerializedName("expiration_time")
            private String expirationTime;
            @SerializedName("battery_expiration_time")
            private String batteryExpirationTime;
            @SerializedName("use_type")
            private String useType;
            @SerializedName("car_hub_id")
            private String carHubId;
            /**
             * Counts such as card_keys_num and remote_keys_num are text too, so "2" must be parsed
             * before it can be compared or summed.
             */
            @SerializedName("card_keys_num")
            private String cardKeysNum;
            @SerializedName("remote_keys_num")
            private String remoteKeysNum;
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
            /**
             * Parsed on its own, apart from local_province and local_city, and nothing here keeps
             * the three consistent.
             */
            @SerializedName("city_name")
            private String cityName;
            /**
             * Reuses the nested price-relation type declared in DataHomeIndex, so an object parsed
             * here has the same Java type as in that model and can be passed to code written for
             * it. It is null when the key is missing.
             */
            @SerializedName("car_activity_price_relate")
            private DataHomeIndex.DataDTO.RecommendCarDTO.ListDTO.CarActivityPriceRelateDTO carActivityPriceRelate;

            /**
             * Like every getter in ListDTO, this returns the stored value unchanged, and that
             * value is null when the key was absent.
             */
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

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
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

            public String getUserApplyCarId() {
                return userApplyCarId;
            }

            public void setUserApplyCarId(String userApplyCarId) {
                this.userApplyCarId = userApplyCarId;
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

            public String getRemoteKeysNum() {
                return remoteKeysNum;
            }

            public void setRemoteKeysNum(String remoteKeysNum) {
                this.remoteKeysNum = remoteKeysNum;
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

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            /**
             * Returns the shared nested object itself, so changes made through it are visible to
             * anyone holding this ListDTO.
             */
            public DataHomeIndex.DataDTO.RecommendCarDTO.ListDTO.CarActivityPriceRelateDTO getCarActivityPriceRelate() {
                return carActivityPriceRelate;
            }

            /**
             * Stores the given reference without copying it, and accepts null.
             */
            public void setCarActivityPriceRelate(DataHomeIndex.DataDTO.RecommendCarDTO.ListDTO.CarActivityPriceRelateDTO carActivityPriceRelate) {
                this.carActivityPriceRelate = carActivityPriceRelate;
            }
        }
        /**
         * Static nested holder for the selected_item object. status is kept as raw text, and no
         * set of allowed values is checked here.
         */
        public static class SelectedItemDTO {

            @SerializedName("status")
            private String status;

            /**
             * Returns null when selected_item has no status key.
             */
            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
