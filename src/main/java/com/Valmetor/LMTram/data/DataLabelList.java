/*
 * Maps the label-list reply: a result code and a list of id and name pairs that Gson fills by
 * reflection. A missing key leaves its field null.
 */
package com.Valmetor.LMTram.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//车辆标签列表（common/label-list）
public class DataLabelList {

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

    /**
     * One label; both id and name are text.
     */
    public static class DataDTO {
        @SerializedName("id")
        private String id;
        @SerializedName("label_name")
        private String labelName;

        public String getId() {
            return id;
        }

        public String getLabelName() {
            return labelName;
        }
    }
}
