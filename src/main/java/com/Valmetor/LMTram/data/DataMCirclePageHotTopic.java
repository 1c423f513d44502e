/*
 * Maps the topic-list reply. code and data sit at the top, data holds the list, and each topic has
 * a name, a description, a cover, a view count and a hot flag. Gson fills them by reflection, and
 * a missing key leaves a field null.
 */
package com.Valmetor.LMTram.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//话题列表（appapi/community/topic-list）
public class DataMCirclePageHotTopic {

    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        /**
         * Topics keep server order; this is null when the key is missing.
         */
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
            @SerializedName("cover_img")
            private String coverImg;
            /**
             * Count sent as text; any arithmetic must parse it first and handle null.
             */
            @SerializedName("view_num")
            private String viewNum;
            /**
             * "1" marks a hot topic.
             */
            @SerializedName("is_hot")
            private String isHot;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getDesc() {
                return desc;
            }

            public String getCoverImg() {
                return coverImg;
            }

            public String getViewNum() {
                return viewNum;
            }

            public String getIsHot() {
                return isHot;
            }
        }
    }
}
