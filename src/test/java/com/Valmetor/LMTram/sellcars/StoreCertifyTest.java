/*
 * Drives the shop certification screen through AppDriver after logging in as t1. A rejected
 * application is reopened for editing, its region and licence photo are changed, and the
 * resubmitted form is checked against the backend request log. The helpers serve that flow in
 * order: picture writes a PNG that is handed back as a gallery result, waitForUploads polls the
 * log until the upload appears, and sent picks the latest matching request so its parameters can
 * be inspected.
 */
package com.Valmetor.LMTram.sellcars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.Valmetor.LMTram.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/** Shop certification, opened as the Mine page's "shop_certified" row and the quota dialogs open it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoreCertifyTest {

    /** The last request to the backend stand-in that starts with the given method and path. */
    static String sent(AppDriver app, String request) {
        // Scans from the newest entry backwards so the last submission is the one checked; the
        // space appended to the match keeps a path from matching a longer path that shares its
        // start.
        List<String> requests = app.backendRequests();
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).startsWith(request + " ")) {
                return requests.get(i);
            }
        }
        // Returning an empty string rather than null lets the caller's contains checks fail with
        // the empty text as their message.
        return "";
    }

    /** A small picture file, as a gallery pick hands over. */
    static File picture(String name) throws Exception {
        // Written under target with a fixed name, so a later run overwrites the same file.
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 60 by 40 ARGB bitmap compressed as PNG at quality 100; creating and compressing it
            // relies on the native graphics mode set on the class.
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Lets the uploads (AsyncTasks on HttpURLConnection) finish. */
    static void waitForUploads(AppDriver app, String request, int count) throws Exception {
        // Polls at most 100 times with 50 ms sleeps, about five seconds, letting AppDriver settle
        // between sleeps; it stops early once count matching requests are logged.
        for (int i = 0; i < 100 && app.backendRequests().stream().filter(r -> r.startsWith(request)).count() < count; i++) {
            Thread.sleep(50);
            app.settle();
        }
        // A final pause and settle after the count is reached or the polling runs out, so the
        // upload's answer reaches the screen; a timeout does not fail here, the later assertions
        // do.
        Thread.sleep(200);
        app.settle();
    }

    @Test
    public void rejectedShopReEditsPicksALicencePhotoAndSubmits() throws Exception {
        AppDriver.logIn("t1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        AppDriver app = AppDriver.open(StoreCertifyActivity.class);
        assertTrue(app.texts(), app.texts().contains("认证未通过") && app.texts().contains("营业执照照片模糊，请重新上传"));

        app.tap("重新编辑");
        assertTrue(app.texts(), app.texts().contains("深圳南山优选车行") && app.texts().contains("广东省 深圳市 南山区"));
        // The picker takes province, city and district in three taps, and the shown text joins
        // them with spaces.
        app.tap("id:show_province_layout").tap("广东省").tap("广州市").tap("福田区");
        assertEquals("广东省 广州市 福田区", ((android.widget.TextView) app.find("id:show_province")).getText().toString());

        app.tap("id:business_license_layout");
        Activity activity = app.current();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Uploads are counted before the pick so the wait below looks for exactly one more,
        // whatever was uploaded while the screen loaded.
        long uploads = app.backendRequests().stream().filter(r -> r.startsWith("POST /oss/upload-base64-image")).count();
        // Answers the pick intent the screen started with a file URI, as a gallery would.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("licence"))));
        waitForUploads(app, "POST /oss/upload-base64-image", (int) uploads + 1);

        app.tap("提交认证");
        String apply = sent(app, "POST /appapi/shop/create-auth-apply");
        // The request keeps the existing application's id and shop name, carries the newly picked
        // region as codes, and holds the image URL returned by the upload rather than the local
        // file path.
        assertTrue(apply, apply.contains("id=31") && apply.contains("shop_name=深圳南山优选车行")
                && apply.contains("city=440100") && apply.contains("district=440304")
                && apply.contains("yyzz=" + AppDriver.backend().url() + "/img/license-photo.png"));
        assertTrue(app.texts(), app.texts().contains("提交成功") && app.texts().contains("账号正在认证中，请耐心等待"));
    }

    @Test
    public void anEmptyShopNameIsRefused() {
        AppDriver.logIn("t1");
        AppDriver app = AppDriver.open(StoreCertifyActivity.class).tap("重新编辑");
        // Counting the log first limits the later check to requests made by this submit.
        int before = app.backendRequests().size();
        app.type("store_name", "").tap("提交认证");
        assertEquals("门店名称不能为空", app.toast());
        assertTrue(app.backendRequests().subList(before, app.backendRequests().size()).stream()
                .noneMatch(r -> r.contains("create-auth-apply")));
    }
}
