/*
 * Checks the car film screens: browsing from the category list to a protection film and its goods,
 * and the colour film's booking button. The button sends a logged-out user to LoginActivity and a
 * logged-in one to ReservationActivity with the film id.
 */
package com.Valmetor.LMTram.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.carfilm.CarColorChangeFilmActivity;
import com.Valmetor.LMTram.carfilm.CarFilmActivity;
import com.Valmetor.LMTram.carfilm.CarFilmGoodsDetailActivity;
import com.Valmetor.LMTram.carfilm.ReservationActivity;
import com.Valmetor.LMTram.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Car film: its categories, the protection films and their goods, and booking a colour film (logged in first). */
@RunWith(RobolectricTestRunner.class)
public class FilmTest {

    /**
     * Opens the colour film with id 2 and does no login itself, so each caller sets the login
     * state first.
     */
    static AppDriver colourFilm() {
        return AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), CarColorChangeFilmActivity.class).putExtra("car_film_id", "2"));
    }

    @Test
    public void theProtectionFilmsGoodsShowWithoutBooking() {
        AppDriver.logIn("t1");
        AppDriver app = AppDriver.open(CarFilmActivity.class).tap("去探索 ›");
        assertTrue(Sent.to(app, "GET /appapi/film/detail", "car_film_id=1"));
        app.tap("了解更多 ›");
        assertTrue(app.current() instanceof CarFilmGoodsDetailActivity);
        assertTrue(Sent.to(app, "GET /appapi/film/goods-detail", "car_film_goods_id=31"));
        assertTrue(app.texts().contains("PPF"));
        // The goods detail is view-only, so the booking button text must not appear.
        assertFalse(app.texts().contains("立即预约"));
    }

    @Test
    public void aColourFilmIsBookedOnlyAfterLogin() {
        // Logging in with an empty name leaves no user, so booking is expected to go to login.
        AppDriver.logIn("");
        assertTrue(colourFilm().tap("立即预约").current() instanceof LoginActivity);
        AppDriver.logIn("t1");
        AppDriver app = colourFilm().tap("立即预约");
        assertTrue(app.current() instanceof ReservationActivity);
        assertEquals("2", app.current().getIntent().getStringExtra("car_film_id"));
    }
}
