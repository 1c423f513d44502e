/*
 * Shows the signed-in user's followed users in a list and lets the user act on one of them through
 * a popup. initView sets the title, builds the popup and requests the first page; initData then
 * wires the back button and the popup buttons, and it depends on the popWindowUtil that initView
 * created. Tapping a row's more icon stores that user's name and id in fields, which the popup's
 * comment-name and cancel-follow actions later read. A successful cancel-follow request fetches
 * the list again and rebinds it.
 */
package com.Valmetor.LMTram.personalhomepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.data.DataFraiendPost;
import com.Valmetor.LMTram.data.DataFriendsList;
import com.Valmetor.LMTram.databinding.ActivityFollowUserPageBinding;
import com.Valmetor.LMTram.friendsname.FriendsCommentNameActivity;
import com.Valmetor.LMTram.personalhomepage.adapter.FollowUserAdapter;
import com.Valmetor.LMTram.tool.PopWindowUtil;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;

import java.util.HashMap;
import java.util.List;

public class FollowUserPageActivity extends BaseActivity<ActivityFollowUserPageBinding> {
    //关注用户数据
    private FollowUserAdapter followUserAdapter;
    /**
     * Popup holding the cancel, comment-name and cancel-follow actions; it is built in initView
     * and reused for every row.
     */
    private PopWindowUtil popWindowUtil;
    /**
     * Selection state written by the adapter's more-action callback and read by the popup
     * handlers; it is null until a row's more icon has been tapped.
     */
    private String userName;
    private String userId;

    @Override
    protected void initView() {
        mViewBinding.titleBar.textTitle.setText(getResources().getText(R.string.follow_user));
        popWindowUtil = new PopWindowUtil(FollowUserPageActivity.this);
        // Passes the dimming background layout so the popup's dismiss listener can act on it.
        popWindowUtil.onDismissListener(mViewBinding.popShowBgLayout);
        //初始化关注用户列表
        getRequestFriendsList();
    }

    @Override
    protected void initData() {
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //取消弹窗
        popWindowUtil.getCancelAction().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindowUtil.dismissPop();
            }
        });
        //评论备注名称弹窗
        popWindowUtil.getCommentName().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the currently selected user so the next screen knows whose remark name
                // to edit.
                Intent intent = new Intent(FollowUserPageActivity.this, FriendsCommentNameActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("userId",userId);
                bundle.putString("userName",userName);
                intent.putExtras(bundle);
                startActivity(intent);
                popWindowUtil.dismissPop();
            }
        });
        //取消关注请求
        popWindowUtil.getCancelFollow().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the id saved by the last more-icon tap, not an id read from the popup
                // itself.
                postRequestFollowUser("https://api.app.example/appapi/user/cancel-follow-user",userId);
            }
        });
    }
    //关注用户列表请求
    private void getRequestFriendsList(){
        // Only page 1 is ever requested, so the list shows just the server's first page.
        HashMap<String, String> params = new HashMap<>();
        params.put("page","1");
        // The token comes from the "UserInformation" preferences under "access_token", and an
        // empty string is sent if it is absent. Failures are ignored, so the previous list stays
        // on screen.
        OkHttpUtils.get().get(this,"https://api.app.example/appapi/user/friends",getSharedPreferences("UserInformation", MODE_PRIVATE).getString("access_token",""),params,new GsonResponseHandler<DataFriendsList>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {

            }

            @Override
            public void onSuccess(int statusCode, DataFriendsList response) {
                //获取列表信息，添加到列表
                List<DataFriendsList.DataDTO.ListDTO> followList = response.getData().getList();
                // With an empty list no adapter is created, so followUserAdapter is null.
                if (followList.size() == 0){
                    mViewBinding.friendsNo.setVisibility(View.VISIBLE);
                    followUserAdapter = null;
                    mViewBinding.followView.setAdapter(null);
                }else {
                    mViewBinding.friendsNo.setVisibility(View.GONE);
                    followUserAdapter = new FollowUserAdapter(FollowUserPageActivity.this,followList);
                    // A new layout manager and adapter are installed on each successful load,
                    // which replaces any earlier list after an unfollow.
                    mViewBinding.followView.setLayoutManager(new LinearLayoutManager(FollowUserPageActivity.this,LinearLayoutManager.VERTICAL,false));
                    mViewBinding.followView.setAdapter(followUserAdapter);
                    // Sets up the popup's cancel-follow and comment-name entries only when there
                    // are rows that can open it.
                    popWindowUtil.showCancelFollowAndCommentName();
                }
                // Runs on both branches and exits early when the list was empty.
                adapterClickDealWith();
            }
        });
    }
    //列表更多操作点击处理
    private void adapterClickDealWith(){
        //列表为空时没有适配器
        if (followUserAdapter == null){
            return;
        }
        followUserAdapter.setMoreActionListener(new FollowUserAdapter.OnClickMoreActionListener() {
            @Override
            public void moreActionListener(String name, String id) {
                userName = name;
                userId = id;
                // Shows the dim background together with the popup; the background is hidden again
                // through the dismiss listener registered in initView.
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
                popWindowUtil.showPop();
            }
        });
    }
    //关注请求
    private void postRequestFollowUser(String url,String userId){
        // The user to unfollow goes in the body as "follow_user_id".
        HashMap<String, Object> params = new HashMap<>();
        params.put("follow_user_id",userId);
        // For this post call the token comes before the URL, which is the reverse of the get call
        // above.
        OkHttpUtils.get().post(this,getSharedPreferences("UserInformation", MODE_PRIVATE).getString("access_token",""),url,params,new GsonResponseHandler<DataFraiendPost>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {

            }

            @Override
            public void onSuccess(int statusCode, DataFraiendPost response) {
                // Closes the popup and reloads the list so the unfollowed user is removed.
                popWindowUtil.dismissPop();
                getRequestFriendsList();
                // A code of 10000 counts as success and shows a fixed message. Any other code, for
                // example 10001, shows the server's msg instead.
                showToast(response.getCode() == 10000 ? "取消关注成功" : response.getMsg());
            }
        });
    }
}
