/*
 * Reads only the status code of the customer service response; Gson ignores any other keys in the
 * JSON.
 */
package com.Valmetor.LMTram.myorder.data;

import com.google.gson.annotations.SerializedName;

//客服信息
public class DataCustomerServiceInfo {

    @SerializedName("code")
    private Integer code;

    public Integer getCode() {
        return code;
    }
}
