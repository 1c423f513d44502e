/*
 * Gson model of a list of option groups. Each group has a display name, a show flag, the request
 * key its choice is sent under, and its options as ChildBean name/value pairs. ChildDTO subclasses
 * ChildBean with only a constructor and adds no fields or behaviour of its own.
 */
package com.Valmetor.LMTram.buycar.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//筛选页的选项分组
public class DataCarOptionMenu {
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
        @SerializedName("name")
        private String name;
        /**
         * "1" when the group can be chosen; other groups are drawn grey and collapsed.
         */
        @SerializedName("is_show")
        private String isShow;
        /**
         * The list request's key the group's choice is sent under, e.g. "belong" or "car_age".
         */
        @SerializedName("query_key")
        private String queryKey;
        /**
         * The element type is ChildBean, so Gson builds plain ChildBean objects for this list,
         * never ChildDTO.
         */
        @SerializedName("child")
        private List<ChildBean> child;

        public String getName() {
            return name;
        }

        public String getIsShow() {
            return isShow;
        }

        public String getQueryKey() {
            return queryKey;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        /**
         * One option of a group, as the chosen labels travel in a Bundle ("labelList").
         */
        public static class ChildDTO extends ChildBean {
            /**
             * Passes name and value straight to ChildBean, so the pair is stored and parcelled
             * exactly as in the parent class.
             */
            public ChildDTO(String name, String value) {
                super(name, value);
            }
        }
    }
}
