/*
 * Holds the parsed result of a car-compare request: a code and message plus a list of car entries,
 * each mapped from snake_case JSON keys by Gson's @SerializedName. Each entry carries flat car
 * fields, an optional activity-price object, a list of services and a list of parameter groups,
 * and each group holds name/value pairs. Every class in the tree implements Serializable, so a
 * whole response with its nested lists can go through Java serialization, provided the list
 * instances themselves are serializable. Values stay as the strings received, and absent keys
 * leave fields null.
 */
package com.Valmetor.LMTram.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Top level of the response. Serializable lets the whole object be stored or passed as one value,
 * which works only because each nested DTO also implements Serializable; a new nested class
 * without it would make serialization throw NotSerializableException.
 */
public class DataCarCompare implements Serializable {

    /**
     * Integer, not int, so a missing code stays null, and unboxing it without a check throws
     * NullPointerException.
     */
    @SerializedName("code")
    private Integer code;

    @SerializedName("msg")
    private String msg;

    /**
     * One DataDTO per compared car, in the order the JSON array gives them. It is null if the key
     * is absent and empty if the array is empty, so callers must allow for both.
     */
    @SerializedName("data")
    private List<DataDTO> data;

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
     * Returns the held list itself, so changes made through it change this response.
     */
    public List<DataDTO> getData() {
        return data;
    }

    /**
     * Stores the given reference as is; the caller's list is held, not copied.
     */
    public void setData(List<DataDTO> data) {
        this.data = data;
    }


    /**
     * One car in the comparison: flat string fields first, then three nested parts for activity
     * pricing, services and grouped parameters. All flat fields are Strings, including prices and
     * those whose keys begin with if_ or is_; none are parsed here.
     */
    public static class DataDTO implements Serializable {

        @SerializedName("car_id")
        private String carId;

        @SerializedName("car_brand_id")
        private String carBrandId;

        @SerializedName("brand_name")
        private String brandName ;

        @SerializedName("car_system_id")
        private String carSystemId;

        @SerializedName("system_name")
        private String systemName;

        @SerializedName("vin_code")
        private String vinCode;

        /**
         * Arrives as its own key beside vin_code; nothing here masks vin_code, and both strings
         * are stored as sent.
         */
        @SerializedName("hide_vin_code")
        private String hideVinCode;

        @SerializedName("car_code")
        private String carCode;

        @SerializedName("car_name")
        private String carName;

        @SerializedName("car_cover")
        private String carCover;

        /**
         * Price as text. String.compareTo places "9" after "10", so ordering this against
         * favorablePrice numerically needs both converted first.
         */
        @SerializedName("car_price")
        private String carPrice;

        @SerializedName("car_belong")
        private String carBelong;

        /**
         * Like carIsCollect, carIfSelf, carIsFollow and ifSend, this is a String rather than a
         * boolean; it holds whatever the server sends, and no default applies, so a missing key
         * leaves it null.
         */
        @SerializedName("car_if_book")
        private String carIfBook;

        /**
         * Uses its own CarActivityPriceRelateDTO declared below, rather than the nested type from
         * DataHomeIndex that the other response classes use.
         */
        @SerializedName("car_activity_price_relate")
        private CarActivityPriceRelateDTO carActivityPriceRelate;

        @SerializedName("car_is_collect")
        private String carIsCollect;

        @SerializedName("car_if_self")
        private String carIfSelf;

        @SerializedName("car_is_follow")
        private String carIsFollow;

        /**
         * Owner id and nickname arrive inside the car entry itself; no separate lookup happens
         * here.
         */
        @SerializedName("car_owner_id")
        private String carOwnerId;

        @SerializedName("car_owner_nickname")
        private String carOwnerNickname;

        @SerializedName("contacts_phone")
        private String contactsPhone;

        @SerializedName("if_send")
        private String ifSend;

        @SerializedName("car_city")
        private String carCity;

        /**
         * Services offered for this car, in JSON order; null when car_service is absent.
         */
        @SerializedName("car_service")
        private List<CarServiceDTO> carService;

        /**
         * Parameter groups, each holding name/value rows under a group id and name.
         */
        @SerializedName("group_list")
        private List<GroupListDTO> groupList;

        public String getCarId() {
            return carId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public String getCarBrandId() {
            return carBrandId;
        }

        public void setCarBrandId(String carBrandId) {
            this.carBrandId = carBrandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getCarSystemId() {
            return carSystemId;
        }

        public void setCarSystemId(String carSystemId) {
            this.carSystemId = carSystemId;
        }

        public String getSystemName() {
            return systemName;
        }

        public void setSystemName(String systemName) {
            this.systemName = systemName;
        }

        public String getVinCode() {
            return vinCode;
        }

        public void setVinCode(String vinCode) {
            this.vinCode = vinCode;
        }

        public String getHideVinCode() {
            return hideVinCode;
        }

        public void setHideVinCode(String hideVinCode) {
            this.hideVinCode = hideVinCode;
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

        public String getCarPrice() {
            return carPrice;
        }

        public void setCarPrice(String carPrice) {
            this.carPrice = carPrice;
        }

        public String getCarBelong() {
            return carBelong;
        }

        public void setCarBelong(String carBelong) {
            this.carBelong = carBelong;
        }

        public String getCarIfBook() {
            return carIfBook;
        }

        public void setCarIfBook(String carIfBook) {
            this.carIfBook = carIfBook;
        }

        public CarActivityPriceRelateDTO getCarActivityPriceRelate() {
            return carActivityPriceRelate;
        }

        public void setCarActivityPriceRelate(CarActivityPriceRelateDTO carActivityPriceRelate) {
            this.carActivityPriceRelate = carActivityPriceRelate;
        }

        public String getCarIsCollect() {
            return carIsCollect;
        }

        public void setCarIsCollect(String carIsCollect) {
            this.carIsCollect = carIsCollect;
        }

        public String getCarIfSelf() {
            return carIfSelf;
        }

        public void setCarIfSelf(String carIfSelf) {
            this.carIfSelf = carIfSelf;
        }

        public String getCarIsFollow() {
            return carIsFollow;
        }

        public void setCarIsFollow(String carIsFollow) {
            this.carIsFollow = carIsFollow;
        }

        public String getCarOwnerId() {
            return carOwnerId;
        }

        public void setCarOwnerId(String carOwnerId) {
            this.carOwnerId = carOwnerId;
        }

        public String getCarOwnerNickname() {
            return carOwnerNickname;
        }

        public void setCarOwnerNickname(String carOwnerNickname) {
            this.carOwnerNickname = carOwnerNickname;
        }

        public String getContactsPhone() {
            return contactsPhone;
        }

        public void setContactsPhone(String contactsPhone) {
            this.contactsPhone = contactsPhone;
        }

        public String getIfSend() {
            return ifSend;
        }

        public void setIfSend(String ifSend) {
            this.ifSend = ifSend;
        }

        public String getCarCity() {
            return carCity;
        }

        public void setCarCity(String carCity) {
            this.carCity = carCity;
        }

        public List<CarServiceDTO> getCarService() {
            return carService;
        }

        public void setCarService(List<CarServiceDTO> carService) {
            this.carService = carService;
        }

        public List<GroupListDTO> getGroupList() {
            return groupList;
        }

        public void setGroupList(List<GroupListDTO> groupList) {
            this.groupList = groupList;
        }

        /**
         * Activity pricing for one car. favorablePrice and favorablePriceBalance are separate
         * strings from the server, and no subtraction or derivation links them here; endTime is
         * kept as raw text with no parsing or time zone applied.
         */
        public static class CarActivityPriceRelateDTO implements Serializable{

            @SerializedName("if_activity_price")
            private String ifActivityPrice;

            @SerializedName("favorable_price")
            private String favorablePrice;

            @SerializedName("favorable_price_balance")
            private String favorablePriceBalance;

            @SerializedName("activity_id")
            private String activityId;

            @SerializedName("activity_name")
            private String activityName;

            /**
             * A string flag paired with endTime; nothing here checks that endTime is present when
             * this flag is set.
             */
            @SerializedName("if_countdown")
            private String ifCountdown;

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

            public String getActivityId() {
                return activityId;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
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

        /**
         * One named group of parameters. groupId is an Integer, unlike the string ids elsewhere in
         * this tree, so a missing group_id reads back as null rather than 0.
         */
        public static class GroupListDTO implements Serializable{

            @SerializedName("group_id")
            private Integer groupId;

            @SerializedName("group_name")
            private String groupName;

            /**
             * Rows in JSON order; two rows may share a paramName, since nothing here removes
             * duplicates.
             */
            @SerializedName("params_list")
            private List<ParamsListDTO> paramsList;

            public Integer getGroupId() {
                return groupId;
            }

            public void setGroupId(Integer groupId) {
                this.groupId = groupId;
            }

            public String getGroupName() {
                return groupName;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public List<ParamsListDTO> getParamsList() {
                return paramsList;
            }

            public void setParamsList(List<ParamsListDTO> paramsList) {
                this.paramsList = paramsList;
            }

            /**
             * A single name/value pair. Both sides are strings, so numeric parameters keep
             * whatever units or formatting the server put in the text.
             */
            public static class ParamsListDTO implements Serializable {

                @SerializedName("param_name")
                private String paramName;

                @SerializedName("param_value")
                private String paramValue;

                public String getParamName() {
                    return paramName;
                }

                public void setParamName(String paramName) {
                    this.paramName = paramName;
                }

                public String getParamValue() {
                    return paramValue;
                }

                public void setParamValue(String paramValue) {
                    this.paramValue = paramValue;
                }
            }

        }

        /**
         * One service attached to a car. It has more fields than ServiceInfoDTO in
         * DataBuyCarService, adding content text, an image URL, conditions and a report file, and
         * the two classes are unrelated types.
         */
        public static class CarServiceDTO implements Serializable{

            /**
             * Keyed as id here, whereas the service record in DataBuyCarService uses
             * car_service_id; code moving values between the two must map these by hand.
             */
            @SerializedName("id")
            private String id;

            @SerializedName("service_name")
            private String serviceName;

            @SerializedName("service_short_name")
            private String serviceShortName;

            @SerializedName("car_detail_service_name")
            private String carDetailServiceName;

            @SerializedName("service_jump_action")
            private String serviceJumpAction;

            @SerializedName("service_content")
            private String serviceContent;

            @SerializedName("car_detail_service_content")
            private String carDetailServiceContent;

            @SerializedName("img_url")
            private String imgUrl;

            @SerializedName("price")
            private String price;

            /**
             * buyCondition and showCondition are raw strings; this class does not evaluate them.
             */
            @SerializedName("buy_condition")
            private String buyCondition;

            @SerializedName("show_condition")
            private String showCondition;

            /**
             * Stored as the string sent, with no check that it names a reachable file.
             */
            @SerializedName("report_file")
            private String reportFile;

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

            public String getBuyCondition() {
                return buyCondition;
            }

            public void setBuyCondition(String buyCondition) {
                this.buyCondition = buyCondition;
            }

            public String getShowCondition() {
                return showCondition;
            }

            public void setShowCondition(String showCondition) {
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
}
