/*
 * Gson model of the brand community's activity list response: code and msg, and a data object
 * whose list reuses DataIndexData's activity item type.
 */
package com.Valmetor.LMTram.brand.data;

import com.Valmetor.LMTram.data.DataIndexData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

//品牌社区活动(type=3)
public class DataActivityZone {
    /**
     * Gson fills every field from the matching JSON key; there are no setters.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("list")
        private List<DataIndexData.DataDTO.ActivityInfoDTO.ListDTOX> list;

        public List<DataIndexData.DataDTO.ActivityInfoDTO.ListDTOX> getList() {
            return list;
        }
    }
}
