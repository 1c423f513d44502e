/*
 * Gson model of one page of the comments notice list. Each DataDTO carries the commenter, the new
 * comment, and the post it belongs to. It also carries the parent comment being replied to, with
 * separate deletion flags for the post, the parent and the comment itself. Every value stays a
 * string under its exact server key, so a renamed SerializedName value silently leaves that field
 * null.
 */
package com.Valmetor.LMTram.conversation.chat.activity.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * chat/interaction-list, type 1: comments on my posts and replies to my comments.
 */
public class DataNewAddedComment {
    /**
     * Null when the response omits "data"; guard before looping.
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
         * String flag read as sent; compare as a string.
         */
        @SerializedName("is_author")
        private String isAuthor;
        /**
         * The key is spelled as the server sends it; changing the SerializedName text would stop
         * this field filling.
         */
        @SerializedName("coment_type")
        private String comentType;
        @SerializedName("post_type")
        private String postType;
        @SerializedName("title")
        private String title;
        /**
         * content and comment come from two different keys; which text the screen shows depends on
         * the caller, so keep both.
         */
        @SerializedName("content")
        private String content;
        /**
         * Text of the comment being replied to; for a comment made directly on a post, the server
         * may send it empty or leave it out, which leaves the field null.
         */
        @SerializedName("parent_content")
        private String parentContent;
        /**
         * Three independent deletion flags follow: the post, the parent comment and this comment,
         * each a string to test on its own.
         */
        @SerializedName("post_del")
        private String postDel;
        @SerializedName("parent_is_del")
        private String parentIsDel;
        @SerializedName("is_del")
        private String isDel;
        @SerializedName("comment")
        private String comment;
        @SerializedName("from_user_id")
        private String fromUserId;
        @SerializedName("post_id")
        private String postId;
        /**
         * Identifies the parent comment, whose text is in parentContent.
         */
        @SerializedName("parent_id")
        private String parentId;
        @SerializedName("belong_id")
        private String belongId;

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

        public String getIsAuthor() {
            return isAuthor;
        }

        public String getComentType() {
            return comentType;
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

        public String getParentContent() {
            return parentContent;
        }

        public String getPostDel() {
            return postDel;
        }

        public String getParentIsDel() {
            return parentIsDel;
        }

        public String getIsDel() {
            return isDel;
        }

        public String getComment() {
            return comment;
        }

        public String getFromUserId() {
            return fromUserId;
        }

        public String getPostId() {
            return postId;
        }

        public String getParentId() {
            return parentId;
        }

        public String getBelongId() {
            return belongId;
        }
    }
}
