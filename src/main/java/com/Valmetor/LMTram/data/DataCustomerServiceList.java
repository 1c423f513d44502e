/*
 * Gson model of the online customer-service list, split into recommended entries and other
 * entries. Both kinds carry a correlationSpeech string; recommended entries pair it with an icon
 * and the others with a name, so the two lists carry different display data. Only data is mapped
 * here; no response code is kept.
 */
package com.Valmetor.LMTram.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//在线客服列表（appapi/customer-service/list）：推荐客服与其他客服
public class DataCustomerServiceList {

    @SerializedName("data")
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("recommend_customer_service")
        private List<RecommendCustomerServiceDTO> recommendCustomerService;
        @SerializedName("other_customer_service")
        private List<OtherCustomerServiceDTO> otherCustomerService;

        public List<RecommendCustomerServiceDTO> getRecommendCustomerService() {
            return recommendCustomerService;
        }

        public List<OtherCustomerServiceDTO> getOtherCustomerService() {
            return otherCustomerService;
        }

        /**
         * A recommended entry has an icon but no name field, so any label for it has to come from
         * correlationSpeech.
         */
        public static class RecommendCustomerServiceDTO {
            @SerializedName("icon")
            private String icon;
            /**
             * The same key appears in OtherCustomerServiceDTO, but the classes are separate, so a
             * change to one does not reach the other.
             */
            @SerializedName("correlation_speech")
            private String correlationSpeech;

            public String getIcon() {
                return icon;
            }

            public String getCorrelationSpeech() {
                return correlationSpeech;
            }
        }

        public static class OtherCustomerServiceDTO {
            @SerializedName("name")
            private String name;
            @SerializedName("correlation_speech")
            private String correlationSpeech;

            public String getName() {
                return name;
            }

            public String getCorrelationSpeech() {
                return correlationSpeech;
            }
        }
    }
}
