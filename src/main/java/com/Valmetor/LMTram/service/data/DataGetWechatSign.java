/*
 * Gson model of the signing response: a status code and a nested object holding a nonce, a
 * timestamp and a signature. All three stay strings exactly as received. The timestamp is never
 * turned into a number, so its text reaches the caller unchanged. A missing data object leaves
 * getData() null.
 */
package com.Valmetor.LMTram.service.data;

import com.google.gson.annotations.SerializedName;

//微信支付签名
public class DataGetWechatSign {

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
        @SerializedName("nonce_str")
        private String nonceStr;
        @SerializedName("time_stamp")
        private String timeStamp;
        @SerializedName("sign")
        private String sign;

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
