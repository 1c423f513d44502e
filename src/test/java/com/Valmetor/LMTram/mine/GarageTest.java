/*
 * Tests CertifiedVehiclesActivity for car 302. Submitting is refused until both licence pictures
 * are uploaded. Certify then sends the id and both image URLs, shows the success view, and closes
 * once the success view's '我知道了' button is tapped. The second test submits while Steps.offline
 * makes the backend unreachable, and checks that the loading view goes away, the error is toasted
 * and the screen stays open.
 */
package com.Valmetor.LMTram.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.Valmetor.LMTram.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GarageTest {

    @Test
    public void certifyingACarNeedsBothLicencePagesThenSendsThem() throws Exception {
        AppDriver.logIn("t1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppDriver app = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), CertifiedVehiclesActivity.class)
                .putExtra("id", "302")).tap("提交认证");
        // With no pictures at all, the seal page is the first missing one named.
        assertEquals("请上传印章页", app.toast());
        // Each page's upload is awaited before the next tap, so each count is compared against a
        // fresh baseline and the two uploads are not mixed up.
        for (String page : new String[]{"id:upload_driver_license", "id:upload_driver_barcode"}) {
            long uploads = Steps.count(app, "POST /oss/upload-base64-image");
            Steps.pickPicture(app.tap(page));
            Steps.until(app, () -> Steps.count(app, "POST /oss/upload-base64-image") > uploads);
        }
        app.tap("提交认证");
        String photo = AppDriver.backend().url() + "/img/license-photo.png";
        // The backend answers every upload with the same image path, so both licence fields are
        // expected to hold that one URL.
        assertTrue(app.backendRequests().toString(), Steps.sent(app, "POST /appapi/user-cars/certify", "id=302",
                "driving_license_seal=" + photo, "driving_license_code=" + photo));
        assertEquals(View.VISIBLE, app.find("id:certification_successful").getVisibility());
        app.tap("我知道了");
        // A null current() means the screen has finished and nothing is left on top.
        assertNull(app.current());
    }

    @Test
    public void aCertifyRequestThatCannotReachTheServerEndsTheLoadingAndSaysWhy() throws Exception {
        AppDriver.logIn("t1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppDriver app = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), CertifiedVehiclesActivity.class)
                .putExtra("id", "302"));
        for (String page : new String[]{"id:upload_driver_license", "id:upload_driver_barcode"}) {
            long uploads = Steps.count(app, "POST /oss/upload-base64-image");
            Steps.pickPicture(app.tap(page));
            Steps.until(app, () -> Steps.count(app, "POST /oss/upload-base64-image") > uploads);
        }
        // The network is down: nothing listens there, so the request fails without a JSON body.
        Steps.offline(() -> app.tap("提交认证").waitFor(500));
        // A failed request must still remove loading_layout and report the failure in a toast, and
        // the screen stays open so the user can try again.
        assertNull(app.find("id:loading_layout"));
        assertTrue(app.toast(), app.toast() != null && app.toast().contains("127.0.0.1"));
        assertTrue(app.current() instanceof CertifiedVehiclesActivity);
    }
}
