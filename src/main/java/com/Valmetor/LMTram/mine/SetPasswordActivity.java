/*
 * Lets a user reset a forgotten password by phone. Tapping the code text checks the phone field,
 * posts it to an SMS endpoint and starts a countdown that relabels that text. The confirm button
 * checks that phone, code and new password are filled, then posts all three with the stored access
 * token. On success it marks a password as set in the UserInformation preferences and closes. Both
 * requests show the response's msg field as a toast when the code is not a success.
 */
package com.Valmetor.LMTram.mine;

import android.content.SharedPreferences;
import android.view.View;

import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.databinding.ActivitySetPasswordBinding;
import com.Valmetor.LMTram.login.utils.ThendTimeUtil;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 忘记密码
 */
public class SetPasswordActivity extends BaseActivity<ActivitySetPasswordBinding> {

    @Override
    protected void initView() {
        // Only registers the click listener; no code is requested until the text is tapped.
        sendVerificationCode();
    }

    /**
     * 发送验证码
     */
    private void sendVerificationCode() {
        mViewBinding.textCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String phone = mViewBinding.editSetPasswordPhone.getText().toString();

                if (phone == null || phone.isEmpty()) {
                    showToast("请输入手机号");
                    return;
                }

                // Rejects only input shorter than 11 characters, e.g. "1380013" (7 chars) toasts,
                // while any input of 11 or more characters goes on to the request.
                if (phone.length() < 11) {
                    showToast("手机号输入不正确");
                    return;
                }

                Map<String, Object> param = new HashMap<>();
                param.put("phone", mViewBinding.editSetPasswordPhone.getText().toString());

                // Passes an empty string as the token argument, unlike the reset request below,
                // which sends the stored access_token.
                OkHttpUtils.get().post(SetPasswordActivity.this, "", "https://tools.vendor.example/sms/send-code", param, new JsonResponseHandler() {

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        try {
                            // Only a code of 10000 counts as sent; any other value shows the
                            // server's msg text.
                            if (response.getInt("code") == 10000) {
                                showToast("发送成功");
                            } else {
                                showToast(response.getString("msg"));
                            }
                        } catch (JSONException e) {
                            // A response missing code or msg surfaces as an unchecked exception
                            // instead of a toast.
                            throw new RuntimeException(e);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String errorResponse) {
                        super.onFailure(statusCode, errorResponse);
                    }
                });

                // Started right after the request is issued, without waiting for its result.
                ThendTimeUtil.Therd(60, new ThendTimeUtil.TimeBack() {
                    @Override
                    public void back(int num, boolean ena) {
                        // ena picks the label state: true re-enables the text as a resend prompt,
                        // false disables it and shows num with an S suffix, e.g. num 42 gives
                        // "42S".
                        if (ena){
                            mViewBinding.textCode.setClickable(true);
                            mViewBinding.textCode.setText("重发验证码");
                        }else {
                            mViewBinding.textCode.setClickable(false);
                            mViewBinding.textCode.setText(num + "S");
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void initData() {
        mViewBinding.imgSetPasswordClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mViewBinding.btnDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // One preferences object supplies the access token and, in the success callback,
                // records the password flag.
                SharedPreferences sp = getSharedPreferences("UserInformation", MODE_PRIVATE);

                // Appending "" turns the Editable into a String; each empty field stops the submit
                // with its own toast, checked in phone, code, password order.
                if ("".equals(mViewBinding.editSetPasswordPhone.getText() + "")) {
                    showToast("手机号不能为空");
                    return;
                }
                if ("".equals(mViewBinding.editSetPasswordCode.getText() + "")) {
                    showToast("验证码不能为空");
                    return;
                }
                if ("".equals(mViewBinding.editSetPasswordNewPassword.getText() + "")) {
                    showToast("密码不能为空");
                    return;
                }

                Map<String, Object> param = new HashMap<>();
                param.put("phone", mViewBinding.editSetPasswordPhone.getText().toString());
                param.put("code", mViewBinding.editSetPasswordCode.getText().toString());
                param.put("password", mViewBinding.editSetPasswordNewPassword.getText().toString());

                // The token defaults to an empty string when none is stored.
                OkHttpUtils.get().post(SetPasswordActivity.this, sp.getString("access_token", ""), "https://api.vendor.example/appapi/user/forget-password", param, new JsonResponseHandler() {

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);

                        try {
                            if (response.getInt("code") == 10000) {
                                // Stores "1" under the password key before closing, the same flag
                                // SetPasswordLoginActivity writes after creating a password.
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
                        // This screen has no loading overlay to hide, so failure handling is left
                        // to the base handler.
                        super.onFailure(statusCode, errorResponse);
                    }
                });
            }
        });
    }
}
