/*
 * Gson model of the service city list: a status code, a message and a list of city id and name
 * pairs. Ids stay strings as sent. The list is null rather than empty when the JSON has no data
 * field, so callers iterating getData() need a null check.
 */
package com.Valmetor.LMTram.service.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//服务城市（appapi/service/city-list）
public class DataDetectionCity {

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

        @SerializedName("city_id")
        private String cityId;
        @SerializedName("city_name")
        private String cityName;

        public String getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }
    }
}
