/*
 * Gson target for a page of top-level video comments: code and msg, then data.list. Each ListDTO
 * is one comment with its ids, author, text, time, an is_self flag and a reply count. All values
 * are strings, so numbers such as replyNum must be parsed before any numeric comparison.
 */
package com.Valmetor.LMTram.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//视频评论列表（appapi/community/video-comment-list）
public class DataVideoCommentList {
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
            /**
             * postId and userId come as strings, like id. Nothing here checks them, so a missing
             * one is simply null.
             */
            @SerializedName("post_id")
            private String postId;
            @SerializedName("user_id")
            private String userId;
            @SerializedName("nickname")
            private String nickname;
            @SerializedName("avatar")
            private String avatar;
            @SerializedName("comment")
            private String comment;
            @SerializedName("comment_icon")
            private String commentIcon;
            @SerializedName("create_time")
            private String createTime;
            @SerializedName("is_self")
            private String isSelf;
            /**
             * Reply count as text, e.g. "3". Comparing it with zero needs Integer.parseInt first,
             * and null must be handled when the key is missing.
             */
            @SerializedName("reply_num")
            private String replyNum;

            public String getId() {
                return id;
            }

            public String getPostId() {
                return postId;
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

            public String getReplyNum() {
                return replyNum;
            }
        }
    }
}
