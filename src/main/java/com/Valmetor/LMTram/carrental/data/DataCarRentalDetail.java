/*
 * Parses a single-car detail reply into one DataDTO. Besides the flat text fields, it holds a
 * photo list, label objects, one owner object and a configuration list. Gson builds the nested
 * types from the JSON keys, and nothing is mutated after parsing. Object and list fields are null
 * when their key is missing. The two int flags instead default to 0, which matters when reading
 * them.
 */
package com.Valmetor.LMTram.carrental.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//出租车辆详情（appapi/rental/car-detail）
public class DataCarRentalDetail {

    /**
     * Boxed, so it stays null if the reply has no code key.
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
        @SerializedName("cover")
        private String cover;
        /**
         * Photo entries are plain strings, separate from cover. An absent key leaves the list
         * null, not empty.
         */
        @SerializedName("photos")
        private List<String> photos;
        @SerializedName("car_name")
        private String carName;
        @SerializedName("price")
        private String price;
        @SerializedName("license_plate")
        private String licensePlate;
        /**
         * Age is text as sent, so convert it before comparing or computing with it.
         */
        @SerializedName("car_age")
        private String carAge;
        @SerializedName("car_endurance_mileage")
        private String carEnduranceMileage;
        @SerializedName("car_mileage")
        private String carMileage;
        @SerializedName("seat_num")
        private String seatNum;
        @SerializedName("belong")
        private String belong;
        @SerializedName("if_book")
        private String ifBook;
        /**
         * Primitive int, so a missing key reads as 0 and cannot be told apart from an explicit 0.
         * isSelf behaves the same way.
         */
        @SerializedName("is_collect")
        private int isCollect;
        @SerializedName("is_self")
        private int isSelf;
        @SerializedName("remark")
        private String remark;
        /**
         * Each label is an object with label_name. The car-list reply sends plain strings under
         * the same key, so the two element types are not interchangeable.
         */
        @SerializedName("labels")
        private List<LabelsDTO> labels;
        /**
         * The JSON key is spelled car_ower and must stay so for Gson to match it. The field is
         * null when the owner object is absent.
         */
        @SerializedName("car_ower")
        private CarOwerDTO carOwer;
        /**
         * Each entry pairs a display name with an image string. The list is null if the key is
         * missing.
         */
        @SerializedName("configurations")
        private List<ConfigurationsDTO> configurations;

        public String getCover() {
            return cover;
        }

        public List<String> getPhotos() {
            return photos;
        }

        public String getCarName() {
            return carName;
        }

        public String getPrice() {
            return price;
        }

        public String getLicensePlate() {
            return licensePlate;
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

        public String getBelong() {
            return belong;
        }

        public String getIfBook() {
            return ifBook;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public int getIsSelf() {
            return isSelf;
        }

        public String getRemark() {
            return remark;
        }

        public List<LabelsDTO> getLabels() {
            return labels;
        }

        public CarOwerDTO getCarOwer() {
            return carOwer;
        }

        public List<ConfigurationsDTO> getConfigurations() {
            return configurations;
        }

        /**
         * Wraps one label object. Only label_name is read, and any other keys are ignored.
         */
        public static class LabelsDTO {
            @SerializedName("label_name")
            private String labelName;

            public String getLabelName() {
                return labelName;
            }
        }

        /**
         * Nested owner object holding avatar and nickname, both String and each null if missing.
         */
        public static class CarOwerDTO {
            @SerializedName("avatar")
            private String avatar;
            @SerializedName("nickname")
            private String nickname;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }
        }

        /**
         * One configuration entry: a name and an image string, with no id, unlike the
         * configuration entries in the apply-detail model.
         */
        public static class ConfigurationsDTO {
            @SerializedName("configuration_name")
            private String configurationName;
            @SerializedName("configuration_image")
            private String configurationImage;

            public String getConfigurationName() {
                return configurationName;
            }

            public String getConfigurationImage() {
                return configurationImage;
            }
        }
    }
}
