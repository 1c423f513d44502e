/*
 * Gson model of a response with a code and a list of name/value entries; unlike most responses
 * here, it has no msg key. Each value is kept as a String, so compare it with equals rather than
 * ==.
 */
package com.Valmetor.LMTram.buycar.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//报告类型（report/type-filter）：value "1" 检测报告，"2" 出险记录报告
public class DataMyReport {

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
        @SerializedName("name")
        private String name;
        @SerializedName("value")
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
