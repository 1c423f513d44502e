/*
 * Gson maps a data array into DataDTO entries, each keeping only short_name as a string; there is
 * no code field to check here.
 */
package com.Valmetor.LMTram.mine.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//车牌省份简称（common/province-short）
public class AddVehicleBean {

    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("short_name")
        private String shortName;

        public String getShortName() {
            return shortName;
        }
    }
}
