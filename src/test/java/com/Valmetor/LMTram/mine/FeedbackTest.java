/*
 * Walks the settings feedback form through its checks in order: category, then phone present, then
 * phone format. None of the refused submits sends anything. The test then fills the content and
 * phone, uploads a picked picture and submits. It expects every chosen category joined with a
 * comma, and the uploaded image URL.
 */
package com.Valmetor.LMTram.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.Valmetor.LMTram.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    @Test
    public void feedbackNeedsACategoryAndAPhoneThenSendsTextAndPicture() throws Exception {
        AppDriver.logIn("t1");
        // Storage permissions are granted up front so that picking a picture does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppDriver app = AppDriver.open(SettingActivity.class);
        long sent = Steps.count(app, "POST /appapi/user/feedback");
        app.tap("问题反馈").tap("提交");
        assertEquals("问题类型不能为空", app.toast());
        app.tap("功能异常").tap("其他").tap("提交");
        assertEquals("手机号不能为空", app.toast());
        app.type("edit_text_feedback", "1880000").tap("提交");
        assertEquals("请输入正确的手机号", app.toast());
        // The request count taken before the first tap must be unchanged, so none of the refused
        // submits reached the backend.
        assertEquals(sent, Steps.count(app, "POST /appapi/user/feedback"));

        app.type("report_content", "车源页面加载很慢").type("edit_text_feedback", "18800001234");
        // 8/400 counts the eight characters typed into report_content.
        assertTrue(app.texts().contains("8/400"));
        long uploads = Steps.count(app, "POST /oss/upload-base64-image");
        Steps.pickPicture(app.tap("id:upload_picture_layout"));
        // The test waits until the upload has been recorded before submitting, because img_url is
        // built from that upload.
        Steps.until(app, () -> Steps.count(app, "POST /oss/upload-base64-image") > uploads);
        app.tap("提交");
        assertTrue(app.backendRequests().toString(), Steps.sent(app, "POST /appapi/user/feedback", "category=功能异常,其他",
                "content=车源页面加载很慢", "phone=18800001234", "img_url=" + AppDriver.backend().url() + "/img/license-photo.png"));
        assertEquals("问题反馈提交成功", app.toast());
        assertTrue(app.current() instanceof SettingActivity);
    }
}
