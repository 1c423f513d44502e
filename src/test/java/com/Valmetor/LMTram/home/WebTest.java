/*
 * Checks the web view screens through Robolectric's ShadowWebView. It reads the last loaded URL
 * and the JavaScript evaluated after onPageFinished, and it calls the JavaScript interface
 * registered as LMTram. A page served from the backend gets the login token through
 * sendTokenFromAndroid, while a page from another host gets an empty string. The test calls
 * interface methods directly, the way page script would.
 */
package com.Valmetor.LMTram.home;

import static com.Valmetor.LMTram.home.HomeTest.item;
import static com.Valmetor.LMTram.home.HomeTest.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.MainActivity;
import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.buycar.VehicleDetailsActivity;
import com.Valmetor.LMTram.consult.ConsultServiceActivity;
import com.Valmetor.LMTram.webview.OperationWebViewActivity;
import com.Valmetor.LMTram.webview.WebViewShareActivity;
import com.Valmetor.LMTram.webview.WholeModuleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebTest {

    @Test
    public void anOperationPageGetsTheTokenAndItsCarLinkOpensTheCar() {
        // Logging in before opening makes token t1 available when the page finishes.
        AppDriver.logIn("t1");
        AppDriver app = AppDriver.open(MainActivity.class).tap("暂不更新");
        item(app, 0, 10).performClick();
        app.settle();
        assertTrue(app.current() instanceof OperationWebViewActivity);
        WebView page = app.current().findViewById(R.id.web_view);
        ShadowWebView web = shadowOf(page);
        assertEquals(AppDriver.backend().url() + "/h5/new-car-activity", web.getLastLoadedUrl());
        // Robolectric's WebView never finishes a load by itself, so onPageFinished is called by
        // hand. That call is what evaluates sendTokenFromAndroid.
        web.getWebViewClient().onPageFinished(page, web.getLastLoadedUrl());
        assertEquals("sendTokenFromAndroid('t1')", web.getLastEvaluatedJavascript());

        ((OperationWebViewActivity.WebAppInterface) web.getJavascriptInterface("LMTram")).showWeChatSharePop(
                "https://m.example/share", "新车活动", "", "限时优惠");
        // The share popup's friends option ends in a toast because the app it needs is not
        // installed on the test device.
        app.settle().tap("id:we_chat_friends");
        assertEquals("您还没有安装微信", app.toast());
        ((OperationWebViewActivity.WebAppInterface) web.getJavascriptInterface("LMTram")).getcarid("201");
        // getcarid opens VehicleDetailsActivity with the given id, and settle lets that screen
        // come up before it is checked.
        app.settle();
        assertTrue(app.current() instanceof VehicleDetailsActivity);
        assertEquals("201", app.current().getIntent().getStringExtra("id"));
    }

    @Test
    public void allModulesListTheFixedOnesFirstAndOpenTheirScreens() {
        AppDriver app = AppDriver.open(MainActivity.class).tap("暂不更新");
        item(app, 0, 11).performClick();
        app.settle();
        assertTrue(app.current() instanceof WholeModuleActivity);
        assertTrue(sent(app, "GET /common/get-all-module", "type=1"));
        // startsWith pins the order: the fixed modules come first, ahead of those loaded from
        // get-all-module with type=1.
        assertTrue(app.texts(), app.texts().startsWith("查看全部\n买二手车\n我要卖车\n汽车贴膜\n"));
        app.tap("购车资讯");
        assertTrue(app.current() instanceof ConsultServiceActivity);
    }

    @Test
    public void anArticleGetsTheTokenButASiteItLinksToDoesNot() {
        AppDriver app = AppDriver.open(MainActivity.class).tap("暂不更新").tap("购车资讯").tap("文章").tap("买二手车要查哪些证件");
        assertTrue(app.current() instanceof WebViewShareActivity);
        WebView page = app.current().findViewById(R.id.web_view);
        ShadowWebView web = shadowOf(page);
        // The article's own URL is kept so it can be reloaded after the visit to the other host.
        String article = web.getLastLoadedUrl();
        // Logging in only after the screen is open shows that the token is read each time a page
        // finishes, not when the screen starts.
        AppDriver.logIn("t1");
        page.loadUrl("https://www.other.example/");
        web.getWebViewClient().onPageFinished(page, "https://www.other.example/");
        // The other host gets an empty token even though the user is logged in. Reloading the
        // article URL then sends t1.
        assertEquals("sendTokenFromAndroid('')", web.getLastEvaluatedJavascript());
        page.loadUrl(article);
        web.getWebViewClient().onPageFinished(page, article);
        assertEquals("sendTokenFromAndroid('t1')", web.getLastEvaluatedJavascript());
    }
}
