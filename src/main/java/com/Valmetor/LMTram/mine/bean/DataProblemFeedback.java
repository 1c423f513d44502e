/*
 * Gson maps a data array into DataDTO entries, each keeping only name; there is no code field, and
 * data is null when the key is absent.
 */
package com.Valmetor.LMTram.mine.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//意见反馈的问题类型（common/feed-list）
public class DataProblemFeedback {

    @SerializedName("data")
    private List<DataDTO> data;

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
