/*
 * Maps the community banner reply: code, msg and a list of image entries, each holding only an
 * image address. Gson fills them by reflection.
 */
package com.Valmetor.LMTram.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//社区轮播图（appapi/community/banner）
public class DataMCircleImg {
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
        /**
         * Null when the entry lacks img_url, so an image loader must handle a null address.
         */
        @SerializedName("img_url")
        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
