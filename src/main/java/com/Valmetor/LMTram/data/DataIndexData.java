/*
 * Maps the home-page reply into a tree of Gson-filled objects. The top level holds code, msg and
 * one DataDTO. DataDTO holds one object per page section, each with an is_show flag and usually a
 * list. Every field is set by reflection from its @SerializedName key, so a missing key leaves it
 * null. A caller checks code, then data, then the section, then its list before use.
 * Recommended-car items borrow their label and price types from VehicleListBean and DataHomeIndex,
 * so those parts parse by those classes' mappings.
 */
package com.Valmetor.LMTram.data;

import com.Valmetor.LMTram.buycar.bean.VehicleListBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

//首页数据（appapi/home/index-data）：每个栏目带 is_show 和列表
public class DataIndexData {

    /**
     * Integer, so it is null when the key is missing; unboxing it against an int then throws
     * NullPointerException.
     */
    @SerializedName("code")
    private Integer code;
    /**
     * Message text sent with the code; null when absent.
     */
    @SerializedName("msg")
    private String msg;
    /**
     * Every section is reached through this one object, so when it is null no section can be
     * shown.
     */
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
     * Gson matches JSON keys by name, so the order of these fields has no effect. A section the
     * server leaves out stays null while the others still parse.
     */
    public static class DataDTO {
        @SerializedName("brand_logo")
        private String brandLogo;
        @SerializedName("top_module_info")
        private TopModuleInfoDTO topModuleInfo;
        @SerializedName("activity_info")
        private ActivityInfoDTO activityInfo;
        @SerializedName("brand_info")
        private BrandInfoDTO brandInfo;
        @SerializedName("brand_community_info")
        private BrandCommunityInfoDTO brandCommunityInfo;
        @SerializedName("recommend_topic")
        private RecommendTopicDTO recommendTopic;
        @SerializedName("car_service_info")
        private CarServiceInfoDTO carServiceInfo;
        @SerializedName("news_info")
        private NewsInfoDTO newsInfo;
        @SerializedName("feedback_info")
        private FeedbackInfoDTO feedbackInfo;
        @SerializedName("recommend_car")
        private RecommendCarDTO recommendCar;
        /**
         * Bottom modules use their own item class even though it has the same five keys as the top
         * modules, so a change to one leaves the other alone.
         */
        @SerializedName("bottom_module_info")
        private BottomModuleInfoDTO bottomModuleInfo;

        public String getBrandLogo() {
            return brandLogo;
        }

        public TopModuleInfoDTO getTopModuleInfo() {
            return topModuleInfo;
        }

        public ActivityInfoDTO getActivityInfo() {
            return activityInfo;
        }

        public BrandInfoDTO getBrandInfo() {
            return brandInfo;
        }

        public BrandCommunityInfoDTO getBrandCommunityInfo() {
            return brandCommunityInfo;
        }

        public RecommendTopicDTO getRecommendTopic() {
            return recommendTopic;
        }

        public CarServiceInfoDTO getCarServiceInfo() {
            return carServiceInfo;
        }

        public NewsInfoDTO getNewsInfo() {
            return newsInfo;
        }

        public FeedbackInfoDTO getFeedbackInfo() {
            return feedbackInfo;
        }

        public RecommendCarDTO getRecommendCar() {
            return recommendCar;
        }

        public BottomModuleInfoDTO getBottomModuleInfo() {
            return bottomModuleInfo;
        }

        /**
         * Top module entries. Their items share keys with DataHomePageAppModule entries, but live
         * in a separate class that parses on its own.
         */
        public static class TopModuleInfoDTO {
            /**
             * "1" shows the section.
             */
            @SerializedName("is_show")
            private String isShow;
            /**
             * Entries keep server order; this is null when the key is missing, and empty for [].
             */
            @SerializedName("list")
            private List<ListDTO> list;

            public String getIsShow() {
                return isShow;
            }

            public List<ListDTO> getList() {
                return list;
            }

            public static class ListDTO {
                @SerializedName("module_name")
                private String moduleName;
                @SerializedName("icon_image")
                private String iconImage;
                /**
                 * Kept as text, so it must be compared as a String such as "1", not as a number.
                 */
                @SerializedName("jump_type")
                private String jumpType;
                /**
                 * The page to open, or the web address when the module opens a web page.
                 */
                @SerializedName("module_action")
                private String moduleAction;
                /**
                 * Text flag like the other if_ and is_ keys; the String "1" and the number 1 are
                 * not equal in Java.
                 */
                @SerializedName("if_show_nav")
                private String ifShowNav;

                public String getModuleName() {
                    return moduleName;
                }

                public String getIconImage() {
                    return iconImage;
                }

                public String getJumpType() {
                    return jumpType;
                }

                public String getModuleAction() {
                    return moduleAction;
                }

                public String getIfShowNav() {
                    return ifShowNav;
                }
            }
        }

        /**
         * Activity banners. Each item carries jumpType together with jumpUrl, jumpId and keywords.
         * Nothing here checks that the value a given jumpType needs is present, so the reader must
         * null-check the one it uses.
         */
        public static class ActivityInfoDTO {
            @SerializedName("is_show")
            private String isShow;
            @SerializedName("list")
            private List<ListDTOX> list;

            public String getIsShow() {
                return isShow;
            }

            public List<ListDTOX> getList() {
                return list;
            }

            /**
             * All eleven values are text, including the id and the flags; none is parsed here.
             */
            public static class ListDTOX {
                @SerializedName("id")
                private String id;
                @SerializedName("activity_name")
                private String activityName;
                @SerializedName("activity_type")
                private String activityType;
                @SerializedName("img_url")
                private String imgUrl;
                /**
                 * "1" shows a countdown to endTime.
                 */
                @SerializedName("if_countdown")
                private String ifCountdown;
                /**
                 * "yyyy-MM-dd HH:mm:ss"
                 */
                @SerializedName("end_time")
                private String endTime;
                /**
                 * Chooses which of jumpUrl, jumpId and keywords the item uses. The other two may
                 * be null or empty.
                 */
                @SerializedName("jump_type")
                private String jumpType;
                @SerializedName("jump_url")
                private String jumpUrl;
                @SerializedName("jump_id")
                private String jumpId;
                @SerializedName("keywords")
                private String keywords;
                @SerializedName("if_show_nav")
                private String ifShowNav;

                public String getId() {
                    return id;
                }

                public String getActivityName() {
                    return activityName;
                }

                public String getActivityType() {
                    return activityType;
                }

                public String getImgUrl() {
                    return imgUrl;
                }

                public String getIfCountdown() {
                    return ifCountdown;
                }

                public String getEndTime() {
                    return endTime;
                }

                public String getJumpType() {
                    return jumpType;
                }

                public String getJumpUrl() {
                    return jumpUrl;
                }

                public String getJumpId() {
                    return jumpId;
                }

                public String getKeywords() {
                    return keywords;
                }

                public String getIfShowNav() {
                    return ifShowNav;
                }
            }
        }

        /**
         * Brand section. Its own name sits beside is_show and is separate from the brandName in
         * each item.
         */
        public static class BrandInfoDTO {
            @SerializedName("is_show")
            private String isShow;
            @SerializedName("name")
            private String name;
            @SerializedName("list")
            private List<ListDTOXX> list;

            public String getIsShow() {
                return isShow;
            }

            public String getName() {
                return name;
            }

            public List<ListDTOXX> getList() {
                return list;
            }

            /**
             * One brand card, with a Chinese and an English name, a background image and a new-car
             * flag, all as text.
             */
            public static class ListDTOXX {
                @SerializedName("id")
                private String id;
                @SerializedName("brand_name")
                private String brandName;
                @SerializedName("brand_name_en")
                private String brandNameEn;
                @SerializedName("back_img")
                private String backImg;
                /**
                 * Flag kept as text, so a test against it must compare Strings.
                 */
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

        /**
         * Unlike most sections this one has no list; it is a single community given by id, name
         * and icon.
         */
        public static class BrandCommunityInfoDTO {
            @SerializedName("is_show")
            private String isShow;
            @SerializedName("id")
            private String id;
            @SerializedName("name")
            private String name;
            @SerializedName("icon")
            private String icon;

            public String getIsShow() {
                return isShow;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getIcon() {
                return icon;
            }
        }

        /**
         * One topic, named by topicId and topicName, with its posts in list. When is_show hides
         * the section, the list may still arrive and be ignored.
         */
        public static class RecommendTopicDTO {
            @SerializedName("is_show")
            private String isShow;
            @SerializedName("topic_id")
            private String topicId;
            @SerializedName("topic_name")
            private String topicName;
            @SerializedName("list")
            private List<ListDTOXXX> list;

            public String getIsShow() {
                return isShow;
            }

            public String getTopicId() {
                return topicId;
            }

            public String getTopicName() {
                return topicName;
            }

            public List<ListDTOXXX> getList() {
                return list;
            }

            /**
             * Topic post item. It carries type and content in place of DataHomePage's videoUrl, so
             * the caption can come from either title or content.
             */
            public static class ListDTOXXX {
                @SerializedName("id")
                private String id;
                /**
                 * "2" for a video post, shown by its content instead of its title.
                 */
                @SerializedName("type")
                private String type;
                @SerializedName("title")
                private String title;
                @SerializedName("content")
                private String content;
                @SerializedName("cover_img")
                private String coverImg;

                public String getId() {
                    return id;
                }

                /**
                 * Compare with "2".equals(getType()), so a null type is treated as a non-video
                 * post instead of throwing.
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

                public String getCoverImg() {
                    return coverImg;
                }
            }
        }

        /**
         * Car-service entries, each with a name, an image, a price and a jumpType.
         */
        public static class CarServiceInfoDTO {
            @SerializedName("is_show")
            private String isShow;
            @SerializedName("list")
            private List<ListDTOXXXX> list;

            public String getIsShow() {
                return isShow;
            }

            public List<ListDTOXXXX> getList() {
                return list;
            }

            public static class ListDTOXXXX {
                @SerializedName("id")
                private String id;
                @SerializedName("service_name")
                private String serviceName;
                @SerializedName("img_url")
                private String imgUrl;
                /**
                 * Price as sent, as text. Code that needs a number must parse it and handle a null
                 * or non-numeric value.
                 */
                @SerializedName("price")
                private String price;
                @SerializedName("jump_type")
                private String jumpType;

                public String getId() {
                    return id;
                }

                public String getServiceName() {
                    return serviceName;
                }

                public String getImgUrl() {
                    return imgUrl;
                }

                public String getPrice() {
                    return price;
                }

                public String getJumpType() {
                    return jumpType;
                }
            }
        }

        /**
         * News section. Each item carries a link and a description for a WeChat share beside its
         * title and head image.
         */
        public static class NewsInfoDTO {
            @SerializedName("is_show")
            private String isShow;
            @SerializedName("list")
            private List<ListDTOXXXXX> list;

            public String getIsShow() {
                return isShow;
            }

            public List<ListDTOXXXXX> getList() {
                return list;
            }

            public static class ListDTOXXXXX {
                @SerializedName("id")
                private String id;
                @SerializedName("title")
                private String title;
                @SerializedName("head_img_url")
                private String headImgUrl;
                /**
                 * The address that is shared, which may differ from any address used to open the
                 * item in the app.
                 */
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
        }

        /**
         * Quick feedback choices. Each item pairs its content with a category, which can travel
         * with it when it is sent.
         */
        public static class FeedbackInfoDTO {
            @SerializedName("is_show")
            private String isShow;
            @SerializedName("list")
            private List<ListDTOXXXXXX> list;

            public String getIsShow() {
                return isShow;
            }

            public List<ListDTOXXXXXX> getList() {
                return list;
            }

            public static class ListDTOXXXXXX {
                /**
                 * "其他" opens a free-text input instead of sending the item.
                 */
                @SerializedName("content")
                private String content;
                /**
                 * Text sent along with the content; it is not checked here.
                 */
                @SerializedName("category")
                private String category;

                public String getContent() {
                    return content;
                }

                public String getCategory() {
                    return category;
                }
            }
        }

        /**
         * Recommended cars. The section name sits beside is_show and the list.
         */
        public static class RecommendCarDTO {
            @SerializedName("is_show")
            private String isShow;
            @SerializedName("name")
            private String name;
            @SerializedName("list")
            private List<ListDTOXXXXXXX> list;

            public String getIsShow() {
                return isShow;
            }

            public String getName() {
                return name;
            }

            public List<ListDTOXXXXXXX> getList() {
                return list;
            }

            /**
             * One car card. Price and downPayment are text, and the label and activity-price parts
             * use types declared in other classes.
             */
            public static class ListDTOXXXXXXX {
                @SerializedName("car_id")
                private String carId;
                @SerializedName("car_name")
                private String carName;
                @SerializedName("car_cover")
                private String carCover;
                /**
                 * Flag kept as text; as with the other flags, test it with String equality.
                 */
                @SerializedName("if_book")
                private String ifBook;
                @SerializedName("price")
                private String price;
                @SerializedName("down_payment")
                private String downPayment;
                @SerializedName("car_label")
                private List<VehicleListBean.DataDTO.CarListDTO.CarLabelDTO> carLabel;
                /**
                 * Parsed through the DataHomeIndex type, so this one object follows that class's
                 * mappings; it is null when the key is absent.
                 */
                @SerializedName("car_activity_price_relate")
                private DataHomeIndex.DataDTO.RecommendCarDTO.ListDTO.CarActivityPriceRelateDTO carActivityPriceRelate;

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

                public String getPrice() {
                    return price;
                }

                public String getDownPayment() {
                    return downPayment;
                }

                public List<VehicleListBean.DataDTO.CarListDTO.CarLabelDTO> getCarLabel() {
                    return carLabel;
                }

                public DataHomeIndex.DataDTO.RecommendCarDTO.ListDTO.CarActivityPriceRelateDTO getCarActivityPriceRelate() {
                    return carActivityPriceRelate;
                }
            }
        }

        /**
         * Bottom module entries, with the same keys as the top modules.
         */
        public static class BottomModuleInfoDTO {
            @SerializedName("is_show")
            private String isShow;
            @SerializedName("list")
            private List<ListDTOXXXXXXXX> list;

            public String getIsShow() {
                return isShow;
            }

            public List<ListDTOXXXXXXXX> getList() {
                return list;
            }

            public static class ListDTOXXXXXXXX {
                @SerializedName("module_name")
                private String moduleName;
                @SerializedName("icon_image")
                private String iconImage;
                @SerializedName("jump_type")
                private String jumpType;
                @SerializedName("module_action")
                private String moduleAction;
                @SerializedName("if_show_nav")
                private String ifShowNav;

                public String getModuleName() {
                    return moduleName;
                }

                public String getIconImage() {
                    return iconImage;
                }

                public String getJumpType() {
                    return jumpType;
                }

                public String getModuleAction() {
                    return moduleAction;
                }

                public String getIfShowNav() {
                    return ifShowNav;
                }
            }
        }
    }
}
