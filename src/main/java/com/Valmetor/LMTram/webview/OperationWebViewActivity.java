/*
 * Hosts a full-screen WebView on the page passed as the jumpUrl extra and links it to native
 * screens in both directions. initView reads the extras, prepares a share popup, configures the
 * WebView and loads the page. The WebViewClient then pushes the stored access token into every
 * finished page whose origin matches jumpUrl, and sends tel: links to the dialer. Page script
 * reaches native code through the object registered as LMTram, which can close the screen, open
 * vehicle details, or store four share values and show the popup. The popup buttons, wired in
 * initListener, hand those stored values to WechatShareTool, so a share carries the page's values
 * only after the page has called showWeChatSharePop.
 */
package com.Valmetor.LMTram.webview;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.buycar.VehicleDetailsActivity;
import com.Valmetor.LMTram.databinding.ActivityWebviewBinding;
import com.Valmetor.LMTram.tool.PopWindowUtil;
import com.Valmetor.LMTram.uri.LogUtils;
import com.Valmetor.LMTram.wxshare.WechatShareTool;

public class OperationWebViewActivity extends BaseActivity<ActivityWebviewBinding> {

    /**
     * Both come from the launching intent, and jumpUrl is also the reference origin that decides
     * which pages receive the token.
     */
    private String jumpUrl, ifShowNav;
    PopWindowUtil popWindowUtil;
    /**
     * Set only by showWeChatSharePop from page script and read by the popup buttons; they stay
     * null until the page calls it.
     */
    private String wechatShareTitle, wechatShareDesc, wechatHeadImgUrl, wechatShareUrl;

    @Override
    protected void initView() {
        jumpUrl = getIntent().getExtras().getString("jumpUrl");
        // The empty default keeps the equals check below from meeting null. Only the exact value
        // "1" hides the title bar; anything else, including a missing extra, shows it.
        ifShowNav = getIntent().getExtras().getString("ifShowNav", "");
        if (ifShowNav.equals("1")) {
            mViewBinding.titleBar.titleRoot.setVisibility(View.GONE);
        } else {
            mViewBinding.titleBar.titleRoot.setVisibility(View.VISIBLE);
        }
        mViewBinding.webView.setVisibility(View.VISIBLE);
        // The popup must exist before initListener runs, because that method fetches its buttons
        // to attach click handlers.
        popWindowUtil = new PopWindowUtil(this);
        popWindowUtil.onDismissListener(mViewBinding.popShowBgLayout);
        popWindowUtil.showWeChatShare();
        initListener();
        mViewBinding.webView.getSettings().setJavaScriptEnabled(true);//启用js
        mViewBinding.webView.getSettings().setDomStorageEnabled(true);//启用DOM存储API
        mViewBinding.webView.getSettings().setAllowFileAccess(true);
        mViewBinding.webView.getSettings().setSupportZoom(true);//支持缩放
        mViewBinding.webView.getSettings().setBuiltInZoomControls(true);//设置内置的缩放控件。
        mViewBinding.webView.getSettings().setDisplayZoomControls(false);//隐藏原生的缩放控件
        mViewBinding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);// 默认缓存模式
        mViewBinding.webView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//兼容模式：仅允许被动混合内容（如图片）
        mViewBinding.webView.getSettings().setBlockNetworkImage(false);//解决图片不显示
        // Exposes WebAppInterface to page script as the global LMTram, so the page calls, for
        // example, LMTram.getcarid(id).
        mViewBinding.webView.addJavascriptInterface(new WebAppInterface(this), "LMTram");
        mViewBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every page load, including navigations inside the WebView, so the
                // title bar follows the page currently shown.
                mViewBinding.titleBar.textTitle.setText(view.getTitle());
                SharedPreferences sp = getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                String token = sp.getString("access_token", "");
                // The token is pushed only when the finished page has the same scheme, host and
                // port as jumpUrl, so a page reached on another host gets nothing. When no token
                // is stored, an empty string is sent.
                if (WebViewActivity.isSameOrigin(url, jumpUrl)) {
                    mViewBinding.webView.evaluateJavascript("sendTokenFromAndroid('" + token + "')", null);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the tel: URL itself and hands the
                // number to the dialer instead. Every other URL returns false and loads in place.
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

    private void initListener() {
        // The two share buttons differ only in the final flag passed to shareUrl, false here and
        // true for the second one. Both dismiss the popup first.
        popWindowUtil.getWeChatFriends().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindowUtil.dismissPop();
                new WechatShareTool(OperationWebViewActivity.this).shareUrl(wechatShareTitle,
                        wechatShareDesc,
                        wechatShareUrl,
                        wechatHeadImgUrl,
                        false);
            }
        });
        popWindowUtil.getWeChatFriendsCircle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindowUtil.dismissPop();
                new WechatShareTool(OperationWebViewActivity.this).shareUrl(wechatShareTitle,
                        wechatShareDesc,
                        wechatShareUrl,
                        wechatHeadImgUrl,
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

    /**
     * H5执行
     */
    public class WebAppInterface {
        /**
         * Held so the bridge methods can start activities. The page calls the annotated methods on
         * a WebView worker thread, not on the main thread.
         */
        Context mContext;

        WebAppInterface(Context c) {
            mContext = c;
        }

        //跳转回上一个界面
        @JavascriptInterface
        public void closeMe(String message) {
            // The message argument is ignored, and finish closes this screen whatever the page
            // passes.
            finish();
        }

        /**
         * The page invokes this by its exact name, so renaming it breaks the page's call. The id
         * string is forwarded unchanged as the "id" extra of VehicleDetailsActivity.
         */
        @JavascriptInterface
        public void getcarid(String carid) {//这里一定要是getcarid
            //跳转到车辆详情界面
            Intent intent = new Intent(mContext, VehicleDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("id", carid);
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        }

        //保存分享信息并显示微信分享弹窗
        @JavascriptInterface
        public void showWeChatSharePop(String shareUrl, String ShareName, String ShareCover, String ShareDescription) {
            LogUtils.d("dev  shareUrl: " + shareUrl);
            LogUtils.d("dev  shareName: " + ShareName);
            LogUtils.d("dev  ShareCover: " + ShareCover);
            LogUtils.d("dev  ShareDescription: " + ShareDescription);
            // The fields are set before the popup is shown, so either share button reads the
            // values from this call; a later call overwrites them.
            wechatShareTitle = ShareName;
            wechatShareUrl = shareUrl;
            wechatHeadImgUrl = ShareCover;
            wechatShareDesc = ShareDescription;
            // Bridge calls run off the main thread, so the view changes are posted to the UI
            // thread. The dim background is made visible together with the popup.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
                    popWindowUtil.showPop();
                }
            });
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
        // Destroys the WebView as the activity ends, releasing the loaded page and its bridge
        // object.
        mViewBinding.webView.destroy();
    }
}
