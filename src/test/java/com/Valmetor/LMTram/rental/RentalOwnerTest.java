/*
 * Robolectric tests of renting out: publishing a car through GroundingCarInfoActivity and managing
 * listed, leased, off-shelf and under-review cars in MyCarRentalActivity. Permissions are granted
 * through Robolectric's application shadow. Image picks are answered by delivering a result to the
 * activity in front. The brand pickers' choices are written to preferences and announced on
 * EventBus, as those screens would do. Requests are read back from the recorded list, and last
 * finds the newest one with a given prefix.
 */
package com.Valmetor.LMTram.rental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.brand.BrandActivity;
import com.Valmetor.LMTram.brand.event.CarModelEvent;
import com.Valmetor.LMTram.carrental.GroundingCarInfoActivity;
import com.Valmetor.LMTram.carrental.MyCarRentalActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

/** Renting out: publishing a car for rent and managing my rental cars, as the Mine page opens them. */
@RunWith(RobolectricTestRunner.class)
public class RentalOwnerTest {

    /** The latest request to the backend stand-in that starts so. */
    private static String last(AppDriver app, String start) {
        List<String> requests = app.backendRequests();
        // Scanning from the end makes the newest match win; with no match, the returned "none: "
        // text fails the caller's checks and shows the prefix in the failure.
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).startsWith(start)) {
                return requests.get(i);
            }
        }
        return "none: " + start;
    }

    /** Answers the system picker that the image selector opened with these files. */
    private static void pick(AppDriver app, String... files) {
        // The clip starts with the first file and gets one item for each further file, so a
        // multi-pick carries every file; files resolve under stubs/answers/img, and an empty
        // argument list makes files[0] throw.
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(new File("stubs/answers/img", files[0])));
        for (int i = 1; i < files.length; i++) {
            clip.addItem(new ClipData.Item(Uri.fromFile(new File("stubs/answers/img", files[i]))));
        }
        // The data is set to the first file as well, for code that reads a single pick through
        // getData.
        Intent picked = new Intent().setData(Uri.fromFile(new File("stubs/answers/img", files[0])));
        picked.setClipData(clip);
        shadowOf(app.current()).receiveResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), Activity.RESULT_OK, picked);
        app.settle();
    }

    private static void grant(String... permissions) {
        // Also logs in; called with no permissions, it only does that.
        AppDriver.logIn("t1");
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    @Test
    public void publishingChecksTheFormReadsTheLicenceUploadsThePhotosAndSubmits() {
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        AppDriver app = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), GroundingCarInfoActivity.class).putExtra("carId", ""));
        // The empty form is first refused for lacking the licence picture.
        assertEquals("请上传行驶证图片", app.tap("提交审核").toast());

        app.tap("id:upload_driver_license");
        pick(app, "rental-license.png");
        app.waitFor(200);
        // The OCR request carries the uploaded licence's URL, and its recognised VIN, engine
        // number and registration date fill the form.
        assertTrue(last(app, "GET /ocr/car-license {user_id=, vehicle_license_image_url=").endsWith("/img/license-photo.png}"));
        assertTrue(app.texts(), app.texts().contains("车辆识别代号\nLSVAM4187C2123456\n发动机号\nC12345\n注册日期\n2019-06-18"));

        app.tap("车型");
        assertTrue(app.current() instanceof BrandActivity);
        assertEquals(1002, app.current().getIntent().getIntExtra("release_vehicle", 0));
        // what the brand, series and model pickers store and post for this screen
        RuntimeEnvironment.getApplication().getSharedPreferences("UserInformation", Context.MODE_PRIVATE).edit()
                .putString("car_brand_id", "12").putString("car_brand_name", "比亚迪").putString("car_system_id", "120")
                .putString("car_system_name", "汉").putString("car_model_id", "1201").putString("car_model_name", "2023款 EV").commit();
        // Posted while BrandActivity is in front; after back, the form shows the model stored just
        // above, and the request sends car_model_id=1201.
        EventBus.getDefault().post(new CarModelEvent("成功"));
        app.back().tap("省").tap("粤");
        // The seven plate cells are edit_add_one through edit_add_seven, with "the" naming the
        // third; each takes one character of B12345F, so with 粤 the plate sent is 粤B12345F.
        String[] cells = {"one", "two", "the", "four", "five", "six", "seven"};
        for (int i = 0; i < 7; i++) {
            app.type("edit_add_" + cells[i], "B12345F".substring(i, i + 1));
        }
        // Each picker is confirmed with the choice it first shows; the request later carries
        // car_age=1, seat_num=2 and drive_mode=1.
        app.tap("车龄").tap("id:tv_agree").tap("座位数").tap("id:tv_agree").tap("驱动方式").tap("id:tv_agree");
        app.type("car_range", "605").type("car_mileage", "1.505").type("upload_content", "车况良好");
        // Mileage input is cut to two decimals: 1.505 becomes 1.50, not 1.51, and car_mileage=1.50
        // is sent.
        assertEquals("1.50", ((TextView) app.find("id:car_mileage")).getText().toString());

        app.tap("辅助配置");
        RecyclerView configurations = (RecyclerView) app.find("id:car_select_package_view");
        // Checking rows 0 and 3 picks the configurations sent as configurations=1,4 and shown as
        // 倒车影像 座椅加热.
        configurations.getChildAt(0).findViewById(R.id.check_view).performClick();
        configurations.getChildAt(3).findViewById(R.id.check_view).performClick();
        // Reopening and confirming, then reopening and cancelling, must keep the confirmed pair.
        app.tap("id:sure_action").tap("辅助配置").tap("id:sure_action").tap("id:cancel_action");
        assertTrue(app.texts().contains("倒车影像 座椅加热 "));

        // Without photos, submitting is refused with the four-to-twenty rule.
        assertEquals("请选择上传图片且不得低于4张不得大于20张", app.tap("提交审核").toast());
        app.tap("id:upload_picture_layout");
        pick(app, "rental-car1.png", "rental-car2.png", "rental-car3.png", "rental-config.png");
        // The count before submitting marks where this submit's requests begin, so exactly the
        // four photo uploads are counted.
        int uploads = app.backendRequests().size();
        app.tap("提交审核").waitFor(300);
        assertEquals(4, app.backendRequests().subList(uploads, app.backendRequests().size()).stream()
                .filter(r -> r.startsWith("POST /oss/upload-base64-image")).count());
        String apply = last(app, "POST /appapi/rental/create-car-apply {");
        for (String param : new String[]{"car_model_id=1201", "license_plate=粤B12345F", "car_age=1", "seat_num=2", "drive_mode=1",
                "car_mileage=1.50", "car_endurance_mileage=605", "configurations=1,4", "vin_code=LSVAM4187C2123456", "remark=车况良好"}) {
            assertTrue(apply, apply.contains(param));
        }
        assertTrue(app.texts(), app.texts().contains("车辆信息提交成功，请耐心等待~"));
    }

    @Test
    public void listedLeasedAndOffShelfCarsChangeShelfPriceAndCallTheRenter() {
        grant(Manifest.permission.CALL_PHONE);
        AppDriver app = AppDriver.open(MyCarRentalActivity.class);
        app.tap("下架").tap("id:sure_save");
        assertTrue(app.backendRequests().contains("POST /appapi/rental/change-car-status {id=211, status=0}"));
        app.tap("调价").type("input_price", "288.999").tap("id:sure_save");
        // The new price is cut to two decimals as well, so 288.999 is sent as 288.99.
        assertTrue(app.backendRequests().contains("POST /appapi/rental/change-car-price {price=288.99, id=211}"));

        app.tap("已出租").tap("联系租客").tap("13800138000");
        Intent dial = app.started().get(app.started().size() - 1);
        // Tapping the renter's number starts ACTION_DIAL for tel:13800138000, and the number's
        // choice is no longer shown afterwards.
        assertEquals(Intent.ACTION_DIAL + " tel:13800138000", dial.getAction() + " " + dial.getData());
        assertNull(app.find("13800138000"));

        app.tap("已下架").tap("上架").tap("id:sure_save");
        // Off-shelf car 231 is put back on sale with status=1 and then deleted.
        assertTrue(app.backendRequests().contains("POST /appapi/rental/change-car-status {id=231, status=1}"));
        app.tap("删除").tap("id:sure_save");
        assertTrue(app.backendRequests().contains("POST /appapi/rental/delete-car {id=231}"));
    }

    @Test
    public void aFurtherPageOfListedCarsJoinsTheList() {
        grant();
        AppDriver app = AppDriver.open(MyCarRentalActivity.class).waitFor(2000);
        app.pull(((SmartRefreshLayout) app.find("id:home_ui_refresh_layout"))::autoLoadMore, "/appapi/rental/my-rental-car-list");
        // The page has arrived; time passes for the footer to close and the list to show its rows.
        app.waitFor(1000);
        assertTrue(app.backendRequests().contains("GET /appapi/rental/my-rental-car-list {tab=1, page=2}"));
        assertTrue(app.texts(), app.texts().contains("小鹏 P7 2022款 625E") && app.texts().contains("特斯拉 Model Y 2022款 长续航版"));
    }

    @Test
    public void applicationsUnderReviewAreDeletedOrEditedAndResubmitted() {
        grant();
        AppDriver app = AppDriver.open(MyCarRentalActivity.class).tap("审核");
        // The application under review shows its plate, status and model.
        assertTrue(app.texts(), app.texts().contains("粤BF67890\n审核中\n特斯拉 Model 3 2021款"));
        app.tap("删除").tap("id:sure_save");
        assertTrue(app.backendRequests().contains("POST /appapi/rental/delete-car-apply {id=242}"));

        // Tapping the rejection reason and confirming reopens the publishing form with the
        // application's stored values.
        app.tap("驳回原因：行驶证照片不清晰，请重新上传").tap("id:sure_save");
        assertTrue(app.current() instanceof GroundingCarInfoActivity);
        app.waitFor(300);
        // The stored plate fills the province, the letter and the five digit cells, and it is sent
        // back as license_plate=粤AF77777.
        assertTrue(app.texts(), app.texts().contains("特斯拉 Model 3 2021款\n车牌号\n粤\nA\nF\n7\n7\n7\n7\n7\n车龄\n2-3年"));
        app.tap("提交审核").waitFor(300);
        String apply = last(app, "POST /appapi/rental/update-car-apply {");
        // Resubmitting updates application 242 instead of creating a new one, and keeps
        // configurations=1,4.
        assertTrue(apply, apply.contains("id=242") && apply.contains("configurations=1,4") && apply.contains("license_plate=粤AF77777"));
        // The stored photos (32x24) go up again at their own size, as picked ones do.
        List<String> sizes = app.uploadedSizes();
        assertEquals(List.of("32x24", "32x24", "32x24", "32x24"), sizes.subList(sizes.size() - 4, sizes.size()));
    }
}
