/*
 * Hosts the chat tab: a view pager of conversation pages under a two-label title bar, a row of
 * links to the comment, like/collect and fan pages each with an unread badge, and a pop-up menu
 * for adding a contact or starting a group chat. Badge counts come from the interaction endpoint,
 * fetched when data is initialised and again whenever a "new_notification" EventStartActivity
 * arrives. A ReadNoticeEvent sends the read ids to the read-interaction endpoint, and its success
 * refetches the counts and posts EventReadNotification. The fragment registers with the default
 * EventBus in onCreate and unregisters in onDestroy, and its subscribers run on the main thread.
 */
package com.Valmetor.LMTram.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.adapter.TabFragmentPagerAdapter;
import com.Valmetor.LMTram.base.BaseFragment;
import com.Valmetor.LMTram.contact.activity.AddContactActivity;
import com.Valmetor.LMTram.conversation.ConversationListFragment;
import com.Valmetor.LMTram.conversation.activity.GroupPrePickActivity;
import com.Valmetor.LMTram.conversation.chat.activity.AddedFansActivity;
import com.Valmetor.LMTram.conversation.chat.activity.LikeAndCollectActivity;
import com.Valmetor.LMTram.conversation.chat.activity.NewAddedCommentActivity;
import com.Valmetor.LMTram.conversation.chat.activity.data.DataAddedFans;
import com.Valmetor.LMTram.conversation.chat.activity.data.DataLikeAndCollect;
import com.Valmetor.LMTram.conversation.chat.activity.data.DataNewAddedComment;
import com.Valmetor.LMTram.conversation.chat.activity.data.ReadNoticeEvent;
import com.Valmetor.LMTram.conversation.enums.SearchType;
import com.Valmetor.LMTram.conversation.utils.ToastUtils;
import com.Valmetor.LMTram.databinding.FragmentChatBinding;
import com.Valmetor.LMTram.eventbus.EventReadNotification;
import com.Valmetor.LMTram.eventbus.EventStartActivity;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatPageFragment extends BaseFragment<FragmentChatBinding> {

    private TabFragmentPagerAdapter pagerAdapter;
    /**
     * Pages handed to the pager adapter; initFragment fills it with just the conversation list
     * fragment.
     */
    private ArrayList<Fragment> fragments;

    /**
     * Created in onCreate so the same instance already exists when initFragment adds it to the
     * page list.
     */
    private ConversationListFragment conversationListFragment;

    /**
     * One entry per title label, indexed by pager position (0 chat, 1 contract); onPageSelected
     * reads it with both the old and the new position, so initTopBar must have built it before any
     * page selection is handled.
     */
    private BottomIdRes[] bottomIdRes;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the guarded unregister in onDestroy, so the subscribers receive events only
        // between these two lifecycle calls.
        EventBus.getDefault().register(this);
        conversationListFragment=new ConversationListFragment();


    }

    @Override
    protected void initView() {
        // Bolds the label for page 0, the page shown first, matching the style onPageSelected
        // gives a selected label.
        mViewBinding.tvChat.getPaint().setFakeBoldText(true);
        initListener();
        initFragment();
        // Runs after initFragment; initTopBar finds the labels through the activity, so this
        // fragment's view must already be in the activity's view hierarchy.
        initTopBar();

        //右上角的Action，单击弹出添加好友与发起群聊的菜单
        mViewBinding.moreAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopMenu();
            }
        });

    }

    private void initListener() {

        //1.跳转至新收到的评论页面
        mViewBinding.chatTopLayout.tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each top-row link opens its activity with no extras.
                Intent intent = new Intent(getActivity(),NewAddedCommentActivity.class);
                startActivity(intent);

            }
        });

        //2.跳转至获赞与收藏的页面
        mViewBinding.chatTopLayout.tvLikeCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), LikeAndCollectActivity.class);
                startActivity(intent);
            }
        });

        //3.跳转至新增粉丝页面
        mViewBinding.chatTopLayout.tvFans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AddedFansActivity.class);
                startActivity(intent);
            }
        });

    }

    private void initFragment() {
        fragments = new ArrayList<>();
        fragments.add(conversationListFragment);

        // The adapter is given this fragment's child fragment manager, so the pager's pages are
        // managed as children of this fragment rather than at activity level.
        pagerAdapter = new TabFragmentPagerAdapter(getChildFragmentManager(), fragments);
        mViewBinding.chatViewpager.setAdapter(pagerAdapter);
        mViewBinding.chatViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Starts at 0 because page 0 is selected first; it remembers which label to restore to
            // the unselected style.
            private int positionOld = 0;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //根据选中的索引切换下划线的显示
                if (position == 0) {
                    mViewBinding.tabLineContract.setVisibility(View.GONE);
                } else if (position == 1) {
                    mViewBinding.tabLineChat.setVisibility(View.GONE);
                    mViewBinding.tabLineContract.setVisibility(View.VISIBLE);
                }

                //设置老的Textview目前的样式，未选中
                BottomIdRes bottomId = bottomIdRes[positionOld];
                bottomId.mTextView.setTextColor(getResources().getColor(R.color.color_1B2123_40));
                bottomId.mTextView.setVisibility(View.VISIBLE);
                bottomId.mTextView.setTextSize(15);
                bottomId.mTextView.getPaint().setFakeBoldText(false);

                //设置新选中的Textview样式
                BottomIdRes bottomId2 = bottomIdRes[position];
                bottomId2.mTextView.setTextColor(getResources().getColor(R.color.color_1B2123));
                bottomId2.mTextView.setVisibility(View.VISIBLE);
                bottomId2.mTextView.setTextSize(18);
                bottomId2.mTextView.getPaint().setFakeBoldText(true);

                // Saved so the next selection can reset this label.
                positionOld = position;

                //再次根据当前位置切换下划线的显示
                if (position == 0) {
                    mViewBinding.tabLineContract.setVisibility(View.GONE);
                } else {
                    mViewBinding.tabLineChat.setVisibility(View.GONE);
                    mViewBinding.tabLineContract.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Keeps up to two pages on each side of the current one alive instead of rebuilding them
        // on every swipe.
        mViewBinding.chatViewpager.setOffscreenPageLimit(2);
    }

    private void initTopBar() {
        // Array order fixes the position mapping used by the page listener and the click handlers:
        // index 0 is tv_chat, index 1 is tv_contract.
        bottomIdRes = new BottomIdRes[]{
                new BottomIdRes(getActivity(), mViewBinding.tvChat.getText().toString(), R.id.tv_chat),
                new BottomIdRes(getActivity(), mViewBinding.tvContract.getText().toString(), R.id.tv_contract)
        };

        //给每一个Textview添加一个事件
        for (int i = 0; i < bottomIdRes.length; i++) {
            // The loop counter is copied to a final local so the lambda can capture it.
            final int index = i;
            bottomIdRes[i].mTextView.setOnClickListener(c -> {
                // Changing the page lets the pager's page-change listener restyle the labels, so
                // the click handler itself changes no styles.
                mViewBinding.chatViewpager.setCurrentItem(index);
            });
        }
    }

    /**
     * Pairs a label's text with its TextView, looked up by id in the activity's view hierarchy
     * rather than through the binding.
     */
    public static class BottomIdRes {
        String mString;
        TextView mTextView;

        public BottomIdRes(Activity context, String string, int resId) {
            mString = string;
            mTextView = context.findViewById(resId);
        }
    }


    @Override
    protected void initData() {
        // Fetches the badge counts as soon as the fragment's data is initialised.
        getRequestNewNotice();

    }

    /*
     * 首页获取新通知数量
     * */
    private void getRequestNewNotice () {
        //发起通知请求，获取最新的评论、获得相应的条数
        SharedPreferences getinfo=getActivity().getSharedPreferences("UserInformation",Context.MODE_PRIVATE);
        // The token comes from the private "UserInformation" preferences; when none is stored an
        // empty string is sent instead.
        String access_token=getinfo.getString("access_token","");

        // No query parameters are passed; the endpoint works out the counts from the token alone.
        OkHttpUtils.get().get(getContext(), "https://api.example/appapi/chat/interaction",
                access_token, null,new JsonResponseHandler(){
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        super.onFailure(statusCode, error_msg);

                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        try {
                            // Only code 10000 updates the badges; any other code shows the
                            // server's "msg" as a toast for 2000 ms and leaves the badges as they
                            // were.
                            if (response.getInt("code") == 10000) {
                                JSONObject dataObject = response.getJSONObject("data");

                                // Counts are read as strings and a badge is hidden only when its
                                // text is exactly "0"; for example "3" shows a visible badge
                                // reading "3".
                                String newCommentNum = dataObject.getString("new_comment_num");
                                String newLikeNum = dataObject.getString("new_like_num");
                                String newFansNum = dataObject.getString("new_fans_num");

                                //根据数量是否为0来切换对应控件的可见性
                                if (newCommentNum.equals("0")) {
                                    mViewBinding.chatTopLayout.tvCommentNum.setVisibility(View.GONE);
                                }else {
                                    mViewBinding.chatTopLayout.tvCommentNum.setVisibility(View.VISIBLE);
                                }
                                // The text is set even when the badge is hidden, so it already
                                // holds the current value whenever it is shown again.
                                mViewBinding.chatTopLayout.tvCommentNum.setText(newCommentNum);

                                if (newLikeNum.equals("0")) {
                                    mViewBinding.chatTopLayout.tvLikeCollectNum.setVisibility(View.GONE);
                                }else {
                                    mViewBinding.chatTopLayout.tvLikeCollectNum.setVisibility(View.VISIBLE);
                                }
                                mViewBinding.chatTopLayout.tvLikeCollectNum.setText(newLikeNum);

                                if (newFansNum.equals("0")) {
                                    mViewBinding.chatTopLayout.tvFansNum.setVisibility(View.GONE);
                                }else {
                                    mViewBinding.chatTopLayout.tvFansNum.setVisibility(View.VISIBLE);
                                }
                                mViewBinding.chatTopLayout.tvFansNum.setText(newFansNum);
                            } else {
                                String msg = response.getString("msg");
                                ToastUtils.showToast(msg, 2000);
                            }
                        } catch (JSONException e) {
                            // A missing key or a value of the wrong type raises JSONException,
                            // which is rethrown unchecked from the callback.
                            throw new RuntimeException(e);
                        }

                    }
                });

    }


    /**
     * Refetches the counts only for events whose type is "new_notification"; events of any other
     * type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jumpNotification (EventStartActivity event) {
        String type = event.getType();
        if (type.equals("new_notification")) {
            getRequestNewNotice();
        }
    }

    @Subscribe (threadMode = ThreadMode.MAIN)
    public void readNotice (ReadNoticeEvent event) {
        List<DataNewAddedComment.DataDTO> newsCommentListId = event.getNewsCommentListId();
        List<DataLikeAndCollect.DataDTO> newsLikeListId = event.getNewsLikeListId();
        List<DataAddedFans.DataDTO> newsListId = event.getNewsListId();
        // Collects the ids into one comma-separated string with no trailing comma, e.g. ids 5, 8
        // and 9 give "5,8,9".
        StringBuffer stringBufferId = new StringBuffer();
        String hasNoRead = event.getHasNoRead();

        // Only the first non-empty list, checked in the order comments, likes, fans, is used; if
        // all three are null or empty, an empty id string is sent.
        if (newsCommentListId != null && !newsCommentListId.isEmpty()) {
            for (int i = 0; i < newsCommentListId.size(); i++) {
                if (i == newsCommentListId.size() -1) {
                    stringBufferId.append(newsCommentListId.get(i).getId());
                } else {
                    stringBufferId.append(newsCommentListId.get(i).getId()).append(",");
                }
            }
        } else if (newsLikeListId != null && !newsLikeListId.isEmpty()) {
            for (int i = 0; i < newsLikeListId.size(); i++) {
                if (i == newsLikeListId.size() - 1) {
                    stringBufferId.append(newsLikeListId.get(i).getId());
                } else {
                    stringBufferId.append(newsLikeListId.get(i).getId()).append(",");
                }
            }
        } else if (newsListId != null && !newsListId.isEmpty()) {
            for (int i = 0; i < newsListId.size(); i++) {
                if (i == newsListId.size() - 1) {
                    stringBufferId.append(newsListId.get(i).getId());
                }else {
                    stringBufferId.append(newsListId.get(i).getId()).append(",");
                }
            }
        }

        // hasNoRead is sent as the request's "type" value alongside the joined ids.
        getRequestChatReadInteraction(hasNoRead, stringBufferId);

    }

    /**
     * Marks the given interaction ids as read, then refreshes the badge counts.
     */
    private void getRequestChatReadInteraction (String type, StringBuffer msgId) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("msg_id", msgId);

        SharedPreferences getinfo = getActivity().getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String access_token=getinfo.getString("access_token","");

        OkHttpUtils.get().get(getActivity(), "https://api.example/appapi/chat/read-interaction",
                access_token, params, new JsonResponseHandler(){
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        super.onFailure(statusCode, error_msg);

                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        //重新发起请求获取新通知数量
                        getRequestNewNotice();
                        EventBus.getDefault().post(new EventReadNotification());

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps unregister from running for a subscriber that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /*
     * 首页"右上角"单击弹出好友添加或群聊add模式的弹窗
     * */
    private void showPopMenu() {
        int[] location = new int[2];
        // Fills location with the button's screen coordinates, x at index 0 and y at index 1, used
        // to place the menu.
        mViewBinding.moreAction.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        Context context = getContext();
        View popMenuView = LayoutInflater.from(context).inflate(R.layout.pop_menu_chat_page, null, false);
        LinearLayout addFriends = popMenuView.findViewById(R.id.add_friends);
        LinearLayout groupChat = popMenuView.findViewById(R.id.group_chat);
        // The final true makes the window focusable, so together with outside touch it takes focus
        // and a tap outside dismisses it.
        final PopupWindow window = new PopupWindow(popMenuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 这行代码就是去除PopupWindow默认背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置window外可触摸，点击销毁弹窗
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        // With Gravity.TOP, x and y act as offsets, so the menu appears at the button's x and 80
        // pixels below its top edge.
        window.showAtLocation(popMenuView, Gravity.TOP, x, y + 80);
        addFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens contact search in chat mode, then closes the menu so it doesn't stay over
                // the new screen.
                AddContactActivity.startAction(getContext(), SearchType.CHAT);
                window.dismiss();
            }
        });
        groupChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens group-member picking to start a group chat, then closes the menu.
                Intent intent = new Intent(getContext(), GroupPrePickActivity.class);
                startActivity(intent);
                window.dismiss();
            }
        });
    }
}
