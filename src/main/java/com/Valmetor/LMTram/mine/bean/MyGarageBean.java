/*
 * Holds the parsed garage list response: a status code, a message and a data object whose list
 * holds one row per car of the user. Gson fills the private fields by their serialized names
 * through reflection, so there are no setters and the getters only read what parsing left. Any key
 * the JSON lacks stays null.
 */
package com.Valmetor.LMTram.mine.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//我的车库列表（appapi/user-cars/list）的返回
public class MyGarageBean {

    /**
     * Boxed, so a response without a code key leaves null rather than 0, and unboxing that null in
     * a numeric comparison throws.
     */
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

    /**
     * Wraps the rows in an object under list, unlike the notice and comment responses, whose data
     * is the array itself.
     */
    public static class DataDTO {
        @SerializedName("list")
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        /**
         * One car. Every value, the flags below included, arrives as a string, so compare with
         * equals, for example "1".equals(getIsDefault()), and not as numbers.
         */
        public static class ListDTO {
            @SerializedName("id")
            private String id;
            /**
             * "0" not certified, "1" certifying, "2" certified, "3" certification failed.
             */
            @SerializedName("is_certified")
            private String isCertified;
            /**
             * "1" the default car, "0" not.
             */
            @SerializedName("is_default")
            private String isDefault;
            @SerializedName("brand_name")
            private String brandName;
            @SerializedName("system_name")
            private String systemName;
            @SerializedName("model_name")
            private String modelName;
            @SerializedName("car_license")
            private String carLicense;
            /**
             * Image address exactly as the server sends it; null when the key is missing.
             */
            @SerializedName("detail_img_url")
            private String detailImgUrl;

            public String getId() {
                return id;
            }

            public String getIsCertified() {
                return isCertified;
            }

            public String getIsDefault() {
                return isDefault;
            }

            public String getBrandName() {
                return brandName;
            }

            public String getSystemName() {
                return systemName;
            }

            public String getModelName() {
                return modelName;
            }

            public String getCarLicense() {
                return carLicense;
            }

            public String getDetailImgUrl() {
                return detailImgUrl;
            }
        }
    }
}
