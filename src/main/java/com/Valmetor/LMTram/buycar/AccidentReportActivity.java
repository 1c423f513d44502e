/*
 * Shows a vehicle's detection report or accident report for one service entry, and uses the
 * entry's action string to pick titles and images. initView reads back the extras that start put
 * in the intent. It then walks the ifSelf, buyCondition, showCondition and belong values to decide
 * which prompt layouts to show, and calls showReportFile when the report may be viewed.
 * showReportFile shows a PDF through a WebView viewer page or an image through Glide, and hides
 * the shared loading overlay when either finishes. The purchase buttons open
 * VehicleDetectionActivity for a result, and a RESULT_OK reply closes this screen.
 */
package com.Valmetor.LMTram.buycar;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.buycar.bean.VehicleDetailsBean;
import com.Valmetor.LMTram.databinding.ActivityAccidentReportBinding;
import com.Valmetor.LMTram.service.VehicleDetectionActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class AccidentReportActivity extends BaseActivity<ActivityAccidentReportBinding> {

    /**
     * Car record passed in by start; its ifSelf and belong values decide which layouts show, and
     * its fields fill the purchase bundle.
     */
    private VehicleDetailsBean.DataDTO carDetails;

    /**
     * Copied from listDTO in initView; only "car_detection_report" and "car_accident_report"
     * change titles and images, and any other value keeps the layout defaults.
     */
    private String serviceJumpAction;

    /**
     * Service entry passed in by start; it supplies the buy and show conditions, the report file
     * address, and the price and id used for purchase.
     */
    private VehicleDetailsBean.DataDTO.ServiceDTO.ListDTO listDTO;

    /**
     * Both objects travel as Serializable extras under the keys "carDetails" and "listDTO", which
     * initView reads back with getSerializableExtra, so the keys here and there must stay in step.
     */
    public static void start(Context context, VehicleDetailsBean.DataDTO carDetails, VehicleDetailsBean.DataDTO.ServiceDTO.ListDTO listDTO) {
        Intent intent = new Intent(context, AccidentReportActivity.class);
        intent.putExtra("carDetails", carDetails);
        intent.putExtra("listDTO", listDTO);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        //loading的背景图动画效果
        Glide.with(this).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);
        carDetails = (VehicleDetailsBean.DataDTO) getIntent().getSerializableExtra("carDetails");
        listDTO = (VehicleDetailsBean.DataDTO.ServiceDTO.ListDTO) getIntent().getSerializableExtra("listDTO");
        serviceJumpAction = listDTO.getServiceJumpAction();
        //如果等于 car_detection_report 表示车辆检测报告
        if(serviceJumpAction.equals("car_detection_report")){
            mViewBinding.titleBar.textTitle.setText("车辆检测报告");
            mViewBinding.wantToBuyDetectionOrAccidentReport.setText("是否想要购买最新检测报告？");
        }else if(serviceJumpAction.equals("car_accident_report")){
            //表示出险记录报告
            mViewBinding.titleBar.textTitle.setText("出险记录报告");
            mViewBinding.wantToBuyDetectionOrAccidentReport.setText("是否想要获取该车辆的最新出险记录报告？");
            // For accident reports the prompt images change to accident variants and the separate
            // goBuyAccidentReport button becomes visible; the detection branch keeps the layout's
            // default images apart from the two texts.
            mViewBinding.buyDetectionOrAccidentReportImg.setImageResource(R.mipmap.no_accident_report);
            mViewBinding.openDetectionOrAccidentReportImg.setImageResource(R.mipmap.no_accident_open);
            mViewBinding.isOpen.setImageResource(R.mipmap.is_open_accident);
            mViewBinding.goBuyAccidentReport.setVisibility(View.VISIBLE);
        }
        // These Integer values are unboxed when compared with 1 below, and any value other than 1
        // falls into the else branches.
        Integer ifSelf = carDetails.getIfSelf();

        Integer buyCondition = listDTO.getBuyCondition();
        Integer showCondition = listDTO.getShowCondition();

        // Worked example: ifSelf 1, buyCondition 1, showCondition 1 and belong "1" show the close
        // tip and load the report; the same values with showCondition 2 show goOpenLayout instead
        // and never load the report.
        if(ifSelf == 1){
            //1=可购买，2=不可购买
            if(buyCondition == 1){
                //表示可购买
                //1=可开启,2=不可开启
                if(showCondition == 1){
                    String belong = carDetails.getBelong(); //所属 (1普通销售车辆；2寄售；3整理车）
                    // Here belong "2" or "3" hides the close tip, and every other value, including
                    // "1", shows it.
                    if(!belong.equals("3") && !belong.equals("2")){
                        mViewBinding.closeTipLayout.setVisibility(View.VISIBLE); //关闭提示
                    }else{
                        mViewBinding.closeTipLayout.setVisibility(View.GONE); //关闭提示
                    }
                    //验证通过显示文件
                    showReportFile();
                }else{
                    //去开启
                    mViewBinding.goOpenLayout.setVisibility(View.VISIBLE);
                    // goOpen is hidden while its surrounding layout is shown, so the image chosen
                    // just below is the visible prompt.
                    mViewBinding.goOpen.setVisibility(View.GONE);

                    if(serviceJumpAction.equals("car_detection_report")){
                        mViewBinding.openDetectionOrAccidentReportImg.setImageResource(R.mipmap.no_open_detection_report);
                    }else if(serviceJumpAction.equals("car_accident_report")){
                        mViewBinding.openDetectionOrAccidentReportImg.setImageResource(R.mipmap.no_open_accident_report);
                    }
                }
            }else{
                //表示不可购买
                mViewBinding.nowBuyLayout.setVisibility(View.VISIBLE);

                // When buying is not allowed, belong "2" or "3" still lets the report be viewed:
                // the buy layout is hidden again and showReportFile runs. Other belong values
                // leave only the buy layout.
                String belong = carDetails.getBelong(); //所属 (1普通销售车辆；2寄售；3整理车）
                if(belong.equals("3") || belong.equals("2")){
                    mViewBinding.nowBuyLayout.setVisibility(View.GONE);
                    if(serviceJumpAction.equals("car_accident_report")){
                        //表示出险记录报告不用关闭提示
                        mViewBinding.closeTipLayout.setVisibility(View.GONE);
                    }
                    //验证通过显示文件
                    showReportFile();
                }

            }
        }else{
            //判断是否寄售，或者整理车
            String belong = carDetails.getBelong(); //所属 (1普通销售车辆；2寄售；3整理车）
            // For ifSelf other than 1, belong "2" or "3" shows the report whatever showCondition
            // is; only other belong values check showCondition.
            if(belong.equals("3") || belong.equals("2")){
                if(serviceJumpAction.equals("car_accident_report")){
                    //表示出险记录报告，显示关闭提示
                    mViewBinding.closeTipLayout.setVisibility(View.VISIBLE);
                }
                //验证通过显示文件
                showReportFile();
            }else{
                //验证不通过，判断开启不开启
                //1=可开启,2=不可开启
                if (showCondition == 1){
                    if(serviceJumpAction.equals("car_accident_report")){
                        //表示出险记录报告，显示关闭提示
                        mViewBinding.closeTipLayout.setVisibility(View.VISIBLE);
                    }
                    // Reached only with showCondition 1; showCondition 2 or any other value shows
                    // isOpenLayout and no report.
                    showReportFile();
                }else{
                    //表示不可以开启
                    mViewBinding.isOpenLayout.setVisibility(View.VISIBLE);
                }
            }
        }

        //查看已购报告
        mViewBinding.titleBar.commentNameSure.setVisibility(View.VISIBLE);
        // The title bar's commentNameSure text becomes the link to purchased reports, and its
        // click is wired in initListener.
        mViewBinding.titleBar.commentNameSure.setText("已购报告");
        //给“立即前往”文字加下划线
        String s = mViewBinding.goImmediately.getText().toString();
        SpannableString spannableString = new SpannableString(s);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        // Spanning 0 to s.length() underlines the whole label; SPAN_EXCLUSIVE_EXCLUSIVE keeps text
        // later inserted at either edge from being underlined.
        spannableString.setSpan(underlineSpan, 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mViewBinding.goImmediately.setText(spannableString);

        // The click handlers read listDTO, carDetails and serviceJumpAction when they run, so they
        // rely on the fields assigned above.
        initListener();
    }


    //验证通过显示文件
    private void showReportFile() {
        // The overlay is shown first, and every path below hides it again: the empty-address
        // return, the WebView callbacks or the Glide listener.
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        String  url = listDTO.getReportFile();
        // With no report file nothing is loaded; prompt layouts are shown instead, chosen by
        // ifSelf in the same way initView does when the report cannot be opened.
        if(url == null || url.isEmpty()){
            //表示没有车辆报告
            mViewBinding.closeTipLayout.setVisibility(View.GONE);
            if(carDetails.getIfSelf() == 1){
                mViewBinding.goOpenLayout.setVisibility(View.VISIBLE);
                mViewBinding.goOpen.setVisibility(View.GONE);
                if(serviceJumpAction.equals("car_detection_report")){
                    mViewBinding.openDetectionOrAccidentReportImg.setImageResource(R.mipmap.no_open_detection_report);
                }else if(serviceJumpAction.equals("car_accident_report")){
                    mViewBinding.openDetectionOrAccidentReportImg.setImageResource(R.mipmap.no_open_accident_report);
                }
            }else{
                // For ifSelf other than 1, both known actions show isOpenLayout, and any other
                // action leaves it hidden.
                if(serviceJumpAction.equals("car_detection_report")){
                    mViewBinding.isOpenLayout.setVisibility(View.VISIBLE);
                }else if(serviceJumpAction.equals("car_accident_report")){
                    mViewBinding.isOpenLayout.setVisibility(View.VISIBLE);
                }
            }

            mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            return;
        }
        // The test is a plain substring match, so an address with ".pdf" anywhere, even in a query
        // string, takes the WebView path; everything else is treated as an image.
        if (url.contains(".pdf")){
            //表示是pdf，用webview显示
            mViewBinding.webView.setVisibility(View.VISIBLE);
            //明确指定网页的解析编码为 UTF-8
            mViewBinding.webView.getSettings().setDefaultTextEncodingName("UTF-8");
            //设置是否支持javaScript
            mViewBinding.webView.getSettings().setJavaScriptEnabled(true);
            // 设置此属性，可任意比例缩放
            mViewBinding.webView.getSettings().setUseWideViewPort(true);
            // 设置为true 将以概览模式加载页面
            mViewBinding.webView.getSettings().setLoadWithOverviewMode(true);
            // 设置是否应使用其内置缩放机制
            mViewBinding.webView.getSettings().setBuiltInZoomControls(true);
            //设置支持缩放
            mViewBinding.webView.getSettings().setSupportZoom(true);
            // 不显示缩放按钮
            mViewBinding.webView.getSettings().setDisplayZoomControls(false);
            // Both file-URL flags are off, so JavaScript running in a file-scheme page cannot
            // reach other file URLs or other origins.
            mViewBinding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            mViewBinding.webView.getSettings().setAllowFileAccessFromFileURLs(false);
            // Both callbacks hide the loading overlay, so it disappears whether the page loads or
            // fails; no other error handling is done here.
            mViewBinding.webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(view, request, error);
                    //如果出现异常显示
                    mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                }
            });
            // The report address becomes the file query parameter of an external PDF viewer page.
            // Uri.encode escapes characters such as ?, = and & so they stay inside that one
            // parameter, e.g. a=1&b=2 becomes a%3D1%26b%3D2.
            mViewBinding.webView.loadUrl("https://tools.pdfviewer.example/pdfjs-cors-main/web/viewer.html?file="+Uri.encode(url));
        }else{
            //表示是 jpg jpeg png...
            mViewBinding.scrollLayout.setVisibility(View.VISIBLE);
            // SIZE_ORIGINAL decodes at full resolution rather than at the view's size. RGB_565
            // uses 2 bytes per pixel instead of 4, so a 2000 by 3000 report takes about 12 MB
            // rather than 24 MB, at the cost of alpha and some colour depth.
            RequestOptions requestOptions = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL) // 指定缓存策略为内存+硬盘
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .priority(Priority.HIGH) // 设置优先级为高
                    .format(DecodeFormat.PREFER_RGB_565); // 使用RGB_565格式解码图片
            // setDefaultRequestOptions is applied to the RequestManager from Glide.with(this), so
            // these options become its defaults; the placeholder and error drawables are set on
            // this request alone.
            Glide.with(this).setDefaultRequestOptions(requestOptions).load(url).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    //如果出现异常显示
                    mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                    // Returning false lets Glide go on to show the error drawable in reportImg.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                    // Returning false lets Glide set the loaded drawable on reportImg itself.
                    return false;
                }
            }).placeholder(R.mipmap.ic_bu_car).error(R.mipmap.ic_bu_car).into(mViewBinding.reportImg);
        }
    }


    /**
     * Wires every button. The three purchase buttons build the same bundle and open
     * VehicleDetectionActivity with request code 100, while the two report links open
     * MyReportActivity and close this screen.
     */
    private void initListener() {
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mViewBinding.closeTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides only the tip; nothing in this class shows it again after a click.
                mViewBinding.closeTipLayout.setVisibility(View.GONE);
            }
        });
        mViewBinding.nowBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AccidentReportActivity.this, VehicleDetectionActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("price", "\u00A5"+listDTO.getPrice());
                bundle.putString("id", listDTO.getId());
                bundle.putString("jumpType", serviceJumpAction);
                bundle.putString("carId", carDetails.getCarId());
                bundle.putString("carBrandId", carDetails.getCarBrandId());
                bundle.putString("carSystemId", carDetails.getCarSystemId());
                bundle.putString("carName", carDetails.getCarName());
                bundle.putString("brandSeries", carDetails.getBrandName()+ " "+carDetails.getSystemName());
                if(carDetails.getCarActivityPriceRelate().getIfActivityPrice().equals("1")){
                    bundle.putString("carPrice", carDetails.getCarActivityPriceRelate().getFavorablePrice());
                }else{
                    bundle.putString("carPrice", carDetails.getPrice());
                }
                bundle.putInt("ifSelf", carDetails.getIfSelf());
                bundle.putString("carVinCode", carDetails.getVinCode());
                bundle.putString("hideVinCode", carDetails.getHideVinCode());
                bundle.putString("carCover", carDetails.getCarCover());
                intent.putExtras(bundle);
                // Request code 100 is matched in onActivityResult, which closes this screen when
                // the result is RESULT_OK.
                startActivityForResult(intent, 100);

            }
        });

        // Sends the same bundle as nowBuy; initView makes this button visible only for accident
        // reports.
        mViewBinding.goBuyAccidentReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AccidentReportActivity.this, VehicleDetectionActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("price", "\u00A5"+listDTO.getPrice());
                bundle.putString("id", listDTO.getId());
                bundle.putString("jumpType", serviceJumpAction);
                bundle.putString("carId", carDetails.getCarId());
                bundle.putString("carBrandId", carDetails.getCarBrandId());
                bundle.putString("carSystemId", carDetails.getCarSystemId());
                bundle.putString("carName", carDetails.getCarName());
                bundle.putString("brandSeries", carDetails.getBrandName()+ " "+carDetails.getSystemName());
                if(carDetails.getCarActivityPriceRelate().getIfActivityPrice().equals("1")){
                    bundle.putString("carPrice", carDetails.getCarActivityPriceRelate().getFavorablePrice());
                }else{
                    bundle.putString("carPrice", carDetails.getPrice());
                }
                bundle.putInt("ifSelf", carDetails.getIfSelf());
                bundle.putString("carVinCode", carDetails.getVinCode());
                bundle.putString("hideVinCode", carDetails.getHideVinCode());
                bundle.putString("carCover", carDetails.getCarCover());
                intent.putExtras(bundle);
                startActivityForResult(intent, 100);

            }
        });

        // Both report links pass serviceJumpAction on to MyReportActivity.start and then finish,
        // so going back does not return to this screen.
        mViewBinding.titleBar.commentNameSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyReportActivity.start(AccidentReportActivity.this, serviceJumpAction);
                finish();
            }
        });

        mViewBinding.goOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyReportActivity.start(AccidentReportActivity.this, serviceJumpAction);
                finish();
            }
        });

        // The underlined link starts the same purchase flow as nowBuy and goBuyAccidentReport with
        // an identical bundle, so any change to the bundle keys must be made in all three.
        mViewBinding.goImmediately.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AccidentReportActivity.this, VehicleDetectionActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("price", "\u00A5"+listDTO.getPrice());
                bundle.putString("id", listDTO.getId());
                bundle.putString("jumpType", serviceJumpAction);
                bundle.putString("carId", carDetails.getCarId());
                bundle.putString("carBrandId", carDetails.getCarBrandId());
                bundle.putString("carSystemId", carDetails.getCarSystemId());
                bundle.putString("carName", carDetails.getCarName());
                bundle.putString("brandSeries", carDetails.getBrandName()+ " "+carDetails.getSystemName());
                if(carDetails.getCarActivityPriceRelate().getIfActivityPrice().equals("1")){
                    bundle.putString("carPrice", carDetails.getCarActivityPriceRelate().getFavorablePrice());
                }else{
                    bundle.putString("carPrice", carDetails.getPrice());
                }
                bundle.putInt("ifSelf", carDetails.getIfSelf());
                bundle.putString("carVinCode", carDetails.getVinCode());
                bundle.putString("hideVinCode", carDetails.getHideVinCode());
                bundle.putString("carCover", carDetails.getCarCover());
                intent.putExtras(bundle);
                startActivityForResult(intent, 100);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 is handled; a cancelled or other result leaves this screen open.
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;
        }
    }
}
