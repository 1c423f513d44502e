/*
 * Gson model of a response listing cars, each with a name, a cover and its reports. The outer
 * class holds the status code and the car list, and each DataDTO nests ReportListDTO entries.
 * Report type and status arrive as strings, so they must be compared as text, not as numbers.
 * Every field is filled by reflection during parsing and only has a getter, so instances do not
 * change after parsing. Any field or list absent from the JSON stays null.
 */
package com.Valmetor.LMTram.sellcars.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//在售车辆及其报告（report/onsale-cars-report-list）
public class DataSellingCarReportList {

    /**
     * A boxed Integer, so a missing code parses as null, and unboxing it in an int comparison
     * would throw.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private List<DataDTO> data;

    public Integer getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        @SerializedName("id")
        private String id;
        @SerializedName("car_name")
        private String carName;
        @SerializedName("car_cover")
        private String carCover;
        /**
         * Null rather than empty when the JSON omits the list, so a loop over getReportList()
         * needs a null check first.
         */
        @SerializedName("report_list")
        private List<ReportListDTO> reportList;

        public String getId() {
            return id;
        }

        public String getCarName() {
            return carName;
        }

        public String getCarCover() {
            return carCover;
        }

        public List<ReportListDTO> getReportList() {
            return reportList;
        }

        public static class ReportListDTO {
            //报告类型：1 检测报告，2 出险记录报告
            @SerializedName("type")
            private String type;
            //1 等待出报告，2 已出报告
            @SerializedName("status")
            private String status;
            /**
             * Kept as the raw text from the JSON; no time parsing or time zone handling is done
             * here.
             */
            @SerializedName("update_time")
            private String updateTime;
            @SerializedName("report_file")
            private String reportFile;

            public String getType() {
                return type;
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
        }
    }
}
