/*
 * Gson maps a collected-cars response into code, then data.collect_list, with one CollectListDTO
 * per car. Every scalar comes through as a string, including price, mileage and the status flags,
 * so callers compare text such as "1" or "0" rather than numbers. Labels and activity pricing
 * reuse nested types from VehicleListBean and DataHomeIndex, so a change to those types changes
 * how these keys parse here. BelongAttrDTO groups belong_name with two colour strings.
 */
package com.Valmetor.LMTram.mine.bean;

import com.Valmetor.LMTram.buycar.bean.VehicleListBean;
import com.Valmetor.LMTram.data.DataHomeIndex;
import com.google.gson.annotations.SerializedName;

import java.util.List;

//收藏的二手车
public class CollectionBean {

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
        /**
         * Null when the reply lacks collect_list, while an empty JSON array gives an empty list,
         * so check both before binding rows.
         */
        @SerializedName("collect_list")
        private List<CollectListDTO> collectList;

        public List<CollectListDTO> getCollectList() {
            return collectList;
        }

        public static class CollectListDTO {
            @SerializedName("car_id")
            private String carId;
            @SerializedName("car_name")
            private String carName;
            @SerializedName("car_cover")
            private String carCover;
            /**
             * Date and mileage arrive as text; nothing here parses or validates them.
             */
            @SerializedName("car_sign_date")
            private String carSignDate;
            @SerializedName("car_mileage")
            private String carMileage;
            @SerializedName("car_hub_name")
            private String carHubName;
            @SerializedName("car_color_name")
            private String carColorName;
            @SerializedName("city_name")
            private String cityName;
            /**
             * Price is a string, so any arithmetic needs parsing first, and a blank or non-numeric
             * value would fail that parse.
             */
            @SerializedName("price")
            private String price;
            /**
             * Kept as text like is_sell and status; compare with equals, since == on strings tests
             * identity, not content.
             */
            @SerializedName("if_book")
            private String ifBook;
            /**
             * "1" when sold.
             */
            @SerializedName("is_sell")
            private String isSell;
            /**
             * "0" when taken off the shelf.
             */
            @SerializedName("status")
            private String status;
            /**
             * Typed with VehicleListBean's label class, so car_label must match that class's
             * shape; a null list means the key was absent.
             */
            @SerializedName("car_label")
            private List<VehicleListBean.DataDTO.CarListDTO.CarLabelDTO> carLabel;
            /**
             * Typed with DataHomeIndex's nested class; keys that class does not declare are
             * ignored by Gson.
             */
            @SerializedName("car_activity_price_relate")
            private DataHomeIndex.DataDTO.RecommendCarDTO.ListDTO.CarActivityPriceRelateDTO carActivityPriceRelate;
            @SerializedName("belong_attr")
            private BelongAttrDTO belongAttr;

            public String getCarId() {
                return carId;
            }

            public String getCarName() {
                return carName;
            }

            public String getCarCover() {
                return carCover;
            }

            public String getCarSignDate() {
                return carSignDate;
            }

            public String getCarMileage() {
                return carMileage;
            }

            public String getCarHubName() {
                return carHubName;
            }

            public String getCarColorName() {
                return carColorName;
            }

            public String getCityName() {
                return cityName;
            }

            public String getPrice() {
                return price;
            }

            public String getIfBook() {
                return ifBook;
            }

            /**
             * is_sell and status are independent keys: a car can read is_sell "1" with any status,
             * so a caller deciding between sold and off-shelf must choose which check comes first.
             */
            public String getIsSell() {
                return isSell;
            }

            public String getStatus() {
                return status;
            }

            public List<VehicleListBean.DataDTO.CarListDTO.CarLabelDTO> getCarLabel() {
                return carLabel;
            }

            public DataHomeIndex.DataDTO.RecommendCarDTO.ListDTO.CarActivityPriceRelateDTO getCarActivityPriceRelate() {
                return carActivityPriceRelate;
            }

            public BelongAttrDTO getBelongAttr() {
                return belongAttr;
            }

            /**
             * The colours stay strings and this class never parses them, so a malformed value only
             * shows up where it is converted.
             */
            public static class BelongAttrDTO {
                @SerializedName("belong_name")
                private String belongName;
                /**
                 * A colour such as "#1BC1C3".
                 */
                @SerializedName("belong_background_color")
                private String belongBackgroundColor;
                @SerializedName("belong_font_color")
                private String belongFontColor;

                public String getBelongName() {
                    return belongName;
                }

                public String getBelongBackgroundColor() {
                    return belongBackgroundColor;
                }

                public String getBelongFontColor() {
                    return belongFontColor;
                }
            }
        }
    }
}
