/*
 * Parses search suggestions for buying a car: an array of rows, with no code or msg read. Each row
 * carries a display name, the onsale_msg text, and the brand and system as id-and-name pairs. The
 * ids are strings, so code that passes them on as numbers must parse them first.
 */
package com.Valmetor.LMTram.search.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//买车搜索联想
public class DataSearchBlur {

    @SerializedName("data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("name")
        private String name;
        @SerializedName("onsale_msg")
        private String onsaleMsg;
        @SerializedName("car_brand_id")
        private String carBrandId;
        @SerializedName("brand_name")
        private String brandName;
        @SerializedName("car_system_id")
        private String carSystemId;
        @SerializedName("system_name")
        private String systemName;

        public String getName() {
            return name;
        }

        public String getOnsaleMsg() {
            return onsaleMsg;
        }

        public String getCarBrandId() {
            return carBrandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getCarSystemId() {
            return carSystemId;
        }

        public String getSystemName() {
            return systemName;
        }
    }
}
