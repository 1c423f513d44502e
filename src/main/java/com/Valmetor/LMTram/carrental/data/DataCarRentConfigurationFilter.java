/*
 * Parses a reply whose data is a JSON array of configuration options, each an id and a display
 * name. Unlike the other replies here, data is a list, so Gson throws on a reply that sends an
 * object under data.
 */
package com.Valmetor.LMTram.carrental.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//出租车辆配置筛选（appapi/rental/configuration-filter）
public class DataCarRentConfigurationFilter {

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
        @SerializedName("configuration_name")
        private String configurationName;

        public String getId() {
            return id;
        }

        public String getConfigurationName() {
            return configurationName;
        }

        /**
         * The only setter among these models. Code can replace an id after parsing, while the name
         * keeps its parsed value.
         */
        public void setId(String id) {
            this.id = id;
        }
    }
}
