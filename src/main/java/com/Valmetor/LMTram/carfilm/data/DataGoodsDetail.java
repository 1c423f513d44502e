/*
 * Gson model of a detail response whose data object carries a single image address. getData is
 * null if the key is missing, so check it before reading imgUrl.
 */
package com.Valmetor.LMTram.carfilm.data;

import com.google.gson.annotations.SerializedName;

//车膜商品详情（appapi/film/goods-detail）
public class DataGoodsDetail {

    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        @SerializedName("img_url")
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
