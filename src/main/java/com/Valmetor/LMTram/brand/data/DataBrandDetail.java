/*
 * Gson model of the brand detail response: name, image, introduction, the community fields and a
 * list of news titles. BrandDetailNewsAdapter displays that list.
 */
package com.Valmetor.LMTram.brand.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//品牌详情
public class DataBrandDetail {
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

    public static class DataDTO {
        @SerializedName("brand_name")
        private String brandName;
        @SerializedName("img_url")
        private String imgUrl;
        @SerializedName("brand_introduce")
        private String brandIntroduce;
        /**
         * "1" when the brand has a community; brand_community is then its name.
         */
        @SerializedName("has_community")
        private String hasCommunity;
        @SerializedName("brand_community")
        private String brandCommunity;
        /**
         * An id held as a string.
         */
        @SerializedName("car_brand_community_id")
        private String carBrandCommunityId;
        /**
         * Passed to BrandDetailNewsAdapter, which treats null as zero rows.
         */
        @SerializedName("brand_news")
        private List<BrandNewsDTO> brandNews;

        public String getBrandName() {
            return brandName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getBrandIntroduce() {
            return brandIntroduce;
        }

        public String getHasCommunity() {
            return hasCommunity;
        }

        public String getBrandCommunity() {
            return brandCommunity;
        }

        public String getCarBrandCommunityId() {
            return carBrandCommunityId;
        }

        public List<BrandNewsDTO> getBrandNews() {
            return brandNews;
        }

        /**
         * Only the title is read from each news entry; Gson ignores any other keys.
         */
        public static class BrandNewsDTO {
            @SerializedName("title")
            private String title;

            public String getTitle() {
                return title;
            }
        }
    }
}
