/*
 * Holds a paged JSON response that Gson maps onto these classes using the key in each
 * @SerializedName annotation, so the Java field names can differ from the wire names. The envelope
 * carries code, msg and a data object. The data object carries paging values, a selected_item
 * object and a car_list array. Each car_list entry nests a belong_attr object, a car_photo array
 * and two types borrowed from VehicleListBean and DataHomeIndex. Every class here only stores and
 * returns values through getters and setters, with no checks or conversion. Each implements
 * Serializable, so a parsed tree can go through Java serialization as long as the borrowed types
 * are Serializable too.
 */
package com.Valmetor.LMTram.buycar.bean;

import com.Valmetor.LMTram.data.DataHomeIndex;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level envelope. Gson fills it reflectively and leaves any field whose key is absent from the
 * JSON as null, so callers must check code, msg and data for null before use.
 */
public class BrandCarListBean implements Serializable {

    /**
     * Boxed Integer rather than int, so a missing code reads as null instead of 0, and unboxing it
     * into an int without a check throws NullPointerException.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    /**
     * The only path to the car records; a response without a data key leaves this null, and any
     * getter chain through it must stop there.
     */
    @SerializedName("data")
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Payload of one page. The paging values are typed unevenly: page and count are Strings while
     * limit is an Integer, so arithmetic across them needs page and count parsed first. For
     * example, Integer.parseInt(count) throws NumberFormatException when count is null or not
     * numeric.
     */
    public static class DataDTO implements Serializable {

        @SerializedName("page")
        private String page;
        /**
         * Gson reads a JSON number into this Integer; a fractional value, or one outside int
         * range, fails the whole parse with JsonSyntaxException instead of being rounded.
         */
        @SerializedName("limit")
        private Integer limit;
        /**
         * Kept as the raw string; Gson's String handling also accepts a bare JSON number, so
         * "count": 25 and "count": "25" both read as "25".
         */
        @SerializedName("count")
        private String count;
        /**
         * Has its own page key, independent of the page field above, so the two page values are
         * read through different getters and can differ.
         */
        @SerializedName("selected_item")
        private SelectedItemDTO selectedItem;
        /**
         * Null when car_list is absent and an empty list when the JSON array is empty, so code
         * iterating it has to handle both cases.
         */
        @SerializedName("car_list")
        private List<CarListDTO> carList;

        public SelectedItemDTO getSelectedItem() {
            return selectedItem;
        }

        public void setSelectedItem(SelectedItemDTO selectedItem) {
            this.selectedItem = selectedItem;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public Integer getLimit() {
            return limit;
        }

        public void setLimit(Integer limit) {
            this.limit = limit;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through the
         * result changes this bean.
         */
        public List<CarListDTO> getCarList() {
            return carList;
        }

        public void setCarList(List<CarListDTO> carList) {
            this.carList = carList;
        }

        /**
         * Gson fills only the keys present under selected_item, so any of its three strings can be
         * null independently of the others.
         */
        public static class SelectedItemDTO implements Serializable {

            @SerializedName("car_brand_id")
            private String carBrandId;
            @SerializedName("car_system_id")
            private String carSystemId;
            @SerializedName("page")
            private String page;

            public String getCarSystemId() {
                return carSystemId;
            }

            public void setCarSystemId(String carSystemId) {
                this.carSystemId = carSystemId;
            }

            /**
             * This is the selected_item page, not the page returned by DataDTO.getPage.
             */
            public String getPage() {
                return page;
            }

            public void setPage(String page) {
                this.page = page;
            }

            public String getCarBrandId() {
                return carBrandId;
            }

            public void setCarBrandId(String carBrandId) {
                this.carBrandId = carBrandId;
            }
        }

        /**
         * One entry of car_list. Most values, including price, car_mileage, transfer_num and both
         * date keys, stay as Strings exactly as sent, so numeric formatting or comparison is left
         * to callers. Only is_collect, if_self and is_follow are Integers.
         */
        public static class CarListDTO implements Serializable {

            @SerializedName("car_id")
            private String carId;
            @SerializedName("car_name")
            private String carName;
            @SerializedName("car_cover")
            private String carCover;
            @SerializedName("price")
            private String price;
            @SerializedName("status")
            private String status;
            /**
             * Unlike is_collect, if_self and is_follow further down, this key and
             * has_car_owner_remark are Strings, so code testing them must use String.equals rather
             * than == on a number.
             */
            @SerializedName("if_book")
            private String ifBook;
            @SerializedName("belong")
            private String belong;
            @SerializedName("user_id")
            private String userId;
            @SerializedName("car_owner_remark")
            private String carOwnerRemark;
            @SerializedName("brand_name")
            private String brandName;
            @SerializedName("system_name")
            private String systemName;
            @SerializedName("model_name")
            private String modelName;
            @SerializedName("local_city")
            private String localCity;
            @SerializedName("init_sign_date")
            private String initSignDate;
            @SerializedName("car_color_id")
            private String carColorId;
            @SerializedName("car_mileage")
            private String carMileage;
            @SerializedName("transfer_num")
            private String transferNum;
            @SerializedName("interior_color_id")
            private String interiorColorId;
            /**
             * Nested object rather than a string; when belong_attr is missing or JSON null this is
             * null, so reading its name or colours needs a null check first.
             */
            @SerializedName("belong_attr")
            private BelongAttrDTO belongAttr;
            @SerializedName("local_city_name")
            private String localCityName;
            @SerializedName("has_car_owner_remark")
            private String hasCarOwnerRemark;
            @SerializedName("car_sign_date")
            private String carSignDate;
            @SerializedName("car_color_name")
            private String carColorName;
            @SerializedName("car_interior_color_name")
            private String carInteriorColorName;
            /**
             * Boxed, so an absent key stays null; a comparison such as isCollect == 1 auto-unboxes
             * and throws NullPointerException when the key was missing.
             */
            @SerializedName("is_collect")
            private Integer isCollect;
            @SerializedName("if_self")
            private Integer ifSelf;
            @SerializedName("is_follow")
            private Integer isFollow;
            @SerializedName("car_owner_id")
            private String carOwnerId;
            @SerializedName("car_photo")
            private List<CarPhotoDTO> carPhoto;
            /**
             * Reuses the label type nested in VehicleListBean, so a change to that type's fields
             * affects both beans at once, and Java serialization of this entry needs that type to
             * be Serializable as well.
             */
            @SerializedName("car_label")
            private List<VehicleListBean.DataDTO.CarListDTO.CarLabelDTO> carLabel;
            /**
             * Borrowed from DataHomeIndex's nested types. It is a single object, not a list, so a
             * JSON array under this key fails the parse with JsonSyntaxException.
             */
            @SerializedName("car_activity_price_relate")
            private DataHomeIndex.DataDTO.RecommendCarDTO.ListDTO.CarActivityPriceRelateDTO carActivityPriceRelate;

            public String getCarId() {
                return carId;
            }

            public void setCarId(String carId) {
                this.carId = carId;
            }

            public String getCarName() {
                return carName;
            }

            public void setCarName(String carName) {
                this.carName = carName;
            }

            public String getCarCover() {
                return carCover;
            }

            public void setCarCover(String carCover) {
                this.carCover = carCover;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getIfBook() {
                return ifBook;
            }

            public void setIfBook(String ifBook) {
                this.ifBook = ifBook;
            }

            public String getBelong() {
                return belong;
            }

            public void setBelong(String belong) {
                this.belong = belong;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getCarOwnerRemark() {
                return carOwnerRemark;
            }

            public void setCarOwnerRemark(String carOwnerRemark) {
                this.carOwnerRemark = carOwnerRemark;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getSystemName() {
                return systemName;
            }

            public void setSystemName(String systemName) {
                this.systemName = systemName;
            }

            public String getModelName() {
                return modelName;
            }

            public void setModelName(String modelName) {
                this.modelName = modelName;
            }

            public String getLocalCity() {
                return localCity;
            }

            public void setLocalCity(String localCity) {
                this.localCity = localCity;
            }

            public String getInitSignDate() {
                return initSignDate;
            }

            public void setInitSignDate(String initSignDate) {
                this.initSignDate = initSignDate;
            }

            public String getCarColorId() {
                return carColorId;
            }

            public void setCarColorId(String carColorId) {
                this.carColorId = carColorId;
            }

            public String getCarMileage() {
                return carMileage;
            }

            public void setCarMileage(String carMileage) {
                this.carMileage = carMileage;
            }

            public String getTransferNum() {
                return transferNum;
            }

            public void setTransferNum(String transferNum) {
                this.transferNum = transferNum;
            }

            public String getInteriorColorId() {
                return interiorColorId;
            }

            public void setInteriorColorId(String interiorColorId) {
                this.interiorColorId = interiorColorId;
            }

            public BelongAttrDTO getBelongAttr() {
                return belongAttr;
            }

            public void setBelongAttr(BelongAttrDTO belongAttr) {
                this.belongAttr = belongAttr;
            }

            public String getLocalCityName() {
                return localCityName;
            }

            public void setLocalCityName(String localCityName) {
                this.localCityName = localCityName;
            }

            public String getHasCarOwnerRemark() {
                return hasCarOwnerRemark;
            }

            public void setHasCarOwnerRemark(String hasCarOwnerRemark) {
                this.hasCarOwnerRemark = hasCarOwnerRemark;
            }

            public String getCarSignDate() {
                return carSignDate;
            }

            public void setCarSignDate(String carSignDate) {
                this.carSignDate = carSignDate;
            }

            public String getCarColorName() {
                return carColorName;
            }

            public void setCarColorName(String carColorName) {
                this.carColorName = carColorName;
            }

            public String getCarInteriorColorName() {
                return carInteriorColorName;
            }

            public void setCarInteriorColorName(String carInteriorColorName) {
                this.carInteriorColorName = carInteriorColorName;
            }

            public Integer getIsCollect() {
                return isCollect;
            }

            public void setIsCollect(Integer isCollect) {
                this.isCollect = isCollect;
            }

            public Integer getIfSelf() {
                return ifSelf;
            }

            public void setIfSelf(Integer ifSelf) {
                this.ifSelf = ifSelf;
            }

            public Integer getIsFollow() {
                return isFollow;
            }

            public void setIsFollow(Integer isFollow) {
                this.isFollow = isFollow;
            }

            public String getCarOwnerId() {
                return carOwnerId;
            }

            public void setCarOwnerId(String carOwnerId) {
                this.carOwnerId = carOwnerId;
            }

            public List<CarPhotoDTO> getCarPhoto() {
                return carPhoto;
            }

            public void setCarPhoto(List<CarPhotoDTO> carPhoto) {
                this.carPhoto = carPhoto;
            }

            public List<VehicleListBean.DataDTO.CarListDTO.CarLabelDTO> getCarLabel() {
                return carLabel;
            }

            public void setCarLabel(List<VehicleListBean.DataDTO.CarListDTO.CarLabelDTO> carLabel) {
                this.carLabel = carLabel;
            }

            public DataHomeIndex.DataDTO.RecommendCarDTO.ListDTO.CarActivityPriceRelateDTO getCarActivityPriceRelate() {
                return carActivityPriceRelate;
            }

            public void setCarActivityPriceRelate(DataHomeIndex.DataDTO.RecommendCarDTO.ListDTO.CarActivityPriceRelateDTO carActivityPriceRelate) {
                this.carActivityPriceRelate = carActivityPriceRelate;
            }

            /**
             * Three strings from belong_attr, stored as sent. Neither colour value is parsed or
             * validated here, so a malformed one only surfaces where a caller converts it.
             */
            public static class BelongAttrDTO implements Serializable {

                @SerializedName("belong_name")
                private String belongName;
                @SerializedName("belong_background_color")
                private String belongBackgroundColor;
                @SerializedName("belong_font_color")
                private String belongFontColor;

                public String getBelongName() {
                    return belongName;
                }

                public void setBelongName(String belongName) {
                    this.belongName = belongName;
                }

                public String getBelongBackgroundColor() {
                    return belongBackgroundColor;
                }

                public void setBelongBackgroundColor(String belongBackgroundColor) {
                    this.belongBackgroundColor = belongBackgroundColor;
                }

                public String getBelongFontColor() {
                    return belongFontColor;
                }

                public void setBelongFontColor(String belongFontColor) {
                    this.belongFontColor = belongFontColor;
                }
            }
            /**
             * One element of car_photo; it carries its own car_id alongside the parent entry's,
             * and both ids are held as Strings.
             */
            public static class CarPhotoDTO implements Serializable {

                @SerializedName("id")
                private String id;
                @SerializedName("car_id")
                private String carId;
                @SerializedName("img_url")
                private String imgUrl;
                @SerializedName("if_cover")
                private String ifCover;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getCarId() {
                    return carId;
                }

                public void setCarId(String carId) {
                    this.carId = carId;
                }

                /**
                 * Returned exactly as received; nothing here resolves a relative path or checks
                 * that the string is a URL.
                 */
                public String getImgUrl() {
                    return imgUrl;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }

                public String getIfCover() {
                    return ifCover;
                }

                public void setIfCover(String ifCover) {
                    this.ifCover = ifCover;
                }
            }
        }
    }
}
