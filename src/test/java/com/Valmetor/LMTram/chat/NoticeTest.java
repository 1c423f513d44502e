/*
 * Walks the notice screen and its two sub-lists. The notice page shows a sample of each kind and a
 * new marker only on the kind with unread items. Opening a kind reports it read by notice_type,
 * and the interaction list loads a second page through its SmartRefreshLayout. The waitFor calls
 * give pending work time to finish between steps.
 */
package com.Valmetor.LMTram.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.notice.InteractionActivity;
import com.Valmetor.LMTram.notice.NoticeActivity;
import com.Valmetor.LMTram.notice.SystemMessageActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class NoticeTest {

    @Test
    public void noticesListTheirKindsAndAreMarkedRead() {
        AppDriver.logIn("t1");
        AppDriver app = AppDriver.open(NoticeActivity.class);
        assertTrue(app.texts(), app.texts().contains("阿杰 赞了你的发布") && app.texts().contains("您的车辆认证已通过审核"));
        // only the unread kind is marked
        assertEquals(View.VISIBLE, app.find("id:notice_new_img").getVisibility());
        assertEquals(View.GONE, app.current().findViewById(R.id.news_img).getVisibility());

        // Opening the interaction list is what marks notice_type 1 read; the request is checked
        // only after the wait.
        app.tap("互动消息").waitFor(1000);
        assertTrue(app.current() instanceof InteractionActivity);
        assertTrue(app.backendRequests().contains("GET /appapi/notice/read-notice {notice_type=1}"));
        assertTrue(app.texts(), app.texts().contains("阿杰 评论了你的发布"));
        // a further page joins the list once the refresh has settled
        app.waitFor(2000);
        ((SmartRefreshLayout) app.find("id:home_ui_refresh_layout")).autoLoadMore();
        // autoLoadMore is called on the layout directly rather than through a scroll. Page 2 must
        // add 老王's item while the page-one item stays in the list.
        app.waitFor(2000);
        assertTrue(app.backendRequests().contains("GET /appapi/notice/notice-list {page=2, notice_type=1}"));
        assertTrue(app.texts(), app.texts().contains("老王 关注了你") && app.texts().contains("阿杰 评论了你的发布"));

        // System messages repeat the same pattern with notice_type 2.
        app.back().tap("系统消息").waitFor(1000);
        assertTrue(app.current() instanceof SystemMessageActivity);
        assertTrue(app.backendRequests().contains("GET /appapi/notice/read-notice {notice_type=2}"));
        assertTrue(app.texts(), app.texts().contains("认证通过") && app.texts().contains("在线聊天功能升级完成，欢迎体验"));
    }
}
