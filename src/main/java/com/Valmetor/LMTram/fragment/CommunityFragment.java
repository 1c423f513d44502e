/*
 * Shows a pull-to-refresh list of hot community topics. initView sets up a loading animation, the
 * refresh layout, the list adapter and a skeleton placeholder, and requests page 1 of the topic
 * list; each pull repeats that request, and on code 10000 the adapter is attached and its list
 * replaced. EventBus events, received on the main thread between onCreate and onDestroy, start an
 * automatic refresh after a block is added and forward like changes to the adapter.
 */
package com.Valmetor.LMTram.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.adapter.MCircleFragmentAdapter;
import com.Valmetor.LMTram.base.BaseFragment;
import com.Valmetor.LMTram.data.DataMCirclePageHotTopic;
import com.Valmetor.LMTram.databinding.FragmentMCircleBinding;
import com.Valmetor.LMTram.personalhomepage.event.EventAddBlackNotice;
import com.Valmetor.LMTram.postdetail.event.LikePostEvent;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunityFragment extends BaseFragment<FragmentMCircleBinding> {
    private MCircleFragmentAdapter mCircleFragmentAdapter;
    private SkeletonScreen skeleton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        // Glide loads the loading drawable so it can play as an animation in the loading view.
        Glide.with(getContext()).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);
        mViewBinding.homePage.homeUiRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        mViewBinding.homePage.homeUiRefreshLayout.setEnableRefresh(true);
        // Every pull passes true, so a refresh always reloads page 1 and replaces the list instead
        // of appending.
        mViewBinding.homePage.homeUiRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getRequestHotTop(true);
        });
        // Starts the first load through the same path a pull refresh uses.
        getRequestHotTop(true);
        mCircleFragmentAdapter = new MCircleFragmentAdapter(getContext(),
                mViewBinding.homePage.homeUiRefreshLayout, mViewBinding.loadingLayout.loadingRoot);
        mViewBinding.homePage.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Placeholder rows cover the list until a successful response calls setAdapter, which
        // swaps the skeleton's adapter for the real one.
        skeleton = Skeleton.bind(mViewBinding.homePage.recyclerView)
                .shimmer(false)
                .frozen(false)
                .duration(3000)
                .color(com.ethanhua.skeleton.R.color.light_transparent)
                .load(R.layout.item_fragment_m_circle_skeleton)
                .show();
    }

    @Override
    protected void initData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBlack(EventAddBlackNotice event) {
        // Refreshes only when the event reports a block being added; autoRefresh shows the refresh
        // header and triggers the listener, which reloads the topics.
        if (event.isAddBlack()) {
            mViewBinding.homePage.homeUiRefreshLayout.autoRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isLikePost(LikePostEvent event) {
        // The null check covers a like event that arrives before initView has created the adapter.
        if (mCircleFragmentAdapter != null) {
            mCircleFragmentAdapter.setLike(event.isLike(), event.getPostId());
        }
    }

    /*
     * 动态页面热门话题上下拉处理
     * */
    public void getRequestHotTop(final boolean isUpData) {
        Map<String, String> params = new HashMap<>();
        // The page number is always 1, so only the first page of topics is ever requested.
        params.put("page", 1 + "");

        // An empty string is passed as the token, so this request carries no user token.
        OkHttpUtils.get().get(getContext(), "https://api.example/appapi/community/topic-list", "", params,
                new GsonResponseHandler<DataMCirclePageHotTopic>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // isUpData picks which pending action to end as failed: a refresh or a
                        // load-more.
                        if (isUpData) {

                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
                        } else {

                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    public void onSuccess(int statusCode, DataMCirclePageHotTopic response) {

                        // Only code 10000 replaces the list; any other code ends the refresh as failed.
                        if (response.getCode() == 10000) {
                            // The adapter is attached only on success, which also replaces the
                            // skeleton placeholder.
                            mViewBinding.homePage.recyclerView.setAdapter(mCircleFragmentAdapter);
                            mCircleFragmentAdapter.setHotTopicList(response.getData().getList());
                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                        } else {
                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if still registered, matching the registration in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
