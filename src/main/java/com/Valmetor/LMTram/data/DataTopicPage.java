/*
 * Gson model of a topic detail response: code, msg, and data holding one topic header and that
 * topic's posts. The header carries name, content, background image, view and join counts, and an
 * attend-button flag. PostDTO mirrors the community list's post fields but uses primitive booleans
 * for isLike and hasConcern, so a missing key reads as false instead of null. Setters on likeNum,
 * isLike and hasConcern let a post row be updated in place after a like or follow.
 */
package com.Valmetor.LMTram.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//话题详情（appapi/community/topic）
public class DataTopicPage {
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
        /**
         * The header and the post list are parsed independently, and either is null when its key
         * is missing.
         */
        @SerializedName("topic")
        private TopicDTO topic;
        @SerializedName("post")
        private List<PostDTO> post;

        public TopicDTO getTopic() {
            return topic;
        }

        public List<PostDTO> getPost() {
            return post;
        }

        public static class TopicDTO {
            @SerializedName("name")
            private String name;
            @SerializedName("content")
            private String content;
            @SerializedName("back_img")
            private String backImg;
            /**
             * viewNum is kept as text, while joinNum is an Integer that is null when missing.
             * Reading joinNum into an int without a check would throw.
             */
            @SerializedName("view_num")
            private String viewNum;
            @SerializedName("join_num")
            private Integer joinNum;
            /**
             * A flag kept as text, so it must be compared as a string, not as a number or boolean.
             */
            @SerializedName("if_show_attend_btn")
            private String ifShowAttendBtn;

            public String getName() {
                return name;
            }

            public String getContent() {
                return content;
            }

            public String getBackImg() {
                return backImg;
            }

            public String getViewNum() {
                return viewNum;
            }

            public Integer getJoinNum() {
                return joinNum;
            }

            public String getIfShowAttendBtn() {
                return ifShowAttendBtn;
            }
        }

        /**
         * Carries the same fields as the community list's ListDTO, including likeNumFormat and
         * ifSelf, but it is a distinct type.
         */
        public static class PostDTO {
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
            @SerializedName("like_num")
            private String likeNum;
            @SerializedName("like_num_format")
            private String likeNumFormat;
            @SerializedName("comment_num")
            private String commentNum;
            /**
             * A primitive here, unlike the Boolean in the community list model, so isIsLike() can
             * be unboxed without a null check.
             */
            @SerializedName("is_like")
            private boolean isLike;
            /**
             * Also primitive, so a missing key reads as false.
             */
            @SerializedName("has_concern")
            private boolean hasConcern;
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
             * Updates only the raw count. likeNumFormat keeps the server's text until the topic is
             * fetched again.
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

            public boolean isIsLike() {
                return isLike;
            }

            /**
             * Takes a primitive, so null cannot be stored.
             */
            public void setIsLike(boolean isLike) {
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
             * Null when the post's author has no car info in the response.
             */
            public UserOwnerCarInfoDTO getUserOwnerCarInfo() {
                return userOwnerCarInfo;
            }

            /**
             * Its own nested copy, not interchangeable with the same-named classes in the other
             * models.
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
}
