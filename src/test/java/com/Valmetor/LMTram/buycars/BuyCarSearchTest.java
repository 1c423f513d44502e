/*
 * Covers keyword search from the buy-car page through BuyCarSearchActivity, reusing the
 * BuyCarListTest helpers. search opens the search screen from brand_text, types the words and
 * fires the keyboard search action. history reopens the screen and reads the shown history
 * entries, newest first. Each test then checks the list request's keywords, brand, series or label
 * parameters.
 */
package com.Valmetor.LMTram.buycars;

import static com.Valmetor.LMTram.buycars.BuyCarListTest.buyCars;
import static com.Valmetor.LMTram.buycars.BuyCarListTest.lastList;
import static com.Valmetor.LMTram.buycars.BuyCarListTest.onPage;
import static com.Valmetor.LMTram.buycars.BuyCarListTest.tapOnPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.MainActivity;
import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.search.BuyCarSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuyCarSearchTest {

    private static AppDriver search(AppDriver app, String words) {
        // type fills the field named edit_search, and onEditorAction with IME_ACTION_SEARCH acts
        // as the keyboard's search key.
        tapOnPage(app, R.id.brand_text).type("edit_search", words);
        ((TextView) app.find("id:edit_search")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return app.settle();
    }

    private static String history(AppDriver app) {
        // Leaves the search screen open. Later taps on history entries and on "清空" rely on that.
        tapOnPage(app, R.id.brand_text);
        StringBuilder out = new StringBuilder();
        if (app.find("id:history_view") != null) {
            androidx.recyclerview.widget.RecyclerView view = (androidx.recyclerview.widget.RecyclerView) app.find("id:history_view");
            // Reads only the rows currently laid out, joined by spaces. With no history view, the
            // result is "".
            for (int i = 0; i < view.getChildCount(); i++) {
                out.append(((TextView) view.getChildAt(i).findViewById(com.Valmetor.LMTram.R.id.hot_words)).getText()).append(' ');
            }
        }
        return out.toString().trim();
    }

    @Test
    public void aKeywordSearchFiltersTheListAndIsKeptNewestFirstInTheHistory() {
        AppDriver app = buyCars();
        search(app, "Model");
        assertTrue(app.current() instanceof MainActivity);
        assertTrue(lastList(app).contains("keywords=Model,"));
        assertEquals("Model", ((TextView) onPage(app, R.id.brand_text)).getText().toString());
        search(app, "汉");
        // History is newest first, and tapping an existing entry moves it to the front: "汉 Model"
        // becomes "Model 汉".
        assertEquals("汉 Model", history(app));
        app.tap("Model");
        assertTrue(lastList(app).contains("keywords=Model,"));
        assertEquals("Model 汉", history(app));
        app.tap("清空");
        assertTrue(app.current() instanceof BuyCarSearchActivity);
        app.back();
        assertEquals("", history(app));
    }

    @Test
    public void anEmptySearchStaysOnTheSearchScreen() {
        AppDriver app = buyCars();
        // An empty search keeps the search screen open and adds nothing to the history.
        search(app, "");
        assertTrue(app.current() instanceof BuyCarSearchActivity);
        assertEquals("", history(app.back()));
    }

    @Test
    public void suggestionsAndHotWordsPickBrandSeriesOrLabel() {
        AppDriver app = buyCars();
        tapOnPage(app, R.id.brand_text).type("edit_search", "特斯");
        // Typing alone already sends the blur suggestion request with the typed keywords.
        assertTrue(app.backendRequests().contains("GET /appapi/search/blur {keywords=特斯}"));
        app.tap("特斯拉Model3");
        assertTrue(app.current() instanceof MainActivity);
        assertTrue(lastList(app), lastList(app).contains("car_brand_id=1,") && lastList(app).contains("car_system_id=11,"));
        tapOnPage(app, R.id.brand_text).tap("准新车");
        // A label chip clears the brand, and a brand chip clears both the label and the series
        // picked before.
        assertTrue(lastList(app), lastList(app).contains("label=1,") && lastList(app).contains("car_brand_id=,"));
        tapOnPage(app, R.id.brand_text).tap("小鹏");
        assertTrue(lastList(app), lastList(app).contains("car_brand_id=2,") && lastList(app).contains("label=,"));
        assertFalse(lastList(app).contains("car_system_id=11"));
    }
}
