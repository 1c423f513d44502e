/*
 * Holds the parsed result of a response whose data pairs one car with one service. Gson's
 * @SerializedName maps the snake_case JSON keys onto these camelCase fields. The outer object
 * carries a numeric code and a message beside the data object, and the data object holds a car
 * record and a service record side by side. Nothing here validates or converts values: prices and
 * ids stay as the strings received, and any key missing from the JSON leaves its field null. The
 * car record reuses the activity-price type nested in DataHomeIndex, so that part of the payload
 * is read with that class's fields.
 */
package com.Valmetor.LMTram.data;

import com.google.gson.annotations.SerializedName;

public class DataBuyCarService {

    /**
     * Kept as Integer rather than int, so an absent code key reads back as null instead of 0;
     * callers must check for null before unboxing it.
     */
    @SerializedName("code")
    private Integer code;

    @SerializedName("msg")
    private String msg;

    /**
     * A single object, not a list: each response carries one car and one service, unlike the
     * list-shaped data in DataCarCompare.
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
     * Groups the two halves of the payload; either may be null when the JSON omits car_info or
     * service_info, so check each before dereferencing it.
     */
    public static class DataDTO {

        @SerializedName("car_info")
        private CarInfoDTO carInfo;

        @SerializedName("service_info")
        private ServiceInfoDTO serviceInfo;

        public CarInfoDTO getCarInfo() {
            return carInfo;
        }

        public void setCarInfo(CarInfoDTO carInfo) {
            this.carInfo = carInfo;
        }

        public ServiceInfoDTO getServiceInfo() {
            return serviceInfo;
        }

        public void setServiceInfo(ServiceInfoDTO serviceInfo) {
            this.serviceInfo = serviceInfo;
        }

        /**
         * Car fields as sent, with ids and price held as text; price is never parsed here, so any
         * arithmetic on it needs an explicit conversion by the caller.
         */
        public static class CarInfoDTO {

            @SerializedName("id")
            private String id;

            @SerializedName("car_brand_id")
            private String carBrandId;

            @SerializedName("car_system_id")
            private String carSystemId;

            @SerializedName("car_model_id")
            private String carModelId;

            @SerializedName("price")
            private String price;

            @SerializedName("vin_code")
            private String vinCode;

            @SerializedName("car_cover")
            private String carCover;

            @SerializedName("brand_name")
            private String brandName;

            @SerializedName("system_name")
            private String systemName;

            @SerializedName("model_name")
            private String modelName;

            /**
             * Stored next to vin_code as its own string; this class derives neither from the
             * other, and both come straight from the JSON.
             */
            @SerializedName("hide_vin_code")
            private String hideVinCode;

            /**
             * Typed with the nested class from DataHomeIndex rather than a local one, so the JSON
             * object under this key must fit that class's fields. Changing that class therefore
             * also changes how this response is read.
             */
            @SerializedName("car_activity_price_relate")
            private DataHomeIndex.DataDTO.RecommendCarDTO.ListDTO.CarActivityPriceRelateDTO carActivityPriceRelate;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getVinCode() {
                return vinCode;
            }

            public void setVinCode(String vinCode) {
                this.vinCode = vinCode;
            }

            public String getCarCover() {
                return carCover;
            }

            public void setCarCover(String carCover) {
                this.carCover = carCover;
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

            public String getHideVinCode() {
                return hideVinCode;
            }

            public void setHideVinCode(String hideVinCode) {
                this.hideVinCode = hideVinCode;
            }

            public DataHomeIndex.DataDTO.RecommendCarDTO.ListDTO.CarActivityPriceRelateDTO getCarActivityPriceRelate() {
                return carActivityPriceRelate;
            }

            public void setCarActivityPriceRelate(DataHomeIndex.DataDTO.RecommendCarDTO.ListDTO.CarActivityPriceRelateDTO carActivityPriceRelate) {
                this.carActivityPriceRelate = carActivityPriceRelate;
            }
        }

        /**
         * The service record attached to the car; its price is a separate string from the car's
         * price, and the two are never combined here.
         */
        public static class ServiceInfoDTO {

            @SerializedName("car_service_id")
            private String carServiceId;

            @SerializedName("service_name")
            private String serviceName;

            @SerializedName("service_short_name")
            private String serviceShortName;

            @SerializedName("car_detail_service_name")
            private String carDetailServiceName;

            @SerializedName("price")
            private String price;

            /**
             * Kept as an opaque string; nothing in this class interprets it.
             */
            @SerializedName("service_jump_action")
            private String serviceJumpAction;

            public String getCarServiceId() {
                return carServiceId;
            }

            public void setCarServiceId(String carServiceId) {
                this.carServiceId = carServiceId;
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

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getServiceJumpAction() {
                return serviceJumpAction;
            }

            public void setServiceJumpAction(String serviceJumpAction) {
                this.serviceJumpAction = serviceJumpAction;
            }
        }
    }
}
