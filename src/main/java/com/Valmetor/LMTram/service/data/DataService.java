/*
 * Gson model of the value-added service list: a status code and a list of services. Each service
 * has an id, a name, a description, an image URL, a price and a jump type. Price and jump type
 * arrive as strings, so any arithmetic or branching on them needs parsing first. That parsing
 * fails on a missing or non-numeric value.
 */
package com.Valmetor.LMTram.service.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//增值服务列表（appapi/service/list）
public class DataService {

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

        @SerializedName("id")
        private String id;
        @SerializedName("service_name")
        private String serviceName;
        @SerializedName("service_content")
        private String serviceContent;
        @SerializedName("img_url")
        private String imgUrl;
        @SerializedName("price")
        private String price;
        /**
         * No set of allowed values is enforced here; whoever branches on it compares the text.
         */
        @SerializedName("jump_type")
        private String jumpType;

        public String getId() {
            return id;
        }

        public String getServiceName() {
            return serviceName;
        }

        public String getServiceContent() {
            return serviceContent;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getPrice() {
            return price;
        }

        public String getJumpType() {
            return jumpType;
        }
    }
}
