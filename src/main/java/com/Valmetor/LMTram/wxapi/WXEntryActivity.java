/*
 * Receives the callbacks that the WeChat client sends through intents. A request to show a message
 * from WeChat passes the message's ext info to MainActivity, and each response becomes a toast
 * chosen by its error code. Both onReq and onResp end by calling finish, so each instance handles
 * one callback and closes.
 */
package com.Valmetor.LMTram.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.Valmetor.LMTram.MainActivity;
import com.Valmetor.LMTram.conversation.utils.ToastUtils;
import com.Valmetor.LMTram.uri.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The third argument, false, turns off the SDK's signature check; the handle is created
        // before handleIntent so the launching intent can be passed in at once.
        api = WXAPIFactory.createWXAPI(this, "app_id", false);
        api.handleIntent(getIntent(),this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent; without it, a reused instance
        // would still report the intent it was created with.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // 接收openapi发来的请求信息
        // 获取来自微信的拓展消息内容
        int type = baseReq.getType();
        // The instanceof test guards the cast below; any other request type goes straight to
        // finish.
        if (type == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX
                && baseReq instanceof ShowMessageFromWX.Req) {
            ShowMessageFromWX.Req showReq = (ShowMessageFromWX.Req) baseReq;
            WXMediaMessage wxMsg = showReq.message;
            String extInfo = wxMsg.messageExt;
            LogUtils.d("wjh extInfo: "+extInfo);

            Intent intent = new Intent(this, MainActivity.class);
            // The value is passed under the key extInfo as a plain string extra.
            intent.putExtra("extInfo", extInfo);
            startActivity(intent);
        }
        // Runs for every request, matched or not, so the activity closes after handing off.
        this.finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Error codes not listed here show no toast, but the activity still closes below.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                showToast( "不支持错误");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                showToast( "分享失败，认证被否决");
                break;
            case BaseResp.ErrCode.ERR_COMM:
                showToast( "分享失败");
                break;
            case BaseResp.ErrCode.ERR_OK:
                showToast("分享成功");
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED:
                showToast( "发送失败");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                showToast( "取消分享");
                break;
        }

        finish();
    }


    private void showToast(String content) {
        ToastUtils.showToast(content, 2000);
    }
}
