/*
 * Gson model of the home page payload, read through the single data object. DataDTO holds one
 * object or list per home page section: banners, a customer-service card, an activity card,
 * brands, brand news, recommended cars, two ad-row flags, the latest post, a recommended item and
 * recommended posts. Gson alone fills the nested DTOs, except RecommendPostDTO, whose setters let
 * code change items after parsing. Flags and counts are strings throughout, and a section missing
 * from the JSON stays null.
 */
package com.Valmetor.LMTram.data;

import com.Valmetor.LMTram.buycar.bean.VehicleListBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

//首页数据（旧版首页 HomeFragmentAdapter）
public class DataHomeIndex {

    /**
     * Only data is mapped; unlike DataGuideAd or DataFriendsList there is no code or msg field, so
     * any status sent in the JSON is dropped during parsing.
     */
    @SerializedName("data")
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    /**
     * The section fields are independent: Gson leaves a field null when its key is missing,
     * whatever the other keys hold, so each section must be null-checked on its own before use.
     */
    public static class DataDTO {
        /**
         * Gson keeps JSON array order, so banners come in the order the server lists them; an
         * empty array gives an empty list, and a missing key gives null.
         */
        @SerializedName("banner_info")
        private List<BannerInfoDTO> bannerInfo;
        @SerializedName("customer_info")
        private CustomerInfoDTO customerInfo;
        @SerializedName("activity_info")
        private ActivityInfoDTO activityInfo;
        @SerializedName("brand_info")
        private BrandInfoDTO brandInfo;
        /**
         * Only the title of each news item is mapped, so these objects carry no id or link for
         * opening an item.
         */
        @SerializedName("brand_news")
        private List<BrandNewsDTO> brandNews;
        /**
         * A single object holding a heading, a description and the car list, not a list itself
         * like bannerInfo.
         */
        @SerializedName("recommend_car")
        private RecommendCarDTO recommendCar;
        /**
         * "1" shows the first ad row; its image and link are read from the raw JSON ("ad_floor_one").
         */
        @SerializedName("if_ad_floor_one")
        private String ifAdFloorOne;
        /**
         * "1" shows the second ad row ("ad_floor_two" in the raw JSON).
         */
        @SerializedName("if_ad_floor_two")
        private String ifAdFloorTwo;
        /**
         * A single post object, while recommendPost is a list; the two classes share their keys
         * but are separate types, so code written for one does not accept the other.
         */
        @SerializedName("latest_post")
        private LatestPostDTO latestPost;
        @SerializedName("recommend_info")
        private RecommendInfoDTO recommendInfo;
        /**
         * Each entry is a RecommendPostDTO, so items in this list can be changed through setters
         * after parsing.
         */
        @SerializedName("recommend_post")
        private List<RecommendPostDTO> recommendPost;

        public List<BannerInfoDTO> getBannerInfo() {
            return bannerInfo;
        }

        public CustomerInfoDTO getCustomerInfo() {
            return customerInfo;
        }

        public ActivityInfoDTO getActivityInfo() {
            return activityInfo;
        }

        public BrandInfoDTO getBrandInfo() {
            return brandInfo;
        }

        public List<BrandNewsDTO> getBrandNews() {
            return brandNews;
        }

        public RecommendCarDTO getRecommendCar() {
            return recommendCar;
        }

        /**
         * Gson ignores JSON keys that have no field, so the content of each ad row is never kept
         * in this object; only the two show flags are.
         */
        public String getIfAdFloorOne() {
            return ifAdFloorOne;
        }

        public String getIfAdFloorTwo() {
            return ifAdFloorTwo;
        }

        public LatestPostDTO getLatestPost() {
            return latestPost;
        }

        public RecommendInfoDTO getRecommendInfo() {
            return recommendInfo;
        }

        public List<RecommendPostDTO> getRecommendPost() {
            return recommendPost;
        }

        /**
         * A banner holds several possible targets side by side, a URL, an id and keywords, next to
         * jumpType; all are strings as sent, and any of them may be null.
         */
        public static class BannerInfoDTO {
            @SerializedName("banner_img_url")
            private String bannerImgUrl;
            @SerializedName("banner_name")
            private String bannerName;
            @SerializedName("jump_type")
            private String jumpType;
            @SerializedName("jump_url")
            private String jumpUrl;
            @SerializedName("keywords")
            private String keywords;
            @SerializedName("jump_id")
            private String jumpId;

            public String getBannerImgUrl() {
                return bannerImgUrl;
            }

            public String getBannerName() {
                return bannerName;
            }

            public String getJumpType() {
                return jumpType;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }

            public String getKeywords() {
                return keywords;
            }

            public String getJumpId() {
                return jumpId;
            }
        }

        /**
         * Image, title and description of the customer-service card; with getters only, the card
         * stays exactly as parsed.
         */
        public static class CustomerInfoDTO {
            @SerializedName("customer_service_img")
            private String customerServiceImg;
            @SerializedName("customer_service_title")
            private String customerServiceTitle;
            @SerializedName("customer_service_desc")
            private String customerServiceDesc;

            public String getCustomerServiceImg() {
                return customerServiceImg;
            }

            public String getCustomerServiceTitle() {
                return customerServiceTitle;
            }

            public String getCustomerServiceDesc() {
                return customerServiceDesc;
            }
        }

        /**
         * An end time in the documented pattern parses with new SimpleDateFormat("yyyy-MM-dd
         * HH:mm:ss"); an empty string makes parse throw ParseException, so test for empty before
         * working out a countdown.
         */
        public static class ActivityInfoDTO {
            @SerializedName("activity_img")
            private String activityImg;
            @SerializedName("activity_title")
            private String activityTitle;
            @SerializedName("activity_desc")
            private String activityDesc;
            /**
             * "yyyy-MM-dd HH:mm:ss"; empty when the activity has no countdown.
             */
            @SerializedName("activity_end_time")
            private String activityEndTime;
            @SerializedName("activity_jump_url")
            private String activityJumpUrl;

            public String getActivityImg() {
                return activityImg;
            }

            public String getActivityTitle() {
                return activityTitle;
            }

            public String getActivityDesc() {
                return activityDesc;
            }

            public String getActivityEndTime() {
                return activityEndTime;
            }

            public String getActivityJumpUrl() {
                return activityJumpUrl;
            }
        }

        /**
         * A titled group: name heads the brand section and list holds its entries; a missing list
         * key leaves list null even when name is present.
         */
        public static class BrandInfoDTO {
            @SerializedName("name")
            private String name;
            @SerializedName("list")
            private List<ListDTO> list;

            public String getName() {
                return name;
            }

            public List<ListDTO> getList() {
                return list;
            }

            /**
             * brandName and brandNameEn are parsed separately and never derived from each other;
             * ifNewCar is a string flag, and backImg is an image URL string.
             */
            public static class ListDTO {
                @SerializedName("id")
                private String id;
                @SerializedName("brand_name")
                private String brandName;
                @SerializedName("brand_name_en")
                private String brandNameEn;
                @SerializedName("back_img")
                private String backImg;
                @SerializedName("if_new_car")
                private String ifNewCar;

                public String getId() {
                    return id;
                }

                public String getBrandName() {
                    return brandName;
                }

                public String getBrandNameEn() {
                    return brandNameEn;
                }

                public String getBackImg() {
                    return backImg;
                }

                public String getIfNewCar() {
                    return ifNewCar;
                }
            }
        }

        public static class BrandNewsDTO {
            @SerializedName("title")
            private String title;

            public String getTitle() {
                return title;
            }
        }

        /**
         * A titled group of recommended cars with a description line. Its nested ListDTO shares
         * only its simple name with BrandInfoDTO.ListDTO, so refer to it through its enclosing
         * class to avoid picking up the wrong one.
         */
        public static class RecommendCarDTO {
            @SerializedName("name")
            private String name;
            @SerializedName("desc")
            private String desc;
            @SerializedName("list")
            private List<ListDTO> list;

            public String getName() {
                return name;
            }

            public String getDesc() {
                return desc;
            }

            public List<ListDTO> getList() {
                return list;
            }

            /**
             * One recommended car; ids, price and flags all stay strings exactly as the JSON sends
             * them.
             */
            public static class ListDTO {
                @SerializedName("car_id")
                private String carId;
                @SerializedName("car_name")
                private String carName;
                @SerializedName("car_cover")
                private String carCover;
                @SerializedName("if_book")
                private String ifBook;
                @SerializedName("local_city_name")
                private String localCityName;
                /**
                 * Text, not a number; parse it before sums or comparisons, e.g. new
                 * BigDecimal("12.80"), which keeps the decimal digits exactly where a double would
                 * store a binary approximation.
                 */
                @SerializedName("price")
                private String price;
                /**
                 * Reuses the label class of VehicleListBean's car list, so any change to that
                 * class also changes how labels parse here.
                 */
                @SerializedName("car_label")
                private List<VehicleListBean.DataDTO.CarListDTO.CarLabelDTO> carLabel;
                /**
                 * Null when the key is absent; ifActivityPrice inside it says whether the activity
                 * pricing applies.
                 */
                @SerializedName("car_activity_price_relate")
                private CarActivityPriceRelateDTO carActivityPriceRelate;

                public String getCarId() {
                    return carId;
                }

                public String getCarName() {
                    return carName;
                }

                public String getCarCover() {
                    return carCover;
                }

                public String getIfBook() {
                    return ifBook;
                }

                public String getLocalCityName() {
                    return localCityName;
                }

                public String getPrice() {
                    return price;
                }

                public List<VehicleListBean.DataDTO.CarListDTO.CarLabelDTO> getCarLabel() {
                    return carLabel;
                }

                public CarActivityPriceRelateDTO getCarActivityPriceRelate() {
                    return carActivityPriceRelate;
                }

                /**
                 * Serializable, unlike the ListDTO around it, so this object alone can be put into
                 * an Intent or Bundle extra; the list item itself cannot be passed that way.
                 */
                public static class CarActivityPriceRelateDTO implements Serializable {
                    /**
                     * "1" when the car sells at an activity price.
                     */
                    @SerializedName("if_activity_price")
                    private String ifActivityPrice;
                    /**
                     * Both favorable amounts are strings; this class does no arithmetic and does
                     * not check that they agree with price.
                     */
                    @SerializedName("favorable_price")
                    private String favorablePrice;
                    @SerializedName("favorable_price_balance")
                    private String favorablePriceBalance;
                    @SerializedName("activity_name")
                    private String activityName;
                    /**
                     * "yyyy-MM-dd HH:mm:ss"
                     */
                    @SerializedName("end_time")
                    private String endTime;

                    public String getIfActivityPrice() {
                        return ifActivityPrice;
                    }

                    public String getFavorablePrice() {
                        return favorablePrice;
                    }

                    public String getFavorablePriceBalance() {
                        return favorablePriceBalance;
                    }

                    public String getActivityName() {
                        return activityName;
                    }

                    public String getEndTime() {
                        return endTime;
                    }
                }
            }
        }

        /**
         * A recommended item with a head image, plus a URL and text for sharing to WeChat;
         * createTime stays a string as sent.
         */
        public static class RecommendInfoDTO {
            @SerializedName("id")
            private String id;
            @SerializedName("title")
            private String title;
            @SerializedName("create_time")
            private String createTime;
            @SerializedName("head_img_url")
            private String headImgUrl;
            @SerializedName("wechat_share_url")
            private String wechatShareUrl;
            @SerializedName("wechat_share_desc")
            private String wechatShareDesc;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getHeadImgUrl() {
                return headImgUrl;
            }

            public String getWechatShareUrl() {
                return wechatShareUrl;
            }

            public String getWechatShareDesc() {
                return wechatShareDesc;
            }
        }

        /**
         * Same keys as RecommendPostDTO, but with getters only, so a parsed latest post cannot be
         * changed in place.
         */
        public static class LatestPostDTO {
            @SerializedName("id")
            private String id;
            @SerializedName("user_id")
            private String userId;
            /**
             * "2" for a video post.
             */
            @SerializedName("type")
            private String type;
            @SerializedName("title")
            private String title;
            @SerializedName("content")
            private String content;
            /**
             * Image URLs; may be null or empty, so check the size before reading index 0.
             */
            @SerializedName("image")
            private List<String> image;
            @SerializedName("video_url")
            private String videoUrl;
            @SerializedName("cover_img")
            private String coverImg;
            @SerializedName("topic_name")
            private String topicName;
            @SerializedName("nickname")
            private String nickname;
            @SerializedName("avatar")
            private String avatar;
            @SerializedName("address")
            private String address;
            /**
             * Two IP strings mapped side by side; nothing here derives or compares them.
             */
            @SerializedName("post_ip")
            private String postIp;
            @SerializedName("last_login_ip")
            private String lastLoginIp;
            @SerializedName("create_time")
            private String createTime;
            @SerializedName("like_num")
            private String likeNum;
            /**
             * Raw and display like counts are separate strings; likeNumFormat is never computed
             * from likeNum in this class.
             */
            @SerializedName("like_num_format")
            private String likeNumFormat;
            @SerializedName("share_num")
            private String shareNum;
            @SerializedName("comment_num")
            private String commentNum;
            /**
             * Boxed, so a missing key leaves null; unboxing that into a boolean throws
             * NullPointerException, which Boolean.TRUE.equals(isIsLike()) avoids.
             */
            @SerializedName("is_like")
            private Boolean isLike;
            /**
             * Primitive, so a missing key reads as false, and absent cannot be told apart from not
             * followed.
             */
            @SerializedName("has_concern")
            private boolean hasConcern;
            /**
             * A string here, while DataFraiendPost maps the same key as an Integer; compare it
             * with "1".equals.
             */
            @SerializedName("if_self")
            private String ifSelf;

            public String getId() {
                return id;
            }

            public String getUserId() {
                return userId;
            }

            /**
             * With "2".equals(getType()), a null type counts as not video without throwing.
             */
            public String getType() {
                return type;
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

            public String getCoverImg() {
                return coverImg;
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

            public String getAddress() {
                return address;
            }

            public String getPostIp() {
                return postIp;
            }

            public String getLastLoginIp() {
                return lastLoginIp;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getLikeNum() {
                return likeNum;
            }

            public String getLikeNumFormat() {
                return likeNumFormat;
            }

            public String getShareNum() {
                return shareNum;
            }

            public String getCommentNum() {
                return commentNum;
            }

            public Boolean isIsLike() {
                return isLike;
            }

            public boolean isHasConcern() {
                return hasConcern;
            }

            public String getIfSelf() {
                return ifSelf;
            }
        }

        /**
         * The only DTO here with setters, so code can update an item in place after a user action,
         * e.g. setIsLike(true) and setLikeNum from "9" to "10", without a new request; the display
         * string has to be updated separately.
         */
        public static class RecommendPostDTO {
            @SerializedName("id")
            private String id;
            @SerializedName("user_id")
            private String userId;
            /**
             * "2" for a video post.
             */
            @SerializedName("type")
            private String type;
            @SerializedName("title")
            private String title;
            @SerializedName("content")
            private String content;
            @SerializedName("image")
            private List<String> image;
            @SerializedName("video_url")
            private String videoUrl;
            @SerializedName("cover_img")
            private String coverImg;
            @SerializedName("topic_name")
            private String topicName;
            @SerializedName("nickname")
            private String nickname;
            @SerializedName("avatar")
            private String avatar;
            @SerializedName("address")
            private String address;
            @SerializedName("post_ip")
            private String postIp;
            @SerializedName("last_login_ip")
            private String lastLoginIp;
            @SerializedName("create_time")
            private String createTime;
            /**
             * A whole number as text; the adapter parses it.
             */
            @SerializedName("like_num")
            private String likeNum;
            /**
             * likeNum as shown from 10000 on, e.g. "1.2w".
             */
            @SerializedName("like_num_format")
            private String likeNumFormat;
            /**
             * Share and comment counts are strings, like likeNum, and are not parsed here.
             */
            @SerializedName("share_num")
            private String shareNum;
            @SerializedName("comment_num")
            private String commentNum;
            /**
             * Null is shown as not liked.
             */
            @SerializedName("is_like")
            private Boolean isLike;
            /**
             * Primitive, so a missing key parses as false.
             */
            @SerializedName("has_concern")
            private boolean hasConcern;
            /**
             * "1" for the viewer's own post.
             */
            @SerializedName("if_self")
            private String ifSelf;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public List<String> getImage() {
                return image;
            }

            /**
             * Stores the given list itself, not a copy, so later changes to that list show through
             * getImage.
             */
            public void setImage(List<String> image) {
                this.image = image;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public void setCoverImg(String coverImg) {
                this.coverImg = coverImg;
            }

            public String getTopicName() {
                return topicName;
            }

            public void setTopicName(String topicName) {
                this.topicName = topicName;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setPostIp(String postIp) {
                this.postIp = postIp;
            }

            public void setLastLoginIp(String lastLoginIp) {
                this.lastLoginIp = lastLoginIp;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getLikeNum() {
                return likeNum;
            }

            /**
             * Leaves likeNumFormat untouched: raising likeNum from "9999" to "10000" keeps the old
             * display text, so set both when the count crosses into the formatted range.
             */
            public void setLikeNum(String likeNum) {
                this.likeNum = likeNum;
            }

            public String getLikeNumFormat() {
                return likeNumFormat;
            }

            public void setLikeNumFormat(String likeNumFormat) {
                this.likeNumFormat = likeNumFormat;
            }

            public void setShareNum(String shareNum) {
                this.shareNum = shareNum;
            }

            public String getCommentNum() {
                return commentNum;
            }

            public void setCommentNum(String commentNum) {
                this.commentNum = commentNum;
            }

            public Boolean isIsLike() {
                return isLike;
            }

            /**
             * Null is accepted because the field is boxed; Boolean.TRUE or Boolean.FALSE records a
             * definite state instead.
             */
            public void setIsLike(Boolean isLike) {
                this.isLike = isLike;
            }

            public boolean isHasConcern() {
                return hasConcern;
            }

            /**
             * Updates only this item; other items by the same author keep their own hasConcern
             * value.
             */
            public void setHasConcern(boolean hasConcern) {
                this.hasConcern = hasConcern;
            }

            public String getIfSelf() {
                return ifSelf;
            }

            public void setIfSelf(String ifSelf) {
                this.ifSelf = ifSelf;
            }
        }
    }
}
