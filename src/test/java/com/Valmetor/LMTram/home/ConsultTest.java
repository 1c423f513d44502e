/*
 * Walks the news screen reached from the home page. It dismisses the update prompt, opens "购车资讯",
 * checks the category request and the first page request, and loads pages 2 and 3 through the
 * refresh layout. It then switches to the article tab, opens an article in the sharing web view
 * and tries a WeChat share. Requests are matched by HomeTest.sent against the path and parameters.
 */
package com.Valmetor.LMTram.home;

import static com.Valmetor.LMTram.home.HomeTest.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.MainActivity;
import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.consult.ConsultServiceActivity;
import com.Valmetor.LMTram.webview.WebViewShareActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConsultTest {

    @Test
    public void newsPageByPageThenAnArticleOpensWithItsWeChatShare() {
        AppDriver app = AppDriver.open(MainActivity.class).tap("暂不更新").tap("购车资讯");
        assertTrue(app.current() instanceof ConsultServiceActivity);
        assertTrue(sent(app, "GET /appapi/info/category"));
        assertTrue(sent(app, "GET /appapi/info/list", "page=1", "info_cate_id=1"));
        assertTrue(app.texts(), app.texts().contains("新闻\n") && app.texts().contains("浏览 1203\n"));
        RecyclerView news = (RecyclerView) app.find("id:recyclerView");
        loadMore(app);
        assertTrue(sent(app, "GET /appapi/info/list", "page=2", "info_cate_id=1"));
        // Page 2 brings the list to three items, and page 3 is still requested but leaves it at
        // three.
        assertEquals(3, news.getAdapter().getItemCount());
        loadMore(app);
        assertTrue(sent(app, "GET /appapi/info/list", "page=3", "info_cate_id=1"));
        assertEquals(3, news.getAdapter().getItemCount());

        app.tap("文章");
        assertEquals(1, ((ViewPager) app.current().findViewById(R.id.consult_view_pager)).getCurrentItem());
        assertTrue(sent(app, "GET /appapi/info/list", "page=1", "info_cate_id=2"));
        app.tap("买二手车要查哪些证件");
        assertTrue(app.current() instanceof WebViewShareActivity);
        // The article's web view receives a detail address ending in info_id=32.
        assertTrue(app.current().getIntent().getStringExtra("jumpUrl").endsWith("/wap/info/detail?info_id=32"));
        app.tap("id:share_img").tap("id:we_chat_friends");
        assertEquals("您还没有安装微信", app.toast());
    }

    private static void loadMore(AppDriver app) {
        SmartRefreshLayout list = (SmartRefreshLayout) app.find("id:home_ui_refresh_layout");
        // The one-second wait lets the previous load finish before autoLoadMore triggers the next
        // page. The two seconds after it give the request and its result time to arrive.
        app.waitFor(1000);
        list.autoLoadMore();
        app.waitFor(2000);
    }
}
