/*
 * Shows a purchased vehicle report for one compared car: start packs the car and service objects
 * into the intent, initView unpacks them, picks which panel to show, and either renders the report
 * or offers buying or opening it. The report itself comes from showReportFile, which hides a
 * shared loading overlay once the PDF page or image settles. The three purchase buttons all send
 * the same car and price data to VehicleDetectionActivity with request code 100. onActivityResult
 * closes this screen when that purchase flow returns RESULT_OK.
 */
package com.Valmetor.LMTram.buycar.tool;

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

import androidx.annotation.Nullable;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.buycar.MyReportActivity;
import com.Valmetor.LMTram.conversation.utils.ToastUtils;
import com.Valmetor.LMTram.data.DataCarCompare;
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

/**
 * Holds the two intent objects plus three strings copied from the service object, so the click
 * listeners built in initListener read the same values initView used to pick the layout.
 */
public class CarPkAccidentReportActivity extends BaseActivity<ActivityAccidentReportBinding> {

    /**
     * The compared car, read from the "carPkDetails" extra; supplies the ids, names, VIN, cover
     * and price sent to the purchase screen.
     */
    private DataCarCompare.DataDTO stayLeftDataDTO;
    /**
     * The report service for this car, read from the "carServiceDTO" extra; supplies the report
     * file, price, id and the three condition strings below.
     */
    private DataCarCompare.DataDTO.CarServiceDTO carServiceDTO;
    /**
     * Compared only against "1": when "1", a car with carIfSelf "1" or carBelong "3" may show the
     * report or the open panel; otherwise those cars get the buy panel.
     */
    private String buyCondition;
    /**
     * Compared only against "1": when "1", the report file is loaded; otherwise an open panel is
     * shown instead.
     */
    private String showCondition;
    /**
     * Either "car_detection_report" or "car_accident_report" in the branches below; it sets the
     * title and images, and is passed on as "jumpType" and to MyReportActivity.
     */
    private String serviceJumpAction;

    /**
     * The extra keys here must match those read in initView, and both objects must be Serializable
     * because initView casts getSerializableExtra results back to these types.
     */
    public static void start(Context context, DataCarCompare.DataDTO dataDTO, DataCarCompare.DataDTO.CarServiceDTO carServiceDTO) {
        Intent intent = new Intent(context, CarPkAccidentReportActivity.class);
        intent.putExtra("carPkDetails", dataDTO);
        intent.putExtra("carServiceDTO", carServiceDTO);
        context.startActivity(intent);
    }

    /**
     * Reads the intent extras, styles the screen for the service type, then makes one panel
     * visible from carBelong, carIfSelf, buyCondition and showCondition before wiring the
     * listeners.
     */
    @Override
    protected void initView() {
        Glide.with(this).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);
        stayLeftDataDTO = (DataCarCompare.DataDTO) getIntent().getSerializableExtra("carPkDetails");
        carServiceDTO = (DataCarCompare.DataDTO.CarServiceDTO) getIntent().getSerializableExtra("carServiceDTO");
        // initView calls methods on both extras and on these strings without null checks, so
        // callers are expected to pass both objects with these fields set.
        serviceJumpAction = carServiceDTO.getServiceJumpAction();

        // The detection case only changes the title; every other view keeps its layout defaults,
        // while the accident case swaps texts and images and reveals goBuyAccidentReport.
        if (serviceJumpAction.equals("car_detection_report")) {
            mViewBinding.titleBar.textTitle.setText("车辆检测报告");
        } else if (serviceJumpAction.equals("car_accident_report")) {
            mViewBinding.titleBar.textTitle.setText("出险记录报告");
            mViewBinding.wantToBuyDetectionOrAccidentReport.setText("是否想要获取该车辆的最新出险记录报告？");
            mViewBinding.buyDetectionOrAccidentReportImg.setImageResource(R.mipmap.no_accident_report);
            mViewBinding.openDetectionOrAccidentReportImg.setImageResource(R.mipmap.no_accident_open);
            mViewBinding.isOpen.setImageResource(R.mipmap.is_open_accident);
            mViewBinding.goBuyAccidentReport.setVisibility(View.VISIBLE);
        }

        buyCondition = carServiceDTO.getBuyCondition();
        showCondition = carServiceDTO.getShowCondition();

        // Example: carIfSelf "1", buyCondition "1", showCondition "0" shows goOpenLayout;
        // carIfSelf "0" with showCondition "0" shows isOpenLayout, with no dependence on
        // buyCondition.
        if (stayLeftDataDTO.getCarBelong().equals("3")) {
            // Decided by the carBelong check below.
        } else if (stayLeftDataDTO.getCarIfSelf().equals("1")) {
            if (buyCondition.equals("1")) {
                if (showCondition.equals("1")) {
                    if (serviceJumpAction.equals("car_accident_report")) {
                        // The close tip appears only for accident reports; closeTip in
                        // initListener hides it again.
                        mViewBinding.closeTipLayout.setVisibility(View.VISIBLE);
                    }
                    showReportFile();
                } else {
                    mViewBinding.goOpenLayout.setVisibility(View.VISIBLE);
                }
            } else {
                mViewBinding.nowBuyLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (showCondition.equals("1")) {
                if (serviceJumpAction.equals("car_accident_report")) {
                    mViewBinding.closeTipLayout.setVisibility(View.VISIBLE);
                }
                showReportFile();
            } else {
                mViewBinding.isOpenLayout.setVisibility(View.VISIBLE);
            }
        }

        // This check alone decides the panels for cars with carBelong "3"; the branch above skips
        // them, so showReportFile runs at most once.
        if (stayLeftDataDTO.getCarBelong().equals("3")) {
            // The tip is forced hidden here because cars with carBelong "3" never get the accident
            // tip, whatever the service type.
            mViewBinding.closeTipLayout.setVisibility(View.GONE);

            if (buyCondition.equals("1")) {
                if (showCondition.equals("1")) {
                    showReportFile();
                } else {
                    mViewBinding.goOpenLayout.setVisibility(View.VISIBLE);
                }
            } else {
                mViewBinding.nowBuyLayout.setVisibility(View.VISIBLE);
            }
        }

        // The right title button opens the report list; its click handler is set in initListener.
        mViewBinding.titleBar.commentNameSure.setVisibility(View.VISIBLE);
        mViewBinding.titleBar.commentNameSure.setText("我的报告");

        //添加下划线
        String text0 = mViewBinding.goImmediately.getText().toString();
        // The span runs from 0 to the full text length, so the whole label is underlined; an empty
        // label gets a zero-length span and shows nothing.
        SpannableString spannableString = new SpannableString(text0);
        spannableString.setSpan(new UnderlineSpan(), 0, text0.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mViewBinding.goImmediately.setText(spannableString);
        // Listeners are attached last, after both intent objects and the three strings are filled
        // in, because every handler reads them.
        initListener();
    }


    /**
     * Shows the loading overlay first; every path out of this method, or its later callbacks,
     * hides it again, so a new branch must do the same or the overlay stays up.
     */
    private void showReportFile() {
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        String reportFile = carServiceDTO.getReportFile();
        // With no file there is nothing to load, so a toast is shown and the overlay is hidden at
        // once.
        if (reportFile == null || reportFile.isEmpty()) {
            ToastUtils.showToast("报告出了点小差错，可点击「设置-问题反馈」告诉我们~", 2000);
            mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            return;
        }
        if (reportFile.contains(".pdf")) {
            mViewBinding.webView.setVisibility(View.VISIBLE);
            mViewBinding.webView.getSettings().setDefaultTextEncodingName("UTF-8");
            // The PDF is drawn by a web-based viewer page that relies on JavaScript; wide viewport
            // and overview mode fit the page to the screen width, and pinch zoom stays on without
            // the on-screen zoom buttons.
            mViewBinding.webView.getSettings().setJavaScriptEnabled(true);
            mViewBinding.webView.getSettings().setUseWideViewPort(true);
            mViewBinding.webView.getSettings().setLoadWithOverviewMode(true);
            mViewBinding.webView.getSettings().setBuiltInZoomControls(true);
            mViewBinding.webView.getSettings().setSupportZoom(true);
            mViewBinding.webView.getSettings().setDisplayZoomControls(false);
            //报告通过网络地址加载，不开放文件协议访问
            mViewBinding.webView.getSettings().setAllowFileAccess(false);
            mViewBinding.webView.getSettings().setAllowFileAccessFromFileURLs(false);
            mViewBinding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            // The client exists only to drop the overlay when loading ends; navigation itself
            // keeps the default WebViewClient behaviour.
            mViewBinding.webView.setWebViewClient(new WebViewClient() {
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
            // Uri.encode percent-escapes the report address so its own "/", "?" and "&" stay
            // inside the file parameter; for example "a/b.pdf" becomes "a%2Fb.pdf".
            String url = "https://pdfviewer.example/pdfjs-cors-main/web/viewer.html?file=" + Uri.encode(reportFile);
            mViewBinding.webView.loadUrl(url);
        } else {
            mViewBinding.scrollLayout.setVisibility(View.VISIBLE);
            // SIZE_ORIGINAL decodes the report at full resolution so long scanned pages are not
            // downsampled; RGB_565 uses 2 bytes per pixel instead of 4, halving memory for these
            // large bitmaps.
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .priority(Priority.HIGH)
                    .format(DecodeFormat.PREFER_RGB_565);
            // setDefaultRequestOptions applies the options to this activity's Glide request
            // manager, not only to this one load.
            Glide.with(this)
                    .setDefaultRequestOptions(options)
                    .load(reportFile)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                            // Returning false lets Glide go on and show the error drawable; the
                            // listener only hides the overlay.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                            // Returning false lets Glide put the image into reportImg as usual.
                            return false;
                        }
                    })
                    .placeholder(R.mipmap.ic_bu_car)
                    .error(R.mipmap.ic_bu_car)
                    .into(mViewBinding.reportImg);
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Sets every click handler; the three purchase handlers build identical bundles, so a new key
     * must be added to all three to reach VehicleDetectionActivity the same way.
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
                mViewBinding.closeTipLayout.setVisibility(View.GONE);
            }
        });

        mViewBinding.nowBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CarPkAccidentReportActivity.this, VehicleDetectionActivity.class);
                Bundle bundle = new Bundle();
                // The price is sent already formatted, e.g. "39" becomes "¥39".
                bundle.putString("price", "¥" + carServiceDTO.getPrice());
                bundle.putString("id", carServiceDTO.getId());
                bundle.putString("jumpType", serviceJumpAction);
                bundle.putString("carId", stayLeftDataDTO.getCarId());
                bundle.putString("carBrandId", stayLeftDataDTO.getCarBrandId());
                bundle.putString("carSystemId", stayLeftDataDTO.getCarSystemId());
                bundle.putString("carName", stayLeftDataDTO.getCarName());
                bundle.putString("brandSeries", stayLeftDataDTO.getBrandName() + " " + stayLeftDataDTO.getSystemName());
                // When the car has an activity price ("1"), the favorable price is sent as
                // carPrice; otherwise the regular car price is sent.
                if (stayLeftDataDTO.getCarActivityPriceRelate().getIfActivityPrice().equals("1")) {
                    bundle.putString("carPrice", stayLeftDataDTO.getCarActivityPriceRelate().getFavorablePrice());
                } else {
                    bundle.putString("carPrice", stayLeftDataDTO.getCarPrice());
                }
                // carIfSelf is sent as an int; a value that is not a decimal number makes parseInt
                // throw NumberFormatException.
                bundle.putInt("ifSelf", Integer.parseInt(stayLeftDataDTO.getCarIfSelf()));
                bundle.putString("carVinCode", stayLeftDataDTO.getVinCode());
                bundle.putString("hideVinCode", stayLeftDataDTO.getHideVinCode());
                bundle.putString("carCover", stayLeftDataDTO.getCarCover());
                intent.putExtras(bundle);
                // Request code 100 is the one onActivityResult checks to close this screen after a
                // successful purchase.
                startActivityForResult(intent, 100);
            }
        });

        mViewBinding.goBuyAccidentReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CarPkAccidentReportActivity.this, VehicleDetectionActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("price", "¥" + carServiceDTO.getPrice());
                bundle.putString("id", carServiceDTO.getId());
                bundle.putString("jumpType", serviceJumpAction);
                bundle.putString("carId", stayLeftDataDTO.getCarId());
                bundle.putString("carBrandId", stayLeftDataDTO.getCarBrandId());
                bundle.putString("carSystemId", stayLeftDataDTO.getCarSystemId());
                bundle.putString("carName", stayLeftDataDTO.getCarName());
                bundle.putString("brandSeries", stayLeftDataDTO.getBrandName() + " " + stayLeftDataDTO.getSystemName());
                if (stayLeftDataDTO.getCarActivityPriceRelate().getIfActivityPrice().equals("1")) {
                    bundle.putString("carPrice", stayLeftDataDTO.getCarActivityPriceRelate().getFavorablePrice());
                } else {
                    bundle.putString("carPrice", stayLeftDataDTO.getCarPrice());
                }
                bundle.putInt("ifSelf", Integer.parseInt(stayLeftDataDTO.getCarIfSelf()));
                bundle.putString("carVinCode", stayLeftDataDTO.getVinCode());
                bundle.putString("hideVinCode", stayLeftDataDTO.getHideVinCode());
                bundle.putString("carCover", stayLeftDataDTO.getCarCover());
                intent.putExtras(bundle);
                startActivityForResult(intent, 100);
            }
        });

        mViewBinding.titleBar.commentNameSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the report list for the same service type and closes this screen, so going
                // back from the list skips it.
                MyReportActivity.start(CarPkAccidentReportActivity.this, serviceJumpAction);
                finish();
            }
        });

        mViewBinding.goOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same destination as the title button: the open panel sends the user to the
                // report list for this service type.
                MyReportActivity.start(CarPkAccidentReportActivity.this, serviceJumpAction);
                finish();
            }
        });

        mViewBinding.goImmediately.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CarPkAccidentReportActivity.this, VehicleDetectionActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("price", "¥" + carServiceDTO.getPrice());
                bundle.putString("id", carServiceDTO.getId());
                bundle.putString("jumpType", serviceJumpAction);
                bundle.putString("carId", stayLeftDataDTO.getCarId());
                bundle.putString("carBrandId", stayLeftDataDTO.getCarBrandId());
                bundle.putString("carSystemId", stayLeftDataDTO.getCarSystemId());
                bundle.putString("carName", stayLeftDataDTO.getCarName());
                bundle.putString("brandSeries", stayLeftDataDTO.getBrandName() + " " + stayLeftDataDTO.getSystemName());
                if (stayLeftDataDTO.getCarActivityPriceRelate().getIfActivityPrice().equals("1")) {
                    bundle.putString("carPrice", stayLeftDataDTO.getCarActivityPriceRelate().getFavorablePrice());
                } else {
                    bundle.putString("carPrice", stayLeftDataDTO.getCarPrice());
                }
                bundle.putInt("ifSelf", Integer.parseInt(stayLeftDataDTO.getCarIfSelf()));
                bundle.putString("carVinCode", stayLeftDataDTO.getVinCode());
                bundle.putString("hideVinCode", stayLeftDataDTO.getHideVinCode());
                bundle.putString("carCover", stayLeftDataDTO.getCarCover());
                intent.putExtras(bundle);
                startActivityForResult(intent, 100);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from request 100 closes this screen; a cancelled purchase leaves it
        // open with the same panel.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            finish();
        }
    }

}
