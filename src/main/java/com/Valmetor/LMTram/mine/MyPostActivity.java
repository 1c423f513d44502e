/*
 * Shows the signed-in user's own posts as a paged list with pull-to-refresh and load-more, and
 * lets the user delete one after confirming. getRequestMyPost fetches pages using the id and token
 * saved in the "UserInformation" preferences. A refresh rebuilds the adapter, while load-more
 * appends to it. Tapping a post's more action stores its id in postId and opens the popup, whose
 * delete button leads to a confirm dialog and then postDelPost. A successful delete notifies the
 * my-page fragment and reloads from page 1. The activity is registered on EventBus from onCreate
 * to onDestroy so other screens' delete and like events update this list.
 */
package com.Valmetor.LMTram.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.data.DataPersonalPage;
import com.Valmetor.LMTram.databinding.ActivityMyPostBinding;
import com.Valmetor.LMTram.eventbus.EventRenewUIMyPageFragment;
import com.Valmetor.LMTram.mine.adapter.MyPostAdapter;
import com.Valmetor.LMTram.personalhomepage.event.EventDelPost;
import com.Valmetor.LMTram.postdetail.event.LikePostEvent;
import com.Valmetor.LMTram.tool.PopWindowUtil;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MyPostActivity extends BaseActivity<ActivityMyPostBinding> {

    /**
     * 1-based number of the last page requested; it is advanced before a load-more and rolled back
     * when that request fails or returns nothing.
     */
    private int page = 1;
    /**
     * Holds only the rows of the most recent response, not every row shown.
     */
    private List<DataPersonalPage.DataDTO.ListDTO> list;
    private MyPostAdapter myPostAdapter;
    private PopWindowUtil popWindowUtil;
    /**
     * Written by the adapter's more-action callback and read by postDelPost, so it is the post
     * chosen most recently.
     */
    private String postId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two subscriber methods below receive events only while registered; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        mViewBinding.titleBar.textTitle.setText("我发的帖子");
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        Glide.with(this).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);

        // The popup is built once here; adapterClickDealWith attaches the delete click to it again
        // each time a new adapter is created.
        popWindowUtil = new PopWindowUtil(this);
        popWindowUtil.showDeletePost();
        popWindowUtil.onDismissListener(mViewBinding.popShowBgLayout);

        mViewBinding.homePage.homeUiRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mViewBinding.homePage.homeUiRefreshLayout.setEnableAutoLoadMore(true);
        // A pull, or autoRefresh from a delete event, reloads page 1 and replaces the list.
        mViewBinding.homePage.homeUiRefreshLayout.setOnRefreshListener(refreshLayout -> getRequestMyPost(true));

        mViewBinding.homePage.homeUiRefreshLayout.setOnLoadMoreListener(refreshLayout -> getRequestMyPost(false));
        // The initial load; the loading overlay shown above is hidden when this request ends, on
        // failure or success.
        getRequestMyPost(true);
    }

    @Override
    protected void initData() {
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEvent(EventDelPost eventDelPost) {
        // autoRefresh fires the refresh listener, so the list is reloaded from page 1 rather than
        // patched locally.
        if (eventDelPost.isDelPost()) {
            mViewBinding.homePage.homeUiRefreshLayout.autoRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isLikePost(LikePostEvent likePostEvent) {
        // The adapter exists only after a non-empty page has loaded, so like events before then
        // are dropped.
        if (myPostAdapter!=null)
        myPostAdapter.setLike(likePostEvent.isLike(),likePostEvent.getPostId());
    }

    /**
     * true reloads from page 1 and replaces the list; false asks for the next page and appends it.
     * A failed refresh keeps the page that the rows shown reached.
     */
    public void getRequestMyPost(boolean isUpData) {
        // Lets a failed refresh restore the old page. For example, with page at 3, a failed
        // refresh sets it back to 3, so the next load-more still asks for page 4.
        final int prevPage = page;
        if (!isUpData) {
            // For example, page 2 becomes 3 here, and onFailure or an empty result undoes this
            // back to 2.
            page += 1;
        } else {
            page = 1;
        }
        Map<String, String> params = new HashMap<>();
        SharedPreferences information = getSharedPreferences("UserInformation", MODE_PRIVATE);
        // Missing values become empty strings, so the request is still sent.
        String id = information.getString("id", "");
        String accessToken = information.getString("access_token", "");

        params.put("user_id", id);
        params.put("page", String.valueOf(page));
        // The page size is fixed at 10 rows.
        params.put("pageSize", "10");

        OkHttpUtils.get().get(this, "https://api.tram-service.example/appapi/user-center/profile", accessToken, params, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String response) {
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);

                if (isUpData) {
                    mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
                    page = prevPage;
                } else {
                    mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(false);
                    page -= 1;
                }
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                DataPersonalPage dataPersonalPage = new Gson().fromJson(String.valueOf(response), DataPersonalPage.class);
                // Only code 10000 counts as success; any other code is passed to onFailure with
                // the server message.
                if (dataPersonalPage.getCode() == 10000) {
                    list = dataPersonalPage.getData().getList();
                    if (list != null && list.size() > 0) {

                        mViewBinding.noData.noDataRoot.setVisibility(View.GONE);
                        mViewBinding.homePage.recyclerView.setVisibility(View.VISIBLE);
                        // Rows are appended only on load-more with an existing adapter. A
                        // load-more that arrives before any adapter exists falls through and
                        // creates one.
                        if (!isUpData && myPostAdapter != null) {
                            myPostAdapter.addData(list);
                        } else {
                            // A refresh replaces the adapter and layout manager, and the click
                            // handlers are bound again because the new adapter starts without a
                            // listener.
                            myPostAdapter = new MyPostAdapter(MyPostActivity.this, list);
                            mViewBinding.homePage.recyclerView.setLayoutManager(new LinearLayoutManager(MyPostActivity.this, RecyclerView.VERTICAL, false));
                            mViewBinding.homePage.recyclerView.setAdapter(myPostAdapter);
                            adapterClickDealWith();
                        }

                        if (isUpData) {
                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                        } else {
                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(true);
                        }
                    } else {
                        // An empty first page shows the no-data view instead of the list.
                        if (isUpData) {
                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                            mViewBinding.noData.noDataRoot.setVisibility(View.VISIBLE);
                            mViewBinding.homePage.recyclerView.setVisibility(View.GONE);
                        } else {
                            // The page number is restored so it again matches the last page that
                            // returned rows.
                            page -= 1;
                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                } else {
                    // This reuses the failure path, which restores page and finishes the refresh
                    // or load-more as failed.
                    onFailure(dataPersonalPage.getCode(), dataPersonalPage.getMsg());
                }
                // Hides the overlay on every success-callback path, including the one that ends in
                // a business error.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });
    }

    private void adapterClickDealWith() {

        // Each row's more action hands over its post id, and the dimmed background is shown with
        // the popup.
        myPostAdapter.setMoreActionListener(new MyPostAdapter.OnClickMoreActionListener() {
            @Override
            public void moreActionListener(String s) {
                postId = s;
                popWindowUtil.showPop();
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
            }
        });
        // Setting the listener again replaces the earlier one, so repeated refreshes do not stack
        // handlers.
        popWindowUtil.getPostDel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindowUtil.dismissPop();
                showDelPostDialog();

            }
        });

    }

    private void showDelPostDialog() {

        // The dialog uses a custom layout with its own cancel and confirm views instead of
        // AlertDialog buttons.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_del_post, null, false);
        TextView cancel = view.findViewById(R.id.cancel_save);
        TextView sure = view.findViewById(R.id.sure_save);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                popWindowUtil.dismissPop();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // The overlay stays visible until postDelPost's callback ends, either through
                // onFailure or through the list reload.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
                postDelPost();
            }
        });
        // Clears the dimmed background however the dialog closes: cancel, confirm or the back key.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });
    }

    public void postDelPost() {
        Map<String, Object> params = new HashMap<>();
        // postId is the id of the post whose more action was tapped last.
        params.put("post_id", postId);
        SharedPreferences information = getSharedPreferences("UserInformation", MODE_PRIVATE);

        String accessToken = information.getString("access_token", "");

        OkHttpUtils.get().post(this, accessToken, "https://api.tram-service.example/appapi/community/del-post", params, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String response) {
                super.onFailure(statusCode, response);
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);

            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                // On a non-10000 code, onFailure hides the overlay and the server message is shown
                // as a toast.
                if (response.optInt("code") != 10000) {
                    onFailure(response.optInt("code"), response.optString("msg"));
                    showToast(response.optString("msg"));
                    return;
                }
                showToast("删除成功");
                // Tells the my-page fragment to refresh, then reloads this list from page 1; that
                // reload hides the overlay when it finishes.
                EventBus.getDefault().post(new EventRenewUIMyPageFragment(true));
                getRequestMyPost(true);

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps unregister from running on an instance that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}
