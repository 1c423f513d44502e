/*
 * Gson model of the followed-users post list response: code, msg, and data as a flat list of
 * posts, with no wrapping object. Each DataDTO holds one post's text, media, author, counters kept
 * as text, viewer flags and the author's car info. Only hasConcern has a setter, so a follow
 * toggle can be written into the parsed object without fetching the list again.
 */
package com.Valmetor.LMTram.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//关注的人的帖子（appapi/community/my-concern-post-list）
public class DataFraiendPost {
    /**
     * Integer rather than int, so it is null when the key is missing; compare it with equals,
     * because unboxing a null code throws.
     */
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
        @SerializedName("id")
        private String id;
        @SerializedName("user_id")
        private String userId;
        @SerializedName("title")
        private String title;
        @SerializedName("content")
        private String content;
        /**
         * Gson leaves this null when the key is missing, so check for null before iterating.
         */
        @SerializedName("image")
        private List<String> image;
        @SerializedName("video_url")
        private String videoUrl;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("address")
        private String address;
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("like_num")
        private String likeNum;
        @SerializedName("comment_num")
        private String commentNum;
        @SerializedName("topic_name")
        private String topicName;
        /**
         * Integer, so it reads null when missing.
         */
        @SerializedName("if_self")
        private Integer ifSelf;
        /**
         * A primitive boolean, so a missing key reads as false rather than null.
         */
        @SerializedName("is_like")
        private boolean isLike;
        @SerializedName("has_concern")
        private boolean hasConcern;
        /**
         * Null when the response has no car info for the author; check before calling its getters.
         */
        @SerializedName("user_owner_car_info")
        private UserOwnerCarInfoDTO userOwnerCarInfo;

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public List<String> getImage() {
            return image;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAddress() {
            return address;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getLikeNum() {
            return likeNum;
        }

        public String getCommentNum() {
            return commentNum;
        }

        public String getTopicName() {
            return topicName;
        }

        public Integer getIfSelf() {
            return ifSelf;
        }

        /**
         * The getter keeps the field's "is" prefix, which gives the doubled name.
         */
        public boolean isIsLike() {
            return isLike;
        }

        public boolean isHasConcern() {
            return hasConcern;
        }

        /**
         * The only setter in this model. It lets a screen reflect a follow or unfollow in the
         * object it already holds.
         */
        public void setHasConcern(boolean hasConcern) {
            this.hasConcern = hasConcern;
        }

        public UserOwnerCarInfoDTO getUserOwnerCarInfo() {
            return userOwnerCarInfo;
        }

        /**
         * Both values stay as the server's strings; nothing here converts them.
         */
        public static class UserOwnerCarInfoDTO {
            @SerializedName("is_certified")
            private String isCertified;
            @SerializedName("owner_car_name")
            private String ownerCarName;

            public String getIsCertified() {
                return isCertified;
            }

            public String getOwnerCarName() {
                return ownerCarName;
            }
        }
    }
}
