/*
 * Walks the three-step publishing screen for a new car, an edited draft and a saved draft. Model
 * picks, camera and gallery results and photo batches are fed in as results of the activities the
 * screen starts. Camera and storage permissions are granted before each test. In step one, 下一步
 * stays disabled until both licence photos and a price are in; the licence photo goes through OCR
 * and a VIN check. Step two takes option picks and a package. In step three, three photos keep 发布
 * disabled and a fourth lets the car publish through apply-cars/create, or update-car for a draft.
 * Because uploads finish later, the tests call waitForUploads for the request that ends each
 * chain.
 */
package com.Valmetor.LMTram.sellcars;

import static com.Valmetor.LMTram.sellcars.StoreCertifyTest.picture;
import static com.Valmetor.LMTram.sellcars.StoreCertifyTest.sent;
import static com.Valmetor.LMTram.sellcars.StoreCertifyTest.waitForUploads;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.viewpager.widget.ViewPager;

import com.Valmetor.LMTram.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** Publishing a car in three steps, started by "我卖的车"'s "+" (the quota allowing), a draft's edit or a rejected car's resubmission. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SellCarsTest {

    @Before
    public void logInWithCameraAndStorage() {
        AppDriver.logIn("t1");
        // Granted on the application so the screens' permission checks pass for camera and
        // storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static AppDriver openNewCar() throws Exception {
        // An empty carId starts a new car, while the draft test opens with 107 and loads that car.
        AppDriver app = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), SellCarsActivity.class).putExtra("carId", ""));
        Thread.sleep(1100); // the steps look their neighbours up on a thread after a second
        return app;
    }

    /** The brand, series and model picker (buy cars' BrandActivity) hands back the chosen model. */
    private static void pickModel(AppDriver app) {
        app.tap("请选择品牌、车系和车型");
        // The picker's result carries ids and names for brand, series and model; ids 1, 11 and 111
        // reappear as car_brand_id, car_system_id and car_model_id in the create request.
        app.current().setResult(Activity.RESULT_OK, new Intent().putExtra("carBrandId", "1").putExtra("carBrandName", "特斯拉")
                .putExtra("carSystemId", "11").putExtra("carSystemName", "Model 3")
                .putExtra("carModelId", "111").putExtra("carModelName", "2021款 标准续航后驱升级版"));
        // Finishing the picker delivers its result to the publishing screen, and settle lets it
        // apply the result before the next tap.
        app.current().finish();
        app.settle();
    }

    private static void fillStepOneButLicences(AppDriver app) {
        pickModel(app);
        // Each picker is confirmed with its default choice through tv_agree or ok; 深圳 is later
        // sent as city_id=4403.
        app.tap("请选择车辆所在地").tap("深圳");
        app.tap("请选择车漆颜色").tap("id:tv_agree");
        app.tap("请选择首次上牌时间").tap("id:ok");
        app.tap("请选择过户次数").tap("id:tv_agree");
        // use_type_two is sent as use_type=2.
        app.type("drive_mile", "3.2").type("car_price", "18.5").tap("id:use_type_two");
    }

    /** Answers the activity the app started for a result (camera, gallery) as that app would. */
    private static void answer(AppDriver app, Intent data) {
        Activity activity = app.current();
        // Takes the intent of the latest activity started for a result and answers it with
        // RESULT_OK and data, so the answer reaches whichever picker the last tap opened.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
        app.settle();
    }

    /** Picks pictures in the image selector (its stand-in asks the system picker). */
    private static void addPhotos(AppDriver app, int count) throws Exception {
        app.tap("上传");
        // The first photo creates the ClipData and each further one is added, so a count of 3
        // gives car0, car1 and car2.
        ClipData clip = ClipData.newRawUri("photos", Uri.fromFile(picture("car0")));
        for (int i = 1; i < count; i++) {
            clip.addItem(new ClipData.Item(Uri.fromFile(picture("car" + i))));
        }
        Intent data = new Intent();
        data.setClipData(clip);
        answer(app, data);
    }

    @Test
    public void publishesANewCarInThreeStepsWithTheLicenceOcrFillingTheVin() throws Exception {
        AppDriver app = openNewCar();
        app.tap("请选择车辆所在地");
        // Tapping the city before a model only shows a toast naming the missing model, and the
        // screen stays.
        assertEquals("请选择品牌、车系和车型", app.toast());
        assertTrue(app.current() instanceof SellCarsActivity);
        fillStepOneButLicences(app);
        assertTrue(app.texts(), app.texts().contains("特斯拉 Model 3 2021款 标准续航后驱升级版") && app.texts().contains("珍珠白"));

        app.tap("id:upload_driver_license").tap("拍照");
        // The camera answer carries an 80x50 in-memory bitmap as its data extra.
        answer(app, new Intent().putExtra("data", Bitmap.createBitmap(80, 50, Bitmap.Config.ARGB_8888)));
        // The licence upload leads to OCR and then the VIN check, so waiting for the first VIN
        // query covers the whole chain.
        waitForUploads(app, "GET /appapi/apply-cars/query-car-vin-code", 1);
        String ocr = sent(app, "GET /ocr/car-license");
        assertTrue(ocr, ocr.contains("vehicle_license_image_url=" + AppDriver.backend().url() + "/img/license-photo.png"));
        assertTrue(sent(app, "GET /appapi/apply-cars/query-car-vin-code").contains("vin_code=LSVAM4187C2123456"));
        assertEquals("车架号校验通过", app.toast());
        // Still disabled, because the barcode photo is missing.
        assertFalse(app.find("下一步").isEnabled());

        app.tap("id:upload_driver_barcode").tap("从相册选择");
        answer(app, new Intent().setData(Uri.fromFile(picture("barcode"))));
        // Two base64 uploads have happened by now: the licence and the barcode.
        waitForUploads(app, "POST /oss/upload-base64-image", 2);
        // Clearing the price disables 下一步 again, so the button is rechecked whenever a field
        // changes.
        app.type("car_price", "");
        assertFalse(app.find("下一步").isEnabled());
        app.type("car_price", "18.5").tap("下一步");

        // Each of the eight step-two pickers is confirmed with its default choice.
        for (String option : new String[]{"请选择轮毂尺寸", "请选择芯片类型", "请选择电池类型", "请选择钥匙数量",
                "请选择自动驾驶类型", "请选择天窗类型", "请选择内饰颜色", "请选择内饰材质"}) {
            app.tap(option).tap("id:tv_agree");
        }
        // The package chosen here is sent as car_individual_selection_id=1.
        app.tap("id:personal_package_text").tap("id:check_view").tap("id:sure_action");
        app.tap("下一步");
        // Step three shows the number of free publications left, 3 for this user.
        assertTrue(app.texts(), app.texts().contains("剩余免费发布次数：") && app.texts().contains("3"));

        addPhotos(app, 3);
        // Three photos are not enough to publish; the fourth batch of one enables 发布.
        assertFalse(app.find("发布").isEnabled());
        addPhotos(app, 1);
        app.tap("准新车").type("car_description", "一手车，按时保养");
        app.tap("发布");
        // Photos are uploaded before the create request, so create is the request to wait for.
        waitForUploads(app, "POST /appapi/apply-cars/create", 1);
        String create = sent(app, "POST /appapi/apply-cars/create");
        for (String param : new String[]{"car_brand_id=1", "car_system_id=11", "car_model_id=111", "city_id=4403",
                "car_color_id=1", "car_mileage=3.2", "price=18.5", "use_type=2", "transfer_num=0",
                "vin_code=LSVAM4187C2123456", "car_hub_id=1", "car_individual_selection_id=1", "labels=1",
                "car_owner_remark=一手车，按时保养", "is_draft=0"}) {
            assertTrue(param + " in " + create, create.contains(param));
        }
        String photo = AppDriver.backend().url() + "/img/license-photo.png";
        // Every upload returns the same URL, so imgData lists it four times, joined by commas in
        // photo order.
        assertTrue(create, create.contains("imgData=" + photo + "," + photo + "," + photo + "," + photo));
        assertTrue(app.texts(), app.texts().contains("提交成功"));
    }

    @Test
    public void anEditedDraftUploadsItsStoredPhotosAtTheirOwnSize() throws Exception {
        AppDriver app = AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), SellCarsActivity.class).putExtra("carId", "107"));
        Thread.sleep(1100);
        // Draft 107 already has every field, so after the 500 ms wait for its detail each step
        // passes straight through.
        app.waitFor(500).tap("下一步").tap("下一步").tap("发布");
        waitForUploads(app, "POST /appapi/apply-cars/update-car", 1);
        assertTrue(sent(app, "POST /appapi/apply-cars/update-car").contains("id=107"));
        // The stored photos (sell-car-1.png to 4, 160x120) go up again at their own size, as picked ones do.
        List<String> sizes = app.uploadedSizes();
        // Only the last four upload sizes are compared, because the uploaded-size list can also
        // hold earlier uploads.
        assertEquals(List.of("160x120", "160x120", "160x120", "160x120"), sizes.subList(sizes.size() - 4, sizes.size()));
    }

    @Test
    public void anotherModelClearsTheChosenPackageFromTheSavedDraft() throws Exception {
        AppDriver app = openNewCar();
        fillStepOneButLicences(app);
        app.tap("id:upload_driver_license").tap("拍照");
        answer(app, new Intent().putExtra("data", Bitmap.createBitmap(80, 50, Bitmap.Config.ARGB_8888)));
        waitForUploads(app, "GET /appapi/apply-cars/query-car-vin-code", 1);
        app.tap("id:upload_driver_barcode").tap("从相册选择");
        answer(app, new Intent().setData(Uri.fromFile(picture("barcode"))));
        waitForUploads(app, "POST /oss/upload-base64-image", 2);
        app.tap("下一步");
        app.tap("id:personal_package_text").tap("id:check_view").tap("id:sure_action");

        // Going back to step one and tapping the chosen model reopens the picker, which is
        // answered here with another series and model.
        app.tap("上一步").tap("特斯拉 Model 3 2021款 标准续航后驱升级版");
        app.current().setResult(Activity.RESULT_OK, new Intent().putExtra("carBrandId", "1").putExtra("carBrandName", "特斯拉")
                .putExtra("carSystemId", "12").putExtra("carSystemName", "Model Y")
                .putExtra("carModelId", "121").putExtra("carModelName", "2022款 后驱版"));
        app.current().finish();
        app.settle();
        app.tap("请选择车漆颜色").tap("id:tv_agree");
        app.tap("下一步");
        // The package prompt coming back shows the new model emptied the earlier package choice.
        assertTrue(app.texts(), app.texts().contains("请选择个性选装包（选填）"));
        app.tap("请选择钥匙数量").tap("id:tv_agree");
        // Leaving through back and 保存 saves a draft with is_draft=1 that must no longer name
        // package 1.
        app.tap("id:back_home_page").tap("保存");
        String draft = sent(app, "POST /appapi/apply-cars/create");
        assertTrue(draft, draft.contains("is_draft=1") && !draft.contains("car_individual_selection_id=1"));
    }

    @Test
    public void leavingAStepSavesADraftThatTheDraftsTabShows() throws Exception {
        AppDriver app = AppDriver.open(MySellCarsActivity.class);
        // The + button checks the quota with sell-num before opening the publishing screen.
        app.tap("id:topic_detail_more");
        assertTrue(app.backendRequests().contains("GET /appapi/apply-cars/sell-num {}"));
        assertTrue(app.current() instanceof SellCarsActivity);
        Thread.sleep(1100);
        pickModel(app);
        app.tap("id:back_home_page").tap("保存");
        String draft = sent(app, "POST /appapi/apply-cars/create");
        assertTrue(draft, draft.contains("is_draft=1") && draft.contains("car_model_id=111"));
        assertTrue(app.current() instanceof MySellCarsActivity);
        // Saving returns to the list with the pager at index 3, the drafts tab, where the saved
        // draft is listed.
        assertEquals(3, ((ViewPager) app.find("id:sell_cars_pager")).getCurrentItem());
        assertTrue(app.texts(), app.texts().contains("极氪 001 2022款 WE版 86kWh"));
    }
}
