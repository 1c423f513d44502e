/*
 * Maps the reply of the post-detail request: a status, a message, and one data object describing a
 * single post with its author, media, topic, community and counters. Unlike the list classes, the
 * flags here use mixed types: int for ifSelf and isCollect, boolean for isLike and hasConcern, and
 * String for hasCommunity. Primitive fields fall back to 0 or false when a key is missing, while
 * text and list fields fall back to null. Nothing is settable, so the object reflects the reply
 * exactly as parsed.
 */
package com.Valmetor.LMTram.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//帖子详情（appapi/community/post-detail）
public class DataPostDetail {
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
        @SerializedName("user_id")
        private String userId;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("title")
        private String title;
        @SerializedName("content")
        private String content;
        /**
         * Named image_list here but image in the personal-page post items; both are lists of
         * strings.
         */
        @SerializedName("image_list")
        private List<String> imageList;
        @SerializedName("video_url")
        private String videoUrl;
        @SerializedName("cover_img")
        private String coverImg;
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("topic_id")
        private String topicId;
        @SerializedName("topic_name")
        private String topicName;
        @SerializedName("brand_community")
        private String brandCommunity;
        @SerializedName("car_brand_community_id")
        private String carBrandCommunityId;
        @SerializedName("has_community")
        private String hasCommunity;
        /**
         * Primitive int, so a missing if_self reads as 0, the same as an explicit 0 in the reply.
         */
        @SerializedName("if_self")
        private int ifSelf;
        @SerializedName("is_collect")
        private int isCollect;
        /**
         * Boolean here, while the personal-page post items map is_like to Integer. Code moving
         * between the two must convert, e.g. the value 1 there equals true here.
         */
        @SerializedName("is_like")
        private boolean isLike;
        @SerializedName("has_concern")
        private boolean hasConcern;
        /**
         * Counters are text, as in the other classes. Parse likeNum, commentNum and collectNum
         * before comparing them, and use likeNumFormat where formatted text is wanted.
         */
        @SerializedName("like_num")
        private String likeNum;
        @SerializedName("like_num_format")
        private String likeNumFormat;
        @SerializedName("comment_num")
        private String commentNum;
        @SerializedName("collect_num")
        private String collectNum;
        @SerializedName("user_owner_car_info")
        private UserOwnerCarInfoDTO userOwnerCarInfo;

        public String getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public List<String> getImageList() {
            return imageList;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getTopicId() {
            return topicId;
        }

        public String getTopicName() {
            return topicName;
        }

        public String getBrandCommunity() {
            return brandCommunity;
        }

        public String getCarBrandCommunityId() {
            return carBrandCommunityId;
        }

        public String getHasCommunity() {
            return hasCommunity;
        }

        public int getIfSelf() {
            return ifSelf;
        }

        public int getIsCollect() {
            return isCollect;
        }

        /**
         * The doubled prefix comes from the field name isLike, so callers use isIsLike(), not
         * isLike().
         */
        public boolean isIsLike() {
            return isLike;
        }

        public boolean isHasConcern() {
            return hasConcern;
        }

        public String getLikeNum() {
            return likeNum;
        }

        public String getLikeNumFormat() {
            return likeNumFormat;
        }

        public String getCommentNum() {
            return commentNum;
        }

        public String getCollectNum() {
            return collectNum;
        }

        public UserOwnerCarInfoDTO getUserOwnerCarInfo() {
            return userOwnerCarInfo;
        }

        /**
         * Has the same keys as the owner car info nested in the comment-list and personal-page
         * classes, but is kept as its own type.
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
