/*
 * Gson model of the brand community's news list response. Each item reuses DataInfoList.DataDTO,
 * so the same item class parses both responses.
 */
package com.Valmetor.LMTram.brand.data;

import com.Valmetor.LMTram.consult.data.DataInfoList;
import com.google.gson.annotations.SerializedName;

import java.util.List;

//品牌社区资讯(type=2)
public class DataBrandCommunityNewsInfo {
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
        private List<DataInfoList.DataDTO> list;

        public List<DataInfoList.DataDTO> getList() {
            return list;
        }
    }
}
