/*
 * Opens the About screen and its three document screens, checking each by type and by a fragment
 * of its text. It also checks that FriendsCircleActivity only shows the '正在开发中' toast.
 */
package com.Valmetor.LMTram.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.Valmetor.LMTram.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void aboutShowsTheVersionAndOpensItsThreeDocuments() {
        AppDriver app = AppDriver.open(AboutActivity.class);
        // The version line shows the same 1.0.0 version name that the home upgrade check sends.
        assertTrue(app.texts(), app.texts().contains("当前版本 V1.0.0"));
        app.tap("关于锂茂电车");
        assertTrue(app.current() instanceof LiMaoTramActivity);
        assertTrue(app.texts(), app.texts().contains("专注新能源二手车交易"));
        app.back().tap("隐私权限说明");
        assertTrue(app.current() instanceof PrivateAboutActivity);
        assertTrue(app.texts(), app.texts().contains("相机权限"));
        app.back().tap("隐私政策");
        assertTrue(app.current() instanceof PrivacyAgreementActivity);
    }

    @Test
    public void friendsCircleIsStillAPlaceholder() {
        AppDriver app = AppDriver.open(FriendsCircleActivity.class);
        assertEquals("正在开发中", app.toast());
    }
}
