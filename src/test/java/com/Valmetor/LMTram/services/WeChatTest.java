/*
 * Robolectric tests of the WeChat round trip. fromWeChat has the served SDK's MMessageActV2.send
 * start the wxapi entry activity inside the test application, takes that intent back, and hands it
 * to AppDriver.open, so the app's entry activity sees what WeChat would send. The first test
 * checks the share path: with no WeChat installed the share stops with a toast, and a returned
 * Resp is toasted as success or cancel. The second checks that a message from WeChat opens
 * MainActivity carrying its ext info.
 */
package com.Valmetor.LMTram.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.MainActivity;
import com.Valmetor.LMTram.wxshare.WechatShareTool;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WeChatTest {

    /** The intent WeChat sends back to the app's wxapi.WXEntryActivity, made by the served SDK. */
    static Intent fromWeChat(String entry, Bundle bundle) {
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + ".wxapi." + entry;
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        // send only starts the activity. The test takes the started intent back from Robolectric's
        // queue of started activities and adds the wx_token_key extra itself before the app sees
        // it.
        return shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }

    @Test
    public void sharingWithoutWeChatSaysSoAndWeChatsAnswerIsToasted() {
        new WechatShareTool(RuntimeEnvironment.getApplication()).shareUrl("二手车推荐", "", "https://m.example/car/301", "https://img.example/car.png", false);
        // Idling the main looper runs the posted work, so the toast exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());

        Bundle shared = new Bundle();
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // The same Resp and Bundle are reused for the cancel case below, where toBundle overwrites
        // the error code in the bundle.
        resp.toBundle(shared);
        AppDriver app = AppDriver.open(fromWeChat("WXEntryActivity", shared));
        assertEquals("分享成功", app.toast());
        // A null current() means the entry activity finished after its toast, leaving no activity
        // shown.
        assertNull(app.current());

        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        resp.toBundle(shared);
        assertEquals("取消分享", AppDriver.open(fromWeChat("WXEntryActivity", shared)).toast());
    }

    @Test
    public void aWeChatMessageOpensTheAppWithItsExtInfo() {
        ShowMessageFromWX.Req req = new ShowMessageFromWX.Req();
        req.message = new WXMediaMessage();
        // This text is expected to reach MainActivity unchanged as its "extInfo" extra.
        req.message.messageExt = "car_id=301";
        Bundle bundle = new Bundle();
        req.toBundle(bundle);
        AppDriver app = AppDriver.open(fromWeChat("WXEntryActivity", bundle));
        assertTrue(app.current() instanceof MainActivity);
        assertEquals("car_id=301", app.current().getIntent().getStringExtra("extInfo"));
    }
}
