/*
 * Lets a user reset a password: the phone number is sent to get an SMS code, and then phone, new
 * password and code are posted together. A success reply closes the screen. initView wires the
 * back button, the show/hide password toggle, the code button and the confirm button. initData
 * starts the password field hidden, with the cursor at the end. The preview field is the one piece
 * of state this class keeps between clicks, and it must match the field's input type. Server
 * replies are read as JSON with an integer code, where 10000 means success and any other value
 * shows the reply's msg text.
 */
package com.Valmetor.LMTram.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.view.View;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.databinding.ActivityForgotPasswordBinding;
import com.Valmetor.LMTram.login.event.EventChangePassword;
import com.Valmetor.LMTram.login.utils.ThendTimeUtil;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * =====================================
 *
 * Summary ForgotPassword
 * 用户忘记密码
 *
 * =====================================
 */
public class ForgotPasswordActivity extends BaseActivity < ActivityForgotPasswordBinding > {

    /**
     * True while the password is masked, so the next tap on the eye icon reveals it; it starts
     * true to match the masked input type set in initData.
     */
    private boolean preview = true;

    /**
     * Only registers listeners, so nothing is checked or sent until the user taps. The non-empty
     * check below runs once, when the view is set up.
     */
    @Override

    protected void initView() {

        //返回按钮
        mViewBinding.forgotReturn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v)

            {
                finish();
            }
        });

        //密码显示和隐藏
        showPassword();
        //获取验证码
        obtainVerificationCode();

        // 如果手机号，密码和验证码都不为空，就设置按钮背景
        if (!"".equals(mViewBinding.editForgotAccount.getText().toString())
                && !"".equals(mViewBinding.editForgotPassword.getText().toString())

                && !"".equals(mViewBinding.editForgotCode.getText().toString()))

        {

            mViewBinding.btForgot.setBackgroundColor(R.drawable.round_bottom_backg);

        }

        // 忘记密码确定按钮
        mViewBinding.btForgot.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The same preferences file supplies the access token for the request and later
                // records the password-changed flag.
                SharedPreferences preferences = getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                // Fields are checked in the order phone, password, code, and only the first empty
                // one is reported. Each field is read as text, so it is never null here.
                if (!"".equals(mViewBinding.editForgotAccount.getText() + "")) {
                    if (!"".equals(mViewBinding.editForgotPassword.getText() + "")) {
                        if (!"".equals(mViewBinding.editForgotCode.getText() + "")) {
                            // The loading overlay is shown before the format check, so each branch
                            // below must hide it again.
                            Glide.with(ForgotPasswordActivity.this).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);
                            mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
                            //设置匹配密码格式
                            Pattern p = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[A-Za-z0-9\\W]{1,}$");
                            // The pattern rejects passwords made only of digits or only of
                            // letters. For example, "123456" and "abcdef" fail, while "abc123" and
                            // "abc!" pass.
                            Matcher m = p.matcher(mViewBinding.editForgotPassword.getText().toString());
                            if (m.matches()) {
                                // Hides the format hint that an earlier failed attempt may have
                                // left visible.
                                mViewBinding.textCodeDisplay.setVisibility(View.GONE);
                                Map < String, Object > parma = new HashMap<>();
                                parma.put("phone", mViewBinding.editForgotAccount.getText().toString());
                                parma.put("password", mViewBinding.editForgotPassword.getText().toString());
                                parma.put("code", mViewBinding.editForgotCode.getText().toString());
                                // Falls back to an empty token when no user data has been saved,
                                // so the request is still sent.
                                String access_token = preferences.getString("access_token", "");
                                OkHttpUtils.get().post(ForgotPasswordActivity.this, access_token, "https://api.app.example/appapi/user/forget-password", parma, new JsonResponseHandler() {

                                    @Override
                                    public void onFailure(int statusCode, String error_msg) {
                                        super.onFailure(statusCode, error_msg);
                                        // Only the overlay is hidden here; the user stays on the
                                        // screen and can tap confirm again.
                                        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onSuccess(int statusCode, JSONObject response) {
                                        super.onSuccess(statusCode, response);
                                        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                                        try {
                                            int code = response.getInt("code");
                                            // 10000 is the success code in both replies handled by
                                            // this class.
                                            if (code == 10000) {
                                                EventBus.getDefault().post(new EventChangePassword(true));
                                                // Records in the shared preferences that the
                                                // password was changed, after the event is posted
                                                // and before the screen closes.
                                                preferences.edit().putString("password", "1").apply();
                                                finish();
                                            } else {
                                                // For any other code, the reply's msg text is shown
                                                // and the screen stays open.
                                                showToast(response.getString("msg"));
                                            }
                                        } catch (JSONException e) {
                                            throw new RuntimeException(e);
                                        }

                                    }
                                });
                            } else {
                                // A format failure sends no request; the hint is shown and the
                                // overlay is hidden.
                                mViewBinding.textCodeDisplay.setVisibility(View.VISIBLE);
                                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                            }
                        } else {
                            showToast("验证码不能为空");
                        }
                    } else {
                        showToast("密码不能为空");
                    }
                } else {
                    showToast("手机号不能为空");
                }
            }
        });
    }

    //获取验证码
    private void obtainVerificationCode() {
        // Tapping the code label requests an SMS for the number currently in the phone field, then
        // starts a 60-second countdown on that label.
        mViewBinding.textForgotLoginCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = mViewBinding.editForgotAccount.getText().toString();
                // Only the length is checked: a 7-character entry such as "1380013" is refused,
                // while any entry of 11 or more characters is accepted. The null test never fires,
                // since toString gives a string.
                if (s == null || s.isEmpty() || s.length() < 11) {
                    showToast("手机号输入不正确");
                } else {
                    Map < String, Object > parma = new HashMap<>();
                    parma.put("phone", mViewBinding.editForgotAccount.getText() + "");
                    // An empty token is passed because requesting a code needs no logged-in user.
                    // A failure only calls the base handler, so nothing extra is shown.
                    OkHttpUtils.get().post(ForgotPasswordActivity.this, "", "https://tools.app.example/sms/send-code", parma, new JsonResponseHandler() {
                        @Override
                        public void onFailure(int statusCode, String error_msg) {
                            super.onFailure(statusCode, error_msg);
                        }

                        @Override
                        public void onSuccess(int statusCode, JSONObject response) {
                            super.onSuccess(statusCode, response);
                            try {
                                int code = response.getInt("code");
                                if (code == 10000) {
                                    showToast("验证码已发送成功");
                                } else {
                                    String msg = response.getString("msg");
                                    showToast(msg);
                                }
                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }
                        }
                    });
                    // The countdown starts as soon as the request is sent, whatever the reply
                    // turns out to be. This stops repeated taps during the 60 seconds.
                    ThendTimeUtil.Therd(60, new ThendTimeUtil.TimeBack() {
                        @Override
                        public void back(int seconds, boolean flag) {
                            // flag marks the end of the countdown: the label becomes tappable
                            // again with resend text. Otherwise it is locked and shows the seconds
                            // left, for example "42S".
                            if (flag) {
                                mViewBinding.textForgotLoginCode.setClickable(true);
                                mViewBinding.textForgotLoginCode.setText("重发验证码");
                            } else {
                                mViewBinding.textForgotLoginCode.setClickable(false);
                                mViewBinding.textForgotLoginCode.setText(seconds + "S");

                            }
                        }
                    });
                }
            }
        });
    }

    //密码显示和隐藏
    private void showPassword() {
        // Each tap flips preview and swaps the icon and the input type together, so the icon
        // always shows the current state.
        mViewBinding.imageForgotPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (preview) {
                    mViewBinding.imageForgotPreview.setImageResource(R.mipmap.ic_forgot_preview_open);
                    // 显示密码
                    mViewBinding.editForgotPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    // Changing the input type can move the cursor, so it is put back at the end of
                    // the typed text.
                    Editable text = mViewBinding.editForgotPassword.getText();
                    Selection.setSelection(text, text.length());
                    preview = false;
                } else {
                    //隐藏密码
                    mViewBinding.imageForgotPreview.setImageResource(R.mipmap.ic_forgot_preview_close);
                    mViewBinding.editForgotPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    Editable text = mViewBinding.editForgotPassword.getText();
                    Selection.setSelection(text, text.length());
                    preview = true;
                }
            }
        });
    }

    /**
     * Sets the field to the masked text type that preview = true expects, and places the cursor
     * after any existing text.
     */
    @Override
    protected void initData() {
        mViewBinding.editForgotPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        Editable text = mViewBinding.editForgotPassword.getText();
        Selection.setSelection(text, text.length());
    }
}
