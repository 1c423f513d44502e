/*
 * Holds one parsed JSON response about a single car: a code and msg envelope around one data
 * object carrying listing, specification, location, image and service fields. Gson fills each
 * field by reflection from the JSON key named in its @SerializedName, so the key must match the
 * server, not the Java field name. Data passes from JSON into DataUserCarsDetail, then into
 * DataDTO and its nested lists, some of whose element types come from other bean classes. No field
 * has an initializer, so any key absent from the JSON leaves its field null. The getters and
 * setters only hand the stored references in and out, with no validation, and need no call order.
 */
package com.Valmetor.LMTram.data;

import com.Valmetor.LMTram.buycar.bean.VehicleDetailsBean;
import com.Valmetor.LMTram.buycar.bean.VehicleListBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level envelope; Gson builds it through the implicit no-argument constructor and sets code,
 * msg and data straight from the matching JSON keys.
 */
public class DataUserCarsDetail {

    /**
     * Boxed Integer, so a response without "code" leaves it null; a check such as getCode() == 200
     * unboxes the value and throws NullPointerException in that case, so test for null first or
     * compare with equals.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    /**
     * Filled independently of code and msg, so a response can carry a code with no data object;
     * check getData() for null before calling any of its getters.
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
     * Static, so Gson can create it on its own without a DataUserCarsDetail instance. Most fields
     * are Strings even where the value looks numeric, such as mileage, price and key counts.
     * Gson's String reading accepts a JSON number and keeps its text, for example 12.5 becomes
     * "12.5". A JSON object or array sent for one of these keys makes the whole parse throw
     * JsonSyntaxException.
     */
    public static class DataDTO {

        @SerializedName("create_time")
        private String createTime;
        @SerializedName("status")
        private String status;
        /**
         * Each array item is read with the field mapping of
         * VehicleDetailsBean.DataDTO.ServiceDTO.ListDTO. The ListDTO nested further down this
         * class has no part in this field.
         */
        @SerializedName("list")
        private List<VehicleDetailsBean.DataDTO.ServiceDTO.ListDTO> list;
        @SerializedName("local_province")
        private String localProvince;
        @SerializedName("local_city")
        private String localCity;
        @SerializedName("belong")
        private String belong;
        /**
         * Typed Object, so Gson picks the runtime type from the JSON token: a string gives String,
         * a number gives Double (17 becomes 17.0), an object gives a LinkedTreeMap, an array gives
         * an ArrayList, and JSON null gives null. Readers must check the type with instanceof
         * before casting. It is a separate key from vin_code, held in vinCode.
         */
        @SerializedName("car_vin_code")
        private Object carVinCode;
        /**
         * Same Object rule as carVinCode: the runtime type depends on what the server sends, so
         * cast only after checking.
         */
        @SerializedName("car_detection_file")
        private Object carDetectionFile;
        @SerializedName("car_mileage")
        private String carMileage;
        @SerializedName("init_sign_date")
        private String initSignDate;
        @SerializedName("car_sign_date")
        private String carSignDate;
        /**
         * Items use the key mapping of VehicleListBean.DataDTO.CarListDTO.CarLabelDTO, so the
         * label objects in this response must follow that class's field names to be filled.
         */
        @SerializedName("car_label")
        private List<VehicleListBean.DataDTO.CarListDTO.CarLabelDTO> carLabel;

        @SerializedName("id")
        private String id;
        @SerializedName("car_color")
        private String carColor;
        @SerializedName("car_hub")
        private String carHub;
        @SerializedName("car_auto_driving")
        private String carAutoDriving;
        @SerializedName("car_battery")
        private String carBattery;
        @SerializedName("card_keys_num")
        private String cardKeysNum;
        @SerializedName("keys_num")
        private String keysNum;
        @SerializedName("transfer_num")
        private String transferNum;
        @SerializedName("car_chip")
        private String carChip;
        @SerializedName("car_skylight")
        private String carSkylight;
        @SerializedName("brand_name")
        private String brandName;
        @SerializedName("model_name")
        private String modelName;
        @SerializedName("system_name")
        private String systemName;
        @SerializedName("interior_type")
        private String interiorType;
        @SerializedName("interior_color")
        private String interiorColor;
        @SerializedName("city")
        private String city;
        @SerializedName("province")
        private String province;
        /**
         * Gson's integer reading also accepts a quoted numeric string such as "1". Non-numeric
         * text fails the whole parse, and a missing key leaves null.
         */
        @SerializedName("if_show_service")
        private Integer ifShowService;

        /**
         * Photo records with id, car and cover flag, unlike imgData, carImg and carPhotoPreview,
         * which are plain URL or text lists. The four keys are filled independently, and nothing
         * here keeps them the same length or order.
         */
        @SerializedName("car_photo")
        private List<CarPhotoDTO> carPhoto;
        @SerializedName("imgData")
        private List<String> imgData;

        /**
         * Parsed with the key mapping of a class nested in DataHomeIndex. A missing key leaves
         * null, so guard before reading any price-activity detail from it.
         */
        @SerializedName("car_activity_price_relate")
        private DataHomeIndex.DataDTO.RecommendCarDTO.ListDTO.CarActivityPriceRelateDTO carActivityPriceRelate;


        @SerializedName("car_photo_preview")
        private List<String> carPhotoPreview;
        @SerializedName("car_individual_selection")
        private String carIndividualSelection;
        @SerializedName("car_individual_selection_id")
        private String carIndividualSelectionId;

        @SerializedName("car_name")
        private String carName;
        @SerializedName("car_cover")
        private String carCover;
        @SerializedName("price")
        private String price;
        @SerializedName("car_owner_remark")
        private String carOwnerRemark;
        @SerializedName("car_img")
        private List<String> carImg;
        @SerializedName("car_id")
        private String carId;
        @SerializedName("expiration_time")
        private String expirationTime;
        @SerializedName("battery_expiration_time")
        private String batteryExpirationTime;
       /**
        * Gson matches fields to keys by name, so their order in this class has no effect on
        * parsing; only the annotation value matters.
        */
       @SerializedName("use_type")
        private String useType;
        @SerializedName("car_hub_id")
        private String carHubId;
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
        @SerializedName("car_brand_id")
        private String carBrandId;
        @SerializedName("car_system_id")
        private String carSystemId;
        @SerializedName("car_model_id")
        private String carModelId;
        @SerializedName("driving_license_code")
        private String drivingLicenseCode;
        @SerializedName("driving_license_seal")
        private String drivingLicenseSeal;
        /**
         * Distinct from car_vin_code, which is the Object field carVinCode. Both keys can arrive
         * in one response, and each is filled on its own with no fallback between them.
         */
        @SerializedName("vin_code")
        private String vinCode;

        /**
         * Like every accessor below, the getter returns the stored reference itself and the setter
         * assigns its argument as given. A list taken from a getter and then changed is changed
         * inside this bean too.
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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCarOwnerRemark() {
            return carOwnerRemark;
        }

        public void setCarOwnerRemark(String carOwnerRemark) {
            this.carOwnerRemark = carOwnerRemark;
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

        /**
         * Returns whatever runtime type Gson chose for car_vin_code: String, Double, map, list or
         * null.
         */
        public Object getCarVinCode() {
            return carVinCode;
        }

        public void setCarVinCode(Object carVinCode) {
            this.carVinCode = carVinCode;
        }

        /**
         * Same as getCarVinCode: the result is untyped and depends on the JSON token for
         * car_detection_file.
         */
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

        /**
         * Reads carColorId, which is declared near the end of the class after its accessors. Java
         * lets methods use fields declared later, and Gson maps car_color_id by its annotation
         * regardless of where it sits.
         */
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

        /**
         * Backed by carAssistedDrivingId, declared after the accessors further down. Its key
         * car_assisted_driving_id is separate from car_auto_driving_id, so the two ids are filled
         * independently.
         */
        public String getCarAssistedDrivingId() {
            return carAssistedDrivingId;
        }

        public void setCarAssistedDrivingId(String carAssistedDrivingId) {
            this.carAssistedDrivingId = carAssistedDrivingId;
        }

        /**
         * Reads car_auto_driving_id. It is independent of getCarAutoDriving, which holds the
         * car_auto_driving text, and nothing links the two values.
         */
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

        public String getCarBrandId() {
            return carBrandId;
        }

        public void setCarBrandId(String carBrandId) {
            this.carBrandId = carBrandId;
        }

        public String getCarSystemId() {
            return carSystemId;
        }

        public void setCarSystemId(String carSystemId) {
            this.carSystemId = carSystemId;
        }

        public String getCarModelId() {
            return carModelId;
        }

        public void setCarModelId(String carModelId) {
            this.carModelId = carModelId;
        }

        public String getVinCode() {
            return vinCode;
        }

        public void setVinCode(String vinCode) {
            this.vinCode = vinCode;
        }

        public String getCarSignDate() {
            return carSignDate;
        }

        public void setCarSignDate(String carSignDate) {
            this.carSignDate = carSignDate;
        }

        public String getCarColor() {
            return carColor;
        }

        public void setCarColor(String carColor) {
            this.carColor = carColor;
        }

        public String getCarHub() {
            return carHub;
        }

        public void setCarHub(String carHub) {
            this.carHub = carHub;
        }

        public String getCarAutoDriving() {
            return carAutoDriving;
        }

        public void setCarAutoDriving(String carAutoDriving) {
            this.carAutoDriving = carAutoDriving;
        }

        public String getCarBattery() {
            return carBattery;
        }

        public void setCarBattery(String carBattery) {
            this.carBattery = carBattery;
        }

        public String getCarChip() {
            return carChip;
        }

        public void setCarChip(String carChip) {
            this.carChip = carChip;
        }

        public String getCarSkylight() {
            return carSkylight;
        }

        public void setCarSkylight(String carSkylight) {
            this.carSkylight = carSkylight;
        }

        public String getInteriorColor() {
            return interiorColor;
        }

        public void setInteriorColor(String interiorColor) {
            this.interiorColor = interiorColor;
        }

        public String getInteriorType() {
            return interiorType;
        }

        public void setInteriorType(String interiorType) {
            this.interiorType = interiorType;
        }

        public String getCarIndividualSelection() {
            return carIndividualSelection;
        }

        public void setCarIndividualSelection(String carIndividualSelection) {
            this.carIndividualSelection = carIndividualSelection;
        }

        public String getCarIndividualSelectionId() {
            return carIndividualSelectionId;
        }

        public void setCarIndividualSelectionId(String carIndividualSelectionId) {
            this.carIndividualSelectionId = carIndividualSelectionId;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        /**
         * Returns the boxed value, which may be null when the key is absent. Unboxing it in a
         * condition without a null check throws NullPointerException.
         */
        public Integer getIfShowService() {
            return ifShowService;
        }

        public void setIfShowService(Integer ifShowService) {
            this.ifShowService = ifShowService;
        }

        /**
         * May return null rather than an empty list when imgData is missing, so check before
         * iterating.
         */
        public List<String> getImgData() {
            return imgData;
        }

        public void setImgData(List<String> imgData) {
            this.imgData = imgData;
        }

        public List<CarPhotoDTO> getCarPhoto() {
            return carPhoto;
        }

        public void setCarPhoto(List<CarPhotoDTO> carPhoto) {
            this.carPhoto = carPhoto;
        }

        public List<String> getCarPhotoPreview() {
            return carPhotoPreview;
        }

        public void setCarPhotoPreview(List<String> carPhotoPreview) {
            this.carPhotoPreview = carPhotoPreview;
        }

        /**
         * Same null rule as the other image lists: car_img absent means null, and an empty JSON
         * array means an empty list.
         */
        public List<String> getCarImg() {
            return carImg;
        }

        public void setCarImg(List<String> carImg) {
            this.carImg = carImg;
        }

        /**
         * Element type is VehicleDetailsBean's nested ListDTO, not this class's own ListDTO. Code
         * that expects the local type will not compile against this getter.
         */
        public List<VehicleDetailsBean.DataDTO.ServiceDTO.ListDTO> getList() {
            return list;
        }

        public void setList(List<VehicleDetailsBean.DataDTO.ServiceDTO.ListDTO> list) {
            this.list = list;
        }

        public List<VehicleListBean.DataDTO.CarListDTO.CarLabelDTO> getCarLabel() {
            return carLabel;
        }

        public void setCarLabel(List<VehicleListBean.DataDTO.CarListDTO.CarLabelDTO> carLabel) {
            this.carLabel = carLabel;
        }

        /**
         * Returns the nested DataHomeIndex object as parsed, or null when the key was missing.
         */
        public DataHomeIndex.DataDTO.RecommendCarDTO.ListDTO.CarActivityPriceRelateDTO getCarActivityPriceRelate() {
            return carActivityPriceRelate;
        }

        public void setCarActivityPriceRelate(DataHomeIndex.DataDTO.RecommendCarDTO.ListDTO.CarActivityPriceRelateDTO carActivityPriceRelate) {
            this.carActivityPriceRelate = carActivityPriceRelate;
        }

        /**
         * Declared after the methods that use it. Field placement changes neither Java access nor
         * Gson's key mapping.
         */
        @SerializedName("car_assisted_driving_id")
        private String carAssistedDrivingId;

        /**
         * Paired with the car_color text in carColor. Gson fills each from its own key, so the id
         * and the text can disagree or one can be null.
         */
        @SerializedName("car_color_id")
        private String carColorId;

        /**
         * One photo entry of the car_photo array, static so Gson can create it directly. All four
         * values are Strings, so if_cover keeps whatever flag text or number the server sends, and
         * callers must compare it as text.
         */
        public static class CarPhotoDTO {
            @SerializedName("id")
            private String id;
            @SerializedName("car_id")
            private String carId;
            @SerializedName("img_url")
            private String imgUrl;
            /**
             * Gson turns a JSON number here into its text, so a flag sent as 1 arrives as "1", not
             * as an integer.
             */
            @SerializedName("if_cover")
            private String ifCover;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCarId() {
                return carId;
            }

            public void setCarId(String carId) {
                this.carId = carId;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getIfCover() {
                return ifCover;
            }

            public void setIfCover(String ifCover) {
                this.ifCover = ifCover;
            }
        }

        /**
         * A service entry shaped with name, short name, jump action, content, image, report file,
         * price and two integer conditions. The list field above uses another class for its items,
         * so filling this type needs separate code that parses into it.
         */
        public static class ListDTO {

            @SerializedName("id")
            private String id;
            @SerializedName("service_name")
            private String serviceName;
            /**
             * Object like carVinCode: a string, number, map, list or null, depending on the JSON.
             * Check its type before use.
             */
            @SerializedName("service_short_name")
            private Object serviceShortName;
            @SerializedName("service_jump_action")
            private String serviceJumpAction;
            @SerializedName("service_content")
            private String serviceContent;
            @SerializedName("img_url")
            private String imgUrl;

            /**
             * Accessors placed ahead of their reportFile field; behaviour is the same as if the
             * field came first.
             */
            public String getReportFile() {
                return reportFile;
            }

            public void setReportFile(String reportFile) {
                this.reportFile = reportFile;
            }

            @SerializedName("report_file")
            private String reportFile;
            /**
             * Kept as a String, so any arithmetic needs explicit parsing by the caller, which must
             * handle null and non-numeric text itself.
             */
            @SerializedName("price")
            private String price;
            /**
             * Boxed Integer, so an absent buy_condition is null rather than 0; readers must tell
             * "no condition sent" apart from a real value.
             */
            @SerializedName("buy_condition")
            private Integer buyCondition;
            /**
             * Same boxing rule as buyCondition: null when show_condition is missing, and unboxing
             * that null throws NullPointerException.
             */
            @SerializedName("show_condition")
            private Integer showCondition;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getServiceName() {
                return serviceName;
            }

            public void setServiceName(String serviceName) {
                this.serviceName = serviceName;
            }

            public Object getServiceShortName() {
                return serviceShortName;
            }

            public void setServiceShortName(Object serviceShortName) {
                this.serviceShortName = serviceShortName;
            }

            public String getServiceJumpAction() {
                return serviceJumpAction;
            }

            public void setServiceJumpAction(String serviceJumpAction) {
                this.serviceJumpAction = serviceJumpAction;
            }

            public String getServiceContent() {
                return serviceContent;
            }

            public void setServiceContent(String serviceContent) {
                this.serviceContent = serviceContent;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            /**
             * Returns the boxed value unchanged, null included, so a comparison with an int needs
             * a prior null check.
             */
            public Integer getBuyCondition() {
                return buyCondition;
            }

            public void setBuyCondition(Integer buyCondition) {
                this.buyCondition = buyCondition;
            }

            /**
             * Returns show_condition as parsed, possibly null; no default is substituted when the
             * key is missing.
             */
            public Integer getShowCondition() {
                return showCondition;
            }

            public void setShowCondition(Integer showCondition) {
                this.showCondition = showCondition;
            }
        }
    }
}
