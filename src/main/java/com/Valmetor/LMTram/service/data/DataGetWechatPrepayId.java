/*
 * Gson model of an order response: a status code and a nested object with the prepay id. The
 * nested object is null when the JSON omits data, so check getData() before calling getPrepayId().
 */
package com.Valmetor.LMTram.service.data;

import com.google.gson.annotations.SerializedName;

//微信下单：预支付id
public class DataGetWechatPrepayId {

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
        @SerializedName("prepay_id")
        private String prepayId;

        public String getPrepayId() {
            return prepayId;
        }
    }
}
