/*
 * Shows the signed-in user a pageable list of new comments fetched from the chat interaction
 * service, and lets them reply to one of them. initView and initData run first: initData asks for
 * the unread count, then loads the first list page. Tapping a list item stores that item in data
 * and opens the input panel; the send button checks the typed text and posts a reply that uses the
 * ids from the stored item. commentContent, hasNoRead and data are shared by the listeners and
 * callbacks. onDestroy posts a ReadNoticeEvent that carries the items from the last refresh.
 */
package com.Valmetor.LMTram.conversation.chat.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.conversation.adapter.AddedFansAdapter;
import com.Valmetor.LMTram.conversation.adapter.NewAddedCommentAdapter;
import com.Valmetor.LMTram.conversation.chat.activity.data.DataNewAddedComment;
import com.Valmetor.LMTram.conversation.chat.activity.data.ReadNoticeEvent;
import com.Valmetor.LMTram.conversation.utils.ToastUtils;
import com.Valmetor.LMTram.databinding.ActivityNewAddCommentBinding;
import com.Valmetor.LMTram.tool.KeyboardUtils;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新增评论
 */
public class NewAddedCommentActivity extends BaseActivity<ActivityNewAddCommentBinding> {
    /**
     * Item the user chose to reply to, set by the adapter's item listener. The send button reads
     * post_id, parent_id and belong_id from it, and it stays null until an item has been tapped.
     */
    private DataNewAddedComment.DataDTO data;
    private NewAddedCommentAdapter addedCommentAdapter;
    /**
     * Sent as the has_no_read query value and passed to the adapter. getRequestNewNotice sets it
     * to 1 when new_comment_num is "0" and to 0 otherwise; the load-more callback always sets it
     * to 1.
     */
    private int hasNoRead;
    /**
     * Latest text of the input box, copied by the TextWatcher; cleared when the dimmed background
     * is tapped.
     */
    private String commentContent;
    private String newCommentNum;
    /**
     * Holds only the items of the most recent refresh page, because load-more pages are not added
     * here. onDestroy sends it with the read event.
     */
    private List<DataNewAddedComment.DataDTO> newsCommentListId = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        mViewBinding.titleBarLayout.textTitle.setText("新增评论");

        mViewBinding.noData.noDataImg.setImageResource(R.drawable.no_comment);
        mViewBinding.noData.noData.setTextColor(getResources().getColor(R.color.color_1B2123));
        mViewBinding.noData.noData.setText("暂无评论消息");

        //隐藏点赞和评论布局
        mViewBinding.inputPostCommentLayout.likeNumLayout.likeNumRoot.setVisibility(View.GONE);
        // The input panel stays out of view until showSoftKeyboard makes it visible after an item
        // is tapped.
        mViewBinding.inputPostCommentLayout.postCommentLayout.setVisibility(View.GONE);
        initListener();
    }

    private void initListener() {
        mViewBinding.titleBarLayout.backHomePage.setOnClickListener(v -> finish());
        mViewBinding.inputPostCommentLayout.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                commentContent = s.toString();
                // Only shows the count, for example "12/150" for twelve characters; no limit is
                // enforced here.
                mViewBinding.inputPostCommentLayout.inputTextNum.setText(s.toString().length() + "/150");
            }
        });
        //监听键盘
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                //获取当前输入框的布局参数
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewBinding.inputPostCommentLayout.inputLayout.getLayoutParams();
                //根据键盘高度动态调整输入框底部的外边距，这样就能让输入框在键盘弹出来时将其顶起来
                int marginBottom = height;
                //设置输入框布局参数
                layoutParams.setMargins(0, 0, 0, marginBottom);
                // 应用布局参数
                mViewBinding.inputPostCommentLayout.inputLayout.setLayoutParams(layoutParams);
            }
        });
        // A single disallowed character stops the send before any request is built, and the typed
        // text stays in the box so the user can edit it.
        mViewBinding.inputPostCommentLayout.commentSend.setOnClickListener(v -> {
            HashMap<String, Object> map = new HashMap<>();
            map.put("post_id", data.getPostId());
            if (commentContent != null && !commentContent.isEmpty()) {
                for (int i = 0; i < commentContent.length(); i++) {
                    char c = commentContent.charAt(i);
                    //限制输入特殊字符及表情
                    if (!isAllowedChar(c)) {
                        showToast("请勿输入特殊字符及表情");
                        return;
                    }
                }
            }
            // A null or empty comment still reaches the map; postRequestComment makes no request
            // in that case.
            map.put("comment", commentContent);
            map.put("parent_id", data.getParentId());
            map.put("belong_id", data.getBelongId());
            // The box is cleared and the panel closed as soon as the request is queued, whatever
            // the server later answers.
            postRequestComment(map);
            mViewBinding.inputPostCommentLayout.inputEdit.setText("");
            closeSoftKeyboard();
        });
        //点击屏幕关闭键盘
        mViewBinding.popShowBgLayout.popShowBg.setOnClickListener(v -> {
            // Tapping outside throws the draft away instead of keeping it for the next reply.
            mViewBinding.inputPostCommentLayout.inputEdit.setText("");
            commentContent = "";
            closeSoftKeyboard();
        });
    }

    @Override
    protected void initData() {
        // The first load uses the same path as pull-to-refresh, so both rebuild the list from page
        // one.
        getRequestNewNotice();
        mViewBinding.homePage.homeUiRefreshLayout.setFooterHeight(0);
        // Further pages are asked for through the adapter's load-more callback wired in
        // adapterClickListener, which calls the list request with isUpData false.
        mViewBinding.homePage.homeUiRefreshLayout.setEnableAutoLoadMore(true);
        mViewBinding.homePage.homeUiRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getRequestNewNotice();
            }
        });
    }

    /**
     * 获取未读消息
     */
    private void getRequestNewNotice() {
        // The token is read fresh from the UserInformation preferences on each request; an empty
        // string is sent when none is stored.
        String access_token = getSharedPreferences("UserInformation", MODE_PRIVATE).getString("access_token", "");
        OkHttpUtils.get().get(this, "https://api.service.example/appapi/chat/interaction", access_token, null, new JsonResponseHandler() {
            @Override
            public void onFailure(int code, String response) {
                super.onFailure(code, response);
                mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
            }

            @Override
            public void onSuccess(int code, JSONObject response) {
                super.onSuccess(code, response);
                try {
                    int errorCode = response.getInt("code");
                    // 10000 is the code every handler in this class treats as success; any other
                    // code shows the server's msg text.
                    if (errorCode == 10000) {
                        JSONObject data = response.getJSONObject("data");
                        newCommentNum = data.getString("new_comment_num");
                        //参数
                        Map<String, String> map = new HashMap<>();
                        if (newCommentNum != null) {
                            // For example, new_comment_num "3" sends has_no_read "0", while "0"
                            // sends "1".
                            if (newCommentNum.equals("0")) {
                                hasNoRead = 1;
                                map.put("has_no_read", hasNoRead + "");
                            } else {
                                hasNoRead = 0;
                                map.put("has_no_read", hasNoRead + "");
                            }
                        }
                        // Always requests with isUpData true, so the adapter is rebuilt rather
                        // than appended to.
                        getRequestChatInteractionList(true, map);
                    } else {
                        ToastUtils.showToast(response.getString("msg"), 2000);
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    /**
     * 获取新增评论列表
     */
    private void getRequestChatInteractionList(boolean isUpData, Map<String, String> map) {
        // Adds type "1" to the caller's map, so the map passed in is changed in place.
        map.put("type", "1");
        String access_token = getSharedPreferences("UserInformation", MODE_PRIVATE).getString("access_token", "");
        OkHttpUtils.get().get(this, "https://api.service.example/appapi/chat/interaction-list", access_token, map, new JsonResponseHandler() {
            @Override
            public void onFailure(int code, String response) {
                super.onFailure(code, response);
                // The isUpData flag tells which gesture of the refresh layout to end, so the
                // spinner for pull or for load-more stops.
                if (isUpData) {
                    mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
                } else {
                    mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(false);
                }
            }

            @Override
            public void onSuccess(int code, JSONObject response) {
                super.onSuccess(code, response);
                try {
                    int errorCode = response.getInt("code");
                    if (errorCode == 10000) {
                        // The whole response is turned back into a string and parsed by Gson, so
                        // the list comes from the data field of that model.
                        DataNewAddedComment dataNewAddedComment = new Gson().fromJson(String.valueOf(response), DataNewAddedComment.class);
                        List<DataNewAddedComment.DataDTO> mData = dataNewAddedComment.getData();
                        if (mData != null && !mData.isEmpty()) {
                            mViewBinding.noData.noDataRoot.setVisibility(View.GONE);
                            mViewBinding.homePage.recyclerView.setVisibility(View.VISIBLE);
                            if (isUpData) {
                                // A new adapter is made on each refresh, so its listeners must be
                                // bound again right after, or taps and load-more would do nothing.
                                addedCommentAdapter = new NewAddedCommentAdapter(NewAddedCommentActivity.this, mData, hasNoRead);
                                mViewBinding.homePage.recyclerView.setLayoutManager(new LinearLayoutManager(NewAddedCommentActivity.this));
                                mViewBinding.homePage.recyclerView.setAdapter(addedCommentAdapter);

                                adapterClickListener();
                                newsCommentListId.clear();
                                newsCommentListId.addAll(mData);
                            } else {
                                // Appends to the adapter made by an earlier refresh; this path is
                                // only reached from that adapter's own load-more callback.
                                addedCommentAdapter.addData(mData, hasNoRead);
                            }
                            if (isUpData) {
                                mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                            } else {
                                mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(true);
                            }
                        } else {
                            // An empty first page shows the empty-state view, while an empty later
                            // page only marks that there is no more data.
                            if (isUpData) {
                                mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                                mViewBinding.noData.noDataRoot.setVisibility(View.VISIBLE);
                                mViewBinding.homePage.recyclerView.setVisibility(View.GONE);
                            } else {
                                mViewBinding.homePage.homeUiRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    } else {
                        showToast(response.getString("msg"));
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    private void adapterClickListener() {
        addedCommentAdapter.setReplyCommentListener(new NewAddedCommentAdapter.ReplyCommentListener() {
            @Override
            public void itemOnclickListener(DataNewAddedComment.DataDTO data) {
                SharedPreferences sharedPreferences = getSharedPreferences("UserInformation", MODE_PRIVATE);
                String nickname = sharedPreferences.getString("nickname", "");
                String avatar = sharedPreferences.getString("avatar", "");
                //显示输入框
                mViewBinding.inputPostCommentLayout.userName.setText(nickname);
                // The fixed query string is appended to the stored avatar URL, and the default
                // head image covers loading and errors.
                Glide.with(NewAddedCommentActivity.this).load(avatar + "?v=1.0.1")
                        .placeholder(R.mipmap.default_user_head)
                        .error(R.mipmap.default_user_head)
                        .circleCrop()
                        .into(mViewBinding.inputPostCommentLayout.userImg);
                mViewBinding.inputPostCommentLayout.inputEdit.setHint("回复 " + data.getNickname() + ":");
                // Stores the tapped item so the send button can take its ids; the hint names whom
                // the reply goes to.
                NewAddedCommentActivity.this.data = data;
                showSoftKeyboard();
            }
        });
        addedCommentAdapter.setLoadMoreDataListener(new AddedFansAdapter.LoadMoreDataListener() {
            @Override
            public void loadMoreListener() {
                Map<String, String> map = new HashMap<>();
                // Later pages always ask with has_no_read "1", whatever the first request used.
                hasNoRead = 1;
                map.put("has_no_read", hasNoRead + "");
                getRequestChatInteractionList(false, map);
            }
        });
    }

    private void postRequestComment(HashMap<String, Object> map) {
        // Only non-empty text is sent; otherwise nothing is posted and no toast is shown.
        if (commentContent != null && !commentContent.isEmpty()) {
            String access_token = getSharedPreferences("UserInformation", MODE_PRIVATE).getString("access_token", "");
            OkHttpUtils.get().post(this, access_token, "https://api.service.example/appapi/community/user-comment", map, new JsonResponseHandler() {
                @Override
                public void onFailure(int code, String response) {
                    super.onFailure(code, response);
                }

                @Override
                public void onSuccess(int code, JSONObject response) {
                    super.onSuccess(code, response);
                    try {
                        // The response is copied into a new JSONObject before its code is read.
                        JSONObject obj = new JSONObject(String.valueOf(response));
                        int errorCode = obj.getInt("code");
                        if (errorCode == 10000) {
                            showToast("回复成功");
                        } else {
                            showToast(obj.getString("msg"));
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            });
        }
    }

    //打开软键盘
    private void showSoftKeyboard() {
        // The dimmed background and the input layouts are made visible first, so the keyboard
        // opens over a panel that can take focus.
        mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
        mViewBinding.inputPostCommentLayout.layoutRoot.setVisibility(View.VISIBLE);
        mViewBinding.inputPostCommentLayout.inputLayout.setVisibility(View.VISIBLE);
        KeyboardUtils.showSoftInput(this);
        // 将焦点设置到输入框
        mViewBinding.inputPostCommentLayout.inputEdit.requestFocus();
    }

    //关闭软键盘
    private void closeSoftKeyboard() {
        mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
        // Puts back the default hint in place of the "回复 name:" hint set when an item was tapped.
        mViewBinding.inputPostCommentLayout.inputEdit.setHint(getResources().getText(R.string.upload_comment));
        mViewBinding.inputPostCommentLayout.layoutRoot.setVisibility(View.GONE);
        mViewBinding.inputPostCommentLayout.inputLayout.setVisibility(View.GONE);
        mViewBinding.inputPostCommentLayout.inputEdit.clearFocus();
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The event always reports has-no-read "1" together with the items of the last refresh, so
        // a receiver can update its unread state once this screen closes.
        ReadNoticeEvent readNoticeEvent = new ReadNoticeEvent();
        readNoticeEvent.setHasNoRead("1");
        readNoticeEvent.setNewsCommentListId(newsCommentListId);
        EventBus.getDefault().post(readNoticeEvent);
    }

    //限制输入特殊字符及表情
    private boolean isAllowedChar(char c) {
        // Allows tab, line feed, carriage return and 0x0, but no other character below 0x20. It
        // also rejects the surrogate range 0xD800 to 0xDFFF and the values 0xFFFE and 0xFFFF.
        // Characters outside the basic plane, such as most emoji, are stored as surrogate pairs,
        // so they fail on their first char: 'A' (0x41) passes, and an emoji starting with high
        // surrogate 0xD83D is refused.
        return (c == 0x0) || (c == 0x9) || (c == 0xA) || (c == 0xD)
                || ((c >= 0x20) && (c <= 0xD7FF))
                || ((c >= 0xE000) && (c <= 0xFFFD))
                || ((c >= 0x10000) && (c <= 0x10FFFF));
    }
}
