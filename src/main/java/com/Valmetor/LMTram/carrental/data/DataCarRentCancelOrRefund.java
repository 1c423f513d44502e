/*
 * Holds one parsed order-list reply in which every entry carries its own order_status. Gson fills
 * code and data from the top-level keys. data wraps order_list, and each OrderListDTO is one order
 * card. Nothing can be set after parsing, and every order value is kept as a String, numbers
 * included. Among the order-list models in this package, only this one reads order_status.
 */
package com.Valmetor.LMTram.carrental.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//取消/退款租车订单（appapi/rental-order/rental-order-list, order_status 4）
public class DataCarRentCancelOrRefund {

    /**
     * Boxed Integer, so a reply without a code key leaves it null. Unboxing it for an int
     * comparison would then throw a NullPointerException.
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
         * Null when the reply has no order_list key. An empty JSON array gives an empty list
         * instead, so callers must handle both cases.
         */
        @SerializedName("order_list")
        private List<OrderListDTO> orderList;

        public List<OrderListDTO> getOrderList() {
            return orderList;
        }

        public static class OrderListDTO {
            @SerializedName("id")
            private String id;
            @SerializedName("order_code")
            private String orderCode;
            @SerializedName("cover")
            private String cover;
            @SerializedName("car_mileage")
            private String carMileage;
            @SerializedName("car_endurance_mileage")
            private String carEnduranceMileage;
            @SerializedName("seat_num")
            private String seatNum;
            /**
             * Gson's String adapter also accepts a JSON number and keeps its text. The caller must
             * parse this field before doing any arithmetic.
             */
            @SerializedName("total_amount")
            private String totalAmount;
            @SerializedName("brand_name")
            private String brandName;
            @SerializedName("system_name")
            private String systemName;
            /**
             * Kept as text, so compare it with equals against string values, not with == or an
             * int.
             */
            @SerializedName("order_status")
            private String orderStatus;

            public String getId() {
                return id;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public String getCover() {
                return cover;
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

            public String getTotalAmount() {
                return totalAmount;
            }

            public String getBrandName() {
                return brandName;
            }

            public String getSystemName() {
                return systemName;
            }

            public String getOrderStatus() {
                return orderStatus;
            }
        }
    }
}
