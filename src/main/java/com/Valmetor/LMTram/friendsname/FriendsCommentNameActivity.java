/*
 * Lets the user set a remark name for a friend. The screen opens with the friend's current name
 * from the intent extras, and a text watcher copies every edit into commentName. The confirm
 * button sends that value with the friend's id to the remark endpoint. On a success code the
 * screen closes; otherwise the server's message or a failure toast is shown.
 */
package com.Valmetor.LMTram.friendsname;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.data.DataPersonalPage;
import com.Valmetor.LMTram.databinding.ActivityFriendsCommentNameBinding;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;

import java.util.HashMap;

/**
 * 更改好友备注
 */
public class FriendsCommentNameActivity extends BaseActivity<ActivityFriendsCommentNameBinding> {

    // 初始用户昵称
    private String userName;

    // 备注昵称
    private String commentName;


    /**
     * Friend id, sent as the uid field. initView reads it and userName from the intent extras, so
     * the launching intent must carry extras with both keys.
     */
    private String userId;

    // 初始化View
    @Override
    protected void initView() {
        userName = getIntent().getExtras().getString("userName");
        userId = getIntent().getExtras().getString("userId");
        // 改变标题
        mViewBinding.titleBar.textTitle.setText(getResources().getText(R.string.comment_name));
        // 设置确定按钮
        mViewBinding.titleBar.commentNameSure.setVisibility(View.VISIBLE);
        // 隐藏更多按钮
        mViewBinding.titleBar.topicDetailMore.setVisibility(View.GONE);
        // 备注名称设置
        mViewBinding.editName.setText(userName);
        // 获取备注名称
        mViewBinding.editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // commentName is only ever set here, so it stays null until the user edits the
                // prefilled text; pressing confirm without editing leads to the empty-name toast.
                commentName = s.toString();
            }
        });

    }

    // 初始化数据
    @Override
    protected void initData() {
        // 返回按钮
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //设置确定按钮
        mViewBinding.titleBar.commentNameSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commentName == null || commentName.isEmpty()) {
                    showToast("名字不能为空");
                } else {
                    postRequestNameRemark();
                }
            }
        });
    }

    //发送备注名称请求
    private void postRequestNameRemark() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", userId);
        map.put("remark", commentName);
        // The access token saved under UserInformation goes with the request; an empty string is
        // passed when none is stored.
        SharedPreferences preferences = getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String access_token = preferences.getString("access_token", "");
        OkHttpUtils.get().post(this, access_token, "https://api.app.example/appapi/user/remark", map, new GsonResponseHandler<DataPersonalPage>() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                showToast("备注修改失败");
            }

            @Override
            public void onSuccess(int statusCode, DataPersonalPage response) {
                // 10000 is the success code checked across these screens. Any other code shows the
                // server's msg text and keeps the screen open, so the user can change the name and
                // confirm again.
                if (response.getCode() == 10000) {
                    finish();
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }
}
