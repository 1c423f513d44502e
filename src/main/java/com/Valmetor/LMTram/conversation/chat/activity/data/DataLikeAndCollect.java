/*
 * Gson model of one page of the likes-and-collects notice list. Each DataDTO describes one action
 * on a post: who did it, when, which kind, and the post's id, type, title and content. All values
 * are kept as strings exactly as the server sends them, and Gson fills them through the
 * SerializedName keys.
 */
package com.Valmetor.LMTram.conversation.chat.activity.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * chat/interaction-list, type 2: likes ("zan_type" 1) and collects of my posts.
 */
public class DataLikeAndCollect {
    /**
     * Null when the response lacks "data"; an empty array gives an empty list.
     */
    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("id")
        private String id;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("create_time")
        private String createTime;
        /**
         * A String, so tell likes from collects by comparing strings, e.g.
         * "1".equals(getZanType()).
         */
        @SerializedName("zan_type")
        private String zanType;
        /**
         * Deletion flag kept as a string; the DTO itself does not interpret it.
         */
        @SerializedName("is_del")
        private String isDel;
        @SerializedName("post_type")
        private String postType;
        @SerializedName("title")
        private String title;
        @SerializedName("content")
        private String content;
        @SerializedName("from_user_id")
        private String fromUserId;
        /**
         * Post the action was on, unlike id, which names this notice entry.
         */
        @SerializedName("post_id")
        private String postId;

        public String getId() {
            return id;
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

        public String getZanType() {
            return zanType;
        }

        public String getIsDel() {
            return isDel;
        }

        public String getPostType() {
            return postType;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getFromUserId() {
            return fromUserId;
        }

        public String getPostId() {
            return postId;
        }
    }
}
