/*
 * Parses unpaid orders from the same order list request as the paid orders, but with a different
 * row shape. Rows have car_name instead of brand and system names, add left_time and jump_type,
 * and lack order_status and schedule. Because the shapes differ, each tab's response needs its own
 * class. Parsing one shape with the other class raises no error; it just leaves the missing fields
 * null.
 */
package com.Valmetor.LMTram.myorder.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//待付款订单（appapi/order/service-order-list）
public class DataWaitPay {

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
            @SerializedName("car_name")
            private String carName;
            @SerializedName("car_img")
            private String carImg;
            @SerializedName("service_name")
            private String serviceName;
            /**
             * Time left to pay as the server's string; nothing here parses it or counts it down.
             */
            @SerializedName("left_time")
            private String leftTime;
            @SerializedName("total_amount")
            private String totalAmount;
            @SerializedName("jump_type")
            private String jumpType;

            public String getId() {
                return id;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public String getCarName() {
                return carName;
            }

            public String getCarImg() {
                return carImg;
            }

            public String getServiceName() {
                return serviceName;
            }

            public String getLeftTime() {
                return leftTime;
            }

            public String getTotalAmount() {
                return totalAmount;
            }

            public String getJumpType() {
                return jumpType;
            }
        }
    }
}
