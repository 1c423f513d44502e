/*
 * Maps one reply of the personal-page request: a status code, a message, and a data block that
 * pairs the viewed user's profile with that user's posts. Gson walks the nested static classes to
 * fill the user, the user's shop info and car list, and the list of post items. After parsing,
 * everything is read-only except each post's like count and like flag, which have setters so a
 * caller can change them in place. A key missing from the reply leaves its reference field null,
 * so callers check data, user, shopInfo, car and list before use.
 */
package com.Valmetor.LMTram.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//个人主页：用户信息和帖子
public class DataPersonalPage {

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

    /**
     * The two parts are parsed independently. Either stays null when its key is absent, and an
     * empty JSON array gives an empty list rather than null.
     */
    public static class DataDTO {
        @SerializedName("user")
        private UserDTO user;
        @SerializedName("list")
        private List<ListDTO> list;

        public UserDTO getUser() {
            return user;
        }

        public List<ListDTO> getList() {
            return list;
        }

        /**
         * Mixes plain profile text with flags that use three different types: Integer for ifSelf
         * and ifBlack, and a primitive boolean for hasConcern. Each flag therefore needs its own
         * kind of test.
         */
        public static class UserDTO {
            @SerializedName("id")
            private String id;
            @SerializedName("nickname")
            private String nickname;
            @SerializedName("avatar")
            private String avatar;
            @SerializedName("background_image")
            private String backgroundImage;
            /**
             * Integer, so it is null when absent. Unbox only after a null check, because
             * auto-unboxing a null throws NullPointerException; the same holds for userType,
             * ifSelf and ifBlack.
             */
            @SerializedName("sex")
            private Integer sex;
            @SerializedName("address")
            private String address;
            /**
             * Concern and fan counts arrive as text, not numbers. Parse them before doing
             * arithmetic; Integer.parseInt throws NumberFormatException on non-numeric text.
             */
            @SerializedName("concern_num")
            private String concernNum;
            @SerializedName("fans_num")
            private String fansNum;
            @SerializedName("user_type")
            private Integer userType;
            /**
             * 1 on the viewer's own page.
             */
            @SerializedName("if_self")
            private Integer ifSelf;
            /**
             * Primitive boolean, so a missing has_concern key reads as false and cannot be told
             * apart from an explicit false.
             */
            @SerializedName("has_concern")
            private boolean hasConcern;
            /**
             * 1 when the viewer has blocked this user.
             */
            @SerializedName("if_black")
            private Integer ifBlack;
            /**
             * Null when the reply has no shop_info key, so callers check it before reading any
             * shop detail.
             */
            @SerializedName("shop_info")
            private ShopInfoDTO shopInfo;
            /**
             * Null if the key is absent, and empty if the server sends an empty array.
             */
            @SerializedName("car")
            private List<CarDTO> car;

            public String getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getBackgroundImage() {
                return backgroundImage;
            }

            public Integer getSex() {
                return sex;
            }

            public String getAddress() {
                return address;
            }

            public String getConcernNum() {
                return concernNum;
            }

            public String getFansNum() {
                return fansNum;
            }

            public Integer getUserType() {
                return userType;
            }

            public Integer getIfSelf() {
                return ifSelf;
            }

            public boolean isHasConcern() {
                return hasConcern;
            }

            public Integer getIfBlack() {
                return ifBlack;
            }

            public ShopInfoDTO getShopInfo() {
                return shopInfo;
            }

            public List<CarDTO> getCar() {
                return car;
            }

            /**
             * All seven shop values are text, including the car count carNum and the isCertified
             * flag. Compare isCertified as a string, not as a number.
             */
            public static class ShopInfoDTO {
                @SerializedName("is_certified")
                private String isCertified;
                @SerializedName("shop_id")
                private String shopId;
                @SerializedName("shop_name")
                private String shopName;
                @SerializedName("car_num")
                private String carNum;
                @SerializedName("contacts_phone")
                private String contactsPhone;
                @SerializedName("region")
                private String region;
                @SerializedName("shop_address")
                private String shopAddress;

                public String getIsCertified() {
                    return isCertified;
                }

                public String getShopId() {
                    return shopId;
                }

                public String getShopName() {
                    return shopName;
                }

                public String getCarNum() {
                    return carNum;
                }

                public String getContactsPhone() {
                    return contactsPhone;
                }

                public String getRegion() {
                    return region;
                }

                public String getShopAddress() {
                    return shopAddress;
                }
            }

            /**
             * One car entry. isCertified is a string flag here, as it is on the shop and on a
             * post's owner car info.
             */
            public static class CarDTO {
                @SerializedName("brand_name")
                private String brandName;
                @SerializedName("system_name")
                private String systemName;
                @SerializedName("img_url")
                private String imgUrl;
                @SerializedName("is_certified")
                private String isCertified;

                public String getBrandName() {
                    return brandName;
                }

                public String getSystemName() {
                    return systemName;
                }

                public String getImgUrl() {
                    return imgUrl;
                }

                public String getIsCertified() {
                    return isCertified;
                }
            }
        }

        /**
         * One post on the page. nickname and avatar are repeated on each post rather than taken
         * from user. image is a list of strings, while videoUrl is a single string.
         */
        public static class ListDTO {
            @SerializedName("id")
            private String id;
            @SerializedName("user_id")
            private String userId;
            @SerializedName("title")
            private String title;
            @SerializedName("content")
            private String content;
            @SerializedName("image")
            private List<String> image;
            @SerializedName("video_url")
            private String videoUrl;
            @SerializedName("topic_name")
            private String topicName;
            @SerializedName("nickname")
            private String nickname;
            @SerializedName("avatar")
            private String avatar;
            /**
             * Kept as the raw text from the server; no date parsing happens here.
             */
            @SerializedName("create_time")
            private String createTime;
            /**
             * A whole number as text; the adapters parse it.
             */
            @SerializedName("like_num")
            private String likeNum;
            /**
             * Separate display text for the like count. setLikeNum does not touch it, so after a
             * change only likeNum holds the new value.
             */
            @SerializedName("like_num_format")
            private String likeNumFormat;
            @SerializedName("comment_num")
            private String commentNum;
            /**
             * 1 when the viewer likes the post.
             */
            @SerializedName("is_like")
            private Integer isLike;
            @SerializedName("user_owner_car_info")
            private UserOwnerCarInfoDTO userOwnerCarInfo;

            public String getId() {
                return id;
            }

            public String getUserId() {
                return userId;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public List<String> getImage() {
                return image;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public String getTopicName() {
                return topicName;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getLikeNum() {
                return likeNum;
            }

            /**
             * Stores the text as given. To bump the count a caller parses, adds and writes back,
             * e.g. "12" becomes "13", and pairs this with setIsLike so the count and the flag stay
             * consistent.
             */
            public void setLikeNum(String likeNum) {
                this.likeNum = likeNum;
            }

            public String getLikeNumFormat() {
                return likeNumFormat;
            }

            public String getCommentNum() {
                return commentNum;
            }

            public Integer getIsLike() {
                return isLike;
            }

            /**
             * Takes an Integer, matching the 1-for-liked convention of the field. Passing null
             * makes getIsLike return null.
             */
            public void setIsLike(Integer isLike) {
                this.isLike = isLike;
            }

            public UserOwnerCarInfoDTO getUserOwnerCarInfo() {
                return userOwnerCarInfo;
            }

            /**
             * Has the same two keys as the owner car info in the comment-list and post-detail
             * classes, but is a separate nested type. A change to one class does not carry over to
             * the others.
             */
            public static class UserOwnerCarInfoDTO {
                /**
                 * "2" when the owner's car is certified.
                 */
                @SerializedName("is_certified")
                private String isCertified;
                @SerializedName("owner_car_name")
                private String ownerCarName;

                public String getIsCertified() {
                    return isCertified;
                }

                public String getOwnerCarName() {
                    return ownerCarName;
                }
            }
        }
    }
}
