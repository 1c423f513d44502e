/*
 * Fetches the privacy agreement from the appapi endpoint and shows it as plain text, with a close
 * image that finishes the screen.
 */
package com.Valmetor.LMTram.mine;

import android.text.Html;
import android.util.Log;
import android.view.View;

import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.databinding.ActivityPrivateAboutBinding;
import com.Valmetor.LMTram.mine.bean.LiMaoTramBean;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;

public class PrivateAboutActivity extends BaseActivity<ActivityPrivateAboutBinding> {
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        mViewBinding.imgPeivacyAgreementClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //权限隐私协议
        OkHttpUtils.get().get(this, "https://api.tram-service.example/appapi/common/get-privacy-agreement", "", null, new GsonResponseHandler<LiMaoTramBean>() {
            @Override
            public void onFailure(int statusCode, String response) {
            }
            @Override
            public void onSuccess(int statusCode, LiMaoTramBean response) {

                Log.d("", "" + response);
                // Converting the parsed HTML with toString drops all styling, and with no image
                // getter no pictures are loaded, so only the plain characters are shown.
                mViewBinding.privateAboutText.setText("" + Html.fromHtml(response.getData()).toString());

            }
        });
    }

}
