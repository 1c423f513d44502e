/*
 * Holds code and msg from the submit reply; both are object types, so either is null when its key
 * is absent.
 */
package com.Valmetor.LMTram.mine.bean;

import com.google.gson.annotations.SerializedName;

//提交反馈（appapi/user/feedback）的返回
public class FeedbackBean {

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
