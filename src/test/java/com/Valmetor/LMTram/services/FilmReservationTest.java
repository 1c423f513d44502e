/*
 * Books a car film service on ReservationActivity and checks which forms reach the backend. filled
 * completes the whole form for a given phone and submits it, so each test changes only one field.
 * A refusal shows as a toast together with the absence of a matching appointment request in the
 * log.
 */
package com.Valmetor.LMTram.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.carfilm.ReservationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class FilmReservationTest {

    /**
     * An empty goods_id with car_film_id 2; the successful booking shows the empty goods id sent
     * as car_film_goods_id=0.
     */
    static AppDriver filled(String phone) {
        AppDriver.logIn("t1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReservationActivity.class)
                .putExtra("goods_id", "").putExtra("car_film_id", "2");
        // waitFor(600) gives the region picker time to close before typing; tapping select_time
        // then ok keeps the picker's default day, which the success test expects to be today.
        return AppDriver.open(intent).tap("id:show_province").tap("广东省").tap("深圳市").tap("福田区").waitFor(600)
                .type("detail_address", "深南大道1001号").tap("id:select_time").tap("id:ok")
                .type("contact_name", "张先生").type("contact_phone", phone).tap("立即预约");
    }

    @Test
    public void aFilmServiceIsBookedForTheChosenPlaceAndDay() {
        AppDriver app = filled("13800138000");
        LocalDate today = LocalDate.now();
        // Month and day are not zero-padded, so a month of 3 and a day of 5 give year-3-5, the
        // form the appointment time is sent in.
        String day = today.getYear() + "-" + today.getMonthValue() + "-" + today.getDayOfMonth();
        // The log is the failure message, so a mismatch shows what was actually sent.
        assertTrue(app.backendRequests().toString(), Sent.to(app, "POST /appapi/film/sub-appointment", "province=440000", "city=440300",
                "district=440304", "address=深南大道1001号", "contacts=张先生", "contacts_phone=13800138000", "appointment_time=" + day,
                "car_film_id=2", "car_film_goods_id=0"));
        assertTrue(app.texts(), app.texts().contains("预约成功"));
    }

    @Test
    public void aProvinceWithoutCityAndDistrictIsRefused() {
        AppDriver.logIn("t1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReservationActivity.class)
                .putExtra("goods_id", "").putExtra("car_film_id", "2");
        // close_address shuts the picker after only the province, leaving city and district unset.
        AppDriver app = AppDriver.open(intent).tap("id:show_province").tap("广东省").tap("id:close_address").waitFor(600)
                .type("detail_address", "深南大道1001号").tap("id:select_time").tap("id:ok")
                .type("contact_name", "李女士").type("contact_phone", "13900139000").tap("立即预约");
        assertEquals("请选择所在地", app.toast());
        // Also matching this contact name ties the check to this form's own values.
        assertFalse(app.backendRequests().toString(), Sent.to(app, "POST /appapi/film/sub-appointment", "contacts=李女士"));
    }

    @Test
    public void aPhoneThatIsNotElevenDigitsIsRefused() {
        // Ten digits, where the form requires eleven.
        AppDriver app = filled("1380013800");
        assertEquals("请填写正确的联系人电话", app.toast());
        assertFalse(Sent.to(app, "POST /appapi/film/sub-appointment", "contacts_phone=1380013800"));
    }
}
