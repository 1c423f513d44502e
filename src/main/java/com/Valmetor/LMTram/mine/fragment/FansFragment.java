/*
 * Lists users in a paged, pull-to-refresh list where each can be followed or unfollowed. initView
 * registers refresh and load-more callbacks that both go through getRequestFollowList, then calls
 * autoRefresh to start the first load. Each successful refresh builds a new FansAdapter and binds
 * its item callbacks to that response's list; follow posts at once, while unfollow first asks for
 * confirmation in a dialog. After a successful follow change, autoRefresh is called again so the
 * list reloads from page 1.
 */
package com.Valmetor.LMTram.mine.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseFragment;
import com.Valmetor.LMTram.databinding.FragmentHasconcernBinding;
import com.Valmetor.LMTram.mine.adapter.FansAdapter;
import com.Valmetor.LMTram.mine.bean.FollowUsersBean;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FansFragment extends BaseFragment<FragmentHasconcernBinding> {
    /**
     * Rebuilt on every successful refresh and null until the first non-empty page arrives.
     */
    private FansAdapter fansAdapter;
    /**
     * The 1-based page most recently requested; it is rolled back on failure or an empty
     * load-more.
     */
    private int page = 1;


    @Override
    protected void initView() {
        mViewBinding.homePage.homeUiRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

                    /*自动加载更多*/
        mViewBinding.homePage.homeUiRefreshLayout.setEnableAutoLoadMore(true);

        // Load-more asks for the next page and appends it to the adapter.
        mViewBinding.homePage.homeUiRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getRequestFollowList(false);
        });
        //下拉刷新监听器
        mViewBinding.homePage.homeUiRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getRequestFollowList(true);
        });

        // autoRefresh plays the pull animation and fires the refresh listener, so the first load
        // uses page 1 and builds the adapter.
        mViewBinding.homePage.homeUiRefreshLayout.autoRefresh();

    }

    /**
     * 请求用户列表
     */
    private void getRequestFollowList(boolean isUpData) {
        // isUpData true resets to page 1 and rebuilds the adapter; false asks for page+1 and
        // appends. For example, with page at 3, a load-more asks for page 4. If that fails or
        // returns nothing, page goes back to 3; a failed refresh keeps the page it had.
        final int prevPage = page;
        if (isUpData) {
            page = 1;
        } else {
            page++;
        }
        Map<String, String> map = new HashMap<>();
        // Sends type "1" and the page number; the token comes from the "UserInformation"
        // preferences and is empty if none was stored.
        map.put("type", "1");
        map.put("page", String.valueOf(page));
        OkHttpUtils.get().get(getActivity(),
                "https://api.shop.example/appapi/user/follow-list",
                getContext().getSharedPreferences("UserInformation",
                                Context.MODE_PRIVATE)
                        .getString("access_token", ""),
                map, new JsonResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        super.onFailure(statusCode, error_msg);
                        if (isUpData) {
//恢复刷新状态
                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
                            page = prevPage;

                        } else {
                            //结束加载更多
                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(false);
                            page--;
                        }
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        try {
                            // The reply is parsed again from its text; getInt and getString throw
                            // JSONException when "code" or "msg" is missing, and the catch
                            // rethrows that unchecked.
                            JSONObject jsonObject = new JSONObject(String.valueOf(response));
                            if (jsonObject.getInt("code") == 10000) {
                                // Gson maps the whole body onto FollowUsersBean to reach the
                                // follow list.
                                FollowUsersBean followUsersBean = new Gson().fromJson(String.valueOf(response), FollowUsersBean.class);
                                List<FollowUsersBean.DataDTO.FollowListDTO> followList = followUsersBean.getData().getFollowList();
                                if (followList != null && followList.size() > 0) {
//首页数据
                                    mViewBinding.noData.noDataRoot.setVisibility(View.GONE);
                                    mViewBinding.homePage.recyclerViewRoot.setVisibility(View.VISIBLE);

//适配器
                                    if (isUpData || fansAdapter == null) {
                                        fansAdapter = new FansAdapter(getContext(),
                                                followList
                                        );
                                        mViewBinding.homePage.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                                        mViewBinding.homePage.recyclerView.setAdapter(fansAdapter);
//适配器的点击事件
                                        adapterClickListener(followList);
                                    } else {
                                        fansAdapter.addData(followList);
                                    }
                                    if (isUpData) {
//恢复刷新状态
                                        mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);

                                    } else {
                                        mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(true);
                                    }

                                } else {
                                    // An empty refresh shows the no-data layout; an empty
                                    // load-more marks the footer as done and undoes the page
                                    // increment.
                                    if (isUpData) {
                                        mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                                        //无数据的布局显示
                                        mViewBinding.homePage.recyclerViewRoot.setVisibility(View.GONE);
                                        mViewBinding.noData.noDataRoot.setVisibility(View.VISIBLE);
                                    } else {
                                        //是否全部加载完毕，这个方法不能在finishLoadMore 执行之后立即调用，否则Footer没有数据的状态更新
                                        mViewBinding.homePage.homeUiRefreshLayout.finishLoadMoreWithNoMoreData();
                                        page--;
                                    }
                                }
                            } else {
                                // A non-success code shows the server's message, then runs the
                                // failure path with that code, which ends the refresh or load-more
                                // as failed and restores page.
                                showToast(jsonObject.getString("msg"));
                                onFailure(jsonObject.getInt("code"), jsonObject.getString("msg"));

                            }
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }

                    }
                });
    }

    /**
     * 适配器的点击事件
     */
    private void adapterClickListener(List<FollowUsersBean.DataDTO.FollowListDTO> followList) {
        fansAdapter.setOnItemClickListener(new FansAdapter.ItemListInter() {
            @Override
            public void followListener(int position) {
//点击关注
                postRequestFollowUser("https://api.shop.example/appapi/user/follow-user", followList.get(position).getId(),
                        true);
            }

            @Override
            public void cancelFollowListener(int position) {
                showCancelFollowDialog(followList, position);
            }
        });
    }

    private void showCancelFollowDialog(List<FollowUsersBean.DataDTO.FollowListDTO> followList, int position) {

        // The confirmation dialog uses a custom layout; its cancel button only closes the dialog,
        // and its confirm button closes it and posts to the unfollow endpoint.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_cancel_follow, null, false);
        TextView cancelView = view.findViewById(R.id.cancel);
        TextView sureView = view.findViewById(R.id.sure);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        //取消关注
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();//取消关注的请求
                postRequestFollowUser("https://api.shop.example/appapi/user/cancel-follow-user", followList.get(position).getId(),
                        false);
            }
        });
    }

    /**
     * 请求  follow_user_id
     * followUserId 关注用户的id
     */
    private void postRequestFollowUser(String url, String followUserId, boolean isFollow) {
        // follow_user_id goes in the POST body; note this post call takes the token before the
        // URL, the reverse of the get calls above.
        HashMap<String, Object> map = new HashMap<>();
        map.put("follow_user_id", followUserId);
        OkHttpUtils.get().post(getActivity(),
                getContext().getSharedPreferences("UserInformation",
                                Context.MODE_PRIVATE)
                        .getString("access_token", ""),
                url,
                map, new JsonResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // A failed follow change only reaches the base handler; the list is not
                        // reloaded.
                        super.onFailure(statusCode, error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        try {
                            JSONObject jsonObject = new JSONObject(String.valueOf(response));
                            if (jsonObject.getInt("code") == 10000) {
                                // isFollow only picks the toast text, as both endpoints share this
                                // handler.
                                if (!isFollow){
                                    showToast("取消关注成功");
                                }else {
                                    showToast("关注成功");
                                }
                                // Refreshing from page 1 makes the list show the follow state the
                                // server now holds.
                                mViewBinding.homePage.homeUiRefreshLayout.autoRefresh();
                            } else {
                                showToast(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                    }


                });
    }

    @Override
    protected void initData() {

    }

}
