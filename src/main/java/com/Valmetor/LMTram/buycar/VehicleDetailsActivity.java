/*
 * Shows the details of one vehicle. initView reads the car id from the launching intent, builds
 * the query maps and calls getRequestCarDetail. The success path of that call fills the banner,
 * prices, owner block, service list and photos, and attaches most click listeners to the bean it
 * parsed. It also stores userId, shopName, carName, carPrice, carCity, carImgOne, carOwnerRemark
 * and isCollect in fields, and the contact, collect and avatar handlers read those fields later,
 * so they act on whichever detail response arrived last. The contact buttons go through a
 * blacklist check whose type argument chooses between an owner phone popup, a platform service
 * call and a dial action. A shared Handler runs a once-per-second countdown for activity prices,
 * and onRestart fetches the details again.
 */
package com.Valmetor.LMTram.buycar;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.buycar.adapter.LabelListItemAdapter;
import com.Valmetor.LMTram.buycar.adapter.VehicleDetailsAdapter;
import com.Valmetor.LMTram.buycar.adapter.VehicleDetailsBanner;
import com.Valmetor.LMTram.buycar.adapter.VehicleDetailsLabelListAdapter;
import com.Valmetor.LMTram.buycar.adapter.VehicleServiceAdapter;
import com.Valmetor.LMTram.buycar.adapter.VehicleServicesAdapter;
import com.Valmetor.LMTram.buycar.bean.VehicleDetailsBean;
import com.Valmetor.LMTram.buycar.bean.VehicleListBean;
import com.Valmetor.LMTram.data.DataCheckUserBlackInfo;
import com.Valmetor.LMTram.data.DataCustomUserInfo;
import com.Valmetor.LMTram.databinding.ActivityVehicleDetailsBinding;
import com.Valmetor.LMTram.login.LoginActivity;
import com.Valmetor.LMTram.mine.CollectionActivity;
import com.Valmetor.LMTram.mine.bean.CollectVehiclesBean;
import com.Valmetor.LMTram.mine.bean.DeleteVehicleBean;
import com.Valmetor.LMTram.myorder.data.DataCustomerServiceInfo;
import com.Valmetor.LMTram.personalhomepage.PersonalHomePageActivity;
import com.Valmetor.LMTram.sellcars.CarDetailActivity;
import com.Valmetor.LMTram.service.ServiceActivity;
import com.Valmetor.LMTram.storegarage.StoreGarageDetailActivity;
import com.Valmetor.LMTram.tool.PermissionPhone;
import com.Valmetor.LMTram.tool.PermissionPhoto;
import com.Valmetor.LMTram.tool.PopWindowUtil;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.LogUtils;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.Valmetor.LMTram.wxshare.WechatShareTool;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.to.aboomy.pager2banner.IndicatorView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The mViewBinding used throughout is inherited from BaseActivity and typed by this generic
 * argument. initData attaches listeners to popUtil, which only initView creates, so initView has
 * to run before initData.
 */
public class VehicleDetailsActivity extends BaseActivity<ActivityVehicleDetailsBinding> {
    /**
     * Car id from the intent extra "id". It is sent as car_id for the detail request, as data_id
     * for the collect calls, and placed into the chat info built for type 2.
     */
    private String carId;
    /**
     * Query for both collect and cancel-collect: data_id is the car id and type is fixed at "1".
     * It is built once in initView and reused by both branches of the collect toggle.
     */
    private HashMap<String, String> params;
    /**
     * 0 means not collected and 1 means collected, as read from the detail response. The collect
     * button flips it locally before sending a request. Any other value leaves both the icon and
     * the toggle handler doing nothing.
     */
    private int isCollect;
    /**
     * Stores the "other side blocked you" flag from the last blacklist check, where "1" means
     * blocked. It is written only when this user has not blocked the other side.
     */
    private String ifOppositeUserBlockYou;
    /**
     * Owner's user id, copied from each successful detail response. Until the first response
     * arrives it is null, and the blacklist check and both avatar clicks send it unchanged.
     */
    private String userId;
    private String shopName;
    /**
     * Raw map holding only car_id, which is the query for the detail request.
     * getRequestCheckUserBlackInfo builds its own local map under the same name.
     */
    Map map;
    private PopWindowUtil popUtil;
    /**
     * One Glide manager for the service background image. The next three load the three preview
     * thumbnails, and onDestroy clears each manager against the view it loaded into.
     */
    private RequestManager requestManager;
    private RequestManager requestManagerOne;
    private RequestManager requestManagerTwo;
    private RequestManager requestManagerThree;
    private TextView contactPhone;
    private View contentView;
    private PopupWindow window;
    /**
     * Kept after each detail load so the expand popup can show the full remark after the inline
     * view has cut it short.
     */
    private String carOwnerRemark;
    private VehicleDetailsBean vehicleDetailsBean;
    private String carCity;
    private String carName;
    /**
     * Milliseconds left on the activity price countdown. Each tick of the posted runnable lowers
     * it by at most 1000, and the runnable stops once the value is no longer above zero.
     */
    private long remainingMillis;
    private String carPrice;
    /**
     * Created while the activity is built, so it posts to the main thread and the countdown
     * runnable can update views directly. It carries only that runnable, which is why
     * removeCallbacksAndMessages(null) is enough to reset or stop the countdown.
     */
    private Handler handler = new Handler();
    /**
     * First of the car images, used as the cover image in the chat info. It is set only when at
     * least three images arrive, so otherwise it keeps its previous value or stays null.
     */
    private String carImgOne;
    /**
     * Line count of the remark view, read again on each tap. Values of 2 or less mean the inline
     * text already shows everything.
     */
    private int lineCount = 0;

    @Override
    protected void initView() {
        // getExtras returns null when the launcher added no extras, so the caller must always
        // supply a bundle containing the "id" key.
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        carId = extras.getString("id");
        // The detail query keys the id as car_id, while the collect query below keys the same id
        // as data_id and adds a type. That is why two maps are kept.
        map = new HashMap();
        map.put("car_id", carId);
        params = new HashMap<>();
        params.put("data_id",carId);
        params.put("type","1");
        // Four managers are taken from the same activity so that onDestroy can clear each image
        // view through the manager that filled it.
        requestManager = Glide.with(this);
        requestManagerOne = Glide.with(this);
        requestManagerTwo = Glide.with(this);
        requestManagerThree = Glide.with(this);
        // The share popup helper is created here and given the mask layout. initData later
        // attaches the listeners for its friend, moments and cancel buttons.
        popUtil = new PopWindowUtil(this);
        popUtil.onDismissListener(mViewBinding.popShowBgLayout);
        popUtil.showWeChatShare();
        // First detail load. onRestart repeats it, so coming back from login, collection,
        // management or other screens reloads every field, including the collect state.
        getRequestCarDetail();
        // These texts fill the explanation panel that PermissionPhone.checkPermission receives
        // before dialing. onRequestPermissionsResult hides the panel again.
        mViewBinding.permissionExplainLayout.permissionTitle.setText("电话权限使用说明");
        mViewBinding.permissionExplainLayout.explainContent.setText("允许应用程序拨打电话号码。请注意，此权限不允许应用程序拨打紧急呼救电话。");
        // Animated loading image for the overlay that the blacklist and customer service requests
        // show and hide.
        Glide.with(this).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);
        // Passes null because this button has no chat info to build. The customer service request
        // only dials the stored platform number in either case.
        mViewBinding.customerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //联系客服电话
                getRequestCustomerServicePhone(null);
            }
        });
        //设置初始透明度
        mViewBinding.tvTitle.setAlpha(0f);
        //设置滚动监听器
        mViewBinding.scrollLayout.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //计算透明度
                int alpha = scrollY - 200;
                float volume = ((float) alpha) / 255;
                mViewBinding.tvTitle.setAlpha(volume);
                // At exactly 200 neither branch runs, so the icons and bar background keep
                // whatever state the last scroll event left.
                if (scrollY > 200) {
                    // Color.argb takes each component in 0–255, so the alpha is capped before
                    // building the color. With scrollY 700 the bar is opaque white.
                    if (alpha > 255) {
                        alpha = 255;
                    }
                    //定义一个 0XAARRGGBB 整型数，AA是透明度，RR是红色值,GG是绿色值，BB是蓝色值,十进制范围都是0-255
                    int rgb = Color.argb(alpha, 255, 255, 255);
                    mViewBinding.backImg.setImageResource(R.drawable.car_details_back_black_img);
                    mViewBinding.collectImg.setImageResource(R.drawable.car_details_collect_black_img);
                    mViewBinding.imgVehicleDetailsSharing.setImageResource(R.drawable.car_details_share_black_img);
                    mViewBinding.tvTitleLayout.setBackgroundColor(rgb);
                }
                // Below 200 the bar goes fully transparent and the light icons come back for
                // contrast with the banner. The title alpha from above is then negative or zero.
                if (scrollY < 200) {
                    //定义一个 0XAARRGGBB 整型数，AA是透明度，RR是红色值,GG是绿色值，BB是蓝色值,十进制范围都是0-255
                    alpha = 0;
                    int rgb = Color.argb(alpha, 255, 255, 255);
                    mViewBinding.backImg.setImageResource(R.mipmap.ic_vehicle_details_return);
                    mViewBinding.collectImg.setImageResource(R.drawable.car_details_collect_img);
                    mViewBinding.imgVehicleDetailsSharing.setImageResource(R.mipmap.ic_vehicle_details_sharing);
                    mViewBinding.tvTitleLayout.setBackgroundColor(rgb);
                }
            }
        });
        //收藏跳转
        mViewBinding.collectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty stored access token counts as logged in. getString falls back to "",
                // so without a token the user is sent to login.
                String getToken = getSharedPreferences("UserInformation", MODE_PRIVATE).getString("access_token", "");
                Intent carIntent;
                if (getToken != null && !getToken.isEmpty()) {
                    //跳转到我的收藏
                    carIntent = new Intent(VehicleDetailsActivity.this, CollectionActivity.class);
                } else {
                    //跳转到登录页
                    carIntent = new Intent(VehicleDetailsActivity.this, LoginActivity.class);
                }
                // Either destination is started from here, so the current page stays on the back
                // stack beneath it.
                startActivity(carIntent);
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes all displayed data after the page returns to the foreground. The countdown is
        // reset inside the load so two runnables never share remainingMillis.
        getRequestCarDetail();
    }

    /**
     * The block checks run in a fixed order: first whether this user blocked the other, then
     * whether the other blocked this user. Only when neither has does type pick the action. 1
     * shows the owner's phone, 2 builds the chat info, and 3 dials the stored platform number.
     * userId comes from the detail response, which is why the callers are wired only inside
     * getRequestCarDetail's success path.
     */
    private void getRequestCheckUserBlackInfo(VehicleDetailsBean vehicleDetailsBean, int type) {
        //开启加载框
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        // Local query that sends the owner's userId from the detail response as opposite_user_id.
        Map<String, String> map = new HashMap<>();
        map.put("opposite_user_id", userId);
        // The loading overlay shown above is hidden in both callbacks, so it covers the screen
        // only while this request is in flight.
        OkHttpUtils.get().get(this, "https://api.vendor.example/appapi/user/check-user-black-info", getSharedPreferences("UserInformation", MODE_PRIVATE).getString("access_token", ""), map, new JsonResponseHandler() {
            @Override
            public void onFailure(int i, String s) {
                super.onFailure(i, s);
                //关闭加载框
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int i, JSONObject jsonObject) {
                super.onSuccess(i, jsonObject);
                //关闭加载框
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                try {
                    //业务参数
                    JSONObject object = new JSONObject(String.valueOf(jsonObject));
                    String code = object.getInt("code") + "";
                    if (code.equals("10000")) {
                        // Gson parses the same body into DataCheckUserBlackInfo. Both flags are
                        // then read as strings where "1" means blocked.
                        DataCheckUserBlackInfo checkUserBlackInfo = new Gson().fromJson(String.valueOf(jsonObject), DataCheckUserBlackInfo.class);
                        String ifBlockOppositeUser = checkUserBlackInfo.getData().getIfBlockOppositeUser();
                        // When this user has blocked the other side, only a toast is shown and the
                        // other flag is not read.
                        if (ifBlockOppositeUser.equals("1")) {
                            showToast("你已将对方加入黑名单，无法互动");
                        } else {
                            //我没有把对方加入黑名单
                            ifOppositeUserBlockYou = checkUserBlackInfo.getData().getIfOppositeUserBlockYou();
                            //0表示该用户没有被对方加入黑名单，1表示该用户被对方加入黑名单
                            if (ifOppositeUserBlockYou.equals("1")) {
                                showToast("对方已将你加入黑名单，无法互动");
                            } else {
                                //type =1 第一个咨询车主 type = 2 第二个咨询车主 type=3 第三个咨询平台
                                //对方没有把我加入黑名单
                                if (type == 2) {
                                    DataCustomUserInfo customUserInfo = new DataCustomUserInfo();
                                    List<VehicleDetailsBean.DataDTO.ServiceDTO.ListDTO> list = vehicleDetailsBean.getData().getService().getList();
                                    String jcReportFile = "";
                                    String cxReportFile = "";
                                    // The first service entry supplies the jc report and the
                                    // second the cx report. With an empty or null list both stay
                                    // "". With one entry only jc is filled.
                                    if (list != null && list.size() > 0) {
                                        jcReportFile = list.get(0).getReportFile();
                                        if (list.size() > 1) {
                                            cxReportFile = list.get(1).getReportFile();
                                        }
                                    }
                                    LogUtils.d("debug carName: " + carName);
                                    customUserInfo.setUserId(userId);
                                    customUserInfo.setUserName(shopName);
                                    customUserInfo.setCarId(carId);
                                    customUserInfo.setCarName(carName);
                                    customUserInfo.setCarPrice(carPrice);
                                    customUserInfo.setCarActivityPriceRelate(vehicleDetailsBean.getData().getCarActivityPriceRelate());
                                    customUserInfo.setCarCoverImg(carImgOne);
                                    customUserInfo.setAddress(carCity);
                                    customUserInfo.setBelong(vehicleDetailsBean.getData().getBelong()); //车辆所属
                                    customUserInfo.setJcReportFile(jcReportFile);
                                    customUserInfo.setCxReportFile(cxReportFile);
                                    // With an empty or null userId nothing happens after the info
                                    // is built: no toast and no request.
                                    if (userId != null && !userId.isEmpty()) {
                                        // In the detail load, a belong value other than "1" or "2"
                                        // selects the official layout. Here only "3" leads to the
                                        // platform customer service request, with userName cleared
                                        // first.
                                        if (vehicleDetailsBean.getData().getBelong().equals("3")) {
                                            customUserInfo.setUserName(null); //客服userName为null
                                            getRequestCustomerServicePhone(customUserInfo);
                                        } else {
                                            //单聊--升级中无法使用
                                            showToast("因系统升级，在线聊天功能暂时无法使用");
                                        }
                                    }
                                } else if (type == 1) {
                                    //联系车主
                                    String contactsPhone = vehicleDetailsBean.getData().getBelongInfo().getContactsPhone();
                                    showPopCustomerServicePhone(contactsPhone);
                                } else if (type == 3) {
                                    //咨询平台  --升级中无法使用
                                    showToast("因系统升级，在线聊天功能暂时无法使用");
                                    //拨打客服电话
                                    String customerPhone = getSharedPreferences("customerPhone", MODE_PRIVATE).getString("customer_phone", "");
                                    Intent contactsPhoneContact = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + customerPhone));
                                    startActivity(contactsPhoneContact);
                                }
                            }
                        }
                    } else {
                        // Any code other than 10000 shows the server's msg text as a toast.
                        String msg = object.getString("msg");
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    // A body that lacks code or msg leaves this callback as an unchecked
                    // exception.
                    throw new RuntimeException(e);
                }
            }
        });
    }

    private void getRequestCarDetail() {
        // Sends the stored token, or "" when there is none, with only car_id. The same request
        // runs from initView and from onRestart.
        OkHttpUtils.get().get(this, "https://api.vendor.example/appapi/car/detail", getSharedPreferences("UserInformation", MODE_PRIVATE).getString("access_token", ""), map, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure nothing is reset, so a reload that fails leaves the previous content
                // on screen.
                super.onFailure(statusCode, error_msg);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                try {
                    JSONObject object = new JSONObject(String.valueOf(response));
                    String code = object.getInt("code") + "";
                    if (code.equals("10000")) {
                        // This local bean shadows the field. The listeners attached below capture
                        // the local one, while the share buttons in initData read the field copied
                        // on the next line.
                        VehicleDetailsBean vehicleDetailsBean = new Gson().fromJson(String.valueOf(object), VehicleDetailsBean.class);
                        VehicleDetailsActivity.this.vehicleDetailsBean = vehicleDetailsBean;
                        //顶部图片轮播
                        IndicatorView indicatorView = new IndicatorView(VehicleDetailsActivity.this);
                        indicatorView.setIndicatorSelectorColor(Color.RED);
                        //指示器间间距设置(单位：dp)
                        indicatorView.setIndicatorSpacing(4);
                        //指示器设置
                        mViewBinding.detailCarBanner.setIndicator(indicatorView);
                        // The banner pages through carPhotoPreview and begins auto-turning right
                        // away.
                        mViewBinding.detailCarBanner.setAdapter(new VehicleDetailsBanner(VehicleDetailsActivity.this, vehicleDetailsBean.getData().getCarPhotoPreview()));
                        mViewBinding.detailCarBanner.startTurning();
                        //车辆编码
                        mViewBinding.carCode.setText(vehicleDetailsBean.getData().getCarCode());
                        String ifBook = vehicleDetailsBean.getData().getIfBook();
                        // The booked badge is only ever made visible here. The else branch of the
                        // response code hides it again.
                        if (ifBook.equals("1")) {
                            mViewBinding.ifBook.setVisibility(View.VISIBLE);
                            //已预定，可以加标签
                        }
                        //过预过期时间(厂商服务)
                        String expirationTime = vehicleDetailsBean.getData().getExpirationTime();
                        // A null or empty expiry date hides the whole factory warranty row instead
                        // of showing a blank value. The battery row below follows the same rule.
                        if (expirationTime != null && !expirationTime.isEmpty()) {
                            mViewBinding.factoryWarrantyDueDate.setText(expirationTime);
                        } else {
                            mViewBinding.factoryLayout.setVisibility(View.GONE);
                        }
                        //电池质保
                        String batteryExpirationTime = vehicleDetailsBean.getData().getBatteryExpirationTime();
                        if (batteryExpirationTime != null && !batteryExpirationTime.isEmpty()) {
                            mViewBinding.batteryDriveDueDate.setText(batteryExpirationTime);
                        } else {
                            mViewBinding.batteryLayout.setVisibility(View.GONE);
                        }
                        //车辆简述(车主备注)
                        carOwnerRemark = vehicleDetailsBean.getData().getCarOwnerRemark();
                        // A non-empty remark shows both the heading and the text block. An empty
                        // one hides both, and the tap-to-expand handler in initData then has no
                        // text to measure.
                        if (carOwnerRemark != null && !carOwnerRemark.isEmpty()) {
                            mViewBinding.carDescribe.setVisibility(View.VISIBLE);
                            mViewBinding.carOwnerContentLayout.setVisibility(View.VISIBLE);
                            mViewBinding.carOwnerContent.setText(carOwnerRemark);
                        } else {
                            mViewBinding.carDescribe.setVisibility(View.GONE);
                            mViewBinding.carOwnerContentLayout.setVisibility(View.GONE);
                        }
                        //显示 底部对接功能按钮
                        mViewBinding.zixun.setVisibility(View.VISIBLE);
                        // 判断是否显示服务平台功能
                        Integer ifShowService = vehicleDetailsBean.getData().getIfShowService();
                        // Only 1 shows the service section, and its list needs at least one entry
                        // before the background image and adapter are set.
                        if (ifShowService == 1) {
                            // 显示服务平台功能
                            mViewBinding.servicesViewLayout.setVisibility(View.VISIBLE);
                            List<VehicleDetailsBean.DataDTO.ServiceDTO.ListDTO> list = vehicleDetailsBean.getData().getService().getList();
                            if (list != null && list.size() > 0) {
                                requestManager
                                        .load(vehicleDetailsBean.getData().getService().getBackgroundImage())
                                        .placeholder(R.mipmap.ic_bu_car)
                                        .error(R.mipmap.ic_bu_car)
                                        .into(mViewBinding.backgroundImage);
                                VehicleServicesAdapter servicesAdapter = new VehicleServicesAdapter(VehicleDetailsActivity.this, list);
                                mViewBinding.servicesView.setLayoutManager(new LinearLayoutManager(VehicleDetailsActivity.this));
                                mViewBinding.servicesView.setAdapter(servicesAdapter);
                                // Each tapped service entry opens AccidentReportActivity with the
                                // full data block and that single entry.
                                servicesAdapter.setItemOnClickListener(new VehicleServicesAdapter.ItemOnClickListener() {
                                    @Override
                                    public void itemOnClickListener(VehicleDetailsBean.DataDTO.ServiceDTO.ListDTO listDTO) {
                                        //事故排查
                                        AccidentReportActivity.start(VehicleDetailsActivity.this, vehicleDetailsBean.getData(), listDTO);
                                    }
                                });
                            }
                        }
                        //收藏判断
                        isCollect = vehicleDetailsBean.getData().getIsCollect();
                        // The icon is chosen only for 0 and 1. Any other value leaves whatever
                        // icon was shown before.
                        if (isCollect == 0) {
                            //未收藏
                            mViewBinding.shoucangCar.setImageResource(R.mipmap.ic_vehicle_details_not_collected);
                        } else if (isCollect == 1) {
                            //已收藏
                            mViewBinding.shoucangCar.setImageResource(R.mipmap.ic_vehicle_details_have_been_collected);
                        }
                        // Stored here for the blacklist check and the avatar clicks, which read it
                        // later.
                        userId = vehicleDetailsBean.getData().getUserId();
                        List<VehicleDetailsBean.DataDTO.OtherCarsDTO> otherCars = vehicleDetailsBean.getData().getOtherCars();
                        String belongName = vehicleDetailsBean.getData().getBelongAttr().getBelongName();
                        mViewBinding.detailTextShangjia.setText(belongName);
                        // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and
                        // throws IllegalArgumentException for anything else. This callback does
                        // not catch that exception.
                        mViewBinding.detailTextShangjia.setBackgroundColor(Color.parseColor(vehicleDetailsBean.getData().getBelongAttr().getBelongBackgroundColor()));
                        mViewBinding.detailTextShangjia.setTextColor(Color.parseColor(vehicleDetailsBean.getData().getBelongAttr().getBelongFontColor()));
                        //车辆标题
                        carName = vehicleDetailsBean.getData().getCarName();
                        mViewBinding.detailTextName.setText(carName);
                        List<VehicleListBean.DataDTO.CarListDTO.CarLabelDTO> carLabel = vehicleDetailsBean.getData().getCarLabel();
                        // The horizontal label row is filled only when at least one label arrives.
                        // Otherwise it keeps its layout visibility.
                        if (carLabel != null && carLabel.size() > 0) {
                            // 显示状态
                            mViewBinding.labelView.setVisibility(View.VISIBLE);
                            VehicleDetailsLabelListAdapter vehicleDetailsLabelListAdapter = new VehicleDetailsLabelListAdapter(VehicleDetailsActivity.this, carLabel);
                            mViewBinding.labelView.setLayoutManager(new LinearLayoutManager(VehicleDetailsActivity.this, LinearLayoutManager.HORIZONTAL, false));
                            mViewBinding.labelView.setAdapter(vehicleDetailsLabelListAdapter);
                        }
                        // belong "2" is the store layout: shop name and avatar, the consult-store
                        // button, region plus address, and the store's other cars.
                        if ("2".equals(vehicleDetailsBean.getData().getBelong())) {
                            shopName = vehicleDetailsBean.getData().getBelongInfo().getShopName();
                            mViewBinding.detailTextMingcheng.setText(shopName);
                            // The isFinishing check keeps Glide from loading into an activity that
                            // is already closing when the response arrives.
                            if (!isFinishing()) {
                                Glide.with(VehicleDetailsActivity.this)
                                        .load(vehicleDetailsBean.getData().getBelongInfo().getAvatar())
                                        .circleCrop()
                                        .placeholder(R.mipmap.default_user_head)
                                        .error(R.mipmap.default_user_head)
                                        .into(mViewBinding.storeHeadImg);
                            }
                            mViewBinding.consultStore.setVisibility(View.VISIBLE);
                            // Region and address are joined with no separator between them.
                            mViewBinding.detailTextMendian.setText(vehicleDetailsBean.getData().getBelongInfo().getRegion() + vehicleDetailsBean.getData().getBelongInfo().getAddress());
                            //咨询商家
                            mViewBinding.zixun.setText("咨询商家");
                            mViewBinding.shangjiaCar.setVisibility(View.VISIBLE);
                            mViewBinding.gerenCar.setVisibility(View.GONE);
                            // The see-more row is shown only when the response lists other cars.
                            if (otherCars != null && otherCars.size() > 0) {
                                mViewBinding.seeMoreLayout.setVisibility(View.VISIBLE);
                                VehicleDetailsAdapter vehicleDetailsAdapter = new VehicleDetailsAdapter(VehicleDetailsActivity.this, otherCars);
                                mViewBinding.detailTextRecycle.setLayoutManager(new LinearLayoutManager(VehicleDetailsActivity.this, LinearLayoutManager.HORIZONTAL, false));
                                mViewBinding.detailTextRecycle.setAdapter(vehicleDetailsAdapter);
                            } else {
                                mViewBinding.seeMoreLayout.setVisibility(View.GONE);
                            }
                        } else if ("1".equals(vehicleDetailsBean.getData().getBelong())) {
                            //联系车主
                            mViewBinding.zixun.setText("咨询车主");
                            mViewBinding.byStagesLayout.setVisibility(View.GONE);
                            if (!isFinishing()) {
                                Glide.with(VehicleDetailsActivity.this)
                                        .load(vehicleDetailsBean.getData().getBelongInfo().getAvatar())
                                        .circleCrop()
                                        .placeholder(R.mipmap.default_user_head)
                                        .error(R.mipmap.default_user_head)
                                        .into(mViewBinding.userHeadImg);
                            }
                            mViewBinding.shangjiaCar.setVisibility(View.GONE);
                            mViewBinding.consultStore.setVisibility(View.GONE);
                            mViewBinding.gerenCar.setVisibility(View.VISIBLE);
                            mViewBinding.detailTextXingming.setText(vehicleDetailsBean.getData().getBelongInfo().getContacts());

                            if (otherCars != null && otherCars.size() > 0) {
                                VehicleDetailsAdapter vehicleDetailsAdapter = new VehicleDetailsAdapter(VehicleDetailsActivity.this, otherCars);
                                mViewBinding.detailTextRecycleOne.setLayoutManager(new LinearLayoutManager(VehicleDetailsActivity.this, LinearLayoutManager.HORIZONTAL, false));
                                mViewBinding.detailTextRecycleOne.setAdapter(vehicleDetailsAdapter);
                            } else {
                                // With no other cars the whole "selling" block is hidden, not just
                                // the list.
                                mViewBinding.tvSellingLayout.setVisibility(View.GONE);
                            }
                        } else {
                            //咨询官方
                            mViewBinding.customerService.setVisibility(View.GONE);
                            mViewBinding.transactionLayout.setVisibility(View.GONE);
                            mViewBinding.storeHeadImgLayout.setVisibility(View.GONE);
                            mViewBinding.gerenCar.setVisibility(View.GONE);
                            shopName = vehicleDetailsBean.getData().getBelongInfo().getShopName();
                            mViewBinding.detailTextMingcheng.setText(shopName);
                            mViewBinding.storeInfo.setVisibility(View.GONE);
                            mViewBinding.storeSelling.setText("官方在售");
                            mViewBinding.zixun.setText("咨询官方");

                            if (otherCars != null && otherCars.size() > 0) {
                                mViewBinding.seeMoreLayout.setVisibility(View.VISIBLE);
                                VehicleDetailsAdapter vehicleDetailsAdapter = new VehicleDetailsAdapter(VehicleDetailsActivity.this, otherCars);
                                mViewBinding.detailTextRecycle.setLayoutManager(new LinearLayoutManager(VehicleDetailsActivity.this, LinearLayoutManager.HORIZONTAL, false));
                                mViewBinding.detailTextRecycle.setAdapter(vehicleDetailsAdapter);
                            } else {
                                mViewBinding.seeMoreLayout.setVisibility(View.GONE);
                            }
                        }
                        //首付
                        mViewBinding.downPayment.setText(vehicleDetailsBean.getData().getCarStageInfo().getDownPayment() + "万首付带回家");// 金额单位:万元
                        // When the car belongs to the viewer, instalment, collect, customer
                        // service and both consult buttons are hidden, leaving only the management
                        // button at the bottom.
                        if (vehicleDetailsBean.getData().getIfSelf() == 1) {
                            //如果车辆是自己的
                            mViewBinding.byStagesLayout.setVisibility(View.GONE);
                            mViewBinding.shoucangCarLayout.setVisibility(View.GONE);
                            mViewBinding.customerService.setVisibility(View.GONE);
                            //底部-->只保留 车辆管理按钮，其他都隐藏
                            mViewBinding.zixun.setVisibility(View.GONE);
                            mViewBinding.consultStore.setVisibility(View.GONE);
                            mViewBinding.tvManager.setVisibility(View.VISIBLE);
                            // servicePlatformView
                            if (ifShowService == 1) {
                                mViewBinding.serviceViewLayout.setVisibility(View.VISIBLE);
                            }
                            List<VehicleDetailsBean.DataDTO.ServiceDTO.TotalListDTO> totalList = vehicleDetailsBean.getData().getService().getTotalList();
                            if (totalList != null && totalList.size() > 0) {
                                // 显示状态
                                VehicleServiceAdapter vehicleServiceAdapter = new VehicleServiceAdapter(VehicleDetailsActivity.this, totalList);
                                // The grid's column count equals the number of entries, so all
                                // service icons share one row. For example, 4 entries give a
                                // 4-column grid.
                                mViewBinding.serviceView.setLayoutManager(new GridLayoutManager(VehicleDetailsActivity.this, totalList.size()));
                                mViewBinding.serviceView.setAdapter(vehicleServiceAdapter);
                            }
                        }
                        // The plain price is kept for the chat info even when an activity price is
                        // the one displayed.
                        carPrice = vehicleDetailsBean.getData().getPrice();
                        String ifActivityPrice = vehicleDetailsBean.getData().getCarActivityPriceRelate().getIfActivityPrice();
                        // With an activity price, the favourable price and the discount text take
                        // the accent color and the countdown starts. Otherwise the plain price is
                        // shown in the normal text color.
                        if (ifActivityPrice.equals("1")) {
                            // 显示限时活动
                            mViewBinding.limitedTimeLayout.setVisibility(View.VISIBLE);
                            // 优惠立减:价格
                            mViewBinding.priceBalance.setVisibility(View.VISIBLE);
                            // 活动价
                            mViewBinding.detailTextYuan.setText(vehicleDetailsBean.getData().getCarActivityPriceRelate().getFavorablePrice());
                            // 金额，单位:元
                            mViewBinding.priceBalance.setText("立减" + vehicleDetailsBean.getData().getCarActivityPriceRelate().getFavorablePriceBalance() + "元");
                            mViewBinding.detailTextYuan.setTextColor(getResources().getColor(R.color.color_FF3D00));
                            mViewBinding.unit.setTextColor(getResources().getColor(R.color.color_FF3D00));
                            String endTime = vehicleDetailsBean.getData().getCarActivityPriceRelate().getEndTime();
                            // endTime must match "yyyy-MM-dd HH:mm:ss", for example "2030-01-02
                            // 08:00:00". It is parsed in the device's default zone, and a mismatch
                            // throws ParseException.
                            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()); // 定义时间格式
                            try {
                                Date endDate = dateFormat.parse(endTime); // 解析结束时间
                                Date currentDate = new Date(); // 获取当前时间
                                // If the end time is already past, the difference is zero or
                                // negative. The first tick then does nothing and the countdown
                                // views keep their layout text.
                                long timeDifference = endDate.getTime() - currentDate.getTime(); // 计算时间差（毫秒）
                                // 开始计算剩余时间
                                remainingMillis = timeDifference;
                                // 重新加载时先停止之前的倒计时
                                handler.removeCallbacksAndMessages(null);
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (remainingMillis > 0 && !isFinishing()) {
                                            updateCountdownText(remainingMillis);
                                            // 每秒更新一次
                                            long delayMillis = remainingMillis >= 1000 ? 1000 : remainingMillis;
                                            remainingMillis -= delayMillis;
                                            handler.postDelayed(this, delayMillis);
                                        }
                                    }
                                });
                            } catch (ParseException e) {
                                // A malformed end time escapes this callback as an unchecked
                                // exception.
                                throw new RuntimeException(e);
                            }
                        } else {
                            mViewBinding.limitedTimeLayout.setVisibility(View.GONE);
                            // 优惠立减:价格
                            mViewBinding.priceBalance.setVisibility(View.GONE);
                            // Without an activity price the limited-time block and discount are
                            // hidden and the plain price is shown.
                            mViewBinding.detailTextYuan.setText(carPrice);
                            mViewBinding.detailTextYuan.setTextColor(getResources().getColor(R.color.color_1B2123));
                            mViewBinding.unit.setTextColor(getResources().getColor(R.color.color_1B2123));
                        }
                        //上拍时间
                        mViewBinding.detailTextShangpai.setText(vehicleDetailsBean.getData().getCarSignDate());
                        //车辆里程数()
                        mViewBinding.detailTextGonglishu.setText(vehicleDetailsBean.getData().getCarMileage() + "万公里");
                        //过户数(含本次)
                        mViewBinding.detailTextGuohucshu.setText(vehicleDetailsBean.getData().getTransferNum());
                        //所在地
                        carCity = vehicleDetailsBean.getData().getCity();
                        mViewBinding.detailTextSuozai.setText(carCity);
                        //外饰颜色
                        mViewBinding.detailTextYanse.setText(vehicleDetailsBean.getData().getCarColor());
                        //内饰颜色
                        mViewBinding.detailTextNeishi.setText(vehicleDetailsBean.getData().getInteriorColor());
                        //电池类型
                        mViewBinding.detailTextLeixing.setText(vehicleDetailsBean.getData().getCarChip());
                        //尺寸
                        mViewBinding.detailTextChicun.setText(vehicleDetailsBean.getData().getCarHub());
                        List<String> carImg = vehicleDetailsBean.getData().getCarImg();
                        // Thumbnails load only when at least three images exist. With two or
                        // fewer, all three thumbnail views keep their previous content and
                        // carImgOne is not updated.
                        if (carImg != null && carImg.size() > 2) {
                            //获取数组的第一个，第二个，第三个
                            carImgOne = carImg.get(0);
                            requestManagerOne
                                    .load(carImgOne)
                                    .placeholder(R.mipmap.ic_bu_car)
                                    .error(R.mipmap.ic_bu_car)
                                    .into(mViewBinding.detailTextCarOne);

                            requestManagerTwo
                                    .load(carImg.get(1))
                                    .placeholder(R.mipmap.ic_bu_car)
                                    .error(R.mipmap.ic_bu_car)
                                    .into(mViewBinding.detailTextCarTwo);

                            requestManagerThree
                                    .load(carImg.get(2))
                                    .placeholder(R.mipmap.ic_bu_car)
                                    .error(R.mipmap.ic_bu_car)
                                    .into(mViewBinding.detailTextCarThe);
                        }
                        //分期
                        mViewBinding.byStagesLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //分期pop
                                showPopCarByStages(vehicleDetailsBean);
                            }
                        });
                        //更多车辆
                        mViewBinding.detailTextGengduoche.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Passes the store's name, phone, region plus address, shop id,
                                // belong and avatar to the garage page under these exact keys.
                                Intent intent = new Intent(VehicleDetailsActivity.this, StoreGarageDetailActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("shopName", vehicleDetailsBean.getData().getBelongInfo().getShopName());
                                bundle.putString("phone", vehicleDetailsBean.getData().getBelongInfo().getPhone());
                                bundle.putString("location", vehicleDetailsBean.getData().getBelongInfo().getRegion() + vehicleDetailsBean.getData().getBelongInfo().getAddress());
                                bundle.putString("shop_id", vehicleDetailsBean.getData().getShopId());
                                bundle.putString("belong", vehicleDetailsBean.getData().getBelong());
                                bundle.putString("avatar", vehicleDetailsBean.getData().getBelongInfo().getAvatar());
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        });
                        //咨询车主
                        mViewBinding.zixun.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A missing token sends the user to login. Otherwise the check
                                // runs with type 2, the chat-info branch.
                                String getToken = getSharedPreferences("UserInformation", MODE_PRIVATE).getString("access_token", "");
                                Intent imIntent;
                                if (getToken != null && !getToken.isEmpty()) {
                                    //请求黑名单接口 2
                                    getRequestCheckUserBlackInfo(vehicleDetailsBean, 2);
                                } else {
                                    //跳转到登录页
                                    imIntent = new Intent(VehicleDetailsActivity.this, LoginActivity.class);
                                    startActivity(imIntent);
                                }
                            }
                        });
                        // This button starts the type 1 check without the token test used by the
                        // consult button above.
                        mViewBinding.consultStore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //请求黑名单接口 1
                                getRequestCheckUserBlackInfo(vehicleDetailsBean, 1);
                            }
                        });
                        //车辆图片预览
                        List<String> carPhotoPreview = vehicleDetailsBean.getData().getCarPhotoPreview();
                        mViewBinding.detailTextCarAll.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(VehicleDetailsActivity.this, ImgActivity.class);
                                Bundle bundle = new Bundle();
                                // For a list of 5 photos the bundle holds image0 to image4, with
                                // size 5.
                                for (int i = 0; i < carPhotoPreview.size(); i++) {
                                    bundle.putString("image" + i, carPhotoPreview.get(i));
                                }
                                bundle.putInt("size", carPhotoPreview.size());
                                //记录当前图片
                                bundle.putInt("currentImg", 0);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        });
                        //第一张
                        mViewBinding.detailTextCarOne.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(VehicleDetailsActivity.this, ImgActivity.class);
                                Bundle bundle = new Bundle();
                                for (int i = 0; i < carPhotoPreview.size(); i++) {
                                    bundle.putString("image" + i, carPhotoPreview.get(i));
                                }
                                bundle.putInt("size", carPhotoPreview.size());
                                //记录当前图片
                                bundle.putInt("currentImg", 0);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        });
                        //第二张
                        mViewBinding.detailTextCarTwo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(VehicleDetailsActivity.this, ImgActivity.class);
                                Bundle bundle = new Bundle();
                                for (int i = 0; i < carPhotoPreview.size(); i++) {
                                    bundle.putString("image" + i, carPhotoPreview.get(i));
                                }
                                bundle.putInt("size", carPhotoPreview.size());
                                //记录当前图片
                                bundle.putInt("currentImg", 1);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        });
                        //第三张
                        mViewBinding.detailTextCarThe.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(VehicleDetailsActivity.this, ImgActivity.class);
                                Bundle bundle = new Bundle();
                                for (int i = 0; i < carPhotoPreview.size(); i++) {
                                    bundle.putString("image" + i, carPhotoPreview.get(i));
                                }
                                bundle.putInt("size", carPhotoPreview.size());
                                //记录当前图片
                                bundle.putInt("currentImg", 2);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        });
                        //车辆管理
                        mViewBinding.tvManager.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //车辆管理
                                Intent intent = new Intent(VehicleDetailsActivity.this, CarDetailActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("id", vehicleDetailsBean.getData().getCarId());
                                bundle.putString("tab", "no_sell");
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        });
                        //详细配置/点击更多
                        mViewBinding.detailTextInfoAll.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The full configuration page receives only the car id under
                                // car_id and loads the rest itself.
                                Intent intent = new Intent(VehicleDetailsActivity.this, VehicleInformationActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("car_id", vehicleDetailsBean.getData().getCarId());
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                        });
                        //收藏
                        mViewBinding.shoucangCarLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // When logged in, the toggle acts only while isCollect is 0 or 1.
                                // Logged-out users are sent to login.
                                boolean isLogin = getActivityLoginNot();
                                if (isLogin) {
                                    if (isCollect == 0) {
                                        //收藏
                                        isCollect = 1;
                                        mViewBinding.shoucangCar.setImageResource(R.mipmap.ic_vehicle_details_have_been_collected);
                                        OkHttpUtils.get()
                                                .get(VehicleDetailsActivity.this
                                                        , "https://api.vendor.example/appapi/user/collect"
                                                        , getSharedPreferences("UserInformation", MODE_PRIVATE).getString("access_token", "")
                                                        , params
                                                        , new GsonResponseHandler<CollectVehiclesBean>() {
                                                            @Override
                                                            public void onSuccess(int statusCode, CollectVehiclesBean collectVehiclesBean) {
                                                                Log.d("VehicleDetailsActivity", "收藏" + collectVehiclesBean.getMsg());
                                                                Integer code = collectVehiclesBean.getCode();
                                                                // The Integer code is unboxed for the comparison,
                                                                // and only 10000 shows the success toast.
                                                                if (code == 10000) {
                                                                    showToast("收藏" + collectVehiclesBean.getMsg());
                                                                }
                                                            }

                                                            @Override
                                                            public void onFailure(int statusCode, String error_msg) {
                                                            }
                                                        });
                                    } else if (isCollect == 1) {
                                        //取消收藏
                                        isCollect = 0;
                                        mViewBinding.shoucangCar.setImageResource(R.mipmap.ic_vehicle_details_not_collected);
                                        OkHttpUtils.get()
                                                .get(VehicleDetailsActivity.this
                                                        , "https://api.vendor.example/appapi/user/cancel-collect"
                                                        , getSharedPreferences("UserInformation", MODE_PRIVATE).getString("access_token", "")
                                                        , params
                                                        , new GsonResponseHandler<DeleteVehicleBean>() {
                                                            @Override
                                                            public void onSuccess(int statusCode, DeleteVehicleBean deleteVehicleBean) {
                                                                Log.d("VehicleDetailsActivity", "取消收藏" + deleteVehicleBean.getMsg());
                                                                Integer code = deleteVehicleBean.getCode();
                                                                if (code == 10000) {
                                                                    showToast("取消收藏" + deleteVehicleBean.getMsg());
                                                                }
                                                            }

                                                            @Override
                                                            public void onFailure(int statusCode, String error_msg) {
                                                            }
                                                        });
                                    }
                                } else {
                                    //未登录跳转登录页
                                    Intent intent = new Intent(VehicleDetailsActivity.this, LoginActivity.class);
                                    startActivity(intent);
                                }
                            }
                        });
                    } else {
                        // A non-10000 code switches to the error layout. The plain title bar and
                        // message area appear, and the scrolling content, contact bar, booked
                        // badge, share and back icons are hidden, with msg shown as both title and
                        // body.
                        mViewBinding.titleBar.titleRoot.setVisibility(View.VISIBLE);
                        mViewBinding.tvContentLayout.setVisibility(View.VISIBLE);
                        mViewBinding.scrollLayout.setVisibility(View.GONE);
                        mViewBinding.lianxiLayout.setVisibility(View.GONE);
                        mViewBinding.ifBook.setVisibility(View.GONE);
                        mViewBinding.imgVehicleDetailsSharing.setVisibility(View.GONE);
                        mViewBinding.backImg.setVisibility(View.GONE);
                        String msg = object.getString("msg");
                        mViewBinding.titleBar.textTitle.setText(msg);
                        mViewBinding.tvContent.setText(msg);
                    }
                } catch (JSONException e) {
                    // A body without code, or an error body without msg, escapes as an unchecked
                    // exception.
                    throw new RuntimeException(e);
                }
            }
        });
    }

    /**
     * Builds a fresh bottom popup on each call from the bean passed in, so it shows the data from
     * the load that attached the listener.
     */
    private void showPopCarByStages(VehicleDetailsBean vehicleDetailsBean) {
        //显示pop背景
        mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
        //分期pop
        View view = LayoutInflater.from(VehicleDetailsActivity.this).inflate(R.layout.pop_window_by_stages, null, false);
        ImageView closeTip = view.findViewById(R.id.close_tip);
        //车辆图片
        ImageView carImg = view.findViewById(R.id.car_img);
        //车辆所属
        TextView carStoreName = view.findViewById(R.id.car_store_name);
        //车辆名称
        TextView carName = view.findViewById(R.id.car_name);
        //车辆上拍
        TextView carInitSign = view.findViewById(R.id.car_init_sign);
        //公里数
        TextView storeCarMileage = view.findViewById(R.id.text_store_car_mileage);
        //所在地
        TextView storeCarLocation = view.findViewById(R.id.text_store_car_location);
        //车辆标签
        RecyclerView labelRecycler = view.findViewById(R.id.label_view);
        //价格
        TextView storeCarPrice = view.findViewById(R.id.text_store_car_price);
        //首付
        TextView downPayment = view.findViewById(R.id.down_payment);
        //分期时间
        TextView stageTime = view.findViewById(R.id.stage_time);
        //咨询车主
        TextView tvInquiry = view.findViewById(R.id.tv_inquiry);
        //赋值
        List<String> carImgList = vehicleDetailsBean.getData().getCarImg();
        // Uses the first car image when there is one and otherwise loads null, which Glide answers
        // with the error drawable.
        Glide.with(this)
                .load(carImgList != null && !carImgList.isEmpty() ? carImgList.get(0) : null)
                .error(R.mipmap.ic_bu_car)
                .placeholder(R.mipmap.ic_bu_car)
                .into(carImg);
        carStoreName.setText(vehicleDetailsBean.getData().getBelongAttr().getBelongName());
        carStoreName.setBackgroundColor(Color.parseColor(vehicleDetailsBean.getData().getBelongAttr().getBelongBackgroundColor()));
        carStoreName.setTextColor(Color.parseColor(vehicleDetailsBean.getData().getBelongAttr().getBelongFontColor()));
        carName.setText(vehicleDetailsBean.getData().getCarName());
        carInitSign.setText(vehicleDetailsBean.getData().getCarSignDate());
        storeCarMileage.setText(vehicleDetailsBean.getData().getCarMileage() + "万公里");
        storeCarLocation.setText(vehicleDetailsBean.getData().getCity());
        //判断是否有活动价
        if (vehicleDetailsBean.getData().getCarActivityPriceRelate().getIfActivityPrice().equals("1")) {
            storeCarPrice.setText(vehicleDetailsBean.getData().getCarActivityPriceRelate().getFavorablePrice());
        } else {
            storeCarPrice.setText(vehicleDetailsBean.getData().getPrice());
        }
        //downPayment
        downPayment.setText(vehicleDetailsBean.getData().getCarStageInfo().getDownPayment() + "万");
        //分期时间
        stageTime.setText("分期(" + vehicleDetailsBean.getData().getCarStageInfo().getStageTime() + ")");
        // 车辆标签
        List<VehicleListBean.DataDTO.CarListDTO.CarLabelDTO> carLabel = vehicleDetailsBean.getData().getCarLabel();
        // Labels use LabelListItemAdapter here, not the adapter used on the main page.
        if (carLabel != null && carLabel.size() > 0) {
            // 显示状态
            labelRecycler.setVisibility(View.VISIBLE);
            LabelListItemAdapter vehicleDetailsLabelListAdapter = new LabelListItemAdapter(VehicleDetailsActivity.this, carLabel);
            labelRecycler.setLayoutManager(new LinearLayoutManager(VehicleDetailsActivity.this, LinearLayoutManager.HORIZONTAL, false));
            labelRecycler.setAdapter(vehicleDetailsLabelListAdapter);
        }
        //显示
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 背景颜色
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // 点击区域外（外部）、按后退 是否取消显示
        popupWindow.setOutsideTouchable(false);
        // 设置后这个pop才可以获得焦点；点击区域外（外部）、按后退 不会消失，需要自己使用 popupWindow.dismiss()方法 消失
        popupWindow.setTouchable(true);
        // 如果不设置，pop弹出窗的内容会盖住键盘
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // 在屏幕底部显示
        //加入动画
        popupWindow.setAnimationStyle(R.style.SlideDialog);
        // Anchored at the bottom of the window with the slide animation. The mask was made visible
        // at the start of this method.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        //关闭
        closeTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Dismisses first so the mask is removed, then runs the type 3 check, which dials the
        // stored platform number if neither side has blocked the other.
        tvInquiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                //请求黑名单接口 3
                getRequestCheckUserBlackInfo(vehicleDetailsBean, 3);
            }
        });
        //恢复遮罩层
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });
    }

    private void updateCountdownText(long millis) {
        // 计算天、小时、分钟和秒
        long days = TimeUnit.MILLISECONDS.toDays(millis);
        millis -= TimeUnit.DAYS.toMillis(days);
        long hours = TimeUnit.MILLISECONDS.toHours(millis);
        millis -= TimeUnit.HOURS.toMillis(hours);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        millis -= TimeUnit.MINUTES.toMillis(minutes);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);
        // %02d pads to two digits, so 5 shows as "05". Days above 99 show all their digits, for
        // example "120 天".
        String daysText = String.format("%02d 天", days);
        String hoursText = String.format("%02d", hours);
        String minutesText = String.format("%02d", minutes);
        String secondsText = String.format("%02d", seconds);
        // 更新 TextView 的文本
        mViewBinding.tvDay.setText("距结束：" + daysText);
        mViewBinding.tvHours.setText("" + hoursText);
        mViewBinding.tvMinute.setText("" + minutesText);
        mViewBinding.tvSecond.setText("" + secondsText);

    }

    private void showPopCustomerServicePhone(){
        // Keeps the inflated view, phone text view and window in fields, so the dial handler reads
        // whatever text contactPhone holds when it is tapped.
        contentView = LayoutInflater.from(this).inflate(R.layout.pop_contact_customer_service, null, false);
        contactPhone = contentView.findViewById(R.id.contact_phone);
        TextView cancelAction = contentView.findViewById(R.id.cancel_action);
        window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 背景颜色
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // 点击区域外（外部）、按后退 是否取消显示
        window.setOutsideTouchable(false);
        // 设置后这个pop才可以获得焦点；点击区域外（外部）、按后退 不会消失，需要自己使用 popupWindow.dismiss()方法 消失
        window.setTouchable(true);
        // 如果不设置，pop弹出窗的内容会盖住键盘
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        //恢复遮罩层
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });
        //请求车主或客服电话
        getRequestCustomerServicePhone(null);
        cancelAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        contactPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                //拨打电话
                if (PermissionPhone.checkPermission(VehicleDetailsActivity.this, mViewBinding.permissionExplainLayout.permissionExplain)) {
                    // 开始通话
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contactPhone.getText().toString()));
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 获取平台客服电话
     * */
    private void getRequestCustomerServicePhone(DataCustomUserInfo customUserInfo) {
        //开始加载
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        // The query map is null because this call needs only the token.
        OkHttpUtils.get().get(this, "https://api.vendor.example/common/get-platform-customer-service", getSharedPreferences("UserInformation", MODE_PRIVATE).getString("access_token", ""), null, new JsonResponseHandler() {
            @Override
            public void onFailure(int i, String s) {
                super.onFailure(i, s);
                //加载完成
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int i, JSONObject object) {
                super.onSuccess(i, object);
                try {
                    JSONObject object1 = new JSONObject(String.valueOf(object));
                    String code = object1.getInt("code") + "";
                    if (code.equals("10000")) {
                        DataCustomerServiceInfo dataCustomerServiceInfo = new Gson().fromJson(String.valueOf(object), DataCustomerServiceInfo.class);
                        // After the string check, the code is checked again through the Gson model
                        // before the toast and dial action run.
                        if (dataCustomerServiceInfo.getCode() == 10000) {
                            //im对接还未升级里不能使用.
                            showToast("因系统升级，在线聊天功能暂时无法使用");
                            //拨打客服电话
                            String customerPhone = getSharedPreferences("customerPhone", MODE_PRIVATE).getString("customer_phone", "");
                            Intent contactsPhoneContact = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + customerPhone));
                            startActivity(contactsPhoneContact);
                        }
                    } else {
                        String msg = object1.getString("msg");
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                //加载完成
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Used for type 1: shows the owner's number in a bottom popup, and tapping the number opens
     * the dialer.
     */
    private void showPopCustomerServicePhone(String contactsPhone) {
        //显示
        mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_contact_customer_service, null, false);
        TextView contactPhoneCode = contentView.findViewById(R.id.contact_phone);
        TextView cancelAction = contentView.findViewById(R.id.cancel_action);
        contactPhoneCode.setText(contactsPhone);
        PopupWindow window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 背景颜色
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // 点击区域外（外部）、按后退 是否取消显示
        window.setOutsideTouchable(false);
        // 设置后这个pop才可以获得焦点；点击区域外（外部）、按后退 不会消失，需要自己使用 popupWindow.dismiss()方法 消失
        window.setTouchable(true);
        // 如果不设置，pop弹出窗的内容会盖住键盘
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // 在屏幕底部显示
        window.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        //恢复遮罩层
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });
        cancelAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        contactPhoneCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                //拨打电话
                if (PermissionPhone.checkPermission(VehicleDetailsActivity.this, mViewBinding.permissionExplainLayout.permissionExplain)) {
                    // 开始通话
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contactPhoneCode.getText().toString()));
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Records the permission outcome in the "requestPermissionPhoneCount" preferences: 1 after
        // a grant, and 2 for a denial after an earlier grant.
        boolean permissionStatus = PermissionPhone.getPermissionStatus(this);
        SharedPreferences contactPhoneShared = getSharedPreferences("requestPermissionPhoneCount", MODE_PRIVATE);
        if (permissionStatus) {
            contactPhoneShared.edit().putInt("requestCount", 1).apply();
        }
        if (!permissionStatus) {
            int i = contactPhoneShared.getInt("requestCount", 0);
            // When the stored count is 0 and permission is still denied, 3 is written only if
            // PermissionPhoto.isHuawei returns true. Otherwise the count stays 0. A stored 2 or 3
            // is left unchanged.
            if (i == 1) {
                contactPhoneShared.edit().putInt("requestCount", 2).apply();
            } else if (i == 0) {
                if (PermissionPhoto.isHuawei()) {
                    contactPhoneShared.edit().putInt("requestCount", 3).apply();
                }
            }
        }
        // The explanation panel is hidden whatever the result, so it stays on screen only while
        // the system dialog is up.
        mViewBinding.permissionExplainLayout.permissionExplain.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {

        mViewBinding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the page. onDestroy then stops the countdown and clears the thumbnail
                // loads.
                finish();
            }
        });

        mViewBinding.imgVehicleDetailsSharing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //显示黑色遮罩层
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
                popUtil.showPop();
            }
        });

        popUtil.getWeChatFriends().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUtil.dismissPop();
                // Does nothing until vehicleDetailsBean is set by a successful detail response.
                if (vehicleDetailsBean == null) {
                    return;
                }
                WechatShareTool wechatShareTool = new WechatShareTool(VehicleDetailsActivity.this);
                // The second argument is false here for a friend share and true below for the
                // moments share.
                wechatShareTool.shareUrl(vehicleDetailsBean.getData(), false);
            }
        });

        popUtil.getWeChatFriendsCircle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUtil.dismissPop();
                // 分享到朋友圈
                if (vehicleDetailsBean == null) {
                    return;
                }
                WechatShareTool wechatShareTool = new WechatShareTool(VehicleDetailsActivity.this);
                wechatShareTool.shareUrl(vehicleDetailsBean.getData(), true);
            }
        });

        // The cancel button only closes the share popup and shares nothing.
        popUtil.getCancelAction().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popUtil.dismissPop();
            }
        });
        // 车主备注、点击展开
        mViewBinding.carOwnerContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full remark popup opens only when lineCount is above 2. lineCount is read
                // from the remark view on each tap.
                lineCount = mViewBinding.carOwnerContent.getLineCount();
                if (lineCount <= 2){
                    return;
                }
                    // Shows the full remark stored from the last detail load in a bottom popup.
                    showPopCarOwnerContent();
            }
        });
        //平台服务保障点击跳转
        mViewBinding.platformServicesImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String getToken = getSharedPreferences("UserInformation", MODE_PRIVATE).getString("access_token", "");
                Intent intent;
                // Both service entry points go to ServiceActivity when a token is stored and to
                // login otherwise.
                if (getToken != null && !getToken.isEmpty()) {
                    intent = new Intent(VehicleDetailsActivity.this, ServiceActivity.class);
                } else {
                    //跳转到登录页
                    intent = new Intent(VehicleDetailsActivity.this, LoginActivity.class);
                }
                startActivity(intent);
            }
        });
        //全部服务的点击跳转
        mViewBinding.seeAllService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String getToken = getSharedPreferences("UserInformation", MODE_PRIVATE).getString("access_token", "");
                Intent intent;
                if (getToken != null && !getToken.isEmpty()) {
                    intent = new Intent(VehicleDetailsActivity.this, ServiceActivity.class);
                } else {
                    //跳转到登录页
                    intent = new Intent(VehicleDetailsActivity.this, LoginActivity.class);
                }
                startActivity(intent);
            }
        });

        //头像跳转
         mViewBinding.userHeadImgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the owner's profile with the userId from the last detail load, which is
                // null if no load has succeeded yet.
                Intent intent = new Intent(VehicleDetailsActivity.this, PersonalHomePageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("userId",userId);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // The store avatar opens the same profile page with the same userId as the individual
        // owner's avatar.
        mViewBinding.storeHeadImgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VehicleDetailsActivity.this, PersonalHomePageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("userId",userId);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Each call inflates a new popup and shows the mask, and the dismiss listener hides the mask
     * again.
     */
    private void showPopCarOwnerContent() {
        //显示pop背景
        mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
        //启动对话框
        View view = LayoutInflater.from(VehicleDetailsActivity.this).inflate(R.layout.pop_window_car_owner_content, null, false);
        ImageView closeTip = view.findViewById(R.id.close_tip);
        //全部车主备注内容
        TextView ownerContent =  view.findViewById(R.id.owner_content);
        // With a null or empty remark the popup keeps the layout's own text in owner_content.
        if (carOwnerRemark !=null && !carOwnerRemark.isEmpty()){
            ownerContent.setText(carOwnerRemark);
        }
        //显示对话框
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 背景颜色
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // 点击区域外（外部）、按后退 是否取消显示
        popupWindow.setOutsideTouchable(false);
        // 设置后这个pop才可以获得焦点；点击区域外（外部）、按后退 不会消失，需要自己使用 popupWindow.dismiss()方法 消失
        popupWindow.setTouchable(true);
        // 如果不设置，pop弹出窗的内容会盖住键盘
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // 在屏幕底部显示
        //加入动画
        popupWindow.setAnimationStyle(R.style.SlideDialog);
        // Shown from the bottom with the same slide animation as the instalment popup.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        //关闭
        closeTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //恢复遮罩层
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown runnable so it does not post again after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        // 需要对每图片加载器进行清除
        if (requestManager != null) {
            // Each manager is null-checked and cleared against its own target view, ending any
            // load still pending when the page closes.
            requestManager.clear(mViewBinding.backgroundImage);
        }
        if (requestManagerOne != null) {
            requestManagerOne.clear(mViewBinding.detailTextCarOne);
        }
        if (requestManagerTwo != null) {
            requestManagerTwo.clear(mViewBinding.detailTextCarTwo);
        }
        if (requestManagerThree != null) {
            requestManagerThree.clear(mViewBinding.detailTextCarThe);
        }
    }
}
