/*
 * Shows a vertically paged feed of recommended videos loaded page by page, with a bottom comment
 * sheet, a share/report/delete menu and playback that follows visibility. getRequestRecommendVideo
 * fills videoList and builds one RecommendPlayFragment per item into a FragmentPagerAdapter on the
 * paging view bound as recyclerView. Selecting a page starts that fragment's playback and routes
 * its clicks through adapterClickDealWith. Tapping comment records postAndVideoId and
 * mCurrentPosition and opens showPopVideoComment, whose send and delete actions use isGroupComment
 * to choose between a top-level comment and a reply. Playback resumes only while both
 * currentVisible and circlePageVisible are true, and EventBus registration in onCreate is paired
 * with unregistering in onDestroy.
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
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.Valmetor.LMTram.DemoApplication;
import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.adapter.FragmentPagerAdapter;
import com.Valmetor.LMTram.adapter.RecommendVideoAdapter;
import com.Valmetor.LMTram.adapter.RecommendVideoCommentAdapter;
import com.Valmetor.LMTram.base.BaseFragment;
import com.Valmetor.LMTram.data.DataRecommendVideoList;
import com.Valmetor.LMTram.data.DataSharePost;
import com.Valmetor.LMTram.data.DataVideoChildCommentList;
import com.Valmetor.LMTram.data.DataVideoCommentList;
import com.Valmetor.LMTram.databinding.FragmentRecommendVideoBinding;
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
 * mViewBinding, showToast and getFragmentLoginNot are not declared here, so they come from
 * BaseFragment. The binding type parameter decides which layout views mViewBinding exposes.
 */
public class RecommendVideoFragment extends BaseFragment<FragmentRecommendVideoBinding> {

    /**
     * Built in initView before initListener runs, because initListener attaches the
     * OnViewPagerListener to it. That listener's release and select callbacks drive releaseVideo
     * and playVideo by child index.
     */
    private MyLayoutManager myLayoutManager;
    /**
     * Created on a refresh, or on a load-more that finds no adapter yet. Each later load-more only
     * appends to homeFragmentList and notifies this adapter.
     */
    private FragmentPagerAdapter recommendVideoAdapter;
    /**
     * Holds one page fragment per pager position. The page-change callback and upDataComment index
     * into it by position, so it has to stay in step with videoList.
     */
    private List<RecommendPlayFragment> homeFragmentList = new ArrayList<>();

    /**
     * Holds only the page from the latest response, not the whole feed. postDelPost removes the
     * deleted item from this list.
     */
    private List<DataRecommendVideoList.DataDTO> list;
    /**
     * Holds the player found by the last playVideo call. setUserVisibleHint restarts it when it is
     * back in its normal state.
     */
    private SampleCoverVideo sampleCoverVideo;

    /**
     * Page numbers start at 1. Load-more increments page before the request and steps it back on
     * failure or an empty page. Example: a load-more of page 3 that fails leaves page at 2, so the
     * next attempt asks for 3 again.
     */
    private int page = 1;
    /**
     * Holds the id of the video whose comment sheet is open. It is sent as post_id both when
     * listing comments and when posting one.
     */
    private String postAndVideoId;
    //评论
    private PopWindowUtil popWindowUtil;
    /**
     * Every view field of the comment sheet is reassigned each time showPopVideoComment inflates a
     * new sheet, so the handlers act on the newest sheet. closeSoftKeyboard reads contentView for
     * its window token.
     */
    private View contentView;
    private EditText inputEdit;
    private TextView inputTextNum, commentSend, userName, commentTotalNum;
    private RelativeLayout loadingRoot;
    private ImageView loading;
    private LinearLayout postCommentLayout, inputLayout;
    private View popShowBg;
    private ConstraintLayout noDataRoot;
    private ImageView userImg, closeComment;
    /**
     * Kept equal to the input text by the TextWatcher and reset to "" when the sheet closes.
     * postRequestComment sends nothing while it is empty.
     */
    private String commentContent = "";
    //是否是给楼内回复
    private int isGroupComment = 0;
    private RecyclerView allCommentView;
    private RecommendVideoCommentAdapter videoCommentAdapter;
    /**
     * Set by the group-reply callback. Only read when isGroupComment is 1.
     */
    private DataVideoCommentList.DataDTO.ListDTO groupReplyList;
    /**
     * Set by the child-reply callback. Only read when isGroupComment is 2.
     */
    private DataVideoChildCommentList.DataDTO.ReplyListDTO childReplyList;

    /**
     * Collects the whole feed in pager order. A refresh clears it and a load-more appends to it.
     */
    private List<DataRecommendVideoList.DataDTO> videoList = new ArrayList<>();

    /**
     * Set when a comment is posted. The next comment-list response then raises the visible count
     * once through upDataComment, which clears the flag.
     */
    private boolean isRefreshingComment = false;
    /**
     * Holds the id of the item whose share menu was opened last. Report, share and delete all send
     * this value.
     */
    private String postId;
    //分享
    private DataRecommendVideoList.DataDTO data;

    /**
     * Stays -1 until a page is selected, and upDataComment is skipped while it is -1. The
     * layout-manager select callback sets it, and so does commendListener from the pager's current
     * item.
     */
    private int mCurrentPosition = -1;
    /**
     * Holds the position released last, so a repeated release callback for the same position does
     * nothing.
     */
    private int lastPosition = -1;
    private int lastSelect = -1;

    /**
     * Registering here pairs with unregistering in onDestroy. getBlack then receives every
     * EventAddBlackNotice, including the one postDelPost posts from this fragment.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * Shows the loading overlay, then creates the layout manager and the popup helper before
     * initListener, which needs both. It sets up pull-to-refresh and auto load-more, then requests
     * page 1.
     */
    @Override
    protected void initView() {
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        Glide.with(getContext())
                .load(R.drawable.loading)
                .into(mViewBinding.loadingLayout.loading);

        //初始化布局管理器
        myLayoutManager = new MyLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        popWindowUtil = new PopWindowUtil(getActivity());
        popWindowUtil.onDismissListener(mViewBinding.popShowBgLayout);
        initListener();

        mViewBinding.homeUiRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        //加载更多
        mViewBinding.homeUiRefreshLayout.setEnableAutoLoadMore(true);
        // A pull refresh always starts again from page 1, and a load-more asks for the next page.
        mViewBinding.homeUiRefreshLayout.setOnRefreshListener(refreshLayout -> getRequestRecommendVideo(true));
        mViewBinding.homeUiRefreshLayout.setOnLoadMoreListener(refreshLayout -> getRequestRecommendVideo(false));

        //获取后台数据
        getRequestRecommendVideo(true);
    }


    /**
     * Attaches click handlers to the shared dim background and to the retry button.
     */
    @Override
    protected void initData() {
        //弹窗背景点击事件
        mViewBinding.popShowBgLayout.popShowBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //软键盘显示时关闭键盘
                if (KeyboardUtils.isSoftInputVisible(getActivity())) {
                    closeSoftKeyboard();
                }
            }
        });
        //重试点击事件
        mViewBinding.againHttp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The retry button hides itself and shows the loading overlay before refreshing
                // from page 1. If the request fails again, onFailure makes the button visible
                // again.
                mViewBinding.againHttp.setVisibility(View.GONE);
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
                getRequestRecommendVideo(true);
            }
        });
    }

    /**
     * Connects the page-release and page-select callbacks and each action in the popup menu.
     * myLayoutManager and popWindowUtil must already exist.
     */
    private void initListener() {
        myLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                int index = 1;
                if (isNext) {
                    index = 0;
                } else {
                    index = 1;
                }
                if (lastPosition == position)
                    return;
                lastPosition = position;
                releaseVideo(index);
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                mCurrentPosition = position;
                lastSelect = position;
                playVideo(0);
            }
        });

        //举报
        popWindowUtil.getPostReport().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindowUtil.dismissPop();
                // The user counts as logged in when a non-empty access_token is stored in the
                // UserInformation preferences. With a token the report screen opens with postId
                // and an empty userId; without one the login screen opens.
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                String accessToken = sharedPreferences.getString("access_token", "");
                Intent intent;
                if (accessToken != null && !accessToken.isEmpty()) {
                    intent = new Intent(getActivity(), ReportActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("postId", postId);
                    bundle.putString("userId", "");
                    intent.putExtras(bundle);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                }
                startActivity(intent);
            }
        });
        //分享给好友
        popWindowUtil.getWeChatFriends().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindowUtil.dismissPop();
                postRequestSharePost(false);
            }
        });
        //分享到朋友圈
        popWindowUtil.getWeChatFriendsCircle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindowUtil.dismissPop();
                postRequestSharePost(true);
            }
        });
        //删除动态
        popWindowUtil.getPostDel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindowUtil.dismissPop();
                showDelPostDialog();
            }
        });
        //取消
        popWindowUtil.getCancelAction().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindowUtil.dismissPop();
            }
        });
    }


    //显示删除动态提示弹窗
    private void showDelPostDialog() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View inflate = inflater.inflate(R.layout.dialog_del_post, null, false);
        TextView cancelSave = inflate.findViewById(R.id.cancel_save);
        TextView sureSave = inflate.findViewById(R.id.sure_save);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(inflate);

        AlertDialog alertDialog = builder.create();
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
                postDelPost();
            }
        });

        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sends postId to be deleted. On code 10000 it posts EventAddBlackNotice(true), which getBlack
     * in this fragment receives and answers with autoRefresh. Any other code shows the server's
     * msg. A failure does nothing beyond the base handler.
     */
    public void postDelPost() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("post_id", postId);
        OkHttpUtils.get().post(getActivity(), getContext().getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""),
                "https://api.demo.example/appapi/community/del-post", hashMap, new JsonResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        super.onFailure(statusCode, errorMsg);
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        if (response.optInt("code") != 10000) {
                            showToast(response.optString("msg"));
                            return;
                        }
                        //通知刷新列表
                        EventBus.getDefault().post(new EventAddBlackNotice(true));
                        showToast("删除成功");
                        // Removes the item from list by equality. videoList and homeFragmentList
                        // are left alone here.
                        list.remove(data);
                        recommendVideoAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Asks the server for share data for postId. The response is read once as a JSONObject for
     * code and msg, then parsed again with Gson into DataSharePost, whose code is checked a second
     * time before wechatShareTool is called.
     */
    private void postRequestSharePost(boolean isToFriendCircle) {
        Map<String, Object> map = new HashMap<>();
        map.put("post_id", postId);
        OkHttpUtils.get().post(getActivity(), getContext().getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""),
                "https://api.demo.example/appapi/community/share-post", map, new JsonResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        super.onFailure(statusCode, errorMsg);
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        try {
                            JSONObject jsonObject = new JSONObject(String.valueOf(response));
                            int code = jsonObject.getInt("code");
                            if (code == 10000) {
                                DataSharePost dataSharePost = new Gson().fromJson(String.valueOf(response), DataSharePost.class);
                                if (dataSharePost.getCode() == 10000) {
                                    DataSharePost.DataDTO data = dataSharePost.getData();
                                    WechatShareTool wechatShareTool = new WechatShareTool(getActivity());
                                    // isToFriendCircle true targets the friends circle and false a
                                    // single friend, matching the two menu items.
                                    wechatShareTool.shareUrl(data, isToFriendCircle);
                                }
                            } else {
                                showToast(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            // A missing or mistyped code or msg field ends in an unchecked
                            // RuntimeException instead of a toast.
                            throw new RuntimeException(e);
                        }

                    }
                });
    }


    /**
     * index is a child index inside the paging view, not an adapter position, and a child must
     * exist at that index. The cover image is shown again before the player is released, so the
     * page shows a still frame.
     */
    private void releaseVideo(int index) {
        //获取对应位置的item控件
        View itemView = mViewBinding.recyclerView.getChildAt(index);
        //通过id获取到视频控件
        SampleCoverVideo video = itemView.findViewById(R.id.recommend_video);
        ImageView imgCover = itemView.findViewById(R.id.video_cover_img);
        imgCover.setVisibility(View.VISIBLE);
        //释放播放器
        video.release();
    }

    /**
     * Finds the views inside the child at index and stores its player in sampleCoverVideo. It
     * hides the cover, restores the expand toggle, hides the follow tag when it does not apply,
     * and then starts looping playback unless the player is already playing.
     */
    private void playVideo(int index) {
        //获取当前位置的item控件
        View itemView = mViewBinding.recyclerView.getChildAt(index);
        //通过id获取到视频控件
        sampleCoverVideo = itemView.findViewById(R.id.recommend_video);
        //获取封面控件
        ImageView imgCover = itemView.findViewById(R.id.video_cover_img);
        //获取关注标签
        ImageView followTag = itemView.findViewById(R.id.video_follow_tag);

        TextView videoContent = itemView.findViewById(R.id.video_content);
        TextView textExpand = itemView.findViewById(R.id.text_expand);

        //隐藏封面
        imgCover.setVisibility(View.GONE);

        // Text of 3 or more lines gets the expand toggle; shorter text hides it. Example: with 5
        // lines and the label "展开", the text is cut to 2 lines.
        int lineCount = videoContent.getLineCount();
        LogUtils.d("wjh videoContent: "+videoContent.getText());
        LogUtils.d("wjh lineCount: "+lineCount);
        String s = textExpand.getText().toString();
        if (lineCount < 3) {
            textExpand.setVisibility(View.GONE);
        } else {
            textExpand.setVisibility(View.VISIBLE);
            // The toggle's current label holds the state, so returning to a page keeps its
            // expanded or collapsed choice. "收起" means all lines are shown.
            if (s.equals("收起")) {
                videoContent.setMaxLines(Integer.MAX_VALUE);
            } else if (s.equals("展开")) {
                videoContent.setMaxLines(2);
            }
        }

        // Each press flips both the label and the line limit together. The listener is replaced
        // every time the page plays.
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

        //获取是否关注信息
        boolean hasConcern = videoList.get(mCurrentPosition).isHasConcern();
        Integer ifSelf = videoList.get(mCurrentPosition).getIfSelf();
        // Hides the tag for an item already followed or for the user's own post (ifSelf 1). This
        // method never makes the tag visible again.
        if (hasConcern || ifSelf == 1) {
            followTag.setVisibility(View.GONE);
        }


        //正在播放（状态2）则不重新开始
        if (sampleCoverVideo.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {
            return;
        }
        // Looping is turned on before each start, so the video repeats while its page stays
        // selected.
        sampleCoverVideo.setLooping(true);
        sampleCoverVideo.startPlayLogic();
    }

    /**
     * Sets page from isRefresh and requests that page with the stored access_token. The response
     * decides whether to rebuild the pager or extend it, whether to show the feed or the no-data
     * view, and how to finish the refresh or load-more indicator.
     */
    private void getRequestRecommendVideo(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        OkHttpUtils.get().get(getActivity(), "https://api.demo.example/appapi/community/recommend-video-list", getContext().getSharedPreferences("UserInformation",
                Context.MODE_PRIVATE).getString("access_token", ""), map, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String errorMsg) {
                super.onFailure(statusCode, errorMsg);
                // On any failure the loading overlay is hidden and the retry button shown, whether
                // the request was a refresh or a load-more. Only a load-more steps page back.
                showToast("网络连接超时");
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                mViewBinding.againHttp.setVisibility(View.VISIBLE);
                if (isRefresh) {
                    mViewBinding.homeUiRefreshLayout.finishRefresh(false);
                } else {
                    mViewBinding.homeUiRefreshLayout.finishLoadMore(false);
                    page--;
                }
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    int code = jsonObject.getInt("code");
                    // Only code 10000 shows the feed and parses the items. Any other code goes to
                    // the branch that shows msg.
                    if (code == 10000) {
                        mViewBinding.recyclerView.setVisibility(View.VISIBLE);
                        mViewBinding.noData.noDataRoot.setVisibility(View.GONE);
                        DataRecommendVideoList dataRecommendVideoList = new Gson().fromJson(String.valueOf(response), DataRecommendVideoList.class);
                        list = dataRecommendVideoList.getData();
                        if (list != null && list.size() > 0) {
                            // videoList is cleared on a refresh and appended to on load-more.
                            // Index lookups by mCurrentPosition rely on it. The list field holds
                            // just the latest response page.
                            if (videoList == null) {
                                videoList = new ArrayList<>();
                            }
                            if (isRefresh) {
                                videoList.clear();
                            }
                            videoList.addAll(list);
                        }

                        if (list != null && list.size() > 0) {
                            // A load-more appends one fragment per new item. Each fragment gets
                            // the page list and its index within that page, not a feed-wide index.
                            // Example: a 5-item second page adds fragments built with indexes 0 to
                            // 4, placed after the first page's fragments.
                            if (!isRefresh && recommendVideoAdapter != null) {
                                for (int i = 0; i < list.size(); i++) {
                                    homeFragmentList.add(new RecommendPlayFragment(list, i, getContext()));
                                }
                                recommendVideoAdapter.notifyDataSetChanged();
                            } else {
                                // A refresh, or a first load with no adapter, rebuilds the pager:
                                // it clears the fragments, sets a new adapter and registers a
                                // page-change callback.
                                homeFragmentList.clear();
                                for (int i = 0; i < list.size(); i++) {
                                    homeFragmentList.add(new RecommendPlayFragment(list, i, getContext()));
                                }
                                LogUtils.d("wjh homeFragmentList: "+homeFragmentList.size());
                                recommendVideoAdapter = new FragmentPagerAdapter(getActivity(), homeFragmentList);
                                mViewBinding.recyclerView.setAdapter(recommendVideoAdapter);
                                // The offscreen limit is set to the fragment count at build time,
                                // so all of those pages stay created. A later load-more does not
                                // change it.
                                mViewBinding.recyclerView.setOffscreenPageLimit(homeFragmentList.size());
                                mViewBinding.recyclerView.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                                    @Override
                                    public void onPageSelected(int position) {
                                        super.onPageSelected(position);
                                        LogUtils.d("wjh position: "+position);
                                        RecommendPlayFragment recommendPlayFragment = homeFragmentList.get(position);
                                        recommendPlayFragment.startPlayVideo();
                                        adapterClickDealWith(recommendPlayFragment);
                                        recommendVideoAdapter.notifyDataSetChanged();
                                    }
                                });
                            }
                            if (isRefresh) {
                                mViewBinding.homeUiRefreshLayout.finishRefresh(true);
                            } else {
                                mViewBinding.homeUiRefreshLayout.finishLoadMore(true);
                            }
                        } else {
                            // An empty refresh shows the no-data view. An empty load-more steps
                            // page back and tells the refresh layout there is no more data, which
                            // stops further auto load-more.
                            if (isRefresh) {
                                mViewBinding.homeUiRefreshLayout.finishRefresh(true);
                                mViewBinding.noData.noDataRoot.setVisibility(View.VISIBLE);
                                mViewBinding.recyclerView.setVisibility(View.GONE);
                            } else {
                                page--;
                                mViewBinding.homeUiRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    } else {
                        showToast(jsonObject.getString("msg"));
                        if (isRefresh) {
                            mViewBinding.homeUiRefreshLayout.finishRefresh(false);
                        } else {
                            mViewBinding.homeUiRefreshLayout.finishLoadMore(false);
                            page--;
                        }
                        mViewBinding.recyclerView.setVisibility(View.GONE);
                        mViewBinding.noData.noDataRoot.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    // A missing code or msg field ends in an unchecked RuntimeException.
                    throw new RuntimeException(e);
                }

                // Reached after every branch that does not throw, so the first-load overlay is
                // always cleared.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Runs on every page selection and replaces the click listener on that fragment, so the
     * callbacks always refer to the current fragment.
     */
    private void adapterClickDealWith(RecommendPlayFragment recommendPlayFragment) {
        recommendPlayFragment.setCommendItemListener(new RecommendVideoAdapter.OnClickCommendItemListener() {
            //显示评论弹窗
            @Override
            public void commendListener(DataRecommendVideoList.DataDTO dataDTO, int position) {
                // The comment sheet acts on this id. The pager's current item becomes
                // mCurrentPosition so that upDataComment can later update the right count.
                postAndVideoId = dataDTO.getId();
                mCurrentPosition = mViewBinding.recyclerView.getCurrentItem();
                showPopVideoComment(dataDTO);
            }

            //视频点赞
            @Override
            public void videoLikeListener(List<DataRecommendVideoList.DataDTO> dataDTOList, int position) {
                // The count is looked up in the view of the fragment that reported the like.
                TextView likeNum = recommendPlayFragment.getView().findViewById(R.id.video_like_num);
                // The like count arrives as a string and is parsed as an int, so a non-numeric
                // value throws. Example: "9999" is shown as it is, while "12000" shows the
                // getLikeNumFormat text instead.
                String like = dataDTOList.get(position).getLikeNum();
                if (Integer.parseInt(like) >= 10000) {
                    like = dataDTOList.get(position).getLikeNumFormat();
                    likeNum.setText(like);
                } else {
                    like = dataDTOList.get(position).getLikeNum();
                    likeNum.setText(like);
                }
            }

            //分享弹窗
            @Override
            public void shareVideoListener(DataRecommendVideoList.DataDTO data1) {
                //显示下载分享举报弹窗
                postId = data1.getId();
                data = data1;
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
                if (data1.getIfSelf() == 1) {
                    popWindowUtil.showDelPostAndWeChatShare();
                } else {
                    popWindowUtil.showReportPostAndWeChatShare();
                }
                popWindowUtil.showPop();
            }

            //关注点击执行
            @Override
            public void videoFollowListener(DataRecommendVideoList.DataDTO data, int position) {

            }
        });
    }

    /**
     * Inflates a new sheet on each call and rebinds every sheet view field. It fills the user row,
     * sets the no-data state from commentNum, wires the keyboard, input, close, send and
     * background handlers, shows the sheet at the bottom and then loads the comments.
     */
    private void showPopVideoComment(DataRecommendVideoList.DataDTO data) {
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
        upDataUserInfo();
        TextView textView = contentView.findViewById(R.id.no_data);
        noDataRoot = contentView.findViewById(R.id.no_data_root);
        textView.setText("暂无评论");
        //判断评论是否大于0
        if (data.getCommentNum().equals("0")) {
            noDataRoot.setVisibility(View.VISIBLE);
        } else {
            noDataRoot.setVisibility(View.GONE);
        }

        KeyboardUtils.registerSoftInputChangedListener(getActivity(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // Pushes the input row up by the keyboard height as its bottom margin, because the
                // popup uses SOFT_INPUT_ADJUST_NOTHING and does not resize. Example: a keyboard
                // height of 800 gives a margin of 800, and a height of 0 puts the row back.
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
                commentContent = editable.toString();
                // Shows the typed length against 150, for example "12/150" for 12 characters.
                inputTextNum.setText(editable.toString().length() + "/150");
            }
        });

        Glide.with(getContext())
                .load(R.drawable.loading)
                .into(loading);
        loadingRoot.setVisibility(View.VISIBLE);

        // Full width, with the height taken from the dp_580 dimension. The final true makes the
        // popup focusable so the input can take the keyboard.
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                (int) getResources().getDimension(R.dimen.dp_580), true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        popupWindow.setAnimationStyle(R.style.SlideDialog);
        //显示在底部
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        // Closing the sheet hides both dim backgrounds and drops any unsent text.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
                popShowBg.setVisibility(View.GONE);
                commentContent = "";
            }
        });

        closeComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        postCommentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When getFragmentLoginNot() returns true the input row opens; otherwise the login
                // screen starts.
                if (getFragmentLoginNot()) {
                    showSoftKeyboard();
                } else {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    getContext().startActivity(intent);
                }
            }
        });

        commentSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always sends post_id and comment, and adds the reply fields that isGroupComment
                // selects. Example: with mode 2, parent_id is the child reply's id and belong_id
                // is its belong id.
                HashMap<String, Object> map = new HashMap<>();
                map.put("post_id", postAndVideoId);
                map.put("comment", commentContent);

                if (isGroupComment == 1) {
                    map.put("belong_id", groupReplyList.getId());
                } else if (isGroupComment == 2) {
                    map.put("parent_id", childReplyList.getId());
                    map.put("belong_id", childReplyList.getBelongId());
                }

                // postRequestComment is called before the input is cleared, because clearing fires
                // the TextWatcher and empties commentContent, which would make it send nothing.
                postRequestComment(map);
                inputEdit.setText("");
                //关闭键盘
                closeSoftKeyboard();
            }
        });

        // A tap on the sheet's own background hides the keyboard and collapses the input row
        // whenever either of them is showing.
        popShowBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (KeyboardUtils.isSoftInputVisible(getActivity())) {
                    closeSoftKeyboard();
                }
                if (inputLayout.getVisibility() == View.VISIBLE) {
                    closeSoftKeyboard();
                }
            }
        });
        getRequestVideoComment();
    }

    /**
     * Swaps the placeholder row for the input row, shows both dim backgrounds, then opens the
     * keyboard and focuses the field.
     */
    private void showSoftKeyboard() {
        inputLayout.setVisibility(View.VISIBLE);
        mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
        popShowBg.setVisibility(View.VISIBLE);
        postCommentLayout.setVisibility(View.GONE);
        KeyboardUtils.showSoftInput(getActivity());
        inputEdit.requestFocus();
    }

    //关闭软键盘
    private void closeSoftKeyboard() {
        isGroupComment = 0;
        InputMethodManager inputMananger = (InputMethodManager) DemoApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMananger == null) return;
        inputMananger.hideSoftInputFromWindow(contentView.getWindowToken(), 0);//隐藏键盘
        KeyboardUtils.hideSoftInput(getActivity());
        inputEdit.setHint(getResources().getText(R.string.upload_comment));
        mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
        popShowBg.setVisibility(View.GONE);
        inputLayout.setVisibility(View.GONE);
        postCommentLayout.setVisibility(View.VISIBLE);
        inputEdit.clearFocus();
    }

    /**
     * Does nothing when commentContent is empty. Otherwise it shows loading and sets
     * isRefreshingComment. On code 10000, mode 0 reloads the comment list and other modes ask the
     * adapter to refresh child comments.
     */
    private void postRequestComment(HashMap<String, Object> map) {
        if (commentContent != null && !commentContent.isEmpty()) {
            loadingRoot.setVisibility(View.VISIBLE);
            isRefreshingComment = true;
            OkHttpUtils.get().post(getContext(), getContext().getSharedPreferences("UserInformation",
                    Context.MODE_PRIVATE).getString("access_token", ""), "https://api.demo.example/appapi/community/user-comment", map, new JsonResponseHandler() {
                @Override
                public void onFailure(int statusCode, String errorMsg) {
                    super.onFailure(statusCode, errorMsg);
                    loadingRoot.setVisibility(View.GONE);
                }

                @Override
                public void onSuccess(int statusCode, JSONObject response) {
                    super.onSuccess(statusCode, response);
                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(response));
                        int code = jsonObject.getInt("code");
                        if (code == 10000) {
                            noDataRoot.setVisibility(View.GONE);
                            if (isGroupComment == 0) {
                                getRequestVideoComment();
                                if (videoCommentAdapter != null) {
                                    videoCommentAdapter.notifyDataSetChanged();
                                }
                            } else {
                                if (videoCommentAdapter != null) {
                                    videoCommentAdapter.notifyChildComment();
                                }
                            }
                        } else {
                            showToast(jsonObject.getString("msg"));
                        }
                        loadingRoot.setVisibility(View.GONE);
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }

                }
            });
        }
    }

    /**
     * Loads the comments for postAndVideoId. On code 10000 it raises the feed's comment count if a
     * post is pending, then replaces the adapter, or clears it when the list is empty. Any other
     * code shows msg.
     */
    private void getRequestVideoComment() {
        HashMap<String, String> map = new HashMap<>();
        map.put("post_id", postAndVideoId);
        OkHttpUtils.get().get(getContext(), "https://api.demo.example/appapi/community/video-comment-list", getContext().getSharedPreferences("UserInformation",
                Context.MODE_PRIVATE).getString("access_token", ""), map, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String errorMsg) {
                super.onFailure(statusCode, errorMsg);
                loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                DataVideoCommentList videoCommentList = new Gson().fromJson(String.valueOf(response), DataVideoCommentList.class);
                if (videoCommentList.getCode() == 10000) {
                    List<DataVideoCommentList.DataDTO.ListDTO> list = videoCommentList.getData().getList();
                    // The count rises only after this fragment posted a comment, not when the
                    // sheet first opens, and only once a page has been selected.
                    if (mCurrentPosition != -1 && isRefreshingComment) {
                        upDataComment();
                    }
                    commentTotalNum.setText("全部评论");
                    // An empty list clears the adapter and shows the no-data view. Click listeners
                    // are only attached when a new adapter is made.
                    if (list != null && list.size() > 0) {
                        videoCommentAdapter = new RecommendVideoCommentAdapter(getContext(), list);
                        allCommentView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                        allCommentView.setAdapter(videoCommentAdapter);
                        commentAdapterClickListener();
                    } else {
                        allCommentView.setAdapter(null);
                        noDataRoot.setVisibility(View.VISIBLE);
                    }
                } else {
                    showToast(videoCommentList.getMsg());
                }
                loadingRoot.setVisibility(View.GONE);
            }
        });

    }

    /**
     * 刷新评论
     */
    private void upDataComment() {
        // The view of the fragment at mCurrentPosition is used. Example: a stored commentNum of
        // "12" is shown and saved back as "13". commentNum must parse as an int or parseInt throws.
        TextView view = homeFragmentList.get(mCurrentPosition).getView().findViewById(R.id.video_comment_num);
        int num = Integer.parseInt(videoList.get(mCurrentPosition).getCommentNum()) + 1;
        view.setText("" + num);
        videoList.get(mCurrentPosition).setCommentNum(String.valueOf(num));
        isRefreshingComment = false;
    }


    /**
     * The reply callbacks set the mode and target, change the hint to the reply prefix plus the
     * nickname, and open the input. The delete callbacks ask for confirmation with the comment's
     * id.
     */
    private void commentAdapterClickListener() {

        videoCommentAdapter.setCommendItemListener(new RecommendVideoCommentAdapter.OnClickCommendItemListener() {
            @Override
            public void groupReplyCommendListener(DataVideoCommentList.DataDTO.ListDTO groupReplyCommend) {
                isGroupComment = 1;
                groupReplyList = groupReplyCommend;
                inputEdit.setHint("回复 " + groupReplyCommend.getNickname() + ":");
                showSoftKeyboard();
            }

            @Override
            public void delGroupReplyCommendListener(DataVideoCommentList.DataDTO.ListDTO delGroupReplyCommend) {
                showDelCommentDialog(delGroupReplyCommend.getId());
            }

            @Override
            public void childReplyCommendListener(DataVideoChildCommentList.DataDTO.ReplyListDTO childReplyCommend) {
                isGroupComment = 2;
                childReplyList = childReplyCommend;
                inputEdit.setHint("回复 " + childReplyCommend.getNickname() + ":");
                showSoftKeyboard();
            }

            @Override
            public void delChildReplyCommendListener(DataVideoChildCommentList.DataDTO.ReplyListDTO delChildReplyCommend) {
                showDelCommentDialog(delChildReplyCommend.getId());
            }
        });
    }

    /**
     * Reads nickname and avatar from the UserInformation preferences. The avatar is loaded with a
     * fixed query suffix and a circle crop, and the default head image is used both while loading
     * and on error.
     */
    private void upDataUserInfo() {
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String nickname = sharedPreferences.getString("nickname", "");
        String avatar = sharedPreferences.getString("avatar", "");
        //用户名
        userName.setText(nickname);
        //用户图
        Glide.with(getContext())
                .load(avatar + "?v=1.0.1")
                .placeholder(R.mipmap.default_user_head)//显示的默认图片
                .error(R.mipmap.default_user_head)//加载错误的默认显示图片
                .circleCrop()
                .into(userImg);
    }

    /**
     * Visibility as set through setCirclePageVisibleHint.
     */
    private boolean circlePageVisible;
    /**
     * Visibility as set through setUserVisibleHint. Playback resumes only when both flags are
     * true.
     */
    private boolean currentVisible;

    /**
     * Saves the outer flag and applies the shared rule. Example: outer true while currentVisible
     * is false still pauses.
     */
    public void setCirclePageVisibleHint(boolean isVisibleToUser) {
        circlePageVisible = isVisibleToUser;
        if (isVisibleToUser && currentVisible) {
            GSYVideoManager.onResume(false);
        } else {
            GSYVideoManager.onPause();
        }
    }

    /**
     * Saves this fragment's own flag and applies the same resume-or-pause rule. If a player has
     * been played before, its start button is refreshed and it starts again when it is in the
     * normal state.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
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
            //初始状态（0）时开始播放
            if (sampleCoverVideo.getCurrentState() == GSYVideoView.CURRENT_STATE_NORMAL) {
                sampleCoverVideo.startPlayLogic();
            }
        }
    }

    /**
     * Has the same layout-dialog shape as the post delete dialog, but confirm deletes the comment
     * with this id. Cancel also closes the share menu.
     */
    private void showDelCommentDialog(String commentId) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View inflate = inflater.inflate(R.layout.dialog_del_post_comment, null, false);
        TextView cancelSave = inflate.findViewById(R.id.cancel_save);
        TextView sureSave = inflate.findViewById(R.id.sure_save);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(inflate);

        AlertDialog alertDialog = builder.create();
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
                postDelPostComment(commentId);
            }
        });

        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Deletes the comment by id. On code 10000 it shows a toast and refreshes by isGroupComment:
     * mode 0 reloads the list, other modes refresh child comments. A failure does nothing beyond
     * the base handler.
     */
    public void postDelPostComment(String commentId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("comment_id", commentId);
        OkHttpUtils.get().post(getContext(), getContext().getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""),
                "https://api.demo.example/appapi/community/delete-post-comment", hashMap, new JsonResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        super.onFailure(statusCode, errorMsg);
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        try {
                            JSONObject jsonObject = new JSONObject(String.valueOf(response));
                            int code = jsonObject.getInt("code");
                            if (code == 10000) {
                                showToast("删除成功");
                                if (isGroupComment == 0) {
                                    getRequestVideoComment();
                                    if (videoCommentAdapter != null) {
                                        videoCommentAdapter.notifyDataSetChanged();
                                    }
                                } else {
                                    if (videoCommentAdapter != null) {
                                        videoCommentAdapter.notifyChildComment();
                                    }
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
     * Runs on the main thread. A true notice triggers the refresh layout's autoRefresh, which
     * reloads page 1; a false one is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBlack(EventAddBlackNotice addBlackNotice) {
        if (addBlackNotice.isAddBlack()) {
            mViewBinding.homeUiRefreshLayout.autoRefresh();
        }
    }

    /**
     * Resumes playback only when both visibility flags are true, so coming back to a hidden page
     * stays paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d("RecommendFragment   onResume + currentVisible: " + currentVisible);
        if (currentVisible && circlePageVisible) {
            GSYVideoManager.onResume(false);
        }
    }

    /**
     * Pauses unconditionally, whatever the visibility flags say.
     */
    @Override
    public void onPause() {
        super.onPause();
        LogUtils.d("RecommendFragment   onPause");
        GSYVideoManager.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.d("RecommendFragment   onStop");
    }

    /**
     * Releases every player, then unregisters from EventBus only if still registered, so the call
     * cannot fail for an unregistered subscriber.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d("RecommendFragment   onDestroy");
        GSYVideoManager.releaseAllVideos();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
