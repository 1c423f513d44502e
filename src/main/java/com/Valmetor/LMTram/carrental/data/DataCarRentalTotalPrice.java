/*
 * Parses a price-calculation reply, holding a result code and, in data, the day count and total
 * amount as text. Both are null if data or its keys are missing.
 */
package com.Valmetor.LMTram.carrental.data;

import com.google.gson.annotations.SerializedName;

//租车总价（appapi/rental-order/calculate-rental-price）
public class DataCarRentalTotalPrice {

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
        /**
         * Text even when the server sends numbers, so parse it before comparing or multiplying.
         */
        @SerializedName("total_days")
        private String totalDays;
        @SerializedName("total_amount")
        private String totalAmount;

        public String getTotalDays() {
            return totalDays;
        }

        public String getTotalAmount() {
            return totalAmount;
        }
    }
}
