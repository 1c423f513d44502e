/*
 * Shows the signed-in user's paged list of followed users with pull-to-refresh and load-more, and
 * lets the user unfollow or blacklist an entry. Every request sends the access_token stored in the
 * UserInformation preferences and treats a response code of 10000 as success. Tapping a row stores
 * its id in userId and opens a popup, whose buttons lead to confirmation dialogs that send the
 * requests. Blacklisting is a chain: unfollow first, then the blacklist call. Each successful
 * action triggers a refresh that rebuilds the adapter from page one.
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
import com.Valmetor.LMTram.mine.adapter.HasConcernAdapter;
import com.Valmetor.LMTram.mine.bean.FollowUsersBean;
import com.Valmetor.LMTram.tool.PopWindowUtil;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HasConcernFragment extends BaseFragment<FragmentHasconcernBinding> {
    /**
     * Page number of the last list request, starting at 1. It is moved before each request and
     * rolled back when that request fails or returns no rows.
     */
    private int page = 1;
    private PopWindowUtil popWindowUtil;
    private HasConcernAdapter hasConcernAdapter;
    /**
     * Id of the user most recently picked in the list. Both dialogs and the blacklist request read
     * it, so a row callback must set it before either dialog is confirmed.
     */
    private String userId;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mViewBinding.homePage.homeUiRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        mViewBinding.homePage.homeUiRefreshLayout.setEnableAutoLoadMore(true);
        // Both listeners go through getRequestFollowList: load-more asks for the next page and
        // refresh restarts from page one. The autoRefresh call below fires the refresh listener to
        // load the first page.
        mViewBinding.homePage.homeUiRefreshLayout.setOnLoadMoreListener(refreshLayout -> getRequestFollowList(false));
        mViewBinding.homePage.homeUiRefreshLayout.setOnRefreshListener(refreshLayout -> getRequestFollowList(true));
        //刷新列表数据
        mViewBinding.homePage.homeUiRefreshLayout.autoRefresh();

        popWindowUtil = new PopWindowUtil(getActivity());
        // The popup's dismiss handling is given the background overlay layout, which a row tap
        // makes visible before showing the popup.
        popWindowUtil.onDismissListener(mViewBinding.popShowBgLayout);
        // 取关/拉黑-pop
        popWindowUtil.showCancelFollowAndBlacklist();
        // Runs after the popup is built, because the cancel, unfollow and blacklist views it wires
        // up are fetched from popWindowUtil.
        initListener();
    }

    private void initListener() {
        popWindowUtil.getCancelAction().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindowUtil.dismissPop();
            }
        });
        popWindowUtil.getCancelFollow().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindowUtil.dismissPop();
                showCancelFollowDialog();
            }
        });
        popWindowUtil.getBlacklistPutOn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindowUtil.dismissPop();
                showBlackDialog();
            }
        });
    }

    //取关确认弹窗
    private void showCancelFollowDialog() {
        // Builds a custom confirmation dialog. Only the sure button sends a request, with isBlack
        // false, so a success just shows a toast and refreshes the list.
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_cancel_follow, null, false);
        TextView cancel = dialogView.findViewById(R.id.cancel);
        TextView sure = dialogView.findViewById(R.id.sure);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                postRequestFollowUser("https://api.service.example/appapi/user/cancel-follow-user", userId, false);
            }
        });
    }

    //取关-接口请求，isBlack 为 true 时取关成功后再拉黑
    private void postRequestFollowUser(String url, String followUserId, boolean isBlack) {
        // The server reports success through the code field, not the HTTP status, so the body is
        // parsed and its code is checked against 10000 before acting.
        HashMap<String, Object> map = new HashMap<>();
        map.put("follow_user_id", followUserId);
        OkHttpUtils.get().post(getActivity(), getContext().getSharedPreferences("UserInformation", Context.MODE_PRIVATE).
                getString("access_token", ""), url, map, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String msg) {
                super.onFailure(statusCode, msg);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    int code = jsonObject.getInt("code");
                    // Any other code shows the server's msg. A body without code or msg throws
                    // JSONException, which is rethrown unchecked.
                    if (code == 10000) {
                        //取关
                        if (!isBlack) {
                            showToast("取消关注成功");
                            //刷新列表数据
                            mViewBinding.homePage.homeUiRefreshLayout.autoRefresh();
                        } else {//拉黑
                            // Blacklisting runs only after the unfollow step succeeds. If
                            // unfollowing returns another code, the msg is shown and no blacklist
                            // request is sent.
                            getRequestAddBlackListOrRemove("https://api.service.example/appapi/user/add-black-user");
                        }
                    } else {
                        showToast(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    /**
     * Sends the blacklist request as a GET carrying black_user_id. The id comes from the userId
     * field as it stands when this runs, not from the parameter passed to postRequestFollowUser.
     */
    private void getRequestAddBlackListOrRemove(String url) {
        HashMap<String, String> map = new HashMap<>();
        map.put("black_user_id", userId);
        OkHttpUtils.get().get(getContext(), url, getContext().getSharedPreferences("UserInformation"
                , Context.MODE_PRIVATE).getString("access_token", ""), map, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String msg) {
                super.onFailure(statusCode, msg);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    int code = jsonObject.getInt("code");
                    if (code == 10000) {
                        // On success the list is refreshed from page one, which replaces the
                        // adapter with the new data.
                        showToast("已放入黑名单");
                        //刷新列表数据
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

    //拉黑弹窗
    private void showBlackDialog() {
        // Uses the same dialog pattern as the unfollow confirmation, but with its own layout and
        // button ids. Confirming starts the unfollow-then-blacklist chain by passing isBlack true.
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_black_user_put_on,
                null, false);
        TextView cancel = dialogView.findViewById(R.id.cancel_save);
        TextView sure = dialogView.findViewById(R.id.sure_save);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                postRequestFollowUser("https://api.service.example/appapi/user/cancel-follow-user", userId, true);
            }
        });
    }

    /**
     * 请求关注列表
     * @param isUpData true 刷新第一页，false 加载下一页
     */
    private void getRequestFollowList(boolean isUpData) {
        // prevPage keeps the page from before this call so that a failed refresh can restore it.
        // Example: on page 3, a refresh sets page to 1, and if it fails page returns to 3. A
        // load-more from 3 asks for 4, and on failure it is decremented back to 3.
        final int prevPage = page;
        if (isUpData) {
            page = 1;
        } else {
            page++;
        }
        Map<String, String> map = new HashMap<>();
        map.put("type", "2");
        map.put("page", String.valueOf(page));
        OkHttpUtils.get().get(getActivity(), "https://api.service.example/appapi/user/follow-list", getContext().getSharedPreferences("UserInformation",
                Context.MODE_PRIVATE).getString("access_token", ""), map, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String msg) {
                super.onFailure(statusCode, msg);
                if (isUpData) {
                    mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
                    page = prevPage;
                } else {
                    mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(false);
                    page--;
                }
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    int code = jsonObject.getInt("code");
                    if (code == 10000) {
                        // Gson maps the same body onto FollowUsersBean. getData() is dereferenced
                        // directly, so a success body is expected to hold a data object.
                        FollowUsersBean followUsersBean = new Gson().fromJson(String.valueOf(response),
                                FollowUsersBean.class);
                        List<FollowUsersBean.DataDTO.FollowListDTO> followList = followUsersBean.getData().getFollowList();
                        if (followList != null && followList.size() > 0) {
                            mViewBinding.noData.noDataRoot.setVisibility(View.GONE);
                            mViewBinding.homePage.recyclerViewRoot.setVisibility(View.VISIBLE);
                            // A new adapter is built on a refresh, or when load-more delivers the
                            // first page before any adapter exists, and row clicks are bound to
                            // this list. Later pages are appended with addData.
                            if (isUpData || (hasConcernAdapter == null)) {
                                hasConcernAdapter = new HasConcernAdapter(getContext(), followList);
                                mViewBinding.homePage.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                                mViewBinding.homePage.recyclerView.setAdapter(hasConcernAdapter);
                                adapterClickListener(followList);
                            } else {
                                hasConcernAdapter.addData(followList);
                            }
                            if (isUpData) {
                                mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                            } else {
                                mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(true);
                            }
                        } else {
                            // An empty page is handled two ways. On refresh the list itself is
                            // empty, so the placeholder replaces the list. On load-more there are
                            // no further pages, so the footer is set to no-more-data and page is
                            // stepped back. For example, if page 5 came back empty, page returns
                            // to 4 so the same page is asked for again.
                            if (isUpData) {
                                mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                                mViewBinding.homePage.recyclerViewRoot.setVisibility(View.GONE);
                                mViewBinding.noData.noDataRoot.setVisibility(View.VISIBLE);
                            } else {
                                mViewBinding.homePage.homeUiRefreshLayout.finishLoadMoreWithNoMoreData();
                                page--;
                            }
                        }
                    } else {
                        showToast(jsonObject.getString("msg"));
                        // A non-success code reuses this handler's own onFailure. That finishes
                        // the refresh or load-more as failed and rolls page back, just as a
                        // transport failure does.
                        onFailure(code, jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    /**
     * Both row callbacks index into the list passed in when the adapter was created. Each sets
     * userId before any dialog can act on it.
     */
    private void adapterClickListener(List<FollowUsersBean.DataDTO.FollowListDTO> followList) {
        hasConcernAdapter.setOnItemClickListener(new HasConcernAdapter.ItemListInter() {
            @Override
            public void onItemClick(int position) {
                userId = followList.get(position).getId();
                // A row tap shows the overlay and the unfollow/blacklist popup instead of acting
                // directly. The cancelFollowListener shortcut below skips the popup and opens the
                // unfollow dialog.
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
                popWindowUtil.showPop();
            }

            @Override
            public void cancelFollowListener(int position) {
                userId = followList.get(position).getId();
                showCancelFollowDialog();
            }
        });
    }
}
