/*
 * Gson model shared by both notice lists: a status code and an array of rows holding avatar,
 * title, content, comment and time, all as optional strings. Each adapter reads only its own
 * subset: interactions use avatar, content and comment, while system messages use title and
 * content. Keys a type does not send simply stay null.
 */
package com.Valmetor.LMTram.notice.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * notice/notice-list: one page of notices of a type ("1" interactions, "2" system messages).
 */
public class DataInteraction {
    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private List<DataDTO> data;

    public Integer getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("title")
        private String title;
        @SerializedName("content")
        private String content;
        @SerializedName("comment")
        private String comment;
        @SerializedName("create_time")
        private String createTime;

        public String getAvatar() {
            return avatar;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getComment() {
            return comment;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
