/*
 * Shows the list of posts the signed-in user has liked. The screen opens with an animated loading
 * overlay, then requests the first page of likes using the access token stored in the
 * "UserInformation" preferences. On success it either fills a vertical list or shows the
 * empty-state view. Only page 1 is ever requested, so there is no paging or pull-to-refresh. Every
 * reply, whether success, error code or failure, ends by hiding the loading overlay.
 */
package com.Valmetor.LMTram.mine;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.buycar.bean.LikeRecordBean;
import com.Valmetor.LMTram.databinding.ActivityLikeRecordBinding;
import com.Valmetor.LMTram.mine.adapter.LikeRecordAdapter;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LikeRecordActivity extends BaseActivity<ActivityLikeRecordBinding> {
    @Override
    protected void initView() {
        mViewBinding.titleBar.textTitle.setText("点赞记录");

        // The overlay stays up until the request callback hides it; the request is started right
        // after, so the overlay is visible while the call is in flight.
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        Glide.with(this).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);

        //点赞记录
        getRequestLikePost();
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

    //点赞记录
    private void getRequestLikePost(){
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        SharedPreferences sharedPreferences = getSharedPreferences("UserInformation", MODE_PRIVATE);
        // Falls back to an empty string when no token has been stored, and that empty value is
        // sent with the request.
        String accessToken = sharedPreferences.getString("access_token", "");
        OkHttpUtils.get().get(this, "https://api.morecar.example/appapi/community/like-post-list",accessToken, params, new GsonResponseHandler<LikeRecordBean>() {
            @Override
            public void onSuccess(int statusCode, LikeRecordBean response) {
                Log.d("LikeRecordActivity", "onSuccess() called with: statusCode = [" + statusCode + "], response = [" + (response.getData() == null ? null : response.getData().getList()) + "]");
                // Only code 10000 counts as success; any other code shows the server message as a
                // toast and leaves the list and empty view as they were.
                if (response.getCode() == 10000){
                    List<LikeRecordBean.DataDTO.ListDTO> listDTO = response.getData().getList();
                    // A null or empty list shows the empty-state view instead. A fresh adapter and
                    // layout manager are set on success, because the screen loads only once.
                    if (listDTO != null && listDTO.size() > 0){
                        mViewBinding.noData.noDataRoot.setVisibility(View.GONE);
                        LikeRecordAdapter likeRecordAdapter = new LikeRecordAdapter(LikeRecordActivity.this,listDTO);
                        mViewBinding.homePage.recyclerView.setLayoutManager(new LinearLayoutManager(LikeRecordActivity.this, LinearLayoutManager.VERTICAL, false));
                        mViewBinding.homePage.recyclerView.setAdapter(likeRecordAdapter);
                    }else {
                        mViewBinding.noData.noDataRoot.setVisibility(View.VISIBLE);
                    }
                }else {
                    showToast(response.getMsg());
                }
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                // A failure only hides the overlay: there is no toast and no empty view.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });
    }
}
