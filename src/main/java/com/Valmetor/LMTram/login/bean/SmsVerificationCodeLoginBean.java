/*
 * Same shape as the password-login reply: code and msg, then data with access_token. A reply
 * without data makes getData() return null, so the token cannot be read without a check.
 */
package com.Valmetor.LMTram.login.bean;

import com.google.gson.annotations.SerializedName;

//验证码登录（appapi/user/login-by-code）的返回
public class SmsVerificationCodeLoginBean {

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
        @SerializedName("access_token")
        private String accessToken;

        public String getAccessToken() {
            return accessToken;
        }
    }
}
