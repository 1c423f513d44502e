/*
 * Gson model of a response listing car models: a code, a message and a list of models, each parsed
 * from JSON by its SerializedName keys.
 */
package com.Valmetor.LMTram.buycar.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//根据车系查询车型
public class CheckTheVehicleModelBasedOnTheVehicleSeriesBean {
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

    /**
     * Unlike the brand and series items, a model has no image, only an id and a name read from
     * model_name.
     */
    public static class DataDTO {
        @SerializedName("id")
        private String id;
        @SerializedName("model_name")
        private String modelName;

        public String getId() {
            return id;
        }

        public String getModelName() {
            return modelName;
        }
    }
}
