/*
 * Gson model of the more-topics reply: the common code and msg envelope, with data as an object
 * whose list holds the topics. Gson fills the private fields by reflection and only getters are
 * exposed, so a parsed instance is read-only. Any key missing from the JSON leaves its field null.
 */
package com.Valmetor.LMTram.upload.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//更多话题（appapi/community/release-post-topic-list）
public class DataPostTopicList {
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
            @SerializedName("name")
            private String name;
            @SerializedName("desc")
            private String desc;
            /**
             * is_hot and view_num are held as strings; a caller that needs a number must parse
             * them itself.
             */
            @SerializedName("is_hot")
            private String isHot;
            @SerializedName("view_num")
            private String viewNum;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getDesc() {
                return desc;
            }

            public String getIsHot() {
                return isHot;
            }

            public String getViewNum() {
                return viewNum;
            }
        }
    }
}
