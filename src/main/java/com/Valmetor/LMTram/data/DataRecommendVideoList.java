/*
 * Maps the recommended-video reply: a status, a message, and a top-level array of video items,
 * each with media URLs, author, text, counters and viewer flags. Unlike most other classes here,
 * the counters and flags have setters, so a caller can change an item in place. Counters stay
 * text. isLike, isCollect and hasConcern are primitive booleans that read as false when their keys
 * are missing.
 */
package com.Valmetor.LMTram.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//推荐视频列表（appapi/community/recommend-video-list）
public class DataRecommendVideoList {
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
        @SerializedName("video_url")
        private String videoUrl;
        @SerializedName("cover_img")
        private String coverImg;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("title")
        private String title;
        @SerializedName("content")
        private String content;
        @SerializedName("like_num")
        private String likeNum;
        @SerializedName("like_num_format")
        private String likeNumFormat;
        @SerializedName("comment_num")
        private String commentNum;
        @SerializedName("collect_num")
        private String collectNum;
        /**
         * Integer here but int in DataPostDetail, so unbox only after a null check.
         */
        @SerializedName("if_self")
        private Integer ifSelf;
        @SerializedName("is_like")
        private boolean isLike;
        @SerializedName("is_collect")
        private boolean isCollect;
        @SerializedName("has_concern")
        private boolean hasConcern;

        public String getId() {
            return id;
        }

        public String getUserId() {
            return userId;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getLikeNum() {
            return likeNum;
        }

        /**
         * Counts are set as text. A change from "8" to "9" means parsing, adding and writing back
         * with String.valueOf. likeNumFormat has no setter and keeps the parsed value.
         */
        public void setLikeNum(String likeNum) {
            this.likeNum = likeNum;
        }

        public String getLikeNumFormat() {
            return likeNumFormat;
        }

        public String getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(String commentNum) {
            this.commentNum = commentNum;
        }

        public String getCollectNum() {
            return collectNum;
        }

        public void setCollectNum(String collectNum) {
            this.collectNum = collectNum;
        }

        public Integer getIfSelf() {
            return ifSelf;
        }

        public boolean isIsLike() {
            return isLike;
        }

        /**
         * Only the flag changes; the matching count is updated separately through setLikeNum. Each
         * change should use both setters to keep the flag and the count in step.
         */
        public void setIsLike(boolean isLike) {
            this.isLike = isLike;
        }

        public boolean isIsCollect() {
            return isCollect;
        }

        /**
         * Follows the same pairing as setIsLike, here with setCollectNum.
         */
        public void setIsCollect(boolean isCollect) {
            this.isCollect = isCollect;
        }

        public boolean isHasConcern() {
            return hasConcern;
        }

        /**
         * This class holds no follower count, so this setter has no count to pair with.
         */
        public void setHasConcern(boolean hasConcern) {
            this.hasConcern = hasConcern;
        }
    }
}
