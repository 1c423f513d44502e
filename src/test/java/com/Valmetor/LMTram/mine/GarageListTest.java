/*
 * Tests the garage: the list with paging, the per-row menu for default, edit and delete, the
 * default circle on a row, and adding plain and certified cars. pickModel answers the model picker
 * by finishing it with a result. settled waits for the refresh layout to return to idle, and
 * loadMore pulls up from that idle state. Requests are counted before an action so that only the
 * new ones are judged.
 */
package com.Valmetor.LMTram.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.AppDriver;
import com.Valmetor.LMTram.MainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GarageListTest {

    /** Answers the brand, series and model picker as BrandActivity in mode 1001 does. */
    private static void pickModel(AppDriver app) {
        app.tap("车型");
        // The picker must have been started with release_vehicle 1001. Setting its result and
        // finishing it hands carModelId 1203 and the brand, series and model names back to the
        // screen that opened it.
        assertEquals(1001, app.current().getIntent().getIntExtra("release_vehicle", 0));
        app.current().setResult(Activity.RESULT_OK, new Intent().putExtra("carBrandId", "12").putExtra("carBrandName", "比亚迪")
                .putExtra("carSystemId", "120").putExtra("carSystemName", "海豹").putExtra("carModelId", "1203")
                .putExtra("carModelName", "2023款 冠军版"));
        app.current().finish();
        app.settle();
    }

    /** The list once its last refresh has settled, as a user sees it before the next swipe or tap. */
    private static SmartRefreshLayout settled(AppDriver app) {
        SmartRefreshLayout list = (SmartRefreshLayout) app.find("id:home_ui_refresh_layout");
        // Polls at most 20 times at 100 ms, about two seconds. If the state never returns to None,
        // the layout is returned anyway and the next action runs while it is still busy.
        for (int i = 0; i < 20 && list.getState() != RefreshState.None; i++) {
            app.waitFor(100);
        }
        return list;
    }

    /** Pulls up at the end of the list, as a swipe does. */
    private static void loadMore(AppDriver app) {
        // Waiting for idle first makes the load-more start from the state a user's swipe would.
        // The 1000 ms wait gives the page-2 request time to finish.
        settled(app).autoLoadMore();
        app.waitFor(1000);
    }

    @Test
    public void theGarageListsPagesSetsTheDefaultAndDeletes() {
        AppDriver.logIn("t1");
        AppDriver app = AppDriver.open(MyGarageActivity.class).waitFor(1000);
        // The first page shows plate 沪A12345 and an uncertified row. After loadMore, page 2 is
        // requested and the adapter holds four rows.
        assertTrue(app.texts(), app.texts().contains("沪A12345"));
        assertTrue(app.texts(), app.texts().contains("未认证，去认证"));
        loadMore(app);
        assertTrue(Steps.sent(app, "GET /appapi/user-cars/list", "page=2"));
        assertEquals(4, ((RecyclerView) app.find("id:recyclerView")).getAdapter().getItemCount());

        ((RecyclerView) app.find("id:recyclerView")).findViewHolderForAdapterPosition(1).itemView
                .findViewById(com.Valmetor.LMTram.R.id.more_action_garage).performClick();
        // Row 1's more button opens a menu, and setting that car as default sends id 302 with type
        // 1. The wait lets the list reload before row 1 is looked up again for deletion, which
        // needs a confirm tap.
        app.settle().tap("设为常用车辆");
        assertTrue(Steps.sent(app, "POST /appapi/user-cars/set-default", "id=302", "type=1"));
        app.waitFor(1000);
        ((RecyclerView) app.find("id:recyclerView")).findViewHolderForAdapterPosition(1).itemView
                .findViewById(com.Valmetor.LMTram.R.id.more_action_garage).performClick();
        app.settle().tap("删除车辆").tap("删除");
        assertTrue(Steps.sent(app, "POST /appapi/user-cars/del", "id=302"));
    }

    @Test
    public void aRowsDefaultCircleSetsOrUnsetsTheDefaultAndTheListShowsIt() {
        AppDriver.logIn("t1");
        AppDriver app = AppDriver.open(MainActivity.class).tap("暂不更新").tap("我的").tap("我的车库").waitFor(1000);
        settled(app);
        RecyclerView list = (RecyclerView) app.find("id:recyclerView");
        RecyclerView.Adapter<?> shown = list.getAdapter();
        long lists = Steps.count(app, "GET /appapi/user-cars/list");
        // Tapping the circle on row 0 sends set-default with id 301 and type 2. The list is then
        // fetched exactly once more and a new adapter is installed, which the identity check
        // against the adapter kept earlier proves.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(com.Valmetor.LMTram.R.id.image_garage_selected_not).performClick();
        app.settle().waitFor(1000);
        assertTrue(app.backendRequests().toString(), Steps.sent(app, "POST /appapi/user-cars/set-default", "id=301", "type=2"));
        assertEquals(lists + 1, Steps.count(app, "GET /appapi/user-cars/list"));
        assertTrue(shown != list.getAdapter());
    }

    @Test
    public void aCarIsAddedEditedAndACertifiedOneGoesOnToItsLicencePages() throws Exception {
        AppDriver.logIn("t1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The add form refuses in order: no model, then no province, then a plate with only two of
        // its six boxes filled. Province 浙 plus the boxes B, 1, 2, 3, 4, 5 give 浙B12345, which is
        // sent with model 1203.
        AppDriver app = AppDriver.open(MyGarageActivity.class).waitFor(1000).tap("id:topic_detail_more").tap("添加爱车");
        assertTrue(app.current() instanceof AddVehicleActivity);
        app.tap("提交");
        assertEquals("请选择车型", app.toast());
        pickModel(app);
        app.tap("提交");
        assertEquals("请选择省份", app.toast());
        app.tap("省").tap("浙").type("edit_add_one", "B").type("edit_add_two", "1").tap("提交");
        assertEquals("请输入正确的车牌号", app.toast());
        app.type("edit_add_the", "2").type("edit_add_four", "3").type("edit_add_five", "4").type("edit_add_six", "5").tap("提交");
        assertTrue(Steps.sent(app, "POST /appapi/user-cars/create", "car_model_id=1203", "car_license=浙B12345"));
        assertTrue(app.current() instanceof MyGarageActivity);

        ((RecyclerView) app.find("id:recyclerView")).findViewHolderForAdapterPosition(1).itemView
                .findViewById(com.Valmetor.LMTram.R.id.more_action_garage).performClick();
        // Editing row 1 loads its saved model and plate. Retyping only the sixth box as 8 yields
        // 浙B88D68 with id 302 and model 1201, so the other characters come from the stored plate.
        app.settle().tap("编辑车辆");
        assertTrue(app.texts(), app.texts().contains("比亚迪 汉EV 2022款 创世版"));
        app.type("edit_add_six", "8").tap("提交");
        assertTrue(Steps.sent(app, "POST /appapi/user-cars/update", "id=302", "car_model_id=1201", "car_license=浙B88D68"));

        app.tap("id:topic_detail_more").tap("添加认证车辆");
        pickModel(app);
        // The certified path also needs a licence picture. A complete plate without one only gets
        // a toast.
        app.tap("省").tap("沪").type("edit_add_one", "A").type("edit_add_two", "1").type("edit_add_the", "2")
                .type("edit_add_four", "3").type("edit_add_five", "4").type("edit_add_six", "5").tap("提交");
        assertEquals("请上传行驶证图片", app.toast());
        long uploads = Steps.count(app, "POST /oss/upload-base64-image");
        Steps.pickPicture(app.tap("id:upload_driver_license"));
        // Both requests are awaited, because the VIN, engine number and registration date come
        // from the OCR reply and the image URL comes from the upload. All of these are then sent
        // with create, after which CertifiedVehiclesActivity opens for the new id 305.
        Steps.until(app, () -> Steps.count(app, "GET /ocr/car-license") > 0 && Steps.count(app, "POST /oss/upload-base64-image") > uploads);
        assertTrue(app.texts(), app.texts().contains("LSVAM4187C2123456"));
        app.tap("提交");
        assertTrue(Steps.sent(app, "POST /appapi/user-cars/create", "car_license=沪A12345", "vin_code=LSVAM4187C2123456",
                "engine_number=C12345", "regist_time=2019-06-18"));
        assertTrue(app.current() instanceof CertifiedVehiclesActivity);
        assertEquals("305", app.current().getIntent().getStringExtra("id"));
    }
}
