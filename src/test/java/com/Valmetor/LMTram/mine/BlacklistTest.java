/*
 * While logged in, the blacklist loads the blocked users. Removing one sends del-black-user with
 * that user's id, 2001, and then reloads the list.
 */
package com.Valmetor.LMTram.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.Valmetor.LMTram.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BlacklistTest {

    @Test
    public void blockedUsersAreListedAndOneIsRemoved() {
        AppDriver.logIn("t1");
        AppDriver app = AppDriver.open(BlacklistActivity.class);
        assertTrue(app.texts(), app.texts().contains("路过的老司机\n"));
        app.tap("移出黑名单");
        assertTrue(Steps.sent(app, "GET /appapi/user/del-black-user", "black_user_id=2001"));
        // Checking the very last request proves that the list reload comes after the removal.
        assertEquals("GET /appapi/user/black-user-list {}", app.backendRequests().get(app.backendRequests().size() - 1));
    }
}
