/*
 * Gson model of the launch-screen ad response: code and message, plus data holding one ad image
 * URL. When data or adImg is absent, the matching getter returns null.
 */
package com.Valmetor.LMTram.data;

import com.google.gson.annotations.SerializedName;

//启动页广告
public class DataGuideAd {

    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("ad_img")
        private String adImg;

        public String getAdImg() {
            return adImg;
        }
    }
}
