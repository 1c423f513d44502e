/*
 * Parses the detail of one service order: a status code and a data object describing the order,
 * its car, the service booked, the contact and address, and the payment. There is no msg field, so
 * a failure message has to be read from the raw JSON. Every value in the data object, amounts and
 * times included, arrives as a string. Any arithmetic or date handling therefore needs explicit
 * parsing, with a null check first.
 */
package com.Valmetor.LMTram.myorder.data;

import com.google.gson.annotations.SerializedName;

//服务订单详情（appapi/order/service-order-detail）
public class DataOrderDetail {

    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        @SerializedName("order_code")
        private String orderCode;
        @SerializedName("order_time")
        private String orderTime;
        /**
         * Remaining time as the server sends it; its unit and format are not parsed here.
         */
        @SerializedName("left_time")
        private String leftTime;
        /**
         * order_status and schedule are separate strings from the server; neither is derived from
         * the other in this class.
         */
        @SerializedName("order_status")
        private String orderStatus;
        @SerializedName("schedule")
        private String schedule;
        /**
         * Kept as a raw string; the values it can take are not defined in this class.
         */
        @SerializedName("jump_type")
        private String jumpType;
        @SerializedName("car_img")
        private String carImg;
        @SerializedName("car_name")
        private String carName;
        @SerializedName("brand_name")
        private String brandName;
        @SerializedName("system_name")
        private String systemName;
        @SerializedName("vin_code")
        private String vinCode;
        @SerializedName("service_name")
        private String serviceName;
        @SerializedName("service_content")
        private String serviceContent;
        @SerializedName("car_service_type_name")
        private String carServiceTypeName;
        @SerializedName("full_address")
        private String fullAddress;
        @SerializedName("contacts")
        private String contacts;
        /**
         * Contact phone as sent; like the other shown fields, it is not validated or formatted by
         * the bean.
         */
        @SerializedName("contacts_phone")
        private String contactsPhone;
        /**
         * Amount as text, for example "199.00". Parse it with BigDecimal rather than float before
         * adding or comparing, so no rounding creeps in.
         */
        @SerializedName("total_amount")
        private String totalAmount;
        @SerializedName("pay_way")
        private String payWay;
        @SerializedName("score")
        private String score;
        @SerializedName("remark")
        private String remark;

        public String getOrderCode() {
            return orderCode;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getLeftTime() {
            return leftTime;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getSchedule() {
            return schedule;
        }

        public String getJumpType() {
            return jumpType;
        }

        public String getCarImg() {
            return carImg;
        }

        public String getCarName() {
            return carName;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getSystemName() {
            return systemName;
        }

        public String getVinCode() {
            return vinCode;
        }

        public String getServiceName() {
            return serviceName;
        }

        public String getServiceContent() {
            return serviceContent;
        }

        public String getCarServiceTypeName() {
            return carServiceTypeName;
        }

        public String getFullAddress() {
            return fullAddress;
        }

        public String getContacts() {
            return contacts;
        }

        public String getContactsPhone() {
            return contactsPhone;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getPayWay() {
            return payWay;
        }

        public String getScore() {
            return score;
        }

        public String getRemark() {
            return remark;
        }
    }
}
