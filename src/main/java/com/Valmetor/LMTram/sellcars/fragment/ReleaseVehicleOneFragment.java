/*
 * Runs the first page of a two-page form for listing a car for sale. The page collects
 * brand/series/model, city, paint color, first registration month, transfer count, mileage, price,
 * warranty texts, use type and two driving-license photos. Every edit goes through
 * setCreateCarInfoSharedPreferences, which merges the in-memory values with what the
 * "createCarInfo" preferences already hold, writes the result back, and enables the next button
 * only when the required fields are filled. Photos are scaled, Base64-encoded and posted by
 * NetWorkTask; the returned seal-page address feeds an OCR request and then a VIN lookup. Leaving
 * through back can save a draft before the activity closes.
 */
package com.Valmetor.LMTram.sellcars.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseFragment;
import com.Valmetor.LMTram.brand.BrandActivity;
import com.Valmetor.LMTram.data.DataCarColorId;
import com.Valmetor.LMTram.data.DataImgObj;
import com.Valmetor.LMTram.data.DataOCRCertifyResult;
import com.Valmetor.LMTram.data.DataVinCodeIsUsed;
import com.Valmetor.LMTram.databinding.FragmentReleaseVehicleOneBinding;
import com.Valmetor.LMTram.sellcars.ProvinceCityActivity;
import com.Valmetor.LMTram.sellcars.event.DraftEvent;
import com.Valmetor.LMTram.sellcars.event.TwoFragmentResetSelectEvent;
import com.Valmetor.LMTram.tool.FileUtils;
import com.Valmetor.LMTram.tool.ImageCompressor;
import com.Valmetor.LMTram.tool.PermissionPhoto;
import com.Valmetor.LMTram.tool.PopWindowPhotoUtil;
import com.Valmetor.LMTram.tool.SlideDialog;
import com.Valmetor.LMTram.tool.TimePickerCustom;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.LogUtils;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Form state lives in the fields below and is mirrored to the "createCarInfo" preferences on each
 * change, so the second page and the draft request read the same values.
 */
public class ReleaseVehicleOneFragment extends BaseFragment<FragmentReleaseVehicleOneBinding> {

    /**
     * Built anew on each click of the registration-time row, so no picker state carries over
     * between opens.
     */
    private TimePickerCustom timePickerCustom;
    /**
     * Starts empty, is sent to the city picker as the current choice, and is replaced only by a
     * RESULT_OK from request code 102.
     */
    private String cityName = "";
    private String cityId = "";
    /**
     * In Java the trailing initializer applies only to useTypeId; the other eight start as null,
     * which is why every later check tests for both null and empty.
     */
    private String carBrandId,carModelId,carSystemId,carColorId,km,price,carWarranty,batteryTime,useTypeId = "";
    //创建、编辑车辆信息接口提交的五个辅助字符串
    private String currentBrandId, currentSystemId,currentModelId,currentCarCityId,currentCarColorId;
    //创建、编辑车辆信息接口提交的辅助字符串
    private String currentInitSignDate,currentCarSignDate,currentCarMileage,currentTransferNum,
            currentExpirationTime,currentBatteryExpirationTime,currentPrice;
    //file参数接口请求的辅助字符串
    private String imgUrlType, licenseImgUrl, codeImgUrl;
    //车漆颜色选项卡集合
    private List<String> carPaintColorNameList  = new ArrayList<>();
    /**
     * Parallel to carPaintColorNameList: index i in one list is the id for the name at index i in
     * the other. getRequestCarColor refills both together, in the same order.
     */
    private List<String> carPaintColorIdList = new ArrayList<>();
    //行驶证上传的code值，1:表示上传行驶证印章页；2：表示上传行驶证条码页
    private int code = 0;
    //requestCode为3时，表示用户点击上传行驶证印章页的拍摄照片；requestCode为4时，表示用户点击行驶证条码页的拍摄照片；orc返回相关行驶证参数信息
    private int requestCamera = 0;
    //行驶证印章页、条码页的提交地址
    private String currentDrivingLicenseSeal,currentDrivingLicenseCode;
    /**
     * Popup with a camera button and a gallery button; their click handlers are attached in
     * initData and read code and requestCamera at click time.
     */
    private PopWindowPhotoUtil popWindowPhotoUtil;
    /**
     * Filled from stored preferences in edit mode or from the OCR reply, then written to
     * preferences and sent with the draft.
     */
    private String vinCode;
    /**
     * A non-empty value from the activity's extras means edit mode: the form is prefilled,
     * car_sign_date is used instead of init_sign_date, and saving goes to the update endpoint.
     */
    private String carId;
    /**
     * Stays null until the delayed lookup in initView has run; the next button only swaps pages
     * when fragmentTwo is found.
     */
    private Fragment fragmentOne,fragmentTwo;


    /**
     * Reads carId first, so the hosting activity must be started with an extras bundle; then sets
     * the static texts, the loading animation, the photo popup, the delayed fragment lookup and
     * the four text watchers.
     */
    @Override
    protected void initView() {
        carId = getActivity().getIntent().getExtras().getString("carId");
        // Only edit mode prefills from preferences; in create mode the form keeps its layout
        // defaults until the user picks values.
        if (carId != null && !carId.isEmpty()) {
            initSellCarInfo();
        }

        mViewBinding.permissionExplainLayout.explainContent.setText("申请相机权限，拍照摄像用于上传图片相关资料；申请存储权限，用于读取手机存储的图片、视频等内容，上传相关资料。");
        mViewBinding.titleBar.textTitle.setText(getResources().getText(R.string.release_vehicle));

        // Loads the animated loading image into the overlay that stays hidden until an upload
        // starts.
        Glide.with(getContext()).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);
        popWindowPhotoUtil = new PopWindowPhotoUtil(getContext());
        //延迟一秒后再获取两个Fragment，等待其初始化完成
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // An interrupt during the sleep ends this background thread with an unchecked
                    // exception instead of going on to the lookup.
                    throw new RuntimeException(e);
                }
                // By the time the sleep ends the fragment may be detached, and getActivity() then
                // returns null; the lookup is skipped and fragmentTwo stays null, so the next
                // button does nothing.
                final FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // The fragment manager is queried on the main thread, and the two fields are
                // written there too, which is the thread the next button reads them on.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        fragmentOne = activity.getSupportFragmentManager().findFragmentByTag("fragmentOne");
                        fragmentTwo = activity.getSupportFragmentManager().findFragmentByTag("fragmentTwo");
                    }
                });
            }
        }).start();


        // Each keystroke stores the full text in km and re-runs save and validation, so clearing
        // the mileage disables the next button at once.
        mViewBinding.driveMile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                km = s.toString();
                setCreateCarInfoSharedPreferences();
            }
        });

        // Same pattern for the price; an empty price is one of the two checks that actively
        // disables the next button.
        mViewBinding.carPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                price = s.toString();
                setCreateCarInfoSharedPreferences();
            }
        });

        // The warranty text is stored but is not one of the fields that validation requires.
        mViewBinding.carWarranty.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                carWarranty = s.toString();
                setCreateCarInfoSharedPreferences();
            }
        });

        // The battery warranty text is stored like the car warranty and is also not needed to
        // enable the next button.
        mViewBinding.batteryTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


            @Override
            public void afterTextChanged(Editable s) {
                batteryTime = s.toString();
                setCreateCarInfoSharedPreferences();
            }
        });

    }

    /**
     * Wires every click handler on the page; the pickers for city, color, date, transfer count and
     * license photos all refuse to open until a brand/series/model is chosen.
     */
    @Override
    protected void initData() {

        // Back goes through dialogShow, which either closes at once or offers to save a draft.
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogShow();
            }
        });

        // Opens the brand picker with release_vehicle set to 1001; the result comes back under
        // request code 101 and is handled in onActivityResult.
        mViewBinding.carBrandType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), BrandActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("release_vehicle",1001);
                intent.putExtras(bundle);
                startActivityForResult(intent, 101);
            }
        });

        // The current city name and id are passed so the picker can show the existing choice; the
        // result comes back under request code 102.
        mViewBinding.carAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSelectCarBrandIdAndCarSystemId()) {
                    Intent intent = new Intent(getActivity(), ProvinceCityActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("currentCity",cityName);
                    bundle.putString("currentCityId",cityId);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 102);
                }else {
                    // While no brand is chosen the brand label still holds its prompt text, so the
                    // toast shows that prompt to the user.
                    showToast(mViewBinding.carBrandType.getText().toString());
                }
            }

        });

        mViewBinding.carPaintColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSelectCarBrandIdAndCarSystemId()) {
                    // Reads car_brand_id from preferences and falls back to the field; each save
                    // writes the chosen brand id there, and in edit mode it holds the stored id
                    // before any new pick.
                    SharedPreferences sp = getContext().getSharedPreferences("createCarInfo",getContext().MODE_PRIVATE);
                    carBrandId = sp.getString("car_brand_id",carBrandId);
                    getRequestCarColor(carBrandId);
                }else {
                    showToast(mViewBinding.carBrandType.getText().toString());
                }


            }
        });


        mViewBinding.firstRegistrationTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The callback writes "year-month" with a zero-padded month: month 3 gives "-03"
                // and month 11 gives "-11"; day and time are ignored.
                timePickerCustom = new TimePickerCustom(getContext(), false, false, "请选择上牌时间", new TimePickerCustom.TimePickerCallback() {
                    @Override
                    public void setDate(int year, int month, int day, int time) {
                        if (month < 10) {
                            mViewBinding.firstRegistrationTime.setText(year + "-0" + month);
                        }else {
                            mViewBinding.firstRegistrationTime.setText(year + "-" + month);
                        }

                        // Runs after the label is set, because the save method reads the date back
                        // from the view, not from a field.
                        setCreateCarInfoSharedPreferences();

                    }

                    @Override
                    public void cancelDate() {

                    }

                    @Override
                    public void onDismissListener() {

                    }


                });
                // The picker is built before the gate check but is only shown when a brand is
                // chosen.
                if (isSelectCarBrandIdAndCarSystemId()) {
                    timePickerCustom.initTime();
                    timePickerCustom.show();
                }else {
                    showToast(mViewBinding.carBrandType.getText().toString());
                }
            }
        });

        mViewBinding.transferNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offers transfer counts 0 to 5 as strings; the chosen string is written into the
                // transferNum label and saved from there.
                List<String> list = new ArrayList<>();
                list.add("0");
                list.add("1");
                list.add("2");
                list.add("3");
                list.add("4");
                list.add("5");
                if (isSelectCarBrandIdAndCarSystemId()) {
                    slideDialogShow(list, mViewBinding.transferNum);
                }else {
                    showToast(mViewBinding.carBrandType.getText().toString());
                }
            }
        });

        // Seal page: code 1 is the gallery request code and requestCamera 3 the camera request
        // code. Both stay set until the barcode button changes them, and onPostExecute reads them
        // to decide whether OCR runs.
        mViewBinding.uploadDriverLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSelectCarBrandIdAndCarSystemId()) {
                    code = 1;
                    requestCamera = 3;
                    mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
                    popWindowPhotoUtil.showPop();
                    popWindowPhotoUtil.onDismissListener(mViewBinding.popShowBgLayout);
                }else {
                    showToast(mViewBinding.carBrandType.getText().toString());
                }
            }
        });


        // Barcode page: code 2 and requestCamera 4, so uploads from here skip OCR in
        // onPostExecute.
        mViewBinding.uploadDriverBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSelectCarBrandIdAndCarSystemId()) {
                    code = 2;
                    requestCamera = 4;
                    mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
                    popWindowPhotoUtil.showPop();
                    popWindowPhotoUtil.onDismissListener(mViewBinding.popShowBgLayout);
                }else {
                    showToast(mViewBinding.carBrandType.getText().toString());
                }
            }
        });

        // Shows the example image for the seal page; 2 is used for the barcode page below.
        mViewBinding.uploadDriverLicenseExample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDocumentDialog(1);
            }
        });

        mViewBinding.uploadDriverBarcodeExample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDocumentDialog(2);
            }
        });

        // The four use-type rows act as one radio group: each click checks its own box, unchecks
        // the other three and sets useTypeId from "1" to "4".
        mViewBinding.useTypeOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.checkOne.setChecked(true);
                mViewBinding.checkTwo.setChecked(false);
                mViewBinding.checkThree.setChecked(false);
                mViewBinding.checkFour.setChecked(false);
                useTypeId = "1";
                setCreateCarInfoSharedPreferences();
            }
        });

        mViewBinding.useTypeTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.checkOne.setChecked(false);
                mViewBinding.checkTwo.setChecked(true);
                mViewBinding.checkThree.setChecked(false);
                mViewBinding.checkFour.setChecked(false);
                useTypeId = "2";
                setCreateCarInfoSharedPreferences();

            }
        });

        mViewBinding.useTypeThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.checkOne.setChecked(false);
                mViewBinding.checkTwo.setChecked(false);
                mViewBinding.checkThree.setChecked(true);
                mViewBinding.checkFour.setChecked(false);
                useTypeId = "3";
                setCreateCarInfoSharedPreferences();

            }
        });

        mViewBinding.useTypeFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.checkOne.setChecked(false);
                mViewBinding.checkTwo.setChecked(false);
                mViewBinding.checkThree.setChecked(false);
                mViewBinding.checkFour.setChecked(true);
                useTypeId = "4";
                setCreateCarInfoSharedPreferences();
            }
        });


        // The capture intent has no output Uri, so the camera returns a small bitmap in the "data"
        // extra, which the requestCamera branches of onActivityResult read.
        popWindowPhotoUtil.getSelectPhoto().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindowPhotoUtil.dismissPop();
                // If PermissionPhoto reports missing permissions nothing is launched; it is passed
                // the explanation view so it can show the reason text.
                if (PermissionPhoto.checkPermission(getActivity(), mViewBinding.permissionExplainLayout.permissionExplain)) {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(intent, requestCamera);
                }
            }
        });

        // Launches the gallery with code (1 or 2) as the request code, so the result lands in the
        // Uri branches of onActivityResult.
        popWindowPhotoUtil.getSelectPic().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindowPhotoUtil.dismissPop();
                if (PermissionPhoto.checkPermission(getActivity(), mViewBinding.permissionExplainLayout.permissionExplain)) {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(intent, code);
                }
            }
        });

    }



    /**
     * Tracks permission outcomes in the "requestPermissionCount" preferences: granted stores 1; a
     * denial after a stored 1 stores 2; a first denial stores 3 only when the PermissionPhoto
     * device check passes. Other cases leave the count as it was.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean isPermissionStatus = PermissionPhoto.getPermissionStatus(getActivity());
        SharedPreferences preferences = getActivity().getSharedPreferences("requestPermissionCount", Context.MODE_PRIVATE);
        if (isPermissionStatus) {
            preferences.edit().putInt("requestCount", 1).apply();
        }

        if (!isPermissionStatus) {
            int requestCount = preferences.getInt("requestCount", 0);
            if (requestCount == 1) {
                preferences.edit().putInt("requestCount", 2).apply();
            }else if (requestCount == 0) {
                if (PermissionPhoto.isHuawei()) {
                    preferences.edit().putInt("requestCount", 3).apply();
                }
            }
        }
        // The explanation banner is hidden whatever the outcome, once the system permission prompt
        // has returned.
        mViewBinding.permissionExplainLayout.permissionExplain.setVisibility(View.GONE);
    }

    /**
     * Dispatches on the request code: 101 brand, 102 city, 1 and 2 gallery photos, 3 and 4 camera
     * photos. data is only read when the result is RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                String carModelName = data.getStringExtra("carModelName");
                carModelId = data.getStringExtra("carModelId");
                String carSystemName = data.getStringExtra("carSystemName");
                carSystemId = data.getStringExtra("carSystemId");
                String carBrandName = data.getStringExtra("carBrandName");
                carBrandId = data.getStringExtra("carBrandId");
                // Joining the three names with spaces makes the label differ from the prompt text,
                // which is what isSelectCarBrandIdAndCarSystemId tests.
                mViewBinding.carBrandType.setText(carBrandName + " " + carSystemName + " "+ carModelName);
                // The save runs while the old color label is still shown, so the stored
                // car_color_id keeps the previous id until a new color is picked. Validation still
                // fails afterwards, because the color label is reset to the prompt.
                setCreateCarInfoSharedPreferences();

                //每次重新选择车型后，需要将车辆颜色选项置空
                mViewBinding.carPaintColor.setText("请选择车漆颜色");
                // With both ids cleared, later saves fall back to whatever car_color_id
                // preferences hold until a color is picked again.
                carColorId = "";
                currentCarColorId = "";
                //重新选择车辆信息后，下一步按钮置灰且不可用
                mViewBinding.nextAction.setBackground(getContext().getDrawable(R.drawable.next_bg));
                // Disabled explicitly because the save above may have just enabled it using the
                // old color.
                mViewBinding.nextAction.setEnabled(false);

                //EventBus发送消息，将第二页的选项全部置空
                EventBus.getDefault().post(new TwoFragmentResetSelectEvent(true));

            }
        }else if (requestCode == 102) {

            // Updates both the name and the id, which the save method prefers over the stored
            // city_id when it is non-empty.
            if (resultCode == Activity.RESULT_OK) {
                cityName = data.getStringExtra("cityName");
                cityId = data.getStringExtra("cityId");
                mViewBinding.carAddress.setText(cityName);
                setCreateCarInfoSharedPreferences();
            }

        }else if (requestCode == 1) {
            // 印章页
            if (resultCode == Activity.RESULT_OK) {
                // imgUrlType tells onPostExecute which field gets the returned address: "1" is
                // licenseImgUrl, anything else codeImgUrl.
                imgUrlType = "1";
                //获得图片的uri
                Uri uri = data.getData();
                // The seal-page image view is not updated here; it is loaded from the uploaded
                // address only after OCR succeeds.
                bitmapToBase64(uri);
            }
        }else if (requestCode == 2) {
            //条码页
            if (resultCode == Activity.RESULT_OK) {
                imgUrlType = "2";
                //获得图片的uri
                Uri uri = data.getData();
                // 加载进ImageView
                mViewBinding.uploadDriverBarcode.setImageURI(uri);
                bitmapToBase64(uri);
            }

        }else if (requestCode == 3) {
            // 印章页，相机拍摄
            if (resultCode == Activity.RESULT_OK) {
                imgUrlType = "1";
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
                // The camera result carries only the thumbnail bitmap; the overlay is shown here
                // because the Bitmap overload of bitmapToBase64 does not show it itself.
                Bitmap bitmap = (Bitmap)data.getExtras().get("data");
                bitmapToBase64(bitmap);
            }

        }else if (requestCode == 4) {
            //条码页，相机拍摄
            if (resultCode == Activity.RESULT_OK) {
                imgUrlType = "2";
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
                Bitmap bitmap = (Bitmap)data.getExtras().get("data");
                // The barcode thumbnail is shown right away, while the seal page waits for OCR.
                mViewBinding.uploadDriverBarcode.setImageBitmap(bitmap);
                bitmapToBase64(bitmap);
            }

        }

    }

    //通过content的方式将图片变成Base64数据
    public void bitmapToBase64(Uri uri) {
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        String realPathFromURI = FileUtils.getRealPathFromURI(getContext(), uri);
        Bitmap bitmap = FileUtils.getBitmapFromPath(realPathFromURI);
        Bitmap compressScale = ImageCompressor.compressScale(bitmap);
        byte[] bytesFromBitmap = FileUtils.getBytesFromBitmap(compressScale);
        // Base64.DEFAULT wraps the output with line breaks; the server receives that text as the
        // "file" value.
        String imgBase64 = Base64.encodeToString(bytesFromBitmap, Base64.DEFAULT);
        LogUtils.d("wjh  imgBase64: " + imgBase64);
        //开启网络线程，提交图片数据进行上传操作
        NetWorkTask netWorkTask = new NetWorkTask();
        netWorkTask.execute(imgBase64);//参数开始会显示在该类doInBackground方法中
    }

    //通过相机拍照的方式将图片变成Base64数据
    public void bitmapToBase64(Bitmap bitmap) {
        Bitmap compressScale = ImageCompressor.compressScale(bitmap);
        byte[] bytesFromBitmap = FileUtils.getBytesFromBitmap(compressScale);
        String strBase64 = Base64.encodeToString(bytesFromBitmap,Base64.DEFAULT);
        //开启网络线程，提交图片数据进行上传操作
        NetWorkTask netWorkTask = new NetWorkTask();
        netWorkTask.execute(strBase64);
    }

    //文件参数上传至服务器，并且获得Url
    private class NetWorkTask extends AsyncTask<String,Void,String> {

        @Override
        protected String doInBackground(String... strings) {
            String param = strings[0];
            HttpURLConnection urlConnection = null;
            //初始为null，拼接后结果以"null"开头，在onPostExecute中截去前4位
            String results = null;
            HashMap<String, String> map = new HashMap<>();
            map.put("file",param);
            // The body is a JSON object with a single "file" key holding the Base64 text.
            JSONObject jsonParam = new JSONObject(map);
            try {
                URL url = new URL(OkHttpUtils.url("https://tools.vendor.example/oss/upload-base64-image"));
                urlConnection = (HttpURLConnection)url.openConnection();
                urlConnection.setRequestMethod("POST");//设置请求提交方法为 post
                // Without setDoOutput(true), getOutputStream on the next line would refuse to open
                // a request body.
                urlConnection.setDoOutput(true);//指示应用程序要将数据写入 URL 连接，其值默认为 false
                OutputStream os = urlConnection.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os));
                // The JSON object's text form is written, and the stream is flushed and closed
                // before the response code is read, so the request is fully sent first.
                writer.write(String.valueOf(jsonParam));
                writer.flush();
                writer.close();
                os.close();
                // Any code other than 200 skips reading and leaves results null, which
                // onPostExecute treats as a failed upload.
                int responseCode = urlConnection.getResponseCode();
                if (responseCode == 200) { //连接成功
                    InputStream is = urlConnection.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                    String line;
                    while ((line = reader.readLine()) != null) { // 循环从流中读取
                        // readLine drops line breaks, so a body over several lines arrives joined
                        // into one string after the "null" prefix.
                        results += line;
                    }
                    reader.close();
                    is.close();
                }
                urlConnection.disconnect();//销毁连接
            }catch (IOException e) {
                e.printStackTrace();
            }

            return results;
        }

        @Override
        protected void onPostExecute(String result) { //此方法的参数获得的是doInBackground的返回值，执行结果在UI线程运行
            super.onPostExecute(result);
            if (result != null && !result.isEmpty()) {
                // For a result of 20 characters this keeps characters 4 to 19, which is the
                // 16-character JSON body.
                String substring = result.substring(4, result.length());
                Gson gson = new Gson();
                // The data field of the parsed reply is the stored image address; a body that is
                // not valid JSON makes fromJson throw on the UI thread.
                DataImgObj dataImgObj = gson.fromJson(substring, DataImgObj.class);
                String data = dataImgObj.getData();
                if (imgUrlType.equals("1")) {
                    licenseImgUrl = data;
                }else {
                    codeImgUrl = data;
                }

                // The seal button sets both 1 and 3, and the barcode button sets 2 and 4. So seal
                // uploads go on to OCR, while barcode uploads stop here with a toast and a save.
                if (code == 1 || requestCamera == 3) {
                    getRequestOCRVinCode(data);
                }else {
                    showToast("成功");
                    // On the OCR path the overlay stays up and is hidden by the OCR or VIN
                    // callbacks instead.
                    mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);

                    setCreateCarInfoSharedPreferences();
                }
            }else {
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                showToast("上传失败");
            }

        }
    }

    /**
     * Fetches the color options for a brand, rebuilds both parallel lists and opens the picker. On
     * failure nothing is shown and the old lists stay as they were.
     */
    private void getRequestCarColor(String carBrandId) {
        HashMap<String, String> stringString = new HashMap<>();
        stringString.put("car_brand_id", carBrandId);
        OkHttpUtils.get().get(getContext(), "https://api.vendor.example/common/get-car-color", "", stringString, new GsonResponseHandler<DataCarColorId>(){
            @Override
            public void onFailure(int error_code, String error_msg) {

            }

            @Override
            public void onSuccess(int code, DataCarColorId dataCarColorId) {
                List<DataCarColorId.DataDTO> dataCarColor = dataCarColorId.getData();
                carPaintColorNameList.clear();
                carPaintColorIdList.clear();
                for (DataCarColorId.DataDTO dataCar : dataCarColor) {
                    carPaintColorNameList.add(dataCar.getName());
                    carPaintColorIdList.add(dataCar.getId());
                }
                // The picker shows names only; the save method later maps the chosen name back to
                // its id through the lists.
                slideDialogShow(carPaintColorNameList, mViewBinding.carPaintColor);
            }
        });
    }

    /**
     * When the brand label still shows its prompt text, nothing worth saving was entered, so the
     * activity closes without asking.
     */
    public void dialogShow() {
        if (mViewBinding.carBrandType.getText().equals("请选择品牌、车系和车型")) {
            getActivity().finish();
        }else {
            // Dims the page behind the dialog; the dismiss listener below clears the dim on every
            // way the dialog closes.
            mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_is_save, null, false);
            TextView cancelSave = inflate.findViewById(R.id.cancel_save);
            TextView sureSave = inflate.findViewById(R.id.sure_save);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setView(inflate);
            AlertDialog show = builder.create();
            show.show();

            // Discards: closes the activity without a request, though preferences keep whatever
            // earlier saves wrote.
            cancelSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    show.dismiss();
                    getActivity().finish();
                }
            });

            // Saves a draft ("1" is sent as is_draft) to the update endpoint in edit mode or the
            // create endpoint otherwise. The activity finishes right after the request is queued,
            // and the reply only posts a DraftEvent.
            sureSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (carId != null && !carId.isEmpty()) {
                        // The body is built from the current* fields, which hold the values from
                        // the last run of setCreateCarInfoSharedPreferences.
                        postRequestCreateSellCarInfo("https://api.vendor.example/appapi/apply-cars/update-car", "1");
                    }else {
                        postRequestCreateSellCarInfo("https://api.vendor.example/appapi/apply-cars/create", "1");
                    }
                    show.dismiss();
                    getActivity().finish();
                }
            });

            // Clears the dim for every close: either button, a back press or a tap outside.
            show.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
                }
            });

        }
    }


    /**
     * Generic single-choice picker: the chosen string goes into the given label, then the save
     * runs; for the color label that also maps the name to its id.
     */
    private void slideDialogShow(List<String> stringList, TextView slideTextView) {
        SlideDialog dialog = new SlideDialog(getContext(), stringList, false, false);
        dialog.setOnSelectClickListener(new SlideDialog.OnSelectListener() {
            @Override
            public void onAgree(String data) {
                slideTextView.setText(data);
                setCreateCarInfoSharedPreferences();
            }

            @Override
            public void onCancel() {

            }
        });

        dialog.show();
    }


    /**
     * Shows an example image: 1 for the seal page, 2 for the barcode page. Any other value leaves
     * the layout's default image.
     */
    private void showDocumentDialog(int step) {
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_id_card_avatar_face, null, false);
        ImageView documentImg = dialogView.findViewById(R.id.document_img);
        TextView knowIt = dialogView.findViewById(R.id.i_know);
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setView(dialogView);
        AlertDialog show = dialog.create();
        show.show();
        switch (step) {
            case 1 :
                documentImg.setImageResource(R.mipmap.upload_driver_license);
                break;
            case 2 :
                documentImg.setImageResource(R.mipmap.upload_driver_code);
                break;
        }

        knowIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show.dismiss();
            }
        });
    }


    /**
     * Any label text other than the exact prompt counts as chosen, including text restored from
     * preferences in edit mode.
     */
    private boolean isSelectCarBrandIdAndCarSystemId() {
        String carType = mViewBinding.carBrandType.getText().toString();
        return !carType.equals("请选择品牌、车系和车型");
    }

    /**
     * Edit-mode prefill from preferences. Calling setText on the EditTexts fires their watchers,
     * which set carWarranty and batteryTime and save again. The final save then recomputes the
     * next button.
     */
    private void initSellCarInfo() {
        SharedPreferences databaseSellCarInfo = getContext().getSharedPreferences("createCarInfo", Context.MODE_PRIVATE);
        String carBrandName = databaseSellCarInfo.getString("car_brand_name", "");
        String carSystemName = databaseSellCarInfo.getString("car_system_name", "");
        String carModelName = databaseSellCarInfo.getString("car_model_name", "");
        // The model name alone decides whether the stored brand label is shown; brand and series
        // names are joined even if empty.
        if (carModelName != null && !carModelName.isEmpty()) {
            mViewBinding.carBrandType.setText(carBrandName + " " + carSystemName+ " " + carModelName);
        }else {
            mViewBinding.carBrandType.setText("请选择品牌、车系和车型");
        }

        // Within this file the only caller has already checked carId, so the edit-mode key
        // car_sign_date is the one read here.
        if (carId != null&& !carId.isEmpty()) {
            String carSignDate = databaseSellCarInfo.getString("car_sign_date", "请选择首次上牌时间");
            mViewBinding.firstRegistrationTime.setText(carSignDate);
        }else {
            String initSignDate = databaseSellCarInfo.getString("init_sign_date", "请选择首次上牌时间");
            mViewBinding.firstRegistrationTime.setText(initSignDate);
        }

        String carCity = databaseSellCarInfo.getString("city", "");
        if (carCity != null && !carCity.isEmpty()) {
            mViewBinding.carAddress.setText(carCity);
        }else {
            mViewBinding.carAddress.setText("请选择车辆所在地");
        }


        // A missing key returns the prompt, and a stored empty string is also mapped back to the
        // prompt, so validation treats both as not chosen.
        String carColor = databaseSellCarInfo.getString("car_color", "请选择车漆颜色");
        if (carColor != null && !carColor.isEmpty()) {
            mViewBinding.carPaintColor.setText(carColor);
        }else {
            mViewBinding.carPaintColor.setText("请选择车漆颜色");
        }

        String transferNum = databaseSellCarInfo.getString("transfer_num", "请选择过户次数");
        mViewBinding.transferNum.setText(transferNum);

        // km is set before setText, so validation already sees the stored mileage even if the
        // watcher does not fire for an empty value.
        km = databaseSellCarInfo.getString("car_mileage", "");
        if (km != null && !km.isEmpty()) {
            mViewBinding.driveMile.setText(km);
        }else {
            mViewBinding.driveMile.setHint("请输入行驶公里数");
        }

        String expirationTime = databaseSellCarInfo.getString("expiration_time", "");
        if (expirationTime != null && !expirationTime.isEmpty()) {
            mViewBinding.carWarranty.setText(expirationTime);
        }else {
            mViewBinding.carWarranty.setHint("例：4年/8万公里");
        }


        String batteryExpirationTime = databaseSellCarInfo.getString("battery_expiration_time", "");
        if (batteryExpirationTime != null && !batteryExpirationTime.isEmpty()) {
            mViewBinding.batteryTime.setText(batteryExpirationTime);
        }else {
            mViewBinding.batteryTime.setHint("例：4年/8万公里");
        }

        price = databaseSellCarInfo.getString("price", "");
        if (price != null && !price.isEmpty()) {
            mViewBinding.carPrice.setText(price);
        }else {
            mViewBinding.carPrice.setHint("请输入出售价格");
        }

        // The stored use type is a display label mapped to ids "1" to "4"; any other value,
        // including empty, clears all four boxes and the id.
        String useTypeString = databaseSellCarInfo.getString("use_type", "");
        if (useTypeString.equals("营运车辆")) {
            mViewBinding.checkOne.setChecked(true);
            useTypeId = "1";
        }else if (useTypeString.equals("非营运车辆")) {
            mViewBinding.checkTwo.setChecked(true);
            useTypeId = "2";
        }else if (useTypeString.equals("租赁车辆")) {
            mViewBinding.checkThree.setChecked(true);
            useTypeId = "3";
        }else if (useTypeString.equals("其他")) {
            mViewBinding.checkFour.setChecked(true);
            useTypeId = "4";
        }else {
            mViewBinding.checkOne.setChecked(false);
            mViewBinding.checkTwo.setChecked(false);
            mViewBinding.checkThree.setChecked(false);
            mViewBinding.checkFour.setChecked(false);
            useTypeId = "";
        }


        vinCode = databaseSellCarInfo.getString("vin_code", "");


        // Stored addresses are shown with the upload prompt image as placeholder and error image;
        // empty ones leave the layout's image.
        licenseImgUrl = databaseSellCarInfo.getString("driving_license_seal", "");
        if (licenseImgUrl != null && !licenseImgUrl.isEmpty()) {
            Glide.with(getContext()).load(licenseImgUrl).placeholder(R.mipmap.upload_driver_seal).error(R.mipmap.upload_driver_seal).into(mViewBinding.uploadDriverLicense);
        }

        codeImgUrl = databaseSellCarInfo.getString("driving_license_code", "");
        if (codeImgUrl != null && !codeImgUrl.isEmpty()) {
            Glide.with(getContext()).load(codeImgUrl).placeholder(R.mipmap.upload_driver_barcode).error(R.mipmap.upload_driver_barcode).into(mViewBinding.uploadDriverBarcode);
        }

        // Runs once more after all fields are restored, so the next button reflects the prefilled
        // state even when no watcher fired.
        setCreateCarInfoSharedPreferences();

    }


    /**
     * Merges and validates. For each field a non-empty in-memory value wins, or else the stored
     * value is kept. Example: clearing the mileage sets km to "", so currentCarMileage keeps the
     * stored mileage, but the empty km still disables the next button.
     */
    private void setCreateCarInfoSharedPreferences() {
        SharedPreferences databaseSellCarInfo = getContext().getSharedPreferences("createCarInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = databaseSellCarInfo.edit();
        String carColor = mViewBinding.carPaintColor.getText().toString();
        if (carColor != null && !carColor.isEmpty()) {
            // Maps the color label to its id by index: with names [A, B] and ids [x, y], label B
            // gives y. No match leaves carColorId as it was.
            for (int i = 0; i < carPaintColorNameList.size(); i++) {
                if (carColor.equals(carPaintColorNameList.get(i))) {
                    carColorId = carPaintColorIdList.get(i);
                }
            }
        }

        String firstRegistrationTime = mViewBinding.firstRegistrationTime.getText().toString();

        String transferNum = mViewBinding.transferNum.getText().toString();


        //提交的品牌ID和车系ID赋值
        currentBrandId = databaseSellCarInfo.getString("car_brand_id","");
        currentSystemId = databaseSellCarInfo.getString("car_system_id","");

        currentModelId = databaseSellCarInfo.getString("car_model_id","");

        //提交的车辆所在城市ID赋值
        currentCarCityId = databaseSellCarInfo.getString("city_id","");
        //提交的车辆漆面颜色赋值
        currentCarColorId = databaseSellCarInfo.getString("car_color_id","");
        //提交的首次上牌时间赋值
        currentInitSignDate = databaseSellCarInfo.getString("init_sign_date","");
        currentCarSignDate = databaseSellCarInfo.getString("car_sign_date","");
        //提交的车辆行驶公里数赋值
        currentCarMileage = databaseSellCarInfo.getString("car_mileage","");
        //提交的过户次数赋值
        currentTransferNum = databaseSellCarInfo.getString("transfer_num","");
        //提交的质保赋值
        currentExpirationTime = databaseSellCarInfo.getString("expiration_time","");
        //提交的电池质保赋值
        currentBatteryExpirationTime = databaseSellCarInfo.getString("battery_expiration_time","");
        //提交的车辆出售价格赋值
        currentPrice = databaseSellCarInfo.getString("price","");
        //提交的行驶证印章页地址行驶证条码页地址赋值
        currentDrivingLicenseSeal = databaseSellCarInfo.getString("driving_license_seal","");
        currentDrivingLicenseCode = databaseSellCarInfo.getString("driving_license_code","");

        // Brand, series and model ids only come from the fields after a pick in this session has
        // set carModelId; otherwise the stored ids stay.
        if (carModelId != null && !carModelId.isEmpty()) {
            currentBrandId = carBrandId;
            currentSystemId = carSystemId;
            currentModelId = carModelId;
        }
        if (cityId != null && !cityId.isEmpty()) {
            currentCarCityId = cityId;
        }

        if (carColorId != null && !carColorId.isEmpty()) {
            currentCarColorId = carColorId;
        }

        // Any non-empty label is copied, including the prompt text shown before a date is picked;
        // the prompt check further down is what keeps validation from passing.
        if (firstRegistrationTime != null && !firstRegistrationTime.isEmpty()) {
            // Edit mode writes car_sign_date and create mode writes init_sign_date, matching the
            // key that initSellCarInfo and the draft request read.
            if (carId != null && !carId.isEmpty()) {
                currentCarSignDate = firstRegistrationTime;
            }else {
                currentInitSignDate = firstRegistrationTime;
            }

        }

        if (km != null && !km.isEmpty()) {
            currentCarMileage = km;
        }

        if (transferNum != null && !transferNum.isEmpty()) {
            currentTransferNum = transferNum;
        }

        if (carWarranty != null && !carWarranty.isEmpty()) {
            currentExpirationTime = carWarranty;
        }

        if (batteryTime != null && !batteryTime.isEmpty()) {
            currentBatteryExpirationTime = batteryTime;
        }

        if (price != null && !price.isEmpty()) {
            currentPrice = price;
        }

        if (licenseImgUrl != null && !licenseImgUrl.isEmpty()) {
            currentDrivingLicenseSeal = licenseImgUrl;
        }

        if (codeImgUrl != null && !codeImgUrl.isEmpty()) {
            currentDrivingLicenseCode = codeImgUrl;
        }



        // One apply writes every key, and the in-memory preferences change at once while the disk
        // write happens later. local_province is always cleared, and use_type_id and vin_code are
        // written as they are, even when empty.
        editor.putString("car_brand_id", currentBrandId).putString("car_system_id",currentSystemId).putString("car_model_id",currentModelId)
                .putString("car_mileage",currentCarMileage).putString("init_sign_date",currentInitSignDate).putString("car_sign_date", currentCarSignDate)
                .putString("local_province","").putString("city_id",currentCarCityId).putString("car_color_id",currentCarColorId)
                .putString("transfer_num",currentTransferNum).putString("expiration_time",currentExpirationTime).putString("battery_expiration_time", currentBatteryExpirationTime)
                .putString("price",currentPrice).putString("use_type_id", useTypeId)
                .putString("driving_license_seal",currentDrivingLicenseSeal).putString("driving_license_code", currentDrivingLicenseCode)
                .putString("vin_code", vinCode).apply();

        // Each debug line logs true when that field is still missing, in the same order as the
        // checks below.
        LogUtils.d("wjh  1: 请选择品牌: " + mViewBinding.carBrandType.getText().equals("请选择品牌、车系和车型"));
        LogUtils.d("wjh  2: 请选择车辆所在地: " + mViewBinding.carAddress.getText().equals("请选择车辆所在地"));
        LogUtils.d("wjh  3: 请选择车漆颜色: " + mViewBinding.carPaintColor.getText().equals("请选择车漆颜色"));
        LogUtils.d("wjh  4: 请选择首次上牌时间: " + mViewBinding.firstRegistrationTime.getText().equals("请选择首次上牌时间"));
        LogUtils.d("wjh  5: 请选择过户次数: " + mViewBinding.transferNum.getText().equals("请选择过户次数"));
        LogUtils.d("wjh  6: 行驶公里数： " + (km == null || km.isEmpty()));
        LogUtils.d("wjh  7: 车辆价格：  " + (price == null || price.isEmpty()));
        LogUtils.d("wjh  7: 车辆使用性质：  " + (useTypeId == null || useTypeId.isEmpty()));
        LogUtils.d("wjh  8: 行驶证印章页： " + (licenseImgUrl == null || licenseImgUrl.isEmpty()));
        LogUtils.d("wjh  9: 行驶证条码页 " + (codeImgUrl == null || codeImgUrl.isEmpty()));
        // Checks run in order and stop at the first failure. Only the mileage and price failures
        // actively disable the button; the other failures return and leave its previous state.
        if (mViewBinding.carBrandType.getText().equals("请选择品牌、车系和车型")) {
            return;
        }
        if (mViewBinding.carAddress.getText().equals("请选择车辆所在地")) {
            return;
        }
        if (mViewBinding.carPaintColor.getText().equals("请选择车漆颜色")) {
            return;
        }
        if (mViewBinding.firstRegistrationTime.getText().equals("请选择首次上牌时间")) {
            return;
        }
        if (mViewBinding.transferNum.getText().equals("请选择过户次数")) {
            return;
        }
        if (km == null || km.isEmpty()) {
            mViewBinding.nextAction.setBackground(getContext().getDrawable(R.drawable.next_bg));
            mViewBinding.nextAction.setEnabled(false);
            return;
        }
        if (price == null || price.isEmpty()) {
            mViewBinding.nextAction.setBackground(getContext().getDrawable(R.drawable.next_bg));
            mViewBinding.nextAction.setEnabled(false);
            return;
        }
        if (useTypeId == null || useTypeId.isEmpty()) {
            return;
        }
        if (licenseImgUrl == null || licenseImgUrl.isEmpty()) {
            return;
        }
        if (codeImgUrl == null || codeImgUrl.isEmpty()) {
            return;
        }

        // Reached only when every check passed; the listener is attached again on every such pass,
        // and the new one replaces the old.
        mViewBinding.nextAction.setBackground(getContext().getDrawable(R.drawable.car_model_sure_bg));
        mViewBinding.nextAction.setEnabled(true);
        mViewBinding.nextAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Swaps the pages inside the activity; before the delayed lookup has set
                // fragmentTwo, the click does nothing.
                if (fragmentTwo != null) {
                    getActivity().getSupportFragmentManager().beginTransaction().show(fragmentTwo).hide(fragmentOne).commit();
                }

            }
        });

    }


    /**
     * Builds the draft body from the current* fields filled by the last save, plus second-page
     * keys read straight from preferences. Saving is only offered after a brand label is set,
     * which always ran the save first.
     */
    private void postRequestCreateSellCarInfo(String url, String makeSure) {//makeSure等于1时表示保存
        SharedPreferences databaseSellCarInfo = getContext().getSharedPreferences("createCarInfo", Context.MODE_PRIVATE);
        HashMap<String, Object> objectHashMap = new HashMap<>();
        // The record id is sent only when preferences hold one, which lets the server tell an
        // existing record from a new one.
        String id = databaseSellCarInfo.getString("id", "");
        if (id != null && !id.isEmpty()) {
            objectHashMap.put("id", id);
        }
        objectHashMap.put("car_brand_id", currentBrandId);
        objectHashMap.put("car_system_id", currentSystemId);
        objectHashMap.put("car_model_id",currentModelId);
        objectHashMap.put("car_mileage", currentCarMileage);
        // Edit mode sends car_sign_date and create mode sends init_sign_date, never both.
        if (carId != null&& !carId.isEmpty()) {
            objectHashMap.put("car_sign_date", currentCarSignDate);
        }else {
            objectHashMap.put("init_sign_date", currentInitSignDate);
        }

        objectHashMap.put("local_province", null);
        objectHashMap.put("city_id", currentCarCityId);
        objectHashMap.put("car_color_id", currentCarColorId);
        objectHashMap.put("transfer_num", currentTransferNum);
        objectHashMap.put("expiration_time", currentExpirationTime);
        objectHashMap.put("battery_expiration_time", currentBatteryExpirationTime);
        String car_hub_id = databaseSellCarInfo.getString("car_hub_id", "");
        objectHashMap.put("car_hub_id",car_hub_id);
        // A missing key, an empty value or the key-count prompt text all become "0".
        String card_keys_num = databaseSellCarInfo.getString("card_keys_num", "0");
        if (card_keys_num == null || card_keys_num.isEmpty() || card_keys_num.equals("请选择钥匙数量")) {
            card_keys_num = "0";
        }
        objectHashMap.put("card_keys_num", card_keys_num);
        String remote_keys = databaseSellCarInfo.getString("remote_keys_num", "");
        objectHashMap.put("remote_keys_num", remote_keys);
        String car_auto_driving_id = databaseSellCarInfo.getString("car_auto_driving_id", "");
        objectHashMap.put("car_auto_driving_id", car_auto_driving_id);
        String car_battery_id = databaseSellCarInfo.getString("car_battery_id", "");
        objectHashMap.put("car_battery_id", car_battery_id);
        String car_chip_id = databaseSellCarInfo.getString("car_chip_id", "");
        objectHashMap.put("car_chip_id", car_chip_id);
        String car_skylight_id = databaseSellCarInfo.getString("car_skylight_id", "");
        objectHashMap.put("car_skylight_id", car_skylight_id);
        String interior_color_id = databaseSellCarInfo.getString("interior_color_id", "");
        objectHashMap.put("interior_color_id", interior_color_id);
        String interior_type_id = databaseSellCarInfo.getString("interior_type_id", "");
        objectHashMap.put("interior_type_id", interior_type_id);
        String car_individual_selection_id = databaseSellCarInfo.getString("car_individual_selection_id", "");
        objectHashMap.put("car_individual_selection_id", car_individual_selection_id);
        String car_owner_remark = databaseSellCarInfo.getString("car_owner_remark", "");
        objectHashMap.put("car_owner_remark", car_owner_remark);

        // The stored image set is joined with commas: {a, b, c} becomes "a,b,c". The order follows
        // the Set's iteration, which need not match the order the images were added.
        Set<String> imgData = databaseSellCarInfo.getStringSet("imgData", null);
        List<String> imgDataList = new ArrayList<>();
        if (imgData != null && imgData.size() > 0) {
            imgDataList.addAll(imgData);
        }
        if (imgDataList.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < imgDataList.size(); i++) {
                if (i == imgDataList.size() - 1) {
                    stringBuilder.append(imgDataList.get(i));
                }else {
                    stringBuilder.append(imgDataList.get(i) + ",");
                }
            }
            // No separator follows the last entry, so one image gives just that address and an
            // empty set gives "".
            objectHashMap.put("imgData",stringBuilder);
        }else {
            objectHashMap.put("imgData", "");
        }

        // Labels are joined the same way; the loop bound uses the set's size, which equals the
        // list's size after addAll.
        Set<String> labels = databaseSellCarInfo.getStringSet("labels", null);
        List<String> labelList = new ArrayList<>();
        if (labels != null && labels.size() > 0) {
            labelList.addAll(labels);
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < labels.size(); i++) {
                if (i == labelList.size() -1) {
                    stringBuilder.append(labelList.get(i));
                }else {
                    stringBuilder.append(labelList.get(i) + ",");
                }
            }
            objectHashMap.put("labels",stringBuilder);
        }else {
            objectHashMap.put("labels","");
        }



        objectHashMap.put("price", currentPrice);
        objectHashMap.put("use_type", useTypeId);
        objectHashMap.put("driving_license_seal", currentDrivingLicenseSeal);
        objectHashMap.put("driving_license_code", currentDrivingLicenseCode);
        // "1" marks the record as a draft, as sent from dialogShow.
        objectHashMap.put("is_draft", makeSure);
        objectHashMap.put("vin_code", vinCode);

        // The access token comes from the "UserInformation" preferences; an empty string is sent
        // if none is stored.
        String token = getActivity().getSharedPreferences("UserInformation",Context.MODE_PRIVATE).getString("access_token","");
        OkHttpUtils.get().post(getContext(), token, url, objectHashMap, new JsonResponseHandler(){
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
            }

            @Override
            public void onSuccess(int code, JSONObject response) {
                super.onSuccess(code, response);
                // Only draft saves post DraftEvent(1); a failure falls back to the handler's
                // default behaviour with no UI change here.
                if (makeSure.equals("1")) {
                    EventBus.getDefault().post(new DraftEvent(1));
                }
            }
        });
    }


    /**
     * Sends the uploaded seal-page address and the stored user id to OCR. A code of 10000 loads
     * the image into the seal view, keeps the VIN and checks it. Any other code goes to this
     * handler's own onFailure, which hides the overlay and asks for a photo like the example.
     */
    private void getRequestOCRVinCode(String imgUrl) {
        HashMap<String, String> stringString = new HashMap<>();
        stringString.put("vehicle_license_image_url", imgUrl);
        String id = getContext().getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("id", "");
        stringString.put("user_id",id);
        OkHttpUtils.get().get(getContext(), "https://tools.vendor.example/ocr/car-license", "", stringString, new GsonResponseHandler<DataOCRCertifyResult>() {
            @Override
            public void onFailure(int error_code, String error_msg) {
                LogUtils.d("onFailure  error_msg: " +  error_msg);
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                showToast("请按照示例上传行驶证");
            }

            @Override
            public void onSuccess(int code, DataOCRCertifyResult dataOCRCertifyResult) {
                LogUtils.d("onSuccess  response: " +  dataOCRCertifyResult.getCode());

                // licenseImgUrl was already set in onPostExecute, so an OCR rejection does not
                // clear the stored seal address.
                if (dataOCRCertifyResult.getCode() == 10000) {
                    Glide.with(getContext()).load(imgUrl).placeholder(R.mipmap.ic_bu_car)
                            .error(R.mipmap.ic_bu_car).into(mViewBinding.uploadDriverLicense);
                    // The VIN is kept in the field before the lookup, so the next save writes it
                    // even if the lookup fails.
                    vinCode = dataOCRCertifyResult.getData().getVinCode();
                    getRequestCarUsed(vinCode);
                }else {
                    onFailure(dataOCRCertifyResult.getCode(), dataOCRCertifyResult.getMsg());
                }

            }
        });
    }


    /**
     * Looks up the VIN with the user's token. Only a code of 10000 shows the server's message and
     * saves; every outcome hides the loading overlay.
     */
    private void getRequestCarUsed(String vinCode) {
        HashMap<String, String> stringString = new HashMap<>();
        stringString.put("vin_code",vinCode);
        String token = getActivity().getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", "");
        OkHttpUtils.get().get(getContext(), "https://api.vendor.example/appapi/apply-cars/query-car-vin-code", token, stringString, new GsonResponseHandler<DataVinCodeIsUsed>() {
            @Override
            public void onFailure(int error_code, String error_msg) {
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);

            }

            @Override
            public void onSuccess(int code, DataVinCodeIsUsed dataVinCodeIsUsed) {
                if (dataVinCodeIsUsed.getCode() == 10000) {
                    showToast(dataVinCodeIsUsed.getMsg());
                    // Saving here writes the new vinCode and the seal address, and rechecks
                    // whether the next button can be enabled.
                    setCreateCarInfoSharedPreferences();
                }
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);

            }
        });
    }

}
