/*
 * Hosts the five top-level pages in one pager and keeps the bottom bar's icons, label colours and
 * background in step with the page shown. initView builds the bar arrays and the fragment list,
 * and showPage indexes items, images and texts by the same page number, so it can only run after
 * initView. EventBus events from other screens switch pages, recolour the bar for the community
 * page, refresh the chat badge, open the notices or start a video upload. initData fetches the
 * badge count and the customer-service phone number with the saved access token.
 */
package com.Valmetor.LMTram;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.Valmetor.LMTram.adapter.TabFragmentPagerAdapter;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.databinding.ActivityMainBinding;
import com.Valmetor.LMTram.databinding.UiBottomBarBinding;
import com.Valmetor.LMTram.eventbus.EventReadNotification;
import com.Valmetor.LMTram.eventbus.EventStartActivity;
import com.Valmetor.LMTram.fragment.BuyCarPageFragment;
import com.Valmetor.LMTram.fragment.ChatPageFragment;
import com.Valmetor.LMTram.fragment.CircleFragment;
import com.Valmetor.LMTram.fragment.HomeFragment;
import com.Valmetor.LMTram.fragment.MyPageFragment;
import com.Valmetor.LMTram.mine.event.CircleTabEvent;
import com.Valmetor.LMTram.notice.NoticeActivity;
import com.Valmetor.LMTram.tool.HomeTabEvent;
import com.Valmetor.LMTram.upload.event.EventVideoUploadCircle;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.Valmetor.LMTram.utils.FloatingView;
import com.airbnb.lottie.LottieAnimationView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: five bottom items switch the pages of the pager (home, buy cars, community,
 * chat, mine). Other screens ask for a page with HomeTabEvent.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * Pager index of the mine page; HomeTabEvent position 5 is mapped onto it.
     */
    private static final int MINE_PAGE = 4;
    /**
     * items, images and texts hold the bar's five entries in pager order, so index i of each array
     * belongs to page i.
     */
    private LinearLayout[] items;
    private LottieAnimationView[] images;
    private TextView[] texts;
    /**
     * True while the last CircleTabEvent reported position 0; it only changes how the bar looks
     * while page 2 is shown.
     */
    private boolean darkBar;

    @Override
    protected void initView() {
        // Undone in onDestroy; every @Subscribe method below only receives events while this
        // registration holds.
        EventBus.getDefault().register(this);
        UiBottomBarBinding bar = mViewBinding.bottomBarLayout;
        items = new LinearLayout[]{bar.mainBarOne, bar.mainBarTow, bar.mainBarThree, bar.mainBarFour, bar.mainBarFive};
        images = new LottieAnimationView[]{bar.mainBarImage1, bar.mainBarImage2, bar.mainBarImage3, bar.mainBarImage4, bar.mainBarImage5};
        texts = new TextView[]{bar.mainBarText1, bar.mainBarText2, bar.mainBarText3, bar.mainBarText4, bar.mainBarText5};

        List<Fragment> fragments = new ArrayList<>();
        HomeFragment home = new HomeFragment();
        fragments.add(home); // 0 home
        fragments.add(new BuyCarPageFragment()); // 1 buy cars
        fragments.add(new CircleFragment()); // 2 community
        fragments.add(new ChatPageFragment()); // 3 chat
        fragments.add(new MyPageFragment()); // 4 mine
        // The home's feedback input is lifted over the keyboard less the bottom bar's height
        mViewBinding.bottomBarLayout.getRoot().post(() -> home.setBottomBarHeight(mViewBinding.bottomBarLayout.getRoot().getHeight()));
        // A limit equal to the page count keeps all five fragments alive, so switching tabs never
        // recreates a page or loses its state.
        mViewBinding.mainPager.setOffscreenPageLimit(fragments.size());
        mViewBinding.mainPager.setAdapter(new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        for (int i = 0; i < items.length; i++) {
            // Copying i into a final local gives each lambda its own page number.
            final int page = i;
            items[i].setOnClickListener(v -> showPage(page));
        }
        // Selecting page 0 here sets the bar's colours before the user taps anything.
        showPage(0);
    }

    @Override
    protected void initData() {
        refreshInfoNum();
        getRequestCustomerPhone();
    }

    /** The platform's customer-service number, kept where every screen's dial reads it. */
    private void getRequestCustomerPhone() {
        // When no token is stored, an empty string is passed on and the request is still made.
        String token = getSharedPreferences("UserInformation", MODE_PRIVATE).getString("access_token", "");
        OkHttpUtils.get().get(this, "https://api.example/common/get-platform-customer-service", token, null, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                // Only a code of 10000 stores the number; any other response leaves the stored
                // value as it was.
                if (response.optInt("code") == 10000) {
                    getSharedPreferences("customerPhone", MODE_PRIVATE).edit()
                            .putString("customer_phone", response.optJSONObject("data").optString("customer_phone")).apply();
                }
            }
        });
    }

    /** The chat item's badge: the new comments, likes and fans together. */
    private void refreshInfoNum() {
        String token = getSharedPreferences("UserInformation", MODE_PRIVATE).getString("access_token", "");
        OkHttpUtils.get().get(this, "https://api.example/appapi/chat/interaction", token, null, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                JSONObject data = response.optJSONObject("data");
                // A missing data object counts as zero; for example 2 new comments, 3 likes and 0
                // fans give a badge of 5.
                int num = data == null ? 0 : data.optInt("new_comment_num") + data.optInt("new_like_num") + data.optInt("new_fans_num");
                mViewBinding.bottomBarLayout.tvInfoNum.setText(String.valueOf(num));
                // Hidden at zero, so the text set above only shows when the count is positive.
                mViewBinding.bottomBarLayout.tvInfoNum.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReadNotification(EventReadNotification event) {
        // Reading notifications changes the counts, so the badge is fetched from the server again
        // instead of being lowered here.
        refreshInfoNum();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartActivityEvent(EventStartActivity event) {
        // The constant comes first, so a null type falls into the else branch instead of throwing.
        if ("new_notification".equals(event.getType())) {
            refreshInfoNum();
        } else {
            // A tapped push (its JSON content) opens the notices
            startActivity(new Intent(this, NoticeActivity.class));
        }
    }

    /**
     * Switches without animation, then repaints all five entries: the selected one gets the
     * selected icon and color_1B2123, the others color_1B2123_40, or white_40 when the dark bar is
     * up.
     */
    private void showPage(int page) {
        mViewBinding.mainPager.setCurrentItem(page, false);
        for (int i = 0; i < items.length; i++) {
            boolean selected = i == page;
            images[i].setImageResource(selected ? R.drawable.main_bar_selected : R.drawable.main_bar_normal);
            texts[i].setTextColor(getResources().getColor(selected ? R.color.color_1B2123
                    : darkBar && page == 2 ? R.color.white_40 : R.color.color_1B2123_40));
        }
        // The community tab's video page has a dark bottom bar
        mViewBinding.bottomBarLayout.mainBarRoot.setBackgroundColor(getResources().getColor(
                darkBar && page == 2 ? R.color.color_1B2123 : R.color.white));
        // On the dark bar a dark selected label would not stand out, so it is turned white after
        // the loop; for darkBar true and page 2, texts[2] ends white and the other four white_40.
        if (darkBar && page == 2) {
            texts[page].setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeTabEvent(HomeTabEvent event) {
        // Position 5 is taken as the mine page, so 5 shows page 4 while 3 shows the chat page.
        showPage(event.getPosition() == 5 ? MINE_PAGE : event.getPosition());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCircleTabEvent(CircleTabEvent event) {
        // The state is stored even when another page is shown and takes effect the next time page
        // 2 is selected.
        darkBar = event.getPosition() == 0;
        // Repainting the current page applies the new state at once.
        showPage(mViewBinding.mainPager.getCurrentItem());
    }

    /** A video post from the publish screen is processed and uploaded in the floating upload strip. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventVideoUploadCircle(EventVideoUploadCircle event) {
        // MAIN thread mode makes sure the floating strip's views are touched on the UI thread.
        FloatingView.getInstance(this).showView(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops events from reaching this activity and its views after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
