/*
 * Parses an activity reply that has only data, with no code field, holding a title and a tips
 * string. getData is null when the key is missing.
 */
package com.Valmetor.LMTram.coffee.data;

import com.google.gson.annotations.SerializedName;

//咖啡券活动说明（appapi/coffe-activity/coupon-detail）
public class DataCouponDetail {

    @SerializedName("data")
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        @SerializedName("title")
        private String title;
        @SerializedName("tips")
        private String tips;

        public String getTitle() {
            return title;
        }

        public String getTips() {
            return tips;
        }
    }
}
