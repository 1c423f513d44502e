/*
 * Lets the user certify a car by uploading two document photos and then submitting their server
 * URLs. Each upload button opens the image selector with request code 1 or 2. onActivityResult
 * records that code in imgUrlType, and bitmapToBase64 previews the picture, then compresses and
 * Base64-encodes it on a worker thread. NetWorkTask posts the encoded image to the upload service
 * and stores the returned URL in licenseImgUrl or codeImgUrl. postRequestCertifyCar refuses to run
 * until both URLs are set, then posts them with the car id; a success code reveals the
 * confirmation layout, whose button notifies the garage screen over EventBus and closes.
 */
package com.Valmetor.LMTram.mine;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.data.DataImgObj;
import com.Valmetor.LMTram.databinding.ActivityCertifiedVehiclesBinding;
import com.Valmetor.LMTram.eventbus.EventRenewUIMyGarage;
import com.Valmetor.LMTram.tool.FileUtils;
import com.Valmetor.LMTram.tool.ImageCompressor;
import com.Valmetor.LMTram.tool.PermissionPhoto;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.LogUtils;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.utils.ImageSelector;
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CertifiedVehiclesActivity extends BaseActivity<ActivityCertifiedVehiclesBinding> {

    /**
     * Car id taken from the launching intent and sent as id in the certify request.
     */
    private String carId;
    private String licenseImgUrl;//行驶证照片上传服务器
    private String codeImgUrl;//车辆凭证证照片上传服务器
    /**
     * Holds "1" for the license photo or "2" for the barcode photo; it is set before an upload
     * starts and read again when the upload finishes to choose which URL field gets the result.
     */
    private String imgUrlType;//记录上传图片的类型

    @Override
    protected void initView() {
        mViewBinding.titleBar.textTitle.setText("认证车辆");
        // getExtras() is dereferenced directly, so this activity expects to be started with an
        // extras bundle; a missing id becomes an empty string.
        carId = getIntent().getExtras().getString("id", "");
    }

    @Override
    protected void initData() {
        //头部导航事件
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //确认提交
        mViewBinding.commitAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postRequestCertifyCar();
            }
        });
        //我知道了
        mViewBinding.btnKnown.setOnClickListener(new View.OnClickListener() {
            // Posts EventRenewUIMyGarage(true) before finishing, so subscribers to that event
            // learn the garage UI should be refreshed.
            @Override
            public void onClick(View v) {
                //发送EventBus，更新我的车库UI
                EventBus.getDefault().post(new EventRenewUIMyGarage(true));
                finish();
            }
        });

        //上传行驶证照片
        mViewBinding.uploadDriverLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selector only opens when PermissionPhoto reports the permissions as granted;
                // request code 1 later routes the result to the license slot.
                if (PermissionPhoto.checkPermission(CertifiedVehiclesActivity.this, mViewBinding.permissionExplainLayout.permissionExplain)) {
                    ImageSelector.builder()
                            .useCamera(true) // 设置是否使用拍照
                            .setCrop(true)  // 设置是否使用图片裁剪功能
                            .setCropRatio(1.0f) // 设置裁剪比例
                            .setSingle(true)  //设置是否单选
                            .canPreview(true) //是否可以预览图片
                            .start(CertifiedVehiclesActivity.this, 1); // 打开相册
                }

            }
        });
        //上传车辆凭证照片
        mViewBinding.uploadDriverBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same selector settings as the license upload, but request code 2 routes the
                // picked image to the barcode slot.
                if (PermissionPhoto.checkPermission(CertifiedVehiclesActivity.this, mViewBinding.permissionExplainLayout.permissionExplain)) {
                    ImageSelector.builder()
                            .useCamera(true) // 设置是否使用拍照
                            .setCrop(true)  // 设置是否使用图片裁剪功能
                            .setCropRatio(1.0f) // 设置裁剪比例
                            .setSingle(true)  //设置是否单选
                            .canPreview(true) //是否可以预览图片
                            .start(CertifiedVehiclesActivity.this, 2); // 打开相册
                }
            }
        });
        //行驶证流程示例
        mViewBinding.uploadDriverLicenseExample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDocumentDialog(1);
            }
        });
        //车辆凭证流程示例
        mViewBinding.uploadDriverBarcodeExample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDocumentDialog(2);
            }
        });

    }

    /**
     * Shows an example picture for the given type in a dialog: 1 shows the license example, 2 the
     * barcode example, and any other value leaves the layout's default image. The image is set
     * after show(), which works because both views belong to the already inflated layout.
     */
    private void showDocumentDialog(int type) {
        //        加载弹窗效果
        View normalShaDeView = LayoutInflater.from(CertifiedVehiclesActivity.this).inflate(R.layout.dialog_id_card_avatar_face, null, false);
        ImageView documentImg = normalShaDeView.findViewById(R.id.document_img);
        TextView iKnow = normalShaDeView.findViewById(R.id.i_know);
        AlertDialog.Builder alertShaDeDialogView = new AlertDialog.Builder(CertifiedVehiclesActivity.this);
        alertShaDeDialogView.setView(normalShaDeView);
        AlertDialog alert = alertShaDeDialogView.create();
        alert.show();
        //设置图片
        switch (type) {
            case 1:
                documentImg.setImageResource(R.mipmap.upload_driver_license);
                break;
            case 2:
                documentImg.setImageResource(R.mipmap.upload_driver_code);
                break;
        }


        //仅有“我知道了”的提示框，点击后关闭弹窗效果
        iKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alert.dismiss();
            }
        });

    }


    //认证车辆请求
    private void postRequestCertifyCar() {
        // Both checks run before the loading overlay appears, so a missing upload only shows a
        // toast and no request is sent. An upload that failed leaves its URL null, so that photo
        // must be picked again.
        if (licenseImgUrl == null || licenseImgUrl.isEmpty()) {
            showToast("请上传印章页");
            return;
        }
        if (codeImgUrl == null || codeImgUrl.isEmpty()) {
            showToast("请上传条码页");
            return;
        }
        //showLoading
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        //请求参数
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("id", carId);
        map.put("driving_license_seal", licenseImgUrl);
        map.put("driving_license_code", codeImgUrl);
        OkHttpUtils.get().post(this,
                getSharedPreferences("UserInformation", MODE_PRIVATE).getString("access_token", ""),
                "https://api.app.example/appapi/user-cars/certify", map,
                new JsonResponseHandler() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        super.onFailure(statusCode, error_msg);
                        //hideLoading
                        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                        try {
                            // The failure text is tried as JSON with a msg field first; if it does
                            // not parse, the raw text is shown instead.
                            JSONObject jsonObject = new JSONObject(String.valueOf(error_msg));
                            String msg = jsonObject.getString("msg");
                            showToast(msg);
                        } catch (JSONException e) {
                            showToast(String.valueOf(error_msg));
                        }
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        try {
                            JSONObject jsonObject = new JSONObject(String.valueOf(response));
                            int code = jsonObject.getInt("code");
                            // Only code 10000 reveals the success layout; other codes just hide
                            // the loading overlay and show nothing.
                            if (code == 10000) //认证成功
                                mViewBinding.certificationSuccessful.setVisibility(View.VISIBLE);
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                        //hideLoading
                        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                    }
                });

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Reads the current permission status rather than grantResults, and records the outcome as
        // a count in the requestPermissionCount preferences.
        boolean flag = PermissionPhoto.getPermissionStatus(this);
        SharedPreferences sp = getSharedPreferences("requestPermissionCount", MODE_PRIVATE);
//        授权成功次数为1
        if (flag) sp.edit().putInt("requestCount", 1).apply();
//        当权限被拒绝时
        if (!flag) {
            // Count transitions on denial: 1 becomes 2, and 0 becomes 3 only when
            // PermissionPhoto.isHuawei() is true; any other value is left as it is.
            int count_ = sp.getInt("requestCount", 0);
//            第二次权限弹窗，拒绝次数为2
            if (count_ == 1) sp.edit().putInt("requestCount", 2).apply();
//            第一次权限弹窗，且为华为手机，拒绝次数为3
            else if (count_ == 0 && PermissionPhoto.isHuawei()) sp.edit().putInt("requestCount", 3).apply();
        }

        // The permission explanation view is hidden whatever the outcome.
        mViewBinding.permissionExplainLayout.permissionExplain.setVisibility(View.GONE);
    }


 /*
 *  获取返回值，并上传给无图床平台，且打印log日志
 * */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // The selector runs in single mode, so only index 0 of the result list is used; a
                // cancelled pick returns a result code other than RESULT_OK and is ignored.
                ArrayList<String> images = data.getStringArrayListExtra("select_result");
                // imgUrlType must be set before bitmapToBase64, which reads it at once to choose
                // the preview view.
                imgUrlType = "1";
                bitmapToBase64(images.get(0));
            }
        }
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                ArrayList<String> images = data.getStringArrayListExtra("select_result");
                imgUrlType = "2";
                bitmapToBase64(images.get(0));
            }
        }

    }


    /*
     * 将bitmap转成base64编码,操作耗时需要开启线程
     * */
    private void bitmapToBase64(String imgPath) {
        //显示加载中动画
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        Glide.with(this).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);
        //展示图片在UI上
        if (imgUrlType.equals("1")) {
            // Previews the local file right away, before the upload finishes, so the picture
            // appears even if the upload later fails.
            Glide.with(this).load(imgPath).into(mViewBinding.uploadDriverLicense);
        } else {
            Glide.with(this).load(imgPath).into(mViewBinding.uploadDriverBarcode);
        }
        //新开一个线程
        new Thread(new Runnable() {
            // Decoding, scaling down and encoding run on a plain thread to keep them off the UI
            // thread; the encoded string is then handed to NetWorkTask.
            @Override
            public void run() {
                // 将图片转成base64
                Bitmap bitmap = FileUtils.getBitmapFromPath(imgPath);
                bitmap = ImageCompressor.compressScale(bitmap);//压缩
                byte[] bytes = FileUtils.getBytesFromBitmap(bitmap);
                // Base64.DEFAULT inserts line breaks into the output; the string is sent as it is
                // inside the JSON body.
                String encode = Base64.encodeToString(bytes, Base64.DEFAULT);
                new NetWorkTask().execute(encode);
            }
        }).start();


    }

    /*
     * 上传base64图片的异步任务
     * */
    private class NetWorkTask extends AsyncTask<String, Void, String> {
        /**
         * Sends {"file": base64} as a POST body and returns the response text, or null when the
         * status is not 200 or an IOException occurs.
         */
        @Override
        protected String doInBackground(String... strings) {
            // 从参数中获取需要传送的数据
            String base64 = strings[0];
            // 创建Json数据对象
            HashMap<String, Object> json = new HashMap<>();
            json.put("file", base64);
            //封装成jsonObject对象
            JSONObject jsonObject = new JSONObject(json);
            // 服务器返回的数据
            String result = null;

            //建立http请求，并上传图片，返回图片路径
            try {
                URL url = new URL(OkHttpUtils.url("https://tools.app.example/oss/upload-base64-image"));
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                // 设置请求方式为POST
                conn.setRequestMethod("POST");
                // 允许输出流
                conn.setDoOutput(true);
                // 获取请求输出流
                OutputStream outputStream = conn.getOutputStream();
                // 使用缓冲流封装输出流，方便写入数据
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream));
                // 向请求输出流写入Json数据
                writer.write(String.valueOf(jsonObject));
                // 刷新输出流
                writer.flush();
                // 关闭输出流
                writer.close();
                // 关闭输出流
                outputStream.close();
                // 获取响应码，响应码为200表示请求成功
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    // 获取响应输入流
                    InputStream inputStream = conn.getInputStream();
                    // 使用缓冲流封装输入流，方便读取数据
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                    // 读取服务器返回的数据
                    String line;
                    // result starts as null, so the first append turns it into the text "null"
                    // followed by the first line; readLine drops line breaks, so a multi-line body
                    // is joined without separators. For a body {"data":"u"} the result is
                    // "null{"data":"u"}".
                    while ((line = reader.readLine()) != null) {
                        result += line;
                    }
                    // 关闭输入流
                    reader.close();
                    // 关闭输入流
                    inputStream.close();
                }
                // 断开连接
                conn.disconnect();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // A null result means the upload threw or returned a status other than 200; both cases
            // end in the failure toast.
            if (s != null && !s.isEmpty()) {
                //去掉拼接时开头多出的"null"，再解析出imgUrl
                String imgUrl = s.substring(4, s.length());
                // The substring(4) above removes the four characters "null" left by the append
                // loop, so "null{"data":"u"}" becomes {"data":"u"}, whose data value is the stored
                // URL.
                DataImgObj jo = new Gson().fromJson(imgUrl, DataImgObj.class);
                LogUtils.d("dev  imgUrl: " + imgUrl);
                imgUrl = jo.getData();
                // imgUrlType is read here, at completion, so it decides which of the two URL
                // fields receives this upload.
                if (imgUrlType.equals("1")) licenseImgUrl = imgUrl;
                else codeImgUrl = imgUrl;

//                隐藏loading动画
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                showToast("成功");
            } else {
//                隐藏loading动画
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                showToast("上传失败");
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
