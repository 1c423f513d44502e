/*
 * Reads only the status code; Gson drops every other key in the reply.
 */
package com.Valmetor.LMTram.data;

import com.google.gson.annotations.SerializedName;

//商家认证状态（shop/query-is-shop）：10000 已认证，30111 认证中，30112 认证失败
public class DataQueryIsShop {

    @SerializedName("code")
    private Integer code;

    public Integer getCode() {
        return code;
    }
}
