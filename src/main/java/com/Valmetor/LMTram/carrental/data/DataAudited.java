/*
 * Gson model of a paged vehicle list: data wraps a list of vehicles, each with an id, a cover
 * image address, a name, a plate and a price. Callers reach the rows through getData().getList(),
 * and either step is null if the server omits its key. Every field is a String, including price.
 */
package com.Valmetor.LMTram.carrental.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//已下架出租车辆（appapi/rental/my-rental-car-list, tab 3）
public class DataAudited {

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
             * Kept as text, so it shows exactly as the server formats it, and any sum or
             * comparison needs parsing first.
             */
            @SerializedName("price")
            private String price;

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
        }
    }
}
