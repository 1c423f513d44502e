/*
 * Gson model of one brand community's detail: its title, content, image URL and the user's follow
 * state, wrapped with code and msg.
 */
package com.Valmetor.LMTram.brand.data;

import com.google.gson.annotations.SerializedName;

//品牌社区详情
public class DataBrandCommunityDetail {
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
        @SerializedName("title")
        private String title;
        @SerializedName("content")
        private String content;
        @SerializedName("img_url")
        private String imgUrl;
        /**
         * "1" when the user follows the community.
         */
        @SerializedName("is_follow")
        private String isFollow;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getIsFollow() {
            return isFollow;
        }
    }
}
