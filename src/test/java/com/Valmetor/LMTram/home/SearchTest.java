/*
 * Checks SearchActivity, opened both from the home search box and directly with the caller extra
 * that search() sets. A query submitted through the IME action opens SearchResultActivity and
 * posts page 1 of the car list. Hot words and topics are listed for the home caller, while the
 * topic part is left out for BuyCarPageFragment.
 */
package com.Valmetor.LMTram.home;

import static com.Valmetor.LMTram.home.HomeTest.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.MainActivity;
import com.Valmetor.LMTram.buycar.VehicleDetailsActivity;
import com.Valmetor.LMTram.search.SearchActivity;
import com.Valmetor.LMTram.search.SearchResultActivity;
import com.Valmetor.LMTram.topicdetail.TopicDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Test
    public void aKeywordFromTheHomeSearchListsCarsAndOneOpensItsDetail() {
        AppDriver app = AppDriver.open(MainActivity.class).tap("暂不更新").tap("id:home_search");
        assertTrue(app.current() instanceof SearchActivity);
        assertTrue(app.texts(), app.texts().contains("特斯拉\n") && app.texts().contains("#电车生活#\n"));
        // type fills edit_search and ime fires its editor action, which is what starts the search.
        app.type("edit_search", "宝马X3").ime("edit_search");
        assertTrue(app.current() instanceof SearchResultActivity);
        assertTrue(sent(app, "POST /appapi/car/list", "page=1", "keywords=宝马X3"));
        assertTrue(app.texts(), app.texts().contains("宝马X3 2021款 xDrive28i\n"));
        app.tap("id:store_car_img");
        assertTrue(app.current() instanceof VehicleDetailsActivity);
        assertEquals("201", app.current().getIntent().getStringExtra("id"));
    }

    @Test
    public void anEmptyQueryOpensNothingAndHotWordsAndTopicsOpenTheirPages() {
        // Firing the IME action on an empty field leaves SearchActivity on top, so an empty query
        // opens no result screen.
        AppDriver app = AppDriver.open(search("HomeFragment")).ime("edit_search");
        assertTrue(app.current() instanceof SearchActivity);
        app.tap("特斯拉");
        // A tapped hot word is sent as the keywords parameter, just like a typed query.
        assertTrue(sent(app, "POST /appapi/car/list", "keywords=特斯拉"));
        app.back().tap("#电车生活#");
        assertTrue(app.current() instanceof TopicDetailActivity);
        assertEquals("3", app.current().getIntent().getStringExtra("topicId"));
    }

    @Test
    public void fromTheBuyCarTabTheTopicsAreLeftOut() {
        // With caller BuyCarPageFragment the hot words are still listed, but the topic heading and
        // the topics are absent.
        AppDriver app = AppDriver.open(search("BuyCarPageFragment"));
        assertTrue(app.texts().contains("比亚迪汉\n"));
        assertNull(app.find("热门话题"));
        assertNull(app.find("#电车生活#"));
    }

    /**
     * The name extra tells SearchActivity which screen opened it, as the two caller values used
     * here show.
     */
    private static Intent search(String caller) {
        return new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("name", caller);
    }
}
