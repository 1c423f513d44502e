/*
 * Gson target with only code and msg. No data is mapped, so the VIN answer can only be read from
 * code or msg.
 */
package com.Valmetor.LMTram.data;

import com.google.gson.annotations.SerializedName;

//车架号是否已发布（apply-cars/query-car-vin-code）
public class DataVinCodeIsUsed {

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
