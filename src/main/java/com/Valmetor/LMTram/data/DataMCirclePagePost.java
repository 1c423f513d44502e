/*
 * Gson model of the community post list: code, plus a data object whose list holds the posts. Each
 * ListDTO holds a post's text, media, author, counters and viewer flags. Setters on likeNum,
 * isLike and hasConcern let a screen update one row after a like or follow without reloading.
 * There is no msg field, so Gson drops any msg the response carries.
 */
package com.Valmetor.LMTram.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//社区帖子列表（appapi/community/post-list）
public class DataMCirclePagePost {

    @SerializedName("code")
    private Integer code;
    /**
     * Posts sit one level down, reached by getData().getList(); either step can be null when the
     * key is missing.
     */
    @SerializedName("data")
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("list")
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public static class ListDTO {
            @SerializedName("id")
            private String id;
            @SerializedName("user_id")
            private String userId;
            @SerializedName("title")
            private String title;
            @SerializedName("content")
            private String content;
            @SerializedName("image")
            private List<String> image;
            @SerializedName("video_url")
            private String videoUrl;
            @SerializedName("topic_name")
            private String topicName;
            @SerializedName("nickname")
            private String nickname;
            @SerializedName("avatar")
            private String avatar;
            @SerializedName("address")
            private String address;
            @SerializedName("create_time")
            private String createTime;
            /**
             * A whole number as text; the adapter parses it.
             */
            @SerializedName("like_num")
            private String likeNum;
            /**
             * likeNum as shown from 10000 on, e.g. "1.2w".
             */
            @SerializedName("like_num_format")
            private String likeNumFormat;
            @SerializedName("comment_num")
            private String commentNum;
            /**
             * A Boolean object, so it is null when the key is missing. Unboxing isIsLike() into a
             * boolean would then throw NullPointerException.
             */
            @SerializedName("is_like")
            private Boolean isLike;
            /**
             * A primitive boolean, so a missing key reads as false.
             */
            @SerializedName("has_concern")
            private boolean hasConcern;
            /**
             * 1 for the viewer's own post.
             */
            @SerializedName("if_self")
            private Integer ifSelf;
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

            public String getTopicName() {
                return topicName;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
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

            /**
             * Only likeNum changes here, not likeNumFormat, so after an update the two can
             * disagree. A value written here is parsed back the same way, so it has to stay a
             * whole number as text.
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

            public Boolean isIsLike() {
                return isLike;
            }

            /**
             * Takes a Boolean, so a caller can store null here as well.
             */
            public void setIsLike(Boolean isLike) {
                this.isLike = isLike;
            }

            public boolean isHasConcern() {
                return hasConcern;
            }

            public void setHasConcern(boolean hasConcern) {
                this.hasConcern = hasConcern;
            }

            public Integer getIfSelf() {
                return ifSelf;
            }

            /**
             * Null when the response has no car info.
             */
            public UserOwnerCarInfoDTO getUserOwnerCarInfo() {
                return userOwnerCarInfo;
            }

            /**
             * A separate nested class from the same-named ones in the other models, so moving data
             * between them means copying field by field.
             */
            public static class UserOwnerCarInfoDTO {
                /**
                 * "2" when the owner's car is certified.
                 */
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
}
