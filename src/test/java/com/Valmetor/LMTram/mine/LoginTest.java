/*
 * Drives the login screen through AppDriver and checks three places: the backend request log, the
 * UserInformation preferences and the EMClient chat session. Each test opens LoginActivity fresh,
 * types into fields by id name and taps controls by label or by an "id:" prefix. Requests are
 * matched as lines of the form "METHOD /path {k=v, ...}". The tests cover SMS-code login, password
 * login, and the two guards that stop a login before any request is sent: a phone number of the
 * wrong length and an unticked agreement.
 */
package com.Valmetor.LMTram.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.login.LoginActivity;
import com.hyphenate.chat.EMClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * The preferences file the login code writes the token and profile into; each assert reads it
     * after the taps have run.
     */
    private static SharedPreferences user() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
    }

    @Test
    public void smsCodeLoginSendsTheCodeThenStoresTokenAndUserAndLogsIntoChat() {
        // Tapping the send-code label before any code is typed is what produces the send-code
        // request checked next, whose body carries only the phone.
        AppDriver app = AppDriver.open(LoginActivity.class)
                .type("edit_login_account", "18800001234").tap("获取验证码");
        assertTrue(app.backendRequests().contains("POST /sms/send-code {phone=18800001234}"));
        // id:login_check ticks the agreement box; without it the login tap opens the agreement
        // dialog instead, as the third test shows.
        app.type("edit_login_password", "123456").tap("id:login_check").tap("登录");
        // Steps.sent matches the named pairs in any order, so client_type and the OS release,
        // which the app adds itself, are checked next to the typed phone and code.
        assertTrue(Steps.sent(app, "POST /appapi/user/login-by-code", "phone=18800001234", "code=123456", "client_type=2",
                "phone_system_version=" + Build.VERSION.RELEASE));
        assertTrue(app.backendRequests().contains("GET /appapi/user/user-info {}"));
        // The token is read back from storage; its middle part differs between code and password
        // login, as the next test shows.
        assertEquals("token-code-18800001234", user().getString("access_token", ""));
        assertEquals("狸猫车友", user().getString("nickname", ""));
        assertEquals("mmore100", EMClient.getInstance().getCurrentUser());
        // A null current activity means the login screen finished itself once the session was
        // stored.
        assertNull(app.current());
    }

    @Test
    public void passwordLoginUsesItsOwnEndpoint() {
        // Password mode must be chosen before typing, because the same two fields are reused and
        // the mode decides the endpoint.
        AppDriver app = AppDriver.open(LoginActivity.class).tap("账号密码登录")
                .type("edit_login_account", "18800001234").type("edit_login_password", "abc12345")
                .tap("id:login_check").tap("登录");
        assertTrue(Steps.sent(app, "POST /appapi/user/login-by-password", "phone=18800001234", "password=abc12345"));
        assertEquals("token-password-18800001234", user().getString("access_token", ""));
        assertNull(app.current());
    }

    @Test
    public void wrongPhoneOrUntickedAgreementIsRefused() {
        AppDriver app = AppDriver.open(LoginActivity.class)
                .type("edit_login_account", "1880000123").type("edit_login_password", "123456").tap("登录");
        assertEquals("手机号不正确", app.toast());
        // Log length snapshot, so the next tap can be shown to send nothing.
        int requests = app.backendRequests().size();
        app.type("edit_login_account", "18800001234").tap("登录");
        // With a valid phone but the box unticked, the agreement dialog appears instead of a
        // request.
        assertEquals(View.VISIBLE, app.find("id:login_diloag").getVisibility());
        assertEquals(requests, app.backendRequests().size());
        // Agreeing from the dialog goes on with the default code login, hence the code-style
        // token.
        app.tap("同意并登录");
        assertEquals("token-code-18800001234", user().getString("access_token", ""));
    }
}
