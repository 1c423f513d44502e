/*
 * Parses the comments others left on the user's posts: a status code, a message and a top-level
 * array. Each item pairs the commented post (id, images, text) with the commenter's avatar,
 * nickname, time and comment text. Here data is the array itself, not an object wrapping a list,
 * so getData returns the rows directly, or null when the key is absent.
 */
package com.Valmetor.LMTram.mine.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//收到的评论（appapi/community/comment-user-list）
public class ReceivedCommentsBean {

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
         * The post commented on.
         */
        @SerializedName("id")
        private String id;
        /**
         * Zero or more image addresses of the post; null when the key is missing, so check before
         * reading the first one.
         */
        @SerializedName("post_image")
        private List<String> postImage;
        @SerializedName("post_content")
        private String postContent;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("comment")
        private String comment;

        public String getId() {
            return id;
        }

        public List<String> getPostImage() {
            return postImage;
        }

        public String getPostContent() {
            return postContent;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getComment() {
            return comment;
        }
    }
}
