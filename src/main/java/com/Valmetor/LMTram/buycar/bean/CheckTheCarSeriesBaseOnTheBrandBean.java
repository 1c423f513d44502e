/*
 * Gson model of a response listing car series: a code, a message and a list of series, each with
 * an id, a name read from system_name, and an image address.
 */
package com.Valmetor.LMTram.buycar.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//根据品牌查询车系
public class CheckTheCarSeriesBaseOnTheBrandBean {
    /**
     * A boxed Integer, so it stays null rather than 0 when the key is absent; compare it with
     * equals or after a null check, not with ==.
     */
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
        @SerializedName("system_name")
        private String systemName;
        @SerializedName("img_url")
        private String imgUrl;

        public String getId() {
            return id;
        }

        public String getSystemName() {
            return systemName;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
