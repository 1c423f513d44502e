/*
 * Shows one post's detail screen: it loads the post's counters and like and collect flags from the
 * community API, hosts the comment list through PostDetailAdapter, and lets the user like,
 * collect, share to WeChat, report or delete the post. Comments are written either in the page's
 * bottom input bar or in a bottom-sheet PopupWindow that lists the replies under one top-level
 * comment. Both inputs write the shared commentContent field and the shared isGroupComment state,
 * and that state decides which ids the send handlers attach. initView reads the post id and builds
 * the adapter and menu helper before initData wires listeners to them. Comment, like and collect
 * requests are followed by a fresh getRequestPostDetail, so counters and flags come back from the
 * server, and comment writes also refetch the reply thread shown in the popup.
 */
package com.Valmetor.LMTram.postdetail;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.DemoApplication;
import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.data.DataPostCommentList;
import com.Valmetor.LMTram.data.DataPostDetail;
import com.Valmetor.LMTram.data.DataReplyComment;
import com.Valmetor.LMTram.data.DataSharePost;
import com.Valmetor.LMTram.databinding.ActivityPostDetailBinding;
import com.Valmetor.LMTram.login.LoginActivity;
import com.Valmetor.LMTram.personalhomepage.event.EventAddBlackNotice;
import com.Valmetor.LMTram.personalhomepage.event.EventDelPost;
import com.Valmetor.LMTram.postdetail.adapter.PostDetailAdapter;
import com.Valmetor.LMTram.postdetail.adapter.SeeAllCommentAdapter;
import com.Valmetor.LMTram.postdetail.event.LikePostEvent;
import com.Valmetor.LMTram.tool.KeyboardUtils;
import com.Valmetor.LMTram.tool.PopWindowUtil;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.Valmetor.LMTram.wxshare.WechatShareTool;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The generic argument makes mViewBinding an ActivityPostDetailBinding, through which every page
 * view is reached; views of the reply popup are kept in separate fields because they are inflated
 * outside that binding.
 */
public class PostDetailActivity extends BaseActivity<ActivityPostDetailBinding> {

    /**
     * Built in initView with the post id and attached to the list in initData; after a successful
     * comment write it is told through notyPostComment(true).
     */
    private PostDetailAdapter postDetailAdapter;

    /**
     * Helper for the more-actions menu; getRequestPostDetail decides whether it offers the delete
     * entries or the report entries.
     */
    private PopWindowUtil popWindowUtil;

    /**
     * Read once from the intent extra "homePagePostId" and sent as post_id in every post-level
     * request; it is null if the extra is absent.
     */
    private String postId;
    private Handler handler = new Handler();

    /**
     * Text of whichever comment box was edited last, because both text watchers write here; the
     * send handlers and postRequestComment read it.
     */
    private String commentContent;
    /**
     * Raw like count string from the detail response, kept for the ten-thousand threshold check.
     */
    private String likeNum;
    //点赞，取消点赞
    private boolean isLike = false;
    //0未收藏 1已收藏
    private int isGroupCommentPlaceholderUnused;
    /**
     * Collect flag from the detail response: 0 means not collected and any other value collected;
     * the collect click branches on the last loaded value.
     */
    private int isCollect;
    //评论状态：0无 1回复评论 2回复子评论 3弹窗内发表评论 4弹窗内回复子评论 5弹窗内回复父评论
    private int isGroupComment = 0;
    //输入框当前对应的评论id，切换到其他评论时清空输入框
    private String commentBelongId = "-1";
    /**
     * Reply targets captured when a reply is started: listDTO is read in state 1 for belong_id,
     * replyDTO in state 2 for parent_id and belong_id.
     */
    private DataPostCommentList.DataDTO.ListDTO listDTO;
    private DataPostCommentList.DataDTO.ListDTO.ReplyListDTO replyDTO;

    /**
     * Top-level comment whose reply thread the popup shows; it supplies belong_id in state 3 and,
     * once set, makes every later successful comment or comment deletion refetch that thread,
     * since nothing clears it when the popup closes.
     */
    private DataPostCommentList.DataDTO.ListDTO refreshDTO;
    /**
     * Rows picked inside the popup: the child row supplies belong_id and its own id as parent_id
     * in state 4, the parent row supplies only belong_id in state 5.
     */
    private DataReplyComment.DataDTO.ReplyListDTO allCommentChildComment;
    private DataReplyComment.DataDTO.ReplyListDTO allCommentParentComment;

    /**
     * Popup views, bound again by showPopComment each time it inflates a new layout; they are null
     * until the popup has opened once, which is why closeSoftKeyboardCommentWindow checks them.
     */
    private ImageView userImg, closeComment;
    private TextView userName, inputTextNum, commentSend, commentTotalNum;
    private LinearLayout postCommentLayout, inputLayout;
    private RecyclerView allCommentView;
    private SeeAllCommentAdapter seeAllCommentAdapter;
    private EditText inputEdit;

    /**
     * contentView is the popup's root, whose window token is used to hide the keyboard there;
     * popShowBg is the popup's own dim layer, separate from the page dim layer in the binding.
     */
    private View contentView, popShowBg;
    /**
     * Replaced with a new PopupWindow each time a reply thread is opened; its dismiss listener
     * resets isGroupComment.
     */
    private PopupWindow popCommentList;

    /**
     * 重写这个方法后，就能关闭键盘
     *
     * @param ev
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View view = getCurrentFocus();
        // Only a press that starts while an EditText holds focus is checked, so ordinary taps pass
        // straight through.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (view instanceof EditText) {
                Rect rect = new Rect();
                // 返回Rect值的4个点坐标，并将该值封装到Rect对象中
                mViewBinding.inputPostCommentLayout.layoutRoot.getGlobalVisibleRect(rect);
                // The rect is in screen coordinates, so it is compared with the raw touch point. A
                // tap outside the input bar closes both inputs: closeSoftKeyboardCommentWindow
                // sets isGroupComment to 3 and closeSoftKeyboard then sets it to 0, so the state
                // ends at 0.
                if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    closeSoftKeyboardCommentWindow();
                    closeSoftKeyboard();
                }

            }
        }
        // The event is always passed on, so the tap that closes the keyboard still reaches the
        // view under it.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void initView() {
        //title
        mViewBinding.titleBar.textTitle.setText(getResources().getText(R.string.post_detail));
        // The more button is made visible here, but which entries its menu offers is set later by
        // getRequestPostDetail from the ifSelf flag.
        mViewBinding.titleBar.topicDetailMore.setVisibility(View.VISIBLE);

        // The loading overlay stays up until getRequestPostDetail answers; its failure path and
        // the end of its success path hide it.
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        Glide.with(this).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);

        //获取当前用户头像，昵称
        SharedPreferences userInformation = getSharedPreferences("UserInformation", MODE_PRIVATE);
        // With nothing stored the nickname stays blank and the avatar URL is only the fixed query
        // suffix; the placeholder and error drawables cover the image while it loads or if loading
        // fails.
        String nickname = userInformation.getString("nickname", "");
        String avatarUrl = userInformation.getString("avatar", "");

        mViewBinding.inputPostCommentLayout.userName.setText(nickname);
        Glide.with(this).load(avatarUrl + "?v=1.0.1").placeholder(R.mipmap.default_user_head)
                .error(R.mipmap.default_user_head)
                .circleCrop()
                .into(mViewBinding.inputPostCommentLayout.userImg);

        //获取首页传过来的帖子id
        postId = getIntent().getStringExtra("homePagePostId");

        // Created here, before initData attaches it and registers its listeners, so initData
        // depends on initView having run first.
        postDetailAdapter = new PostDetailAdapter(this, postId);

        //初始化popWindow类
        popWindowUtil = new PopWindowUtil(this);

        //监听软键盘 并设置评论框marginBottom值
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // Pushing the input bar up by the reported keyboard height keeps it above the
                // keyboard, and a height of 0 puts it back at the bottom; the cast needs the bar's
                // parent to be a LinearLayout.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewBinding.inputPostCommentLayout.inputLayout.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, height);
                mViewBinding.inputPostCommentLayout.inputLayout.setLayoutParams(layoutParams);
            }
        });

        //编辑文本监听
        mViewBinding.inputPostCommentLayout.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Writes into the field shared with the popup's watcher; clearing the box after a
                // send also passes through here and leaves commentContent empty.
                commentContent = editable.toString();
                // The counter only displays the UTF-16 length against 150, e.g. "hello" shows
                // 5/150; nothing in this watcher stops longer input.
                mViewBinding.inputPostCommentLayout.inputTextNum.setText(editable.toString().length() + "/150");
            }
        });

        // The first detail request starts from initView, before initData has set up the click
        // listeners.
        getRequestPostDetail();
    }

    @Override
    protected void initData() {
        mViewBinding.postDetailView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Uses the adapter created in initView; its comment callbacks are attached in
        // adapterItemDealWith.
        mViewBinding.postDetailView.setAdapter(postDetailAdapter);

        //返回首页
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mViewBinding.titleBar.topicDetailMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening the menu also turns on the page dim layer; hiding that layer on dismiss
                // is handed to PopWindowUtil in popWindowDealWith.
                popWindowUtil.showPop();
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
            }
        });

        mViewBinding.inputPostCommentLayout.postCommentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logged-in users get the input bar; others go to LoginActivity. This entry does
                // not set isGroupComment, so with the default state 0 the send posts a top-level
                // comment with only post_id and comment.
                if (getActivityLoginNot()) {
                    showSoftKeyboard();
                } else {
                    Intent intent = new Intent(PostDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });

        //按照评论的类型，传不同的参数
        mViewBinding.inputPostCommentLayout.commentSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, Object> paramsPostCommentMap = new HashMap<>();
                paramsPostCommentMap.put("post_id", postId);
                //判断评论内容是否含有特殊字符表情
                if (commentContent != null && !commentContent.isEmpty()) {
                    // Each UTF-16 unit is tested. An emoji such as U+1F600 is stored as the pair
                    // 0xD83D 0xDE00, and 0xD83D lies between 0xD7FF and 0xE000, so the loop stops
                    // at it, shows the toast and sends nothing. Null or empty text skips the
                    // check, and postRequestComment then drops it.
                    for (int i = 0; i < commentContent.length(); i++) {
                        char commentContentAt = commentContent.charAt(i);
                        if (!isAllowedChar(commentContentAt)) {
                            showToast("请勿输入特殊字符及表情");
                            return;
                        }
                    }
                }

                paramsPostCommentMap.put("comment", commentContent);
                // The state picks the target ids, e.g. state 2 with a reply of id 7 under thread 3
                // sends parent_id 7 and belong_id 3, while state 0 sends neither. States 3 to 5
                // are handled too because the shared state can still hold a value set by the
                // popup.
                if (isGroupComment == 1) {
                    paramsPostCommentMap.put("belong_id", listDTO.getId());
                } else if (isGroupComment == 2) {
                    paramsPostCommentMap.put("parent_id", replyDTO.getId());
                    paramsPostCommentMap.put("belong_id", replyDTO.getBelongId());
                } else if (isGroupComment == 3) {
                    paramsPostCommentMap.put("belong_id", refreshDTO.getId());
                } else if (isGroupComment == 4) {
                    paramsPostCommentMap.put("belong_id", allCommentChildComment.getBelongId());
                    paramsPostCommentMap.put("parent_id", allCommentChildComment.getId());
                } else if (isGroupComment == 5) {
                    paramsPostCommentMap.put("belong_id", allCommentParentComment.getBelongId());
                }
                // postRequestComment reads commentContent at once, before the box is cleared
                // below, whose watcher would empty the field.
                postRequestComment(paramsPostCommentMap);

                //清空评论框文字
                mViewBinding.inputPostCommentLayout.inputEdit.setText("");
                //关闭软键盘
                closeSoftKeyboard();
            }
        });

        //帖子点赞
        mViewBinding.inputPostCommentLayout.likeNumLayout.postLikeTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!getActivityLoginNot()) {
                    Intent intent = new Intent(PostDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    HashMap<String, Object> likeOrCancelLike = new HashMap<>();
                    likeOrCancelLike.put("post_id", postId);
                    // isLike flips right after the request starts, not on its reply; the detail
                    // reload after a parsed reply sets it again from the server.
                    if (!isLike) {
                        String postLike = "https://api.app-backend.example/appapi/community/do-like";
                        // The third argument picks which icon the reply handler sets and which
                        // value LikePostEvent carries.
                        postDoLikeOrCancelLike(postLike, likeOrCancelLike, true);
                        isLike = true;
                    } else {
                        String cancelLike = "https://api.app-backend.example/appapi/community/cancel-like";
                        postDoLikeOrCancelLike(cancelLike, likeOrCancelLike, false);
                        isLike = false;
                    }
                }
            }
        });

        //收藏
        mViewBinding.inputPostCommentLayout.likeNumLayout.postCollectTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!getActivityLoginNot()) {
                    Intent intent = new Intent(PostDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    // These go out as query parameters of a GET, so the type is sent as a string.
                    HashMap<String, String> collectOrCollectCancel = new HashMap<>();
                    collectOrCollectCancel.put("data_id", postId);
                    //收藏类型：帖子
                    collectOrCollectCancel.put("type", "2");
                    // The icon changes at once, while isCollect changes only when the detail
                    // reload after a successful reply sets it from the server.
                    if (isCollect == 0) {
                        //当前显示取消收藏
                        mViewBinding.inputPostCommentLayout.likeNumLayout.postCollectTag.setImageResource(R.drawable.collect_success);

                        String collect = "https://api.app-backend.example/appapi/user/collect";
                        getRequestCollectOrCancelCollect(collect, collectOrCollectCancel);
                    } else {
                        //当前显示收藏
                        mViewBinding.inputPostCommentLayout.likeNumLayout.postCollectTag.setImageResource(R.drawable.collect_cancel);

                        String cancelCollect = "https://api.app-backend.example/appapi/user/cancel-collect";
                        getRequestCollectOrCancelCollect(cancelCollect, collectOrCollectCancel);
                    }
                }
            }
        });

        // Menu and adapter listeners are registered last, after both helpers exist.
        popWindowDealWith();
        adapterItemDealWith();
    }

    private void adapterItemDealWith() {
        // Adapter callbacks either open the reply popup or prepare the page bar for a reply,
        // setting isGroupComment and the matching target field before the send button reads them.
        postDetailAdapter.setPostCommentListener(new PostDetailAdapter.OnClickPostCommentListener() {
            @Override
            public void seeCommentListener(View view, DataPostCommentList.DataDTO.ListDTO dataDTO) {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
                //隐藏点赞，收藏条
                mViewBinding.inputPostCommentLayout.likeNumLayout.likeNumRoot.setVisibility(View.GONE);
                //单次请求回复列表 通过ID
                refreshDTO = dataDTO;
                // refreshDTO was set just above so that the popup's sends and the refetch after
                // later writes use this thread.
                showPopComment(dataDTO);
            }

            @Override
            public void groupCommentListener(View view, DataPostCommentList.DataDTO.ListDTO dataDTO) {
                isGroupComment = 1;
                listDTO = dataDTO;

                // The draft is kept while the target thread stays the same. A top comment compares
                // its own id and a child reply compares its belongId, so moving from comment 42 to
                // a reply under it with belongId 42 keeps the text, while moving to comment 43
                // clears it.
                if (!commentBelongId.equals(listDTO.getId())) {
                    mViewBinding.inputPostCommentLayout.inputEdit.setText("");
                    commentBelongId = listDTO.getId();
                }
                //显示评论框和阴影
                mViewBinding.inputPostCommentLayout.inputEdit.setHint("回复 " + dataDTO.getNickname() + ":");
                showSoftKeyboard();
            }

            @Override
            public void delGroupCommentListener(DataPostCommentList.DataDTO.ListDTO dataDTO) {
                // Only a confirmation is shown here; the id reaches postDelPostComment when the
                // user confirms.
                showDelCommentDialog(dataDTO.getId());
            }

            @Override
            public void childCommentListener(View view, DataPostCommentList.DataDTO.ListDTO.ReplyListDTO replyDTO) {
                isGroupComment = 2;
                // The qualified field access is needed because the parameter has the same name as
                // the field.
                PostDetailActivity.this.replyDTO = replyDTO;

                if (!commentBelongId.equals(replyDTO.getBelongId())) {
                    mViewBinding.inputPostCommentLayout.inputEdit.setText("");
                    commentBelongId = replyDTO.getBelongId();
                }
                //显示评论框和阴影
                mViewBinding.inputPostCommentLayout.inputEdit.setHint("回复 " + replyDTO.getNickname() + ":");
                showSoftKeyboard();
            }

            @Override
            public void delChildCommentListener(DataPostCommentList.DataDTO.ListDTO.ReplyListDTO replyDTO) {
                showDelCommentDialog(replyDTO.getId());
            }

        });
    }

    //单次请求回复列表 通过ID
    private void showPopComment(DataPostCommentList.DataDTO.ListDTO dataDTO) {
        int[] location1 = {0, 0};
        // 获取输入框当前的location位置
        mViewBinding.inputPostCommentLayout.layoutRoot.getLocationOnScreen(location1);
        int x1 = location1[0];
        int y1 = location1[1];

        LayoutInflater inflater = LayoutInflater.from(PostDetailActivity.this);
        // A fresh layout is inflated on each call, so listeners and the reply adapter are rebuilt
        // and the view fields point at the newest popup.
        contentView = inflater.inflate(R.layout.pop_post_comment_list, null, false);

        commentTotalNum = contentView.findViewById(R.id.comment_total_num);
        closeComment = contentView.findViewById(R.id.close_comment);
        allCommentView = contentView.findViewById(R.id.all_comment_view);
        postCommentLayout = contentView.findViewById(R.id.post_comment_layout);
        inputLayout = contentView.findViewById(R.id.input_layout);
        userImg = contentView.findViewById(R.id.user_img);
        inputEdit = contentView.findViewById(R.id.input_edit);
        inputTextNum = contentView.findViewById(R.id.input_text_num);
        commentSend = contentView.findViewById(R.id.comment_send);
        userName = contentView.findViewById(R.id.user_name);
        popShowBg = contentView.findViewById(R.id.pop_show_bg);

        //监听软键盘 并设置评论框marginBottom值
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) inputLayout.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, height);
                inputLayout.setLayoutParams(layoutParams);
            }
        });

        //更新用户信息
        upDataUserInfo();

        //创建PopupWindow对象
        popCommentList = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dp_680), true);
        // A background drawable together with outside touch lets a tap outside the popup dismiss
        // it.
        popCommentList.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popCommentList.setOutsideTouchable(true);
        popCommentList.setTouchable(true);
        // ADJUST_NOTHING keeps the popup from resizing when the keyboard opens; the margin
        // listener above moves the input bar instead.
        popCommentList.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        popCommentList.setAnimationStyle(R.style.SlideDialog);

        popCommentList.showAtLocation(mViewBinding.getRoot(), Gravity.BOTTOM, 0, 0);
        // Replies are fetched after the popup is shown; that request hides the loading overlay
        // turned on by seeCommentListener.
        getPostSeeMoreComment(dataDTO);

        // Any dismissal, including an outside tap, clears both dim layers and resets the state to
        // 0; the like bar hidden by seeCommentListener comes back only through the close button.
        popCommentList.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //隐藏阴影
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
                popShowBg.setVisibility(View.GONE);
                isGroupComment = 0;
            }
        });

        closeComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isGroupComment = 0;
                //关闭弹窗
                mViewBinding.inputPostCommentLayout.likeNumLayout.likeNumRoot.setVisibility(View.VISIBLE);
                popCommentList.dismiss();
            }
        });

        //编辑文本监听
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same shared field as the page watcher, so text typed here is what either send
                // button posts.
                commentContent = editable.toString();
                inputTextNum.setText(editable.toString().length() + "/150");
            }
        });

        postCommentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivityLoginNot()) {
                    // A plain reply started in the popup uses state 3, which sends the shown
                    // thread's id as belong_id.
                    isGroupComment = 3;
                    showSoftKeyboardCommentWindow();
                } else {
                    Intent intent = new Intent(PostDetailActivity.this, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });

        commentSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, Object> paramsPostCommentMap = new HashMap<>();
                paramsPostCommentMap.put("post_id", postId);

                //判断评论内容是否含有特殊字符表情
                if (commentContent != null && !commentContent.isEmpty()) {
                    for (int i = 0; i < commentContent.length(); i++) {
                        char commentContentAt = commentContent.charAt(i);
                        if (!isAllowedChar(commentContentAt)) {
                            showToast("请勿输入特殊字符及表情");
                            return;
                        }
                    }
                }

                paramsPostCommentMap.put("comment", commentContent);
                // Only states 3 to 5 add ids here; with any other state the send carries just
                // post_id and comment.
                if (isGroupComment == 3) {
                    paramsPostCommentMap.put("belong_id", refreshDTO.getId());
                } else if (isGroupComment == 4) {
                    paramsPostCommentMap.put("belong_id", allCommentChildComment.getBelongId());
                    paramsPostCommentMap.put("parent_id", allCommentChildComment.getId());
                } else if (isGroupComment == 5) {
                    paramsPostCommentMap.put("belong_id", allCommentParentComment.getBelongId());
                }
                // As on the page, the request reads commentContent before the box is cleared on
                // the next step.
                postRequestComment(paramsPostCommentMap);

                //清空评论框文字
                inputEdit.setText("");
                //关闭软键盘
                closeSoftKeyboardCommentWindow();
            }
        });

        popShowBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on the popup dim layer close the input only while it is open.
                if (inputLayout.getVisibility() == View.VISIBLE) {
                    closeSoftKeyboardCommentWindow();
                }
            }
        });

    }

    /**
     * Fills the popup's user row from stored preferences, falling back to a fixed placeholder
     * nickname; userName and userImg must already be bound by showPopComment.
     */
    private void upDataUserInfo() {
        //获取当前用户头像，昵称
        SharedPreferences userInformation = PostDetailActivity.this.getSharedPreferences("UserInformation", MODE_PRIVATE);
        String nickname = userInformation.getString("nickname", "一只不拉不多一拉就多的拉布拉多");
        String avatarUrl = userInformation.getString("avatar", "");

        userName.setText(nickname);
        Glide.with(this).load(avatarUrl + "?v=1.0.1")
                .placeholder(R.mipmap.default_user_head)
                .error(R.mipmap.default_user_head)
                .circleCrop()
                .into(userImg);
    }

    private void popWindowDealWith() {
        // Passes the page dim layer to PopWindowUtil's dismiss handling.
        popWindowUtil.onDismissListener(mViewBinding.popShowBgLayout);

        popWindowUtil.getCancelAction().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //关闭弹窗
                popWindowUtil.dismissPop();
            }
        });

        popWindowUtil.getPostReport().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //关闭弹窗
                popWindowUtil.dismissPop();

                Intent intent;
                SharedPreferences userInformation = getSharedPreferences("UserInformation", MODE_PRIVATE);
                // Report checks the stored token itself instead of getActivityLoginNot; an empty
                // token opens LoginActivity, otherwise ReportActivity gets postId and an empty
                // userId.
                String token = userInformation.getString("access_token", "");
                if (token != null && !token.isEmpty()) {
                    intent = new Intent(PostDetailActivity.this, ReportActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("postId", postId);
                    bundle.putString("userId", "");
                    intent.putExtras(bundle);
                } else {
                    intent = new Intent(PostDetailActivity.this, LoginActivity.class);
                }
                startActivity(intent);
            }
        });

        popWindowUtil.getWeChatFriends().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //关闭弹窗
                popWindowUtil.dismissPop();

                //分享至微信好友
                postRequestSharePost(false);
            }
        });

        popWindowUtil.getWeChatFriendsCircle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //关闭弹窗
                popWindowUtil.dismissPop();

                //分享至微信朋友圈
                postRequestSharePost(true);
            }
        });

        popWindowUtil.getPostDel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //关闭弹窗
                popWindowUtil.dismissPop();

                //删除帖子
                showDelPostDialog();
            }
        });
    }

    /**
     * Asks the server for share data first; the WeChat share starts only after a code 10000 reply.
     */
    private void postRequestSharePost(boolean isToFriendCircle) {
        Map<String, Object> paramsSharePostMap = new HashMap<>();
        paramsSharePostMap.put("post_id", postId);
        OkHttpUtils.get().post(PostDetailActivity.this, getSharedPreferences("UserInformation", MODE_PRIVATE).getString("access_token", ""), "https://api.app-backend.example/appapi/community/share-post", paramsSharePostMap, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String errorMessage) {
                super.onFailure(statusCode, errorMessage);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                try {
                    // The reply is re-parsed from its string to read code and, on success, parsed
                    // again by Gson into DataSharePost, whose own code is then checked.
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    int code = jsonObject.getInt("code");
                    if (code == 10000) {
                        DataSharePost dataSharePost = new Gson().fromJson(String.valueOf(response), DataSharePost.class);
                        if (dataSharePost.getCode() == 10000) {
                            // An isToFriendCircle of true shares to the WeChat timeline and false
                            // shares to a friend, matching the two menu entries that call this
                            // method.
                            DataSharePost.DataDTO data = dataSharePost.getData();
                            //分享至微信好友或朋友圈
                            new WechatShareTool(PostDetailActivity.this).shareUrl(data, isToFriendCircle);
                        }
                    } else {
                        // Any other code shows the server's msg; a reply missing code or msg
                        // raises JSONException, which is rethrown unchecked from the callback.
                        String msg = jsonObject.getString("msg");
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    //显示软键盘
    private void showSoftKeyboard() {
        // Order matters: the input bar is made visible before requestFocus, because a view that is
        // GONE cannot take focus.
        mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
        mViewBinding.inputPostCommentLayout.postCommentLayout.setVisibility(View.GONE);
        mViewBinding.inputPostCommentLayout.likeNumLayout.likeNumRoot.setVisibility(View.GONE);
        mViewBinding.inputPostCommentLayout.inputLayout.setVisibility(View.VISIBLE);

        //键盘展开
        KeyboardUtils.showSoftInput(this);
        mViewBinding.inputPostCommentLayout.inputEdit.requestFocus();
    }

    //显示软键盘 CommentWindow
    private void showSoftKeyboardCommentWindow() {
        // The page dim layer is also turned on so the area above the popup stays dimmed while
        // typing.
        inputLayout.setVisibility(View.VISIBLE);
        mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
        popShowBg.setVisibility(View.VISIBLE);
        postCommentLayout.setVisibility(View.GONE);

        //键盘展开
        KeyboardUtils.showSoftInput(this);
        inputEdit.requestFocus();
    }

    //关闭软键盘 PostDetail
    private void closeSoftKeyboard() {
        // Resets the state to 0 so the next use of the collapsed bar posts a top-level comment,
        // and restores the default hint that reply prompts replaced.
        isGroupComment = 0;
        mViewBinding.inputPostCommentLayout.likeNumLayout.likeNumRoot.setVisibility(View.VISIBLE);
        mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
        mViewBinding.inputPostCommentLayout.inputEdit.setHint(getResources().getText(R.string.upload_comment));
        mViewBinding.inputPostCommentLayout.inputLayout.setVisibility(View.GONE);
        mViewBinding.inputPostCommentLayout.postCommentLayout.setVisibility(View.VISIBLE);

        //清除焦点
        mViewBinding.inputPostCommentLayout.inputEdit.clearFocus();
        KeyboardUtils.hideSoftInput(this);
    }

    //关闭软键盘 CommentWindow
    private void closeSoftKeyboardCommentWindow() {
        // Sets state 3 rather than 0, so the next send from the popup replies to the thread in
        // refreshDTO; this happens even when the method returns early below.
        isGroupComment = 3;
        // The popup has its own window, so the keyboard is hidden with contentView's window token
        // as well as through KeyboardUtils for the activity.
        InputMethodManager inputMethodManager = (InputMethodManager) DemoApplication.getInstance().getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }

        if (contentView != null) {
            //获取输入法的token  隐藏
            inputMethodManager.hideSoftInputFromWindow(contentView.getWindowToken(), 0);
        }
        KeyboardUtils.hideSoftInput(this);

        // Each popup view is checked because dispatchTouchEvent can call this before any popup has
        // been inflated.
        if (inputEdit != null) {
            inputEdit.setHint(getResources().getText(R.string.upload_comment));
        }
        if (popShowBg != null) {
            popShowBg.setVisibility(View.GONE);
        }
        if (inputLayout != null) {
            inputLayout.setVisibility(View.GONE);
        }
        if (postCommentLayout != null) {
            postCommentLayout.setVisibility(View.VISIBLE);
        }

        //清除焦点
        if (inputEdit != null) {
            inputEdit.clearFocus();
        }
    }

    //显示删除的弹窗
    private void showDelPostDialog() {
        // Inflated confirm dialog: confirming deletes the post, cancelling also closes the
        // more-actions menu.
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View dialogDelPostLayout = layoutInflater.inflate(R.layout.dialog_del_post, null, false);
        TextView cancelSave, sureSave;
        cancelSave = dialogDelPostLayout.findViewById(R.id.cancel_save);
        sureSave = dialogDelPostLayout.findViewById(R.id.sure_save);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setView(dialogDelPostLayout);
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();

        cancelSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                popWindowUtil.dismissPop();
            }
        });

        sureSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();

                //删除帖子
                postDelPost();
            }
        });

        // However the dialog closes, the page dim layer turned on by the more button is hidden.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });
    }

    //显示删除评论的弹窗
    private void showDelCommentDialog(String commentId) {
        // Same pattern as the post dialog, with the comment id captured by the confirm listener;
        // no dismiss listener is set, so the dim layer is left as it was.
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View dialogDelPostLayout = layoutInflater.inflate(R.layout.dialog_del_post_comment, null, false);
        TextView cancelSave, sureSave;
        cancelSave = dialogDelPostLayout.findViewById(R.id.cancel_save);
        sureSave = dialogDelPostLayout.findViewById(R.id.sure_save);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setView(dialogDelPostLayout);
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();

        cancelSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                popWindowUtil.dismissPop();
            }
        });

        sureSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();

                //删除评论
                postDelPostComment(commentId);
            }
        });
    }

    //删除帖子
    public void postDelPost() {
        HashMap<String, Object> paramsDelPostMap = new HashMap<>();
        paramsDelPostMap.put("post_id", postId);
        // Sends only post_id with the stored access token.
        OkHttpUtils.get().post(PostDetailActivity.this, getSharedPreferences("UserInformation", MODE_PRIVATE).getString("access_token", ""), "https://api.app-backend.example/appapi/community/del-post", paramsDelPostMap, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String errorMessage) {
                super.onFailure(statusCode, errorMessage);
            }

            //帖子删除成功
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);

                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    int code = jsonObject.getInt("code");
                    // On success both EventBus events are posted before finish closes this screen,
                    // so subscribers see them while it is still open.
                    if (code == 10000) {
                        //通知个人主页刷新黑名单
                        EventBus.getDefault().post(new EventAddBlackNotice(true));
                        //帖子删除成功，返回上一级并刷新帖子列表
                        EventBus.getDefault().post(new EventDelPost(true));
                        showToast("删除成功");
                        finish();
                    } else {
                        String msg = jsonObject.getString("msg");
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }
    //删除评论
    public void postDelPostComment(String commentId) {
        // Deletes by comment_id alone; the post id is not sent.
        HashMap<String, Object> paramsDelPostMap = new HashMap<>();
        paramsDelPostMap.put("comment_id", commentId);
        OkHttpUtils.get().post(PostDetailActivity.this, getSharedPreferences("UserInformation", MODE_PRIVATE).getString("access_token", ""), "https://api.app-backend.example/appapi/community/delete-post-comment", paramsDelPostMap, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String errorMessage) {
                super.onFailure(statusCode, errorMessage);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    int code = jsonObject.getInt("code");
                    if (code == 10000) {
                        showToast("删除成功");

                        // After success the page counters reload, the adapter is notified through
                        // notyPostComment(true), and the popup thread is refetched if one has been
                        // opened.
                        getRequestPostDetail();
                        postDetailAdapter.notyPostComment(true);

                        if (refreshDTO != null) {
                            getPostSeeMoreComment(refreshDTO);
                        }
                    } else {
                        String msg = jsonObject.getString("msg");
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    /**
     * Loads the post's counters, like and collect flags and ownership; it is where those page
     * states are set from the server, and like, collect and comment writes call it again to
     * resync.
     */
    private void getRequestPostDetail() {
        SharedPreferences userInformation = getSharedPreferences("UserInformation", MODE_PRIVATE);
        String token = userInformation.getString("access_token", "");

        String url = "https://api.app-backend.example/appapi/community/post-detail";
        HashMap<String, String> paramsPostDetail = new HashMap<>();
        paramsPostDetail.put("post_id", postId);
        OkHttpUtils.get().get(PostDetailActivity.this, url, token, paramsPostDetail, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String errorMessage) {
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                try {
                    // Unlike the other handlers, code is read straight from the response without
                    // re-parsing it.
                    int code = response.getInt("code");
                    if (code == 10000) {
                        DataPostDetail dataPostDetail = new Gson().fromJson(String.valueOf(response), DataPostDetail.class);
                        //帖子项
                        mViewBinding.inputPostCommentLayout.likeNumLayout.postCommentNum.setText(dataPostDetail.getData().getCommentNum());

                        likeNum = dataPostDetail.getData().getLikeNum();
                        // Counts of ten thousand or more use the server's formatted string, e.g.
                        // "12345" shows getLikeNumFormat() while "9999" is shown as is; a
                        // non-numeric count throws NumberFormatException, which the JSONException
                        // handler does not catch.
                        if (Integer.parseInt(likeNum) >= 10000) {
                            mViewBinding.inputPostCommentLayout.likeNumLayout.postLikeNum.setText(dataPostDetail.getData().getLikeNumFormat());
                        } else {
                            mViewBinding.inputPostCommentLayout.likeNumLayout.postLikeNum.setText(likeNum);
                        }
                        // Overwrites the flag flipped on click, so the server's value decides the
                        // next like or cancel request.
                        isLike = dataPostDetail.getData().isIsLike();
                        if (isLike) {
                            mViewBinding.inputPostCommentLayout.likeNumLayout.postLikeTag.setImageResource(R.drawable.like_success);
                            mViewBinding.inputPostCommentLayout.likeNumLayout.postLikeNum.setTextColor(getResources().getColor(R.color.color_1BC1C3));
                        } else {
                            mViewBinding.inputPostCommentLayout.likeNumLayout.postLikeTag.setImageResource(R.drawable.like_cancel);
                            mViewBinding.inputPostCommentLayout.likeNumLayout.postLikeNum.setTextColor(getResources().getColor(R.color.color_1B2123));
                        }

                        //是否收藏
                        isCollect = dataPostDetail.getData().getIsCollect();
                        // 0 shows the uncollected icon and grey count; any other value counts as
                        // collected.
                        if (isCollect == 0) {
                            mViewBinding.inputPostCommentLayout.likeNumLayout.postCollectTag.setImageResource(R.drawable.collect_cancel);
                            mViewBinding.inputPostCommentLayout.likeNumLayout.postCollectNum.setTextColor(getResources().getColor(R.color.color_1B2123));
                        } else {
                            mViewBinding.inputPostCommentLayout.likeNumLayout.postCollectTag.setImageResource(R.drawable.collect_success);
                            mViewBinding.inputPostCommentLayout.likeNumLayout.postCollectNum.setTextColor(getResources().getColor(R.color.color_1BC1C3));
                        }
                        mViewBinding.inputPostCommentLayout.likeNumLayout.postCollectNum.setText(dataPostDetail.getData().getCollectNum());

                        // ifSelf 1 gives the menu delete and share entries; any other value gives
                        // report and share.
                        if (dataPostDetail.getData().getIfSelf() == 1) {
                            popWindowUtil.showDelPostAndWeChatShare();
                        } else {
                            popWindowUtil.showReportPostAndWeChatShare();
                        }

                    } else {
                        // A failing code shows msg and hides the whole list.
                        String msg = response.getString("msg");
                        showToast(msg);

                        mViewBinding.postDetailView.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }

                // Reached after either branch, but not when an exception escaped above.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Fetches the first page of replies under one top-level comment, using its id as belong_id;
     * pageSize is sent empty.
     */
    private void getPostSeeMoreComment(DataPostCommentList.DataDTO.ListDTO dataDTO) {
        HashMap<String, String> commentChildParams = new HashMap<>();
        commentChildParams.put("post_id", postId);
        commentChildParams.put("belong_id", dataDTO.getId());
        commentChildParams.put("page", "1");
        commentChildParams.put("pageSize", "");

        String url = "https://api.app-backend.example/appapi/community/comment-child-list";
        SharedPreferences userInformation = getSharedPreferences("UserInformation", MODE_PRIVATE);
        String token = userInformation.getString("access_token", "");
        OkHttpUtils.get().get(PostDetailActivity.this, url, token, commentChildParams, new GsonResponseHandler<DataReplyComment>() {
            @Override
            public void onFailure(int statusCode, String errorMessage) {
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, DataReplyComment dataReplyComment) {

                // A new adapter and layout manager are built on every fetch, so refetching after a
                // write rebuilds the list from scratch.
                seeAllCommentAdapter = new SeeAllCommentAdapter(PostDetailActivity.this, dataDTO);
                allCommentView.setLayoutManager(new LinearLayoutManager(PostDetailActivity.this, LinearLayoutManager.VERTICAL, false));
                allCommentView.setAdapter(seeAllCommentAdapter);

                List<DataReplyComment.DataDTO.ReplyListDTO> replyList = dataReplyComment.getData().getReplyList();
                seeAllCommentAdapter.setReplyCommentList(replyList);
                // The total counts only the replies in this returned page, e.g. 12 returned
                // replies show 12条回复.
                commentTotalNum.setText(replyList.size() + "条回复");
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);

                seeAllCommentAdapter.setItemListener(new SeeAllCommentAdapter.OnClickItemListener() {
                    @Override
                    public void allCommentParentComment(DataReplyComment.DataDTO.ReplyListDTO replyDTO) {
                        // Replying from a parent row sets state 5, which sends only that row's
                        // belong_id, so the reply goes to the thread itself.
                        isGroupComment = 5;
                        allCommentParentComment = replyDTO;
                        if (!commentBelongId.equals(replyDTO.getBelongId())) {
                            inputEdit.setText("");
                            commentBelongId = replyDTO.getBelongId();
                        }
                        //显示评论框和阴影
                        inputEdit.setHint("回复 " + replyDTO.getNickname() + ":");
                        showSoftKeyboardCommentWindow();
                    }

                    @Override
                    public void allCommentChildComment(DataReplyComment.DataDTO.ReplyListDTO replyDTO) {
                        // Replying from a child row sets state 4, which sends its belong_id and
                        // its own id as parent_id.
                        isGroupComment = 4;
                        allCommentChildComment = replyDTO;

                        if (!commentBelongId.equals(replyDTO.getBelongId())) {
                            inputEdit.setText("");
                            commentBelongId = replyDTO.getBelongId();
                        }
                        //显示评论框和阴影
                        inputEdit.setHint("回复 " + replyDTO.getNickname() + ":");
                        showSoftKeyboardCommentWindow();
                    }

                    @Override
                    public void delCommentParentComment(DataReplyComment.DataDTO.ReplyListDTO replyDTO) {

                    }

                    @Override
                    public void delCommentChildComment(DataReplyComment.DataDTO.ReplyListDTO replyDTO) {
                        // Child deletion reuses the page's confirmation dialog, whose success path
                        // refetches this thread.
                        showDelCommentDialog(replyDTO.getId());
                    }
                });
            }
        });
    }

    //点赞/取消点赞
    private void postDoLikeOrCancelLike(String url, HashMap<String, Object> likeOrCancelLike, boolean like) {
        // The loading overlay covers the screen while the request runs; both callbacks hide it.
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);

        SharedPreferences userInformation = getSharedPreferences("UserInformation", MODE_PRIVATE);
        String token = userInformation.getString("access_token", "");
        OkHttpUtils.get().post(PostDetailActivity.this, token, url, likeOrCancelLike, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String errorMessage) {
                super.onFailure(statusCode, errorMessage);

                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                try {
                    int code = response.getInt("code");
                    if (code == 10000) {
                        // like picks the icon only when the server returns 10000; other codes show
                        // msg and leave the icon as it was.
                        if (like) {
                            mViewBinding.inputPostCommentLayout.likeNumLayout.postLikeTag.setImageResource(R.drawable.like_success);
                            mViewBinding.inputPostCommentLayout.likeNumLayout.postLikeNum.setTextColor(getResources().getColor(R.color.color_1BC1C3));
                        } else {
                            mViewBinding.inputPostCommentLayout.likeNumLayout.postLikeTag.setImageResource(R.drawable.like_cancel);
                            mViewBinding.inputPostCommentLayout.likeNumLayout.postLikeNum.setTextColor(getResources().getColor(R.color.color_999DAE));
                        }
                    } else {
                        String msg = response.getString("msg");
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }

                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                // The event is posted and the detail reloaded after any parsed reply, even when
                // the code was not 10000, so the reload brings isLike and the icon back in line
                // with the server.
                EventBus.getDefault().post(new LikePostEvent(like, postId));

                //刷新页面
                getRequestPostDetail();
            }
        });
    }

    //收藏/取消收藏
    private void getRequestCollectOrCancelCollect(String uri, HashMap<String, String> collectOrCollectCancel) {
        // Success, whatever its code, reloads the detail, which sets the icon and isCollect from
        // the server; a failure does nothing, leaving the icon swapped on click.
        OkHttpUtils.get().get(PostDetailActivity.this, uri, getSharedPreferences("UserInformation", MODE_PRIVATE).getString("access_token", ""), collectOrCollectCancel, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String errorMessage) {
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                getRequestPostDetail();
            }
        });
    }

    //发表评论
    private void postRequestComment(HashMap<String, Object> paramsPostCommentMap) {
        // Null or empty text stops here with no request and no message, so sending an empty box
        // only clears and closes the input.
        if (commentContent == null || commentContent.isEmpty()) {
            return;
        }

        OkHttpUtils.get().post(PostDetailActivity.this, getSharedPreferences("UserInformation", MODE_PRIVATE).getString("access_token", ""), "https://api.app-backend.example/appapi/community/user-comment", paramsPostCommentMap, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String errorMessage) {
                super.onFailure(statusCode, errorMessage);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    int code = jsonObject.getInt("code");
                    // Success reloads the counters, notifies the adapter and refetches the thread
                    // in refreshDTO; other codes show the server's msg.
                    if (code == 10000) {
                        getRequestPostDetail();
                        postDetailAdapter.notyPostComment(true);

                        if (refreshDTO != null) {
                            getPostSeeMoreComment(refreshDTO);
                        }
                    } else {
                        String msg = jsonObject.getString("msg");
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    private void animation(Float start, Float end) {


    }

    //过滤表情
    private boolean isAllowedChar(char codePoint) {
        // Accepts 0x0, tab, line feed, carriage return, 0x20 to 0xD7FF and 0xE000 to 0xFFFD; other
        // control characters, 0xFFFE, 0xFFFF and the surrogate halves 0xD800 to 0xDFFF fail.
        // Because a char is one UTF-16 unit, a character above U+FFFF arrives as two surrogate
        // halves and is rejected.
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) || (codePoint == 0xD) ||
                ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) ||
                ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }

}
