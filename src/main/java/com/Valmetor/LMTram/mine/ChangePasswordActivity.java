/*
 * Lets the signed-in user change their password. The confirm button checks the three fields
 * locally, then postRequestChangePassword sends them with the access token saved in the
 * UserInformation preferences and handles the JSON reply. The loading overlay is shown for the
 * request and hidden again in both callbacks. The close button and the forgot-password link both
 * finish this screen, the latter after opening SetPasswordActivity.
 */
package com.Valmetor.LMTram.mine;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.databinding.ActivityChangePasswordBinding;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordActivity extends BaseActivity<ActivityChangePasswordBinding> {
    @Override
    protected void initView() {
        // Glide loads the loading drawable into the overlay's image once, so showing the overlay
        // later only toggles its visibility.
        Glide.with(this).load(R.drawable.loading).into(mViewBinding.loading.loading);
    }

    @Override
    protected void initData() {
        //点击关闭按钮
        mViewBinding.imgChangeClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //点击确定按钮
        mViewBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //非空判断
                if (!"".equals(mViewBinding.editOldPassword.getText().toString())) {
                    if (!"".equals(mViewBinding.editChangePassword.getText().toString())) {
                        if (!"".equals(mViewBinding.editChangeNewPassword.getText().toString())) {
                            if (mViewBinding.editChangePassword.getText().toString().equals(mViewBinding.editChangeNewPassword.getText().toString())) {
                                postRequestChangePassword();
                            } else {
                                showToast("两次新密码不一致");
                            }
                        } else {
                            showToast("确认密码不能为空");
                        }
                    } else {
                        showToast("新密码不能为空");
                    }
                } else {
                    showToast("旧密码不能为空");
                }


            }
        });

        //点击忘记密码
        mViewBinding.textForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ChangePasswordActivity.this, SetPasswordActivity.class);
                startActivity(intent);
                // Finishing here means that returning from SetPasswordActivity skips this screen.
                finish();
            }
        });
    }

    //请求修改新密码
    private void postRequestChangePassword() {
        //显示加载中动画
        mViewBinding.loading.loadingRoot.setVisibility(View.VISIBLE);
        //获取sp
        SharedPreferences loginData = getSharedPreferences("UserInformation", MODE_PRIVATE);
        //请求参数
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("old_password", mViewBinding.editOldPassword.getText().toString());
        map.put("password", mViewBinding.editChangePassword.getText().toString());
        map.put("re_password", mViewBinding.editChangeNewPassword.getText().toString());
        //post请求
        OkHttpUtils.get().post(this, loginData.getString("access_token", ""), "https://api.app.example/appapi/user/update-password", map, new JsonResponseHandler() {


            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Both callbacks hide the overlay, so it is cleared whichever way the request
                // ends.
                super.onFailure(statusCode, error_msg);
                //隐藏加载中动画
                mViewBinding.loading.loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                //隐藏加载中动画
                mViewBinding.loading.loadingRoot.setVisibility(View.GONE);
                try {
                    int code = response.getInt("code");
                    // Only a reply code of 10000 counts as success. Any other code shows the
                    // server's msg text and leaves the screen open so the user can try again.
                    if (code == 10000) {
                        //记下已设置登录密码，不存密码本身
                        loginData.edit().putString("password", "1").apply();
                        finish();

                    } else {
                        showToast(response.getString("msg"));
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }


            }
        });
    }
}
