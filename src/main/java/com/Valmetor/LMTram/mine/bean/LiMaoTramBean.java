/*
 * Holds code, msg and data; the markup in data is kept exactly as Gson decodes it, so whatever
 * renders it gets it unchanged.
 */
package com.Valmetor.LMTram.mine.bean;

import com.google.gson.annotations.SerializedName;

//关于我们、注册协议、隐私政策: data is the page's HTML
public class LiMaoTramBean {

    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private String data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
