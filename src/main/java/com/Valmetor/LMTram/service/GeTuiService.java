/*
 * Receives push callbacks from the GeTui SDK's intent service and mostly just logs them. The two
 * notification callbacks also pass work to the app through EventBus. An arriving notification
 * posts an EventStartActivity with the fixed marker "new_notification". A clicked notification
 * first checks that its content parses as JSON with a type field, then posts an EventStartActivity
 * carrying the raw content. The SDK calls every method, so this class sets no call order and keeps
 * no state between callbacks.
 */
package com.Valmetor.LMTram.service;

import android.content.Context;

import com.Valmetor.LMTram.eventbus.EventStartActivity;
import com.Valmetor.LMTram.uri.LogUtils;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class GeTuiService extends GTIntentService {

    public GeTuiService() {

    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        byte[] payload = msg.getPayload();
        // The payload bytes become a String in the platform default charset and are only logged; a
        // transparent message triggers nothing else.
        LogUtils.d("intentSerreceiver payload = " + new String(payload));
    }




    @Override
    public void onReceiveClientId(Context context, String clientid) {
        LogUtils.e("intentSer" + "onReceiveClientId -> " + "clientid = " + clientid);
    }

/*
*这个回调是在你调用绑定别名和解绑别名时的回调
 */
    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
        LogUtils.e("dev  " + "onReceiveCommandResult -> " + "cmdMessage = " + gtCmdMessage.toString());
        // Only alias bind results are logged; any other command message type is ignored.
        if (!(gtCmdMessage instanceof BindAliasCmdMessage)) {
            return;
        }
        BindAliasCmdMessage bindAliasCmdMessage = (BindAliasCmdMessage) gtCmdMessage;
        //sn唯一标识符，用于区分是哪条命令
        String sn = bindAliasCmdMessage.getSn();
        // code carries the outcome of the bind request that sn identifies; both values are only
        // logged.
        String code = bindAliasCmdMessage.getCode();
        LogUtils.e("dev  " + "onReceiveCommandResult -> " + "sn = " + sn);
        LogUtils.e("dev  " + "onReceiveCommandResult -> " + "code = " + code);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean b) {
    }



    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
        LogUtils.e("dev  " + "onNotificationMessageArrived -> " + "msg = " + gtNotificationMessage.toString());
        // Posted on every arrival with a fixed string instead of the message content, so
        // subscribers learn that a notification came but not what it holds.
        EventBus.getDefault().post(new EventStartActivity("new_notification"));
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
        LogUtils.d("dev " + " onNotificationMessageClicked  getContent: " + gtNotificationMessage.getContent());
        LogUtils.d("dev " + " onNotificationMessageClicked  getTitle: " + gtNotificationMessage.getTitle());
        LogUtils.d("dev " + " onNotificationMessageClicked  getUrl: " + gtNotificationMessage.getUrl());
        LogUtils.d("dev " + " onNotificationMessageClicked  getIntentUri: " + gtNotificationMessage.getIntentUri());

        LogUtils.d("dev " + " onNotificationMessageClicked  getPayload: " + gtNotificationMessage.getPayload());
        // 通知内容为JSON，包含type字段
        String msg = gtNotificationMessage.getContent();
        try {
            // Parsing, or reading "type", throws JSONException when the content is not a JSON
            // object or has no type key; that is rethrown unchecked, so the event below is posted
            // only for well-formed content.
            JSONObject jsonObject = new JSONObject(msg);
            String type = jsonObject.getString("type");
            LogUtils.d("dev " + " onNotificationClick  type: " + type);
            // The whole content string is passed on, not only the extracted type.
            EventBus.getDefault().post(new EventStartActivity(msg));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }
}
