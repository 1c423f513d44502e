/*
 * Maps the reply of the comment-list request: a status code, a message, and a data block holding
 * top-level comments. Each comment carries its own list of replies and the commenter's car info.
 * Gson fills the three nested levels from matching keys, and no field has a setter. Flags such as
 * isSelf and isDel arrive as text, so tests compare strings rather than numbers or booleans.
 */
package com.Valmetor.LMTram.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//帖子评论列表（appapi/community/comment-list）
public class DataPostCommentList {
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

    /**
     * Only list is mapped. Any other key under data is dropped because no field maps it.
     */
    public static class DataDTO {
        @SerializedName("list")
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        /**
         * One top-level comment, with author, text, optional icon and time, all as text.
         */
        public static class ListDTO {
            @SerializedName("id")
            private String id;
            @SerializedName("user_id")
            private String userId;
            @SerializedName("nickname")
            private String nickname;
            @SerializedName("avatar")
            private String avatar;
            @SerializedName("address")
            private String address;
            @SerializedName("comment")
            private String comment;
            @SerializedName("comment_icon")
            private String commentIcon;
            @SerializedName("create_time")
            private String createTime;
            /**
             * A text flag, unlike the Integer if_self in other replies. Call equals on the
             * expected literal so a null value does not throw.
             */
            @SerializedName("is_self")
            private String isSelf;
            /**
             * Null when the key is absent. DataReplyComment parses reply items with the same keys
             * plus create_time.
             */
            @SerializedName("reply_list")
            private List<ReplyListDTO> replyList;
            @SerializedName("user_owner_car_info")
            private UserOwnerCarInfoDTO userOwnerCarInfo;

            public String getId() {
                return id;
            }

            public String getUserId() {
                return userId;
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

            public String getComment() {
                return comment;
            }

            public String getCommentIcon() {
                return commentIcon;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getIsSelf() {
                return isSelf;
            }

            public List<ReplyListDTO> getReplyList() {
                return replyList;
            }

            public UserOwnerCarInfoDTO getUserOwnerCarInfo() {
                return userOwnerCarInfo;
            }

            /**
             * A reply item with no creation time, unlike the reply type in DataReplyComment. The
             * two classes are separate, so a new key must be added to both.
             */
            public static class ReplyListDTO {
                @SerializedName("id")
                private String id;
                @SerializedName("belong_id")
                private String belongId;
                @SerializedName("user_id")
                private String userId;
                @SerializedName("nickname")
                private String nickname;
                @SerializedName("parent_nickname")
                private String parentNickname;
                @SerializedName("avatar")
                private String avatar;
                @SerializedName("comment")
                private String comment;
                @SerializedName("comment_icon")
                private String commentIcon;
                /**
                 * A text flag like isSelf. Both stay null when absent, so compare from the literal
                 * side.
                 */
                @SerializedName("is_del")
                private String isDel;
                @SerializedName("is_self")
                private String isSelf;

                public String getId() {
                    return id;
                }

                public String getBelongId() {
                    return belongId;
                }

                public String getUserId() {
                    return userId;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getParentNickname() {
                    return parentNickname;
                }

                public String getAvatar() {
                    return avatar;
                }

                public String getComment() {
                    return comment;
                }

                public String getCommentIcon() {
                    return commentIcon;
                }

                public String getIsDel() {
                    return isDel;
                }

                public String getIsSelf() {
                    return isSelf;
                }
            }

            /**
             * Duplicates the owner car info types in DataPostDetail and DataPersonalPage; all its
             * values stay text.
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
