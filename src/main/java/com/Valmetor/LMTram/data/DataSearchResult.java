/*
 * Holds the parsed form of a JSON search reply: an outer envelope with a numeric code, a message
 * and a data block. The data block carries paging values, a list of car records, an untyped city
 * list and a selected-item object. Gson fills each field from the JSON key named in its
 * @SerializedName annotation, so Java field names can differ from the wire names without affecting
 * parsing. No method validates, converts or copies anything: each getter returns the stored
 * reference and each setter replaces it. Every field stays null until the JSON or a setter
 * supplies a value.
 */
package com.Valmetor.LMTram.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Outer envelope, typically built with gson.fromJson(body, DataSearchResult.class). Keys in the
 * reply that match no annotated field are ignored. Annotated keys that are missing from the reply
 * leave their fields null. A reply carrying only code and msg therefore leaves data null, and a
 * caller has to check getData before reaching into it.
 */
public class DataSearchResult {

    /**
     * Boxed Integer rather than int, so a reply without a code key leaves null here instead of 0.
     * Comparing it with == against an int literal unboxes it and throws NullPointerException in
     * that case. Gson accepts a quoted numeric string such as "7" for this field, but non-numeric
     * text fails the whole parse.
     */
    @SerializedName("code")
    private Integer code;
    /**
     * Free text taken from the reply; nothing in this class reads or interprets it.
     */
    @SerializedName("msg")
    private String msg;
    /**
     * Nested payload under the JSON key data. It is null when the key is absent or holds JSON
     * null, so every path into the car list starts with a null check here.
     */
    @SerializedName("data")
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    /**
     * Gson writes the fields by reflection and does not call these setters, so any logic added to
     * a setter would be skipped during parsing.
     */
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
     * Returns the same DataDTO instance that was parsed or set, so changes made through it are
     * seen by every holder of this result.
     */
    public DataDTO getData() {
        return data;
    }

    /**
     * Replacing data swaps the whole payload; the previous DataDTO and its lists are left as they
     * were.
     */
    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static nested type, so Gson can create it without an enclosing DataSearchResult instance,
     * using its implicit no-argument constructor.
     */
    public static class DataDTO {

        /**
         * Kept as a String even though a page value is expected. Gson's string adapter also
         * accepts a JSON number, so both 2 and "2" arrive as "2". Arithmetic needs
         * Integer.parseInt first, which throws on null or non-numeric text.
         */
        @SerializedName("page")
        private String page;
        /**
         * Unlike page and count, this is a boxed Integer. A non-numeric value fails the whole
         * parse instead of arriving as text, and a missing key leaves null, which throws when
         * unboxed into an int.
         */
        @SerializedName("limit")
        private Integer limit;
        /**
         * String like page: a JSON number such as 57 arrives as "57". Comparing it with
         * carList.size() therefore needs a parse first, and nothing here checks that the two
         * agree.
         */
        @SerializedName("count")
        private String count;
        /**
         * Typed list, so Gson builds each element as a CarListDTO. A missing key or JSON null
         * leaves null, while an empty JSON array gives an empty list, so code iterating it must
         * handle both.
         */
        @SerializedName("car_list")
        private List<CarListDTO> carList;
        /**
         * Declared with a wildcard, so Gson has no element type and builds generic values instead:
         * JSON objects become maps, numbers become Double and strings stay String. Casting an
         * element to a specific class fails with ClassCastException.
         */
        @SerializedName("city_list")
        private List<?> cityList;
        /**
         * Separate JSON object from the car records. Its page and keywords are independent of
         * DataDTO.page and CarListDTO.keywords, and no code here keeps them in step.
         */
        @SerializedName("selected_item")
        private SelectedItemDTO selectedItem;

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
         * Returns the live list, not a copy, so adding or removing elements through it changes
         * this DataDTO directly.
         */
        public List<CarListDTO> getCarList() {
            return carList;
        }

        /**
         * Stores the caller's list reference as is, so later changes the caller makes to that list
         * show up here too.
         */
        public void setCarList(List<CarListDTO> carList) {
            this.carList = carList;
        }

        /**
         * The wildcard return type lets callers read elements only as Object and blocks adding
         * anything but null through this reference.
         */
        public List<?> getCityList() {
            return cityList;
        }

        public void setCityList(List<?> cityList) {
            this.cityList = cityList;
        }

        /**
         * Holder for the selected_item object. An absent object leaves getSelectedItem null, while
         * an object lacking one key leaves only that field null.
         */
        public static class SelectedItemDTO {

            @SerializedName("keywords")
            private String keywords;
            /**
             * Same wire name as DataDTO.page but a different field in a different JSON object.
             * Gson maps keys within their own object, so the two values are read independently and
             * may differ.
             */
            @SerializedName("page")
            private String page;

            public String getPage() {
                return page;
            }

            public void setPage(String page) {
                this.page = page;
            }

            public String getKeywords() {
                return keywords;
            }

            public void setKeywords(String keywords) {
                this.keywords = keywords;
            }
        }

        /**
         * One element of car_list. It overrides none of equals, hashCode or toString, so two
         * records with equal content compare unequal and print as class name plus hash.
         * Deduplicating by content needs an explicit key such as getCarId.
         */
        public static class CarListDTO {

            @SerializedName("car_id")
            private String carId;
            @SerializedName("car_name")
            private String carName;
            @SerializedName("car_cover")
            private String carCover;
            /**
             * Price is text, not a number. Sorting by the String puts "100" before "99", so
             * numeric ordering needs parsing into BigDecimal or a similar type first.
             */
            @SerializedName("price")
            private String price;
            /**
             * The is_ fields and status are Strings: a JSON number 1 arrives as "1" and a JSON
             * boolean true as "true". Comparisons must use equals on the exact text in the reply,
             * not == or a boolean test.
             */
            @SerializedName("is_detection")
            private String isDetection;
            @SerializedName("is_sell")
            private String isSell;
            @SerializedName("status")
            private String status;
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
            /**
             * Both car_id and id are mapped, to carId and id. The code treats them as unrelated
             * values, so reading one never falls back to the other when it is null.
             */
            @SerializedName("id")
            private String id;
            @SerializedName("driving_license_seal")
            private String drivingLicenseSeal;
            @SerializedName("driving_license_code")
            private String drivingLicenseCode;
            @SerializedName("car_mileage")
            private String carMileage;
            /**
             * Date-like values here and further down, such as expiration_time and car_sign_date,
             * are kept as the raw JSON text. No parsing happens in this class, so any format check
             * or conversion is up to the caller.
             */
            @SerializedName("init_sign_date")
            private String initSignDate;
            @SerializedName("local_province")
            private String localProvince;
            @SerializedName("local_city")
            private String localCity;
            /**
             * Id fields such as car_color_id and car_hub_id come in separately from car_color_name
             * and car_hub_name below. Nothing derives one from the other, so either may be null
             * while its partner is set; the same holds for local_city and local_city_name.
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
             * Typed Object, so its runtime class follows the JSON: a number such as 5 becomes
             * Double 5.0, text stays String, an object becomes a map and null stays null. The same
             * applies to the other Object fields below.
             */
            @SerializedName("zero_hundred_acceleration")
            private Object zeroHundredAcceleration;
            @SerializedName("card_keys_num")
            private String cardKeysNum;
            @SerializedName("remote_keys_num")
            private String remoteKeysNum;
            @SerializedName("car_assisted_driving_id")
            private String carAssistedDrivingId;
            @SerializedName("car_auto_driving_id")
            private String carAutoDrivingId;
            @SerializedName("car_battery_id")
            private String carBatteryId;
            @SerializedName("car_chip_id")
            private String carChipId;
            @SerializedName("seat_num")
            private String seatNum;
            /**
             * Another Object field. Casting it straight to String fails with ClassCastException
             * when the JSON holds a number, so test its class with instanceof first.
             */
            @SerializedName("car_full_charge_endurance")
            private Object carFullChargeEndurance;
            @SerializedName("car_skylight_id")
            private String carSkylightId;
            @SerializedName("electric_trunk")
            private String electricTrunk;
            @SerializedName("keyless_entry")
            private String keylessEntry;
            @SerializedName("wireless_charge")
            private String wirelessCharge;
            @SerializedName("steering_wheel_heating")
            private String steeringWheelHeating;
            @SerializedName("electric_suction_door")
            private String electricSuctionDoor;
            /**
             * front_seat_func and back_seat_func may arrive as strings, numbers, arrays or
             * objects. A JSON array becomes a List whose elements follow the same Double, String
             * or map rule.
             */
            @SerializedName("front_seat_func")
            private Object frontSeatFunc;
            @SerializedName("back_seat_func")
            private Object backSeatFunc;
            @SerializedName("ambient_lighting")
            private String ambientLighting;
            @SerializedName("air_suspension")
            private String airSuspension;
            /**
             * Object-typed like the seat function fields. Code reading it must handle every JSON
             * shape, not just the one seen in a given reply.
             */
            @SerializedName("air_control")
            private Object airControl;
            @SerializedName("sound_system")
            private String soundSystem;
            @SerializedName("interior_color_id")
            private String interiorColorId;
            @SerializedName("interior_type_id")
            private String interiorTypeId;
            @SerializedName("car_hud")
            private String carHud;
            @SerializedName("driver_assistance_video")
            private String driverAssistanceVideo;
            @SerializedName("car_individual_selection_id")
            private String carIndividualSelectionId;
            @SerializedName("car_vtol")
            private String carVtol;
            @SerializedName("car_sign_date")
            private String carSignDate;
            @SerializedName("collect_num")
            private String collectNum;
            /**
             * Owner name as sent in the reply; like every field here, it is stored and returned
             * unchanged.
             */
            @SerializedName("car_owner_name")
            private String carOwnerName;
            @SerializedName("local_city_name")
            private String localCityName;
            @SerializedName("car_hub_name")
            private String carHubName;
            @SerializedName("car_color_name")
            private String carColorName;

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

            /**
             * Getter and setter pass Object through untouched. A value set by hand can be any
             * type, and Gson serializes it with whatever adapter matches its runtime class.
             */
            public Object getZeroHundredAcceleration() {
                return zeroHundredAcceleration;
            }

            public void setZeroHundredAcceleration(Object zeroHundredAcceleration) {
                this.zeroHundredAcceleration = zeroHundredAcceleration;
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

            public String getSeatNum() {
                return seatNum;
            }

            public void setSeatNum(String seatNum) {
                this.seatNum = seatNum;
            }

            public Object getCarFullChargeEndurance() {
                return carFullChargeEndurance;
            }

            public void setCarFullChargeEndurance(Object carFullChargeEndurance) {
                this.carFullChargeEndurance = carFullChargeEndurance;
            }

            public String getCarSkylightId() {
                return carSkylightId;
            }

            public void setCarSkylightId(String carSkylightId) {
                this.carSkylightId = carSkylightId;
            }

            public String getElectricTrunk() {
                return electricTrunk;
            }

            public void setElectricTrunk(String electricTrunk) {
                this.electricTrunk = electricTrunk;
            }

            public String getKeylessEntry() {
                return keylessEntry;
            }

            public void setKeylessEntry(String keylessEntry) {
                this.keylessEntry = keylessEntry;
            }

            public String getWirelessCharge() {
                return wirelessCharge;
            }

            public void setWirelessCharge(String wirelessCharge) {
                this.wirelessCharge = wirelessCharge;
            }

            public String getSteeringWheelHeating() {
                return steeringWheelHeating;
            }

            public void setSteeringWheelHeating(String steeringWheelHeating) {
                this.steeringWheelHeating = steeringWheelHeating;
            }

            public String getElectricSuctionDoor() {
                return electricSuctionDoor;
            }

            public void setElectricSuctionDoor(String electricSuctionDoor) {
                this.electricSuctionDoor = electricSuctionDoor;
            }

            public Object getFrontSeatFunc() {
                return frontSeatFunc;
            }

            public void setFrontSeatFunc(Object frontSeatFunc) {
                this.frontSeatFunc = frontSeatFunc;
            }

            public Object getBackSeatFunc() {
                return backSeatFunc;
            }

            public void setBackSeatFunc(Object backSeatFunc) {
                this.backSeatFunc = backSeatFunc;
            }

            public String getAmbientLighting() {
                return ambientLighting;
            }

            public void setAmbientLighting(String ambientLighting) {
                this.ambientLighting = ambientLighting;
            }

            public String getAirSuspension() {
                return airSuspension;
            }

            public void setAirSuspension(String airSuspension) {
                this.airSuspension = airSuspension;
            }

            public Object getAirControl() {
                return airControl;
            }

            public void setAirControl(Object airControl) {
                this.airControl = airControl;
            }

            public String getSoundSystem() {
                return soundSystem;
            }

            public void setSoundSystem(String soundSystem) {
                this.soundSystem = soundSystem;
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

            public String getCarHud() {
                return carHud;
            }

            public void setCarHud(String carHud) {
                this.carHud = carHud;
            }

            public String getDriverAssistanceVideo() {
                return driverAssistanceVideo;
            }

            public void setDriverAssistanceVideo(String driverAssistanceVideo) {
                this.driverAssistanceVideo = driverAssistanceVideo;
            }

            public String getCarIndividualSelectionId() {
                return carIndividualSelectionId;
            }

            public void setCarIndividualSelectionId(String carIndividualSelectionId) {
                this.carIndividualSelectionId = carIndividualSelectionId;
            }

            public String getCarVtol() {
                return carVtol;
            }

            public void setCarVtol(String carVtol) {
                this.carVtol = carVtol;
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

            public String getCarOwnerName() {
                return carOwnerName;
            }

            public void setCarOwnerName(String carOwnerName) {
                this.carOwnerName = carOwnerName;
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

            /**
             * Like every setter here, this replaces the field with no trimming or null check.
             * Passing null clears the value, and Gson with default settings then omits the key
             * when serializing.
             */
            public void setCarColorName(String carColorName) {
                this.carColorName = carColorName;
            }
        }
    }
}
