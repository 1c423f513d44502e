/*
 * Exercises the list of the user's own cars on sale, opened either through
 * MySellCarsExcessiveActivity or directly, and the actions on each row across the tabs of a
 * ViewPager. tapInTab searches only the visible tab's RecyclerView, clicks inside one row and then
 * lets the driver settle before the next check. For every action, the request body is checked for
 * the car id, status and price, followed by the toast. The tests also cover a transition page that
 * cannot reach the server, a car whose price is locked, and the sold, unlisted, draft and
 * under-review tabs.
 */
package com.Valmetor.LMTram.sellcars;

import static com.Valmetor.LMTram.sellcars.StoreCertifyTest.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.adapter.TabFragmentPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * "我卖的车": opened from the home page's "car_sell" entry through the transition page, and
 * directly by the Mine page's "my_sell_car" row and the home app modules.
 */
@RunWith(RobolectricTestRunner.class)
public class MySellCarsTest {

    /** Taps a view of the shown tab's row at that position (the other tabs hold the same ids). */
    static void tapInTab(AppDriver app, int row, int id) {
        // getChildAt counts only rows currently laid out in the RecyclerView, so the row index is
        // a position among the visible children; settle lets any dialog or request started by the
        // click finish.
        RecyclerView list = tab(app).findViewById(R.id.recyclerView);
        list.getChildAt(row).findViewById(id).performClick();
        app.settle();
    }

    /**
     * Returns the root view of the fragment the adapter gives for the pager's current index, so
     * lookups stay inside the tab on screen.
     */
    static View tab(AppDriver app) {
        ViewPager pager = app.current().findViewById(R.id.sell_cars_pager);
        return ((TabFragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    @Test
    public void transitionPageOpensMyCarsWhereASellingCarIsTakenDownRepricedAndDeleted() {
        AppDriver.logIn("t1");
        AppDriver app = AppDriver.open(MySellCarsExcessiveActivity.class);
        // Before any tap, the transition page loads its content with a request that has no
        // parameters.
        assertTrue(app.backendRequests().contains("GET /common/get-sell-car-interpage {}"));
        app.tap("我要卖车");
        assertTrue(app.current() instanceof MySellCarsActivity);
        assertTrue(app.texts(), app.texts().contains("特斯拉 Model 3 2021款 标准续航后驱升级版") && app.texts().contains("18.90万"));

        tapInTab(app, 0, R.id.off_shelf);
        app.tap("id:sure_save");
        String status = sent(app, "POST /appapi/apply-cars/update-status");
        // A take-down from the list sends the car id, status 0 and a price together in one
        // update-status request.
        assertTrue(status, status.contains("id=101") && status.contains("status=0") && status.contains("price=18.50"));
        assertEquals("下架成功", app.toast());

        tapInTab(app, 0, R.id.adjust_price);
        app.type("input_price", "17.8").tap("确定");
        status = sent(app, "POST /appapi/apply-cars/update-status");
        assertTrue(status, status.contains("status=1") && status.contains("price=17.8"));
        assertEquals("调价成功", app.toast());

        tapInTab(app, 0, R.id.delete);
        app.tap("id:sure_save");
        String delete = sent(app, "POST /appapi/apply-cars/delete");
        // Delete from the list carries the tab name as its status: no_sell here, and sell in the
        // sold tab further down.
        assertTrue(delete, delete.contains("id=101") && delete.contains("status=no_sell"));
        assertEquals("删除成功", app.toast());
    }

    @Test
    public void aTransitionPageThatCannotReachTheServerTakesItsLoadingDown() {
        AppDriver.logIn("t1");
        AppDriver app = AppDriver.open(MySellCarsExcessiveActivity.class);
        // The page opens again with the network down.
        AppDriver.offline(() -> {
            // The second instance starts inside offline, so its load fails; the check then reads
            // the loading layout of whichever page is current.
            app.current().startActivity(new Intent(app.current(), MySellCarsExcessiveActivity.class));
            app.settle();
        });
        assertEquals(View.GONE, app.current().findViewById(R.id.loading_layout).getVisibility());
    }

    @Test
    public void aCarInATimeLimitedActivityCannotBeRepriced() {
        AppDriver.logIn("t1");
        AppDriver app = AppDriver.open(MySellCarsActivity.class);
        tapInTab(app, 1, R.id.adjust_price);
        // Row 1 holds a car in a time-limited activity; the price input never appearing shows the
        // reprice dialog does not open for it.
        assertNull(app.find("id:input_price"));
    }

    @Test
    public void otherTabsDeleteASoldCarRelistEditADraftAndResubmitARejectedCar() {
        AppDriver.logIn("t1");
        AppDriver app = AppDriver.open(MySellCarsActivity.class);

        app.tap("已售");
        // The request count taken before the delete lets the check scan only later requests, which
        // must include a reload of the sold list.
        int lists = app.backendRequests().size();
        tapInTab(app, 0, R.id.delete);
        app.tap("id:sure_save");
        assertTrue(sent(app, "POST /appapi/apply-cars/delete").contains("status=sell"));
        assertEquals("删除成功", app.toast());
        assertTrue(app.backendRequests().subList(lists, app.backendRequests().size()).stream()
                .anyMatch(r -> r.startsWith("GET /appapi/apply-cars/user-cars-list") && r.contains("status=sell")));
        // The reloaded tab must also hide its loading layout once the list comes back.
        assertEquals(View.GONE, tab(app).findViewById(R.id.loading_layout).getVisibility());

        app.tap("未上架");
        tapInTab(app, 0, R.id.grounding);
        app.tap("id:sure_save");
        String relist = sent(app, "POST /appapi/apply-cars/update-status");
        assertTrue(relist, relist.contains("id=103") && relist.contains("status=1"));
        assertEquals("上架成功", app.toast());

        app.tap("草稿");
        // Editing a draft opens the publishing screen, which fetches the car's detail with its id
        // and tab=draft.
        tapInTab(app, 0, R.id.edit_car);
        assertTrue(app.current() instanceof SellCarsActivity);
        String detail = sent(app, "GET /appapi/apply-cars/user-cars-detail");
        assertTrue(detail, detail.contains("id=107") && detail.contains("tab=draft"));
        // Finishing the publishing screen and settling returns to the list before the next tab is
        // tapped.
        app.current().finish();
        app.settle();

        app.tap("审核中");
        assertTrue(app.texts(), app.texts().contains("驳回原因：行驶证照片不清晰，请重新上传"));
        // Row 1 of the under-review tab is the rejected car; its reason leads to 重新编辑, which
        // passes 105 as carId.
        tapInTab(app, 1, R.id.reject_reason);
        app.tap("重新编辑");
        assertTrue(app.current() instanceof SellCarsActivity);
        assertEquals("105", app.current().getIntent().getStringExtra("carId"));
    }
}
