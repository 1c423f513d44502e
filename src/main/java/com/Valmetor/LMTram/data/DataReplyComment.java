/*
 * Maps the reply of the child-comment request: a status, a message, and a data block with one list
 * of replies. Each reply has the same keys as the reply type in DataPostCommentList plus
 * create_time, and all values are text, flags included. No field has a setter, and null marks any
 * key the server left out.
 */
package com.Valmetor.LMTram.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//评论的全部回复（appapi/community/comment-child-list）
public class DataReplyComment {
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
     * Only reply_list is mapped under data. An empty JSON array gives an empty list, and a missing
     * key gives null.
     */
    public static class DataDTO {
        @SerializedName("reply_list")
        private List<ReplyListDTO> replyList;

        public List<ReplyListDTO> getReplyList() {
            return replyList;
        }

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
             * A text flag. Call equals on the expected literal so a null value does not throw.
             */
            @SerializedName("is_del")
            private String isDel;
            @SerializedName("is_self")
            private String isSelf;
            /**
             * Present here but absent from the reply type in DataPostCommentList, so reply times
             * come only from this class.
             */
            @SerializedName("create_time")
            private String createTime;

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

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
