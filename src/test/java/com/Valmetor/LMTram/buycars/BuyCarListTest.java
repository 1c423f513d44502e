/*
 * Robolectric tests for the buy-car tab inside MainActivity, covering list paging and refresh,
 * layout switching, sort, city, source and label filters, the banner and the collection entry.
 * buyCars opens the main screen and switches to that tab through an EventBus HomeTabEvent. onPage
 * and tapOnPage reach views inside the BuyCarPageFragment only. Filter tests tap visible texts and
 * read the newest car-list request through lastList, and CarCompareTest reuses these static
 * helpers.
 */
package com.Valmetor.LMTram.buycars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.MainActivity;
import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.fragment.BuyCarPageFragment;
import com.Valmetor.LMTram.login.LoginActivity;
import com.Valmetor.LMTram.mine.CollectionActivity;
import com.Valmetor.LMTram.webview.OperationWebViewActivity;
import com.Valmetor.LMTram.tool.HomeTabEvent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BuyCarListTest {

    /** The last car-list request the backend stand-in got. */
    static String lastList(AppDriver app) {
        // Scans from the end so the newest POST car-list request wins; with none it fails with an
        // AssertionError that lists every request, so a missing call shows what was sent instead.
        List<String> requests = app.backendRequests();
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).startsWith("POST /appapi/car/list")) {
                return requests.get(i);
            }
        }
        throw new AssertionError("no car list request in " + requests);
    }

    static AppDriver buyCars() {
        AppDriver app = AppDriver.open(MainActivity.class);
        // The prompt's button is tapped only when its text is found, so setup works whether or not
        // that dialog appears.
        if (app.find("暂不更新") != null) {
            app.tap("暂不更新");
        }
        // Tab index 1 is the buy-car tab the helpers then search, and settle lets the switch and
        // first list load finish before assertions run.
        EventBus.getDefault().post(new HomeTabEvent(1));
        return app.settle();
    }

    /** The buy-car page's view with that id (the other tabs hold views with some of the same ids). */
    static View onPage(AppDriver app, int id) {
        // Uses the first BuyCarPageFragment found; requireView throws if that fragment's view is
        // not yet created.
        for (Fragment fragment : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BuyCarPageFragment) {
                return fragment.requireView().findViewById(id);
            }
        }
        throw new AssertionError("no buy-car page");
    }

    static AppDriver tapOnPage(AppDriver app, int id) {
        // Clicks the view directly rather than by its text, then settles so any started activity
        // or new request is in place.
        onPage(app, id).performClick();
        return app.settle();
    }

    @Test
    public void theListPagesRefreshesAndSwitchesBetweenGridAndList() {
        AppDriver app = buyCars();
        assertTrue(app.texts(), app.texts().contains("宝马X3 2021款 xDrive28i"));
        assertTrue(lastList(app).contains("page=1"));
        SmartRefreshLayout refresh = (SmartRefreshLayout) onPage(app, R.id.home_ui_refresh_layout);
        RecyclerView list = (RecyclerView) onPage(app, R.id.recyclerView);
        List<String> inserted = AppDriver.insertedRows(list.getAdapter());
        assertTrue(app.pull(refresh::autoLoadMore, "/appapi/car/list").contains("page=2"));
        // The first page shows 5 rows and page 2 appends 2 for 7; page 3 adds none, so the count
        // stays 7, and a refresh reloads page 1 back to 5.
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals(List.of("5+2"), inserted);
        assertTrue(app.pull(refresh::autoLoadMore, "/appapi/car/list").contains("page=3"));
        assertEquals(7, list.getAdapter().getItemCount());
        assertTrue(app.pull(refresh::autoRefresh, "/appapi/car/list").contains("page=1"));
        assertEquals(5, list.getAdapter().getItemCount());

        // The list starts as a staggered grid, and layout_switch_img turns it into a linear list.
        assertTrue(list.getLayoutManager() instanceof StaggeredGridLayoutManager);
        tapOnPage(app, R.id.layout_switch_img);
        assertTrue(list.getLayoutManager() instanceof LinearLayoutManager);
    }

    @Test
    public void sortCityAndSourceFilterTheList() {
        AppDriver app = buyCars();
        app.tap("综合排序").tap("价格最低");
        // Each pair of taps opens a dropdown and picks a value, and the newest list request must
        // carry that filter's parameter.
        assertTrue(lastList(app).contains("sort=price_asc"));
        app.tap("全国").tap("广州");
        assertTrue(lastList(app).contains("local_city=440100"));
        // screen_num counts active filters but not sort: the city makes 1, adding a source makes
        // 2, and going back to 全国 sends local_city empty and drops the count to 1.
        assertEquals("1", ((android.widget.TextView) onPage(app, R.id.screen_num)).getText().toString());
        app.tap("不限来源").tap("车商商城");
        assertTrue(lastList(app).contains("belong=2"));
        assertEquals("2", ((android.widget.TextView) onPage(app, R.id.screen_num)).getText().toString());
        app.tap("广州").tap("全国");
        assertTrue(lastList(app).contains("local_city=,"));
        assertEquals("1", ((android.widget.TextView) onPage(app, R.id.screen_num)).getText().toString());
    }

    @Test
    public void labelChipsAddAndRemoveTheirValue() {
        AppDriver app = buyCars();
        app.tap("准新车");
        // Label chips toggle values in a comma-terminated list in tap order, and removing one
        // drops only its value: 1, then 1,2, then 2, then empty.
        assertTrue(lastList(app).contains("label=1,"));
        app.tap("原厂质保");
        assertTrue(lastList(app).contains("label=1,2,"));
        app.tap("准新车");
        assertTrue(lastList(app).contains("label=2,"));
        app.tap("原厂质保");
        assertTrue(lastList(app).contains("label=,"));
        // With no filter left, the filter count is hidden.
        assertEquals(View.GONE, onPage(app, R.id.screen_num).getVisibility());
    }

    @Test
    public void theActivityBannerOpensItsPageAndTheCollectionNeedsALogin() {
        // The banner opens a web page with the spring activity path and ifShowNav set to "1".
        AppDriver app = tapOnPage(buyCars(), R.id.limited_time_img);
        assertTrue(app.current() instanceof OperationWebViewActivity);
        assertTrue(app.current().getIntent().getStringExtra("jumpUrl").endsWith("/h5/activity/spring"));
        assertEquals("1", app.current().getIntent().getStringExtra("ifShowNav"));
        // Collection opens login while signed out and the collection screen once logIn has run.
        tapOnPage(app.back(), R.id.collect_img);
        assertTrue(app.current() instanceof LoginActivity);
        AppDriver.logIn("t1");
        tapOnPage(app.back(), R.id.collect_img);
        assertTrue(app.current() instanceof CollectionActivity);
    }
}
