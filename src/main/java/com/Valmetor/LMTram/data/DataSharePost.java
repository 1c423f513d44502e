/*
 * Gson target for a post's share content: code, then data with a title, a wechat_share_url link
 * and a share image, all strings. data is null when the reply carries no data object, and each
 * getter returns null for an absent key.
 */
package com.Valmetor.LMTram.data;

import com.google.gson.annotations.SerializedName;

//分享帖子的内容
public class DataSharePost {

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
        @SerializedName("title")
        private String title;
        @SerializedName("wechat_share_url")
        private String wechatShareUrl;
        @SerializedName("share_image")
        private String shareImage;

        public String getTitle() {
            return title;
        }

        public String getWechatShareUrl() {
            return wechatShareUrl;
        }

        public String getShareImage() {
            return shareImage;
        }
    }
}
