/*
 * Parses a car-list reply: code plus data, where data wraps a list of car cards. Each ListDTO
 * holds the card text fields and a list of label strings. All values are set by Gson and read
 * through getters only. Absent keys leave fields null, including the lists.
 */
package com.Valmetor.LMTram.carrental.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//出租车辆列表（appapi/rental/car-list）
public class DataCarRental {

    /**
     * Boxed Integer. Null when absent, so unboxing it without a check throws.
     */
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
         * The key is list here, not order_list. Each model's annotation must match its own reply.
         */
        @SerializedName("list")
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public static class ListDTO {
            @SerializedName("id")
            private String id;
            @SerializedName("cover")
            private String cover;
            @SerializedName("car_name")
            private String carName;
            @SerializedName("license_plate")
            private String licensePlate;
            /**
             * Price is text. Gson keeps a numeric JSON value as its string form, so parse it
             * before any math.
             */
            @SerializedName("price")
            private String price;
            @SerializedName("car_mileage")
            private String carMileage;
            @SerializedName("car_endurance_mileage")
            private String carEnduranceMileage;
            @SerializedName("seat_num")
            private String seatNum;
            @SerializedName("belong")
            private String belong;
            /**
             * A flag carried as text, so compare it with equals against the string the server
             * sends.
             */
            @SerializedName("if_book")
            private String ifBook;
            /**
             * Plain strings here. The detail reply sends labels as objects with label_name, so
             * Gson would throw if either declaration were used for the other reply.
             */
            @SerializedName("labels")
            private List<String> labels;

            public String getId() {
                return id;
            }

            public String getCover() {
                return cover;
            }

            public String getCarName() {
                return carName;
            }

            public String getLicensePlate() {
                return licensePlate;
            }

            public String getPrice() {
                return price;
            }

            public String getCarMileage() {
                return carMileage;
            }

            public String getCarEnduranceMileage() {
                return carEnduranceMileage;
            }

            public String getSeatNum() {
                return seatNum;
            }

            public String getBelong() {
                return belong;
            }

            public String getIfBook() {
                return ifBook;
            }

            public List<String> getLabels() {
                return labels;
            }
        }
    }
}
