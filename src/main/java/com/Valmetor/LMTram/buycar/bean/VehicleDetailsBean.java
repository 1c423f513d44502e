/*
 * Maps one JSON response for a vehicle detail query onto plain Java objects that Gson fills by key
 * name, using the string in each @SerializedName rather than the Java field name. The outer object
 * is an envelope of a status code, a message and a DataDTO payload. DataDTO holds the flat car
 * record plus nested objects for the selling party, its badge style, offered services, photos,
 * other cars and instalment figures, and it reuses a label type from VehicleListBean and an
 * activity price type from DataHomeIndex. No method computes anything: every getter returns its
 * field and every setter overwrites it, so all rules about the data live in its types and in what
 * Gson does with the JSON. Every class here implements Serializable, and Java serialization of the
 * whole tree also needs every object reachable through the reused types to be serializable.
 */
package com.Valmetor.LMTram.buycar.bean;

import com.Valmetor.LMTram.data.DataHomeIndex;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Description:车辆详情bean
 */
public class VehicleDetailsBean implements Serializable{

    /**
     * Boxed Integer, so it stays null when the JSON has no "code" key or sets it to null. A check
     * written as getCode() == someInt unboxes and throws NullPointerException in that case, so
     * compare with equals or test for null first. A JSON string such as "200" is also read into
     * this field by Gson, while "2.5" or "ok" makes the whole parse fail with a
     * JsonSyntaxException.
     */
    @SerializedName("code")
    private Integer code;
    /**
     * Gson's String handling also accepts a JSON number or boolean here and stores its literal
     * text, so msg is never a non-String value, only text or null.
     */
    @SerializedName("msg")
    private String msg;
    /**
     * Null when the response carries no "data" object or sends null, so any chain such as
     * getData().getCarId() needs a null check first. If "data" arrives as an array or a bare
     * string instead of an object, Gson cannot build a DataDTO from it and the entire response
     * fails to parse.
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

    /**
     * Returns the held instance itself rather than a copy, so a change made through the returned
     * DataDTO is seen by every other holder of this bean.
     */
    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static, so Gson and Java serialization can create it with no enclosing VehicleDetailsBean.
     * Almost every scalar here is a String, even values that read like numbers such as price,
     * mileage, transfer count and key counts, so the caller must parse them before doing
     * arithmetic and must handle text that does not parse.
     */
    public static class DataDTO implements Serializable{

        /**
         * A separate key from "id" further down. This class reads both independently and never
         * links or compares them, so code that needs one must not assume the other holds the same
         * value.
         */
        @SerializedName("car_id")
        private String carId;
        @SerializedName("car_code")
        private String carCode;
        @SerializedName("car_name")
        private String carName;
        @SerializedName("car_cover")
        private String carCover;
        /**
         * Held as text exactly as the JSON gives it: a JSON number written 12.50 is stored as
         * "12.50", not as 12.5, so comparing two prices as strings can fail where comparing them
         * as numbers would succeed.
         */
        @SerializedName("price")
        private String price;
        /**
         * A String flag, while ifCarDetection further down is an Integer read from a different
         * key. A check written for one cannot be reused on the other: this one needs String
         * equals, the other needs a numeric comparison with a null guard.
         */
        @SerializedName("is_detection")
        private String isDetection;
        @SerializedName("is_sell")
        private String isSell;
        @SerializedName("status")
        private String status;
        /**
         * The same key also appears in OtherCarsDTO with the same String type. The two copies are
         * parsed separately, and this class does not require them to agree.
         */
        @SerializedName("if_book")
        private String ifBook;
        @SerializedName("is_certified")
        private String isCertified;
        @SerializedName("shop_id")
        private String shopId;
        @SerializedName("belong")
        private String belong;
        @SerializedName("user_id")
        private String userId;
        @SerializedName("car_file")
        private String carFile;
        @SerializedName("car_brand_id")
        private String carBrandId;
        @SerializedName("car_system_id")
        private String carSystemId;
        @SerializedName("car_model_id")
        private String carModelId;
        @SerializedName("car_owner_remark")
        private String carOwnerRemark;
        /**
         * One of three separate VIN keys in this record, alongside carVinCode and hideVinCode.
         * Each is filled only from its own key, and none is derived from another here.
         */
        @SerializedName("vin_code")
        private String vinCode;
        @SerializedName("brand_name")
        private String brandName;
        @SerializedName("system_name")
        private String systemName;
        @SerializedName("model_name")
        private String modelName;
        @SerializedName("id")
        private String id;
        /**
         * Typed Object, so Gson fills it according to the JSON value: a string becomes String, a
         * number becomes Double, true or false becomes Boolean, an array becomes a List and an
         * object becomes a Map. A caller must test the runtime type before casting. A cast to
         * String fails with ClassCastException when the server sends a number or an object
         * instead.
         */
        @SerializedName("car_vin_code")
        private Object carVinCode;
        /**
         * Object for the same reason as carVinCode, so the value may be a String, Double, Boolean,
         * List, Map or null, depending only on the JSON shape of "car_detection_file".
         */
        @SerializedName("car_detection_file")
        private Object carDetectionFile;
        /**
         * Object typed like the other loosely typed fields. Its runtime class depends on the JSON
         * value and must be checked before any cast.
         */
        @SerializedName("driving_license_seal")
        private Object drivingLicenseSeal;
        @SerializedName("driving_license_code")
        private Object drivingLicenseCode;
        /**
         * Kept as text, so a value such as "3.2" or "32000" is not converted; any unit or scaling
         * belongs to the code that displays it.
         */
        @SerializedName("car_mileage")
        private String carMileage;
        @SerializedName("local_province")
        private String localProvince;
        @SerializedName("local_city")
        private String localCity;
        /**
         * This id has a text partner, carColor, further down, and the other ...Id fields pair the
         * same way with carHub, carBattery, interiorType and the rest. Each member of a pair is a
         * separate JSON key, and nothing in this class keeps a pair consistent when one side is
         * set on its own.
         */
        @SerializedName("car_color_id")
        private String carColorId;
        @SerializedName("transfer_num")
        private String transferNum;
        /**
         * Stored as the raw string the server sends, with no date parsing here. Any comparison
         * against the current time needs the caller to parse it, and to handle null or an
         * unexpected format.
         */
        @SerializedName("expiration_time")
        private String expirationTime;
        /**
         * Same raw-text handling as expirationTime, and read from its own key, so the two dates
         * can differ or either can be null.
         */
        @SerializedName("battery_expiration_time")
        private String batteryExpirationTime;
        @SerializedName("use_type")
        private String useType;
        @SerializedName("car_hub_id")
        private String carHubId;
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
        @SerializedName("city")
        private String city;
        @SerializedName("car_sign_date")
        private String carSignDate;
        @SerializedName("car_color")
        private String carColor;
        @SerializedName("car_hub")
        private String carHub;
        @SerializedName("car_assisted_driving")
        private String carAssistedDriving;
        @SerializedName("car_auto_driving")
        private String carAutoDriving;
        @SerializedName("car_battery")
        private String carBattery;
        @SerializedName("car_chip")
        private String carChip;
        @SerializedName("car_skylight")
        private String carSkylight;
        @SerializedName("interior_color")
        private String interiorColor;
        @SerializedName("interior_type")
        private String interiorType;
        /**
         * A single String, not a List, so if the server ever sends an array for this key, Gson
         * throws and the whole DataDTO fails to parse.
         */
        @SerializedName("car_individual_selection")
        private String carIndividualSelection;
        /**
         * Null when the key is absent. Otherwise Gson builds a BelongInfoDTO from the nested JSON
         * object, and a JSON array here makes the parse fail.
         */
        @SerializedName("belong_info")
        private BelongInfoDTO belongInfo;
        /**
         * A separate key from userId and shopId. This class leaves any relation among the three to
         * the code that reads them.
         */
        @SerializedName("car_owner_id")
        private String carOwnerId;
        /**
         * Carries the text and colour strings for a badge. It is null when the key is absent, so
         * every getter call on it needs a guard.
         */
        @SerializedName("belong_attr")
        private BelongAttrDTO belongAttr;
        /**
         * Boxed like code, so it is null when the key is missing, and unboxing it directly into an
         * int or a boolean test throws NullPointerException.
         */
        @SerializedName("is_collect")
        private Integer isCollect;
        /**
         * Integer flag with the same null rule as isCollect. It is read from its own key and is
         * not computed from userId or carOwnerId here.
         */
        @SerializedName("if_self")
        private Integer ifSelf;
        @SerializedName("is_follow")
        private Integer isFollow;
        @SerializedName("wechat_share_url")
        private String wechatShareUrl;
        /**
         * Integer counterpart to the String isDetection. Both are stored exactly as received, and
         * this class does not check that they agree.
         */
        @SerializedName("if_car_detection")
        private Integer ifCarDetection;
        /**
         * A third VIN value, held as a plain String and read from its own key. It is not produced
         * from vinCode or carVinCode in this class.
         */
        @SerializedName("hide_vin_code")
        private String hideVinCode;
        /**
         * Integer flag that is null when absent. It is stored apart from service, so service can
         * be present while this flag is null or says otherwise, and readers must check both.
         */
        @SerializedName("if_show_service")
        private Integer ifShowService;
        /**
         * A nested object holding two lists of service entries plus a background image string. It
         * is null when the key is absent.
         */
        @SerializedName("service")
        private ServiceDTO service;
        /**
         * Gson builds an ArrayList of CarPhotoDTO from a JSON array. The field is null when the
         * key is missing and an empty list when the array is [], so code that loops over it must
         * handle both.
         */
        @SerializedName("car_photo")
        private List<CarPhotoDTO> carPhoto;
        /**
         * A list of plain strings kept separate from carPhoto. The two are filled from different
         * keys, so their sizes and orders are not tied together and an index into one is not an
         * index into the other.
         */
        @SerializedName("car_photo_preview")
        private List<String> carPhotoPreview;
        /**
         * A third image list from its own key, with the same null versus empty distinction as
         * carPhoto.
         */
        @SerializedName("car_img")
        private List<String> carImg;
        /**
         * Each element is a small OtherCarsDTO, not a full DataDTO, so only the five fields
         * declared there are available for each listed car.
         */
        @SerializedName("other_cars")
        private List<OtherCarsDTO> otherCars;
        /**
         * Uses the label type declared in VehicleListBean, so each JSON label object must match
         * that type's fields, and any change to that type changes how this list is parsed.
         */
        @SerializedName("car_label")
        private List<VehicleListBean.DataDTO.CarListDTO.CarLabelDTO> carLabel;
        @SerializedName("car_stage_info")
        private CarStageInfoDTO carStageInfo;
        /**
         * Typed with a class declared in DataHomeIndex. Parsing and serializing this field
         * therefore depend on that class, and a JSON shape that does not fit it fails the whole
         * DataDTO parse.
         */
        @SerializedName("car_activity_price_relate")
        private DataHomeIndex.DataDTO.RecommendCarDTO.ListDTO.CarActivityPriceRelateDTO carActivityPriceRelate;

        public String getCarId() {
            return carId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public String getCarCode() {
            return carCode;
        }

        public void setCarCode(String carCode) {
            this.carCode = carCode;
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

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getBelong() {
            return belong;
        }

        public void setBelong(String belong) {
            this.belong = belong;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getCarFile() {
            return carFile;
        }

        public void setCarFile(String carFile) {
            this.carFile = carFile;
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

        public String getCarOwnerRemark() {
            return carOwnerRemark;
        }

        public void setCarOwnerRemark(String carOwnerRemark) {
            this.carOwnerRemark = carOwnerRemark;
        }

        public String getVinCode() {
            return vinCode;
        }

        public void setVinCode(String vinCode) {
            this.vinCode = vinCode;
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

        public Object getDrivingLicenseSeal() {
            return drivingLicenseSeal;
        }

        public void setDrivingLicenseSeal(Object drivingLicenseSeal) {
            this.drivingLicenseSeal = drivingLicenseSeal;
        }

        public Object getDrivingLicenseCode() {
            return drivingLicenseCode;
        }

        public void setDrivingLicenseCode(Object drivingLicenseCode) {
            this.drivingLicenseCode = drivingLicenseCode;
        }

        public String getCarMileage() {
            return carMileage;
        }

        public void setCarMileage(String carMileage) {
            this.carMileage = carMileage;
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

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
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

        public String getCarAssistedDriving() {
            return carAssistedDriving;
        }

        public void setCarAssistedDriving(String carAssistedDriving) {
            this.carAssistedDriving = carAssistedDriving;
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

        public BelongInfoDTO getBelongInfo() {
            return belongInfo;
        }

        public void setBelongInfo(BelongInfoDTO belongInfo) {
            this.belongInfo = belongInfo;
        }

        public String getCarOwnerId() {
            return carOwnerId;
        }

        public void setCarOwnerId(String carOwnerId) {
            this.carOwnerId = carOwnerId;
        }

        public BelongAttrDTO getBelongAttr() {
            return belongAttr;
        }

        public void setBelongAttr(BelongAttrDTO belongAttr) {
            this.belongAttr = belongAttr;
        }

        public Integer getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(Integer isCollect) {
            this.isCollect = isCollect;
        }

        public Integer getIfSelf() {
            return ifSelf;
        }

        public void setIfSelf(Integer ifSelf) {
            this.ifSelf = ifSelf;
        }

        public Integer getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(Integer isFollow) {
            this.isFollow = isFollow;
        }

        public String getWechatShareUrl() {
            return wechatShareUrl;
        }

        public void setWechatShareUrl(String wechatShareUrl) {
            this.wechatShareUrl = wechatShareUrl;
        }

        public Integer getIfCarDetection() {
            return ifCarDetection;
        }

        public void setIfCarDetection(Integer ifCarDetection) {
            this.ifCarDetection = ifCarDetection;
        }

        public String getHideVinCode() {
            return hideVinCode;
        }

        public void setHideVinCode(String hideVinCode) {
            this.hideVinCode = hideVinCode;
        }

        public Integer getIfShowService() {
            return ifShowService;
        }

        public void setIfShowService(Integer ifShowService) {
            this.ifShowService = ifShowService;
        }

        public ServiceDTO getService() {
            return service;
        }

        public void setService(ServiceDTO service) {
            this.service = service;
        }

        /**
         * Returns the live list, and setCarPhoto stores the caller's list by reference, so adding
         * to or removing from either side changes what this bean holds.
         */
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

        public List<String> getCarImg() {
            return carImg;
        }

        public void setCarImg(List<String> carImg) {
            this.carImg = carImg;
        }

        public List<OtherCarsDTO> getOtherCars() {
            return otherCars;
        }

        public void setOtherCars(List<OtherCarsDTO> otherCars) {
            this.otherCars = otherCars;
        }

        public List<VehicleListBean.DataDTO.CarListDTO.CarLabelDTO> getCarLabel() {
            return carLabel;
        }

        public void setCarLabel(List<VehicleListBean.DataDTO.CarListDTO.CarLabelDTO> carLabel) {
            this.carLabel = carLabel;
        }

        public CarStageInfoDTO getCarStageInfo() {
            return carStageInfo;
        }

        public void setCarStageInfo(CarStageInfoDTO carStageInfo) {
            this.carStageInfo = carStageInfo;
        }

        public DataHomeIndex.DataDTO.RecommendCarDTO.ListDTO.CarActivityPriceRelateDTO getCarActivityPriceRelate() {
            return carActivityPriceRelate;
        }

        public void setCarActivityPriceRelate(DataHomeIndex.DataDTO.RecommendCarDTO.ListDTO.CarActivityPriceRelateDTO carActivityPriceRelate) {
            this.carActivityPriceRelate = carActivityPriceRelate;
        }

        /**
         * Contact and place fields for the selling party, all held as text. Phone values kept as
         * strings preserve leading zeros and a leading plus sign that a numeric type would drop.
         */
        public static class BelongInfoDTO implements Serializable {

            @SerializedName("shop_name")
            private String shopName;
            @SerializedName("contacts")
            private String contacts;
            /**
             * Read from a different key than phone below, so the two numbers are filled
             * independently and either may be null.
             */
            @SerializedName("contacts_phone")
            private String contactsPhone;
            @SerializedName("region")
            private String region;
            @SerializedName("address")
            private String address;
            @SerializedName("phone")
            private String phone;
            @SerializedName("avatar")
            private String avatar;
            /**
             * Stored beside shopName with no rule choosing between them. Code that shows one name
             * must decide which field to read and handle the other being null.
             */
            @SerializedName("car_owner_name")
            private String carOwnerName;

            public String getShopName() {
                return shopName;
            }

            public void setShopName(String shopName) {
                this.shopName = shopName;
            }

            public String getContacts() {
                return contacts;
            }

            public void setContacts(String contacts) {
                this.contacts = contacts;
            }

            public String getContactsPhone() {
                return contactsPhone;
            }

            public void setContactsPhone(String contactsPhone) {
                this.contactsPhone = contactsPhone;
            }

            public String getRegion() {
                return region;
            }

            public void setRegion(String region) {
                this.region = region;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getCarOwnerName() {
                return carOwnerName;
            }

            public void setCarOwnerName(String carOwnerName) {
                this.carOwnerName = carOwnerName;
            }
        }

        /**
         * The two colour fields hold raw strings as sent. Any conversion to a colour value happens
         * outside this class and must handle null and text in an unexpected format.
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
         * Holds two separate lists, list and totalList, whose element types share the keys id,
         * service_name, service_short_name and img_url. ListDTO adds detail text, an action
         * string, a price, a report file and two Integer conditions. The lists are parsed
         * independently, so matching an entry in one to an entry in the other has to go through a
         * shared value such as id.
         */
        public static class ServiceDTO implements Serializable {

            @SerializedName("background_image")
            private String backgroundImage;
            /**
             * Null when "list" is absent and empty for [], and each element becomes a ListDTO.
             */
            @SerializedName("list")
            private List<ListDTO> list;
            /**
             * Parsed into TotalListDTO elements, which carry only four fields. Any detail field in
             * the JSON for these entries is dropped during parsing.
             */
            @SerializedName("total_list")
            private List<TotalListDTO> totalList;

            public String getBackgroundImage() {
                return backgroundImage;
            }

            public void setBackgroundImage(String backgroundImage) {
                this.backgroundImage = backgroundImage;
            }

            public List<TotalListDTO> getTotalList() {
                return totalList;
            }

            public void setTotalList(List<TotalListDTO> totalList) {
                this.totalList = totalList;
            }

            public List<ListDTO> getList() {
                return list;
            }

            public void setList(List<ListDTO> list) {
                this.list = list;
            }

            /**
             * A reduced service entry with the same four keys as the start of ListDTO. Gson skips
             * JSON keys that have no matching field, so extra keys in these objects are ignored
             * rather than raising an error.
             */
            public static class TotalListDTO implements Serializable {

                @SerializedName("id")
                private String id;
                @SerializedName("service_name")
                private String serviceName;
                @SerializedName("service_short_name")
                private String serviceShortName;
                @SerializedName("img_url")
                private String imgUrl;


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

                public String getServiceShortName() {
                    return serviceShortName;
                }

                public void setServiceShortName(String serviceShortName) {
                    this.serviceShortName = serviceShortName;
                }

                public String getImgUrl() {
                    return imgUrl;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }
            }

            /**
             * The full service entry used by ServiceDTO.list. Its two Integer conditions are null
             * when absent and need a guard before unboxing.
             */
            public static class ListDTO implements Serializable {
                @SerializedName("id")
                private String id;
                @SerializedName("service_name")
                private String serviceName;
                @SerializedName("service_short_name")
                private String serviceShortName;
                @SerializedName("car_detail_service_name")
                private String carDetailServiceName;
                /**
                 * Kept as an opaque string, and nothing in this class interprets it, so any
                 * dispatch on its value lives with the caller.
                 */
                @SerializedName("service_jump_action")
                private String serviceJumpAction;
                @SerializedName("service_content")
                private String serviceContent;
                @SerializedName("car_detail_service_content")
                private String carDetailServiceContent;
                @SerializedName("img_url")
                private String imgUrl;
                /**
                 * A String like DataDTO.price, so the same text-versus-number caveat applies. A
                 * JSON 99.00 is stored as "99.00".
                 */
                @SerializedName("price")
                private String price;
                @SerializedName("report_file")
                private String reportFile;
                /**
                 * Boxed Integer: null when absent, and a non-integer JSON value such as 1.5 makes
                 * the whole parse fail.
                 */
                @SerializedName("show_condition")
                private Integer showCondition;
                /**
                 * Same null and parsing rules as showCondition. The two are separate keys and can
                 * disagree.
                 */
                @SerializedName("buy_condition")
                private Integer buyCondition;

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

                public String getServiceShortName() {
                    return serviceShortName;
                }

                public void setServiceShortName(String serviceShortName) {
                    this.serviceShortName = serviceShortName;
                }

                public String getCarDetailServiceName() {
                    return carDetailServiceName;
                }

                public void setCarDetailServiceName(String carDetailServiceName) {
                    this.carDetailServiceName = carDetailServiceName;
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

                public String getCarDetailServiceContent() {
                    return carDetailServiceContent;
                }

                public void setCarDetailServiceContent(String carDetailServiceContent) {
                    this.carDetailServiceContent = carDetailServiceContent;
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

                public Integer getBuyCondition() {
                    return buyCondition;
                }

                public void setBuyCondition(Integer buyCondition) {
                    this.buyCondition = buyCondition;
                }

                public Integer getShowCondition() {
                    return showCondition;
                }

                public void setShowCondition(Integer showCondition) {
                    this.showCondition = showCondition;
                }

                public String getReportFile() {
                    return reportFile;
                }

                public void setReportFile(String reportFile) {
                    this.reportFile = reportFile;
                }
            }
        }

        /**
         * One photo record. Its own carId is read from the photo JSON and is not checked against
         * the enclosing DataDTO.carId.
         */
        public static class CarPhotoDTO implements Serializable {

            @SerializedName("id")
            private String id;
            @SerializedName("car_id")
            private String carId;
            @SerializedName("img_url")
            private String imgUrl;
            /**
             * A String flag kept as received. Choosing a cover photo means comparing this text in
             * the caller, and no rule in this class allows only one entry to carry it.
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
         * A trimmed car record for a related listing, declared with the same JSON keys as the
         * matching DataDTO fields. A car opened from this list needs its own detail response for
         * any field beyond these five.
         */
        public static class OtherCarsDTO  implements Serializable{

            @SerializedName("car_id")
            private String carId;
            @SerializedName("car_name")
            private String carName;
            @SerializedName("car_cover")
            private String carCover;
            @SerializedName("if_book")
            private String ifBook;
            /**
             * Text like the other price fields, so any comparison with DataDTO.price must parse
             * both first.
             */
            @SerializedName("price")
            private String price;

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

            public String getIfBook() {
                return ifBook;
            }

            public void setIfBook(String ifBook) {
                this.ifBook = ifBook;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }

        /**
         * Instalment figures held as plain strings. Nothing here calculates a payment from them,
         * and each may be null when the server omits it.
         */
        public static class CarStageInfoDTO implements Serializable {

            /**
             * Stored as the raw text of the key, so "30000" and "3.0" are kept exactly as sent and
             * any unit is decided by the caller.
             */
            @SerializedName("down_payment")
            private String downPayment;
            /**
             * A String, not a number, so the caller must parse it before using it as a count and
             * must handle null.
             */
            @SerializedName("stage_time")
            private String stageTime;
            /**
             * Free text read from its own key with no link checked to downPayment or stageTime.
             */
            @SerializedName("car_stage_verbal_trick")
            private String carStageVerbalTrick;

            public String getDownPayment() {
                return downPayment;
            }

            public void setDownPayment(String downPayment) {
                this.downPayment = downPayment;
            }

            public String getStageTime() {
                return stageTime;
            }

            public void setStageTime(String stageTime) {
                this.stageTime = stageTime;
            }

            public String getCarStageVerbalTrick() {
                return carStageVerbalTrick;
            }

            public void setCarStageVerbalTrick(String carStageVerbalTrick) {
                this.carStageVerbalTrick = carStageVerbalTrick;
            }
        }
    }
}
