/*
 * Parses one page of paid, finished, or cancelled and refunded service orders: a status code and a
 * data object whose order_list holds one summary row per order. Rows carry a subset of the detail
 * fields, all as strings: brand and system names rather than a car name, and status and schedule
 * but no left_time.
 */
package com.Valmetor.LMTram.myorder.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//已支付、已完成、取消/退款订单（appapi/order/service-order-list）
public class DataPaid {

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
         * Null when the key is absent, and an empty array gives an empty list, so check both
         * before binding rows.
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
            @SerializedName("car_img")
            private String carImg;
            @SerializedName("brand_name")
            private String brandName;
            @SerializedName("system_name")
            private String systemName;
            @SerializedName("service_name")
            private String serviceName;
            /**
             * Text amount; parse each value before summing over the rows.
             */
            @SerializedName("total_amount")
            private String totalAmount;
            @SerializedName("order_status")
            private String orderStatus;
            @SerializedName("schedule")
            private String schedule;

            public String getId() {
                return id;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public String getCarImg() {
                return carImg;
            }

            public String getBrandName() {
                return brandName;
            }

            public String getSystemName() {
                return systemName;
            }

            public String getServiceName() {
                return serviceName;
            }

            public String getTotalAmount() {
                return totalAmount;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public String getSchedule() {
                return schedule;
            }
        }
    }
}
