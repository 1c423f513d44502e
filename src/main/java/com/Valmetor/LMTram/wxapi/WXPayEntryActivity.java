/*
 * Receives WeChat payment results. Each of onCreate, onStart and onResume builds an API handle and
 * passes the current intent to the SDK, which then calls onReq or onResp. A pay response is posted
 * on the default EventBus as an EventPayResult carrying the error code, and the activity closes.
 * Any other response shows its error string as a toast and leaves the activity open, and requests
 * are only logged.
 */
package com.Valmetor.LMTram.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.Valmetor.LMTram.service.event.EventPayResult;
import com.Valmetor.LMTram.uri.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

	private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		//微信支付初始化
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

		api.handleIntent(getIntent(), this);
    }

	/**
	 * onStart and onResume repeat the setup from onCreate, so the same intent is handed to the SDK
	 * at each of these lifecycle steps.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		//微信支付初始化
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

		api.handleIntent(getIntent(), this);

	}

	@Override
	protected void onResume() {
		super.onResume();
		//微信支付初始化
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

		api.handleIntent(getIntent(), this);
	}

	@Override
	public void onReq(BaseReq request) {
		int type = request.getType();
		LogUtils.d("wjh  WXPayEntryActivity" + "  Type: " + type);

		if (type == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX
				&& request instanceof ShowMessageFromWX.Req) {
			ShowMessageFromWX.Req showReq = (ShowMessageFromWX.Req) request;
			WXMediaMessage wxMsg = showReq.message;
			String extInfo = wxMsg.messageExt;
			LogUtils.d("wjh  WXPayEntryActivity" + "  Info: " + extInfo);
		}
	}

	@Override
	public void onResp(BaseResp resp) {
		// Only pay responses reach EventBus subscribers; the type check keeps other response kinds
		// off the bus.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) { //微信支付
			// Posted before finish so subscribers still get errCode after this screen closes; in
			// the SDK's ErrCode constants 0 means success and -1 a general error.
			EventBus.getDefault().post(new EventPayResult(resp.errCode));
			Log.e("info", "onPayFinish,errCode=" + resp.errCode);
			if (resp.errCode != 0 && resp.errCode != -1) {
				int errCode = resp.errCode;
			}
			finish();
		} else {
			// Non-pay responses do not call finish, so the activity stays on screen after the
			// toast.
			Toast.makeText(this,resp.errStr,Toast.LENGTH_SHORT).show();
		}

	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Updating the stored intent keeps later lifecycle steps, which read getIntent, working on
		// this newer intent.
		setIntent(intent);
		api.handleIntent(intent, this);
	}
}
