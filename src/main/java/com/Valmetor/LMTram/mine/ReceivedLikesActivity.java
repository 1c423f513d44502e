/*
 * Shows the likes the signed-in user has received. initView shows a loading animation and requests
 * page 1 of the like list with the stored access token, while initData only wires the back button.
 * A reply with code 10000 either fills a vertical list through ReceivedLiikesAdapter or, for a
 * null or empty list, shows the no-data view. Other codes toast the server message, and both
 * callbacks hide the loading overlay.
 */
package com.Valmetor.LMTram.mine;

import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.databinding.ActivityReceivedLikesBinding;
import com.Valmetor.LMTram.mine.adapter.ReceivedLiikesAdapter;
import com.Valmetor.LMTram.mine.bean.ReceivedLikesBean;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReceivedLikesActivity extends BaseActivity<ActivityReceivedLikesBinding> {
    @Override
    protected void initView() {
        mViewBinding.titleBar.textTitle.setText("收到的赞");
        //准备给展示动画查看加载
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        // Glide plays the loading drawable in the overlay until a callback hides it.
        Glide.with(this).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);

        getRequestLikeUser();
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

    private void getRequestLikeUser(){
        //准备请求参数
        Map<String,String> params = new HashMap<>();
        //准备访问页数参数
        params.put("page","1");
        //从本地获取用户身份识别码
        SharedPreferences sharedPreferences = getSharedPreferences("UserInformation", MODE_PRIVATE);
        // The token falls back to an empty string when nothing has been saved.
        String accessToken = sharedPreferences.getString("access_token", "");
        OkHttpUtils.get().get(this, "https://api.appserver.example/appapi/community/like-user-list",accessToken, params, new GsonResponseHandler<ReceivedLikesBean>() {
            @Override
            public void onSuccess(int statusCode, ReceivedLikesBean result) {
                // 10000 is the code treated as success; any other code only shows the server's
                // message.
                if(result.getCode() == 10000){
                    List<ReceivedLikesBean.DataDTO> data = result.getData();
                    // A null or empty list both count as no data.
                    if(data == null || data.size() <= 0 ){
                        mViewBinding.noData.noDataRoot.setVisibility(View.VISIBLE);
                    }else {
                        mViewBinding.noData.noDataRoot.setVisibility(View.GONE);
                        //存在数据时进行展示
                        ReceivedLiikesAdapter receivedLiikesAdapter = new ReceivedLiikesAdapter(ReceivedLikesActivity.this, data);
                        // The layout manager and adapter are set on each successful load.
                        mViewBinding.homePage.recyclerView.setLayoutManager(new LinearLayoutManager(ReceivedLikesActivity.this,RecyclerView.VERTICAL,false));
                        mViewBinding.homePage.recyclerView.setAdapter(receivedLiikesAdapter);
                    }

                }else {
                    showToast(result.getMsg());
                }
                // Placed after both branches, so the overlay is hidden whatever the reply code.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(int statusCode, String content) {
                // On failure the overlay is hidden, but no toast or no-data view is shown.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });
    }
}
