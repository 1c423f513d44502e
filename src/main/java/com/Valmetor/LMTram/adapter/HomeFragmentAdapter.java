/*
 * Builds the home screen as a RecyclerView of exactly nine rows, each a different section filled
 * from one DataHomeIndex response, with the same response as raw JSON used for the two ad floors.
 * getItemViewType turns a row position into a view type, onCreateViewHolder inflates the layout
 * and holder for that type, and onBindViewHolder fills it, usually by handing a list to a nested
 * adapter. The holders for rows 0 and 5 store some of their views in adapter fields, so binding
 * and the app-module request draw into whichever of those holders was created last. Row 0 also
 * starts a per-second countdown on a shared Handler, which runs until the end time is reached or
 * stopCountdown clears it.
 */
package com.Valmetor.LMTram.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.consult.ConsultServiceActivity;
import com.Valmetor.LMTram.data.DataHomeIndex;
import com.Valmetor.LMTram.data.DataHomePage;
import com.Valmetor.LMTram.data.DataHomePageAllModules;
import com.Valmetor.LMTram.login.LoginActivity;
import com.Valmetor.LMTram.sellcars.MySellCarsExcessiveActivity;
import com.Valmetor.LMTram.tool.CustomLayoutManager;
import com.Valmetor.LMTram.tool.EventBuyCarClearSelect;
import com.Valmetor.LMTram.tool.HomeTabEvent;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.LogUtils;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.Valmetor.LMTram.utils.CustomBanner;
import com.Valmetor.LMTram.utils.CustomIndicatorView;
import com.Valmetor.LMTram.webview.OperationWebViewActivity;
import com.Valmetor.LMTram.webview.WebViewShareActivity;
import com.bumptech.glide.Glide;
import com.to.aboomy.pager2banner.Banner;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rows are fixed by position, not by data: the count is always 9, and each row reads its own part
 * of the response when it is bound.
 */
public class HomeFragmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for inflating, Glide loads, SharedPreferences and starting every activity that the
     * click handlers open.
     */
    private Context context = null;
    private LayoutInflater inflater = null;
    private HomePageAppModuleAdapter homePageAppModuleAdapter; //应用模块
    private HomePageHotTopicAdapter homePageHotTopicAdapter; //热门话题
    private HomeRecommendPostAdapter recommendPostAdapter; //首页帖子
    /**
     * Parsed home-page payload; every row except row 3 reads its section from getData() when
     * bound, so it must be set before the list is laid out.
     */
    private DataHomeIndex response;
    private BrandRecommendAdapter brandRecommendAdapter;
    /**
     * The same home payload as a JSONObject; only the ad floor rows read it, taking
     * data.ad_floor_one and data.ad_floor_two.
     */
    private JSONObject jsonBody;
    private BrandNewsAdapter brandNewsAdapter;
    private SelectionVehicleAdapter selectionVehicleAdapter; //精品车子
    private DataHomePage.DataDTO.RecommendTopicDTO recommendTopicDTO;

    /**
     * The two top-module icons in row 0; OneItemHolder assigns them and getRequestAppModule loads
     * their images later, when its response arrives.
     */
    private ImageView buyUsedCarLayout;
    private ImageView mySellCarLayout;
    /**
     * Set by OneItemHolder and filled asynchronously by getRequestAppModule; its scroll position
     * also drives viewLine.
     */
    private RecyclerView homePageAppModuleView; //应用模块
    private TextView sixItemCircleTitle; //推荐标题
    private RecyclerView sixItemCircleView; //帖子推荐
    /**
     * Scroll indicator under the app-module list; row 0's scroll listener shifts it sideways by
     * its own width times the scroll proportion.
     */
    private View viewLine;

    /**
     * The otherModule list from the last successful app-module response, handed straight to
     * HomePageAppModuleAdapter.
     */
    private List<DataHomePageAllModules.DataDTO.OtherModuleDTO> moduleList; //其他分组模块

    private CustomerServiceListener customerServiceListener;
    /**
     * Callback for a tap on the customer service image in row 0; the click handler calls it
     * without a null check, so the host has to set it before that image can be tapped.
     */
    public interface CustomerServiceListener{
        void onClickListener( );
    }

    public void setCustomerServiceListener(CustomerServiceListener listener) {
        this.customerServiceListener = listener;
    }

    /**
     * Keeps both forms of the same home payload; the inflater is created once here and reused for
     * every row type.
     */
    public HomeFragmentAdapter(Context activity, DataHomeIndex response,JSONObject jsonBody) {
        this.context = activity;
        this.response =response;
        this.jsonBody =jsonBody;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Shared slot that onCreateViewHolder fills and returns; each call overwrites it with the
     * holder just built.
     */
    private RecyclerView.ViewHolder viewHolder = null;


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types 1 to 9 come from getItemViewType as position plus one. Rows 5 and 8 inflate
        // the same item_circle layout but get different holders, so they bind differently.
        switch (viewType)  {
            case 1://首页Banner
                View oneItemLayout = inflater.inflate(R.layout.home_page_sell_car, parent, false);
                viewHolder = new OneItemHolder(oneItemLayout);
                break;
            case 2://品牌推荐
                View twoItemLayout = inflater.inflate(R.layout.item_recommend, parent, false);
                viewHolder = new TwoItemHolder(twoItemLayout);
                break;
            case 3://车推荐
                View threeItemLayout = inflater.inflate(R.layout.item_select_vehicles, parent, false);
                viewHolder = new ThreeItemHolder(threeItemLayout);
                break;
            case 4://精选商品
                View fourItemLayout = inflater.inflate(R.layout.item_topic, parent, false);
                viewHolder = new FourItemHolder(fourItemLayout);
                break;
            case 5://首页广告1
                View fiveItemLayout = inflater.inflate(R.layout.item_advertisement_one, parent, false);
                viewHolder = new FiveItemHolder(fiveItemLayout);
                break;
            case 6://最新帖子
                View sixItemLayout = inflater.inflate(R.layout.item_circle, parent, false);
                viewHolder = new SixItemHolder(sixItemLayout);
                break;
            case 7://资讯
                View sevenItemLayout = inflater.inflate(R.layout.item_recommend_info, parent, false);
                viewHolder = new SevenItemHolder(sevenItemLayout);
                break;
            case 8://首页广告2
                View eightItemLayout = inflater.inflate(R.layout.item_advertisement_two, parent, false);
                viewHolder = new EightItemHolder(eightItemLayout);
                break;
            case 9://帖子推荐
                View nineItemLayout = inflater.inflate(R.layout.item_circle, parent, false);
                viewHolder = new NineItemHolder(nineItemLayout);
                break;
        }

        return viewHolder;
    }


    /**
     * Dispatches on the holder's class rather than the position; any holder that is not one of the
     * first eight classes falls to the final branch and is cast to NineItemHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof OneItemHolder) {//首页Banner
            // The indicator is rebuilt and the banner restarted on every bind of row 0, with the
            // selected dot in the theme teal and the others white.
            CustomIndicatorView indicatorView = new CustomIndicatorView(context);
            indicatorView.setIndicatorSelectorColor(context.getColor(R.color.color_1BC1C3));
            indicatorView.setIndicatorColor(Color.WHITE); // 设置未选中指示器为白色

            ((OneItemHolder) holder).carBanner.setIndicator(indicatorView);
            ((OneItemHolder) holder).carBanner.setAdapter(new HomeHeadBanner(context, response.getData().getBannerInfo()));
            ((OneItemHolder) holder).carBanner.startTurning();

            //求购爱车
            buyUsedCarLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Navigation stays inside the home screen: the first event clears the buy-car
                    // selection and the second asks the host to switch to tab 1.
                    EventBus.getDefault().post(new EventBuyCarClearSelect(true));
                    EventBus.getDefault().post(new HomeTabEvent(1));
                }
            });

            mySellCarLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // An empty or missing access_token means the user is not logged in, so the
                    // sell-car screen opens only when a token is stored and the login screen opens
                    // otherwise.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                    String loginName = sharedPreferences.getString("access_token", "");
                    Intent intent = null;
                    if (loginName != null && !loginName.isEmpty()) {
                        intent = new Intent(context, MySellCarsExcessiveActivity.class);
                    } else {
                        intent = new Intent(context, LoginActivity.class);
                    }
                    context.startActivity(intent);
                }
            });

            //客服信息
            Glide.with(context)
                    .load(response.getData().getCustomerInfo().getCustomerServiceImg())
                    .into(( (OneItemHolder) holder).customerServiceImg);
            ((OneItemHolder) holder).customerServiceTitle.setText(response.getData().getCustomerInfo().getCustomerServiceTitle());
            ((OneItemHolder) holder).customerServiceDesc.setText(response.getData().getCustomerInfo().getCustomerServiceDesc());

            //商机图片
            Glide.with(context)
                    .load(response.getData().getActivityInfo().getActivityImg())
                    .into(( (OneItemHolder) holder).opportunityImg);
            ( (OneItemHolder) holder).tvOpportunity.setText(response.getData().getActivityInfo().getActivityTitle());
            ((OneItemHolder) holder).tvOpportunityDesc.setText(response.getData().getActivityInfo().getActivityDesc());

            ( (OneItemHolder) holder).customerServiceImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Delegates to the host instead of starting an activity here; see
                    // CustomerServiceListener.
                    customerServiceListener.onClickListener();
                }
            });

            // Drives the countdown label: a non-empty end time shows it and starts ticking, and a
            // null or empty one hides it.
            String activityEndTime = response.getData().getActivityInfo().getActivityEndTime();

            if (activityEndTime != null && !activityEndTime.isEmpty()) {
                ((OneItemHolder) holder).activityEndTime.setVisibility(View.VISIBLE);
                // The end time must match yyyy-MM-dd HH:mm:ss; it is read as local time in the
                // default locale.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                try {
                    Date endTime = sdf.parse(activityEndTime);
                    Date currentTime = new Date();
                    // Milliseconds left at bind time; after this the runnable counts it down
                    // itself rather than reading the clock again.
                    remainingMillis = endTime.getTime() - currentTime.getTime();
                    // Clears any countdown left over from an earlier bind of row 0 so that only
                    // one loop updates the label.
                    handler.removeCallbacksAndMessages(null);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Shows the value, then subtracts what it is about to wait and posts
                            // itself again. From 2500 ms it shows 00:00:02, 00:00:01, then
                            // 00:00:00 after a final 500 ms step, and it stops once the value
                            // reaches 0. An end time already in the past never updates the label.
                            if (remainingMillis > 0) {
                                updateCountdownText(remainingMillis, ( (OneItemHolder) holder).activityEndTime);
                                long interval = 1000;
                                // Shortens the last wait so the count lands exactly on 0 instead
                                // of going negative.
                                if (remainingMillis < interval) {
                                    interval = remainingMillis;
                                }
                                remainingMillis -= interval;
                                handler.postDelayed(this, interval);
                            }
                        }
                    });
                } catch (ParseException e) {
                    // An end time that does not parse turns into an unchecked exception thrown out
                    // of the bind call.
                    throw new RuntimeException(e);
                }
            } else {
                ( (OneItemHolder) holder).activityEndTime.setVisibility(View.GONE);
            }



            ( (OneItemHolder) holder).opportunityLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, OperationWebViewActivity.class);
                    Bundle bundle = new Bundle();
                    // The activity's jump URL is read from the response when the card is tapped,
                    // not when the row is bound.
                    bundle.putString("jumpUrl",  response.getData().getActivityInfo().getActivityJumpUrl());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });

            //应用模块
            homePageAppModuleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                float x1 = 0;
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // The three values are in pixels along the horizontal axis, and range minus
                    // extent is how far the list can scroll.
                    int range = homePageAppModuleView.computeHorizontalScrollRange();
                    int offset = homePageAppModuleView.computeHorizontalScrollOffset();
                    int extent = homePageAppModuleView.computeHorizontalScrollExtent();
                    int denom = range - extent;
                    // When the content fits the list, range equals extent and there is nothing to
                    // scroll, so the indicator is left where it is.
                    if (denom == 0) {
                        //避免除以0
                        return;
                    }

                    // Proportion runs from 0 at the start to 1 at the end. For example, range
                    // 1500, extent 1000 and offset 250 give 250 / 500 = 0.5.
                    float proportion = (float) ((1.0 * offset) / (range - extent));

                    LogUtils.d("dbg range: " + range);
                    LogUtils.d("dbg offset: " + offset);
                    LogUtils.d("dbg extent: " + extent);
                    LogUtils.d("dbg proportion: " + proportion);
                    // The line moves by a fraction of its own width, so at proportion 1 it sits
                    // one full width to the right of its start.
                    int width =viewLine.getWidth(); ;
                    viewLine.setTranslationX(proportion * width);
                }
            });
            // Runs on every bind of row 0; the module list and the two top icons stay empty until
            // this request succeeds.
            getRequestAppModule();
        } else if (holder instanceof TwoItemHolder) { //品牌推荐
            ((TwoItemHolder) holder).recommendTitle.setText(response.getData().getBrandInfo().getName());
            // Brand recommendations scroll horizontally; when the list is null or empty no adapter
            // is set and the row keeps whatever it showed before.
            RecyclerView recommendRecycleView = ((TwoItemHolder) holder).recommendView;
            List<DataHomeIndex.DataDTO.BrandInfoDTO.ListDTO> recommendList = response.getData().getBrandInfo().getList();
            if (recommendList != null && recommendList.size() > 0) {
                brandRecommendAdapter = new BrandRecommendAdapter(context, recommendList);
                recommendRecycleView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                recommendRecycleView.setAdapter(brandRecommendAdapter);
            }

            // Brand news plays as a vertical auto-turning banner, but only when the list has
            // entries.
            List<DataHomeIndex.DataDTO.BrandNewsDTO> brandNewsList = response.getData().getBrandNews();
            if (brandNewsList != null && brandNewsList.size() > 0) {
                brandNewsAdapter = new BrandNewsAdapter(context, brandNewsList);

                CustomLayoutManager layoutManager = new CustomLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                ((TwoItemHolder) holder).brandNewsView.setAdapter(brandNewsAdapter);
                ((TwoItemHolder) holder).brandNewsView.setAutoPlay(true);
                ((TwoItemHolder) holder).brandNewsView.setOrientation(LinearLayoutManager.VERTICAL);
                ((TwoItemHolder) holder).brandNewsView.startTurning();

            }

            ((TwoItemHolder) holder).brandNewsView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Move events go to the banner's intercept handling and are consumed, so a
                    // vertical drag scrolls the news instead of the outer list. Down and up events
                    // are left unhandled.
                    if (event.getAction() == MotionEvent.ACTION_MOVE) {
                        // 让 Banner 处理滑动事件
                        ((TwoItemHolder)holder).brandNewsView.onInterceptTouchEvent(event);
                        return true;
                    }
                    return false;
                }
            });

            ((TwoItemHolder) holder).brandNewsImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The news image and its "more" image both open the same consult screen.
                    Intent intent = new Intent(context, ConsultServiceActivity.class);
                    context.startActivity(intent);
                }
            });
            ((TwoItemHolder) holder).brandNewsMoreImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ConsultServiceActivity.class);
                    context.startActivity(intent);
                }
            });
        } else if (holder instanceof ThreeItemHolder) { //车推荐
            ((ThreeItemHolder) holder).selectionVehiclesTitle.setText(response.getData().getRecommendCar().getName());
            ((ThreeItemHolder) holder).selectionVehiclesDesc.setText(response.getData().getRecommendCar().getDesc());
            // Picked vehicles scroll horizontally; an empty or null list leaves the row without a
            // new adapter.
            List<DataHomeIndex.DataDTO.RecommendCarDTO.ListDTO> selectionVehiclesList = response.getData().getRecommendCar().getList();
            if (selectionVehiclesList != null && selectionVehiclesList.size() > 0) {
                selectionVehicleAdapter = new SelectionVehicleAdapter(context, selectionVehiclesList);
                ((ThreeItemHolder) holder).selectionVehicles.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                ((ThreeItemHolder) holder).selectionVehicles.setAdapter(selectionVehicleAdapter);
            }
        } else if (holder instanceof FourItemHolder) { //精选商品
        } else if (holder instanceof FiveItemHolder) { //首页广告1
            // The flag is the string "1" to show this ad floor; any other value hides the image
            // and its divider viewOne.
            if (response.getData().getIfAdFloorOne().equals("1")) {
                try {
                    // Reads the raw JSON rather than the parsed model, and a missing data or
                    // ad_floor_one key throws from the bind call.
                    JSONObject jsonObject = jsonBody.getJSONObject("data");
                    JSONObject adFloorOne = jsonObject.getJSONObject("ad_floor_one");
                    Glide.with(context)
                            .load(adFloorOne.getString("ad_img"))
                            .placeholder(R.mipmap.ic_bu_car)
                            .error(R.mipmap.ic_bu_car)
                            .into(( (FiveItemHolder) holder).advertisementImgOne);
                    ( (FiveItemHolder) holder).advertisementImgOne.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, OperationWebViewActivity.class);
                            Bundle bundle = new Bundle();
                            try {
                                // Both keys are read at tap time, and a missing key turns into an
                                // unchecked exception at that point.
                                bundle.putString("jumpUrl", adFloorOne.getString("jump_url"));
                                bundle.putString("ifShowNav", adFloorOne.getString("if_show_nav"));
                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }
                    });
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            } else {
                ( (FiveItemHolder) holder).advertisementImgOne.setVisibility(View.GONE);
                ( (FiveItemHolder) holder).viewOne.setVisibility(View.GONE);
            }
        } else if (holder instanceof SixItemHolder) {//最新帖子
            // Uses the adapter fields set by SixItemHolder; the section title is hidden so that
            // only the post shows.
            sixItemCircleTitle.setVisibility(View.GONE);
            DataHomeIndex.DataDTO.LatestPostDTO latestPost = response.getData().getLatestPost();

            // HomeRecommendPostAdapter takes RecommendPostDTO items, so the single latest post is
            // copied field by field into that type. Any field added to both models has to be added
            // here too, or it will not show.
            DataHomeIndex.DataDTO.RecommendPostDTO recommendPostDTO = new DataHomeIndex.DataDTO.RecommendPostDTO();
            recommendPostDTO.setId(latestPost.getId());
            recommendPostDTO.setContent(latestPost.getContent());
            recommendPostDTO.setType(latestPost.getType());
            recommendPostDTO.setShareNum(latestPost.getShareNum());
            recommendPostDTO.setCommentNum(latestPost.getCommentNum());
            recommendPostDTO.setUserId(latestPost.getUserId());
            recommendPostDTO.setLikeNum(latestPost.getLikeNum());
            recommendPostDTO.setVideoUrl(latestPost.getVideoUrl());
            recommendPostDTO.setCreateTime(latestPost.getCreateTime());
            recommendPostDTO.setTitle(latestPost.getTitle());
            recommendPostDTO.setCoverImg(latestPost.getCoverImg());
            recommendPostDTO.setPostIp(latestPost.getPostIp());
            recommendPostDTO.setTopicName(latestPost.getTopicName());
            recommendPostDTO.setNickname(latestPost.getNickname());
            recommendPostDTO.setAvatar(latestPost.getAvatar());
            recommendPostDTO.setLastLoginIp(latestPost.getLastLoginIp());
            recommendPostDTO.setAddress(latestPost.getAddress());
            recommendPostDTO.setIsLike(latestPost.isIsLike());
            recommendPostDTO.setHasConcern(latestPost.isHasConcern());
            recommendPostDTO.setIfSelf(latestPost.getIfSelf());
            recommendPostDTO.setLikeNumFormat(latestPost.getLikeNumFormat());
            recommendPostDTO.setImage(latestPost.getImage());

            // The list always holds exactly this one post, so the size check below always passes.
            List<DataHomeIndex.DataDTO.RecommendPostDTO> recommendPostDTOS = new ArrayList<>();
            recommendPostDTOS.add(recommendPostDTO);

            if (recommendPostDTOS.size() > 0){
                recommendPostAdapter = new HomeRecommendPostAdapter(context, recommendPostDTOS);
                sixItemCircleView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                sixItemCircleView.setAdapter(recommendPostAdapter);
            }
        } else if (holder instanceof SevenItemHolder) {//资讯推荐
            // A single info item: title, creation time and head image, with the car placeholder
            // shown while loading and on error.
            DataHomeIndex.DataDTO.RecommendInfoDTO recommendInfo = response.getData().getRecommendInfo();
            ((SevenItemHolder) holder).postTitle.setText(recommendInfo.getTitle());
            ((SevenItemHolder) holder).postTime.setText(recommendInfo.getCreateTime());

            Glide.with(context)
                    .load(recommendInfo.getHeadImgUrl())
                    .placeholder(R.mipmap.ic_bu_car)
                    .error(R.mipmap.ic_bu_car)
                    .into(((SevenItemHolder) holder).carImg);


            ((SevenItemHolder) holder).recommendInfoRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, WebViewShareActivity.class);
                    // The detail page is addressed by appending the info id as the info_id query
                    // value, and the share URL, image and description go along as extras for
                    // sharing.
                    intent.putExtra("jumpUrl","https://www.app-host.example/wap/info/detail?info_id="+recommendInfo.getId());
                    intent.putExtra("wechat_share_url",recommendInfo.getWechatShareUrl());
                    intent.putExtra("head_img_url",recommendInfo.getHeadImgUrl());
                    intent.putExtra("wechat_share_desc",recommendInfo.getWechatShareDesc());
                    context.startActivity(intent);
                }
            });
        } else if (holder instanceof EightItemHolder) { //首页广告2
            // Same scheme as the first ad floor, using the ad_floor_two object and hiding the
            // image and viewTwo divider when the flag is not "1".
            if (response.getData().getIfAdFloorTwo().equals("1")) {
                try {
                    JSONObject jsonObject = jsonBody.getJSONObject("data");
                    JSONObject adFloorTwo = jsonObject.getJSONObject("ad_floor_two");
                    Glide.with(context)
                            .load(adFloorTwo.getString("ad_img"))
                            .placeholder(R.mipmap.ic_bu_car)
                            .error(R.mipmap.ic_bu_car)
                            .into(((EightItemHolder) holder).advertisementImgTwo);
                    ((EightItemHolder) holder).advertisementImgTwo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent intent = new Intent(context, OperationWebViewActivity.class);
                            Bundle bundle = new Bundle();
                            try {
                                bundle.putString("jumpUrl", adFloorTwo.getString("jump_url"));
                                bundle.putString("ifShowNav", adFloorTwo.getString("if_show_nav"));
                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }
                    });
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            } else {
                ( (EightItemHolder) holder).advertisementImgTwo.setVisibility(View.GONE);
                ( (EightItemHolder) holder).viewTwo.setVisibility(View.GONE);
            }
        } else {//帖子推荐
            ((NineItemHolder) holder).circleTitle.setVisibility(View.GONE);
            ((NineItemHolder) holder).mCircleView.setVisibility(View.VISIBLE);
            // Reached for row 8 and anything beyond it. This row uses the holder's own views, so
            // unlike row 5 it does not depend on the shared fields, and it shows the full
            // recommended post list vertically.
            List<DataHomeIndex.DataDTO.RecommendPostDTO> recommendPost = response.getData().getRecommendPost();
            if (recommendPost != null && recommendPost.size() > 0) {
                recommendPostAdapter = new HomeRecommendPostAdapter(context, recommendPost);
                ((NineItemHolder) holder).mCircleView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                ((NineItemHolder) holder).mCircleView.setAdapter(recommendPostAdapter);
            }
        }
    }

    /**
     * Countdown state shared by the runnable posted in row 0; each bind resets it from the end
     * time.
     */
    private long remainingMillis;
    /**
     * Created without a Looper, so it posts to the thread that builds the adapter, which the view
     * updates need to be the main thread.
     */
    private Handler handler = new Handler();

    /**
     * For the host's onDestroy: removes the activity countdown, which otherwise reposts itself
     * until the end time and keeps the row and the context alive.
     */
    public void stopCountdown() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Splits the milliseconds into whole days, hours, minutes and seconds by subtracting each unit
     * before taking the next. For example, 90061000 ms is 1 day, 1 hour, 1 minute and 1 second.
     */
    private void updateCountdownText( long remainingMillis,TextView activityEndTime) {

        long days = TimeUnit.MILLISECONDS.toDays(remainingMillis);
        remainingMillis -= TimeUnit.DAYS.toMillis(days);
        long hours = TimeUnit.MILLISECONDS.toHours(remainingMillis);
        remainingMillis -= TimeUnit.HOURS.toMillis(hours);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(remainingMillis);
        remainingMillis -= TimeUnit.MINUTES.toMillis(minutes);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(remainingMillis);

        // With at least one day left the text reads like 01天01:01:01, otherwise 01:01:01 with
        // hours below 24. Every field is padded to two digits, and a field that needs more simply
        // grows wider.
        String timeLeft = "";
        if (days > 0) {
            timeLeft = String.format("%02d天%02d:%02d:%02d", days, hours, minutes, seconds);
        } else {
            timeLeft = String.format("%02d:%02d:%02d", hours, minutes, seconds);
        }
        activityEndTime.setText("距结束：" + timeLeft);
    }

    /**
     * Fetches the module lists with type=1. A failure is ignored, so the row keeps any modules and
     * icons it already had.
     */
    private void getRequestAppModule(){
        HashMap<String, String> parmaMap = new HashMap<String, String>();
        parmaMap.put("type", "1");
        OkHttpUtils
                .get()
                .get(context, "https://api.app-host.example/common/get-all-modules", "", parmaMap, new GsonResponseHandler<DataHomePageAllModules>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                    }

                    @Override
                    public void onSuccess(int statusCode, DataHomePageAllModules response) {
                        int code = response.getCode();
                        // Only response code 10000 counts as success; any other code changes
                        // nothing.
                        if (code == 10000) {
                            moduleList = response.getData().getOtherModule();
                            homePageAppModuleAdapter = new HomePageAppModuleAdapter(context, moduleList);
                            homePageAppModuleView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                            homePageAppModuleView.setAdapter(homePageAppModuleAdapter);

                            List<DataHomePageAllModules.DataDTO.TopModuleDTO>
                                    topModule = response.getData().getTopModule();

                            // The first top module's icon goes to the buy image and the second to
                            // the sell image, so the response needs at least two top modules or
                            // get(1) throws.
                            Glide.with(context)
                                    .load(topModule.get(0).getIconImage())
                                    .into(buyUsedCarLayout);

                            Glide.with(context)
                                    .load(topModule.get(1).getIconImage())
                                    .into(mySellCarLayout);
                        }
                    }
                });
    }

    @Override
    public int getItemCount() {
        return 9;
    }

    /**
     * Besides its own fields, it writes the app-module list, the two top icons and viewLine into
     * adapter fields, which the row 0 bind and the app-module request then use.
     */
    class OneItemHolder extends RecyclerView.ViewHolder {

        TextView customerServiceTitle;
        TextView customerServiceDesc;

        Banner carBanner;
        TextView tvOpportunity;
        TextView tvOpportunityDesc;
        ImageView customerServiceImg;
        ImageView opportunityImg;
        TextView activityEndTime;
        RelativeLayout opportunityLayout;

        public OneItemHolder(View itemView) {
            super(itemView);
            carBanner = itemView.findViewById(R.id.car_banner);
            homePageAppModuleView = itemView.findViewById(R.id.home_page_app_module_view);

            buyUsedCarLayout = itemView.findViewById(R.id.buy_used_car_layout);
            mySellCarLayout = itemView.findViewById(R.id.my_sell_car_layout);

            viewLine = itemView.findViewById(R.id.view_line);

            customerServiceImg = itemView.findViewById(R.id.customer_service_img);
            customerServiceTitle = itemView.findViewById(R.id.customer_service_title);
            customerServiceDesc = itemView.findViewById(R.id.customer_service_desc);
            opportunityImg = itemView.findViewById(R.id.opportunity_img);
            tvOpportunity = itemView.findViewById(R.id.tv_opportunity);
            tvOpportunityDesc = itemView.findViewById(R.id.tv_opportunity_desc);
            activityEndTime = itemView.findViewById(R.id.activity_end_time);
            opportunityLayout = itemView.findViewById(R.id.opportunity_layout);
        }
    }

    /**
     * Holds the brand recommendation list, the brand news banner and the two images that open the
     * consult screen.
     */
    class TwoItemHolder extends RecyclerView.ViewHolder {
        RecyclerView recommendView;
        CustomBanner brandNewsView;
        LinearLayout informationLayout;
        TextView recommendTitle;
        ImageView brandNewsImg;
        ImageView brandNewsMoreImg;

        public TwoItemHolder(View itemView) {
            super(itemView);
            recommendView = itemView.findViewById(R.id.recommend_recycle_view);
            brandNewsView = itemView.findViewById(R.id.brand_news_view);
            recommendTitle = itemView.findViewById(R.id.recommend_title);
            brandNewsImg = itemView.findViewById(R.id.brand_news_img);
            brandNewsMoreImg = itemView.findViewById(R.id.brand_news_more_img);
            informationLayout = itemView.findViewById(R.id.information_layout); //品牌资讯
        }
    }

    class ThreeItemHolder extends RecyclerView.ViewHolder{
        RecyclerView selectionVehicles;
        TextView selectionVehiclesTitle;
        TextView selectionVehiclesDesc;

        public ThreeItemHolder(View itemView) {
            super(itemView);
            selectionVehicles = itemView.findViewById(R.id.selection_vehicles);
            selectionVehiclesTitle = itemView.findViewById(R.id.selection_vehicles_title);
            selectionVehiclesDesc = itemView.findViewById(R.id.selection_vehicles_desc);
        }
    }

    /**
     * onBindViewHolder sets nothing for this type, so row 3 shows the inflated layout as it is.
     */
    class FourItemHolder extends RecyclerView.ViewHolder{
        RecyclerView hotTopicView;
        TextView hotTopic;
        LinearLayout topicLinearLayout;
        public FourItemHolder(View itemView) {
            super(itemView);
            hotTopicView = itemView.findViewById(R.id.topic_recycle_view);
            hotTopic = itemView.findViewById(R.id.hot_topic);
            topicLinearLayout = itemView.findViewById(R.id.topic_linearlayout);
        }
    }

    /**
     * The ad image and the divider view below it, which are hidden together when the first ad
     * floor is off.
     */
    class FiveItemHolder extends RecyclerView.ViewHolder {

        ImageView advertisementImgOne;
        View viewOne;

        public FiveItemHolder(View itemView) {
            super(itemView);
            advertisementImgOne = itemView.findViewById(R.id.advertisement_img_one);
            viewOne = itemView.findViewById(R.id.view_one);
        }
    }

    /**
     * Stores its list and title in adapter fields instead of holder fields, so binding row 5
     * always targets the most recently created holder of this type.
     */
    class SixItemHolder extends RecyclerView.ViewHolder {
        public SixItemHolder(View itemView) {
            super(itemView);
            sixItemCircleView = itemView.findViewById(R.id.m_circle_recycle_view);
            sixItemCircleTitle = itemView.findViewById(R.id.m_circle_title);
        }
    }

    /**
     * Only the title, time, car image and root layout are bound; the other views keep their layout
     * content.
     */
    class SevenItemHolder extends RecyclerView.ViewHolder{
        ImageView userImage;
        TextView userNickName;
        TextView userSignature;
        TextView postTitle;
        TextView postContents;
        ImageView carImg;
        TextView postTime;
        LinearLayout recommendInfoRoot;

        public SevenItemHolder(View itemView) {
            super(itemView);
            userImage = itemView.findViewById(R.id.user_image);
            userNickName = itemView.findViewById(R.id.user_nick_name);
            userSignature = itemView.findViewById(R.id.user_signature);
            postTitle = itemView.findViewById(R.id.post_title);
            postContents = itemView.findViewById(R.id.post_contents);
            carImg = itemView.findViewById(R.id.car_img);
            postTime = itemView.findViewById(R.id.post_time);
            recommendInfoRoot = itemView.findViewById(R.id.recommend_info_root);
        }
    }

    /**
     * The ad image and divider for the second ad floor, hidden together when that floor is off.
     */
    class EightItemHolder extends RecyclerView.ViewHolder {

        ImageView advertisementImgTwo;
        View viewTwo;

        public EightItemHolder(View itemView) {
            super(itemView);
            advertisementImgTwo = itemView.findViewById(R.id.advertisement_img_two);
            viewTwo = itemView.findViewById(R.id.view_two);
        }
    }

    /**
     * Shares the item_circle layout with row 5 but keeps its views in the holder itself.
     */
    class NineItemHolder extends RecyclerView.ViewHolder {

        RecyclerView mCircleView;
        TextView circleTitle;

        public NineItemHolder(View itemView) {
            super(itemView);
            mCircleView = itemView.findViewById(R.id.m_circle_recycle_view);
            circleTitle = itemView.findViewById(R.id.m_circle_title);
        }
    }

    /**
     * Each position p below 8 gets type p + 1, from 1 for the banner at 0 up to 8 for the second
     * ad at 7, and every position from 8 on gets type 9.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        }else if (position == 1) {
            return 2;
        }else if (position == 2) {
            return 3;
        }else if (position == 3) {
            return 4;
        }else if (position == 4) {
            return 5;
        }else if (position == 5) {
            return 6;
        }else if (position == 6) {
            return 7;
        }else if(position == 7) {
            return 8;
        }else {
            return 9;
        }
    }
}
