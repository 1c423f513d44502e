/*
 * Gson model of one brand community's header: its id, title, description and background image URL
 * under data, with code and msg.
 */
package com.Valmetor.LMTram.brand.data;

import com.google.gson.annotations.SerializedName;

//品牌社区（appapi/community/brand-community）
public class DataCommunityBrandCommunity {
    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        /**
         * Held as a string, as DataBrandDetail's carBrandCommunityId also is.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("title")
        private String title;
        @SerializedName("desc")
        private String desc;
        @SerializedName("back_image_url")
        private String backImageUrl;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getBackImageUrl() {
            return backImageUrl;
        }
    }
}
