/*
 * Sets up one RecyclerView over MyPageAdapter in initView and leaves initData empty. Every reload
 * goes through the adapter's notifyData, whether it is triggered by onDisplay or by an event
 * received on the main thread.
 */
package com.Valmetor.LMTram.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valmetor.LMTram.adapter.MyPageAdapter;
import com.Valmetor.LMTram.base.BaseFragment;
import com.Valmetor.LMTram.databinding.FragmentMyPageBinding;
import com.Valmetor.LMTram.eventbus.EventRenewUIMyPageFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的：顶部用户信息（MyPageAdapter 第一项）和功能模块（第二项）。再次显示时或收到
 * EventRenewUIMyPageFragment 时重新请求用户信息和模块。
 */
public class MyPageFragment extends BaseFragment<FragmentMyPageBinding> {
    private MyPageAdapter myPageAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans onCreate to onDestroy, longer than the view's life, so an event can
        // arrive while myPageAdapter is still null.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        myPageAdapter = new MyPageAdapter(getActivity());
        mViewBinding.myPageView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mViewBinding.myPageView.setAdapter(myPageAdapter);
    }

    @Override
    protected void initData() {
    }

    //登录、退出登录或修改资料后回到我的页面
    @Override
    protected void onDisplay() {
        myPageAdapter.notifyData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void renewUI(EventRenewUIMyPageFragment event) {
        // A false flag or an adapter not yet built makes the event do nothing.
        if (event.isRenew() && myPageAdapter != null) {
            myPageAdapter.notifyData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered guard keeps unregister from being called for a subscriber the bus no
        // longer holds.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
