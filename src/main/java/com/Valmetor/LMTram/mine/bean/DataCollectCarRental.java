/*
 * Gson maps a rented-car collection response into code and data.collect_list, with one
 * CollectListDTO per car holding id, name, cover, plate, price and two flags. All fields are
 * strings, so status and if_rental are compared as text, and any of them is null when its key is
 * missing.
 */
package com.Valmetor.LMTram.mine.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//收藏的租车（appapi/user/collect-list type=3）
public class DataCollectCarRental {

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
            @SerializedName("cover")
            private String cover;
            @SerializedName("license_plate")
            private String licensePlate;
            /**
             * Price stays text, so any sum or comparison needs parsing first.
             */
            @SerializedName("price")
            private String price;
            /**
             * "0" taken off the shelf.
             */
            @SerializedName("status")
            private String status;
            /**
             * "1" rented out now.
             */
            @SerializedName("if_rental")
            private String ifRental;

            public String getCarId() {
                return carId;
            }

            public String getCarName() {
                return carName;
            }

            public String getCover() {
                return cover;
            }

            public String getLicensePlate() {
                return licensePlate;
            }

            public String getPrice() {
                return price;
            }

            /**
             * status and if_rental are separate keys, so a car can be on the shelf and rented out
             * at once; a caller showing both states must check each.
             */
            public String getStatus() {
                return status;
            }

            public String getIfRental() {
                return ifRental;
            }
        }
    }
}
