/*
 * Shows a page from the jumpUrl extra with a share button in the title bar, using share details
 * passed in the intent rather than supplied by the page. initView reads the extras, builds the
 * share popup, registers a keyboard listener that reports height changes to the page, configures
 * the WebView and loads the page. initData then wires the back, share and popup buttons. The
 * access token is pushed into matching-origin pages when each page finishes and again on every
 * onResume, so a page also gets a token saved while another screen, such as the LoginActivity
 * opened through the bridge, was in front.
 */
package com.Valmetor.LMTram.webview;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.databinding.ActivityWebviewBinding;
import com.Valmetor.LMTram.login.LoginActivity;
import com.Valmetor.LMTram.tool.KeyboardUtils;
import com.Valmetor.LMTram.tool.PopWindowUtil;
import com.Valmetor.LMTram.wxshare.WechatShareTool;

public class WebViewShareActivity extends BaseActivity<ActivityWebviewBinding> {

    /**
     * All four come from intent extras; a missing one stays null and is passed to the share call
     * as it is.
     */
    private String jumpUrl, headImgUrl, wechatShareUrl, wechatShareDesc;
    private PopWindowUtil popWindowUtil;

    @Override
    protected void initView() {
        jumpUrl = getIntent().getStringExtra("jumpUrl");
        headImgUrl = getIntent().getStringExtra("head_img_url");
        wechatShareUrl = getIntent().getStringExtra("wechat_share_url");
        wechatShareDesc = getIntent().getStringExtra("wechat_share_desc");
        mViewBinding.titleBar.shareImg.setVisibility(View.VISIBLE);
        popWindowUtil = new PopWindowUtil(this);
        popWindowUtil.onDismissListener(mViewBinding.popShowBgLayout);
        popWindowUtil.showWeChatShare();
        // The screen height in pixels is read once here and sent with every keyboard change, so
        // the page can compare the keyboard height against it. Because it is kept in a local
        // variable, it is never read again.
        DisplayMetrics outMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        int screenHeight = outMetrics.heightPixels;
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // Both numbers are sent as quoted strings. For example, an 800 px keyboard on a
                // 2400 px screen calls sendSoftKeyBoardHeight('800','2400').
                mViewBinding.webView.evaluateJavascript("sendSoftKeyBoardHeight('" + height + "','" + screenHeight + "')", null);
            }
        });
        mViewBinding.webView.setVisibility(View.VISIBLE);
        mViewBinding.webView.getSettings().setJavaScriptEnabled(true);//启用js
        mViewBinding.webView.getSettings().setDomStorageEnabled(true);//启用DOM存储API
        mViewBinding.webView.getSettings().setAllowFileAccess(true);
        mViewBinding.webView.getSettings().setSupportZoom(true);//支持缩放
        mViewBinding.webView.getSettings().setBuiltInZoomControls(true);//设置内置的缩放控件。
        mViewBinding.webView.getSettings().setDisplayZoomControls(false);//隐藏原生的缩放控件
        mViewBinding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);// 默认缓存模式
        mViewBinding.webView.addJavascriptInterface(new WebAppInterface(this), "LMTram");
        mViewBinding.webView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//兼容模式下仅允许部分http混合内容
        mViewBinding.webView.getSettings().setBlockNetworkImage(false);//解决图片不显示
        // This client does not override shouldOverrideUrlLoading, so every link, tel: included,
        // gets the WebView's default handling.
        mViewBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mViewBinding.titleBar.textTitle.setText(view.getTitle());
                SharedPreferences sp = getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                String token = sp.getString("access_token", "");
                if (WebViewActivity.isSameOrigin(url, jumpUrl)) {
                    mViewBinding.webView.evaluateJavascript("sendTokenFromAndroid('" + token + "')", null);
                }
            }
        });
        mViewBinding.webView.loadUrl(jumpUrl);
    }


    /**
     * H5执行
     */
    public class WebAppInterface {
        Context mContext;

        WebAppInterface(Context c) {
            mContext = c;
        }

        @JavascriptInterface
        public void jumpLoginPage(String message) {
            // Opens the login screen on top of this one without finishing it, so going back
            // returns here and onResume sends the token again.
            Intent intent = new Intent(mContext, LoginActivity.class);
            mContext.startActivity(intent);
        }

    }

    @Override
    protected void initData() {
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mViewBinding.titleBar.shareImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dim background is made visible together with the popup.
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
                popWindowUtil.showPop();
            }
        });
        popWindowUtil.getWeChatFriends().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //微信好友
                popWindowUtil.dismissPop();
                // The share title is the text in the title bar, which onPageFinished sets to the
                // page's title. A share made before the first page finishes uses whatever text the
                // layout holds.
                new WechatShareTool(WebViewShareActivity.this).shareUrl(mViewBinding.titleBar.textTitle.getText().toString(),
                        wechatShareDesc,
                        wechatShareUrl,
                        headImgUrl,
                        false);
            }
        });
        popWindowUtil.getWeChatFriendsCircle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //微信朋友圈
                popWindowUtil.dismissPop();
                // Uses the same values as the previous button; only the final flag differs, true
                // here.
                new WechatShareTool(WebViewShareActivity.this).shareUrl(mViewBinding.titleBar.textTitle.getText().toString(),
                        wechatShareDesc,
                        wechatShareUrl,
                        headImgUrl,
                        true);
            }
        });
        popWindowUtil.getCancelAction().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindowUtil.dismissPop();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferences sp = getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String token = sp.getString("access_token", "");
        // getUrl is null before any load, in which case isSameOrigin returns false and nothing is
        // sent.
        if (WebViewActivity.isSameOrigin(mViewBinding.webView.getUrl(), jumpUrl)) {
            mViewBinding.webView.evaluateJavascript("sendTokenFromAndroid('" + token + "')", null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mViewBinding.webView.destroy();
    }

}
