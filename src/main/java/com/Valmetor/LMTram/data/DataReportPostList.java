/*
 * Gson target for the report-reason list: code and msg at the top, then data as a list whose items
 * carry only a name string. Keys absent from the JSON leave their fields null.
 */
package com.Valmetor.LMTram.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//举报原因（common/report-list）
public class DataReportPostList {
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
        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }
    }
}
