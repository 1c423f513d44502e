/*
 * Checks the push service GeTuiService. An arriving notification and a click each post an
 * EventStartActivity on the default EventBus, and a click while the app is running opens the
 * notice list. The first test subscribes itself so the posted types can be collected in order.
 */
package com.Valmetor.LMTram.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.eventbus.EventStartActivity;
import com.Valmetor.LMTram.notice.NoticeActivity;
import com.Valmetor.LMTram.service.GeTuiService;
import com.igexin.sdk.message.GTNotificationMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Filled by on in arrival order and compared as a whole list.
     */
    private final List<String> posted = new ArrayList<>();

    @Subscribe
    public void on(EventStartActivity event) {
        posted.add(event.getType());
    }

    @Test
    public void anArrivalAsksForANewCountAndAClickHandsOnItsContent() {
        // Registered only for this test and unregistered before the assertion, so the bus does not
        // keep hold of the test object.
        EventBus.getDefault().register(this);
        GeTuiService service = Robolectric.setupService(GeTuiService.class);
        String content = "{\"type\":\"2\",\"title\":\"系统通知\"}";
        GTNotificationMessage message = new GTNotificationMessage("系统通知", content, "", "", "");
        service.onNotificationMessageArrived(service, message);
        service.onNotificationMessageClicked(service, message);
        EventBus.getDefault().unregister(this);
        // Arrival posts new_notification, and the click posts the raw content JSON as its type.
        assertEquals(List.of("new_notification", content), posted);
    }

    @Test
    public void aTappedPushOpensTheNoticesOverTheApp() {
        AppDriver.logIn("t1");
        // Agreeing and skipping gets past the launch screens, so the app is on its main screen
        // before the push is clicked.
        AppDriver app = AppDriver.launch().tap("同意").tap("跳过");
        GeTuiService service = Robolectric.setupService(GeTuiService.class);
        service.onNotificationMessageClicked(service, new GTNotificationMessage("系统通知", "{\"type\":\"2\"}", "", "", ""));
        app.settle();
        assertTrue(app.current() instanceof NoticeActivity);
        assertTrue(app.texts(), app.texts().contains("您的车辆认证已通过审核"));
    }
}
