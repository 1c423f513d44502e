/*
 * Loads the privacy policy as HTML without an access token and renders it, with images, into a
 * text view behind a titled bar whose back button closes the screen.
 */
package com.Valmetor.LMTram.mine;

import android.text.Html;
import android.util.Log;
import android.view.View;

import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.databinding.ActivityPrivacyAgreementBinding;
import com.Valmetor.LMTram.mine.bean.LiMaoTramBean;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;

public class PrivacyAgreementActivity extends BaseActivity<ActivityPrivacyAgreementBinding> {

    @Override
    protected void initView() {
        mViewBinding.titleBar.textTitle.setText("隐私政策");
    }

    @Override
    protected void initData() {
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // An empty token and null params are sent; a failed request is ignored, so the text view
        // stays empty.
        OkHttpUtils.get().get(this, "https://api.tram-service.example/common/get-privacy-agreement", "", null, new GsonResponseHandler<LiMaoTramBean>() {

            @Override
            public void onFailure(int statusCode, String response) {
            }

            @Override
            public void onSuccess(int statusCode, LiMaoTramBean response) {
                Log.d("LiMaoTramActivity", "" + response);
                String htmlSty = response.getData();
                // Html.fromHtml calls this parser as its image getter, so each img tag in the
                // policy is loaded through it into this text view.
                LiMaoTramActivity.URLImageParser imgParser = new LiMaoTramActivity.URLImageParser(mViewBinding.textPrivacyAgreement);
                mViewBinding.textPrivacyAgreement.setText(Html.fromHtml(htmlSty, imgParser, null));
            }
        });
    }

}
