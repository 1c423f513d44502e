/*
 * Parses the user's coupon list reply. It has only data, with no result code, and data wraps a
 * list of coupon entries. Each entry mixes a String coupon id with an Integer activity id. The
 * remaining fields are text taken as sent. All fields are object types, so absent keys leave them
 * null.
 */
package com.Valmetor.LMTram.coffee.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//我的卡券（appapi/user-coupon/list）
public class DataCouponList {

    @SerializedName("data")
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        /**
         * Null when the list key is missing, and an empty list for an empty array.
         */
        @SerializedName("list")
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public static class ListDTO {

            @SerializedName("coupon_id")
            private String couponId;
            /**
             * Boxed Integer while couponId is a String. A missing key gives null, and unboxing
             * that throws.
             */
            @SerializedName("activity_id")
            private Integer activityId;
            @SerializedName("coupon_title")
            private String couponTitle;
            @SerializedName("coupon_desc")
            private String couponDesc;
            @SerializedName("coupon_address")
            private String couponAddress;
            /**
             * The expiry and use times are kept as raw text. No date parsing happens here.
             */
            @SerializedName("coupon_expire_time")
            private String couponExpireTime;
            @SerializedName("coupon_use_time")
            private String couponUseTime;
            /**
             * Status is text, so compare it with equals against the server's string values.
             */
            @SerializedName("coupon_status")
            private String couponStatus;

            public String getCouponId() {
                return couponId;
            }

            public Integer getActivityId() {
                return activityId;
            }

            public String getCouponTitle() {
                return couponTitle;
            }

            public String getCouponDesc() {
                return couponDesc;
            }

            public String getCouponAddress() {
                return couponAddress;
            }

            public String getCouponExpireTime() {
                return couponExpireTime;
            }

            public String getCouponUseTime() {
                return couponUseTime;
            }

            public String getCouponStatus() {
                return couponStatus;
            }
        }
    }
}
