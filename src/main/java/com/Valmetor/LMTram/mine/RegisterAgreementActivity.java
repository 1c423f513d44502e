/*
 * Shows the registration agreement. initData wires the back button and requests the agreement text
 * without a token. It renders the returned HTML into the text view with Html.fromHtml, using the
 * image getter from LiMaoTramActivity so inline images can load. A null reply or null data leaves
 * the view blank, and a failed request does nothing.
 */
package com.Valmetor.LMTram.mine;

import android.text.Html;
import android.util.Log;
import android.view.View;

import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.databinding.ActivityRegisterAgreementBinding;
import com.Valmetor.LMTram.mine.bean.LiMaoTramBean;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;

public class RegisterAgreementActivity extends BaseActivity<ActivityRegisterAgreementBinding> {

    @Override
    protected void initView() {
        mViewBinding.titleBar.textTitle.setText("注册协议");
    }

    @Override
    protected void initData() {
        //返回建事件捕获
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //执行返回当前页面功能
                finish();
            }
        });
        //进行注册协议的网络请求
        OkHttpUtils.get().get(this, "https://api.appserver.example/common/get-regist-agreement", "", null, new GsonResponseHandler<LiMaoTramBean>() {
            @Override
            public void onSuccess(int statusCode, LiMaoTramBean result) {
                Log.d("LiMaoTramActivity",result+"");
                // Stops before rendering when the reply or its data is null, leaving the text view
                // as it was.
                if (result == null || result.getData() == null) {
                    return;
                }
                String data = result.getData();
                // The parser is bound to the same TextView it will render into, so loaded images
                // are drawn into that view.
                LiMaoTramActivity.URLImageParser urlImageParser = new LiMaoTramActivity.URLImageParser(mViewBinding.textPrivacyAgreement);
                mViewBinding.textPrivacyAgreement.setText(Html.fromHtml(data,urlImageParser,null));
            }

            @Override
            public void onFailure(int statusCode, String content) {

            }
        });
    }
}
