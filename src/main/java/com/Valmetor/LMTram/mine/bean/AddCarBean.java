/*
 * Carries only the code field of a response; Gson drops any other keys.
 */
package com.Valmetor.LMTram.mine.bean;

import com.google.gson.annotations.SerializedName;

//车库车辆操作（设为默认、删除）的返回
public class AddCarBean {

    @SerializedName("code")
    private Integer code;

    public Integer getCode() {
        return code;
    }
}
