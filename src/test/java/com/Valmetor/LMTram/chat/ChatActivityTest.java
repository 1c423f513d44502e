/*
 * Exercises the card parts of ChatActivity in two ways: a chat opened with a car card built in
 * code, and a chat whose card arrives as a received custom message. Each test logs an IM user in
 * through Im, then logs the app in through AppDriver and opens the chat. It follows taps into the
 * car, detection, report and my-report screens, checking the extras each screen was started with
 * and the backend requests made. The h1200dp qualifier gives a tall screen, so more of each screen
 * is laid out at once.
 */
package com.Valmetor.LMTram.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.buycar.MyReportActivity;
import com.Valmetor.LMTram.buycar.SellingCarsReportActivity;
import com.Valmetor.LMTram.buycar.VehicleDetailsActivity;
import com.Valmetor.LMTram.conversation.chat.activity.ChatActivity;
import com.Valmetor.LMTram.data.DataCustomUserInfo;
import com.Valmetor.LMTram.sellcars.DetailReportActivity;
import com.Valmetor.LMTram.sellcars.data.DataSellingCarReportList;
import com.Valmetor.LMTram.sellcars.event.SentCarReportEvent;
import com.Valmetor.LMTram.service.VehicleDetectionActivity;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ChatActivityTest {

    /** The chat a car's "contact the seller" opens: the seller's chat user and the car's card. */
    private static AppDriver openWithCard(String belong) {
        // The card carries everything the chat header shows, and belong is the only field the
        // tests vary: with "1" they tap the buy and my-report buttons, and with "3" the
        // view-report buttons. The empty cx report file is what makes the accident-report tap in
        // the second test end in a toast.
        DataCustomUserInfo card = new DataCustomUserInfo();
        card.setUserId("22");
        card.setUserName("好车商行");
        card.setCarId("3001");
        card.setCarName("特斯拉 Model 3 2021款");
        card.setCarPrice("23.80万");
        card.setAddress("杭州");
        card.setBelong(belong);
        card.setJcReportFile("https://files.example/jc.pdf");
        card.setCxReportFile("");
        AppDriver.logIn("t1");
        // conversationId names the seller's IM user, so sent messages land in conversation
        // mmore22.
        return AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("conversationId", "mmore22").putExtra("chatType", 1).putExtra("customUserInfo", card));
    }

    /**
     * Reads an extra from the activity now on top. String.valueOf turns a missing key into the
     * string "null", so a failed assertion shows that value instead of throwing.
     */
    private static String extra(AppDriver app, String key) {
        return String.valueOf(app.current().getIntent().getExtras().get(key));
    }

    @Test
    public void aConversationShowsTheCardAndSendsText() {
        Im.login("mmore21", "买家");
        AppDriver app = openWithCard("1");
        assertTrue(app.texts(), app.texts().contains("好车商行") && app.texts().contains("特斯拉 Model 3 2021款"));
        app.type("et_sendmessage", "这台车还在吗").tap("id:btn_send");
        assertTrue(app.texts().contains("这台车还在吗"));
        // mmore21 starts with no conversations, so the count of 2 is the typed text plus one
        // message that opening the chat added.
        assertEquals(2, EMClient.getInstance().chatManager().getConversation("mmore22").getAllMsgCount());

        app.tap("特斯拉 Model 3 2021款");
        assertTrue(app.current() instanceof VehicleDetailsActivity);
        assertEquals("3001", extra(app, "id"));
        // Each back() returns to the chat first, so every button tap starts from ChatActivity. The
        // buy tap must request the service with the card's car id 3001, and
        // VehicleDetectionActivity then opens with a price of ¥199.
        app.back().tap("购买检测报告");
        assertTrue(app.backendRequests().contains("GET /appapi/service/buy-car-service {car_id=3001, jump_type=5}"));
        assertTrue(app.current() instanceof VehicleDetectionActivity);
        assertEquals("¥199", extra(app, "price"));
        app.back().tap("我的报告");
        assertTrue(app.current() instanceof MyReportActivity);
        assertEquals("car_accident_report", extra(app, "jumpType"));
    }

    @Test
    public void aPlatformCarsCardOpensTheReportsItCarries() {
        Im.login("mmore23", "买家");
        AppDriver app = openWithCard("3").tap("查看检测报告");
        assertTrue(app.current() instanceof DetailReportActivity);
        assertEquals("https://files.example/jc.pdf", extra(app, "reportFile"));
        // no accident report came with the card
        app.back().tap("查看出险报告");
        // Staying on ChatActivity with the toast shows that the empty report file is refused
        // instead of opening DetailReportActivity.
        assertTrue(app.current() instanceof ChatActivity);
        assertEquals("报告出了点小差错，可点击「设置-问题反馈」告诉我们~", app.toast());
    }

    @Test
    public void theSellerAnswersAReceivedCardWithAPickedReport() {
        Im.login("mmore24", "车商");
        // a received card of a platform car has no buy and my-report buttons
        Im.receive("mmore25", "userCard", "nickname", "宝马3系 2020款", "belong", "3", "carId", "3002");
        // The app logs in after Im.receive, so the card is already saved in conversation mmore25
        // when the chat loads. No customUserInfo extra is passed, so the card shown is the
        // received one.
        AppDriver.logIn("t1");
        AppDriver app = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("conversationId", "mmore25").putExtra("chatType", 1));
        assertTrue(app.texts(), app.texts().contains("宝马3系 2020款"));
        app.tap("发送检测报告");
        assertTrue(app.current() instanceof SellingCarsReportActivity);
        assertEquals("car_detection_report", extra(app, "jumpType"));

        // Builds the picked report with Gson, so the JSON field names map through the DTO's own
        // serialized names. It is posted on the default EventBus while SellingCarsReportActivity
        // is still on top, so the chat must receive it to show the entry tapped after back(). Type
        // "1" appears as the 检测报告 entry and typeName.
        DataSellingCarReportList.DataDTO.ReportListDTO report = new Gson().fromJson(
                "{\"type\":\"1\",\"report_file\":\"https://files.example/jc-3002.pdf\"}", DataSellingCarReportList.DataDTO.ReportListDTO.class);
        EventBus.getDefault().post(new SentCarReportEvent(report));
        app.back().tap("检测报告");
        assertTrue(app.current() instanceof DetailReportActivity);
        assertEquals("检测报告", extra(app, "typeName"));
        assertEquals("https://files.example/jc-3002.pdf", extra(app, "reportFile"));
    }
}
