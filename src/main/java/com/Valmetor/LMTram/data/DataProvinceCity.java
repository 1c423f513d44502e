/*
 * Maps the city-list reply: a status code and a data block. The data block holds a flat list of
 * hot cities and a list of groups, each group having a code and the cities under it. There is no
 * msg field, so any message key is dropped.
 */
package com.Valmetor.LMTram.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//城市列表（common/city-list）：热门城市和按首字母分组的全部城市
public class DataProvinceCity {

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
        @SerializedName("hot_list")
        private List<HotListDTO> hotList;
        @SerializedName("all_list")
        private List<AllListDTO> allList;

        public List<HotListDTO> getHotList() {
            return hotList;
        }

        public List<AllListDTO> getAllList() {
            return allList;
        }

        public static class HotListDTO {
            @SerializedName("id")
            private String id;
            @SerializedName("name")
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * One group. cityCode labels the group and cityData holds its members, so finding a city
         * by id means walking every group's list.
         */
        public static class AllListDTO {
            @SerializedName("city_code")
            private String cityCode;
            @SerializedName("city_data")
            private List<CityDataDTO> cityData;

            public String getCityCode() {
                return cityCode;
            }

            public List<CityDataDTO> getCityData() {
                return cityData;
            }

            /**
             * Group members carry extName, whereas hot entries carry name. Code that merges both
             * lists must read each through its own getter.
             */
            public static class CityDataDTO {
                @SerializedName("id")
                private String id;
                @SerializedName("ext_name")
                private String extName;

                public String getId() {
                    return id;
                }

                public String getExtName() {
                    return extName;
                }
            }
        }
    }
}
