/*
 * Gson model for the info-list response: the "data" array becomes a list of DataDTO items, one per
 * article, holding what a list row shows and what a WeChat share needs. Every field is kept as the
 * raw String from the JSON, so counts and times arrive unparsed.
 */
package com.Valmetor.LMTram.consult.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//资讯列表
public class DataInfoList {

    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("id")
        private String id;
        @SerializedName("title")
        private String title;
        @SerializedName("head_img_url")
        private String headImgUrl;
        /**
         * Kept as a String like the JSON value, so a caller that needs a number must parse it and
         * allow for null when the key is missing.
         */
        @SerializedName("view_num")
        private String viewNum;
        @SerializedName("create_time")
        private String createTime;
        @SerializedName("wechat_share_url")
        private String wechatShareUrl;
        @SerializedName("wechat_share_desc")
        private String wechatShareDesc;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getViewNum() {
            return viewNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getWechatShareUrl() {
            return wechatShareUrl;
        }

        public String getWechatShareDesc() {
            return wechatShareDesc;
        }
    }
}
