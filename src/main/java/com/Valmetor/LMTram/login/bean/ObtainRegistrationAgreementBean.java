/*
 * Gson maps only msg from the send-code reply; code and data are ignored.
 */
package com.Valmetor.LMTram.login.bean;

import com.google.gson.annotations.SerializedName;

//发送验证码（sms/send-code）的返回
public class ObtainRegistrationAgreementBean {

    @SerializedName("msg")
    private String msg;

    public String getMsg() {
        return msg;
    }
}
