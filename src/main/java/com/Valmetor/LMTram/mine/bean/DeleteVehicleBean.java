/*
 * Keeps only the code and msg of a response; other keys are dropped and a missing one leaves null.
 */
package com.Valmetor.LMTram.mine.bean;

import com.google.gson.annotations.SerializedName;

//取消收藏
public class DeleteVehicleBean {
    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
