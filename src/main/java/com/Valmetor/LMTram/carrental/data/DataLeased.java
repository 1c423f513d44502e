/*
 * Parses a list reply of the user's leased cars. Each card holds display text and a nested
 * owner-info object. Unlike the listed-car model, entries carry no id, so nothing in this model
 * identifies a car for a follow-up request. All values are set by Gson and read through getters
 * only.
 */
package com.Valmetor.LMTram.carrental.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//已出租车辆（appapi/rental/my-rental-car-list, tab 2）
public class DataLeased {

    /**
     * Boxed Integer, which is null when the key is absent.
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
         * Null when the key is missing, and empty for an empty array.
         */
        @SerializedName("list")
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public static class ListDTO {
            @SerializedName("cover")
            private String cover;
            @SerializedName("car_name")
            private String carName;
            @SerializedName("license_plate")
            private String licensePlate;
            /**
             * Price is text. A numeric JSON value is kept as its string form.
             */
            @SerializedName("price")
            private String price;
            @SerializedName("belong")
            private String belong;
            /**
             * A nested object, null when absent, so check it before calling getContacts.
             */
            @SerializedName("car_owner_info")
            private CarOwnerInfoDTO carOwnerInfo;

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

            public String getBelong() {
                return belong;
            }

            public CarOwnerInfoDTO getCarOwnerInfo() {
                return carOwnerInfo;
            }

            /**
             * Holds only the contacts string from the owner-info object. Other keys in that object
             * are ignored.
             */
            public static class CarOwnerInfoDTO {
                @SerializedName("contacts")
                private String contacts;

                public String getContacts() {
                    return contacts;
                }
            }
        }
    }
}
