/*
 * Gson model of a response listing vehicle brands: a numeric code, a message and a list of brands,
 * each with an id, a display name and an image address. Gson fills the fields by the keys in
 * SerializedName, not by the Java field names, so those keys must match the server's JSON.
 */
package com.Valmetor.LMTram.buycar.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//全部车辆品牌
public class AllVehicleBrandsBean {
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
        @SerializedName("brand_name")
        private String brandName;
        @SerializedName("img_url")
        private String imgUrl;

        public String getId() {
            return id;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
