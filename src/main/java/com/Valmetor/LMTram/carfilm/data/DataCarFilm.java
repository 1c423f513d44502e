/*
 * Gson model of a response with a code and a list of items, each holding just an id and an image
 * address. The list is null when the data key is missing, and ids stay strings.
 */
package com.Valmetor.LMTram.carfilm.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//车膜分类（appapi/film/list）
public class DataCarFilm {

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
        @SerializedName("img_url")
        private String imgUrl;

        public String getId() {
            return id;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
