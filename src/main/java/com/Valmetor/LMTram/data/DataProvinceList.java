/*
 * Maps the region-list reply, whose data is a top-level JSON array of id and name pairs rather
 * than an object. regionId is an Integer, unlike the text ids elsewhere, so it can be null.
 */
package com.Valmetor.LMTram.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//省市区列表（common/get-region-list）
public class DataProvinceList {

    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private List<DataDTO> data;

    public Integer getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("region_id")
        private Integer regionId;
        @SerializedName("region_name")
        private String regionName;

        public Integer getRegionId() {
            return regionId;
        }

        public String getRegionName() {
            return regionName;
        }
    }
}
