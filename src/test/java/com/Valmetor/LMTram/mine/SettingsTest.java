/*
 * Exercises the settings screen and its account-settings page: editing the profile fields and the
 * avatar, a profile save with no server reachable, the background upload and cache clearing, and
 * logging out or cancelling the account. A @Before step logs in, seeds the stored nickname, sex
 * and avatar, and grants storage permissions so that picking an image is not stopped by a
 * permission request. Picture and offline steps go through Steps. Uploads are awaited with
 * Steps.until because they finish in the background.
 */
package com.Valmetor.LMTram.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;

import com.Valmetor.LMTram.AppDriver;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The preferences file holding the token and profile that the screens read and the tests
     * assert on.
     */
    private static SharedPreferences user() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
    }

    @Before
    public void loggedIn() {
        AppDriver.logIn("t1");
        // commit() writes the values before the screen reads them; sex 2 is what the first test
        // expects to see shown as 女.
        user().edit().putString("nickname", "旧昵称").putString("sex", "2").putString("avatar", "a.png").commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void accountSettingsSaveAvatarNicknameSexAndBirthday() throws Exception {
        AppDriver app = AppDriver.open(SettingActivity.class).tap("账号设置");
        // The trailing newlines show that each seeded value sits alone on its row.
        assertTrue(app.texts(), app.texts().contains("旧昵称\n") && app.texts().contains("女\n"));
        // Confirming the nickname dialog with no text is refused.
        app.tap("昵称").tap("确定");
        assertEquals("请填写昵称", app.toast());
        // Sex and birthday are confirmed unchanged, so the pickers' preselected values are used:
        // the request below expects sex 1 and today.
        app.type("input_nickname", "新昵称").tap("确定").tap("性别").tap("确定").tap("生日").tap("id:ok");
        // The picked picture is uploaded, and its returned address becomes the avatar parameter.
        Steps.pickPicture(app.tap("id:image_account_head"));
        app.tap("保存");
        // Saving returns from account settings to SettingActivity once the upload and the save
        // have finished.
        Steps.until(app, () -> app.current() instanceof SettingActivity);
        LocalDate today = LocalDate.now();
        // Month and day are written without zero padding, which is the form the save sends.
        assertTrue(app.backendRequests().toString(), Steps.sent(app, "POST /appapi/user/save-user-info", "nickname=新昵称", "sex=1",
                "birth=" + today.getYear() + "-" + today.getMonthValue() + "-" + today.getDayOfMonth(),
                "avatar=" + AppDriver.backend().url() + "/img/license-photo.png"));
        assertTrue(app.current() instanceof SettingActivity);
        // The stored nickname is the server's answer after the save, not the typed one.
        assertEquals("狸猫车友", user().getString("nickname", ""));
    }

    @Test
    public void aProfileSaveThatCannotReachTheServerEndsTheLoadingAndSaysSo() {
        AppDriver app = AppDriver.open(SettingActivity.class).tap("账号设置");
        app.tap("昵称").type("input_nickname", "新昵称").tap("确定");
        // waitFor gives the failed call time to come back while the backend property still points
        // at a closed port.
        Steps.offline(() -> app.tap("保存").waitFor(500));
        // A failure must remove the loading overlay and keep the user on the account page.
        assertNull(app.find("id:loading_layout"));
        assertEquals("保存用户信息失败", app.toast());
        assertTrue(app.current() instanceof AccountSettingsActivity);
    }

    @Test
    public void backgroundIsUploadedAndCacheCleared() throws Exception {
        AppDriver app = AppDriver.open(SettingActivity.class);
        // The cache size reads 0MB before clearing and 0.00MB after; the two formats differ.
        assertTrue(app.texts(), app.texts().contains("0MB"));
        app.tap("清理缓存");
        assertTrue(app.texts().contains("0.00MB"));
        Steps.pickPicture(app.tap("更换主页背景"));
        // The screen finishes itself after the background upload, so that is the condition to wait
        // for.
        Steps.until(app, () -> app.current() == null);
        assertTrue(app.backendRequests().toString(), Steps.sent(app, "POST /appapi/user/set-user-background-image",
                "background_image=" + AppDriver.backend().url() + "/img/license-photo.png"));
    }

    @Test
    public void logOutAndCancelTheAccountForgetTheUser() {
        // The chat login gives logging out a session to end; the callbacks are left empty.
        EMClient.getInstance().login("mmore100", "18800001234", new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
            }
        });
        // Logging out clears the token and the chat user and then finishes the screen.
        AppDriver app = AppDriver.open(SettingActivity.class).tap("退出登录");
        assertEquals("", user().getString("access_token", ""));
        assertNull(EMClient.getInstance().getCurrentUser());
        assertNull(app.current());

        AppDriver.logIn("t1");
        // Cancelling the dialog keeps the session, as the token check shows.
        app = AppDriver.open(SettingActivity.class).tap("注销账号").tap("取消");
        assertEquals("t1", user().getString("access_token", ""));
        app.tap("注销账号").tap("确定注销");
        // Only the confirmed cancellation sends the sign-out request and forgets the token.
        assertTrue(Steps.sent(app, "GET /appapi/user/sign-out"));
        assertEquals("", user().getString("access_token", ""));
        assertNull(app.current());
    }
}
