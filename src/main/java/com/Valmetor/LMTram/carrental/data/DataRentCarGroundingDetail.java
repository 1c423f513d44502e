/*
 * Parses the detail of a car application into one flat DataDTO of text fields, plus a photo list
 * and a configuration list. The brand, series and model ids are kept as Strings rather than
 * numbers. Configuration entries carry an id alongside the name. Gson sets every field, and
 * getters are the only access.
 */
package com.Valmetor.LMTram.carrental.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//出租车辆申请详情（appapi/rental/car-apply-detail）
public class DataRentCarGroundingDetail {

    /**
     * Boxed Integer, which stays null when the reply omits code.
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
         * A single string taken as sent. Nothing here checks or fetches it.
         */
        @SerializedName("driving_license_url")
        private String drivingLicenseUrl;
        @SerializedName("car_name")
        private String carName;
        @SerializedName("license_plate")
        private String licensePlate;
        /**
         * The brand, series and model ids are all text. Compare them with equals, since == on
         * Strings compares references.
         */
        @SerializedName("car_brand_id")
        private String carBrandId;
        @SerializedName("car_system_id")
        private String carSystemId;
        @SerializedName("car_model_id")
        private String carModelId;
        @SerializedName("vin_code")
        private String vinCode;
        @SerializedName("engine_number")
        private String engineNumber;
        /**
         * The registration time is raw text with no date parsing, so its format is whatever the
         * reply sends.
         */
        @SerializedName("regist_time")
        private String registTime;
        @SerializedName("car_age")
        private String carAge;
        /**
         * The endurance mileage, mileage and seat count are all text. Parse them before any
         * numeric use.
         */
        @SerializedName("car_endurance_mileage")
        private String carEnduranceMileage;
        @SerializedName("car_mileage")
        private String carMileage;
        @SerializedName("seat_num")
        private String seatNum;
        @SerializedName("drive_mode")
        private String driveMode;
        /**
         * Photo strings, null when the key is absent, and an empty list for an empty array.
         */
        @SerializedName("photos")
        private List<String> photos;
        @SerializedName("remark")
        private String remark;
        /**
         * Each entry pairs configuration_id with its name. The id is a String, matching the id
         * type of the configuration-filter entries.
         */
        @SerializedName("configurations")
        private List<ConfigurationsDTO> configurations;

        public String getDrivingLicenseUrl() {
            return drivingLicenseUrl;
        }

        public String getCarName() {
            return carName;
        }

        public String getLicensePlate() {
            return licensePlate;
        }

        public String getCarBrandId() {
            return carBrandId;
        }

        public String getCarSystemId() {
            return carSystemId;
        }

        public String getCarModelId() {
            return carModelId;
        }

        public String getVinCode() {
            return vinCode;
        }

        public String getEngineNumber() {
            return engineNumber;
        }

        public String getRegistTime() {
            return registTime;
        }

        public String getCarAge() {
            return carAge;
        }

        public String getCarEnduranceMileage() {
            return carEnduranceMileage;
        }

        public String getCarMileage() {
            return carMileage;
        }

        public String getSeatNum() {
            return seatNum;
        }

        public String getDriveMode() {
            return driveMode;
        }

        public List<String> getPhotos() {
            return photos;
        }

        public String getRemark() {
            return remark;
        }

        public List<ConfigurationsDTO> getConfigurations() {
            return configurations;
        }

        public static class ConfigurationsDTO {
            @SerializedName("configuration_id")
            private String configurationId;
            @SerializedName("configuration_name")
            private String configurationName;

            public String getConfigurationId() {
                return configurationId;
            }

            public String getConfigurationName() {
                return configurationName;
            }
        }
    }
}
