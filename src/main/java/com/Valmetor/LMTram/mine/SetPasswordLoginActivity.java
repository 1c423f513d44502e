/*
 * Creates a login password for a signed-in user. The confirm button requires both password fields
 * to be filled and identical before posting them with the stored access token. A loading overlay,
 * animated with Glide, covers the screen while the request runs. On a success code the password
 * flag is saved in UserInformation preferences and the screen closes; otherwise the server's msg
 * is toasted.
 */
package com.Valmetor.LMTram.mine;

import android.content.SharedPreferences;
import android.view.View;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.databinding.ActivitySetPasswordLoginBinding;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建登录密码
 */
public class SetPasswordLoginActivity extends BaseActivity<ActivitySetPasswordLoginBinding> {

    @Override
    protected void initView() {
        // Binds the animated drawable once; only the overlay's visibility is switched later, in
        // postRequestSetPassword.
        Glide.with(this).load(R.drawable.loading).into(mViewBinding.loading.loading);
    }

    @Override
    protected void initData() {
        mViewBinding.imgSetPasswordLoginClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mViewBinding.btnLoginDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if ("".equals(mViewBinding.editLoginSetPassword.getText() + "")) {
                    showToast("密码不能为空");
                    return;
                }

                if ("".equals(mViewBinding.editLoginSetPasswordPassword.getText() + "")) {
                    showToast("确认密码不能为空");
                    return;
                }

                // Comparison is exact and case-sensitive, so "abc" and "abc " count as different
                // and show the mismatch toast.
                if (mViewBinding.editLoginSetPassword.getText().toString().equals(mViewBinding.editLoginSetPasswordPassword.getText().toString())) {
                    postRequestSetPassword();
                } else {
                    showToast("密码不一致");
                }

            }
        });
    }

    /**
     * 发送设置密码请求
     */
    private void postRequestSetPassword() {

        // Both callbacks set this back to GONE, so any new exit path from the request must hide it
        // too.
        mViewBinding.loading.loadingRoot.setVisibility(View.VISIBLE);

        SharedPreferences sp = getSharedPreferences("UserInformation", MODE_PRIVATE);

        Map<String, Object> param = new HashMap<>();
        param.put("password", mViewBinding.editLoginSetPassword.getText().toString());
        // Both fields are sent, as password and re_password, even though they already matched.
        param.put("re_password", mViewBinding.editLoginSetPasswordPassword.getText().toString());

        OkHttpUtils.get().post(this, sp.getString("access_token", ""), "https://api.vendor.example/appapi/user/set-password", param, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);

                // Hidden before parsing so the overlay goes away even if reading the JSON below
                // throws.
                mViewBinding.loading.loadingRoot.setVisibility(View.GONE);

                try {
                    // Only 10000 is treated as success; any other code leaves the screen open with
                    // the server's message.
                    if (response.getInt("code") == 10000) {
                        sp.edit().putString("password", "1").apply();
                        finish();
                    } else {
                        showToast(response.getString("msg"));
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onFailure(int statusCode, String errorResponse) {
                super.onFailure(statusCode, errorResponse);
                mViewBinding.loading.loadingRoot.setVisibility(View.GONE);
            }
        });
    }

}
