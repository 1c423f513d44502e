/*
 * Orders services through VehicleDetectionActivity and VehicleTransferActivity, opened from
 * ServiceActivity or directly with id, jumpType and price extras. The tests check the
 * create-service-order request, the refusal toasts and the move to the pay page. Sent.to checks a
 * request's parameters, over either the driver's log or a slice of it. A store detection needs a
 * store and a contact, the accident query needs only the car, a film service needs a store, and a
 * transfer goes out with type 0 and site 0. When the network is down, the tests check that the
 * loading layout is hidden again.
 */
package com.Valmetor.LMTram.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.service.PayActivity;
import com.Valmetor.LMTram.service.ServiceActivity;
import com.Valmetor.LMTram.service.VehicleDetectionActivity;
import com.Valmetor.LMTram.service.VehicleTransferActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

/**
 * Ordering a service: detection, accident-record query, transfer and film, as ServiceActivity opens
 * them. Native graphics: the picked licence photo is decoded for real.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServiceOrderTest {

    /**
     * Logs in and opens the screen with the service id, jumpType and shown price; the tests pass
     * the same number as both id and jumpType.
     */
    static AppDriver service(Class<?> screen, String id, String jumpType, String price) {
        AppDriver.logIn("t1");
        return AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("id", id).putExtra("jumpType", jumpType).putExtra("price", price));
    }

    @Test
    public void aDetectionOfACarOnSaleIsOrderedAtAStoreAndGoesToPay() {
        AppDriver.logIn("t1");
        AppDriver app = AppDriver.open(ServiceActivity.class).tap("立即购买");
        assertTrue(app.current() instanceof VehicleDetectionActivity);
        // Picking the on-sale car supplies car_id 301 and its VIN, and 到店检测 with the offered store
        // gives type 1 and site 11.
        app.tap("选择在售车辆").tap("2019款 宝马3系 325Li M运动套装").tap("到店检测").tap("id:select_address").tap("确定")
                .type("vehicle_contact", "张先生").type("vehicle_contact_phone", "13800138000").tap("立即支付");
        assertTrue(app.backendRequests().toString(), Sent.to(app, "POST /appapi/order/create-service-order", "car_id=301",
                "car_service_id=1", "car_service_type=1", "car_service_site_id=11", "vin_code=LBV8V3103KMD12345",
                "address=广东省深圳市福田区深南大道1001号福田检测中心", "contacts=张先生", "contacts_phone=13800138000"));
        assertTrue(app.current() instanceof PayActivity);
        assertTrue(app.texts().contains("¥299"));
    }

    @Test
    public void aDetectionWithoutAContactIsRefused() {
        // The log size taken before opening lets the check look only at requests this test sends.
        int before = AppDriver.backend().requests().size();
        AppDriver app = service(VehicleDetectionActivity.class, "1", "1", "¥299")
                .tap("选择在售车辆").tap("2019款 宝马3系 325Li M运动套装").tap("到店检测").tap("id:select_address").tap("确定")
                .tap("立即支付");
        assertEquals("请填写联系人", app.toast());
        List<String> sent = app.backendRequests();
        // No order request may follow once the contact is missing.
        assertFalse(Sent.to(sent.subList(before, sent.size()), "POST /appapi/order/create-service-order"));
    }

    @Test
    public void aDetectionOrderThatCannotReachTheServerTakesItsLoadingDown() {
        AppDriver app = service(VehicleDetectionActivity.class, "1", "1", "¥299")
                .tap("选择在售车辆").tap("2019款 宝马3系 325Li M运动套装").tap("到店检测").tap("id:select_address").tap("确定")
                .type("vehicle_contact", "张先生").type("vehicle_contact_phone", "13800138000");
        // The order goes out with the network down.
        AppDriver.offline(() -> app.tap("立即支付"));
        // A failed order leaves the user on the form.
        assertTrue(app.current() instanceof VehicleDetectionActivity);
        assertEquals(View.GONE, app.current().findViewById(R.id.loading_layout).getVisibility());
    }

    @Test
    public void aLicencePhotoIsReadForTheVinAndAHomeAddressSendsItsRegion() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, "android.permission.READ_MEDIA_IMAGES");
        AppDriver app = service(VehicleDetectionActivity.class, "1", "1", "¥299").tap("不需要").tap("＋ 上传行驶证");
        File photo = new File("stubs/answers/img/car.png");
        // The gallery answer is delivered for an ACTION_PICK on the external images URI, and the
        // file is decoded by native graphics.
        shadowOf(app.current()).receiveResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        app.settle();
        // The picked photo is uploaded and its URL is sent to OCR, whose VIN then appears on the
        // form.
        assertTrue(Sent.to(app, "GET /ocr/car-license", "vehicle_license_image_url=" + AppDriver.backend().url() + "/img/license-photo.png"));
        assertTrue(app.texts(), app.texts().contains("LSVAM4187C2123456"));

        app.tap("上门检测").tap("id:select_address").tap("id:select_address").tap("广东省").tap("深圳市").tap("福田区").waitFor(600)
                .type("detail_address", "深南大道1001号").tap("确定")
                .tap("请选择品牌车系").tap("小鹏").tap("P7").tap("请选择上牌日期").tap("id:ok")
                .type("vehicle_contact", "张先生").type("vehicle_contact_phone", "13800138000").tap("立即支付");
        // A home address goes out as province, city and district codes, 440000, 440300 and 440304,
        // plus text that joins the region names with spaces before the typed detail.
        assertTrue(Sent.to(app, "POST /appapi/order/create-service-order", "car_id=", "car_service_type=2", "province=440000",
                "city=440300", "district=440304", "address=广东省 深圳市 福田区深南大道1001号", "vin_code=LSVAM4187C2123456",
                "driving_license_img=" + AppDriver.backend().url() + "/img/license-photo.png", "car_brand_id=2", "car_system_id=21"));
    }

    @Test
    public void aLicencePhotoThatCannotBeUploadedTakesItsLoadingDown() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, "android.permission.READ_MEDIA_IMAGES");
        AppDriver app = service(VehicleDetectionActivity.class, "1", "1", "¥299").tap("不需要").tap("＋ 上传行驶证");
        // The photo goes out with the network down.
        AppDriver.offline(() -> {
            shadowOf(app.current()).receiveResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                    Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File("stubs/answers/img/car.png"))));
            app.waitFor(500);
        });
        assertEquals(View.GONE, app.current().findViewById(R.id.loading_layout).getVisibility());
    }

    @Test
    public void anAccidentQueryNeedsOnlyTheCarAndItsPaidViewLeadsToTheReport() {
        AppDriver app = service(VehicleDetectionActivity.class, "5", "5", "¥39")
                .tap("选择在售车辆").tap("2019款 宝马3系 325Li M运动套装").tap("立即支付");
        assertTrue(Sent.to(app, "POST /appapi/order/create-service-order", "car_id=301", "car_service_id=5", "vin_code=LBV8V3103KMD12345"));
        // Sets the next payment to answer as paid, so confirming shows the links to the report and
        // the order.
        com.alipay.sdk.app.PayTask.answerNextPaymentPaid();
        app.tap("确认支付");
        assertTrue(app.texts(), app.texts().contains("查看我的报告") && app.texts().contains("查看订单"));
    }

    @Test
    public void aFilmServiceNeedsAStoreAndATransferDoesNot() {
        AppDriver film = service(VehicleTransferActivity.class, "3", "3", "¥1999")
                .tap("选择在售车辆").tap("2020款 本田雅阁 260TURBO 豪华版")
                .type("vehicle_contact", "李女士").type("vehicle_contact_phone", "13900139000").tap("立即支付");
        // Without a store, the film order is refused with this toast.
        assertEquals("请选择服务地址", film.toast());
        film.tap("id:select_address").tap("南山").tap("确定").tap("立即支付");
        assertTrue(Sent.to(film, "POST /appapi/order/create-service-order", "car_id=302", "car_service_id=3",
                "car_service_type=1", "car_service_site_id=12", "contacts=李女士"));
        assertTrue(film.current() instanceof PayActivity);

        AppDriver transfer = service(VehicleTransferActivity.class, "2", "2", "¥500")
                .tap("选择在售车辆").tap("2020款 本田雅阁 260TURBO 豪华版")
                .type("vehicle_contact", "李女士").type("vehicle_contact_phone", "13900139000").tap("立即支付");
        // A transfer is sent with service type 0 and site 0, and no address is chosen.
        assertTrue(Sent.to(transfer, "POST /appapi/order/create-service-order", "car_service_id=2", "car_service_type=0", "car_service_site_id=0"));
    }

    @Test
    public void customerServiceIsCalledFromTheOrderForm() {
        AppDriver app = service(VehicleDetectionActivity.class, "1", "1", "¥299").tap("id:topic_detail_more");
        // The customer-service button fetches the platform contact, and the unavailable chat is
        // reported by a toast.
        assertTrue(Sent.to(app, "GET /common/get-platform-customer-service"));
        assertEquals("因系统升级，在线聊天功能暂时无法使用", app.toast());
    }
}
