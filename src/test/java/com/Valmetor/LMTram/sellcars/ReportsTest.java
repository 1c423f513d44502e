/*
 * Covers the purchased-report list, its paging, the back button shown after paying for a report,
 * and the picker of on-sale reports that posts a SentCarReportEvent on the EventBus. Screens open
 * with a jumpType extra after user t1 logs in. The list uses car_detection_report, and the picker
 * is opened with both car_accident_report and car_detection_report. The Chat subscriber is
 * registered only around the send tap and removed in finally, so a failing tap cannot leave it on
 * the default bus.
 */
package com.Valmetor.LMTram.sellcars;

import static com.Valmetor.LMTram.sellcars.StoreCertifyTest.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.MainActivity;
import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.buycar.MyReportActivity;
import com.Valmetor.LMTram.buycar.SellingCarsReportActivity;
import com.Valmetor.LMTram.sellcars.event.SentCarReportEvent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Purchased reports (the Mine page's "car_detection_report" row, the pay page, the report pages)
 * and the on-sale cars' reports that the chat's user card offers to send.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    /**
     * Logs in before opening; jumpType is the only extra these screens receive from this helper.
     */
    private static AppDriver open(Class<?> screen, String jumpType) {
        AppDriver.logIn("t1");
        return AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("jumpType", jumpType));
    }

    @Test
    public void purchasedReportsAreMadePublicOrClosedAndShown() {
        AppDriver app = open(MyReportActivity.class, "car_detection_report");
        assertTrue(app.texts(), app.texts().contains("检测报告") && app.texts().contains("蔚来 ES6 2020款 430KM 运动版"));
        app.tap("公开");
        String show = sent(app, "POST /appapi/report/show-report");
        // Making the report public sends its id with type 1, and a confirmation dialog follows;
        // 我知道了 closes it before the next tab.
        assertTrue(show, show.contains("id=201") && show.contains("type=1"));
        assertTrue(app.texts(), app.texts().contains("此报告已公开，可在车辆详情中查看"));
        app.tap("我知道了");

        app.tap("出险记录").tap("关闭");
        String close = sent(app, "POST /appapi/report/close-report");
        // Closing the accident-record report sends id 202 with type 2, so the type follows the tab
        // the user chose.
        assertTrue(close, close.contains("id=202") && close.contains("type=2"));
        assertTrue(app.texts(), app.texts().contains("此报告已关闭"));
        app.tap("我知道了").tap("查看报告");
        assertTrue(app.current() instanceof DetailReportActivity);
        assertTrue(app.texts(), app.texts().contains("出险记录报告"));
        app.back().tap("为什么要公开?");
        assertTrue(app.current() instanceof OpenReportHelpActivity);
        assertTrue(app.backendRequests().contains("GET /appapi/report/instructions-text {}"));
    }

    @Test
    public void loadingMoreAddsTheNextPageOfReports() {
        AppDriver app = open(MyReportActivity.class, "car_detection_report");
        // pull runs the load-more trigger and is compared with the request for the report-list
        // path, which must be page 2 of type 1.
        assertEquals("GET /appapi/report/list {page=2, type=1}",
                app.pull(((SmartRefreshLayout) app.find("id:home_ui_refresh_layout"))::autoLoadMore, "/appapi/report/list"));
        assertTrue(app.texts(), app.texts().contains("小鹏 P7 2022款 586G 鹏翼性能版"));
    }

    @Test
    public void backFromAReportJustPaidForTurnsTheMainScreenToTheMinePage() {
        AppDriver.logIn("t1");
        AppDriver app = AppDriver.open(MainActivity.class);
        Activity main = app.current();
        // The screen is started with jumpType 5 and backMyPage 5; its back button must return to
        // MainActivity.
        main.startActivity(new Intent(main, MyReportActivity.class).putExtra("jumpType", "5").putExtra("backMyPage", 5));
        app.settle().tap("id:back_home_page");
        assertTrue(app.current() instanceof MainActivity);
        // The main pager must land on index 4, the Mine page named in this test.
        assertEquals(4, ((ViewPager) main.findViewById(R.id.main_pager)).getCurrentItem());
    }

    public static class Chat {
        SentCarReportEvent sent;

        @Subscribe
        public void onReport(SentCarReportEvent event) {
            sent = event;
        }
    }

    @Test
    public void anOnSaleCarsReportIsSentIntoTheChat() {
        AppDriver accident = open(SellingCarsReportActivity.class, "car_accident_report");
        // The accident tab's underline has an animation attached as soon as the screen opens.
        assertNotNull(accident.find("id:tab_line").getAnimation());

        AppDriver app = open(SellingCarsReportActivity.class, "car_detection_report");
        Chat chat = new Chat();
        EventBus.getDefault().register(chat);
        try {
            app.tap("发送");
        } finally {
            EventBus.getDefault().unregister(chat);
        }
        assertEquals("1", chat.sent.getReportListDTO().getType());
        assertEquals(AppDriver.backend().url() + "/img/report-sample.png", chat.sent.getReportListDTO().getReportFile());
        // After sending, the picker closes itself and no screen is left current.
        assertNull(app.current());
    }
}
