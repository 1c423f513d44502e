/*
 * Screen listing the user's own cars for sale across five ViewPager pages, with a matching row of
 * text tabs and an underline image that slides under the selected tab. initView builds the tabs,
 * fragments and adapter. The underline is positioned on the first focused window, because tab
 * widths are zero before layout, and that step also adds the page listener that restyles tabs and
 * animates the line. The add button asks the server how many listings remain, then opens
 * SellCarsActivity or a certification prompt. DraftEvent messages from EventBus switch pages.
 */
package com.Valmetor.LMTram.sellcars;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.adapter.TabFragmentPagerAdapter;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.data.DataSellNum;
import com.Valmetor.LMTram.databinding.ActivityMySellCarsBinding;
import com.Valmetor.LMTram.sellcars.event.DraftEvent;
import com.Valmetor.LMTram.sellcars.fragment.DraftFragment;
import com.Valmetor.LMTram.sellcars.fragment.NotGroundingFragment;
import com.Valmetor.LMTram.sellcars.fragment.SellingFragment;
import com.Valmetor.LMTram.sellcars.fragment.SoldFragment;
import com.Valmetor.LMTram.sellcars.fragment.UnderReviewFragment;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.LogUtils;
import com.Valmetor.LMTram.uri.OkHttpUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MySellCarsActivity extends BaseActivity<ActivityMySellCarsBinding> {

    /**
     * Holds the five fragments in the same order as bottomIdRes, so a page index is also a tab
     * index.
     */
    private ArrayList<Fragment> fragments;
    private TabFragmentPagerAdapter pagerAdapter;

    private int tabWidth;
    private int tabWidthTow;
    private int tabWidthThe;
    private int imgWidth;
    /**
     * Left margin that centres the underline under the first tab; initImageView computes it.
     */
    private int offset = 0;//动画图片偏移量
    private BottomIdRes[] bottomIdRes;
    /**
     * Holds the hasFocus value of the last measured focus change; once it is true, later focus
     * changes skip measuring.
     */
    private boolean isFocus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so DraftEvent reaches this screen only
        // while the activity is alive.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {

        mViewBinding.titleBar.textTitle.setText("我卖的车");
        mViewBinding.titleBar.topicDetailMore.setImageResource(R.drawable.add_sell_cars);
        mViewBinding.titleBar.topicDetailMore.setVisibility(View.VISIBLE);

        // Tabs are built before the fragments, and both must keep the same five-entry order.
        initViewTabBar();

        initViewFragments();

        pagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mViewBinding.sellCarsPager.setAdapter(pagerAdapter);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Measuring needs laid-out views, which is why it waits for window focus; after one call
        // with hasFocus true, this block never runs again.
        if (!isFocus){
            isFocus = hasFocus;
            initImageView();
        }
    }

    @Override
    protected void initData() {

        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mViewBinding.titleBar.topicDetailMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRequestSellNum();
            }
        });
    }

    private void getRequestSellNum() {
        // The token comes from the UserInformation preferences, and an empty string is sent when
        // none is stored.
        SharedPreferences preferences = this.getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String access_token = preferences.getString("access_token", "");
        OkHttpUtils.get()
                .get(this, "https://api.vendor.example/appapi/apply-cars/sell-num", access_token, null, new GsonResponseHandler<DataSellNum>() {
                    @Override
                    public void onSuccess(int statusCode, DataSellNum sellNum) {
                        // A remaining count of exactly 0 shows the certification dialog; any other
                        // value opens the sell form.
                        if (sellNum.getData().getLeftNum() == 0) {
                            showCertifyDialog();
                        } else {
                            Intent intent = new Intent(MySellCarsActivity.this, SellCarsActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("carId", "");
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }

                    // A failed request does nothing, and the user stays on this screen.
                    @Override
                    public void onFailure(int statusCode, String msg) {

                    }
                });
    }

    private void showCertifyDialog() {
        // Inflated with a null parent because the dialog supplies its own container; the buttons
        // are found in this view so their listeners can dismiss the dialog.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_certify_store, null, false);
        TextView cancelView = view.findViewById(R.id.cancel_save);
        TextView sureView = view.findViewById(R.id.sure_save);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                Intent intent = new Intent(MySellCarsActivity.this, StoreCertifyActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initViewTabBar() {
        // The first tab starts bold because page 0 is selected first; onPageSelected moves the
        // bold style later.
        mViewBinding.sellCarLayout.selling.getPaint().setFakeBoldText(true);
        // Each entry keeps a tab's original text and view in page order. The views are looked up
        // in the activity, so the layout must already be set when this runs.
        bottomIdRes = new BottomIdRes[]{
                new BottomIdRes(this, mViewBinding.sellCarLayout.selling.getText().toString(), R.id.selling),
                new BottomIdRes(this, mViewBinding.sellCarLayout.sold.getText().toString(), R.id.sold),
                new BottomIdRes(this, mViewBinding.sellCarLayout.notGrounding.getText().toString(), R.id.not_grounding),
                new BottomIdRes(this, mViewBinding.sellCarLayout.draft.getText().toString(), R.id.draft),
                new BottomIdRes(this, mViewBinding.sellCarLayout.underReview.getText().toString(), R.id.under_review)
        };
        for (int i = 0; i < bottomIdRes.length; i++) {
            // The lambda captures a final copy of the index, so each tab switches to its own page.
            final int position = i;
            bottomIdRes[i].mTextView.setOnClickListener(v -> mViewBinding.sellCarsPager.setCurrentItem(position));
        }
    }

    private void initViewFragments() {
        fragments = new ArrayList<>();

        fragments.add(new SellingFragment());
        fragments.add(new SoldFragment());
        fragments.add(new NotGroundingFragment());
        fragments.add(new DraftFragment());
        fragments.add(new UnderReviewFragment());
    }

    private void initImageView() {
        // Widths are read from laid-out views. Every tab width is taken from the selling tab, so
        // all tabs are treated as equally wide.
        imgWidth = mViewBinding.sellCarLayout.tabLine.getWidth();

        tabWidth = mViewBinding.sellCarLayout.selling.getWidth();
        tabWidthTow = mViewBinding.sellCarLayout.selling.getWidth();
        tabWidthThe = mViewBinding.sellCarLayout.selling.getWidth();

        LogUtils.d("xyz tabWidth: " + tabWidth );

        // Centres the line in the first tab: a 200 px tab and a 40 px line give (200 - 40) / 2 =
        // 80 px of left margin, and integer division drops any half pixel.
        offset = ((tabWidth - imgWidth) / 2);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewBinding.sellCarLayout.tabLine.getLayoutParams();
        layoutParams.setMargins(offset, 0, 0, 0);
        mViewBinding.sellCarLayout.tabLine.setLayoutParams(layoutParams);

        // The pager listener is added only now, because it captures tabWidth and reads imgWidth.
        initViewPager();
    }

    private void initViewPager() {
        mViewBinding.sellCarsPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Listener state: the page selected before and the tab width taken when the listener
            // was created.
            int positionOld = 0;
            int one = tabWidth;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                float left;
                float right;
                // The line moves from the old tab's left edge to the new one, relative to the
                // margin set earlier; with 200 px tabs, going from page 1 to 3 runs from 200 to
                // 600. Selecting page 4 adds imgWidth to both ends, so from page 3 with a 40 px
                // line it runs from 640 to 840.
                if (position == 4) {
                    left = one * positionOld + imgWidth;
                    right = one * position + imgWidth;
                } else {
                    left = one * positionOld;
                    right = one * position;
                }
                Animation animation = new TranslateAnimation(left, right, 0, 0);

                // fillAfter keeps the line at its end position after the 500 ms run, since the
                // layout margin itself never changes; each new animation starts from the old tab's
                // computed position.
                animation.setFillAfter(true);
                animation.setDuration(500);
                mViewBinding.sellCarLayout.tabLine.startAnimation(animation);
                // The previous tab goes back to its original text, grey colour, 13 sp and regular
                // weight, then the new tab gets the dark colour, 14 sp and bold.
                BottomIdRes bottomIdRes = MySellCarsActivity.this.bottomIdRes[positionOld];
                bottomIdRes.mTextView.setText(bottomIdRes.mString);
                bottomIdRes.mTextView.setTextColor(MySellCarsActivity.this.getResources().getColor(R.color.color_999DAE));
                bottomIdRes.mTextView.setTextSize(13);
                bottomIdRes.mTextView.getPaint().setFakeBoldText(false);
                bottomIdRes = MySellCarsActivity.this.bottomIdRes[position];
                bottomIdRes.mTextView.setText(bottomIdRes.mString);
                bottomIdRes.mTextView.setTextColor(MySellCarsActivity.this.getResources().getColor(R.color.color_1B2123));
                bottomIdRes.mTextView.setTextSize(14);
                bottomIdRes.mTextView.getPaint().setFakeBoldText(true);
                // Remembered so the next selection knows where to animate from and which tab to
                // reset.
                positionOld = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A limit of 5 keeps all five fragments alive instead of recreating them when they move
        // off screen.
        mViewBinding.sellCarsPager.setOffscreenPageLimit(5);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEvent(DraftEvent event) {
        // upData 1 shows the draft page (index 3) and 0 shows the under-review page (index 4); any
        // other value leaves the page unchanged.
        if (event.getUpData()==1){
            mViewBinding.sellCarsPager.setCurrentItem(3);
        }else if (event.getUpData()==0){
            mViewBinding.sellCarsPager.setCurrentItem(4);
        }

    }

    /**
     * Pairs a tab's TextView with its initial label so the label can be set again whenever the
     * styles change.
     */
    public static class BottomIdRes {

        String mString;
        TextView mTextView;

        public BottomIdRes(Activity context, String s, int id) {
            mString = s;
            mTextView = context.findViewById(id);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check avoids calling unregister on an instance that isn't registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
