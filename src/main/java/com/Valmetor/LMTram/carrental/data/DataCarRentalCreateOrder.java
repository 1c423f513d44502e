/*
 * Parses the reply to an order creation, which carries only a result code and, inside data, the
 * new order's code as a String. If the reply has no data key, getData returns null.
 */
package com.Valmetor.LMTram.carrental.data;

import com.google.gson.annotations.SerializedName;

//创建租车订单（appapi/rental-order/create-rental-order）
public class DataCarRentalCreateOrder {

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

        public String getOrderCode() {
            return orderCode;
        }
    }
}
