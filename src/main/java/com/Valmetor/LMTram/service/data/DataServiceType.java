/*
 * Gson model of the service type list: a status code, a message and id and name pairs for each
 * type.
 */
package com.Valmetor.LMTram.service.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//服务方式（appapi/service/type）
public class DataServiceType {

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

        /**
         * The id is a string, so matching a chosen type back to this list must use equals rather
         * than ==.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("type_name")
        private String typeName;

        public String getId() {
            return id;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
