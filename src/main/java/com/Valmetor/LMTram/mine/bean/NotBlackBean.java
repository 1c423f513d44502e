/*
 * Status code and message returned when a user is taken off the blacklist; Gson fills both, and
 * either stays null if its key is absent.
 */
package com.Valmetor.LMTram.mine.bean;

import com.google.gson.annotations.SerializedName;

//移出黑名单（appapi/user/del-black-user）的返回
public class NotBlackBean {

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
