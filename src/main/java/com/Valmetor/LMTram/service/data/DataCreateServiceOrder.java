/*
 * Gson model of the create-service-order response: a status code and a nested object carrying the
 * new order's code. Both the wrapper and the code are null when the JSON omits them, so check
 * getData() before calling getOrderCode().
 */
package com.Valmetor.LMTram.service.data;

import com.google.gson.annotations.SerializedName;

//创建服务订单（appapi/order/create-service-order）
public class DataCreateServiceOrder {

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
