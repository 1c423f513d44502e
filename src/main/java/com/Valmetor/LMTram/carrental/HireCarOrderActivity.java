/*
 * Hosts the renter's order list as four ViewPager pages, each tied to a tab label and a sliding
 * underline. initView wires the back button, builds the tab array and the fragment list in
 * matching order, and sets the adapter. initData then jumps to the page given by the position
 * extra. Tab styling and the underline animation are attached only after the window gains focus,
 * when the tab widths can be measured, and the listener then styles the current page at once.
 */
package com.Valmetor.LMTram.carrental;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.Valmetor.LMTram.MainActivity;
import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.adapter.TabFragmentPagerAdapter;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.carrental.fragment.CarRentCancelOrRefundFragment;
import com.Valmetor.LMTram.carrental.fragment.CarRentCompletedFragment;
import com.Valmetor.LMTram.carrental.fragment.CarRentPaidFragment;
import com.Valmetor.LMTram.carrental.fragment.CarRentWaitPayFragment;
import com.Valmetor.LMTram.databinding.ActivityHireCarOrderBinding;
import com.Valmetor.LMTram.tool.HomeTabEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class HireCarOrderActivity extends BaseActivity<ActivityHireCarOrderBinding> {

    /**
     * Pairs a tab's label text with its TextView, found through the activity, so the layout must
     * already be set when an entry is built.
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
     * Indexed like fragments: onPageSelected uses page positions directly as indexes into this
     * array.
     */
    private BottomIdRes[] bottomIdRes;
    private ArrayList<Fragment> fragments;
    private TabFragmentPagerAdapter pagerAdapter;

    private int offset = 0;                 // 动画图片偏移量
    /**
     * Becomes true only with a focus call where hasFocus is true; until then, every focus change
     * re-runs the measuring and listener setup.
     */
    private boolean isFocus;
    /**
     * Pixel widths measured in initImageView; they are zero before the first layout.
     */
    private int imgWidth;
    private int tabWidth;

    @Override
    protected void initView() {
        mViewBinding.titleBar.textTitle.setText("我租的车");

        // 初始化监听
        initListener();

        // 初始化导航栏
        initViewTabBar();

        // 初始化fragment
        initViewFragments();

        // 创建Pager适配器
        pagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        mViewBinding.orderPager.setAdapter(pagerAdapter);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Views have no width until they are laid out, so measuring waits for window focus rather
        // than running in initView.
        if (!isFocus) {
            isFocus = hasFocus;
            initImageView();
        }
    }

    private void initImageView() {
        imgWidth = mViewBinding.myOrderLayout.tabLine.getWidth();
        // 获取导航栏子项宽度
        tabWidth = mViewBinding.myOrderLayout.waitPay.getWidth();
        // 获取动画图片偏移量：(导航栏子项宽度 - 动画图片宽度) / 2
        offset = (tabWidth - imgWidth) / 2;
        // 设置动画图片偏移量和初始位置
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewBinding.myOrderLayout.tabLine.getLayoutParams();
        // For example, a 180 px tab and a 40 px line give an offset of 70, centring the line under
        // the first tab; later moves are translations from this spot.
        layoutParams.setMargins(offset, 0, 0, 0);
        mViewBinding.myOrderLayout.tabLine.setLayoutParams(layoutParams);
        initViewPager();
    }

    private void initViewPager() {
        ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {

            // Starts at 0, matching the tab that initViewTabBar bolds.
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
                // fillAfter keeps the line at the end position, because the animation does not
                // move its layout.
                tAnimation.setFillAfter(true);
                tAnimation.setDuration(500);
                mViewBinding.myOrderLayout.tabLine.startAnimation(tAnimation);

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
        };
        mViewBinding.orderPager.addOnPageChangeListener(listener);
        // initData opened the "position" page before this listener existed, so its tab is styled now.
        listener.onPageSelected(mViewBinding.orderPager.getCurrentItem());
        // A limit of 4 covers all four pages, so no fragment is destroyed when it goes off screen.
        mViewBinding.orderPager.setOffscreenPageLimit(4);
    }

    private void initListener() {
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts HomeTabEvent(5) on the default EventBus, then opens MainActivity and
                // finishes this screen.
                EventBus.getDefault().post(new HomeTabEvent(5));
                Intent intent = new Intent(HireCarOrderActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        Bundle build = getIntent().getExtras();
        // A missing position extra defaults to page 0; a successful refund opens this screen with
        // 1.
        setPager(build.getInt("position", 0));

    }

    /**
     * Public so other code can switch pages; setCurrentItem also fires onPageSelected once the
     * listener has been added.
     */
    public void setPager(int index) {
        mViewBinding.orderPager.setCurrentItem(index);
    }

    private void initViewTabBar() {
        mViewBinding.myOrderLayout.waitPay.getPaint().setFakeBoldText(true);
        // The order must match initViewFragments; the second label is the literal 进行中, while the
        // others take their TextView's current text.
        bottomIdRes = new BottomIdRes[]{
                new BottomIdRes(this, mViewBinding.myOrderLayout.waitPay.getText().toString(), R.id.wait_pay),
                new BottomIdRes(this, "进行中", R.id.paid),
                new BottomIdRes(this, mViewBinding.myOrderLayout.completed.getText().toString(), R.id.completed),
                new BottomIdRes(this, mViewBinding.myOrderLayout.cancelRefund.getText().toString(), R.id.cancel_refund)
        };
        for (int i = 0; i < bottomIdRes.length; i++) {
            final int position = i;
            // A tab click selects its page, which fires the page listener to restyle the tabs and
            // move the line.
            bottomIdRes[i].textView.setOnClickListener(v -> {
                mViewBinding.orderPager.setCurrentItem(position);
            });
        }
    }

    /**
     * The page order here fixes what each tab index and each position extra refers to.
     */
    private void initViewFragments() {
        // 为每个导航栏按钮配置fragment
        fragments = new ArrayList<>();
        fragments.add(new CarRentWaitPayFragment());
        fragments.add(new CarRentPaidFragment());
        fragments.add(new CarRentCompletedFragment());
        fragments.add(new CarRentCancelOrRefundFragment());
    }

}
