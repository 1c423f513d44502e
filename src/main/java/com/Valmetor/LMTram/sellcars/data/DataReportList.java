/*
 * Parses the purchased report list: a status code, a message and a data object whose list holds
 * one row per report. type, status and if_show arrive as strings with the values noted on each
 * field, so compare them as text with equals. The two car-owner flags arrive as Integer and may be
 * null, so they must not be unboxed blindly.
 */
package com.Valmetor.LMTram.sellcars.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//已购报告列表（report/list）
public class DataReportList {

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
        @SerializedName("list")
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public static class ListDTO {
            @SerializedName("id")
            private String id;
            //报告类型：1 检测报告，2 出险记录报告
            @SerializedName("type")
            private String type;
            @SerializedName("type_name")
            private String typeName;
            @SerializedName("car_name")
            private String carName;
            //1 等待出报告，2 已出报告
            @SerializedName("status")
            private String status;
            /**
             * Time kept as the server's string, not parsed.
             */
            @SerializedName("update_time")
            private String updateTime;
            /**
             * Report file address as text; nothing in the bean ties its presence to status.
             */
            @SerializedName("report_file")
            private String reportFile;
            //0 未公开，1 公开
            @SerializedName("if_show")
            private String ifShow;
            /**
             * Boxed, so a missing key gives null; check for null before using it as an int. The
             * meanings of its values are not defined in this class.
             */
            @SerializedName("if_car_owner_user")
            private Integer ifCarOwnerUser;
            /**
             * The same boxing rule applies as for the flag above.
             */
            @SerializedName("if_car_owner_user_delete")
            private Integer ifCarOwnerUserDelete;

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getCarName() {
                return carName;
            }

            public String getStatus() {
                return status;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getReportFile() {
                return reportFile;
            }

            public String getIfShow() {
                return ifShow;
            }

            public Integer getIfCarOwnerUser() {
                return ifCarOwnerUser;
            }

            public Integer getIfCarOwnerUserDelete() {
                return ifCarOwnerUserDelete;
            }
        }
    }
}
