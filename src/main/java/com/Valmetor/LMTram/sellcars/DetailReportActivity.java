/*
 * Shows a report given by the "reportFile" intent extra, titled with the "typeName" extra. A
 * loading overlay appears first. A file whose name contains ".pdf" opens in the WebView through a
 * hosted PDF viewer page, and anything else is loaded as an image into reportImg with Glide. On
 * both paths the overlay is hidden once loading succeeds or fails, and the title bar's back button
 * closes the screen.
 */
package com.Valmetor.LMTram.sellcars;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.databinding.ActivityWebviewBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class DetailReportActivity  extends BaseActivity<ActivityWebviewBinding> {

    @Override
    protected void initView() {

        String typeName = getIntent().getStringExtra("typeName");
        String reportFile = getIntent().getStringExtra("reportFile");

        mViewBinding.titleBar.textTitle.setText(typeName);

        // The loading animation is loaded with Glide into the overlay's image view before the
        // overlay is made visible.
        Glide.with(this)
                .load(R.drawable.loading)
                .into(mViewBinding.loadingLayout.loading);

        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        // The choice rests on a case-sensitive substring check, so "report.pdf?x=1" also goes to
        // the WebView, while a name ending in ".PDF" takes the image path.
        if (reportFile.contains(".pdf")){
            mViewBinding.webView.setVisibility(View.VISIBLE);
            mViewBinding.webView.getSettings().setDefaultTextEncodingName("UTF-8");
            mViewBinding.webView.getSettings().setJavaScriptEnabled(true);
            // Wide viewport plus overview mode lays the page out at its own viewport width and
            // then zooms out so that whole width fits the screen.
            mViewBinding.webView.getSettings().setUseWideViewPort(true);
            mViewBinding.webView.getSettings().setLoadWithOverviewMode(true);
            mViewBinding.webView.getSettings().setBuiltInZoomControls(true);  //将缩放应用于 WebView
            mViewBinding.webView.getSettings().setSupportZoom(true);  //支持缩放
            mViewBinding.webView.getSettings().setDisplayZoomControls(false);  //隐藏原生的缩放控件

            // Both callbacks hide the overlay, so it goes away whether the page finishes or an
            // error is reported; onReceivedError also fires for a failed sub-resource, which can
            // hide it before the page is done.
            mViewBinding.webView.setWebViewClient(new WebViewClient(){
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                }
            });

            // Uri.encode escapes characters such as ':', '/', '?' and '&' in the report address,
            // so the whole address stays a single value of the file query parameter instead of
            // splitting the outer URL.
            mViewBinding.webView.loadUrl("https://tools.vendor.example/pdfjs-cors-main/web/viewer.html?file=" + Uri.encode(reportFile));
        }else {
            mViewBinding.scrollLayout.setVisibility(View.VISIBLE);
            // Caches both source and decoded data on disk and keeps the original size so the
            // report is not downscaled. RGB_565 uses 2 bytes per pixel instead of 4, so a 1000 x
            // 3000 report takes about 6 MB instead of 12 MB.
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .priority(Priority.HIGH) //代表优先级为高
                    .format(DecodeFormat.PREFER_RGB_565);
            Glide.with(this)
                    .setDefaultRequestOptions(requestOptions) //设置RequestOptions
                    .load(reportFile)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .placeholder(R.mipmap.ic_bu_car)// 占位图
                    .error(R.mipmap.ic_bu_car)// 错误图
                    .into(mViewBinding.reportImg);

        }
        // Back-button handling is wired after either loading path has started.
        initListener();
    }

    private void initListener() {
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Nothing is fetched here; all the work happens in initView from the intent extras.
     */
    @Override
    protected void initData() {

    }
}
