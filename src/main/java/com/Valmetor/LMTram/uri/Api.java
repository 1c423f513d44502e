/*
 * Holds the server endpoint strings the app's network calls use, as static final String constants
 * and nothing else. Most are built by appending a path to one of two bases: APP_BASE_URL, which
 * adds an app segment, and APP_BASE_URL_COMMOM, the root above it. A few are bare relative paths a
 * caller must join to a base, and a few are complete addresses on other hosts. Every value is a
 * compile-time constant, so Java copies it into each class that reads it; after a value is edited,
 * those callers must be recompiled to see it. The class keeps no state and has no methods.
 */
package com.Valmetor.LMTram.uri;

public class Api {
    ///***app***/
    public static final String APP_VERSION_UPDATE = "common/app-upgrade";//app升级
    /**
     * Like the app-upgrade constant above and the three below, this is only a path with no scheme
     * or host, so it works only after a caller joins it to a base. Joined to APP_BASE_URL_COMMOM
     * it gives the same address as CITY_LIST, and the app-upgrade path likewise matches
     * APP_UPGRADE; changing one of a pair leaves the other as it was.
     */
    public static final String LISTS_OF_CITIES = "common/city-list";//获取城市列表
    /**
     * The base a caller joins this to decides where it lands: after APP_BASE_URL_COMMOM it
     * resolves in the root's common/ group, and after APP_BASE_URL it gains the app segment in
     * between.
     */
    public static final String IMAGE_UPLOAD = "common/upload-img";//图片上传
    /**
     * Every absolute user/ constant further down is built on APP_BASE_URL, so joining this path to
     * that base puts it in the same group as them.
     */
    public static final String USER_SAVE_INFO = "user/save-user-info";//修改用户信息
    /**
     * Same path as SET_USER_BACKGROUND_IMG, which is already joined to APP_BASE_URL; the two are
     * separate literals, so editing one does not update the other.
     */
    public static final String USER_SET_BACKGROUND = "user/set-user-background-image";//设置我的页面背景图
    /**
     * Unlike the relative paths above, this is a complete address written out in full, so a caller
     * must not prepend a base to it, and changing APP_BASE_URL does not move it even though it
     * sits under the same root.
     */
    public static final String VIDEO_UPLOAD = "https://api.autohub.example/appapi/common/upload-video";//上传视频信息


    /**
     * Same path shape as APP_BASE_URL on a different host, but no constant in this class is built
     * from it; pointing the endpoints below at it means changing the base each of them
     * concatenates, or the value of APP_BASE_URL itself.
     */
    public static final String APP_API_HOST_BASE = "https://dev-api.autohub.example/appapi/";

    public static final String APP_API_HOST = "http://xx.com/appapi/";
    /**
     * Ends with a slash, and every path appended to it starts without one, so each concatenation
     * yields exactly one separator; for example, HOME_INDEX is this base followed directly by
     * home/index. A new host value must keep the trailing slash, or every derived endpoint would
     * run the app segment into its first path segment.
     */
    public static final String APP_BASE_URL = "https://api.autohub.example/appapi/";
    //平台公用接口
    public static final String APP_BASE_URL_COMMOM = "https://api.autohub.example/";
    /**
     * A separate root for media; no constant in this class is built on it, so it changes
     * independently of both API bases.
     */
    public static final String IMG_APP_BASE_URL = "https://api.autohub-media.example/";
    /**
     * Ends in an open query parameter, so a caller appends only the id value: appending 42 sets
     * that parameter to 42. Nothing in this class encodes the value, so it is appended exactly as
     * given.
     */
    public static final String IMG_BASE_URL = "https://www.autohub.example/wap/info/detail?info_id=";
    //首页网址
    public static final String HOME_PAGE_URL = APP_BASE_URL + "index/index";

    //------动态部分信息------

    //首页热词接口
    public static final String INDEX_HOT_WORD = APP_BASE_URL + "index/hot-word";

    //搜索热词
    public static final String SEARCH_HOT_WORD = APP_BASE_URL + "search/hot-word";

    //模糊搜索
    public static final String SEARCH_BLUR = APP_BASE_URL + "search/blur";

    /**
     * Endpoints whose path starts with common/ are joined to APP_BASE_URL_COMMOM, not
     * APP_BASE_URL, so they resolve at the root without the app segment. Each absolute common/
     * constant in this class follows that pattern, and a new one needs the same base to reach the
     * same server path.
     */
    public static final String COMMON_LABEL_LIST = APP_BASE_URL_COMMOM + "common/label-list";
    //查询车辆品牌
    public static final String All_VEHICLE_BRANDS = APP_BASE_URL_COMMOM + "common/get-car-brand";
    //根据车辆品牌查询车辆系列
    public static final String CHECK_THE_CAR_SERIES_BASE_ON_THE_BRAND = APP_BASE_URL_COMMOM + "common/get-car-system";
    //根据车辆系列查询车辆型号
    public static final String CHECK_THE_VEHICLE_MODEL_BASED_ON_THE_VEHICLE_SERIES = APP_BASE_URL_COMMOM + "common/get-car-model";
    //举报标签
    public static final String COMMON_REPORT_LIST = APP_BASE_URL_COMMOM + "common/report-list";

    //------------------------------------
    public static final String HOME_INDEX = APP_BASE_URL + "home/index";

    public static final String HOME_INDEX_DATA = APP_BASE_URL + "home/index-data";

    //------------------------------------


    public static final String CAR_SERVICE_LIST = APP_BASE_URL + "service/list";

    //cityList
    public static final String CITY_LIST = APP_BASE_URL_COMMOM + "common/city-list";
    //启动页广告
    public static final String GET_START_AD = APP_BASE_URL_COMMOM + "common/get-start-ad";

    //省份简称
    public static final String ABBREVIATION_OF_PROVINCE = APP_BASE_URL_COMMOM + "common/province-short";
    //关于我们
    public static final String ABOUT = APP_BASE_URL_COMMOM + "common/about-us";
    //app更新
    public static final String APP_UPGRADE = APP_BASE_URL_COMMOM + "common/app-upgrade";

    //发售时间
    public static final String GET_SHOW_TIME = APP_BASE_URL_COMMOM + "common/get-android-online-date";

    //-------功能模块管理，车辆选择配置-----//
    //获取平台所有功能模块
    public static final String GET_APP_ALL_MODULE = APP_BASE_URL_COMMOM + "common/get-all-module";
    //获取平台模块管理
    public static final String GET_APP_MODULE = APP_BASE_URL_COMMOM + "common/get-all-modules";
    //获取我的模块管理
    public static final String GET_APP_MODULE_MY = APP_BASE_URL_COMMOM + "common/get-app-module";
    //获取平台发布卖车页面频道布局
    public static final String GET_SELL_CAR_INTERPAGE = APP_BASE_URL_COMMOM + "common/get-sell-car-interpage";

    /**
     * Sits among the common endpoints but uses APP_BASE_URL, because its path is in the user/
     * group rather than common/.
     */
    public static final String CHECK_USER_BLACK_INFO = APP_BASE_URL + "user/check-user-black-info";


    ///***车型altas***/
    public static final String CAR_BRAND_DETAIL = APP_BASE_URL + "car/brand-detail";
    /**
     * The car/ constants here use APP_BASE_URL; VEHICLE_DETAILS maps to car/detail, while the
     * user-cars/ constants below address a different prefix with their own detail path.
     */
    public static final String BRAND_CAR_LIST = APP_BASE_URL + "car/brand-car-list";
    public static final String CAR_COMPARE = APP_BASE_URL + "car/compare";
    public static final String CAR_OPTION_MENU = APP_BASE_URL + "car/option-menu";
    public static final String CAR_BELONG_LIST = APP_BASE_URL + "car/belong-list";
    public static final String CAR_TOP_MENU_LIST = APP_BASE_URL + "car/top-menu-list";
    public static final String VEHICLE_DETAILS = APP_BASE_URL + "car/detail";
    public static final String BRAND_CHOOSE = APP_BASE_URL + "car/brand-choose";

    public static final String VEHICLE_LIST = APP_BASE_URL + "car/list";//车辆列表
    public static final String ADD_VEHICLE = APP_BASE_URL + "user-cars/create"; //添加车辆
    public static final String DELETE_VEHICLE = APP_BASE_URL + "user-cars/del";//删除车辆
    public static final String SET_DEFAULT_VEHICLE = APP_BASE_URL + "user-cars/set-default";//设置默认车辆
    public static final String GARAGE_LIST = APP_BASE_URL + "user-cars/list";//車庫列表
    public static final String USER_CARS_UPDATE = APP_BASE_URL + "user-cars/update";//车辆信息修改
    public static final String USER_CARS_CERTIFY = APP_BASE_URL + "user-cars/certify";//车辆认证
    public static final String USER_CARS_LICENSE_DETAIL = APP_BASE_URL + "user-cars/detail";//车辆认证详情,

    //------远程服务------
    public static final String CAR_FILM_LIST = APP_BASE_URL + "film/list";//远程服务列表//
    /**
     * The four film/ constants share that prefix under APP_BASE_URL, written out in each literal
     * rather than held in a shared constant.
     */
    public static final String CAR_FILM_DETAIL = APP_BASE_URL + "film/detail";//远程服务详情,
    public static final String CAR_SUB_APPOINTMENT = APP_BASE_URL + "film/sub-appointment";//预约远程服务,
    public static final String CAR_GOODS_DETAIL = APP_BASE_URL + "film/goods-detail";//预约选择配件,

    ///***我要买车***/
    public static final String TOP_MENU_FOR_BUYING_CAR = APP_BASE_URL + "car/menu-list"; //顶部菜单筛选

    ///***卖车***///
    public static final String USER_CARS_DETAIL = APP_BASE_URL + "apply-cars/user-cars-detail";//个人二手车详情

    ///***app根据城市 车系 卖车好价 数量***///
    public static final String SELL_NUM = APP_BASE_URL + "apply-cars/sell-num"; //app根据城市 车系 卖车好价 数量
    /**
     * The apply-cars/ constants from here down to REVIEW_CAR_LIST all use APP_BASE_URL; among the
     * lines in between, only GET_PLATFORM_CUSTOMER_SERVICE uses the common base.
     */
    public static final String UPDATE_CAR = APP_BASE_URL + "apply-cars/update-car";//app提交卖车表单

    public static final String USER_CAR_LIST = APP_BASE_URL + "apply-cars/user-cars-list";//ssp发布的车辆列表
    public static final String UPDATE_STATUS = APP_BASE_URL + "apply-cars/update-status";//仅售，在售，参售等状态更改
    /**
     * The name carries no group; the path places it under apply-cars/, apart from DELETE_VEHICLE
     * and DEL_POST, which target user-cars/ and community/.
     */
    public static final String DELETE = APP_BASE_URL + "apply-cars/delete";//删除

    public static final String GET_PLATFORM_CUSTOMER_SERVICE = APP_BASE_URL_COMMOM + "common/get-platform-customer-service";
    /**
     * Customer service appears twice with different bases: GET_PLATFORM_CUSTOMER_SERVICE above is
     * under common/ at the root, and this one is under customer-service/ after the app segment.
     */
    public static final String CUSTOMER_SERVICE_LIST = APP_BASE_URL + "customer-service/list";//客服列表

    public static final String REVIEW_CAR_LIST = APP_BASE_URL + "apply-cars/review-cars-list";


    ///***智能服务***///
    public static final String BUY_CAR_SERVICE = APP_BASE_URL + "service/buy-car-service";//购车与购物
    /**
     * A bare relative path among absolute ones; it reaches the server only after a caller joins it
     * to a base.
     */
    public static final String PLATFORM_SERVICE_INFORMATION = "car/service";//平台服务信息

    public static final String SERVICE_CITY_LIST = APP_BASE_URL + "service/city-list";//获取城市列表
    public static final String SERVICE_SITE_LIST = APP_BASE_URL + "service/site-list";//获取服务站列表
    public static final String SERVICE_TYPE = APP_BASE_URL + "service/type";//购车|购物|服务列表

    /**
     * The order/ constants from here through ORDER_PAY_WAY all derive from APP_BASE_URL; the
     * rental constants further down repeat several of these final segments under rental-order/.
     */
    public static final String CREATE_SERVICE_ORDER = APP_BASE_URL + "order/create-service-order";//创建订单
    public static final String SERVICE_ORDER_DETAIL = APP_BASE_URL + "order/service-order-detail";//订单详情
    public static final String SERVICE_ORDER_LIST = APP_BASE_URL + "order/service-order-list";//订单列表

    public static final String GET_WECHAT_PREPAYID = APP_BASE_URL + "order/get-wechat-prepayid";//获取微信支付prepayid
    public static final String GET_ALIPAY_PAYID = APP_BASE_URL + "order/get-alipay-payid";//获取支付宝支付payid
    public static final String GET_WECHAT_SIGN = APP_BASE_URL + "order/get-wechat-sign";//点击查看就二维码串签名返回
    /**
     * Refund here and cancel two lines below are separate paths; the rental group mirrors them as
     * RENTAL_REFUND_ORDER and RENTAL_CANCEL_ORDER.
     */
    public static final String REFUND_SERVICE_ORDER = APP_BASE_URL + "order/refund-service-order";//服务订单退款（取消）
    public static final String EVALUATE_SERVICE_ORDER = APP_BASE_URL + "order/evaluate-service-order";//完成订单评价
    public static final String CANCEL_SERVICE_ORDER = APP_BASE_URL + "order/cancel-service-order";//取消订单
    public static final String ORDER_PAY_WAY = APP_BASE_URL + "order/update-order-payway";//订单支付方式修改

    /**
     * Belongs to the order block but is a common/ path, so it uses APP_BASE_URL_COMMOM.
     */
    public static final String ORDER_CUSTOMER_PHONE = APP_BASE_URL_COMMOM + "common/customer-phone";//客服电话

    ///***报告***/
    public static final String REPORT_ONSALE_CARS_REPORT_LIST = APP_BASE_URL + "report/onsale-cars-report-list";//在售车辆报告列表
    /**
     * The report/ constants in this block share APP_BASE_URL and differ only in their final
     * segment.
     */
    public static final String REPORT_TYPE_FILTER = APP_BASE_URL + "report/type-filter";//报告类别过滤【车型、激活时间、所在地】
    public static final String REPORT_LIST = APP_BASE_URL + "report/list";//报告列表
    public static final String REPORT_SHOW_REPORT = APP_BASE_URL + "report/show-report";//报告显示（后台）
    public static final String REPORT_CLOSE_REPORT = APP_BASE_URL + "report/close-report";//报告隐藏（后台）
    public static final String REPORT_INSTRUCTIONS_TEXT = APP_BASE_URL + "report/instructions-text";//报告功能能说明


    ///***我的***///
    public static final String USER_FRIENDS = APP_BASE_URL + "user/friends";
    public static final String LOGIN_USER_CODE = APP_BASE_URL + "user/login-by-code";//验证码登录
    public static final String LOGIN_USER_PASSWORD = APP_BASE_URL + "user/login-by-password";//密码登录
    public static final String USER_FORGET_PASSWORD = APP_BASE_URL + "user/forget-password";//忘记密码
    public static final String USER_SET_PASSWORD = APP_BASE_URL + "user/set-password";//设置密码
    public static final String SET_USER_BACKGROUND_IMG = APP_BASE_URL + "user/set-user-background-image";//设置我的页面背景图
    public static final String USER_UPDATE_PASSWORD = APP_BASE_URL + "user/update-password";//修改密码
    public static final String QUERY_USER_INFO = APP_BASE_URL + "user/query-user-info";//查询手机是是否注册
    public static final String USER_SIGN_OUT = APP_BASE_URL + "user/sign-out";//退出登录
    public static final String USER_COLLECT = APP_BASE_URL + "user/collect";//点击收藏
    public static final String USER_COLLECT_LIST = APP_BASE_URL + "user/collect-list";//收藏列表
    public static final String USER_CANCEL_COLLECT = APP_BASE_URL + "user/cancel-collect";//取消收藏
    /**
     * The two agreement constants are common/ paths on APP_BASE_URL_COMMOM, unlike the user/
     * constants around them.
     */
    public static final String COMMON_GET_AGREEMENT = APP_BASE_URL_COMMOM + "common/get-regist-agreement";//用户协议
    public static final String COMMON_GET_PRIVACY_AGREEMENT = APP_BASE_URL_COMMOM + "common/get-privacy-agreement";//隐私协议
    public static final String USER_FEEDBACK = APP_BASE_URL + "user/feedback";//用户投诉
    public static final String USER_INFO = APP_BASE_URL + "user/user-info";//“我的”個人信息
    public static final String SELLING_CAR = APP_BASE_URL + "user/selling-car";

    ///***消息***///
    public static final String CHAT_INTERACTION_LIST = APP_BASE_URL + "chat/interaction-list";// 初始化好友列表
    public static final String CHAT_INTERACTION = APP_BASE_URL + "chat/interaction"; //创建我和他的关系
    /**
     * The chat/ constants are split: the interaction ones here, and the send-log pair below after
     * the notice/ and community/ entries, all on APP_BASE_URL.
     */
    public static final String CHAT_READ_INTERACTION = APP_BASE_URL + "chat/read-interaction"; //设置会话已读

    public static final String COMMENT_LIST = APP_BASE_URL + "community/comment-list"; //评论列表
    public static final String LIKE_POST = APP_BASE_URL + "community/like-post-list"; //点赞列表
    public static final String NEW_NOTICE = APP_BASE_URL + "notice/new-notice"; //发消息
    public static final String NEW_NOTICE_LIST = APP_BASE_URL + "notice/list"; //系统消息列表
    public static final String READ_NOTICE = APP_BASE_URL + "notice/read-notice"; //将系统消息设置为已读
    public static final String ADD_SEND_LOG = APP_BASE_URL + "chat/add-send-log"; //发送记录
    public static final String CHECK_SEND = APP_BASE_URL + "chat/check-send"; //检查发送记录

    public static final String SEARCH_USER = APP_BASE_URL + "user/search-user"; //搜索用户

    public static final String ADD_BLACK_USER = APP_BASE_URL + "user/add-black-user"; //个人添加黑名单
    public static final String DEL_BLACK_USER = APP_BASE_URL + "user/del-black-user"; //个人移除黑名单


    ///***商家入住***///
    public static final String QUERY_IS_SHOP = APP_BASE_URL + "shop/query-is-shop"; // 检查商家是否申请入驻
    public static final String GET_AUTH_DETAIL = APP_BASE_URL + "shop/get-auth-detail"; // 商家详情
    public static final String CREATE_AUTH_APPLY = APP_BASE_URL + "shop/create-auth-apply"; // 创建入驻
    /**
     * This and the next two constants are complete addresses on a separate tools host, written out
     * in full, so neither base constant affects them and no base may be prepended.
     */
    public static final String OCR_CERTIFY = "http://tools.autohub.example/ocr/car-license"; // 行驶证识别
    public static final String SEND_SMS_VERIFICATION_CODE = "http://tools.autohub.example/sms/send-code"; // 发送短信验证码

    // 流文件上传
    public static final String STREAM_FILE_UPLOAD = "http://tools.autohub.example/oss/upload-base64-image"; // 流文件上传

    ///***发现***///
    public static final String INFO_LIST = APP_BASE_URL + "info/list"; //资讯达人分享
    public static final String INFO_CATEGORY = APP_BASE_URL + "info/category"; //标签


    ///***卡券***///
    public static final String COFFEE_ACTIVITY_CHECK_COUPON = APP_BASE_URL + "coffe-activity/check-coupon"; // 检查用户是否已经领取过优惠券
    public static final String COFFEE_ACTIVITY_TAKE_COUPON = APP_BASE_URL + "coffe-activity/take-coupon"; // 领取优惠券-通用优惠券
    public static final String COFFEE_ACTIVITY_COUPON_DETAIL = APP_BASE_URL + "coffe-activity/coupon-detail";//查询优惠券详情
    /**
     * Despite the COFFEE_ name prefix, this and the next constant use the user-coupon/ path, not
     * the coffe-activity/ path of the three above.
     */
    public static final String COFFEE_ACTIVITY_USER_COUPON_DETAIL = APP_BASE_URL + "user-coupon/detail";//用户卡券详情
    public static final String COFFEE_ACTIVITY_USER_COUPON_LIST = APP_BASE_URL + "user-coupon/list";//用户卡券列表

    ///***消息****///
    public static final String NOTICE_LIST = APP_BASE_URL + "notice/notice-list"; //消息列表

    ///***社区模块***///
    public static final String POST_LIST = APP_BASE_URL + "community/post-list"; //推荐列表
    public static final String RECOMMEND_VIDEO_LIST = APP_BASE_URL + "community/recommend-video-list"; //推荐视频列表
    public static final String MY_CONCERN_POST_LIST = APP_BASE_URL + "community/my-concern-post-list"; //我关注的人
    /**
     * Follow and cancel-follow are separate endpoints rather than one shared path, so a caller
     * picks the constant for the action it sends.
     */
    public static final String USER_FOLLOW_USER = APP_BASE_URL + "user/follow-user"; //关注|取关
    public static final String USER_CANCEL_FOLLOW_USER = APP_BASE_URL + "user/cancel-follow-user"; //取消关注
    public static final String USER_REPORT_USER = APP_BASE_URL + "user/report-user"; //举报用户
    public static final String CREATE_POST = APP_BASE_URL + "community/create-post"; //发布贴子
    public static final String LIKE_USER = APP_BASE_URL + "community/like-user-list"; //谁赞我了列表
    public static final String SHARE_POST = APP_BASE_URL + "community/share-post"; //分享
    public static final String COMMENT_USER = APP_BASE_URL + "community/comment-user-list"; //谁评论我列表
    public static final String USER_COMMENT = APP_BASE_URL + "community/user-comment"; //对贴子发表的评论
    public static final String M_CIRCLE_BANNER = APP_BASE_URL + "community/banner"; //社区轮播图
    /**
     * Listed with the community endpoints, but it is a common/ path, so it is built on
     * APP_BASE_URL_COMMOM.
     */
    public static final String COMMON_FEED_LIST = APP_BASE_URL_COMMOM + "common/feed-list"; //快讯
    public static final String POST_DETAIL = APP_BASE_URL + "community/post-detail"; //详情
    public static final String POST_REPORT = APP_BASE_URL + "community/post-report"; //贴子举报
    public static final String DEL_POST = APP_BASE_URL + "community/del-post"; //删除贴子
    public static final String COMMUNITY_BRAND_COMMUNITY = APP_BASE_URL + "community/brand-community"; //品牌社区
    /**
     * Two user/ paths inside the community block, still on APP_BASE_URL.
     */
    public static final String USER_FOLLOW_LIST = APP_BASE_URL + "user/follow-list";//我的关注列表接口
    public static final String USER_REMARK = APP_BASE_URL + "user/remark";//关注列表人物描述

    ///***品牌社区***///
    public static final String BRAND_COMMUNITY_DETAIL = APP_BASE_URL + "brand-community/detail";//品牌社区详情
    /**
     * The brand-community/ group; follow and cancel-follow are again separate paths, as in the
     * user follow pair.
     */
    public static final String BRAND_COMMUNITY_INFO = APP_BASE_URL + "brand-community/info";//品牌社区信息
    public static final String BRAND_COMMUNITY_Follow = APP_BASE_URL + "brand-community/follow";//关注品牌社区
    public static final String BRAND_COMMUNITY_CANCEL_Follow = APP_BASE_URL + "brand-community/cancel-follow";//取消关注品牌社区


    //二次评论接口
    public static final String REPLY_COMMENT_LIST = APP_BASE_URL + "community/comment-child-list";//回复列表
    public static final String DELETE_POST_COMMENT = APP_BASE_URL + "community/delete-post-comment";//删除评论
    public static final String DO_LIKE = APP_BASE_URL + "community/do-like";//点赞
    public static final String CANCEL_LIKE = APP_BASE_URL + "community/cancel-like";//取消点赞


    //好友动态列表
    public static final String FRIEND_POST_LIST = APP_BASE_URL + "user/friend-post-list";
    /**
     * The car option lookups from here to GET_CAR_SKYLIGHT are all common/ paths on
     * APP_BASE_URL_COMMOM, unlike FRIEND_POST_LIST above them.
     */
    public static final String GET_CAR_COLOR = APP_BASE_URL_COMMOM + "common/get-car-color";//获取车辆颜色
    public static final String GET_CAR_INTERIOR_COLOR = APP_BASE_URL_COMMOM + "common/get-car-interior-color";//获取车辆内部颜色
    public static final String GET_CAR_INTERIOR = APP_BASE_URL_COMMOM + "common/get-car-interior-type";//获取车辆内饰类型
    public static final String GET_CAR_AUTO_DRIVE = APP_BASE_URL_COMMOM + "common/get-car-auto-driving";//获取车辆自动驾驶
    public static final String GET_CAR_PACKAGE = APP_BASE_URL_COMMOM + "common/get-car-select-package";//获取车辆优选包
    public static final String GET_CAR_CHIP = APP_BASE_URL_COMMOM + "common/get-car-chip";//获取车辆芯片
    public static final String GET_CAR_BATTERY = APP_BASE_URL_COMMOM + "common/get-car-battery";//获取车辆电池
    public static final String GET_CAR_HUB = APP_BASE_URL_COMMOM + "common/get-car-hub";//获取车辆轮毂
    /**
     * The name says province, but the path is common/get-region-list.
     */
    public static final String GET_PROVINCE_LIST = APP_BASE_URL_COMMOM + "common/get-region-list";//获取区域
    public static final String GET_CAR_SKYLIGHT = APP_BASE_URL_COMMOM + "common/get-car-skylight";//获取车辆天窗


    ///***租车***///
    public static final String RENTAL_CONFIGURATION_FILTER = APP_BASE_URL + "rental/configuration-filter";//配置筛选
    /**
     * Price calculation lives under rental-order/, not under rental/ like its neighbours, so it
     * follows the order group's prefix.
     */
    public static final String RENTAL_TOTAL_PRICE = APP_BASE_URL + "rental-order/calculate-rental-price";//价格计算器
    public static final String RENTAL_CAR_LIST = APP_BASE_URL + "rental/car-list";//租赁车辆列表


    public static final String RENTAL_CAR_DETAIL = APP_BASE_URL + "rental/car-detail";//租赁车详情
    public static final String RENTAL_CREATE_ORDER = APP_BASE_URL + "rental-order/create-rental-order";//创建租赁车订单
    public static final String RENTAL_ORDER_DETAIL = APP_BASE_URL + "rental-order/rental-order-detail";//租赁车订单详情
    public static final String RENTAL_ORDER_LIST = APP_BASE_URL + "rental-order/rental-order-list";//租赁车订单列表
    public static final String RENTAL_REFUND_ORDER = APP_BASE_URL + "rental-order/refund-rental-order";//取消订单
    public static final String RENTAL_LABEL_FILTER = APP_BASE_URL + "rental/label-filter";//标签筛选
    public static final String RENTAL_CANCEL_ORDER = APP_BASE_URL + "rental-order/cancel-rental-order";//取消订单
    /**
     * This and the payment constants after it are the rental-order/ counterparts of
     * GET_ALIPAY_PAYID, GET_WECHAT_PREPAYID, ORDER_PAY_WAY and GET_WECHAT_SIGN, using the same
     * final segments under a different prefix.
     */
    public static final String RENTAL_ORDER = APP_BASE_URL + "rental-order/get-alipay-payid";//租赁车订单-支付宝签名返回
    public static final String RENTAL_ORDER_WECHAT_PREPAYID = APP_BASE_URL + "rental-order/get-wechat-prepayid";//微信预支付失败获取二维码

    public static final String RENTAL_ORDER_PAY_WAY = APP_BASE_URL + "rental-order/update-order-payway";//租赁车订单支付方式修改
    public static final String RENTAL_ORDER_WECHAT_SIGN = APP_BASE_URL + "rental-order/get-wechat-sign";//点击查看二维码


    ///***商家平台***///
    public static final String CREATE = APP_BASE_URL + "apply-cars/create";// 添加车口令
    /**
     * CREATE and QUERY_CAR_VIN_CODE use apply-cars/, while the rest of this block uses rental/;
     * the name CREATE alone does not show which group it targets.
     */
    public static final String QUERY_CAR_VIN_CODE = APP_BASE_URL + "apply-cars/query-car-vin-code";// 查询车口令车辆信息
    public static final String RENTAL_DELETE_CAR = APP_BASE_URL + "rental/delete-car";// 删除租赁车辆
    public static final String RENTAL_CHANGE_CAR_STATUS = APP_BASE_URL + "rental/change-car-status";// 改变租赁车辆状态
    public static final String RENTAL_CHANGE_CAR_PRICE = APP_BASE_URL + "rental/change-car-price";// 改变租赁车辆价格
    public static final String MY_RENTAL_CAR_LIST = APP_BASE_URL + "rental/my-rental-car-list";// 商家平台车辆列表
    /**
     * The names say CAT and the paths say car; the path is what the server receives.
     */
    public static final String RENTAL_DELETE_CAT_APPLY = APP_BASE_URL + "rental/delete-car-apply";// 删除租赁车辆申请
    public static final String RENTAL_CAT_APPLY_DETAIL = APP_BASE_URL + "rental/car-apply-detail";// 租赁车辆aplly信息
    public static final String RENTAL_UPDATE_CAT_APPLY = APP_BASE_URL + "rental/update-car-apply";// 修改租赁车口令
    public static final String RENTAL_CREATE_CAT_APPLY = APP_BASE_URL + "rental/create-car-apply";// 创建租赁车口令


    ///***话题***///

    public static final String RELEASE_POST_TOPIC_LIST = APP_BASE_URL + "community/release-post-topic-list";// 我的或关注的话题列表
    /**
     * TOPIC_LIST and RELEASE_POST_TOPIC_LIST carry the same trailing comment but call different
     * community/ paths.
     */
    public static final String TOPIC_LIST = APP_BASE_URL + "community/topic-list";// 我的或关注的话题列表
    public static final String RELEASE_POST_TOPIC = APP_BASE_URL + "community/release-post-topic";// 话题详情内包含话题下的动态列表
    public static final String TOPIC_PAGE = APP_BASE_URL + "community/topic";// 话题详情内包含话题下的动态列表


    ////---------我的------///

    public static final String USER_POST_LIST = APP_BASE_URL + "user-center/profile";//我的动态

    //-------视频部分-----///
    public static final String VIDEO_COMMENT_LIST = APP_BASE_URL + "community/video-comment-list";//视频评论列表
    /**
     * The video comment lists mirror COMMENT_LIST and REPLY_COMMENT_LIST with video-prefixed paths
     * under community/.
     */
    public static final String VIDEO_COMMENT_CHILD_LIST = APP_BASE_URL + "community/video-comment-child-list";//视频评论回复列表
    /**
     * Unlike the video comment paths above, this common/ path is built on APP_BASE_URL_COMMOM.
     */
    public static final String VIDEO_OSS_SECURITY_TOKEN = APP_BASE_URL_COMMOM + "common/oss-security-token";


}
