/*
 * Status code and message from saving the user's profile; no data object is read from this
 * response.
 */
package com.Valmetor.LMTram.mine.bean;

import com.google.gson.annotations.SerializedName;

//保存用户信息（appapi/user/save-user-info）的返回
public class UserInfoBean {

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
