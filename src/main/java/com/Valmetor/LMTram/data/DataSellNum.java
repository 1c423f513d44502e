/*
 * Gson target for the remaining publish count: code plus data.leftNum. leftNum is a boxed Integer,
 * so it stays null, not 0, when the key is missing.
 */
package com.Valmetor.LMTram.data;

import com.google.gson.annotations.SerializedName;

//剩余可发布车辆次数（apply-cars/sell-num）
public class DataSellNum {

    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("left_num")
        private Integer leftNum;

        public Integer getLeftNum() {
            return leftNum;
        }
    }
}
