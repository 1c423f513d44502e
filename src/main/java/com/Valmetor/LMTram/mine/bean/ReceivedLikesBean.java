/*
 * Parses the likes others gave the user's posts: a status code, a message and a top-level array of
 * rows. Each row holds the liked post's id, images and text, with the liker's avatar, nickname and
 * like time. The keys differ from the comments response (image and content against post_image and
 * post_content, plus like_ prefixes), so the two row types cannot be swapped.
 */
package com.Valmetor.LMTram.mine.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//收到的赞（appapi/community/like-user-list）
public class ReceivedLikesBean {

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
         * The post liked.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("image")
        private List<String> image;
        @SerializedName("content")
        private String content;
        @SerializedName("like_avatar")
        private String likeAvatar;
        @SerializedName("like_nickname")
        private String likeNickname;
        /**
         * Kept as the server's string; nothing here parses it as a date.
         */
        @SerializedName("like_time")
        private String likeTime;

        public String getId() {
            return id;
        }

        public List<String> getImage() {
            return image;
        }

        public String getContent() {
            return content;
        }

        public String getLikeAvatar() {
            return likeAvatar;
        }

        public String getLikeNickname() {
            return likeNickname;
        }

        public String getLikeTime() {
            return likeTime;
        }
    }
}
