/*
 * Hosts the owner's listed cars as four ViewPager pages with matching tab labels and a sliding
 * underline, plus a title-bar button that opens GroundingCarInfoActivity. initView builds the tab
 * array and the fragment list in the same order, wires the buttons and sets the adapter. Once the
 * window gains focus, the tab widths are measured, the underline is centred under the first tab
 * and the page listener is attached. The listener is not called for the current page, so the first
 * tab keeps its initial bold style until a page change.
 */
package com.Valmetor.LMTram.carrental;

import android.app.Activity;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.adapter.TabFragmentPagerAdapter;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.carrental.fragment.AuditedFragment;
import com.Valmetor.LMTram.carrental.fragment.AuditingFragment;
import com.Valmetor.LMTram.carrental.fragment.LeasedFragment;
import com.Valmetor.LMTram.carrental.fragment.ListedFragment;
import com.Valmetor.LMTram.databinding.ActivityMyCarRentalBinding;

import java.util.ArrayList;

public class MyCarRentalActivity extends BaseActivity<ActivityMyCarRentalBinding> {

    /**
     * Pairs a tab's label text with its TextView, found through the activity, so the layout must
     * be in place first.
     */
    public static class BottomIdRes {
        String text;
        TextView textView;

        public BottomIdRes(Activity activity, String text, int textId) {
            this.text = text;
            this.textView = activity.findViewById(textId);
        }
    }

    /**
     * Indexed by page position: the listener reads bottomIdRes[position] directly.
     */
    private BottomIdRes[] bottomIdRes;
    private ArrayList<Fragment> fragments;
    private TabFragmentPagerAdapter pagerAdapter;

    private int offset = 0;                 // 动画图片偏移量
    /**
     * Stays false until a focus call where hasFocus is true, so initImageView runs on each focus
     * change before that.
     */
    private boolean isFocus;
    private int imgWidth;
    private int tabWidth;

    @Override
    protected void initView() {
        mViewBinding.titleBar.textTitle.setText("我出租的车");
        mViewBinding.titleBar.topicDetailMore.setImageResource(R.drawable.add_sell_cars);
        mViewBinding.titleBar.topicDetailMore.setVisibility(View.VISIBLE);

        // 初始化导航栏
        initViewTabBar();

        // 初始化fragment
        initViewFragments();

        // 初始化监听
        initListener();

        // 创建Pager适配器
        pagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mViewBinding.orderPager.setAdapter(pagerAdapter);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Tab widths are zero before layout, so measuring waits for window focus instead of
        // running in initView.
        if (!isFocus) {
            isFocus = hasFocus;
            initImageView();
        }
    }

    private void initImageView() {
        imgWidth = mViewBinding.myHireCarLayout.tabLine.getWidth();
        // 获取导航栏子项宽度
        tabWidth = mViewBinding.myHireCarLayout.listed.getWidth();
        // 获取动画图片偏移量：(导航栏子项宽度 - 动画图片宽度) / 2
        offset = (tabWidth - imgWidth) / 2;
        // 设置动画图片偏移量和初始位置
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewBinding.myHireCarLayout.tabLine.getLayoutParams();
        // For example, a 200 px tab and a 48 px line give an offset of 76, centring the line under
        // the first tab.
        layoutParams.setMargins(offset, 0, 0, 0);
        mViewBinding.myHireCarLayout.tabLine.setLayoutParams(layoutParams);

        initViewPager();
    }

    private void initViewPager() {
        mViewBinding.orderPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Starts at 0, matching the listed tab that initViewTabBar bolds.
            private int positionOld = 0;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // 动画起止位置
                float x1 = tabWidth * positionOld;
                float x2 = tabWidth * position;

                // 设置动画
                TranslateAnimation tAnimation = new TranslateAnimation(x1, x2, 0, 0);
                tAnimation.setFillAfter(true);
                tAnimation.setDuration(500);
                mViewBinding.myHireCarLayout.tabLine.startAnimation(tAnimation);

                // 上一个选中子项
                final BottomIdRes resOld = bottomIdRes[positionOld];
                resOld.textView.setVisibility(View.VISIBLE);
                resOld.textView.setText(resOld.text);
                resOld.textView.setTextColor(getResources().getColor(R.color.color_999DAE));
                resOld.textView.setTextSize(13);
                resOld.textView.getPaint().setFakeBoldText(false);

                // 当前选中子项
                final BottomIdRes res = bottomIdRes[position];
                res.textView.setVisibility(View.VISIBLE);
                res.textView.setText(res.text);
                res.textView.setTextColor(getResources().getColor(R.color.color_1B2123));
                res.textView.setTextSize(15);
                res.textView.getPaint().setFakeBoldText(true);

                // 记录当前选中位置
                positionOld = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // A limit of 4 covers all four pages, so no fragment is destroyed when it goes off screen.
        mViewBinding.orderPager.setOffscreenPageLimit(4);
    }

    /**
     * No starting page is read, so the pager opens on page 0.
     */
    @Override
    protected void initData() {

    }

    private void initListener() {
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The title-bar button, given its icon and made visible in initView, opens
        // GroundingCarInfoActivity through its startAction helper.
        mViewBinding.titleBar.topicDetailMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GroundingCarInfoActivity.startAction(MyCarRentalActivity.this, "");
            }
        });
    }

    /**
     * Public page switch; it fires the page listener once the listener has been attached.
     */
    public void setPager(int index) {
        mViewBinding.orderPager.setCurrentItem(index);
    }

    private void initViewTabBar() {
        mViewBinding.myHireCarLayout.listed.getPaint().setFakeBoldText(true);
        // Same order as initViewFragments; each label is taken from its TextView's current text.
        bottomIdRes = new MyCarRentalActivity.BottomIdRes[]{
                new BottomIdRes(this, mViewBinding.myHireCarLayout.listed.getText().toString(), R.id.listed),
                new BottomIdRes(this, mViewBinding.myHireCarLayout.leased.getText().toString(), R.id.leased),
                new BottomIdRes(this, mViewBinding.myHireCarLayout.audited.getText().toString(), R.id.audited),
                new BottomIdRes(this, mViewBinding.myHireCarLayout.audit.getText().toString(), R.id.audit)
        };
        for (int i = 0; i < bottomIdRes.length; i++) {
            final int position = i;
            // A tab click selects its page, which drives the restyling and the underline move in
            // the page listener.
            bottomIdRes[i].textView.setOnClickListener(v -> {
                mViewBinding.orderPager.setCurrentItem(position);
            });
        }
    }

    /**
     * The page order here fixes which fragment each tab index shows.
     */
    private void initViewFragments() {
        // 为每个导航栏按钮配置fragment
        fragments = new ArrayList<>();
        fragments.add(new ListedFragment());
        fragments.add(new LeasedFragment());
        fragments.add(new AuditedFragment());
        fragments.add(new AuditingFragment());
    }

}
