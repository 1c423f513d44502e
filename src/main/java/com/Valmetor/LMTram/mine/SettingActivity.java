/*
 * Runs the settings screen: it shows the image cache size and the login-password label, opens the
 * account, password, blacklist and feedback screens, logs out, cancels the account and changes the
 * profile background. To change the background, a click checks storage permission and then picks
 * an image. On VIVO devices an ImageSelector returns through onActivityResult; on other devices
 * TakePhoto picks and crops, returning through takeSuccess. Both paths compress the image,
 * Base64-encode it and run NetWorkTask to upload it. The returned URL goes to
 * postRequestUserBackgroundImg, which saves it on the server and closes the screen. TakePhoto
 * needs onCreate, onSaveInstanceState, onActivityResult and permission results forwarded to it.
 */
package com.Valmetor.LMTram.mine;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.data.DataImgObj;
import com.Valmetor.LMTram.databinding.ActivitySettingsBinding;
import com.Valmetor.LMTram.eventbus.EventRenewUIMyPageFragment;
import com.Valmetor.LMTram.tool.FileUtils;
import com.Valmetor.LMTram.tool.GlideUtils;
import com.Valmetor.LMTram.tool.ImageCompressor;
import com.Valmetor.LMTram.tool.LoginTipEvent;
import com.Valmetor.LMTram.tool.PermissionImages;
import com.Valmetor.LMTram.tool.PermissionPhoto;
import com.Valmetor.LMTram.upload.ImageSelector;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.LogUtils;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingActivity extends BaseActivity<ActivitySettingsBinding> implements TakePhoto.TakeResultListener, InvokeListener {


    /**
     * Request code passed to ImageSelector.start and matched again in onActivityResult on the VIVO
     * path.
     */
    private int REQUEST_CODE_CHOOSE = 1;
    /**
     * Set only when invoke() gets WAIT, so that handlePermissionsResult can resume the pending
     * TakePhoto call after the user answers the permission prompt.
     */
    private InvokeParam invokeParam;
    /**
     * Created lazily by getTakePhoto; use that method rather than this field directly.
     */
    private TakePhoto takePhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets TakePhoto restore its pending state from the bundle before any pick or crop is
        // started.
        getTakePhoto().onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores TakePhoto's state first so it is in the bundle that super saves.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * 获取TakePhoto实例
     */
    private TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // The proxy routes each TakePhoto call through invoke() to check permissions before
            // the real TakePhotoImpl runs it. This activity is both the context and the
            // TakeResultListener that gets takeSuccess, takeFail and takeCancel.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    protected void initView() {
        mViewBinding.permissionExplainLayout.permissionTitle.setText("存储权限使用说明");
        mViewBinding.permissionExplainLayout.explainContent.setText("获取使用存储权限是为了用户可以上传相关资料。");

        mViewBinding.titleBar.textTitle.setText("设置");

        Glide.with(this).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);

        // Long integer division by 1,048,576 drops the remainder: 5,500,000 bytes shows "5MB", and
        // anything under 1 MB shows "0MB".
        long glideCacheSize = GlideUtils.getGlideCacheSize(this) / (1024 * 1024);
        mViewBinding.textCleanCache.setText(glideCacheSize + "MB");
        // Also called from onStart and onResume, so the label updates after returning from the
        // set-password or change-password screen.
        setLoginPassword();
    }

    @Override
    protected void onStart() {
        super.onStart();
        setLoginPassword();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setLoginPassword();
    }

    /**
     * The "password" key holds only "1" once a login password is set, never the password;
     * a missing key or an empty value counts as not set.
     */
    private void setLoginPassword() {  //判断是否设置过登录密码
        SharedPreferences preferences = getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String registerPassword = preferences.getString("password", "");

        if ("".equals(registerPassword)) {  //没有设置过
            mViewBinding.textSettingsPassword.setText("设置登录密码");
        } else {
            mViewBinding.textSettingsPassword.setText("修改密码");
        }
    }

    @Override
    protected void initData() {
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mViewBinding.changePersonalBg.setOnClickListener(new View.OnClickListener() {  //更换主页背景
            @Override
            public void onClick(View view) {

                // The explanation view is handed to the permission check; if the check returns
                // false, the click does nothing more.
                boolean isCan = PermissionImages.checkPermission(SettingActivity.this, mViewBinding.permissionExplainLayout.permissionExplain);

                if (isCan) {
                    // VIVO devices use ImageSelector, with the result in onActivityResult; other
                    // devices use TakePhoto gallery-with-crop, with the result in takeSuccess.
                    if (PermissionImages.isVIVO()) {
                        // Multi-select mode capped at one image, so onActivityResult reads only
                        // index 0 of the result list.
                        ImageSelector.builder()
                                .useCamera(true)
                                .setSingle(false)  //设置是否单选
                                .setMaxSelectCount(1) // Make sure to set this to 1 if you don't want multiple selection
                                .canPreview(true) //是否可以预览图片
                                .start(SettingActivity.this, REQUEST_CODE_CHOOSE); // Start the image selection activity

                    } else {

                        // Crop output is written to a new file named by the current millisecond
                        // time under Pictures/Screenshots on external storage; missing parent
                        // folders are created first.
                        File file = new File(Environment.getExternalStorageDirectory().toString(), "/Pictures/Screenshots/" + System.currentTimeMillis() + ".jpg");
                        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                        Uri imageUri = Uri.fromFile(file);

                        // TakePhoto's own compression is turned off; takeSuccess compresses with
                        // ImageCompressor instead.
                        getTakePhoto().onEnableCompress(null, false);
                        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
                        getTakePhoto().setTakePhotoOptions(builder.create());

                        getTakePhoto().onPickFromGalleryWithCrop(imageUri, PermissionImages.getCropOptions());

                    }
                }

            }
        });

        mViewBinding.imgAccountSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SettingActivity.this, AccountSettingsActivity.class);
                startActivity(intent);
            }
        });

        mViewBinding.imgSetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //密码登录
                SharedPreferences preferences = getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                String password = preferences.getString("password", "");
                // Uses the same "password" flag rule as setLoginPassword to pick the set-password
                // or change-password screen.
                if ("".equals(password)) {  //登陆密码为空，跳到设置密码页面
                    Intent intent = new Intent(SettingActivity.this, SetPasswordLoginActivity.class);
                    startActivity(intent);
                } else {  //登陆密码不为空，跳到修改密码页面
                    Intent intent = new Intent(SettingActivity.this, ChangePasswordActivity.class);
                    startActivity(intent);
                }

            }
        });

        //清理缓存
        mViewBinding.textCleanCacheLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only Glide's memory cache is cleared, yet the label is set to "0.00MB". The
                // click already runs on the UI thread, so runOnUiThread runs the Runnable at once
                // and the overlay hides within this same handler.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);

                // 清除缓存的UI线程方法
                Glide.get(SettingActivity.this).clearMemory();
                // 隐藏加载框
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                    }
                });
                mViewBinding.textCleanCache.setText("0.00MB");

            }
        });

        //黑名单设置
        mViewBinding.imgBlacklist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SettingActivity.this, BlacklistActivity.class);
                startActivity(intent);
            }
        });

        //问题反馈
        mViewBinding.problemFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SettingActivity.this, ProblemFeedbackActivity.class);
                startActivity(intent);
            }
        });

        mViewBinding.imgAccountCancellation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAccountCancellationDialog();
            }
        });

        //退出登录
        mViewBinding.buttonLoginOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清除用户数据，变成未登录状态
                SharedPreferences preferences = getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                // commit() clears every key in UserInformation synchronously, including
                // access_token and the password flag, before the chat client logs out and the
                // event is posted.
                preferences.edit().clear().commit();
                showToast("退出登录");

                //关闭环信并退出
                EMClient.getInstance().logout(true);
                EventBus.getDefault().post(new LoginTipEvent(3));
                finish();
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {

        // The overlay stays visible until the upload chain ends. The original file is decoded,
        // scaled by ImageCompressor, turned into bytes and Base64-encoded, all on the main thread.
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);

        //压缩图片
        Bitmap originalBitmap = FileUtils.getBitmapFromPath(result.getImage().getOriginalPath());
        Bitmap bitmap = ImageCompressor.compressScale(originalBitmap);
        byte[] bytes = FileUtils.getBytesFromBitmap(bitmap);
        //byte数组转base64
        String base64Code = Base64.encodeToString(bytes, Base64.DEFAULT);
        //上传到oss
        new NetWorkTask().execute(base64Code);
    }


    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Called by the TakePhoto proxy before each method runs. On WAIT the parameters are kept
        // so the call can be replayed after the permission result.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the system result to TakePhoto's PermissionManager, which uses the stored
        // invokeParam to continue or fail the pending call.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtils.d("dev   type: " + type);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
        boolean permissionStatus = PermissionImages.getPermissionStatus(this);

        // requestCount tracks permission answers: a grant sets it to 1; a denial moves 1 to 2, or
        // moves 0 to 3 on Huawei. Other values stay as they are. For example, a grant followed
        // later by a denial ends at 2.
        SharedPreferences sharedPreferences = getSharedPreferences("requestPermissionImagesCount", MODE_PRIVATE);
        if (permissionStatus) {
            sharedPreferences.edit().putInt("requestCount", 1).apply();
        }
        if (!permissionStatus) {
            int times = sharedPreferences.getInt("requestCount", 0);
            if (times == 1) {
                sharedPreferences.edit().putInt("requestCount", 2).apply();
            } else if (times == 0) {
                if (PermissionPhoto.isHuawei()) {
                    sharedPreferences.edit().putInt("requestCount", 3).apply();
                }
            }
        }

        // The permission explanation view is hidden after any result, granted or not.
        mViewBinding.permissionExplainLayout.permissionExplain.setVisibility(View.GONE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On VIVO only a successful result for REQUEST_CODE_CHOOSE is handled and others are
        // ignored; on other devices every result goes to TakePhoto.
        if (PermissionImages.isVIVO()) {
            if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {

                // ImageSelector returns the chosen paths under "select_result"; only the first is
                // used.
                List<String> mSelect = data.getStringArrayListExtra("select_result");

                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);

                //图片转base64
                Bitmap originalBitmap = FileUtils.getBitmapFromPath(mSelect.get(0));
                Bitmap bitmap = ImageCompressor.compressScale(originalBitmap);
                byte[] bytes = FileUtils.getBytesFromBitmap(bitmap);
                //byte数组转base64
                String base64Code = Base64.encodeToString(bytes, Base64.DEFAULT);
                //上传到oss
                new NetWorkTask().execute(base64Code);


            }
        } else {
            getTakePhoto().onActivityResult(requestCode, resultCode, data);
        }

    }


    /**
     * Uploads a Base64 image in the background and returns the raw response body, or null.
     */
    private class NetWorkTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {
            String response = null;
            // Sent as the JSON body {"file": <base64>}; the line breaks that Base64.DEFAULT adds
            // are escaped by JSONObject.
            String imgData = strings[0];


            HashMap<String, String> map = new HashMap<>();
            map.put("file", imgData);
            JSONObject jsonObject = new JSONObject(map);
            // 创建URL对象并打开连接
            try {
                // The address goes through OkHttpUtils.url before the connection is opened.
                URL url = new URL(OkHttpUtils.url("https://tools.service.example/oss/upload-base64-image"));
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                // 设置请求方法为POST
                connection.setRequestMethod("POST");
                // 允许输出入流
                connection.setDoOutput(true);

                // 获取输出流并写入请求体
                OutputStream outputStream = connection.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outputStream));
                // String.valueOf calls toString on the JSONObject, writing its JSON text; no
                // Content-Type header is set.
                writer.write(String.valueOf(jsonObject));
                writer.flush();
                writer.close();
                outputStream.close();

                // 获取响应码并读取响应内容
                int responseCode = connection.getResponseCode();
                // Only a 200 response is read. Because response starts as null, concatenation
                // yields "null" followed by the lines with their newlines removed: the body
                // {"data":"u"} becomes null{"data":"u"}.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    InputStream inputStream = connection.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        response = response + line;
                    }
                    reader.close();
                    inputStream.close();
                }
                connection.disconnect();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Null when the status is not 200 or when an IOException was caught.
            return response;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (s != null && !s.isEmpty()) {
                // 响应内容以"null"开头，截掉前4个字符
                String data = s.substring(4, s.length());
                Gson gson = new Gson();
                DataImgObj dataImgObj = gson.fromJson(data, DataImgObj.class);
                String imgUrl = dataImgObj.getData();
                postRequestUserBackgroundImg(imgUrl);
            } else {
                // An empty or null response ends the flow here, with only the overlay hidden.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        }
    }


    //背景图网络请求
    private void postRequestUserBackgroundImg(String backgroundImageUrl) {
        HashMap<String, Object> map = new HashMap<>();
        // The URL is sent as background_image, with the access_token from UserInformation, or ""
        // if none is stored.
        map.put("background_image", backgroundImageUrl);

        OkHttpUtils.get().post(SettingActivity.this, getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""), "https://api.service.example/appapi/user/set-user-background-image", map, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                try {
                    // On success, the msg field is shown in a toast and an
                    // EventRenewUIMyPageFragment event asks the page to refresh before this screen
                    // finishes. A JSONException is rethrown as a RuntimeException.
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    String msg = jsonObject.getString("msg");
                    showToast("更换背景" + msg);
                    EventBus.getDefault().post(new EventRenewUIMyPageFragment(true));
                    finish();
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });
    }

    //注销账号确认弹窗
    private void showAccountCancellationDialog() {
        // The cancel button only dismisses; the confirm button dismisses, shows the overlay and
        // starts getRequestUserSignOut.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_account_cancellation, null, false);
        TextView cancel_save = dialogView.findViewById(R.id.cancel_save);
        TextView sure_save = dialogView.findViewById(R.id.sure_save);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();

        alertDialog.show();

        cancel_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        sure_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //注销账号
                alertDialog.dismiss();
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
                getRequestUserSignOut();
            }
        });

    }

    //注销账号请求
    private void getRequestUserSignOut() {
        // GET with the stored token and no parameters. The overlay is hidden on failure, and on
        // success before the body is parsed.
        OkHttpUtils.get().get(SettingActivity.this, "https://api.service.example/appapi/user/sign-out", getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""), null, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    int code = jsonObject.getInt("code");
                    // Code 10000 clears all user data, refreshes the page through EventBus and
                    // finishes; any other code shows the server's msg and keeps the user on this
                    // screen.
                    if (code == 10000) {
                        SharedPreferences preferences = getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                        preferences.edit().clear().commit();
                        EventBus.getDefault().post(new EventRenewUIMyPageFragment(true));
                        finish();
                    } else {
                        showToast(response.getString("msg"));
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }
}
