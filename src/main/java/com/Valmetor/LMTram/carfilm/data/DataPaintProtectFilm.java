/*
 * Gson model of a response with a code and a list of items, each with an id, a name and a head
 * image address. Here data is a JSON array, whereas DataCarColorChangeFilm expects an object.
 * Using either class on the other's response makes Gson fail with a type mismatch.
 */
package com.Valmetor.LMTram.carfilm.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//漆面保护膜商品（appapi/film/detail）
public class DataPaintProtectFilm {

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
        @SerializedName("head_img_url")
        private String headImgUrl;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }
    }
}
