/*
 * Gson model of a paged post list. The data object wraps a list of posts, each with author fields,
 * text, media, counters, a like flag and the author's car info. Rows sit one level deeper than in
 * the brand responses, so readers go through getData().getList() and must null-check both steps.
 * image and videoUrl are declared Object, so Gson builds whatever JSON type arrives and callers
 * cast at use.
 */
package com.Valmetor.LMTram.buycar.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//我赞过的帖子（appapi/community/like-post-list）
public class LikeRecordBean {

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
            /**
             * A list of image addresses; read as a List<String>.
             */
            @SerializedName("image")
            private Object image;
            /**
             * A video address, read as a String.
             */
            @SerializedName("video_url")
            private Object videoUrl;
            @SerializedName("topic_name")
            private String topicName;
            @SerializedName("nickname")
            private String nickname;
            @SerializedName("avatar")
            private String avatar;
            /**
             * Kept as the server's text; nothing here parses it into a date.
             */
            @SerializedName("create_time")
            private String createTime;
            /**
             * likeNum and commentNum are text, so changing a count locally means parsing it first,
             * and a non-numeric value would throw NumberFormatException.
             */
            @SerializedName("like_num")
            private String likeNum;
            @SerializedName("comment_num")
            private String commentNum;
            /**
             * 1 when I like the post.
             */
            @SerializedName("is_like")
            private int isLike;
            /**
             * Null when the post has no car info in the response, so check it before reading the
             * certification state or the car name.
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

            /**
             * Returns the object as Gson built it. A JSON array becomes a List whose string items
             * are Strings, so a cast to List<String> holds only in that case, and a missing key
             * gives null.
             */
            public Object getImage() {
                return image;
            }

            /**
             * A JSON string arrives as a String. If the server sends another JSON type, Gson
             * builds that type instead (a number becomes a Double), so check with instanceof
             * before casting.
             */
            public Object getVideoUrl() {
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

            public String getCreateTime() {
                return createTime;
            }

            public String getLikeNum() {
                return likeNum;
            }

            public String getCommentNum() {
                return commentNum;
            }

            /**
             * A primitive int, so an absent is_like reads as 0, the same as a post not liked.
             */
            public int getIsLike() {
                return isLike;
            }

            public UserOwnerCarInfoDTO getUserOwnerCarInfo() {
                return userOwnerCarInfo;
            }

            /**
             * Both fields are strings: the certification state is a code compared with equals, not
             * a boolean.
             */
            public static class UserOwnerCarInfoDTO {
                /**
                 * "2" when the author's car is certified.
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
