/*
 * Robolectric tests of the password screens: the forgotten password from login, changing the
 * password, setting the first one, and both reached from SettingActivity. Each test fills a form
 * through AppDriver, taps 确定, and checks the recorded request and the toast. storedPassword reads
 * what the app keeps under "password" in the UserInformation preferences.
 */
package com.Valmetor.LMTram.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collection;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    private static String storedPassword() {
        // Returns "" when no password entry was written.
        return RuntimeEnvironment.getApplication().getSharedPreferences("UserInformation", Context.MODE_PRIVATE)
                .getString("password", "");
    }

    @Test
    public void forgottenPasswordFromLoginKeepsToTheRuleThenResets() {
        AppDriver app = AppDriver.open(LoginActivity.class).tap("账号密码登录").tap("忘记密码")
                .type("edit_forgot_account", "18800001234").tap("获取验证码")
                .type("edit_forgot_code", "654321").type("edit_forgot_password", "12345678").tap("确定");
        // The code request carries the phone that was typed, and the code display becomes visible.
        assertTrue(app.backendRequests().contains("POST /sms/send-code {phone=18800001234}"));
        assertEquals(View.VISIBLE, app.find("id:text_code_display").getVisibility());
        // No forget-password request is sent for the digits-only 12345678, so the form rejects it;
        // the letters-and-digits abc12345 then goes through with the phone and code.
        assertFalse(Steps.sent(app, "POST /appapi/user/forget-password", "password=12345678"));

        app.type("edit_forgot_password", "abc12345").tap("确定");
        assertTrue(Steps.sent(app, "POST /appapi/user/forget-password", "phone=18800001234", "code=654321", "password=abc12345"));
        // A successful reset goes back to the login screen with the toast 修改成功.
        assertTrue(app.current() instanceof LoginActivity);
        assertEquals("修改成功", app.toast());
    }

    @Test
    public void changePasswordChecksBothNewOnesThenItsForgotLinkResetsBySms() {
        AppDriver.logIn("t1");
        AppDriver app = AppDriver.open(ChangePasswordActivity.class).type("edit_old_password", "old123")
                .type("edit_change_password", "new123").type("edit_change_new_password", "new124").tap("确定");
        // The two new passwords differ in their last digit, so only this toast appears and nothing
        // is sent.
        assertEquals("两次新密码不一致", app.toast());
        app.type("edit_change_new_password", "new123").tap("确定");
        assertTrue(Steps.sent(app, "POST /appapi/user/update-password", "old_password=old123", "password=new123", "re_password=new123"));
        // After a change the preferences hold "1" under "password", not the password typed.
        assertEquals("1", storedPassword());

        // The forgot link from change password resets by SMS code with the same forget-password
        // request as the login path.
        app = AppDriver.open(ChangePasswordActivity.class).tap("忘记密码").type("edit_set_password_phone", "18800001234")
                .type("edit_set_password_code", "111111").type("edit_set_password_new_password", "reset1").tap("确定");
        assertTrue(Steps.sent(app, "POST /appapi/user/forget-password", "phone=18800001234", "code=111111", "password=reset1"));
        assertEquals("1", storedPassword());
    }

    @Test
    public void firstPasswordNeedsBothFieldsAlike() {
        AppDriver.logIn("t1");
        AppDriver app = AppDriver.open(SetPasswordLoginActivity.class).type("edit_login_set_password", "pass01").tap("确定");
        // With the confirmation field empty the form stops here before sending anything.
        assertEquals("确认密码不能为空", app.toast());
        app.type("edit_login_set_password_password", "pass01").tap("确定");
        assertTrue(Steps.sent(app, "POST /appapi/user/set-password", "password=pass01", "re_password=pass01"));
        assertEquals("1", storedPassword());
    }

    @Test
    public void settingsOfferToSetThenToChangeThePasswordAndKeepNoneOfIt() {
        AppDriver.logIn("t1");
        AppDriver app = AppDriver.open(SettingActivity.class).tap("设置登录密码")
                .type("edit_login_set_password", "pass01").type("edit_login_set_password_password", "pass01").tap("确定");
        // Setting a password returns to SettingActivity, whose row now offers 修改密码.
        assertTrue(app.texts(), app.current() instanceof SettingActivity && app.texts().contains("修改密码\n"));
        app.tap("修改密码").type("edit_old_password", "pass01").type("edit_change_password", "new123")
                .type("edit_change_new_password", "new123").tap("确定");
        assertTrue(app.texts(), app.current() instanceof SettingActivity && app.texts().contains("修改密码\n"));
        Collection<?> stored = RuntimeEnvironment.getApplication().getSharedPreferences("UserInformation", Context.MODE_PRIVATE)
                .getAll().values();
        // Neither typed password may appear among any value stored in the preferences.
        assertFalse(stored.toString(), stored.contains("pass01") || stored.contains("new123"));
    }
}
