/*
 * Plain WebView screen that loads the jumpUrl extra, can hide the title bar, shows each finished
 * page's title, and pushes the stored access token into pages on jumpUrl's origin. It also owns
 * isSameOrigin, the origin check that the other web screens in this package reuse before they send
 * the token. Through the LMTram bridge, page script can only close the screen, and tel: links go
 * to the dialer.
 */
package com.Valmetor.LMTram.webview;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.databinding.ActivityWebviewBinding;

public class WebViewActivity extends BaseActivity<ActivityWebviewBinding> {

    private String jumpUrl, ifShowNav;


    @Override
    protected void initView() {
        jumpUrl = getIntent().getExtras().getString("jumpUrl");
        ifShowNav = getIntent().getExtras().getString("ifShowNav", "");
        mViewBinding.webView.setVisibility(View.VISIBLE);
        // Unlike the operation screen, a missing or empty ifShowNav leaves the title bar at its
        // layout default. Only a non-empty value is acted on: "1" hides the bar and any other
        // value shows it.
        if (ifShowNav != null && !ifShowNav.isEmpty()) {
            if (ifShowNav.equals("1")) {
                mViewBinding.titleBar.titleRoot.setVisibility(View.GONE);
            } else {
                mViewBinding.titleBar.titleRoot.setVisibility(View.VISIBLE);
            }
        }
        mViewBinding.webView.getSettings().setJavaScriptEnabled(true);//启用js
        mViewBinding.webView.getSettings().setDomStorageEnabled(true);//启用DOM存储API
        mViewBinding.webView.getSettings().setAllowFileAccess(true);
        mViewBinding.webView.getSettings().setSupportZoom(true);//支持缩放
        mViewBinding.webView.getSettings().setBuiltInZoomControls(true);//设置内置的缩放控件。
        mViewBinding.webView.getSettings().setDisplayZoomControls(false);//隐藏原生的缩放控件
        mViewBinding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);// 默认缓存模式
        mViewBinding.webView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//兼容模式：仅允许被动混合内容（如图片）
        mViewBinding.webView.getSettings().setBlockNetworkImage(false);//解决图片不显示
        mViewBinding.webView.addJavascriptInterface(new WebAppInterface(this), "LMTram");
        mViewBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mViewBinding.titleBar.textTitle.setText(view.getTitle());
                SharedPreferences sp = getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                String token = sp.getString("access_token", "");
                // onPageFinished fires for every load, so the check runs once per page. After a
                // redirect to another host, the token is withheld.
                if (isSameOrigin(url, jumpUrl)) {
                    mViewBinding.webView.evaluateJavascript("sendTokenFromAndroid('" + token + "')", null);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel: links are dialed instead of loaded, and returning false lets the WebView
                // load all other URLs itself.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL); //使用系统拨号器
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else {
                    return false;//返回false，表示当前WebView可用处理url，如果返回true。表示不进行任何处理
                }
            }
        });
        mViewBinding.webView.loadUrl(jumpUrl);

    }

    /** 页面与打开的地址同源（协议、主机、端口相同）时才传入登录令牌 */
    static boolean isSameOrigin(String url, String jumpUrl) {
        // If either URL is missing there is no match, which also covers a WebView that has not
        // loaded anything yet.
        if (url == null || jumpUrl == null) {
            return false;
        }
        Uri origin = Uri.parse(jumpUrl);
        Uri target = Uri.parse(url);
        // Host and scheme are compared without regard to case, and a null host in jumpUrl fails
        // the check. Ports are compared as Uri.getPort returns them, which is -1 when no port is
        // written. So the same host in different case matches, but an explicit :443 against an
        // implied default port compares 443 with -1 and fails.
        return origin.getHost() != null && origin.getHost().equalsIgnoreCase(target.getHost())
                && origin.getScheme() != null && origin.getScheme().equalsIgnoreCase(target.getScheme())
                && origin.getPort() == target.getPort();
    }

    /**
     * H5执行
     */
    public class WebAppInterface {
        Context mContext;

        WebAppInterface(Context c) {
            mContext = c;
        }

        //跳转回上一个界面
        @JavascriptInterface
        public void closeMe(String message) {
            // Called from page script on a bridge thread. The message is ignored and the screen
            // simply finishes.
            finish();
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
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mViewBinding.webView.destroy();
    }
}
