/*
 * Gson target for the password-login reply: code, msg, and data carrying only access_token. data
 * is null when the reply has none, so check code and data before reading the token.
 */
package com.Valmetor.LMTram.login.bean;

import com.google.gson.annotations.SerializedName;

//账号密码登录（appapi/user/login-by-password）的返回
public class AccountPasswordLoginBean {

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
