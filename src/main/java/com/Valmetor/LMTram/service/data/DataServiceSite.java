/*
 * Gson model of the service site list: a status code, a message and a list of sites. Each site
 * carries an id, a name, its province, city and district names, and the street address. The region
 * parts are separate fields, so the caller joins them in order to build a display string. Any part
 * the JSON omits is null and prints as "null" if concatenated directly.
 */
package com.Valmetor.LMTram.service.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//服务门店（appapi/service/site-list）
public class DataServiceSite {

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
        @SerializedName("site_name")
        private String siteName;
        @SerializedName("province_name")
        private String provinceName;
        @SerializedName("city_name")
        private String cityName;
        @SerializedName("district_name")
        private String districtName;
        @SerializedName("address")
        private String address;

        public String getId() {
            return id;
        }

        public String getSiteName() {
            return siteName;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getAddress() {
            return address;
        }
    }
}
