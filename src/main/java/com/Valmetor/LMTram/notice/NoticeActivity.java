/*
 * Shows one summary row per message channel: interactions and system messages. Each row shows the
 * latest content, its time, and a new-message badge. The summary is requested when the view is set
 * up and again on every onResume, so the badges reflect reads done in the child screens. Tapping a
 * row opens that channel's list with its notice_type.
 */
package com.Valmetor.LMTram.notice;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.databinding.ActivityNoticeBinding;
import com.Valmetor.LMTram.notice.data.DataNews;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * 消息
 */
public class NoticeActivity extends BaseActivity<ActivityNoticeBinding> {

    @Override
    protected void initView() {
        mViewBinding.titleBar.textTitle.setText("通知");

        getRequestNewNoticeList();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from a channel screen reloads the summary, so a channel that has now been
        // read loses its badge.
        getRequestNewNoticeList();
    }

    @Override
    protected void initData() {
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mViewBinding.noticeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NoticeActivity.this, InteractionActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("notice_type", "1");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        mViewBinding.newsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NoticeActivity.this, SystemMessageActivity.class);
                intent.putExtra("notice_type", "2");
                startActivity(intent);
            }
        });
    }

    private void getRequestNewNoticeList() {
        SharedPreferences preferences = getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String access_token = preferences.getString("access_token", "");
        // The summary request carries no query parameters, only the stored access token.
        OkHttpUtils.get().get(this, "https://api.carservice.example/appapi/notice/list", access_token, null, new JsonResponseHandler() {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
            }

            @Override
            public void onSuccess(int code, JSONObject jsonBody) {
                super.onSuccess(code, jsonBody);
                Gson gson = new Gson();
                DataNews dataNews = gson.fromJson(String.valueOf(jsonBody), DataNews.class);
                if (dataNews.getCode() == 10000) {

                    DataNews.DataDTO.InteractDTO interact = dataNews.getData().getInteract();
                    String is_read = interact.getIsRead();
                    // Only the exact string "0" counts as unread and shows the badge. A null value
                    // or any other value hides it.
                    if (is_read != null && is_read.equals("0")) {
                        mViewBinding.noticeNewImg.setVisibility(View.VISIBLE);
                    } else {
                        mViewBinding.noticeNewImg.setVisibility(View.GONE);
                    }
                    mViewBinding.noticeContent.setText(interact.getContent());
                    mViewBinding.noticeTime.setText(interact.getCreateTime());

                    DataNews.DataDTO.SysMessageDTO sys_message = dataNews.getData().getSysMessage();
                    String sysIsRead = sys_message.getIsRead();
                    if (sysIsRead != null && sysIsRead.equals("0")) {
                        mViewBinding.newsImg.setVisibility(View.VISIBLE);
                    } else {
                        mViewBinding.newsImg.setVisibility(View.GONE);
                    }
                    mViewBinding.newsContent.setText(sys_message.getContent());
                    mViewBinding.newsTime.setText(sys_message.getCreateTime());
                } else {
                    // With any code other than 10000, both rows keep their current text and the
                    // server's msg is shown as a toast.
                    showToast(dataNews.getMsg());
                }
            }
        });
    }
}
