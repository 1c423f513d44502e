/*
 * Gson model for the info-category response: the top-level "data" array becomes a list of DataDTO
 * items, each holding a category's id and the display name read from "cate_name".
 */
package com.Valmetor.LMTram.consult.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//资讯分类
public class DataInfoCategory {

    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("id")
        private String id;
        @SerializedName("cate_name")
        private String cateName;

        public String getId() {
            return id;
        }

        public String getCateName() {
            return cateName;
        }
    }
}
