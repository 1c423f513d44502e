/*
 * Drives a login screen that signs a user in either with a phone number and SMS code or with an
 * account and password, then stores the returned token and profile locally and closes itself.
 * initView wires the inputs, the agreement links and the login button, whose click checks the
 * fields against the current mode in isLoginType and calls setLogin to post to the matching
 * endpoint. On a success code setLogin saves the token and hands it to setUserInfo, which saves
 * device info, fetches the profile, stores it, signs into the EMClient chat service, binds a push
 * alias, posts a LoginTipEvent and finishes. EventBus registration in onCreate and removal in
 * onDestroy bracket renewUI, which receives password-change events.
 */
package com.Valmetor.LMTram.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.conversation.DemoHelper;
import com.Valmetor.LMTram.databinding.ActivityLoginBinding;
import com.Valmetor.LMTram.login.bean.AccountPasswordLoginBean;
import com.Valmetor.LMTram.login.bean.ObtainRegistrationAgreementBean;
import com.Valmetor.LMTram.login.bean.SmsVerificationCodeLoginBean;
import com.Valmetor.LMTram.login.event.EventChangePassword;
import com.Valmetor.LMTram.login.utils.ThendTimeUtil;
import com.Valmetor.LMTram.mine.PrivacyAgreementActivity;
import com.Valmetor.LMTram.mine.RegisterAgreementActivity;
import com.Valmetor.LMTram.mine.bean.ObtainUserInformationBean;
import com.Valmetor.LMTram.tool.LoginTipEvent;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.LogUtils;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMUserInfo;
import com.igexin.sdk.PushManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    /**
     * Starts empty; initView fills it from the saved "phoneInfo" preference or from
     * Settings.Secure, setLogin sends it as "uuid" in both login requests, and savePhoneAndroidId
     * writes it back after a successful login, so later launches reuse the stored value.
     */
    private String androidId = "";
    /**
     * False means SMS-code mode, which matches the starting field setup in initView (6-digit
     * numeric code); true means account/password mode. The login button, the show-password icon
     * and setLogin all branch on it, and only the accountPassword and phoneCode handlers change
     * it.
     */
    private boolean isLoginType = false;//用于控制登录方式的切换
    /**
     * Only read and flipped by the showPassword handler, and that handler does nothing unless
     * isLoginType is true.
     */
    private boolean isShowPassword = false;//隐藏显示密码
    /**
     * These four device fields are filled once in initView, sent with every login request and
     * stored by savePhoneAndroidId.
     */
    private String phoneFirm;//手机厂商
    private String phoneType;//手机型号
    private String appVersion;//app版本
    private String phoneSystemVersion;//系统版本
    /**
     * Both marker strings must appear verbatim in the registerAgreementContent text, because
     * initView locates the clickable ranges with indexOf on them.
     */
    private String registerAgreement = "《注册协议》";
    private String privateAgreement = "《隐私政策》";

    /**
     * Registers with EventBus so renewUI can receive EventChangePassword; onDestroy removes the
     * registration.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册 EventBus 订阅者
        EventBus.getDefault().register(this);
    }

    /**
     * Sets up the whole screen: background video, agreement links, field limits, the agreement
     * toggle, permission counters, device info, and the listeners for login and the button-alpha
     * hints.
     */
    @Override
    protected void initView() {

        // Starts the looping background video; onResume calls the same method again.
        VideoPlayer();
        String register = mViewBinding.registerAgreementContent.getText().toString();
        // Example: if the marker begins at index 7, endIndex is 7 + 6 = 13, since the marker is
        // six characters long including both brackets. If a marker is absent, indexOf gives -1 and
        // setSpan throws IndexOutOfBoundsException, so the layout text must contain both markers.
        int startIndex = register.indexOf(registerAgreement);
        int endIndex = startIndex + registerAgreement.length();
        int privateIndex = register.indexOf(privateAgreement);
        int privateEndIndex = privateIndex + privateAgreement.length();
        SpannableString Span = new SpannableString(register);
        // Tapping this range opens RegisterAgreementActivity; the one below opens
        // PrivacyAgreementActivity.
        ClickableSpan clickableSpanRegisterAgreement = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginActivity.this, RegisterAgreementActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false); // 去除下划线
            }

        };
        ClickableSpan clickableSpanPrivateAgreement = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(LoginActivity.this, PrivacyAgreementActivity.class);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false); // 去除下划线
            }

        };

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps each span to its exact range, so text inserted at either
        // edge is not pulled into the link.
        Span.setSpan(clickableSpanRegisterAgreement, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        Span.setSpan(clickableSpanPrivateAgreement, privateIndex, privateEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

// 设置文本颜色为黑色，不带下划线线
        Span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_1B2123)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The color spans cover the same two ranges as the clickable spans so the links are drawn
        // in the dark text color.
        Span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_1B2123)), privateIndex, privateEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        // LinkMovementMethod is what routes taps on the TextView to the ClickableSpan objects;
        // without it the links do not respond.
        mViewBinding.registerAgreementContent.setMovementMethod(LinkMovementMethod.getInstance());
        mViewBinding.registerAgreementContent.setText(Span);
        //设置输入最大长度为11
        mViewBinding.editLoginAccount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        // The account field starts as an 11-digit numeric field; both modes keep this limit, and
        // the login checks require exactly 11 characters.
        mViewBinding.editLoginAccount.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Initial password field setup matches SMS-code mode: at most 6 digits, numeric keyboard.
        mViewBinding.editLoginPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        mViewBinding.editLoginPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
        //设置界面背景
        setBackground();
        // 使用用于切换登录方式用户手机号和登录密码
        setSwitch();

        // Tapping the readAgree view flips the loginCheck box, so the login button's agreement
        // check can be satisfied from the text as well as from the box.
        mViewBinding.readAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mViewBinding.loginCheck.isChecked()) {
                    mViewBinding.loginCheck.setChecked(false);

                } else {
                    mViewBinding.loginCheck.setChecked(true);
                }
            }
        });
        //设置隐私权限计数的存储空间中的计数默认值为0
        SharedPreferences sharedPreferences = getSharedPreferences("requestPermissionCount", Context.MODE_PRIVATE);
        // Each time initView runs, the "requestCount" key is reset to 0 in three separate
        // preference files, one per permission counter.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("requestCount", 0);
        editor.apply();

        //设置隐私权限计数的存储空间中的计数默认值为0
        SharedPreferences sharedVoicePreferences = getSharedPreferences("requestPermissionVoiceCount", Context.MODE_PRIVATE);
        SharedPreferences.Editor editorVoice = sharedVoicePreferences.edit();
        editorVoice.putInt("requestCount", 0);
        editorVoice.apply();
        //设置隐私权限计数的存储空间中的计数默认值为0
        SharedPreferences sharedPreferencesImages = getSharedPreferences("requestPermissionImagesCount", Context.MODE_PRIVATE);
        SharedPreferences.Editor editorimages = sharedPreferencesImages.edit();
        editorimages.putInt("requestCount", 0);
        editorimages.apply();
        SharedPreferences sharedPreferencesAndroid = getSharedPreferences("phoneInfo", Context.MODE_PRIVATE);
        // A stored ID from an earlier successful login is preferred over reading Settings.Secure
        // again, so the same "uuid" is sent on later logins.
        String savedAndroidId = sharedPreferencesAndroid.getString("androidId", "");
        LogUtils.d("dev isAndroidID: " + savedAndroidId + ";  " + (savedAndroidId == null || savedAndroidId.isEmpty()));
        //当androidID为空时进行获取，不为空是不进行获取
        if (savedAndroidId == null || savedAndroidId.isEmpty()) {
            //获取androidID
            androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {
            androidId = savedAndroidId;
        }
        {
            // 获取硬件制造商
            phoneFirm = Build.MANUFACTURER;
            //获取设备型号
            phoneType = Settings.Global.getString(getContentResolver(), Settings.Global.DEVICE_NAME);
            // versionName comes from this app's own package info; a NameNotFoundException is
            // rethrown unchecked, which would end initView with a crash.
            try {
                PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                appVersion = packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                // 处理异常
                throw new RuntimeException(e);
            }
            //获取手机系统版本
            phoneSystemVersion = Build.VERSION.RELEASE;
        }
        // Settings.Global.getString returns null when the device name setting is absent, so
        // phone_type can be sent and stored as null.
        LogUtils.d("dev  厂商: " + phoneFirm);
        LogUtils.d("dev  型号: " + phoneType);
        LogUtils.d("dev  app版本: " + appVersion);
        LogUtils.d("dev  系统版本: " + phoneSystemVersion);
        LogUtils.d("dev  androidId: " + androidId);
        //设置登录按钮操作
        mViewBinding.buttonLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Password mode: the account must be exactly 11 characters and the password 6 to
                // 20 characters inclusive. With the agreement unchecked, the loginDiloag view is
                // shown instead of calling setLogin; each failed field check shows a toast and
                // stops.
                if (isLoginType) {
                    if (mViewBinding.editLoginAccount.getText().length() == 11) {
                        if (mViewBinding.editLoginPassword.getText().length() >= 6 && mViewBinding.editLoginPassword.getText().length() <= 20) {
                            if (mViewBinding.loginCheck.isChecked()) {
                                setLogin();
                            } else {
                                mViewBinding.loginDiloag.setVisibility(View.VISIBLE);
                            }

                        } else {
                            showToast("请输入密码");
                        }
                    } else {
                        showToast("手机号不正确");
                    }
                } else {
                    // Code mode: the account must be exactly 11 characters and the code exactly 6;
                    // the same agreement rule applies.
                    if (mViewBinding.editLoginAccount.getText().length() == 11) {
                        if (mViewBinding.editLoginPassword.getText().length() == 6) {
                            if (mViewBinding.loginCheck.isChecked()) {
                                setLogin();
                            } else {
                                mViewBinding.loginDiloag.setVisibility(View.VISIBLE);
                            }

                        } else {
                            showToast("验证码不正确");
                        }
                    } else {
                        showToast("手机号不正确");
                    }
                }

            }
        });

        mViewBinding.loginCancellation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only hides loginDiloag; it does not check the agreement box.
                mViewBinding.loginDiloag.setVisibility(View.GONE);
            }
        });
        mViewBinding.btnLoginCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls setLogin directly, skipping the length checks and the agreement check done
                // by buttonLogin.
                setLogin();
            }
        });
        // The two watchers only change buttonLogin's alpha as a visual hint; the button stays
        // clickable, and the real checks happen in its click handler.
        mViewBinding.editLoginAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 检查用户名和密码是否都已输入
                if (s != null && s.length() == 11) {
                    // Example: 11 digits in the account and "12345" in the password gives length
                    // 5, so alpha stays 0.5; a sixth character raises it to 1 through the password
                    // watcher.
                    String password = mViewBinding.editLoginPassword.getText().toString();
                    if (password == null || password.isEmpty() || password.length() <= 5) {
                        mViewBinding.buttonLogin.setAlpha(0.5f); // 密码未输入，设置按钮透明度为 50%
                    } else {
                        mViewBinding.buttonLogin.setAlpha(1f); // 用户名和密码都已输入，设置按钮透明度为 100%
                    }
                } else {
                    mViewBinding.buttonLogin.setAlpha(0.5f); // 用户名为空或长度不为11，设置按钮透明度为 50%
                }
            }
        });

        mViewBinding.editLoginPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 检查用户名和密码是否都已输入
                if (s != null && s.length() >= 6) {
                    // Only a lower bound of 6 is checked here; in code mode the filter caps input
                    // at 6 and in password mode at 20.
                    String account = mViewBinding.editLoginAccount.getText().toString();
                    if (account == null || account.isEmpty() || account.length() != 11) {
                        mViewBinding.buttonLogin.setAlpha(0.5f); // 用户名未输入，设置按钮透明度为 50%
                    } else {
                        mViewBinding.buttonLogin.setAlpha(1f); // 用户名和密码都已输入，设置按钮透明度为 100%
                    }
                } else {
                    mViewBinding.buttonLogin.setAlpha(0.5f); // 密码为空或长度不足6，设置按钮透明度为 50%
                }
            }
        });
    }

    /**
     * Wires the mode switches, the show/hide toggle, forgot password, the back button and the
     * send-code button with its countdown.
     */
    private void setSwitch() {
        mViewBinding.showPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In code mode the icon is hidden and the field is unmasked, so the toggle is
                // ignored there.
                if (isLoginType) {
                    if (isShowPassword == false) {
                        isShowPassword = true;
                        mViewBinding.showPassword.setImageResource(R.drawable.hide_password);
                        // A null transformation method shows the text in plain form;
                        // PasswordTransformationMethod masks it again.
                        mViewBinding.editLoginPassword.setTransformationMethod(null);

                    } else {
                        isShowPassword = false;
                        mViewBinding.showPassword.setImageResource(R.drawable.show_password);
                        mViewBinding.editLoginPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // Keeps focus on the field and moves the cursor to the end of the text after
                    // the transformation changes.
                    mViewBinding.editLoginPassword.requestFocus();
                    mViewBinding.editLoginPassword.setSelection(mViewBinding.editLoginPassword.getText().toString().length());
                }
            }
        });

        // Switches to password mode. Clearing both fields fires the watchers, and buttonLogin's
        // alpha is also set to 0.5 explicitly at the end.
        mViewBinding.accountPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.editLoginAccount.setHint("请输入账号");
                mViewBinding.editLoginAccount.setText("");
                mViewBinding.editLoginPassword.setHint("请输入密码");
                mViewBinding.editLoginPassword.setText("");
                // The 20-character limit matches the upper bound checked by the login button in
                // password mode.
                mViewBinding.editLoginPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                // The input type gives a text keyboard; the transformation method is set
                // afterwards because setInputType replaces it, and the field must still come out
                // masked.
                mViewBinding.editLoginPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                mViewBinding.editLoginPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

                mViewBinding.loginCode.setVisibility(View.GONE);
                mViewBinding.showPassword.setVisibility(View.VISIBLE);
                mViewBinding.forgotPassword.setVisibility(View.VISIBLE);
                mViewBinding.viewPassword.setVisibility(View.VISIBLE);
                mViewBinding.viewCode.setVisibility(View.GONE);
                // Dims the inactive tab; phoneCode does the same to accountPassword.
                mViewBinding.phoneCode.setAlpha(0.6f);
                isLoginType = true;
                mViewBinding.buttonLogin.setAlpha(0.5f);
            }
        });
        // Switches back to SMS-code mode: clears both fields, limits the code to 6 digits shown
        // unmasked, and swaps which controls are visible.
        mViewBinding.phoneCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.editLoginAccount.setHint("请输入手机号（新手机号自动注册）");
                mViewBinding.editLoginAccount.setText("");
                mViewBinding.editLoginPassword.setHint("请输入验证码");
                mViewBinding.editLoginPassword.setText("");
                mViewBinding.editLoginPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                mViewBinding.editLoginPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
                mViewBinding.editLoginPassword.setTransformationMethod(null);

                mViewBinding.showPassword.setVisibility(View.GONE);
                mViewBinding.loginCode.setVisibility(View.VISIBLE);
                mViewBinding.forgotPassword.setVisibility(View.GONE);
                mViewBinding.viewCode.setVisibility(View.VISIBLE);
                mViewBinding.viewPassword.setVisibility(View.GONE);
                mViewBinding.accountPassword.setAlpha(0.6f);
                isLoginType = false;
                mViewBinding.editLoginPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                mViewBinding.editLoginPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
                mViewBinding.buttonLogin.setAlpha(0.5f);


            }
        });

        mViewBinding.forgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, ForgotPasswordActivity.class);
                startActivity(intent);
            }
        });

        mViewBinding.loginReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回
                LoginActivity.this.finish();
            }
        });

        // Requests an SMS code. Because the filter caps the account at 11 characters, the length
        // check here effectively requires exactly 11.
        mViewBinding.loginCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String account = mViewBinding.editLoginAccount.getText().toString();
                if ((account != null && !account.isEmpty())) {
                    if (account.length() < 11) {
                        showToast("手机号输入不正确");
                        return;
                    }
                } else {
                    showToast("请输入手机号");
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("phone", mViewBinding.editLoginAccount.getText().toString());
                // The response only drives a toast; a failed send does not stop the countdown
                // below.
                OkHttpUtils.get().post(LoginActivity.this, "", "https://tools.example/sms/send-code", params, new GsonResponseHandler<ObtainRegistrationAgreementBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        showToast("发送验证码发送失败" + error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, ObtainRegistrationAgreementBean response) {
                        showToast("验证码已发送" + response.getMsg());

                    }
                });


                // The countdown starts as soon as the request is posted, whatever its outcome.
                // While the callback's finish flag is false, loginCode is unclickable and shows
                // the remaining time, for example "42S"; when finished it becomes clickable again
                // with the resend text.
                ThendTimeUtil.Therd(60, new ThendTimeUtil.TimeBack() {
                    @Override
                    public void back(int time, boolean finish) {
                        if (finish) {
                            mViewBinding.loginCode.setClickable(true);
                            mViewBinding.loginCode.setText("重发验证码");
                        } else {
                            mViewBinding.loginCode.setClickable(false);
                            mViewBinding.loginCode.setText(time + "S");
                        }

                    }
                });
            }
        });
    }

    /**
     * Shows the loading overlay, then posts either the password login or the code login depending
     * on isLoginType. The two requests carry the same device fields and differ only in the
     * "password" or "code" key and the endpoint. Both paths hide the overlay on failure and on
     * success before handling the result.
     */
    private void setLogin() {
        //显示loading界面
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        // Glide loads the loading drawable into the overlay's image view.
        Glide.with(this).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);
        if (isLoginType) {
            //进行账号密码的登录
            Map<String, Object> params = new HashMap<>();
            params.put("phone", mViewBinding.editLoginAccount.getText().toString());
            params.put("password", mViewBinding.editLoginPassword.getText().toString());
            params.put("uuid", androidId);
            params.put("client_type", "2");
            params.put("phone_firm", phoneFirm);
            params.put("phone_type", phoneType);
            params.put("app_version", appVersion);
            params.put("phone_system_version", phoneSystemVersion);

            OkHttpUtils.get().post(LoginActivity.this, "", "https://api.example/appapi/user/login-by-password", params, new JsonResponseHandler() {
                @Override
                public void onFailure(int statusCode, String error_msg) {
                    super.onFailure(statusCode, error_msg);
                    //隐藏loading界面
                    mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);

                }

                @Override
                public void onSuccess(int statusCode, JSONObject responseString) {
                    super.onSuccess(statusCode, responseString);
                    //隐藏loading界面
                    mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                    try {
                        // The response is parsed again from its string form. Success needs code
                        // 10000 in the raw JSON and again after mapping it with Gson. A missing
                        // "code" or "msg" key throws JSONException, which is rethrown unchecked.
                        JSONObject jsonResponse = new JSONObject(String.valueOf(responseString));
                        int code = jsonResponse.getInt("code");
                        String msg = jsonResponse.getString("msg");
                        if (code == 10000) {
                            //解析JSONObject并将JSONObject返回为java对象
                            AccountPasswordLoginBean accountPasswordLoginBean = new Gson().fromJson(String.valueOf(jsonResponse), AccountPasswordLoginBean.class);
                            if (accountPasswordLoginBean.getCode() == 10000) {
                                showToast("账号密码登录成功");
                                //保存用户token
                                setTokenSharedPreferences(accountPasswordLoginBean.getData().getAccessToken());
                                //获取用户信息并保存
                                String token = accountPasswordLoginBean.getData().getAccessToken();
                                // The token is saved to preferences first and then passed to
                                // setUserInfo, so it stays stored even if the profile request
                                // later fails.
                                setUserInfo(token);
                            } else {
                                showToast(accountPasswordLoginBean.getMsg());
                            }

                        } else {
                            showToast(msg);
                        }

                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }


                }
            });


        } else {
            //进行验证码登录
            Map<String, Object> params = new HashMap<>();
            params.put("phone", mViewBinding.editLoginAccount.getText().toString());
            params.put("code", mViewBinding.editLoginPassword.getText().toString());
            params.put("uuid", androidId);
            params.put("client_type", "2");
            params.put("phone_firm", phoneFirm);
            params.put("phone_type", phoneType);
            params.put("app_version", appVersion);
            params.put("phone_system_version", phoneSystemVersion);
            OkHttpUtils.get().post(LoginActivity.this, "", "https://api.example/appapi/user/login-by-code", params, new JsonResponseHandler() {
                @Override
                public void onFailure(int statusCode, String error_msg) {
                    super.onFailure(statusCode, error_msg);
                    //隐藏loading界面
                    mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);

                }

                @Override
                public void onSuccess(int statusCode, JSONObject responseString) {
                    super.onSuccess(statusCode, responseString);
                    //隐藏loading界面
                    mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                    try {
                        // Same handling as the password branch: both the raw code and the
                        // Gson-mapped code must equal 10000 before the token is saved and the
                        // profile fetched.
                        JSONObject jsonResponse = new JSONObject(String.valueOf(responseString));

                        int code = jsonResponse.getInt("code");
                        String msg = jsonResponse.getString("msg");
                        if (code == 10000) {
                            //解析JSONObject并将JSONObject返回为java对象
                            SmsVerificationCodeLoginBean smsVerificationCodeLoginBean = new Gson().fromJson(String.valueOf(jsonResponse), SmsVerificationCodeLoginBean.class);
                            if (smsVerificationCodeLoginBean.getCode() == 10000) {
                                showToast("验证码登录成功");
                                //保存用户token
                                setTokenSharedPreferences(smsVerificationCodeLoginBean.getData().getAccessToken());
                                //获取用户信息并保存
                                String token = smsVerificationCodeLoginBean.getData().getAccessToken();
                                setUserInfo(token);
                            } else {
                                showToast(smsVerificationCodeLoginBean.getMsg());
                            }

                        } else {
                            showToast(msg);
                        }

                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            });


        }

    }


    /**
     * Saves device info, then fetches the profile with the token. Only a response code of 10000
     * stores the profile, signs into chat, binds the push alias, posts LoginTipEvent and finishes
     * the activity. Any other code, or a failure, does nothing, so the screen stays open with the
     * loading overlay already hidden.
     */
    private void setUserInfo(String token) {
        savePhoneAndroidId();
        //查询该访问令牌的 用户 详细信息
        OkHttpUtils.get().get(LoginActivity.this, "https://api.example/appapi/user/user-info", token, null, new GsonResponseHandler<ObtainUserInformationBean>() {
            @Override
            public void onSuccess(int statusCode, ObtainUserInformationBean response) {
                Log.d("LoginActivity", "" + response.getMsg());
                //如果查询成功保存用户信息并关闭登录界面
                if (response.getCode() == 10000) {
                    // The order matters: the profile is written first, then EMLogin and
                    // getTuiBindAlias read the same response, and finish comes last.
                    Log.d("LoginActivity", "" + response.getMsg());
                    //保存用户信息参数
                    setUserInformationSharedPreferences(response);
                    // apply updates the in-memory preferences at once, so this read already
                    // returns the avatar just written.
                    Log.d("LoginActivity", "" + getSharedPreferences("UserInformation", MODE_PRIVATE).getString("avatar", ""));
                    //用户登录环信账号返回登录状态
                    EMLogin(response);
                    //获取到用户id设置推送绑定别名
                    getTuiBindAlias(response);
                    EventBus.getDefault().post(new LoginTipEvent(2));
                    //注销login界面
                    LoginActivity.this.finish();
                    return;
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
            }

        });
    }

    //该方法传的是全局推送别名。
    private void getTuiBindAlias(ObtainUserInformationBean response) {
        // The alias is the same fixed prefix plus the user id that EMLogin uses as the chat
        // account name.
        PushManager.getInstance().bindAlias(LoginActivity.this, "mmore" + response.getData().getUserInfo().getId(), "mmore");

    }

    /**
     * Chat account name is the fixed prefix plus the server user id. The password argument is the
     * current text of the account field, read synchronously before setUserInfo finishes the
     * activity. A login error is only logged.
     */
    private void EMLogin(ObtainUserInformationBean response) {
        final String account = "mmore" + response.getData().getUserInfo().getId();
        final String password = mViewBinding.editLoginAccount.getText().toString();
        LogUtils.d("dev account: " + account);
        EMClient.getInstance().login(account, password, new EMCallBack() {
            @Override
            public void onSuccess() {
                //将昵称、头像存入到本地,在获取自己信息时使用
                DemoHelper.getInstance().getModel().setCurrentUserName(account);
                // After the chat login succeeds, the account name, nickname and avatar are stored
                // in DemoHelper's model for later reads of the user's own info.
                DemoHelper.getInstance().getModel().setCurrentUserNick(response.getData().getUserInfo().getNickname());
                DemoHelper.getInstance().getModel().setCurrentUserAvatar(response.getData().getUserInfo().getAvatar());

                EMUserInfo userInfo = new EMUserInfo();
                userInfo.setUserId(account);
                userInfo.setNickname(response.getData().getUserInfo().getNickname());
                userInfo.setAvatarUrl(response.getData().getUserInfo().getAvatar());
                userInfo.setGender(1);
                // Both profile updates are sent one after the other without waiting; this one's
                // results are ignored.
                EMClient.getInstance().userInfoManager().updateOwnInfo(userInfo, new EMValueCallBack<String>() {
                    @Override
                    public void onSuccess(String value) {
                    }

                    @Override
                    public void onError(int error, String errorMsg) {
                    }
                });


                // Only when the avatar attribute update succeeds are the avatar and nickname
                // pushed into DemoHelper's user profile manager.
                EMClient.getInstance().userInfoManager().updateOwnInfoByAttribute(EMUserInfo.EMUserInfoType.AVATAR_URL, response.getData().getUserInfo().getAvatar(), new EMValueCallBack<String>() {
                    @Override
                    public void onSuccess(String value) {
                        DemoHelper.getInstance().getUserProfileManager().updateUserAvatar(response.getData().getUserInfo().getAvatar());
                        DemoHelper.getInstance().getUserProfileManager().updateCurrentUserNickName(response.getData().getUserInfo().getNickname());
                    }

                    @Override
                    public void onError(int error, String errorMsg) {
                    }
                });
            }

            @Override
            public void onError(int code, String message) {
                LogUtils.d("dev   onError: " + message);
            }
        });

    }

    @Override
    protected void initData() {
        //注册协议
        mViewBinding.loginAgreement.setOnClickListener(new View.OnClickListener() {
            // Links the separate agreement views to the same two screens that the clickable spans
            // in initView open.
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, RegisterAgreementActivity.class);
                startActivity(intent);
            }
        });
        ////隐私政策
        mViewBinding.privacyAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, PrivacyAgreementActivity.class);
                startActivity(intent);
            }
        });
    }


    private void setBackground() {
    }

    private void VideoPlayer() {
        //设置VideoView的播放资源
        String videoPath = "android.resource://" + getPackageName() + "/" + R.raw.raw_login_video_bg;
        // The path is an android.resource URI built from this package name and the raw video's
        // resource id.
        mViewBinding.loginVideoBg.setVideoPath(videoPath);
        //关闭点击音效
        mViewBinding.loginVideoBg.setSoundEffectsEnabled(false);
        // 设置循环播放
        mViewBinding.loginVideoBg.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            // Looping is enabled on the MediaPlayer only after it is prepared, and playback starts
            // in the same callback.
            @Override
            public void onPrepared(MediaPlayer mp) {
                // 开启循环播放
                mp.setLooping(true);
                // 开始播放视频
                mp.start();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume sets the video path again and re-prepares, so the background video restarts
        // after the screen comes back.
        VideoPlayer();
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    // 保存用户token
    private void setTokenSharedPreferences(String access_token) {
        // The token is stored under "access_token" in the same "UserInformation" file that
        // setUserInformationSharedPreferences fills.
        getSharedPreferences("UserInformation", MODE_PRIVATE)
                .edit()
                //为键“access_token”设置值为access_token
                .putString("access_token", access_token)
                .apply();
    }

    //保存用户信息
    private void setUserInformationSharedPreferences(ObtainUserInformationBean response) {
        // Expects data, user info and shop info all to be present in the response, since each
        // chain is dereferenced directly. "is_shop" and "is_certified" are stored with putInt and
        // all other keys as strings, so readers must use the matching getter type.
        getSharedPreferences("UserInformation", MODE_PRIVATE)
                .edit()
                //为键“id”设置值为response.getData().getUserInfo().getId()
                .putString("id", response.getData().getUserInfo().getId())
                //为键“phone”设置值为response.getData().getUserInfo().getPhone()
                .putString("phone", response.getData().getUserInfo().getPhone())
                //为键“password”设置值为"1"（已设置登录密码）或""，不存密码本身
                .putString("password", TextUtils.isEmpty((String) response.getData().getUserInfo().getPassword()) ? "" : "1")
                //为键“nickname”设置值为response.getData().getUserInfo().getNickname()
                .putString("nickname", response.getData().getUserInfo().getNickname())
                //为键“avatar”设置值为response.getData().getUserInfo().getAvatar()
                .putString("avatar", response.getData().getUserInfo().getAvatar())
                //为键“sex”设置值为response.getData().getUserInfo().getSex()
                .putString("sex", response.getData().getUserInfo().getSex())
                //为键“attention_num”设置值为response.getData().getUserInfo().getAttentionNum()
                .putString("attention_num", response.getData().getUserInfo().getAttentionNum())
                //为键“fans_num”设置值为response.getData().getUserInfo().getFansNum()
                .putString("fans_num", response.getData().getUserInfo().getFansNum())
                //为键“post_num”设置值为response.getData().getUserInfo().getPostNum()
                .putString("post_num", response.getData().getUserInfo().getPostNum())
                //为键“birth”设置值为response.getData().getUserInfo().getBirth()
                .putString("birth", (String) response.getData().getUserInfo().getBirth())
                //为键“background_image”设置值为response.getData().getUserInfo().getBackgroundImage()
                .putString("background_image", response.getData().getUserInfo().getBackgroundImage())
                //为键“collect_num”设置值为response.getData().getUserInfo().getCollectNum()
                .putString("collect_num", response.getData().getUserInfo().getCollectNum())
                //为键“is_shop”设置值为response.getData().getShopInfo().getIsShop()
                .putInt("is_shop", response.getData().getShopInfo().getIsShop())
                //为键“is_certified”设置值为response.getData().getShopInfo().getIsCertified()
                .putInt("is_certified", response.getData().getShopInfo().getIsCertified())
                //为键“shop_name”设置值为response.getData().getShopInfo().getShopName()
                .putString("shop_name", response.getData().getShopInfo().getShopName())
                .apply();
    }

    // eventbus 接受事件并执行内容
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void renewUI(EventChangePassword event) {
        // Runs on the main thread because of ThreadMode.MAIN; a toast appears only when the event
        // reports a change.
        if (event.isChange()) {
            showToast("修改成功");
        }
    }

    //在Activity销毁时取消订阅
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check keeps unregister from being called on a subscriber that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //保存手机androidID
    private void savePhoneAndroidId() {
        // Of these keys, initView reads back only "androidId"; the others are written alongside it
        // in the same "phoneInfo" file.
        getSharedPreferences("phoneInfo", MODE_PRIVATE)
                .edit()
                .putString("androidId", androidId)
                .putString("phoneFirm", phoneFirm)
                .putString("phoneType", phoneType)
                .putString("appVersion", appVersion)
                .putString("phoneSystemVersion", phoneSystemVersion)
                .apply();
    }

}
