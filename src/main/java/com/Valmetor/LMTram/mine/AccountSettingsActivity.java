/*
 * Lets a user view and edit their account profile (avatar, nickname, sex and birthday) and then
 * save it to the backend. The starting values come from the "UserInformation" shared preferences.
 * A new avatar comes from one of two pickers, chosen by the isVIVO check. The TakePhoto crop flow
 * leaves a Base64 image in imgBase64 until the save button uploads it. The ImageSelector flow
 * uploads at once through NetWorkTask. In both cases the upload's returned URL goes to
 * postUserSaveInfo, which posts the form, reloads the user record into preferences and the chat
 * SDK, posts an EventBus refresh event and closes the screen.
 */
package com.Valmetor.LMTram.mine;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.conversation.DemoHelper;
import com.Valmetor.LMTram.data.DataImgObj;
import com.Valmetor.LMTram.databinding.ActivityAccountSettingsBinding;
import com.Valmetor.LMTram.eventbus.EventRenewUIMyPageFragment;
import com.Valmetor.LMTram.mine.bean.ObtainUserInformationBean;
import com.Valmetor.LMTram.mine.bean.UserInfoBean;
import com.Valmetor.LMTram.tool.FileUtils;
import com.Valmetor.LMTram.tool.ImageCompressor;
import com.Valmetor.LMTram.tool.PermissionImages;
import com.Valmetor.LMTram.tool.PermissionPhoto;
import com.Valmetor.LMTram.tool.SlideDialog;
import com.Valmetor.LMTram.tool.TimePickerCustom;
import com.Valmetor.LMTram.upload.ImageSelector;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.LogUtils;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMUserInfo;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
import org.json.JSONObject;

/**
 * Implements TakeResultListener so the TakePhoto gallery-and-crop flow reports back through
 * takeSuccess, takeFail and takeCancel. Implements InvokeListener so TakePhoto can ask this
 * activity to check permissions before it starts.
 */
public class AccountSettingsActivity extends BaseActivity<ActivityAccountSettingsBinding> implements TakePhoto.TakeResultListener, InvokeListener {
    /**
     * Rebuilt on each tap of the birthday row, so no picker state carries over from one tap to the
     * next.
     */
    private TimePickerCustom timePickerCustom;
    /**
     * Created lazily by getTakePhoto. Every access goes through that method so the proxy exists
     * before onCreate or onSaveInstanceState forwards state to it.
     */
    private TakePhoto takePhoto;
    /**
     * Holds the pending TakePhoto call only while invoke reports WAIT. onRequestPermissionsResult
     * later hands it to PermissionManager so the call can be resumed or dropped.
     */
    private InvokeParam invokeParam;
    // 图片 图片转 base64位 字符串
    private String imgBase64;
    /**
     * Raw map, reused across saves. postUserSaveInfo overwrites avatar, nickname and birth every
     * time. It writes sex only when the label is one of the three known values, so an earlier
     * value stays otherwise.
     */
    private Map map = new HashMap();

    /**
     * Request code passed to ImageSelector.start. onActivityResult matches it in the isVIVO
     * branch.
     */
    private int REQUEST_CODE_CHOOSE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets TakePhoto restore its own saved state, such as a pending crop target, after the
        // activity is recreated.
        getTakePhoto().onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Runs before super so TakePhoto writes its state into the same bundle that onCreate later
        // receives.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * The TakePhotoImpl is wrapped by TakePhotoInvocationHandler with this activity as the
     * InvokeListener. Calls on the returned proxy can therefore be routed through invoke for a
     * permission check first.
     */
    private TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto =
                    (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }


    @Override
    protected void initView() {
        // Text for the explanation panel that PermissionImages.checkPermission is given when the
        // avatar is tapped. onRequestPermissionsResult hides that panel again.
        mViewBinding.permissionExplainLayout.permissionTitle.setText("存储权限使用说明");
        mViewBinding.permissionExplainLayout.explainContent.setText("获取使用存储权限是为了用户可以上传相关资料。");
        mViewBinding.titleBar.textTitle.setText("账号设置");
        //数据填写 和 显示
        setInit();
    }

    /**
     * Fills the form from "UserInformation" preferences and wires the avatar and birthday rows. If
     * no preference has been written yet, missing strings fall back to empty text.
     */
    private void setInit() {
        SharedPreferences userInformation =
                getSharedPreferences("UserInformation", MODE_PRIVATE);
        // Only when getActivityLoginNot() returns true are the stored profile values shown.
        // Otherwise only the settings head image is set, and the sex, birthday and name views keep
        // their layout defaults.
        if (getActivityLoginNot()) {
            Glide.with(this)
                    .load(userInformation.getString("avatar", ""))
                    .circleCrop()
                    .placeholder(R.mipmap.default_user_head)
                    .error(R.mipmap.default_user_head)
                    .into(mViewBinding.imageAccountHead);
            // Stored codes map to labels as "0" to 保密, "1" to 男 and "2" to 女. postUserSaveInfo
            // uses the same mapping in reverse. Any other code leaves the sex text unchanged.
            String sex = userInformation.getString("sex", "");
            if ("0".equals(sex)) {
                mViewBinding.textAccountSex.setText("保密");
            } else if ("1".equals(sex)) {
                mViewBinding.textAccountSex.setText("男");
            } else if ("2".equals(sex)) {
                mViewBinding.textAccountSex.setText("女");
            }
            mViewBinding.textAccountBirthday.setText(userInformation.getString("birth", ""));
            // With is_shop equal to 1, the name row shows shop_name instead of nickname and its
            // arrow is hidden. modifyNickname is disabled so the edit dialog cannot open. Because
            // the row still holds shop_name, postUserSaveInfo sends that text as "nickname".
            if (userInformation.getInt("is_shop",0) == 1){
                // 是商家
                mViewBinding.userNickName.setText("商家名称");
                mViewBinding.textAccountName.setText(userInformation.getString("shop_name", ""));
                mViewBinding.arrowOne.setVisibility(View.GONE);
                // 禁用 点击事件
                mViewBinding.modifyNickname.setEnabled(false);
            }else {
                mViewBinding.textAccountName.setText(userInformation.getString("nickname", ""));
            }
        } else {
            // Logged-out path. No stored avatar is loaded, so saving from here sends whatever
            // avatar string preferences hold, which is empty when none was stored.
            mViewBinding.imageAccountHead.setImageResource(R.mipmap.ic_head_setting);
        }
        // Nothing happens until PermissionImages.checkPermission returns true. Either branch ends
        // in a different callback: ImageSelector returns through onActivityResult, and TakePhoto
        // returns through takeSuccess.
        mViewBinding.imageAccountHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PermissionImages.checkPermission(AccountSettingsActivity.this, mViewBinding.permissionExplainLayout.permissionExplain)) {
                    // Multi-select mode is requested, but the count is capped at 1.
                    // onActivityResult therefore reads only the first path of the result list.
                    if (PermissionImages.isVIVO()) {
                        // vivo 系统
                        ImageSelector.builder()
                                .useCamera(true) // Set whether use camera
                                .setSingle(false)  //设置是否单选
                                .setMaxSelectCount(1) // Set max image size
                                .canPreview(true) //是否可以预览图片
                                .start(AccountSettingsActivity.this, REQUEST_CODE_CHOOSE);
                    } else {
                        // 裁剪结果的保存位置
                        File file = new File(Environment.getExternalStorageDirectory().toString(), "/Pictures/Screenshots/" + System.currentTimeMillis() + ".jpg");
                        // The crop output lives under external storage at Pictures/Screenshots. A
                        // timestamp file name makes each pick write a new file. Creating the
                        // folder first keeps the crop from failing for lack of a directory.
                        if (!file.getParentFile().exists()) {
                            file.getParentFile().mkdirs();
                        }
                        Uri imageUri = Uri.fromFile(file);
                        //压缩配置
                        getTakePhoto().onEnableCompress(null, false);
                        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
                        getTakePhoto().setTakePhotoOptions(builder.create());
                        //打开图库，并裁剪
                        getTakePhoto().onPickFromGalleryWithCrop(imageUri, PermissionImages.getCropOptions());
                    }
                }
            }
        });
        // Only the text of textAccountBirthday changes here. The value reaches the server only
        // when the save button runs postUserSaveInfo.
        mViewBinding.textAccountBirthdayLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timePickerCustom = new TimePickerCustom(AccountSettingsActivity.this, true, false, "请选择日期", new TimePickerCustom.TimePickerCallback() {
                    @Override
                    public void setDate(int year, int month, int day, int time) {
                        // Get the current date
                        LocalDate currentDate = LocalDate.now();
                        // Compares year, then month, then day, and rejects only dates after today.
                        // For example, the current year and month with a day one past today shows
                        // the toast, while any earlier month in the current year is accepted.
                        // Accepted dates are written unpadded, so year Y, month 3, day 7 becomes
                        // "Y-3-7".
                        int currentYear = currentDate.getYear();
                        int currentMonth = currentDate.getMonthValue();
                        int currentDay = currentDate.getDayOfMonth();
                        // Check if the selected date is later than the current date
                        if (year > currentYear) {
                            showToast("请选择正确的日期");
                        } else if (year == currentYear) {
                            if (month > currentMonth) {
                                showToast("请选择正确的日期");
                            } else if (month == currentMonth) {
                                if (day > currentDay) {
                                    showToast("请选择正确的日期");
                                } else {
                                    // The selected date is on or before the current date
                                    mViewBinding.textAccountBirthday.setText(year + "-" + month + "-" + day + "");
                                }
                            } else {
                                // The selected month is before the current month
                                mViewBinding.textAccountBirthday.setText(year + "-" + month + "-" + day + "");
                            }
                        } else {
                            // The selected year is before the current year
                            mViewBinding.textAccountBirthday.setText(year + "-" + month + "-" + day + "");
                        }
                    }

                    @Override
                    public void cancelDate() {

                    }

                    @Override
                    public void onDismissListener() {

                    }
                });
                //初始化时间为当前时间
                timePickerCustom.initTime();
                // initTime runs before show so the picker opens on today's date rather than on the
                // stored birthday.
                timePickerCustom.show();
            }
        });
    }

    @Override
    protected void initData() {
        // The three labels are the same strings postUserSaveInfo matches when it turns the sex
        // text back into the codes "1", "2" and "0".
        mViewBinding.textAccountSexLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> list = new ArrayList<String>();
                list.add("男");
                list.add("女");
                list.add("保密");
                slideDialogShow(list, mViewBinding.textAccountSex);
            }
        });
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mViewBinding.modifyNickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEditNicknameDialog();
            }
        });

        // Shows the loading overlay and animation before the network work starts. Every path
        // through NetWorkTask.onPostExecute or the save callbacks hides the overlay again.
        mViewBinding.baocunText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 设置 保存正在加载
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);

                Glide.with(AccountSettingsActivity.this)
                        .load(R.drawable.loading)
                        .into(mViewBinding.loadingLayout.loading);
                // A non-empty imgBase64 means takeSuccess produced a new picture, which must be
                // uploaded first to get a URL. Otherwise the avatar URL already stored in
                // preferences is sent again unchanged.
                if (!(imgBase64 == null || imgBase64.isEmpty())) {
                    new NetWorkTask().execute(imgBase64);
                } else {
                    SharedPreferences avatar = getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
                    postUserSaveInfo(avatar.getString("avatar", ""));
                }

            }
        });
    }

    /**
     * The chosen label is written straight into the given TextView. Cancelling leaves the previous
     * label in place.
     */
    private void slideDialogShow(List<String> list, TextView SexEditText) {
        SlideDialog slideDialog = new SlideDialog(AccountSettingsActivity.this, list, false, false);
        slideDialog.setOnSelectClickListener(new SlideDialog.OnSelectListener() {
            @Override
            public void onAgree(String text) {
                SexEditText.setText(text);
            }

            @Override
            public void onCancel() {

            }

        });
        slideDialog.show();
    }


    /**
     * Builds the nickname dialog from its own layout. Touching outside it does not close it, so it
     * closes only through the cancel or confirm buttons.
     */
    private void showEditNicknameDialog() {
        View editNickname = LayoutInflater.from(this).inflate(R.layout.dialog_edit_nickname, null, false);
        TextView cancelSave = editNickname.findViewById(R.id.cancel_save);
        TextView sureSave = editNickname.findViewById(R.id.sure_save);
        EditText inputNickname = editNickname.findViewById(R.id.input_nickname);

        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setView(editNickname);
        final AlertDialog alertDialog = dialog.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();

        cancelSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        sureSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strInputNickname = inputNickname.getText().toString();
                // An empty entry shows a toast and returns early, so the dialog stays open for
                // another try.
                if (strInputNickname == null || strInputNickname.isEmpty()) {
                    showToast("请填写昵称");
                    return;
                }
                // Only the on-screen name changes here. The save button later reads this view for
                // the "nickname" field.
                mViewBinding.textAccountName.setText(strInputNickname);
                alertDialog.dismiss();
            }
        });
    }

    /**
     * RGB_565 uses 2 bytes per pixel and no alpha, half the memory of the default ARGB_8888, which
     * lowers peak memory when decoding large photos. Returns null if the file cannot be decoded.
     */
    private Bitmap getBitmapFromPath(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * PNG is lossless and ignores the quality argument, so the bytes can be larger than the source
     * JPEG. These bytes feed the Base64 string that NetWorkTask uploads.
     */
    private byte[] getBytesFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }

    // Step 2: 在 onRequestPermissionsResult 方法中调用 PermissionManager 的相关方法
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The TakePhoto result is handled first, using the invokeParam saved in invoke. The app's
        // own request counter is updated afterwards.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LogUtils.d("xyz   type: " + type);
        // Step 3: 将每次申请权限的返回结果，传给 handlePermissionsResult 方法
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
        // The counter in "requestPermissionImagesCount" records request history. It is 1 after a
        // grant, becomes 2 when a later request is refused after it was 1, and becomes 3 when the
        // first refusal happens while the isHuawei check holds.
        boolean granted = PermissionImages.getPermissionStatus(this);
        //用户允许后，设置为已申请过状态
        SharedPreferences haveRequestPermission = getSharedPreferences("requestPermissionImagesCount",
                Context.MODE_PRIVATE);
        if (granted) {
            haveRequestPermission.edit().putInt("requestCount", 1).apply();
        }
        if (!granted) {
            int requestCount = haveRequestPermission.getInt("requestCount", 0);
            if (requestCount == 1) {
                // 被拒绝了，且申请过了一次。
                haveRequestPermission.edit().putInt("requestCount", 2).apply();
            } else if (requestCount == 0 && PermissionPhoto.isHuawei()) {
                // 华为特殊处理
                haveRequestPermission.edit().putInt("requestCount", 3).apply();
            }
        }
        // The explanation panel shown during the request is hidden whatever the user chose.
        mViewBinding.permissionExplainLayout.permissionExplain.setVisibility(View.GONE);
    }

    /**
     * For isVIVO devices, results come from ImageSelector. Everything else is handed to TakePhoto,
     * which then calls takeSuccess, takeFail or takeCancel.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //判断是否是  VIVO
        if (PermissionImages.isVIVO()) {
            // On a RESULT_OK return for REQUEST_CODE_CHOOSE, this path shows the overlay and
            // starts the upload straight away. The finished upload runs postUserSaveInfo, which
            // saves the whole form, without waiting for the save button.
            if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
                List<String> pathList = data.getStringArrayListExtra("select_result");
                String path = pathList.get(0);
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
                // This scales the picked image with ImageCompressor before Base64 encoding. The
                // encoded string is a local and is passed straight to NetWorkTask, so the
                // imgBase64 field is not set by this path.
                String imgBase64 = Base64.encodeToString(FileUtils.getBytesFromBitmap(ImageCompressor.compressScale(FileUtils.getBitmapFromPath(path))), Base64.DEFAULT);
                new NetWorkTask().execute(imgBase64);
            }
        } else {
            // TakePhoto reads its own request codes here to finish the gallery pick and crop.
            getTakePhoto().onActivityResult(requestCode, resultCode, data);
        }
        // Separate from both branches above. A RESULT_OK result with requestCode 200 resolves the
        // returned URI to a file path, previews it as a circle and stores its Base64 in imgBase64
        // for the next save.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            String path = FileUtils.getRealPathFromURI(this, data.getData());
            //加载图片
            Glide.with(this)
                    .load(path)
                    .circleCrop()
                    .into(mViewBinding.imageAccountHead);
            //并将其转化压缩到 byte[] 数组,再将 byte[] 转化为 Base64 格式存储。
            imgBase64 = Base64.encodeToString(getBytesFromBitmap(getBitmapFromPath(path)), Base64.DEFAULT);
            LogUtils.d("xyz  imgBase64: " + imgBase64);
        }
    }


    /**
     * Shows the cropped file as a circular preview. Its Base64 is kept in imgBase64, and the save
     * button later sees that string and uploads it before saving the profile.
     */
    @Override
    public void takeSuccess(TResult result) {
        String path = result.getImage().getOriginalPath();
        //加载图片
        Glide.with(this)
                .load(path)
                .circleCrop()
                .into(mViewBinding.imageAccountHead);
        // Base64.DEFAULT adds a line break every 76 output characters, so the string sent to the
        // server contains newlines.
        LogUtils.d("xyz path: " + path);

        // 将图片转换为 Bitmap 对象
        Bitmap bitmap = getBitmapFromPath(path);
        // 将 Bitmap 转换为 byte [] 数组
        byte[] img = getBytesFromBitmap(bitmap);
        //将图片转换为 base64
        imgBase64 = Base64.encodeToString(img, Base64.DEFAULT);
        LogUtils.d("xyz imgBase64: " + imgBase64);
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    /**
     * PermissionManager decides whether the TakePhoto call may run now. WAIT means a system
     * request is open, so the parameter is kept until onRequestPermissionsResult.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    // 上传 base64 编码的图片，返回图片地址。
    private class NetWorkTask extends AsyncTask<String, Void, String> {
        /**
         * Runs off the main thread. It posts the image as JSON to the upload endpoint and returns
         * the response body, or null when the status is not 200 or an IOException is thrown.
         */
        @Override
        protected String doInBackground(String... strings) {
            String image64 = strings[0];
            String urlStr = "https://tools.app-backend.example/oss/upload-base64-image";
            String result = null;
            HttpURLConnection connection = null;
            OutputStream outputStream = null;
            InputStream inputStream = null;
            BufferedWriter writer = null;
            BufferedReader reader = null;
            try {
                // The address is passed through OkHttpUtils.url before it is opened, so the final
                // URL is whatever that helper returns.
                URL url = new URL(OkHttpUtils.url(urlStr));
                connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                // POST 请求发送的 JSON 数据
                Map<String, String> params = new HashMap<>();
                params.put("file", image64);
                // The request body is the JSON object {"file": "<base64>"}. JSONObject escapes the
                // newlines that Base64.DEFAULT inserted.
                JSONObject jsonObject = new JSONObject(params);

                LogUtils.d("xyz jsonObject: " + jsonObject);
                outputStream = connection.getOutputStream();
                writer = new BufferedWriter(new OutputStreamWriter(outputStream));
                writer.write(String.valueOf(jsonObject));
                writer.flush();
                writer.close();
                outputStream.close();
                // getResponseCode sends the request and waits. Any status other than 200 skips
                // reading the body, so result stays null.
                int responseCode = connection.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    inputStream = connection.getInputStream();
                    reader = new BufferedReader(new InputStreamReader(inputStream));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // result starts as null, so the first append turns it into text that
                        // starts with "null". For example, one body line "{...}" gives
                        // "null{...}", which onPostExecute trims by four characters. Lines are
                        // joined without their line breaks.
                        result += line;
                    }
                    reader.close();
                    inputStream.close();
                }
                connection.disconnect();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return result;
        }

        /**
         * Runs on the main thread, so it can touch the views and start postUserSaveInfo directly.
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (!(result == null || result.isEmpty())) {
                // 去掉拼接时开头的 "null"
                String result2 = result.substring(4, result.length());
                LogUtils.d("xyz result2: " + result2);
                Gson gson = new Gson();
                // The body is parsed into DataImgObj, and its data field is sent as the new avatar
                // URL.
                DataImgObj dataImgObj = gson.fromJson(result2, DataImgObj.class);
                String data = dataImgObj.getData();
                Log.d("AccountSettings", "onPostExecute: " + data);
                postUserSaveInfo(data);
            } else {
                // A failed or non-200 upload only hides the overlay. The form is not saved and no
                // message is shown.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sends the current form with the stored access token. Only when the save response code is
     * 10000 does it fetch the fresh user record and sync it to preferences, the chat model and
     * EMClient before finishing.
     */
    private void postUserSaveInfo(String strImgUrl) {
        // 获取本地存储的 token 用来请求数据。
        SharedPreferences akUserInformation =
                getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String accessToken = akUserInformation.getString("access_token", "");
        // Nickname and birth are stored as the CharSequence objects the views return, not as
        // String copies.
        map.put("avatar", strImgUrl);
        map.put("nickname", mViewBinding.textAccountName.getText());
        // Reverses the label mapping used in setInit: 保密 becomes "0", 女 becomes "2" and 男 becomes
        // "1".
        if ("保密".equals(mViewBinding.textAccountSex.getText())) {
            map.put("sex", "0");
        } else if ("女".equals(mViewBinding.textAccountSex.getText())) {
            map.put("sex", "2");
        } else if ("男".equals(mViewBinding.textAccountSex.getText())) {
            map.put("sex", "1");
        }
        map.put("birth", mViewBinding.textAccountBirthday.getText());
        // Sends the form to save-user-info with the token read above. The response is parsed by
        // Gson into UserInfoBean.
        OkHttpUtils
                .get()
                .post(AccountSettingsActivity.this, accessToken, "https://api.app-backend.example/appapi/user/save-user-info",
                        map, new GsonResponseHandler<UserInfoBean>() {
                            @Override
                            public void onSuccess(int statusCode, UserInfoBean response) {
                                Log.d("AccountSettingsActivity", "修改用户信息：  " + response.getMsg());
                                showToast("保存用户信息" + response.getMsg());
                                // Only a response code of 10000 starts the follow-up user-info
                                // request. Any other code shows the server message.
                                if (response.getCode() == 10000) {
                                    // 获取用户新的信息
                                    OkHttpUtils
                                            .get()
                                            .get(AccountSettingsActivity.this,
                                                    "https://api.app-backend.example/appapi/user/user-info",
                                                    akUserInformation.getString("access_token", ""), null, new GsonResponseHandler<ObtainUserInformationBean>() {
                                                        @Override
                                                        public void onSuccess(int statusCode, ObtainUserInformationBean response) {
                                                            Log.d("LoginActivity", "" + response.getMsg());
                                                            if (response.getCode() == 10000) {
                                                                // Replaces the cached profile with the server's
                                                                // copy, so setInit shows the saved values next time.
                                                                // password holds only "1" or "", recording whether
                                                                // the server returned a non-empty password. Shop
                                                                // fields come from getShopInfo.
                                                                akUserInformation.edit()
                                                                        .putString("id", response.getData().getUserInfo().getId())
                                                                        .putString("phone",
                                                                                response.getData().getUserInfo().getPhone())
                                                                        .putString("password",
                                                                                TextUtils.isEmpty((String) response.getData().getUserInfo().getPassword()) ? "" : "1")
                                                                        .putString("nickname",
                                                                                response.getData().getUserInfo().getNickname())
                                                                        .putString("sex", response.getData().getUserInfo().getSex())
                                                                        .putString("attention_num",
                                                                                response.getData().getUserInfo().getAttentionNum())
                                                                        .putString("fans_num",
                                                                                response.getData().getUserInfo().getFansNum())
                                                                        .putString("post_num",
                                                                                response.getData().getUserInfo().getPostNum())
                                                                        .putString("birth",
                                                                                (String) response.getData().getUserInfo().getBirth())
                                                                        .putString("background_image",
                                                                                response.getData().getUserInfo().getBackgroundImage())
                                                                        .putString("collect_num",
                                                                                response.getData().getUserInfo().getCollectNum())
                                                                        .putInt("is_shop", response.getData().getShopInfo().getIsShop())
                                                                        .putInt("is_certified", response.getData().getShopInfo().getIsCertified())
                                                                        .putString("shop_name", response.getData().getShopInfo().getShopName())
                                                                        .putString("avatar", response.getData().getUserInfo().getAvatar())
                                                                        .apply();
                                                                // The chat user name is the literal "mmore" followed
                                                                // by the user id, the same id form used for
                                                                // EMUserInfo below.
                                                                DemoHelper.getInstance().getModel().
                                                                        setCurrentUserName("mmore" + response.getData().getUserInfo().getId());
                                                                DemoHelper.getInstance().getModel().setCurrentUserNick(response.getData()
                                                                        .getUserInfo().getNickname());
                                                                DemoHelper.getInstance().getModel().setCurrentUserAvatar(response.getData()
                                                                        .getUserInfo().getAvatar());
                                                                // Pushes the nickname and avatar to the EMClient
                                                                // user profile. Gender is always set to 1 here,
                                                                // whatever sex was saved. The callbacks do nothing,
                                                                // so a failed update is silent.
                                                                EMUserInfo userInfo = new EMUserInfo();
                                                                userInfo.setUserId("mmore" + response.getData().getUserInfo().getId());
                                                                userInfo.setNickname(response.getData().getUserInfo().getNickname());
                                                                userInfo.setAvatarUrl(response.getData().getUserInfo().getAvatar());
                                                                userInfo.setGender(1);
                                                                EMClient.getInstance().userInfoManager().updateOwnInfo(userInfo, new EMValueCallBack<String>() {
                                                                    @Override
                                                                    public void onSuccess(String value) {

                                                                    }

                                                                    @Override
                                                                    public void onError(int error, String errorMsg) {

                                                                    }
                                                                });

                                                                // Updates only the avatar attribute. DemoHelper's
                                                                // local avatar and nickname change only if this call
                                                                // succeeds.
                                                                EMClient
                                                                        .getInstance()
                                                                        .userInfoManager()
                                                                        .updateOwnInfoByAttribute(EMUserInfo.EMUserInfoType.AVATAR_URL, response
                                                                                        .getData().getUserInfo().getAvatar()
                                                                                , new EMValueCallBack<String>() {
                                                                                    @Override
                                                                                    public void onSuccess(String value) {
                                                                                        // 保存用户信息
                                                                                        DemoHelper.getInstance().getUserProfileManager().
                                                                                                updateUserAvatar(response.getData().getUserInfo().getAvatar());
                                                                                        DemoHelper.getInstance().getUserProfileManager().
                                                                                                updateCurrentUserNickName(response.getData().getUserInfo().getNickname());
                                                                                    }

                                                                                    @Override
                                                                                    public void onError(int error, String errorMsg) {

                                                                                    }
                                                                                });

                                                                // 触发 Event
                                                                EventBus.getDefault().post(new EventRenewUIMyPageFragment(true));
                                                                // The EventBus event tells the page that receives
                                                                // EventRenewUIMyPageFragment to refresh before this
                                                                // screen closes. Closing happens only after the
                                                                // follow-up request succeeds with code 10000.
                                                                finish();
                                                            } else {
                                                                showToast(response.getMsg());
                                                            }
                                                        }

                                                        @Override
                                                        public void onFailure(int statusCode, String result) {

                                                        }
                                                    });
                                } else {
                                    showToast(response.getMsg());
                                }
                                // Runs right after the follow-up request is started, so the
                                // overlay is hidden before the refreshed data arrives.
                                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                            }

                            @Override
                            public void onFailure(int statusCode, String result) {
                                // A failed save request hides the overlay and shows a generic
                                // failure toast, leaving the form as it was.
                                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                                showToast("保存用户信息失败");
                            }
                        });
    }
}
