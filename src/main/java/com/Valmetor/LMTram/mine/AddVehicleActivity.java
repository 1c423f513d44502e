/*
 * initView reads the mode and car id, sets the title and the licence section, wires the seven
 * plate cells and, when an id was given, fills the form from the car's detail. The model, the
 * province and the licence image each arrive asynchronously into shared fields. The three car ids
 * come from BrandActivity's result or from the detail, and the province short name comes from a
 * popup list. drivingLicenseUrl is set only after the picked image has been compressed,
 * base64-encoded, uploaded by UploadTask and recognised by the OCR call. Submitting checks these
 * fields in order, posts create or update, tells My Garage to reload, and then either opens the
 * certification step or closes.
 */
package com.Valmetor.LMTram.mine;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.brand.BrandActivity;
import com.Valmetor.LMTram.data.DataImgObj;
import com.Valmetor.LMTram.data.DataOCRCertifyResult;
import com.Valmetor.LMTram.databinding.ActivityAddVehicleBinding;
import com.Valmetor.LMTram.eventbus.EventRenewUIMyGarage;
import com.Valmetor.LMTram.mine.adapter.AddVehicleAdapter;
import com.Valmetor.LMTram.mine.bean.AddVehicleBean;
import com.Valmetor.LMTram.tool.FileUtils;
import com.Valmetor.LMTram.tool.ImageCompressor;
import com.Valmetor.LMTram.tool.KeyboardUtils;
import com.Valmetor.LMTram.tool.PermissionPhoto;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Adds a car to My Garage or edits one. The extra "addCar" sets the mode: "1" add a certified car,
 * "2" add a car, "3" certify the not yet certified car "id", "4" edit the car "id". The certifying
 * modes ("1", "3") take the driving licence, whose recognised VIN, engine number and registration
 * date fill the form, and go on to CertifiedVehiclesActivity for the licence pages.
 */
public class AddVehicleActivity extends BaseActivity<ActivityAddVehicleBinding> {
    /**
     * Request code for the image picker; onActivityResult uses it to tell the licence image apart
     * from the model pick.
     */
    private static final int REQUEST_LICENSE = 1;
    /**
     * BrandActivity in mode 1001 answers this request with the brand, system and model picked.
     */
    private static final int REQUEST_CAR_MODEL = 1001;
    /**
     * Mode from the "addCar" extra. Any value other than "1", "3" or "4", null included, gets the
     * plain add title and no licence section.
     */
    private String addCar;
    /**
     * Car id from the extra. When non-empty it triggers the detail load and switches submission to
     * update; in certify mode it is also passed on as the car to certify.
     */
    private String id;
    /**
     * Fixed at start. Decides whether the licence section shows and whether submit demands licence
     * data.
     */
    private boolean certify;
    /**
     * The three ids start as "" and are always set together, either from the model picker's result
     * or from the loaded detail. Submit treats an empty carModelId as no model chosen.
     */
    private String carBrandId = "";
    private String carSystemId = "";
    private String carModelId = "";
    /**
     * Address of the uploaded licence image. It is set only after OCR succeeds or from the loaded
     * detail, so a picture that failed recognition does not count as uploaded.
     */
    private String drivingLicenseUrl = "";
    /**
     * The seven plate cells after the province, one character each.
     */
    private EditText[] plateCells;
    /**
     * Kept in a field so the province item click can dismiss the window it came from; replaced on
     * each open.
     */
    private PopupWindow provinceWindow;

    @Override
    protected void initView() {
        addCar = getIntent().getStringExtra("addCar");
        id = getIntent().getStringExtra("id");
        certify = "1".equals(addCar) || "3".equals(addCar);
        if ("1".equals(addCar)) {
            mViewBinding.titleBar.textTitle.setText("添加认证车辆");
        } else if ("3".equals(addCar)) {
            mViewBinding.titleBar.textTitle.setText("认证车辆");
        } else if ("4".equals(addCar)) {
            mViewBinding.titleBar.textTitle.setText("编辑车辆");
        } else {
            mViewBinding.titleBar.textTitle.setText("添加爱车");
        }
        mViewBinding.uploadDriverLicenseLayout.setVisibility(certify ? View.VISIBLE : View.GONE);
        mViewBinding.permissionExplainLayout.explainContent.setText("申请相机权限，拍照摄像用于上传图片相关资料；申请存储权限，用于读取手机存储的图片、视频等内容，上传相关资料。");
        Glide.with(this).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);

        plateCells = new EditText[]{mViewBinding.editAddOne, mViewBinding.editAddTwo, mViewBinding.editAddThe,
                mViewBinding.editAddFour, mViewBinding.editAddFive, mViewBinding.editAddSix, mViewBinding.editAddSeven};
        for (int i = 0; i < plateCells.length; i++) {
            // Copied to a final local so each watcher keeps its own cell index.
            final int cell = i;
            // AllCaps upper-cases each typed letter, and LengthFilter keeps each cell to one
            // character, so s.length() in the watcher is only ever 0 or 1.
            plateCells[i].setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(1)});
            plateCells[i].addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // A typed character moves on to the next cell, a deleted one back to the last
                    if (s.length() == 1 && cell < plateCells.length - 1) {
                        // The last cell never moves forward and the first never moves back, so
                        // typing in cell 7 or clearing cell 1 leaves focus where it is.
                        plateCells[cell + 1].requestFocus();
                    } else if (s.length() == 0 && cell > 0) {
                        plateCells[cell - 1].requestFocus();
                    }
                }
            });
        }

        // The detail request runs only for an existing car; adding a new car starts from an empty
        // form.
        if (id != null && !id.isEmpty()) {
            getRequestCarDetail();
        }
    }

    @Override
    protected void initData() {
        mViewBinding.titleBar.backHomePage.setOnClickListener(v -> finish());
        //选择车型
        mViewBinding.imgAddVehicleLayout.setOnClickListener(v -> {
            // Opened for a result; the extras read back in onActivityResult set the three ids and
            // the model text.
            Intent intent = new Intent(AddVehicleActivity.this, BrandActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("release_vehicle", 1001);
            intent.putExtras(bundle);
            startActivityForResult(intent, REQUEST_CAR_MODEL);
        });
        //车牌省份简称
        mViewBinding.layoutEconomize.setOnClickListener(v -> {
            // The dim layer is shown before the popup, and the popup's dismiss listener hides it.
            mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
            showPopProvinceName();
        });
        //车牌号输入
        mViewBinding.inputLayout.setOnClickListener(v -> {
            KeyboardUtils.showSoftInput(AddVehicleActivity.this);
            // Focuses the first empty cell, or the last cell when all earlier ones are filled, and
            // puts the cursor at its end. For example, cells "B","1","" focus the third cell, and
            // a full plate focuses the seventh.
            for (EditText cell : plateCells) {
                if (cell.getText().length() == 0 || cell == plateCells[plateCells.length - 1]) {
                    cell.requestFocus();
                    cell.setSelection(cell.getText().length());
                    break;
                }
            }
        });
        //行驶证各项的位置提示
        View.OnClickListener licenseTip = v -> showPOPLicenseTip();
        mViewBinding.tipOne.setOnClickListener(licenseTip);
        mViewBinding.tipTwo.setOnClickListener(licenseTip);
        mViewBinding.tipThree.setOnClickListener(licenseTip);
        //上传行驶证
        View.OnClickListener uploadLicense = v -> {
            // The picker opens only when PermissionPhoto.checkPermission returns true. The check
            // is handed the explanation banner, which onRequestPermissionsResult hides again.
            if (PermissionPhoto.checkPermission(AddVehicleActivity.this, mViewBinding.permissionExplainLayout.permissionExplain)) {
                ImageSelector.builder()
                        .useCamera(true) // 设置是否使用拍照
                        .setCrop(true)  // 设置是否使用图片剪切功能
                        .setCropRatio(1f)
                        .setSingle(true)  // 设置是否单选
                        .canPreview(true) // 是否可以预览图片
                        .start(AddVehicleActivity.this, REQUEST_LICENSE);
            }
        };
        mViewBinding.uploadDriverLicense.setOnClickListener(uploadLicense);
        // Re-upload runs the same picker, and its result replaces drivingLicenseUrl only if the
        // new image also passes OCR.
        mViewBinding.reUploadDriveLicense.setOnClickListener(uploadLicense);
        mViewBinding.uploadDriverLicenseExample.setOnClickListener(v -> showDocumentDialog());
        //提交
        mViewBinding.btnAddVehicle.setOnClickListener(v -> postRequestSaveCar());
    }

    /**
     * Token for authenticated requests, read from the UserInformation preferences; "" when none is
     * stored.
     */
    private String token() {
        return getSharedPreferences("UserInformation", MODE_PRIVATE).getString("access_token", "");
    }

    /**
     * 车辆认证详情：编辑或认证时填入车辆已有的信息
     */
    private void getRequestCarDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        OkHttpUtils.get().get(this, "https://api.morecar.example/appapi/user-cars/detail", token(), map, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                JSONObject data = response.optJSONObject("data");
                // Any code other than 10000, or a reply without data, leaves the form empty and
                // shows the user no message.
                if (response.optInt("code") != 10000 || data == null) {
                    return;
                }
                // optString yields "" for missing keys, so the ids never become null here. Storing
                // them means an untouched model still passes submit's carModelId check.
                carBrandId = data.optString("car_brand_id");
                carSystemId = data.optString("car_system_id");
                carModelId = data.optString("car_model_id");
                mViewBinding.editCarSwitch.setText(data.optString("brand_name") + " " + data.optString("system_name") + " " + data.optString("model_name"));
                String license = data.optString("car_license");
                if (!license.isEmpty()) {
                    // The plate is split into the province plus one character per cell: "粤B12345"
                    // gives province "粤" and fills cells 0–5, leaving cell 6 empty. Characters
                    // past the eighth are dropped by the loop bound, and each setText fires that
                    // cell's watcher, so focus follows the fill.
                    mViewBinding.textEconomize.setText(license.substring(0, 1));
                    for (int i = 0; i < plateCells.length && i + 1 < license.length(); i++) {
                        plateCells[i].setText(license.substring(i + 1, i + 2));
                    }
                }
                drivingLicenseUrl = data.optString("driving_license_url");
                // A stored licence image switches the upload area to its uploaded state, the same
                // views onActivityResult changes. It also counts as uploaded for submit, because
                // drivingLicenseUrl is now non-empty.
                if (!drivingLicenseUrl.isEmpty()) {
                    Glide.with(AddVehicleActivity.this).load(drivingLicenseUrl).into(mViewBinding.uploadDriverLicenseImg);
                    mViewBinding.uploadLinearlayout.setVisibility(View.GONE);
                    mViewBinding.reUploadDriveLicense.setVisibility(View.VISIBLE);
                    mViewBinding.vinLayout.setVisibility(View.VISIBLE);
                }
                mViewBinding.editVin.setText(data.optString("vin_code"));
                mViewBinding.editEngineNum.setText(data.optString("engine_number"));
                mViewBinding.editRegisterDate.setText(data.optString("regist_time"));
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                super.onFailure(statusCode, errorMsg);
            }
        });
    }

    /**
     * 添加或修改车辆：检查必填项，认证模式还需行驶证
     */
    private void postRequestSaveCar() {
        // Built before any check from the province text plus the seven cells in order. Empty cells
        // add nothing, so the length counts only filled characters.
        StringBuilder license = new StringBuilder(mViewBinding.textEconomize.getText());
        for (EditText cell : plateCells) {
            license.append(cell.getText());
        }
        // Checks run in a fixed order and stop at the first failure with a toast, so the user sees
        // one problem at a time.
        if (carModelId.isEmpty()) {
            showToast("请选择车型");
            return;
        }
        // If the province label still reads "省", no province was picked from the popup.
        if (mViewBinding.textEconomize.getText().toString().equals("省")) {
            showToast("请选择省份");
            return;
        }
        // 省份简称之后至少6位（新能源车牌7位）
        if (license.length() < 7 || plateCells[5].getText().length() == 0) {
            // "粤B12345" has length 7 and a filled sixth cell, so it passes. "粤B1234" has length 6
            // and fails. A gap in cell index 5 fails even at length 7.
            showToast("请输入正确的车牌号");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("car_brand_id", carBrandId);
        map.put("car_system_id", carSystemId);
        map.put("car_model_id", carModelId);
        map.put("car_license", license.toString());
        // Licence data is added only in certify modes, so an edit in mode "4" sends the ids and
        // the plate alone, even if a licence was loaded.
        if (certify) {
            if (drivingLicenseUrl.isEmpty()) {
                showToast("请上传行驶证图片");
                return;
            }
            if (mViewBinding.editVin.getText().length() == 0 || mViewBinding.editEngineNum.getText().length() == 0
                    || mViewBinding.editRegisterDate.getText().length() == 0) {
                showToast("请填写完整的行驶证信息");
                return;
            }
            map.put("driving_license_url", drivingLicenseUrl);
            map.put("vin_code", mViewBinding.editVin.getText().toString());
            map.put("engine_number", mViewBinding.editEngineNum.getText().toString());
            map.put("regist_time", mViewBinding.editRegisterDate.getText().toString());
        }
        String url = "https://api.morecar.example/appapi/user-cars/create";
        // A known id turns the request into an update and adds the id to the body; otherwise a new
        // car is created.
        if (id != null && !id.isEmpty()) {
            map.put("id", id);
            url = "https://api.morecar.example/appapi/user-cars/update";
        }
        // The overlay stays up until a callback hides it, so both the success and failure paths
        // must clear it.
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        OkHttpUtils.get().post(this, token(), url, map, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                // A code other than 10000 keeps the screen open and shows the server's message, so
                // the user can correct the form and resend.
                if (response.optInt("code") != 10000) {
                    showToast(response.optString("msg"));
                    return;
                }
                // Posted before any navigation, so My Garage reloads whether or not the
                // certification step follows.
                EventBus.getDefault().post(new EventRenewUIMyGarage(true));
                if (certify) {
                    // 上传行驶证印章页和条码页完成认证
                    JSONObject data = response.optJSONObject("data");
                    Intent intent = new Intent(AddVehicleActivity.this, CertifiedVehiclesActivity.class);
                    // Passes the existing car when an id came in (mode "3"), otherwise the new
                    // car's data.id. A create reply without data passes "".
                    intent.putExtra("id", id != null && !id.isEmpty() ? id : data == null ? "" : data.optString("id"));
                    startActivity(intent);
                }
                // Finishes in both cases, so pressing back from the certification screen skips
                // this form.
                finish();
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                super.onFailure(statusCode, errorMsg);
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 车牌省份简称 Pop
     */
    private void showPopProvinceName() {
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_window_province_name, null, false);
        RecyclerView recycleAddVehicle = popView.findViewById(R.id.recycle_add_vehicle);
        // A focusable window with a background set, so an outside tap or back closes it, and the
        // dismiss listener then hides the dim layer.
        provinceWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        provinceWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        provinceWindow.setAnimationStyle(R.style.SlideDialog);
        provinceWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 0);
        provinceWindow.setOnDismissListener(() -> mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE));
        // The list is fetched on every open and fills in after the window is already showing. On
        // failure or missing data the window just stays empty.
        OkHttpUtils.get().get(this, "https://api.morecar.example/common/province-short", token(), null, new GsonResponseHandler<AddVehicleBean>() {
            @Override
            public void onSuccess(int statusCode, AddVehicleBean response) {
                List<AddVehicleBean.DataDTO> provinces = response.getData();
                if (provinces == null) {
                    return;
                }
                AddVehicleAdapter adapter = new AddVehicleAdapter(AddVehicleActivity.this, provinces);
                // Eight short names per row.
                recycleAddVehicle.setLayoutManager(new GridLayoutManager(AddVehicleActivity.this, 8));
                recycleAddVehicle.setAdapter(adapter);
                adapter.setOnItemClickListener(position -> {
                    // The picked short name replaces "省", which is how submit later knows a
                    // province was chosen.
                    mViewBinding.textEconomize.setText(provinces.get(position).getShortName());
                    provinceWindow.dismiss();
                });
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
            }
        });
    }

    /**
     * Bottom sheet of licence field positions. Unlike the province popup, it shows the dim layer
     * itself and hides it on dismiss.
     */
    private void showPOPLicenseTip() {
        mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_window_driving_license, null, false);
        ImageView closeTip = popView.findViewById(R.id.close_tip);
        PopupWindow window = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setAnimationStyle(R.style.SlideDialog);
        window.showAtLocation(popView, Gravity.BOTTOM, 0, 0);
        closeTip.setOnClickListener(v -> window.dismiss());
        window.setOnDismissListener(() -> mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE));
    }

    //行驶证示例
    private void showDocumentDialog() {
        // Reuses the dialog_id_card_avatar_face layout and swaps in the driving-licence sample
        // image.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_id_card_avatar_face, null, false);
        ImageView documentImg = dialogView.findViewById(R.id.document_img);
        TextView iKnow = dialogView.findViewById(R.id.i_know);
        AlertDialog alertDialog = new AlertDialog.Builder(this).setView(dialogView).create();
        alertDialog.show();
        documentImg.setImageResource(R.mipmap.upload_driver_license);
        iKnow.setOnClickListener(v -> alertDialog.dismiss());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The banner hides whatever the answer. Even after a grant, the picker opens only on
        // another tap.
        mViewBinding.permissionExplainLayout.permissionExplain.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or missing result data leaves the form unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_CAR_MODEL) {
            // Each pick replaces all three ids and the model label together, straight from the
            // extras.
            carBrandId = data.getStringExtra("carBrandId");
            carSystemId = data.getStringExtra("carSystemId");
            carModelId = data.getStringExtra("carModelId");
            mViewBinding.editCarSwitch.setText(data.getStringExtra("carBrandName") + " " + data.getStringExtra("carSystemName") + " " + data.getStringExtra("carModelName"));
        } else if (requestCode == REQUEST_LICENSE) {
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            // The picker is single-select, so the first path is the chosen image.
            String imgPath = images.get(0);
            mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
            mViewBinding.uploadLinearlayout.setVisibility(View.GONE);
            mViewBinding.reUploadDriveLicense.setVisibility(View.VISIBLE);
            // The local image is shown at once, before upload, so the preview can differ from
            // drivingLicenseUrl until OCR succeeds.
            Glide.with(this).load(imgPath).into(mViewBinding.uploadDriverLicenseImg);
            // Decoding, scaling and Base64 encoding run off the main thread, and Base64.DEFAULT
            // wraps lines every 76 characters. The encoded string then goes to UploadTask, whose
            // onPostExecute runs on the main thread.
            new Thread(() -> {
                Bitmap bitmap = ImageCompressor.compressScale(FileUtils.getBitmapFromPath(imgPath));
                new UploadTask().execute(Base64.encodeToString(FileUtils.getBytesFromBitmap(bitmap), Base64.DEFAULT));
            }).start();
        }
    }

    /**
     * 识别行驶证：车辆识别代号、发动机号、注册日期
     */
    private void getRequestOCRVinCode(String imgUrl) {
        HashMap<String, String> map = new HashMap<>();
        map.put("vehicle_license_image_url", imgUrl);
        // Sends the image address and the stored user id ("" when none); no token is passed to
        // this call.
        map.put("user_id", getSharedPreferences("UserInformation", MODE_PRIVATE).getString("id", ""));
        OkHttpUtils.get().get(this, "https://tools.morecar.example/ocr/car-license", "", map, new GsonResponseHandler<DataOCRCertifyResult>() {
            @Override
            public void onSuccess(int statusCode, DataOCRCertifyResult response) {
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                // Only a 10000 reply makes the image count: drivingLicenseUrl takes the uploaded
                // address, and the three fields are filled from recognition.
                if (response.getCode() == 10000) {
                    drivingLicenseUrl = imgUrl;
                    mViewBinding.vinLayout.setVisibility(View.VISIBLE);
                    mViewBinding.editVin.setText(response.getData().getVinCode());
                    mViewBinding.editEngineNum.setText(response.getData().getEngineNumber());
                    mViewBinding.editRegisterDate.setText(response.getData().getRegistrationDate());
                } else {
                    // On a rejection the new preview stays, but drivingLicenseUrl keeps its old
                    // value.
                    showToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(int statusCode, String errorMsg) {
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                // A transport failure also hides the overlay, then asks for an image like the
                // example.
                showToast("请按照示例上传行驶证");
            }
        });
    }

    /**
     * 上传base64图片，返回图片地址
     */
    private class UploadTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... strings) {
            // The JSON body has a single key, file, holding the whole base64 string.
            HashMap<String, Object> json = new HashMap<>();
            json.put("file", strings[0]);
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(OkHttpUtils.url("https://tools.morecar.example/oss/upload-base64-image")).openConnection();
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                // try-with-resources closes the writer, ending the request body, before the
                // response is read.
                try (OutputStreamWriter writer = new OutputStreamWriter(conn.getOutputStream())) {
                    writer.write(String.valueOf(new JSONObject(json)));
                }
                StringBuilder result = new StringBuilder();
                // Response lines are joined without separators, which keeps a JSON body intact
                // apart from its line breaks.
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        result.append(line);
                    }
                }
                conn.disconnect();
                return result.toString();
            } catch (IOException e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(String s) {
            // A null body, or a reply whose data is missing, ends the flow here with a toast.
            // Otherwise data, the uploaded image address, goes to OCR, which hides the overlay.
            DataImgObj obj = s == null ? null : new Gson().fromJson(s, DataImgObj.class);
            if (obj == null || obj.getData() == null) {
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                showToast("图片上传失败");
                return;
            }
            getRequestOCRVinCode(obj.getData());
        }
    }
}
