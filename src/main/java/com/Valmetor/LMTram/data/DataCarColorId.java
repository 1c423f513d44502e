/*
 * Gson model of a response whose data is a list of id/name pairs, each one selectable option, with
 * ids kept as strings exactly as sent. Gson fills every field, and no code here ever sets them.
 */
package com.Valmetor.LMTram.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//车辆单选项（common/get-car-color、get-car-hub 等）
public class DataCarColorId {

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
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
