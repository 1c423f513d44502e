/*
 * Checks the coffee coupon page and the coupon list: claiming with the activity id, opening an
 * unused coupon's code, switching to the used and to-claim tabs, keeping the used tab after
 * another screen closes, and loading a second page. Each test logs in t1 first and reads the
 * results from the backend request log, toasts and visible texts. The list request carries tab and
 * page, with tab 1 as the opening tab and tab 2 for used coupons.
 */
package com.Valmetor.LMTram.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.coffee.CoffeeActivity;
import com.Valmetor.LMTram.coffee.CoffeeCouponActivity;
import com.Valmetor.LMTram.coffee.VerificationCodeActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoffeeTest {

    @Test
    public void claimingTheMonthlyCouponTakesItWithTheActivityId() {
        AppDriver.logIn("t1");
        // The activity_id extra, 7 here, is posted back by the claim request.
        AppDriver app = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), CoffeeActivity.class).putExtra("activity_id", "7"));
        assertTrue(app.texts(), app.texts().contains("每月一杯免费咖啡"));
        app.tap("点击领取");
        assertTrue(app.backendRequests().contains("POST /appapi/coffe-activity/take-coupon {activity_id=7}"));
        assertEquals("领取成功", app.toast());
        app.tap("我的卡券");
        assertTrue(app.current() instanceof CoffeeCouponActivity);
    }

    @Test
    public void anUnusedCouponShowsItsCodeAndTheUsedTabListsUsedOnes() {
        AppDriver.logIn("t1");
        // Tapping 待使用 opens that coupon's code screen, which loads the coupon detail for id 201.
        AppDriver app = AppDriver.open(CoffeeCouponActivity.class).tap("待使用");
        assertTrue(app.current() instanceof VerificationCodeActivity);
        assertTrue(app.backendRequests().contains("GET /appapi/user-coupon/detail {id=201}"));
        app.back().tap("已使用");
        assertTrue(app.backendRequests().contains("GET /appapi/user-coupon/list {tab=2, page=1}"));
        // The used tab lists expired coupons and nothing labelled as unused.
        assertTrue(app.texts(), app.texts().contains("已过期") && !app.texts().contains("待使用"));
    }

    @Test
    public void theUsedTabStaysShownWhenTheScreenComesBack() {
        AppDriver.logIn("t1");
        AppDriver app = AppDriver.open(CoffeeCouponActivity.class).tap("已使用");
        // Another screen comes over the coupons and is closed again, as when the user leaves and returns.
        app.current().startActivity(new Intent(app.current(), VerificationCodeActivity.class).putExtra("coupon_id", "201"));
        app.settle().back();
        assertTrue(app.current() instanceof CoffeeCouponActivity);
        // Coming back keeps tab 2's content instead of going back to the first tab.
        assertTrue(app.texts(), app.texts().contains("已过期") && !app.texts().contains("待使用"));
    }

    @Test
    public void aCouponStillToClaimOpensItsActivity() {
        AppDriver.logIn("t1");
        AppDriver app = AppDriver.open(CoffeeCouponActivity.class).tap("待领取");
        assertTrue(app.current() instanceof CoffeeActivity);
        // The to-claim coupon passes its activity id as the string "1".
        assertEquals("1", app.current().getIntent().getStringExtra("activity_id"));
    }

    @Test
    public void loadingMoreAddsTheNextPageOfCoupons() {
        AppDriver.logIn("t1");
        // The wait lets page 1 load first, so the load-more request asks for page 2.
        AppDriver app = AppDriver.open(CoffeeCouponActivity.class).waitFor(1000);
        ((SmartRefreshLayout) app.find("id:home_ui_refresh_layout")).autoLoadMore();
        app.waitFor(2000);
        assertTrue(app.backendRequests().contains("GET /appapi/user-coupon/list {tab=1, page=2}"));
        // After load more the list holds three items across both pages.
        assertEquals(3, ((RecyclerView) app.find("id:recyclerView")).getAdapter().getItemCount());
    }
}
