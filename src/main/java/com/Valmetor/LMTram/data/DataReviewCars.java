/*
 * Gson-mapped model of a paged list response: the outer object carries code, msg and a data block,
 * and the data block holds paging values plus car_list, whose entries are ListDTO records of 35
 * String fields describing each car. Gson fills the fields directly by reflection from the keys
 * given in @SerializedName, so the getters and setters matter only to application code. Any key
 * absent from the JSON leaves its field null, and nothing here checks values or relations between
 * fields.
 */
package com.Valmetor.LMTram.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//待审核车列表
public class DataReviewCars {


    /**
     * Boxed Integer, so an absent or null code key leaves it null; comparing getCode() with an int
     * literal unboxes it and then throws NullPointerException.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    /**
     * Left null when the response has no data key or a JSON null there, so check getData() before
     * reaching into the paging values or car_list.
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
     * Static nested class, so Gson can build it with the default no-argument constructor and no
     * enclosing DataReviewCars instance; ListDTO below works the same way.
     */
    public static class DataDTO {
        /**
         * page and count are Strings while limit is an Integer: Gson turns a JSON number into its
         * text for the String fields, so a count of 37 comes back as "37" and must go through
         * Integer.parseInt before any arithmetic, whereas limit arrives ready to use.
         */
        @SerializedName("page")
        private String page;
        /**
         * Gson also accepts a quoted number such as "10" for this Integer field, but a non-numeric
         * string makes it throw JsonSyntaxException, which fails the whole response rather than
         * just this field.
         */
        @SerializedName("limit")
        private Integer limit;
        @SerializedName("count")
        private String count;
        /**
         * An ArrayList of ListDTO built by Gson in JSON array order; an empty array gives an empty
         * list and a missing key gives null.
         */
        @SerializedName("car_list")
        private List<ListDTO> carList;
        /**
         * The wildcard element type gives Gson no class to map entries to, so each element becomes
         * a generic value: a JSON object turns into a LinkedTreeMap, a number into a Double and a
         * string into a String, and callers must cast and check types themselves.
         */
        @SerializedName("selected_item")
        private List<?> selectedItem;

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

        public List<ListDTO> getCarList() {
            return carList;
        }

        public void setCarList(List<ListDTO> carList) {
            this.carList = carList;
        }

        public List<?> getSelectedItem() {
            return selectedItem;
        }

        public void setSelectedItem(List<?> selectedItem) {
            this.selectedItem = selectedItem;
        }

        /**
         * One car entry whose fields are all Strings whatever the value looks like, so numeric or
         * date-like values such as price, car_mileage or create_time reach callers as text and
         * need parsing before comparison or arithmetic; compared as strings, "10" sorts before
         * "9".
         */
        public static class ListDTO {
            /**
             * car_id, id and user_apply_car_id are three distinct keys mapped to three separate
             * fields; Gson never fills one from another, so code must read the field whose key the
             * server actually sent.
             */
            @SerializedName("car_id")
            private String carId;
            @SerializedName("car_name")
            private String carName;
            @SerializedName("car_cover")
            private String carCover;
            @SerializedName("price")
            private String price;
            /**
             * status is kept as raw text, so a JSON number such as 1 reads back as "1"; compare it
             * with equals, since == on Strings compares references.
             */
            @SerializedName("status")
            private String status;
            @SerializedName("create_time")
            private String createTime;
            @SerializedName("pass_time")
            private String passTime;
            /**
             * no_pass_reason is filled independently of status, so it can be null on any entry;
             * check for null before displaying it.
             */
            @SerializedName("no_pass_reason")
            private String noPassReason;
            @SerializedName("update_time")
            private String updateTime;
            @SerializedName("brand_name")
            private String brandName;
            @SerializedName("system_name")
            private String systemName;
            @SerializedName("model_name")
            private String modelName;
            @SerializedName("id")
            private String id;
            @SerializedName("user_apply_car_id")
            private String userApplyCarId;
            @SerializedName("driving_license_seal")
            private String drivingLicenseSeal;
            @SerializedName("driving_license_code")
            private String drivingLicenseCode;
            @SerializedName("car_mileage")
            private String carMileage;
            @SerializedName("init_sign_date")
            private String initSignDate;
            /**
             * local_province, local_city and city_name are three separate keys, and Gson fills
             * each only from its own key.
             */
            @SerializedName("local_province")
            private String localProvince;
            @SerializedName("local_city")
            private String localCity;
            @SerializedName("car_color_id")
            private String carColorId;
            /**
             * transfer_num holds a count as text, so a JSON 2 comes back as "2"; a null value must
             * be handled before Integer.parseInt, which throws NumberFormatException on null.
             */
            @SerializedName("transfer_num")
            private String transferNum;
            @SerializedName("expiration_time")
            private String expirationTime;
            @SerializedName("battery_expiration_time")
            private String batteryExpirationTime;
            @SerializedName("use_type")
            private String useType;
            /**
             * The car_*_id and interior_*_id fields hold whatever identifier text the JSON sent;
             * no lookup or conversion happens in this class.
             */
            @SerializedName("car_hub_id")
            private String carHubId;
            /**
             * card_keys_num and remote_keys_num are counts stored as text, so they need the same
             * null check and parsing as transfer_num before use.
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
            @SerializedName("city_name")
            private String cityName;

            /**
             * Gson bypasses these accessors, so adding logic to a getter or setter changes only
             * what application code sees, never what parsing stores.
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

            public String getPassTime() {
                return passTime;
            }

            public void setPassTime(String passTime) {
                this.passTime = passTime;
            }

            public String getNoPassReason() {
                return noPassReason;
            }

            public void setNoPassReason(String noPassReason) {
                this.noPassReason = noPassReason;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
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

            /**
             * Like every setter here, this only changes the object after parsing; Gson never calls
             * it while reading the response.
             */
            public void setCityName(String cityName) {
                this.cityName = cityName;
            }
        }
    }
}
