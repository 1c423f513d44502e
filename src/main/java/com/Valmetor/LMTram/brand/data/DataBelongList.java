/*
 * Gson model of the vehicle source list response, where data is a JSON array of id and name pairs
 * instead of an object.
 */
package com.Valmetor.LMTram.brand.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//车辆来源列表
public class DataBelongList {
    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private List<DataDTO> data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("belong_id")
        private int belongId;
        @SerializedName("belong_name")
        private String belongName;

        public int getBelongId() {
            return belongId;
        }

        public String getBelongName() {
            return belongName;
        }
    }
}
