/*
 * Parses the notice summary: a status code, a message and a data object holding one summary for
 * interactions and one for system messages. The two nested types have the same three fields but
 * are separate classes, bound to the interact and sys_message keys. Either one can therefore be
 * null on its own when the server omits it. is_read is kept as a string, so a test for unread
 * compares text, not a number.
 */
package com.Valmetor.LMTram.notice.data;

import com.google.gson.annotations.SerializedName;

/**
 * notice/list: the latest interaction notice and the latest system message, each with its read
 * flag ("0" unread).
 */
public class DataNews {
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
        @SerializedName("interact")
        private InteractDTO interact;
        @SerializedName("sys_message")
        private SysMessageDTO sysMessage;

        public InteractDTO getInteract() {
            return interact;
        }

        public SysMessageDTO getSysMessage() {
            return sysMessage;
        }

        public static class InteractDTO {
            /**
             * Test as "0".equals(isRead); a null flag then reads as not unread.
             */
            @SerializedName("is_read")
            private String isRead;
            @SerializedName("content")
            private String content;
            @SerializedName("create_time")
            private String createTime;

            public String getIsRead() {
                return isRead;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }
        }

        public static class SysMessageDTO {
            @SerializedName("is_read")
            private String isRead;
            @SerializedName("content")
            private String content;
            @SerializedName("create_time")
            private String createTime;

            public String getIsRead() {
                return isRead;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
