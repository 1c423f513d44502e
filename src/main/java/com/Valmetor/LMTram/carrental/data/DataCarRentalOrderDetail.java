/*
 * Parses one order's detail reply into a flat DataDTO covering status, timing, payment, car, price
 * and pickup address. Every field is a String, filled by Gson and exposed only through getters.
 * Fields are null when their key is absent, and nothing here parses dates or amounts.
 */
package com.Valmetor.LMTram.carrental.data;

import com.google.gson.annotations.SerializedName;

//租车订单详情（appapi/rental-order/rental-order-detail）
public class DataCarRentalOrderDetail {

    /**
     * Boxed Integer, null when the reply omits code.
     */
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
         * Status is text, so compare it with equals against the server's string values, not
         * against int constants.
         */
        @SerializedName("order_status")
        private String orderStatus;
        @SerializedName("schedule")
        private String schedule;
        /**
         * Raw text. Any countdown must parse it, and it is null if the key is missing.
         */
        @SerializedName("left_time")
        private String leftTime;
        @SerializedName("pay_way")
        private String payWay;
        @SerializedName("cover")
        private String cover;
        @SerializedName("car_name")
        private String carName;
        @SerializedName("price")
        private String price;
        /**
         * Both price and total amount are text. A numeric JSON value becomes its string form, so
         * parse it before arithmetic.
         */
        @SerializedName("total_amount")
        private String totalAmount;
        /**
         * Day count as text, not a number. Convert it before using it in any calculation.
         */
        @SerializedName("rental_days")
        private String rentalDays;
        /**
         * The begin and end times are kept exactly as sent. No date parsing happens here, so their
         * format is whatever the reply uses.
         */
        @SerializedName("rental_begin_time")
        private String rentalBeginTime;
        @SerializedName("rental_end_time")
        private String rentalEndTime;
        /**
         * The address arrives in four parts: province, city, district and street. Callers join
         * them in whatever order they display.
         */
        @SerializedName("province_name")
        private String provinceName;
        @SerializedName("city_name")
        private String cityName;
        @SerializedName("district_name")
        private String districtName;
        @SerializedName("address")
        private String address;

        public String getOrderCode() {
            return orderCode;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getSchedule() {
            return schedule;
        }

        public String getLeftTime() {
            return leftTime;
        }

        public String getPayWay() {
            return payWay;
        }

        public String getCover() {
            return cover;
        }

        public String getCarName() {
            return carName;
        }

        public String getPrice() {
            return price;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getRentalDays() {
            return rentalDays;
        }

        public String getRentalBeginTime() {
            return rentalBeginTime;
        }

        public String getRentalEndTime() {
            return rentalEndTime;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getAddress() {
            return address;
        }
    }
}
