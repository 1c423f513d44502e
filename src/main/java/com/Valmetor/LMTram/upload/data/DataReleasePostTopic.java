/*
 * Gson model of the topics a post may choose from. Unlike the more-topics reply, data here is a
 * JSON array of topics itself, not an object holding a list. Fields absent from the JSON stay
 * null.
 */
package com.Valmetor.LMTram.upload.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//发帖可选话题（appapi/community/release-post-topic）
public class DataReleasePostTopic {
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
        @SerializedName("name")
        private String name;
        @SerializedName("is_hot")
        private String isHot;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * The only setter in these models; it lets a caller relabel a topic after parsing.
         */
        public void setName(String name) {
            this.name = name;
        }

        public String getIsHot() {
            return isHot;
        }
    }
}
