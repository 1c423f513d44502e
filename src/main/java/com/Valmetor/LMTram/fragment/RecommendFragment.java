/*
 * Shows a vertically paged feed of recommended videos that is fetched page by page from the
 * server. It plays the page that becomes selected and releases the page left behind, and it offers
 * a bottom popup for reading, posting, replying to and deleting comments. Each fetch sets list to
 * the latest page and appends it to videoList, which playVideo and upDataComment index by
 * mCurrentPosition. Share, report and delete actions go through popWindowUtil and act on postId
 * and data, which shareVideoListener sets. The comment popup acts on postAndVideoId and on
 * isGroupComment, which decides whether a new comment is a top-level comment or a reply. Playback
 * resumes only while both visibility flags are true. The EventBus subscription made in onCreate
 * triggers a list refresh and is removed in onDestroy.
 */
package com.Valmetor.LMTram.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.DemoApplication;
import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.adapter.RecommendVideoAdapter;
import com.Valmetor.LMTram.adapter.RecommendVideoCommentAdapter;
import com.Valmetor.LMTram.base.BaseFragment;
import com.Valmetor.LMTram.data.DataRecommendVideoList;
import com.Valmetor.LMTram.data.DataSharePost;
import com.Valmetor.LMTram.data.DataVideoChildCommentList;
import com.Valmetor.LMTram.data.DataVideoCommentList;
import com.Valmetor.LMTram.databinding.FragmentRecommendBinding;
import com.Valmetor.LMTram.login.LoginActivity;
import com.Valmetor.LMTram.personalhomepage.event.EventAddBlackNotice;
import com.Valmetor.LMTram.postdetail.ReportActivity;
import com.Valmetor.LMTram.tool.KeyboardUtils;
import com.Valmetor.LMTram.tool.MyLayoutManager;
import com.Valmetor.LMTram.tool.OnViewPagerListener;
import com.Valmetor.LMTram.tool.PopWindowUtil;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.LogUtils;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.Valmetor.LMTram.video.view.SampleCoverVideo;
import com.Valmetor.LMTram.wxshare.WechatShareTool;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment whose layout binding provides the feed list, the loading overlay, the retry button, the
 * no-data view and the dimming layer behind popups.
 */
public class RecommendFragment extends BaseFragment<FragmentRecommendBinding> {

    /**
     * Created again on every refresh and only appended to on load-more, so its item listeners must
     * be attached again each time it is created.
     */
    private RecommendVideoAdapter recommendVideoAdapter;
    /**
     * Snaps the list one page at a time and reports page selection and release through the
     * listener set in initListener.
     */
    private MyLayoutManager myLayoutManager;
    private PopWindowUtil popWindowUtil;
    private ImageView closeComment, userImg, loading;
    private RecyclerView allCommentView;
    /**
     * Holds only the most recently fetched page; on a refresh the adapter is constructed with this
     * same list instance, and postDelPost removes the deleted post from it.
     */
    private List<DataRecommendVideoList.DataDTO> list;
    private LinearLayout postCommentLayout, inputLayout;
    private EditText inputEdit;
    private RelativeLayout loadingRoot;
    private View popShowBg;
    private TextView inputTextNum;
    /**
     * One-based page number; it is incremented before a load-more request and decremented again
     * when that request fails or returns nothing, so a retry asks for the same page.
     */
    private int page = 1;
    private TextView commentSend, commentTotalNum, userName;
    /**
     * commentContent mirrors the comment input, postId is the post targeted by share, report and
     * delete, and postAndVideoId is the post whose comments are open.
     */
    private String commentContent = "", postId, postAndVideoId;
    private int isGroupComment = 0;  //1 一级评论回复  2 二级评论回复
    /**
     * The top-level comment being replied to when isGroupComment is 1.
     */
    private DataVideoCommentList.DataDTO.ListDTO groupReplyList;
    /**
     * The child reply being answered when isGroupComment is 2.
     */
    private DataVideoChildCommentList.DataDTO.ReplyListDTO childReplyList;

    /**
     * Root view of the most recently opened comment popup; showPopVideoComment rebinds all popup
     * fields from it each time it is called.
     */
    private View contentView;
    private RecommendVideoCommentAdapter videoCommentAdapter;
    /**
     * Every page fetched since the last refresh, in display order, so an adapter position can be
     * used directly as an index into it.
     */
    private List<DataRecommendVideoList.DataDTO> videoList = new ArrayList<>();
    /**
     * Set when a comment is posted so that the next comment-list load bumps the visible comment
     * count once.
     */
    private boolean isRefreshingComment = false;
    /**
     * currentVisible comes from setUserVisibleHint and circlePageVisible from
     * setCirclePageVisibleHint; video resumes only while both are true.
     */
    private boolean currentVisible, circlePageVisible;
    /**
     * Position of the selected or commented page, or -1 before any page has been selected.
     */
    private int mCurrentPosition = -1;
    /**
     * Player of the page started most recently, used to restart playback when the fragment becomes
     * visible again.
     */
    private SampleCoverVideo sampleCoverVideo;
    /**
     * Last position released, so a repeated release callback for the same page is ignored.
     */
    private int lastPosition = -1;
    private int lastSelect = -1;
    private ConstraintLayout noDataRoot;
    /**
     * The post chosen through the share popup, which postDelPost removes after a successful
     * delete.
     */
    private DataRecommendVideoList.DataDTO data;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for EventAddBlackNotice so that getBlack can refresh the feed; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void initView() {
        // The loading overlay stays up until the first feed response arrives.
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        Glide.with(getContext()).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);
        myLayoutManager = new MyLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        popWindowUtil = new PopWindowUtil(getActivity());
        popWindowUtil.onDismissListener(mViewBinding.popShowBgLayout);
        // initListener registers on myLayoutManager and on the popup views, so both objects must
        // exist before this call.
        initListener();

        //刷新
        mViewBinding.homePage.homeUiRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mViewBinding.homePage.homeUiRefreshLayout.setEnableAutoLoadMore(true);

        //刷新
        mViewBinding.homePage.homeUiRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getRequestRecommendVideo(true);
        });

        //加载更多
        mViewBinding.homePage.homeUiRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getRequestRecommendVideo(false);
        });

        // First load runs as a refresh, which resets page to 1.
        getRequestRecommendVideo(true);
    }

    @Override
    protected void initData() {
        // Tapping the dim layer outside a popup only hides the soft keyboard when it is showing.
        mViewBinding.popShowBgLayout.popShowBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //软键盘显示时关闭软键盘
                if (KeyboardUtils.isSoftInputVisible(getActivity())) {
                    closeSoftKeyboard();
                }

            }
        });

        // Retry button shown after a failed fetch; it hides itself, shows the loading overlay and
        // reloads from page 1.
        mViewBinding.againHttp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.againHttp.setVisibility(View.GONE);
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
                getRequestRecommendVideo(true);
            }
        });
    }

    private void initListener() {
        //滑动监听
        myLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Picks which attached child holds the outgoing page: child 0 when paging forward
                // and child 1 when paging back.
                int index = 0;
                if (isNext) {
                    index = 0;
                } else {
                    index = 1;
                }
                // The layout manager can report the same release more than once, and releasing
                // twice would act on the wrong child.
                if (lastPosition == position) {
                    return;
                }

                lastPosition = position;
                releaseVideo(index);
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // After snapping, the selected page is the first attached child, so playVideo
                // always looks at child 0.
                mCurrentPosition = position;
                lastSelect = position;
                playVideo(0);

            }
        });

        //举报
        popWindowUtil.getPostReport().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindowUtil.dismissPop();
                // An empty stored access token counts as logged out and sends the user to the
                // login screen instead of the report screen.
                SharedPreferences userInformation = getActivity().getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                String access_token = userInformation.getString("access_token", "");
                Intent intent;
                if (access_token == null || access_token.isEmpty()) {
                    //未登录
                    intent = new Intent(getActivity(), LoginActivity.class);

                } else {
                    //已登录
                    intent = new Intent(getActivity(), ReportActivity.class);

                    //传递数据
                    Bundle bundle = new Bundle();
                    // The report targets the post chosen in shareVideoListener; the user id is
                    // left empty because a post, not a user, is being reported.
                    bundle.putString("postId", postId);
                    bundle.putString("userId", "");
                    intent.putExtras(bundle);

                }
                startActivity(intent);
            }
        });

        //微信分享
        popWindowUtil.getWeChatFriends().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindowUtil.dismissPop();
                // false and true select the two share targets through the isShareFriendCircle flag
                // of postRequestSharePost.
                postRequestSharePost(false);

            }
        });

        //微信分享
        popWindowUtil.getWeChatFriendsCircle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindowUtil.dismissPop();
                postRequestSharePost(true);

            }
        });

        //删除帖子
        popWindowUtil.getPostDel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindowUtil.dismissPop();
                // Deletion itself waits for confirmation in the dialog.
                showDelPostDialog();


            }
        });

        //取消操作
        popWindowUtil.getCancelAction().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindowUtil.dismissPop();
            }
        });

    }

    /**
     * Builds a confirm dialog for deleting postId; cancel closes the dialog and the popup, confirm
     * calls postDelPost, and any dismissal hides the dim layer.
     */
    private void showDelPostDialog() {
        //Dialog
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_del_post, null, false);
        TextView cancelSave = dialogView.findViewById(R.id.cancel_save);
        TextView sureSave = dialogView.findViewById(R.id.sure_save);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(dialogView);

        AlertDialog saveDialog = builder.create();
        saveDialog.show();

        cancelSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDialog.dismiss();
                popWindowUtil.dismissPop();
            }
        });

        sureSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDialog.dismiss();
                postDelPost();

            }
        });

        // Dialog关闭时隐藏背景遮罩
        saveDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);


            }
        });
    }

    /**
     * Deletes the post held in postId; on success it notifies subscribers, removes data from list
     * and redraws the adapter.
     */
    public void postDelPost() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("post_id", postId);
        OkHttpUtils.get().post(getActivity(), getContext().getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""), "https://api.community.example/appapi/community/del-post", params, new JsonResponseHandler() {
            @Override
            public void onFailure(int code, String error_msg) {
                super.onFailure(code, error_msg);

            }

            @Override
            public void onSuccess(int code, JSONObject response) {
                super.onSuccess(code, response);
                // Any body code other than 10000 is treated as a failure and its msg is shown.
                if (response.optInt("code") != 10000) {
                    showToast(response.optString("msg"));
                    return;
                }
                //通知刷新列表
                EventBus.getDefault().post(new EventAddBlackNotice(true));
                showToast("删除成功");
                list.remove(data);
                recommendVideoAdapter.notifyDataSetChanged();

            }
        });

    }

    /**
     * Asks the server for share data for postId and, on a body code of 10000, hands the returned
     * data to WechatShareTool with the chosen target.
     */
    private void postRequestSharePost(boolean isShareFriendCircle) {
        Map<String, Object> params = new HashMap<>();
        params.put("post_id", postId);
        OkHttpUtils.get().post(getActivity(), getContext().getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""), "https://api.community.example/appapi/community/share-post", params, new JsonResponseHandler() {
            @Override
            public void onFailure(int code, String error_msg) {
                super.onFailure(code, error_msg);
            }

            @Override
            public void onSuccess(int code, JSONObject response) {
                super.onSuccess(code, response);
                try {
                    // The response is turned into a string and parsed again so that a missing code
                    // or msg throws JSONException.
                    JSONObject responseJson = new JSONObject(String.valueOf(response));
                    int code1 = responseJson.getInt("code");
                    if (code1 == 10000) {
                        DataSharePost sharePostBean = new Gson().fromJson(String.valueOf(response), DataSharePost.class);

                        if (sharePostBean.getCode() == 10000) {
                            //分享
                            DataSharePost.DataDTO data = sharePostBean.getData();
                            WechatShareTool wechatShareTool = new WechatShareTool(getActivity());
                            wechatShareTool.shareUrl(data, isShareFriendCircle);

                        }

                    } else {
                        showToast(responseJson.getString("msg"));

                    }
                } catch (JSONException e) {
                    // A malformed body is rethrown as an unchecked exception.
                    throw new RuntimeException(e);
                }
            }
        });
    }

    //释放
    private void releaseVideo(int index) {
        final View itemView = mViewBinding.homePage.recyclerView.getChildAt(index);
        SampleCoverVideo gsyVideoPlayer = itemView.findViewById(R.id.recommend_video);
        ImageView videoCoverImg = itemView.findViewById(R.id.video_cover_img);
        videoCoverImg.setVisibility(View.VISIBLE);
        gsyVideoPlayer.release();

    }

    //播放
    private void playVideo(int index) {
        // Starts the page in child index: it hides the cover, sets up the expand and collapse
        // text, hides the follow tag when it does not apply, then starts looping playback.
        final View itemView = mViewBinding.homePage.recyclerView.getChildAt(index);
        sampleCoverVideo = itemView.findViewById(R.id.recommend_video);
        ImageView videoCoverImg = itemView.findViewById(R.id.video_cover_img);
        ImageView videoFollowTag = itemView.findViewById(R.id.video_follow_tag);
        TextView videoContent = itemView.findViewById(R.id.video_content);
        TextView textExpand = itemView.findViewById(R.id.text_expand);
        videoCoverImg.setVisibility(View.GONE);
        //默认展开
        videoContent.setMaxLines(Integer.MAX_VALUE);
        // Posting to the main looper defers the check until after layout, when getLineCount is
        // valid; for example, 5 lines shows the toggle and, if the toggle reads expand, clamps the
        // text to 2 lines.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                int lineCount = videoContent.getLineCount();

                LogUtils.d("rec videoContent: " + videoContent.getText());
                LogUtils.d("rec lineCount: " + lineCount);
                String toString = textExpand.getText().toString();

                // Text shorter than 3 lines needs no toggle.
                if (lineCount < 3) {
                    textExpand.setVisibility(View.GONE);

                } else {
                    textExpand.setVisibility(View.VISIBLE);

                    if (toString.equals("收起")) {
                        videoContent.setMaxLines(Integer.MAX_VALUE);
                    } else if (toString.equals("展开")) {
                        videoContent.setMaxLines(2);


                    }
                }
            }
        });

        // Flips between the full text and 2 lines and swaps the toggle label to match.
        textExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (textExpand.getText().toString().equals("展开")) {
                    textExpand.setText("收起");
                    videoContent.setMaxLines(Integer.MAX_VALUE);

                } else {
                    textExpand.setText("展开");
                    videoContent.setMaxLines(2);


                }


            }
        });

        // Reads videoList at mCurrentPosition, which only matches the adapter because a refresh
        // clears videoList before refilling it.
        boolean is_follow = videoList.get(mCurrentPosition).isHasConcern();
        Integer isSlef = videoList.get(mCurrentPosition).getIfSelf();

        // The follow tag is hidden when the user already follows the author or the post is the
        // user's own (ifSelf equal to 1).
        if (is_follow || isSlef == 1) {
            videoFollowTag.setVisibility(View.GONE);
        }

        // A page that is already playing is left alone instead of being restarted.
        if (sampleCoverVideo.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {
            return;
        }
        sampleCoverVideo.setLooping(true);
        sampleCoverVideo.startPlayLogic();


    }

    /**
     * Fetches one feed page; a refresh resets page to 1, a load-more increments it, for example
     * from 3 to 4, and a failed or empty load-more sets it back to 3.
     */
    private void getRequestRecommendVideo(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("page", String.valueOf(page));
        OkHttpUtils.get().get(getActivity(), "https://api.community.example/appapi/community/recommend-video-list", getContext().getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""), stringStringHashMap, new JsonResponseHandler() {
            @Override
            public void onFailure(int code, String error_msg) {
                super.onFailure(code, error_msg);
                // Failure shows a timeout toast and the retry button and ends whichever refresh or
                // load-more animation is running.
                showToast("网络连接超时");
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                mViewBinding.againHttp.setVisibility(View.VISIBLE);
                if (isRefresh) {
                    mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
                } else {
                    mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(false);
                    page--;

                }
            }

            @Override
            public void onSuccess(int code, JSONObject response) {
                super.onSuccess(code, response);
                try {
                    JSONObject responseJson = new JSONObject(String.valueOf(response));
                    int code1 = responseJson.getInt("code");
                    if (code1 == 10000) {
                        mViewBinding.homePage.recyclerView.setVisibility(View.VISIBLE);
                        mViewBinding.noData.noDataRoot.setVisibility(View.GONE);
                        DataRecommendVideoList recommendVideo = new Gson().fromJson(String.valueOf(response), DataRecommendVideoList.class);
                        // The new page replaces list; videoList gets it appended, after being
                        // cleared on a refresh.
                        list = recommendVideo.getData();
                        if (list != null && list.size() > 0) {
                            // videoList is kept non-null before addAll.
                            if (videoList == null) {
                                videoList = new ArrayList<>();

                            }

                            //刷新时列表重建，清除旧数据保持位置一致
                            if (isRefresh) {
                                videoList.clear();
                            }
                            videoList.addAll(list);


                        }

                        if (list != null && list.size() > 0) {

                            // A load-more with an existing adapter appends; a refresh, or a first
                            // page with no adapter yet, builds a new adapter, attaches the layout
                            // manager and rewires its click callbacks.
                            if (!isRefresh && recommendVideoAdapter != null) {
                                recommendVideoAdapter.addData(list);


                            } else {
                                recommendVideoAdapter = new RecommendVideoAdapter(getContext(), list);
                                mViewBinding.homePage.recyclerView.setLayoutManager(myLayoutManager);
                                mViewBinding.homePage.recyclerView.setAdapter(recommendVideoAdapter);
                                adapterClickDealWith();
                            }

                            if (isRefresh) {
                                mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                            } else {
                                mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(true);

                            }
                        } else {
                            // An empty first page shows the no-data view; an empty later page sets
                            // page back and stops further load-more.
                            if (isRefresh) {
                                mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                                mViewBinding.noData.noDataRoot.setVisibility(View.VISIBLE);
                                mViewBinding.homePage.recyclerView.setVisibility(View.GONE);
                            } else {
                                page--;
                                mViewBinding.homePage.homeUiRefreshLayout.finishLoadMoreWithNoMoreData();

                            }
                        }

                    } else {
                        // A non-10000 code shows the server msg, sets page back on load-more and
                        // swaps the list for the no-data view.
                        showToast(responseJson.getString("msg"));
                        if (isRefresh) {
                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
                        } else {
                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(false);
                            page--;
                        }
                        mViewBinding.homePage.recyclerView.setVisibility(View.GONE);
                        mViewBinding.noData.noDataRoot.setVisibility(View.VISIBLE);

                    }

                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }

                // Runs after every successful response, so the loading overlay is hidden whichever
                // branch ran.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);

            }
        });

    }

    /**
     * Attaches this fragment's handlers to the item callbacks of the current
     * recommendVideoAdapter; it must run after each new adapter is created.
     */
    private void adapterClickDealWith() {
        recommendVideoAdapter.setCommendItemListener(new RecommendVideoAdapter.OnClickCommendItemListener() {

            @Override
            public void commendListener(DataRecommendVideoList.DataDTO data, int position) {

                // Stores the post and its position before opening the popup, because the comment
                // requests and upDataComment read these fields.
                postAndVideoId = data.getId();
                mCurrentPosition = position;
                showPopVideoComment(data);

            }

            @Override
            public void videoLikeListener(List<DataRecommendVideoList.DataDTO> data, int position) {

                // Updates only the like count view of the tapped page, without redrawing the whole
                // item.
                RecyclerView.ViewHolder likeViewHolder = mViewBinding.homePage.recyclerView.findViewHolderForAdapterPosition(position);
                View view = likeViewHolder.itemView;
                TextView videoLikeTextNum = view.findViewById(R.id.video_like_num);

                String likeNum = data.get(position).getLikeNum();
                // The raw count decides the format: "12345" uses the server's formatted text,
                // while "987" is shown as is.
                int i = Integer.parseInt(likeNum);
                if (i >= 10000) {
                    videoLikeTextNum.setText(data.get(position).getLikeNumFormat());
                } else {
                    videoLikeTextNum.setText(likeNum);

                }


            }

            @Override
            public void shareVideoListener(DataRecommendVideoList.DataDTO data) {
                // Remembers the post for report, share and delete, which act on postId and data
                // after the popup closes.
                postId = data.getId();
                RecommendFragment.this.data = data;

                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
                // The user's own post (ifSelf equal to 1) gets the delete option; other posts get
                // the report option.
                if (data.getIfSelf() == 1) {
                    popWindowUtil.showDelPostAndWeChatShare();
                } else {
                    popWindowUtil.showReportPostAndWeChatShare();
                }
                popWindowUtil.showPop();


            }

            @Override
            public void videoFollowListener(DataRecommendVideoList.DataDTO data, int position) {


            }

        });
    }

    private void showPopVideoComment(DataRecommendVideoList.DataDTO data) {
        //对应的PopWindow的布局文件
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_video_comment_list, null, false);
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
        loadingRoot = contentView.findViewById(R.id.loading_root);
        loading = contentView.findViewById(R.id.loading);
        popShowBg = contentView.findViewById(R.id.pop_show_bg);


        //刷新用户信息
        upDataUserInfo();
        TextView noDataText = contentView.findViewById(R.id.no_data);
        noDataRoot = contentView.findViewById(R.id.no_data_root);
        noDataText.setText("暂无评论");
        String commentNum = data.getCommentNum();
        // A stored count of "0" shows the empty view at once, before the list request returns.
        if (commentNum.equals("0")) {
            noDataRoot.setVisibility(View.VISIBLE);

        } else {
            noDataRoot.setVisibility(View.GONE);

        }

        // The popup uses SOFT_INPUT_ADJUST_NOTHING, so the input row is moved up by a bottom
        // margin equal to the keyboard height.
        KeyboardUtils.registerSoftInputChangedListener(getActivity(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) inputLayout.getLayoutParams();
                layoutParams.setMargins(0, 0, 0, height);
                inputLayout.setLayoutParams(layoutParams);
            }
        });
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the current length against 150; for example, 12 characters
                // reads "12/150".
                commentContent = editable.toString();
                inputTextNum.setText(editable.toString().length() + "" + "/" + "150");
            }
        });


        //加载动画
        Glide.with(getContext()).load(R.drawable.loading).into(loading);
        loadingRoot.setVisibility(View.VISIBLE);
        //PopWindow，创建布局
        int height = (int) getResources().getDimension(R.dimen.dp_580);
        // The fourth argument makes the popup focusable, which lets its EditText receive keyboard
        // input.
        final PopupWindow popupWindow = new PopupWindow(contentView, RadioGroup.LayoutParams.MATCH_PARENT, height, true);
        //设置透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //点击外部不消失
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        //软键盘弹出时不调整布局
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        //添加动画效果
        popupWindow.setAnimationStyle(R.style.SlideDialog);
        //设置方向
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);

        // Closing the popup clears both dim layers and drops any unsent draft.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
                popShowBg.setVisibility(View.GONE);
                commentContent = "";


            }
        });

        //关闭评论弹窗
        closeComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //发布评论
        postCommentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When getFragmentLoginNot returns true the input row opens; otherwise the login
                // screen starts.
                if (getFragmentLoginNot()) {
                    //已登录
                    showSoftKeyboard();

                } else {
                    //未登录
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    getContext().startActivity(intent);

                }

            }
        });

        //发布评论输入框
        commentSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejects the send if any character fails isAllowedChar; empty content passes this
                // check but postRequestComment does not send it.
                HashMap<String, Object> params = new HashMap<>();
                params.put("post_id", postAndVideoId);
                if (commentContent != null && !commentContent.isEmpty()) {
                    for (int i = 0; i < commentContent.length(); i++) {
                        char charAt = commentContent.charAt(i);
                        if (!isAllowedChar(charAt)) {
                            showToast("请勿输入特殊字符及表情");
                            return;
                        }
                    }
                }

                params.put("comment", commentContent);
                // Mode 1 adds the top-level comment id as belong_id; mode 2 adds the reply id as
                // parent_id and that reply's belong id; mode 0 adds neither.
                if (isGroupComment == 1) {
                    params.put("belong_id", groupReplyList.getId());
                } else if (isGroupComment == 2) {
                    params.put("parent_id", childReplyList.getId());
                    params.put("belong_id", childReplyList.getBelongId());
                }
                // The request is made before the input is cleared because setText("") fires
                // afterTextChanged, which empties commentContent, and postRequestComment checks
                // commentContent first.
                postRequestComment(params);
                inputEdit.setText("");
                closeSoftKeyboard();

            }
        });
        //点击背景关闭
        popShowBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //软键盘显示时关闭软键盘
                if (KeyboardUtils.isSoftInputVisible(getActivity())) {
                    closeSoftKeyboard();
                }

                if (inputLayout.getVisibility() == View.VISIBLE) {
                    closeSoftKeyboard();
                }

            }
        });
        // Loads the comments for postAndVideoId into the popup that was just built.
        getRequestVideoComment();

    }

    //显示软键盘
    private void showSoftKeyboard() {
        // Opens the input row: both dim layers are shown, the bottom post bar is hidden and the
        // EditText takes focus.
        inputLayout.setVisibility(View.VISIBLE);
        //开启模糊
        mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);

        popShowBg.setVisibility(View.VISIBLE);
        //使底部不可见
        postCommentLayout.setVisibility(View.GONE);
        KeyboardUtils.showSoftInput(getActivity());
        inputEdit.requestFocus();
    }

    //关闭软键盘
    private void closeSoftKeyboard() {
        // Resets reply mode so the next send is a top-level comment unless a reply is chosen
        // again.
        isGroupComment = 0;
        InputMethodManager imm = (InputMethodManager) DemoApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no input method service the method returns here and leaves the input views as they
        // are.
        if (imm == null) {
            return;
        }
        // Hides the keyboard through the popup window's token and through KeyboardUtils, then
        // restores the default hint and the bottom post bar.
        imm.hideSoftInputFromWindow(contentView.getWindowToken(), 0);
        KeyboardUtils.hideSoftInput(getActivity());
        inputEdit.setHint(getResources().getText(R.string.upload_comment));
        mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);

        //隐藏输入视图
        popShowBg.setVisibility(View.GONE);
        inputLayout.setVisibility(View.GONE);
        postCommentLayout.setVisibility(View.VISIBLE);

        inputEdit.clearFocus();

    }

    //发布评论
    private void postRequestComment(HashMap<String, Object> params) {
        // Sends only non-empty content; the flag makes the next comment-list load bump the page's
        // comment count.
        if (commentContent != null && (!commentContent.isEmpty())) {
            loadingRoot.setVisibility(View.VISIBLE);
            isRefreshingComment = true;
            OkHttpUtils.get().post(getContext(), getContext().getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""), "https://api.community.example/appapi/community/user-comment", params, new JsonResponseHandler() {
                @Override
                public void onFailure(int code, String error_msg) {
                    super.onFailure(code, error_msg);
                    loadingRoot.setVisibility(View.GONE);
                }

                @Override
                public void onSuccess(int code, JSONObject response) {
                    super.onSuccess(code, response);
                    try {
                        JSONObject responseJson = new JSONObject(String.valueOf(response));
                        int code1 = responseJson.getInt("code");
                        if (code1 == 10000) {
                            noDataRoot.setVisibility(View.GONE);
                            // In mode 0 the full list is fetched again; in reply modes only the
                            // child comments are refreshed through the adapter.
                            if (isGroupComment == 0) {
                                //请求一级评论
                                getRequestVideoComment();

                                //刷新一级评论列表
                                if (videoCommentAdapter != null) {
                                    videoCommentAdapter.notifyDataSetChanged();

                                }

                            } else {
                                //刷新二级评论列表
                                if (videoCommentAdapter != null) {
                                    videoCommentAdapter.notifyChildComment();

                                }

                            }


                        } else {
                            showToast(responseJson.getString("msg"));

                        }

                        loadingRoot.setVisibility(View.GONE);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            });

        }
    }


    //获取所有评论
    private void getRequestVideoComment() {
        //获取评论列表
        HashMap<String, String> params = new HashMap<>();
        // Comments are fetched for the post stored when the popup was opened.
        params.put("post_id", postAndVideoId);
        OkHttpUtils.get().get(getContext(), "https://api.community.example/appapi/community/video-comment-list", getContext().getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""), params, new JsonResponseHandler() {
            @Override
            public void onFailure(int code, String error_msg) {
                super.onFailure(code, error_msg);
                loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int code, JSONObject response) {
                super.onSuccess(code, response);

                // Parsed directly with Gson, so there is no JSONException path here.
                DataVideoCommentList videoCommentBean = new Gson().fromJson(String.valueOf(response), DataVideoCommentList.class);
                if (videoCommentBean.getCode() == 10000) {
                    List<DataVideoCommentList.DataDTO.ListDTO> commentList = videoCommentBean.getData().getList();

                    // The comment count is bumped only after a post has just been sent and a page
                    // position is known.
                    if (mCurrentPosition != -1 && isRefreshingComment) {
                        upDataComment();

                    }

                    commentTotalNum.setText("全部评论");
                    if (commentList != null && commentList.size() > 0) {
                        // Each successful load builds a new adapter and re-registers its
                        // listeners. An empty list clears the adapter and shows the no-data view.
                        videoCommentAdapter = new RecommendVideoCommentAdapter(getContext(), commentList);
                        allCommentView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                        allCommentView.setAdapter(videoCommentAdapter);

                        commentAdapterClickListener();


                    } else {
                        // An empty result clears the adapter and shows the no-data view.
                        allCommentView.setAdapter(null);
                        noDataRoot.setVisibility(View.VISIBLE);
                    }

                } else {
                    showToast(videoCommentBean.getMsg());

                }
                loadingRoot.setVisibility(View.GONE);


            }
        });

    }

    //局部刷新评论数据,刷新一个数据
    private void upDataComment() {
        // Takes the count view from child 0, the page showing when the popup opened, and bumps the
        // stored count too; for example, "7" becomes 8 on screen and "8" in videoList.
        View view = mViewBinding.homePage.recyclerView.getChildAt(0);
        TextView itemVideoText = view.findViewById(R.id.video_comment_num);
        int commentNum = Integer.parseInt(videoList.get(mCurrentPosition).getCommentNum());
        commentNum++;
        itemVideoText.setText(commentNum + "");
        videoList.get(mCurrentPosition).setCommentNum(String.valueOf(commentNum));
        // Clearing the flag limits each post to one increment.
        isRefreshingComment = false;

    }

    private void commentAdapterClickListener() {
        // Reply taps set the reply mode, its target and a "Reply to name:" hint before opening
        // input; delete taps ask for confirmation with the comment id.
        videoCommentAdapter.setCommendItemListener(new RecommendVideoCommentAdapter.OnClickCommendItemListener() {
            @Override
            public void groupReplyCommendListener(DataVideoCommentList.DataDTO.ListDTO listDTO) {
                isGroupComment = 1;
                groupReplyList = listDTO;
                inputEdit.setHint("回复 " + listDTO.getNickname() + ":");

                showSoftKeyboard();

            }

            @Override
            public void delGroupReplyCommendListener(DataVideoCommentList.DataDTO.ListDTO item) {
                showDelCommentDialog(item.getId());


            }

            @Override
            public void childReplyCommendListener(DataVideoChildCommentList.DataDTO.ReplyListDTO listDTO) {
                isGroupComment = 2;
                childReplyList = listDTO;
                inputEdit.setHint("回复 " + listDTO.getNickname() + ":");
                showSoftKeyboard();

            }

            @Override
            public void delChildReplyCommendListener(DataVideoChildCommentList.DataDTO.ReplyListDTO item) {
                showDelCommentDialog(item.getId());

            }
        });
    }

    private void upDataUserInfo() {
        // Fills the popup header from the nickname and avatar stored at login; Glide shows the
        // default head while loading or when the URL fails.
        SharedPreferences sharedPreferences1 = getContext().getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String nicknameStr = sharedPreferences1.getString("nickname", "");
        String avatarStr = sharedPreferences1.getString("avatar", "");
        userName.setText(nicknameStr);

        Glide.with(getContext())
                .load(avatarStr + "?v=1.0.1")
                .placeholder(R.mipmap.default_user_head)
                .error(R.mipmap.default_user_head)
                .circleCrop().into(userImg);
    }

    /**
     * Called with the visibility of the enclosing page; playback resumes only if this fragment's
     * own hint is also true, otherwise all video pauses.
     */
    public void setCirclePageVisibleHint(boolean isVisibleToUser) {
        circlePageVisible = isVisibleToUser;

        if (isVisibleToUser && currentVisible) {
            GSYVideoManager.onResume(false);
        } else {
            GSYVideoManager.onPause();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Resumes or pauses the same way, then starts the last player if it is still in its
        // initial, unstarted state.
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.d("RecommendFragment   setUserVisibleHint   isVisibleToUser: " + isVisibleToUser);
        currentVisible = isVisibleToUser;

        if (isVisibleToUser && circlePageVisible) {
            GSYVideoManager.onResume(false);
        } else {
            GSYVideoManager.onPause();
        }

        if (sampleCoverVideo != null) {
            sampleCoverVideo.showHiddenButtonStart();
            LogUtils.d("RecommendFragment  sampleCoverVideo.getCurrentState(): " + sampleCoverVideo.getCurrentState());

            if (sampleCoverVideo.getCurrentState() == GSYVideoView.CURRENT_STATE_NORMAL) {
                sampleCoverVideo.startPlayLogic();
            }
        }


    }


    /**
     * Same dialog flow as post deletion, but confirming deletes the comment with the given id.
     */
    private void showDelCommentDialog(String id) {
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_del_post_comment, null, false);
        TextView cancelSave = dialogView.findViewById(R.id.cancel_save);
        TextView sureSave = dialogView.findViewById(R.id.sure_save);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(dialogView);

        AlertDialog saveDialog = builder.create();
        saveDialog.show();

        cancelSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDialog.dismiss();
                // Cancel also dismisses the share popup.
                popWindowUtil.dismissPop();
            }
        });

        sureSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDialog.dismiss();
                postDelPostComment(id);

            }
        });

        // Dialog关闭时隐藏背景遮罩
        saveDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);


            }
        });
    }

    public void postDelPostComment(String id) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("comment_id", id);
        // Deletes one comment; on success it reloads the top-level list in mode 0, or refreshes
        // the child comments in reply modes.
        OkHttpUtils.get().post(getContext(), getContext().getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""), "https://api.community.example/appapi/community/delete-post-comment", params, new JsonResponseHandler() {
            @Override
            public void onFailure(int code, String error_msg) {
                super.onFailure(code, error_msg);
            }

            @Override
            public void onSuccess(int code, JSONObject response) {
                super.onSuccess(code, response);
                try {
                    JSONObject responseJson = new JSONObject(String.valueOf(response));
                    int code1 = responseJson.getInt("code");
                    if (code1 == 10000) {
                        showToast("删除成功");
                        if (isGroupComment == 0) {
                            //请求一级评论
                            getRequestVideoComment();

                            //刷新一级评论列表
                            if (videoCommentAdapter != null) {
                                videoCommentAdapter.notifyDataSetChanged();

                            }

                        } else {
                            //刷新二级评论列表
                            if (videoCommentAdapter != null) {
                                videoCommentAdapter.notifyChildComment();

                            }

                        }

                    } else {
                        showToast(responseJson.getString("msg"));


                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }

            }
        });
    }

    //刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBlack(EventAddBlackNotice error) {
        // A true flag reloads the feed from page 1; postDelPost sends such an event after deleting
        // a post.
        if (error.isAddBlack()) {
            mViewBinding.homePage.homeUiRefreshLayout.autoRefresh();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d("RecommendFragment   onResume + currentVisible: " + currentVisible);

        // Resumes only if both visibility flags are true, so a hidden tab stays paused.
        if (currentVisible && circlePageVisible) {
            GSYVideoManager.onResume(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.d("RecommendFragment   onPause");
        // Pauses all video whenever the fragment pauses, whatever the visibility flags say.
        GSYVideoManager.onPause();

    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.d("RecommendFragment   onStop");


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d("RecommendFragment   onDestroy");

        // Releases every player and drops the EventBus registration made in onCreate.
        GSYVideoManager.releaseAllVideos();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 判断字符是否为允许输入的普通字符
     *
     * @param codePoint
     * @return 允许时返回true，表情等特殊字符返回false
     */
    private static boolean isAllowedChar(char codePoint) {
        // Allows tab, line feed, carriage return and ordinary BMP characters; UTF-16 surrogate
        // halves (0xD800 to 0xDFFF) fall outside every range, so an emoji, which is stored as a
        // surrogate pair, is rejected while 'A' (0x41) passes.
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) || (codePoint == 0xD)
                || ((codePoint >= 0x20) && (codePoint <= 0xD7FF))
                || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD))
                || ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }


}
