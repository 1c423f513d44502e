/*
 * Shows the user's orders as four pages in a ViewPager, with a row of tab labels and a sliding
 * underline cursor above them. initView builds the tab holders and the fragment list in the same
 * index order (0 to 3) and attaches the adapter. The cursor and the page listener both need
 * measured widths, so they are set up later from onWindowFocusChanged: initImageView measures the
 * views, places the cursor and then calls initViewPager to register the listener and pick the
 * starting page. After that, each page selection animates the cursor from the old page to the new
 * one and restyles both tab labels.
 */
package com.Valmetor.LMTram.myorder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.Valmetor.LMTram.MainActivity;
import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.adapter.TabFragmentPagerAdapter;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.databinding.ActivityOrderBinding;
import com.Valmetor.LMTram.myorder.fragment.CancelOrRefundFragment;
import com.Valmetor.LMTram.myorder.fragment.CompletedFragment;
import com.Valmetor.LMTram.myorder.fragment.PaidFragment;
import com.Valmetor.LMTram.myorder.fragment.WaitPayFragment;
import com.Valmetor.LMTram.tool.HomeTabEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class OrderActivity extends BaseActivity<ActivityOrderBinding> {

    /**
     * Tab holders in page order; onPageSelected indexes this array with the pager position, so
     * entry i must match fragment i in mFragments.
     */
    private BottomIdRes[] tabs;

    private TabFragmentPagerAdapter tabFragmentPagerAdapter;
    private ArrayList<Fragment> mFragments;
    private int tabWidth; // 每一个tab的宽度
    private int imgWidth; // 游标的宽度
    private int offset = 0;//游标的左边距
    private boolean isFocus;


    @Override
    protected void initView() {

        mViewBinding.titleBar.textTitle.setText("我的订单");

        initViewTabBar();

        initViewFragments();

        // Built after initViewFragments because the adapter takes the fragment list.
        tabFragmentPagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        mViewBinding.orderPager.setAdapter(tabFragmentPagerAdapter);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Setup runs on every focus change until one arrives with hasFocus true; after that the
        // flag stays set and later focus changes do nothing.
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
                EventBus.getDefault().post(new HomeTabEvent(5));
                Intent intent = new Intent(OrderActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    private void initViewPager() {
        mViewBinding.orderPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Read when the listener is created, which is after initImageView has measured
            // tabWidth, so this holds the real tab width and not zero.
            int one = tabWidth;
            int positionOld = 0;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // TranslateAnimation offsets are relative to the cursor's laid-out spot, which
                // already includes the left margin; with tabs 270 px wide, going from page 0 to
                // page 2 moves it from 0 to 540 px.
                Animation animation = new TranslateAnimation(positionOld * one, position * one, 0, 0);
                animation.setFillAfter(true);// True:图片停在动画结束位置
                animation.setDuration(500);
                mViewBinding.myOrderLayout.tabLine.startAnimation(animation);

                // The old tab goes back to 13sp grey regular text and the new one gets 15sp dark
                // fake-bold text; if both positions are the same, the selected style is applied
                // last and wins.
                BottomIdRes bottomIdRes = tabs[positionOld];
                bottomIdRes.textView.setVisibility(View.VISIBLE);
                bottomIdRes.textView.setText(bottomIdRes.string);
                bottomIdRes.textView.setTextColor(getResources().getColor(R.color.color_999DAE));
                bottomIdRes.textView.setTextSize(13);
                bottomIdRes.textView.getPaint().setFakeBoldText(false);

                BottomIdRes bottomIdRes2 = tabs[position];
                bottomIdRes2.textView.setVisibility(View.VISIBLE);
                bottomIdRes2.textView.setText(bottomIdRes2.string);
                bottomIdRes2.textView.setTextColor(getResources().getColor(R.color.color_1B2123));
                bottomIdRes2.textView.setTextSize(15);
                bottomIdRes2.textView.getPaint().setFakeBoldText(true);

                //重置先前位置
                positionOld = position;



            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The page is chosen once the listener is there, so that its tab is the one styled.
        // Defaults to page 0 when the "position" extra is absent.
        setPager(getIntent().getExtras().getInt("position", 0));
        // With only four pages, a limit of four keeps every page's fragment instead of destroying
        // off-screen ones.
        mViewBinding.orderPager.setOffscreenPageLimit(4);


    }
    public void setPager(int position) {
        mViewBinding.orderPager.setCurrentItem(position);
    }

    private void initViewTabBar() {
        // The first tab starts bold because it matches page 0 before any selection callback has
        // styled the tabs.
        mViewBinding.myOrderLayout.waitPay.getPaint().setFakeBoldText(true);
        // Labels are read from the layout's own text, so deselecting a tab restores exactly what
        // the layout showed.
        tabs = new BottomIdRes[] {
                new BottomIdRes(this, mViewBinding.myOrderLayout.waitPay.getText().toString(), R.id.wait_pay),
                new BottomIdRes(this, mViewBinding.myOrderLayout.paid.getText().toString(), R.id.paid),
                new BottomIdRes(this, mViewBinding.myOrderLayout.completed.getText().toString(),R.id.completed),
                new BottomIdRes(this,mViewBinding.myOrderLayout.cancelRefund.getText().toString(), R.id.cancel_refund)};


        for (int i = 0; i < tabs.length; i++) {
            final int pageIndex = i;
            // Tapping a tab only changes the pager page; styling and the cursor move then follow
            // through onPageSelected.
            tabs[i].textView.setOnClickListener((View v)-> mViewBinding.orderPager.setCurrentItem(pageIndex));
        }

    }
    /**
     * 初始化Fragment
     */
    private void initViewFragments() {
        mFragments = new ArrayList<>();
        mFragments.add(new WaitPayFragment());
        mFragments.add(new PaidFragment());
        mFragments.add(new CompletedFragment());
        mFragments.add(new CancelOrRefundFragment());
    }

    /**
     * 初始化游标（就是滚动的条）
     */
    private void initImageView() {
        // Widths are zero until layout has run, which is why this is called from the focus change
        // and not from initView.
        imgWidth = mViewBinding.myOrderLayout.tabLine.getWidth();

        tabWidth = mViewBinding.myOrderLayout.waitPay.getWidth();
        // Centres the cursor under the first tab, e.g. a 270 px tab and a 60 px cursor give a left
        // margin of 105 px.
        offset = (tabWidth - imgWidth)/2;

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mViewBinding.myOrderLayout.tabLine.getLayoutParams();;
        params.setMargins(offset,0,0,0);
        mViewBinding.myOrderLayout.tabLine.setLayoutParams(params);

        // The listener is added only now so that its captured tab width is the measured one.
        initViewPager();

    }
    /**
     * Pairs a tab's label text with its TextView, looked up by id in the activity, so the views
     * must already be set as its content.
     */
    public static class BottomIdRes {
        String string;
        TextView textView;
        public BottomIdRes(Activity activity, String string,int id) {
            this.string = string;
            textView = activity.findViewById(id);

        }

    }

}
