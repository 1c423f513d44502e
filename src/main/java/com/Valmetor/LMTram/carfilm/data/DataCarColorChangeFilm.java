/*
 * Gson model of a detail response whose data object holds one introduce string. getData returns
 * null when data is absent, so check it before calling getIntroduce.
 */
package com.Valmetor.LMTram.carfilm.data;

import com.google.gson.annotations.SerializedName;

//改色膜介绍（appapi/film/detail）
public class DataCarColorChangeFilm {

    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        @SerializedName("introduce")
        private String introduce;

        public String getIntroduce() {
            return introduce;
        }
    }
}
