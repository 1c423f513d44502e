/*
 * Runs the shop certification screen: it asks the server for the user's certification status, then
 * shows the approved, pending or rejected panel, or the blank form. For a rejected application it
 * fetches the earlier submission, fills the form and keeps those values in the current* fields,
 * while text watchers keep shopName, detailAddress, contacts, contactsPhone and shopTips in step
 * with the text boxes. A three-level region picker chains getRequestProvince and
 * adapterClickDealWith from province to city to county, recording the chosen ids. Each picked
 * photo is scaled down, Base64-encoded and uploaded by NetWorkTask, whose returned image address
 * lands in the field chosen by uploadImgType. On submit the form is checked, session values
 * replace loaded ones, and the merged set is posted.
 */
package com.Valmetor.LMTram.sellcars;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.data.DataImgObj;
import com.Valmetor.LMTram.data.DataProvinceList;
import com.Valmetor.LMTram.data.DataQueryIsShop;
import com.Valmetor.LMTram.data.DataStoreCertifyFailed;
import com.Valmetor.LMTram.databinding.ActivityStoreCertifyBinding;
import com.Valmetor.LMTram.sellcars.adapter.StoreCertifyAdapter;
import com.Valmetor.LMTram.tool.FileUtils;
import com.Valmetor.LMTram.tool.ImageCompressor;
import com.Valmetor.LMTram.tool.KeyboardUtils;
import com.Valmetor.LMTram.tool.PermissionImages;
import com.Valmetor.LMTram.tool.PermissionPhoto;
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
import java.util.Map;

import org.json.JSONObject;

/**
 * mViewBinding, used for every view here, and showToast come from BaseActivity; the screen keeps
 * two parallel sets of values, session ones and loaded current* ones, that meet only in
 * postRequestStoreCertify.
 */
public class StoreCertifyActivity extends BaseActivity<ActivityStoreCertifyBinding> {

    /**
     * Holds the adapter for whichever region list was fetched last; getRequestProvince replaces it
     * on every successful call, and adapterClickDealWith attaches the tap listener to that newest
     * instance.
     */
    private StoreCertifyAdapter storeCertifyAdapter;
    /**
     * Created with the activity on the main thread, so the runnable posted by closeSelectAddress
     * runs on the UI thread and may change view visibility.
     */
    private Handler handler = new Handler();
    /**
     * Slot of the most recent photo pick, 1 to 4, equal to the request code of that pick: 1
     * business license, 2 storefront, 3 ID portrait side, 4 ID emblem side.
     * NetWorkTask.onPostExecute reads it to decide which upload field receives the returned
     * address.
     */
    private int uploadImgType;
    /**
     * The three region lists are swapped for the server's data on each fetch of their level; they
     * are only handed to a new adapter and not read anywhere else here.
     */
    private List<DataProvinceList.DataDTO> provinceList = new ArrayList<>();
    private List<DataProvinceList.DataDTO> cityList = new ArrayList<>();
    private List<DataProvinceList.DataDTO> countyList = new ArrayList<>();
    /**
     * These five text fields are written by the watchers in initView, also when
     * getRequestAuthDetail fills the boxes with setText, so after a rejected application loads
     * they already hold the loaded text.
     */
    private String shopName;// 门店名称
    /**
     * Set only when the user taps an entry in the region picker; until then they stay null and
     * submission falls back to the loaded current ids.
     */
    private String provinceId;// 省ID
    private String cityId;// 市ID
    private String countyId;// 县ID
    private String detailAddress;// 详细地址
    /**
     * Image addresses returned by the upload service for this session's picks; each stays null
     * until an upload for its slot gets a reply that parses.
     */
    private String yyzzImgUrl;// 营业执照
    private String mtzImgUrl;// 门头照
    private String sfz1ImgUrl;// 身份证头像面
    private String sfz2ImgUrl;// 身份证国徽面
    private String shopTips;// 门店介绍
    private String contacts;// 联系人
    private String contactsPhone;// 联系电话
    /**
     * The current* fields start as the rejected application's values from getRequestAuthDetail, or
     * null for a first application, and are overwritten by any non-empty session value just before
     * posting, so they are exactly what gets sent.
     */
    private String currentShopName;// 门店名称
    private String currentProvinceId;// 省ID
    private String currentCityId;// 市ID
    private String currentDistrictId;// 县ID
    private String currentDetailAddress;// 详细地址
    private String currentLicenseImgUrl;// 营业执照
    private String currentDoorPhotoUrl;// 门头照
    private String currentSFZBack;// 身份证头像面
    private String currentSFZFront;// 身份证国徽面
    private String currentShopTip;// 门店介绍
    private String currentContacts;// 联系人
    private String currentContactsPhone;// 联系电话
    private String currentProvinceName;
    private String currentCityName;
    private String currentDistrictName;
    /**
     * Id of the loaded earlier application; it is added to the post body only when non-empty, so a
     * first application carries no id.
     */
    private String currentId;

    @Override
    protected void initView() {
        mViewBinding.titleBar.textTitle.setText("商家认证");
        // Preset text of the pending panel, which is shown both when the status query reports code
        // 30111 and after a successful submission.
        mViewBinding.commitLayout.commitSuccessTip.setText("账号正在认证中，请耐心等待");
        // 存储权限使用说明
        mViewBinding.permissionExplainLayout.permissionTitle.setText("存储权限使用说明");
        // The explanation view itself is passed to PermissionImages.checkPermission by each upload
        // row and hidden again in onRequestPermissionsResult.
        mViewBinding.permissionExplainLayout.explainContent.setText("获取使用存储权限是为了用户可以上传相关资料。");
        // 查询商家认证状态
        getRequestQueryIsShop();
        // 门店名称文字输入监听
        TextWatcher storeNameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps the field equal to the box after every change; clearing the box leaves an
                // empty string, which submission rejects like null.
                shopName = editable.toString();
            }
        };
        mViewBinding.storeName.addTextChangedListener(storeNameWatcher);
        // 详细地址文字输入
        TextWatcher detailAddressWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable editable) {
                detailAddress = editable.toString();
            }
        };
        mViewBinding.detailAddress.addTextChangedListener(detailAddressWatcher);
        // 联系人
        TextWatcher contactNameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable editable) {
                contacts = editable.toString();
            }
        };
        mViewBinding.contactName.addTextChangedListener(contactNameWatcher);
        // 联系电话输入
        TextWatcher contactPhoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable editable) {
                contactsPhone = editable.toString();
            }
        };
        mViewBinding.contactPhone.addTextChangedListener(contactPhoneWatcher);
        // 门店介绍
        TextWatcher storeIntroductionWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable editable) {
                shopTips = editable.toString();
                // The counter is rebuilt from the text length on each change, e.g. 37 characters
                // show as "37/150"; it only displays the count and does not cut the text.
                mViewBinding.contentNum.setText(editable.toString().length() + "/" + "150");
            }
        };
        mViewBinding.storeIntroduction.addTextChangedListener(storeIntroductionWatcher);
        // 监听键盘显示
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
            }
        });
    }

    @Override
    protected void initData() {
        // 返回按钮
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // 认证成功后完成功能
        mViewBinding.certifiedSuccess.known.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // 提交商家认证信息
        mViewBinding.commitAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation and the post both happen in postRequestStoreCertify; nothing is sent
                // unless every required check passes.
                postRequestStoreCertify();
            }
        });
        // 认证中点击完成
        mViewBinding.commitLayout.known.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // 上传营业执照
        mViewBinding.businessLicenseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 1 must match the first branch of onActivityResult, which also sets
                // uploadImgType to 1; the gallery picker opens only when checkPermission returns
                // true.
                if (PermissionImages.checkPermission(StoreCertifyActivity.this, mViewBinding.permissionExplainLayout.permissionExplain)) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_PICK);
                    startActivityForResult(intent, 1);
                }
            }
        });
        // 营业执照示例
        mViewBinding.businessLicenseExample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number selects the sample picture in showDocumentDialog and lines up with
                // the request code of the matching upload row.
                showDocumentDialog(1);
            }
        });
        // 门头照片
        mViewBinding.doorstepPhotoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PermissionImages.checkPermission(StoreCertifyActivity.this, mViewBinding.permissionExplainLayout.permissionExplain)) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_PICK);
                    // Request code 2 routes the picked image to the storefront preview and slot 2
                    // in onActivityResult.
                    startActivityForResult(intent, 2);
                }
            }
        });
        // 门头照示例
        mViewBinding.doorstepPhotoExample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDocumentDialog(2);
            }
        });
        // 身份证头像面
        mViewBinding.idCardAvatarFaceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PermissionImages.checkPermission(StoreCertifyActivity.this, mViewBinding.permissionExplainLayout.permissionExplain)) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_PICK);
                    // Request code 3 routes the picked image to the ID portrait-side preview and
                    // slot 3.
                    startActivityForResult(intent, 3);
                }
            }
        });
        // 头像面示例
        mViewBinding.idCardAvatarFaceExample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDocumentDialog(3);
            }
        });
        // 身份证国徽面
        mViewBinding.idCardNationalEmblemFaceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PermissionImages.checkPermission(StoreCertifyActivity.this, mViewBinding.permissionExplainLayout.permissionExplain)) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_PICK);
                    // Request code 4 routes the picked image to the ID emblem-side preview and
                    // slot 4.
                    startActivityForResult(intent, 4);
                }
            }
        });
        // 国徽面示例
        mViewBinding.idCardNationalEmblemFaceExample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDocumentDialog(4);
            }
        });
        // 显示所在地区弹窗
        mViewBinding.showProvinceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dimmed background and the picker are made visible first, then the picker
                // slides from an offset equal to its own height up to offset 0.
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
                mViewBinding.selectAddressLayout.addressRoot.setVisibility(View.VISIBLE);
                animation((float) mViewBinding.selectAddressLayout.addressRoot.getHeight(), 0f);
            }
        });
        // 点击X按钮关闭所选地区
        mViewBinding.selectAddressLayout.closeAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeSelectAddress();
            }
        });
        // 重新编辑
        mViewBinding.certifiedLayout.againEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 显示申请注册页面
                mViewBinding.scrollLayout.setVisibility(View.VISIBLE);
                // Brings the form back over the rejected panel; its boxes and previews already
                // carry what getRequestAuthDetail loaded, so the user edits rather than retypes.
                mViewBinding.titleBar.textTitle.setVisibility(View.VISIBLE);
                mViewBinding.certifiedLayout.certifyRoot.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 关闭所选地区
     */
    private void closeSelectAddress() {
        // Slides the picker down by its own height, then hides it and the background after 500 ms,
        // the same length as the animation in animation(), so the views vanish once the slide
        // ends.
        animation(0f, (float) mViewBinding.selectAddressLayout.addressRoot.getHeight());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
                mViewBinding.selectAddressLayout.addressRoot.setVisibility(View.GONE);
            }
        }, 500);
    }


    /**
     * 证件示例弹窗式
     *
     * @param type 证件类型 1-4
     */
    private void showDocumentDialog(int type) {
        // 创建一个View用于自定义AlertDialog的布局
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_id_card_avatar_face, null, false);
        ImageView documentImg = dialogView.findViewById(R.id.document_img);
        TextView knowBtn = dialogView.findViewById(R.id.i_know);
        // 创建AlertDialog Builder, 并设置自定义视图
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        // 显示AlertDialog
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // A type outside 1 to 4 leaves the image as the layout defines it; setting the picture
        // after show() works because the views already belong to the shown dialog.
        switch (type) {
            case 1:
                documentImg.setImageResource(R.mipmap.business_license);
                break;
            case 2:
                documentImg.setImageResource(R.mipmap.doorstep_photo);
                break;
            case 3:
                documentImg.setImageResource(R.mipmap.id_card_avatar_face);
                break;
            case 4:
                documentImg.setImageResource(R.mipmap.id_card_national_emblem_face);
                break;
        }
        knowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // Every way of closing the dialog, button or otherwise, hides the shared dimmed background
        // that the region picker also uses.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });
    }

    /**
     * @param start 开始时的坐标
     * @param end   结束时的坐标
     */
    private void animation(Float start, Float end) {
        // Animates translationY, an offset from the laid-out position, so start equal to the
        // height and end 0 slides the view up into place; the 500 ms duration is matched by the
        // delay in closeSelectAddress.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mViewBinding.selectAddressLayout.addressRoot, "translationY", start, end);
        objectAnimator.setDuration(500);
        objectAnimator.start();

    }

    /**
     * 权限
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The outcome is read from PermissionImages rather than from grantResults, and a counter
        // under the key requestCount in its own preferences file is updated from it.
        boolean permissionStatus = PermissionImages.getPermissionStatus(this);
        // SP 文件读写模式
        SharedPreferences preferences = getSharedPreferences("requestPermissionImagesCount", Context.MODE_PRIVATE);
        // Counter rules: a grant sets 1; a denial moves 1 to 2, and moves 0 to 3 only when the
        // PermissionPhoto device check returns true; any other value is left unchanged.
        if (permissionStatus) {
            // 权限已授权
            preferences.edit().putInt("requestCount", 1).apply();
        }
        // 权限没有授权时更新请求次数记录
        if (!permissionStatus) {
            int requestCount = preferences.getInt("requestCount", 0);
            if (requestCount == 1) {
                preferences.edit().putInt("requestCount", 2).apply();
            } else if (requestCount == 0) {
                if (PermissionPhoto.isHuawei()) {
                    preferences.edit().putInt("requestCount", 3).apply();
                }
            }
        }
        // The explanation view is hidden whatever the outcome.
        mViewBinding.permissionExplainLayout.permissionExplain.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The four branches run the same pipeline and differ only in slot number and preview view:
        // show the picked Uri, resolve it to a file path, decode, scale down, encode, upload. A
        // cancelled pick, with a result other than RESULT_OK, changes nothing.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // Set before the upload starts so onPostExecute can route the returned address;
                // the task reads this field only when it finishes, and any pick made in between
                // rewrites it.
                uploadImgType = 1;
                Uri uri = data.getData();
                mViewBinding.businessLicense.setImageURI(uri);
                mViewBinding.businessLicense.setVisibility(View.VISIBLE);
                // 获取文件真实路径
                String realPathFromURI = FileUtils.getRealPathFromURI(this, uri);
                // 根据文件路径获取 bitmap
                Bitmap bitmapFromPath = FileUtils.getBitmapFromPath(realPathFromURI);
                // Scaling down first keeps the upload small; Base64.DEFAULT wraps its output with
                // line breaks, which the JSON body then carries in escaped form.
                Bitmap compressScale = ImageCompressor.compressScale(bitmapFromPath);
                byte[] bitmapSourceBytes = FileUtils.getBytesFromBitmap(compressScale);
                String base64 = Base64.encodeToString(bitmapSourceBytes, Base64.DEFAULT);
                NetWorkTask netWorkTask = new NetWorkTask();
                // A fresh task per pick, because an AsyncTask instance can be executed only once;
                // the upload runs on a background thread and onPostExecute runs back on the UI
                // thread.
                netWorkTask.execute(base64);
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                uploadImgType = 2;
                Uri uri = data.getData();
                mViewBinding.doorstepPhoto.setImageURI(uri);
                mViewBinding.doorstepPhoto.setVisibility(View.VISIBLE);
                String realPathFromURI = FileUtils.getRealPathFromURI(this, uri);
                Bitmap bitmapFromPath = FileUtils.getBitmapFromPath(realPathFromURI);
                Bitmap compressScale = ImageCompressor.compressScale(bitmapFromPath);
                byte[] bitmapSourceBytes = FileUtils.getBytesFromBitmap(compressScale);
                String base64 = Base64.encodeToString(bitmapSourceBytes, Base64.DEFAULT);
                NetWorkTask netWorkTask = new NetWorkTask();
                netWorkTask.execute(base64);
            }
        } else if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                uploadImgType = 3;
                Uri uri = data.getData();
                mViewBinding.idCardAvatarFace.setImageURI(uri);
                mViewBinding.idCardAvatarFace.setVisibility(View.VISIBLE);
                String realPathFromURI = FileUtils.getRealPathFromURI(this, uri);
                Bitmap bitmapFromPath = FileUtils.getBitmapFromPath(realPathFromURI);
                Bitmap compressScale = ImageCompressor.compressScale(bitmapFromPath);
                byte[] bitmapSourceBytes = FileUtils.getBytesFromBitmap(compressScale);
                String base64 = Base64.encodeToString(bitmapSourceBytes, Base64.DEFAULT);
                NetWorkTask netWorkTask = new NetWorkTask();
                netWorkTask.execute(base64);
            }
        } else if (requestCode == 4) {
            if (resultCode == RESULT_OK) {
                uploadImgType = 4;
                Uri uri = data.getData();
                mViewBinding.idCardNationalEmblemFace.setImageURI(uri);
                mViewBinding.idCardNationalEmblemFace.setVisibility(View.VISIBLE);
                String realPathFromURI = FileUtils.getRealPathFromURI(this, uri);
                Bitmap bitmapFromPath = FileUtils.getBitmapFromPath(realPathFromURI);
                Bitmap compressScale = ImageCompressor.compressScale(bitmapFromPath);
                byte[] bitmapSourceBytes = FileUtils.getBytesFromBitmap(compressScale);
                String base64 = Base64.encodeToString(bitmapSourceBytes, Base64.DEFAULT);
                NetWorkTask netWorkTask = new NetWorkTask();
                netWorkTask.execute(base64);
            }
        }
    }

    /**
     * 请求商家认证结果
     */
    private void getRequestQueryIsShop() {
        String url = "https://api.app.example/appapi/shop/query-is-shop";
        SharedPreferences userInformation = getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        // The saved access token, or an empty string when none is stored, goes with the request;
        // every request method here repeats this lookup.
        String accessToken = userInformation.getString("access_token", "");
        OkHttpUtils.get().get(this, url, accessToken, null, new GsonResponseHandler<DataQueryIsShop>() {
            @Override
            public void onSuccess(int statusCode, DataQueryIsShop response) {
                // Only the rejected case needs a second request; the approved and pending cases
                // just swap the form for a panel and hide the title text so the panel stands
                // alone.
                Integer code = response.getCode();
                if (code == 10000) {// 认证成功
                    mViewBinding.scrollLayout.setVisibility(View.GONE);
                    mViewBinding.titleBar.textTitle.setVisibility(View.GONE);
                    mViewBinding.certifiedSuccess.certifyRoot.setVisibility(View.VISIBLE);
                } else if (code == 30111) {// 认证中
                    mViewBinding.scrollLayout.setVisibility(View.GONE);
                    mViewBinding.titleBar.textTitle.setVisibility(View.GONE);
                    mViewBinding.commitLayout.commitRoot.setVisibility(View.VISIBLE);
                } else if (code == 30112) {// 认证失败
                    getRequestAuthDetail();
                } else {// 还没有提交申请
                    mViewBinding.scrollLayout.setVisibility(View.VISIBLE);
                }
                // The province list is fetched after every successful status reply, whichever
                // panel shows, so the picker is ready if the form is opened; deep "0" with an
                // empty parent id asks for the top level.
                getRequestProvince("0", "", 1);
            }

            // A failed query leaves every panel as the layout defines it.
            @Override
            public void onFailure(int statusCode, String response) {

            }
        });
    }

    /**
     * 查询商家认证数据
     */
    private void getRequestAuthDetail() {
        String url = "https://api.app.example/appapi/shop/get-auth-detail";
        SharedPreferences userInformation = getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String accessToken = userInformation.getString("access_token", "");
        OkHttpUtils.get().get(this, url, accessToken, null, new GsonResponseHandler<DataStoreCertifyFailed>() {
            @Override
            public void onSuccess(int statusCode, DataStoreCertifyFailed response) {
                Integer code = response.getCode();
                // Only code 10000 fills anything: the rejected panel appears with the reason, the
                // loaded values go into the current* fields, and the form views are filled from
                // them. Filling the watched boxes runs their watchers, so shopName, detailAddress,
                // contacts, contactsPhone and shopTips take the loaded text as well.
                if (code == 10000) {
                    mViewBinding.scrollLayout.setVisibility(View.GONE);
                    mViewBinding.titleBar.textTitle.setVisibility(View.GONE);
                    mViewBinding.certifiedLayout.certifyRoot.setVisibility(View.VISIBLE);
                    // 失败原因
                    mViewBinding.certifiedLayout.commitSuccessTip.setText(response.getData().getNotPassReason());
                    // 门店名称
                    currentShopName = response.getData().getShopName();
                    // 省
                    currentProvinceName = response.getData().getProvinceName();
                    // 市
                    currentCityName = response.getData().getCityName();
                    // 县
                    currentDistrictName = response.getData().getDistrictName();
                    // 省Id
                    currentProvinceId = response.getData().getProvince();
                    // 市Id
                    currentCityId = response.getData().getCity();
                    // 县Id
                    currentDistrictId = response.getData().getDistrict();
                    // 详细地址
                    currentDetailAddress = response.getData().getAddress();
                    // 联系人
                    currentContacts = response.getData().getContacts();
                    // 联系人电话
                    currentContactsPhone = response.getData().getContactsPhone();
                    // 营业执照
                    currentLicenseImgUrl = response.getData().getLicenseImg();
                    // 门头照
                    currentDoorPhotoUrl = response.getData().getDoorPhoto();
                    // 身份证头像面
                    currentSFZBack = response.getData().getSfzBack();
                    // 身份证国徽面
                    currentSFZFront = response.getData().getSfzFront();
                    // 商家介绍
                    currentShopTip = response.getData().getShopTips();
                    // Id
                    currentId = response.getData().getId();
                    // 门店名称
                    mViewBinding.storeName.setText(currentShopName);
                    // 所在地区
                    mViewBinding.showProvince.setText(currentProvinceName + " " + currentCityName + " " + currentDistrictName);
                    // 详细地址
                    mViewBinding.detailAddress.setText(currentDetailAddress);
                    // 联系人
                    mViewBinding.contactName.setText(currentContacts);
                    // 联系电话
                    mViewBinding.contactPhone.setText(currentContactsPhone);
                    // 营业执照
                    Glide.with(StoreCertifyActivity.this).load(currentLicenseImgUrl).into(mViewBinding.businessLicense);
                    // Glide loads each stored image address into its preview; this does not touch
                    // the session upload fields, so submission keeps the loaded address unless the
                    // user uploads a replacement.
                    mViewBinding.businessLicense.setVisibility(View.VISIBLE);
                    // 门头照
                    Glide.with(StoreCertifyActivity.this).load(currentDoorPhotoUrl).into(mViewBinding.doorstepPhoto);
                    mViewBinding.doorstepPhoto.setVisibility(View.VISIBLE);
                    // 身份证头像面
                    Glide.with(StoreCertifyActivity.this).load(currentSFZBack).into(mViewBinding.idCardAvatarFace);
                    mViewBinding.idCardAvatarFace.setVisibility(View.VISIBLE);
                    // 身份证国徽面
                    Glide.with(StoreCertifyActivity.this).load(currentSFZFront).into(mViewBinding.idCardNationalEmblemFace);
                    mViewBinding.idCardNationalEmblemFace.setVisibility(View.VISIBLE);
                    // 商家介绍
                    mViewBinding.storeIntroduction.setText(currentShopTip);
                    // The introduction box's watcher already writes this counter when setText
                    // runs; this line sets it again for non-empty text.
                    if (currentShopTip != null && !currentShopTip.isEmpty()) {
                        // 文字数
                        mViewBinding.contentNum.setText(currentShopTip.length() + "/" + "150");
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String response) {

            }
        });
    }

    /**
     * 获取省市县数据
     *
     * @param deep     层级
     * @param parentId 上级ID
     * @param type     1 省, 2 市, 3 县
     */
    private void getRequestProvince(String deep, String parentId, int type) {
        // deep is the level asked for ("0" provinces, "1" cities, "2" counties, as the callers
        // pass it) and pid the parent id; type only decides which list view shows the result.
        String url = "https://api.app.example/common/get-region-list";
        SharedPreferences userInformation = getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String accessToken = userInformation.getString("access_token", "");
        HashMap<String, String> map = new HashMap<>();
        map.put("deep", deep);
        map.put("pid", parentId);
        OkHttpUtils.get().get(this, url, accessToken, map, new GsonResponseHandler<DataProvinceList>() {
            @Override
            public void onSuccess(int statusCode, DataProvinceList response) {
                Integer code = response.getCode();
                // Each type shows one list view and hides the other two, keeps the data, and
                // builds a fresh adapter with its own layout manager; adapterClickDealWith then
                // binds the tap listener to that new adapter. A code other than 10000 changes
                // nothing.
                if (code == 10000) {
                    if (type == 1) {
                        mViewBinding.selectAddressLayout.provinceView.setVisibility(View.VISIBLE);
                        mViewBinding.selectAddressLayout.cityView.setVisibility(View.GONE);
                        mViewBinding.selectAddressLayout.countyView.setVisibility(View.GONE);
                        provinceList = response.getData();
                        storeCertifyAdapter = new StoreCertifyAdapter(StoreCertifyActivity.this, provinceList, type);
                        mViewBinding.selectAddressLayout.provinceView.setLayoutManager(new LinearLayoutManager(StoreCertifyActivity.this, LinearLayoutManager.VERTICAL, false));
                        mViewBinding.selectAddressLayout.provinceView.setAdapter(storeCertifyAdapter);
                    } else if (type == 2) {
                        mViewBinding.selectAddressLayout.provinceView.setVisibility(View.GONE);
                        mViewBinding.selectAddressLayout.cityView.setVisibility(View.VISIBLE);
                        mViewBinding.selectAddressLayout.countyView.setVisibility(View.GONE);
                        cityList = response.getData();
                        storeCertifyAdapter = new StoreCertifyAdapter(StoreCertifyActivity.this, cityList, type);
                        mViewBinding.selectAddressLayout.cityView.setLayoutManager(new LinearLayoutManager(StoreCertifyActivity.this, LinearLayoutManager.VERTICAL, false));
                        mViewBinding.selectAddressLayout.cityView.setAdapter(storeCertifyAdapter);
                    } else if (type == 3) {
                        mViewBinding.selectAddressLayout.provinceView.setVisibility(View.GONE);
                        mViewBinding.selectAddressLayout.cityView.setVisibility(View.GONE);
                        mViewBinding.selectAddressLayout.countyView.setVisibility(View.VISIBLE);
                        countyList = response.getData();
                        storeCertifyAdapter = new StoreCertifyAdapter(StoreCertifyActivity.this, countyList, type);
                        mViewBinding.selectAddressLayout.countyView.setLayoutManager(new LinearLayoutManager(StoreCertifyActivity.this, LinearLayoutManager.VERTICAL, false));
                        mViewBinding.selectAddressLayout.countyView.setAdapter(storeCertifyAdapter);
                    }
                    // adapter item 点击事件
                    adapterClickDealWith();
                }
            }

            // On failure the picker keeps the list it already shows.
            @Override
            public void onFailure(int statusCode, String response) {

            }
        });
    }

    /**
     * adapter item 点击事件
     */
    private void adapterClickDealWith() {
        // Each new adapter gets its own listener; the type passed back comes from the adapter, so
        // the branch below follows the level that was tapped.
        storeCertifyAdapter.setItemListener(new StoreCertifyAdapter.OnClickItemListener() {
            @Override
            public void itemListener(String name, Integer id, int type) {
                // A province tap, e.g. id 11, shows its name on the picker label and in the area
                // text, and getRequestProvince("1", "11", 2) fetches that province's cities.
                if (type == 1) {// 点击的是省级
                    mViewBinding.selectAddressLayout.selectProvince.setText(name);
                    // 查询对应的市的数据
                    getRequestProvince("1", String.valueOf(id), 2);
                    provinceId = String.valueOf(id);
                    mViewBinding.showProvince.setText(name);
                } else if (type == 2) {// 点击的是市级
                    // 选择市按钮选中
                    mViewBinding.selectAddressLayout.selectCity.setText(name);
                    mViewBinding.selectAddressLayout.selectCity.setTextColor(getResources().getColor(R.color.color_1BC1C3));
                    cityId = String.valueOf(id);
                    // 查询县级数据
                    getRequestProvince("2", String.valueOf(id), 3);
                    // The area text is rebuilt from the picker's province label plus the city
                    // name, e.g. province "A" and city "B" give "A B".
                    mViewBinding.showProvince.setText(mViewBinding.selectAddressLayout.selectProvince.getText() + " " + name);
                } else if (type == 3) {// 点击的是县级
                    mViewBinding.selectAddressLayout.selectCounty.setText(name);
                    mViewBinding.selectAddressLayout.selectCounty.setTextColor(getResources().getColor(R.color.color_1BC1C3));
                    // After the county the full three-part text is shown, the picker closes, and
                    // the province list is fetched again so the next opening starts at the top
                    // level; the city and county labels keep their text until overwritten.
                    mViewBinding.showProvince.setText(mViewBinding.selectAddressLayout.selectProvince.getText() + " " + mViewBinding.selectAddressLayout.selectCity.getText() + " " + name);
                    countyId = String.valueOf(id);
                    // 关闭选取地址页面
                    closeSelectAddress();
                    // 默认显示选取省的页面
                    getRequestProvince("0", "", 1);
                }

            }
        });
    }

    /**
     * Post 请求商家认证
     */
    private void postRequestStoreCertify() {
        // An image counts as given when uploaded in this session or loaded by getRequestAuthDetail.
        if (shopName == null || shopName.isEmpty()) {
            showToast("门店名称不能为空");
            return;
        }
        // Checks run in form order and stop at the first failure, showing one toast. This one
        // reads the displayed area text, not the ids, so the text loaded from a rejected
        // application satisfies it without a new pick.
        if (mViewBinding.showProvince.getText() == null || mViewBinding.showProvince.getText().toString().isEmpty()) {
            showToast("请选择所在地区");
            return;
        }
        if (detailAddress == null || detailAddress.isEmpty()) {
            showToast("详细地址不能为空");
            return;
        }
        if (contacts == null || contacts.isEmpty()) {
            showToast("联系人不能为空");
            return;
        }
        if (contactsPhone == null || contactsPhone.isEmpty()) {
            showToast("联系人电话不能为空");
            return;
        }
        // Each image passes if either this session's upload or the loaded address is non-empty;
        // e.g. a rejected application with all four images loaded passes even if nothing is
        // uploaded again.
        if ((yyzzImgUrl == null || yyzzImgUrl.isEmpty()) && (currentLicenseImgUrl == null || currentLicenseImgUrl.isEmpty())) {
            showToast("请上传营业执照");
            return;
        }
        if ((mtzImgUrl == null || mtzImgUrl.isEmpty()) && (currentDoorPhotoUrl == null || currentDoorPhotoUrl.isEmpty())) {
            showToast("请上传门头照");
            return;
        }
        if ((sfz1ImgUrl == null || sfz1ImgUrl.isEmpty()) && (currentSFZBack == null || currentSFZBack.isEmpty())) {
            showToast("请上传身份证头像面");
            return;
        }
        if ((sfz2ImgUrl == null || sfz2ImgUrl.isEmpty()) && (currentSFZFront == null || currentSFZFront.isEmpty())) {
            showToast("请上传身份证国徽面");
            return;
        }
        // From here each non-empty session value replaces the loaded one, and null or empty ones
        // leave it, so untouched fields are resent as loaded. Example: a new storefront upload
        // replaces currentDoorPhotoUrl while the loaded license address stays.
        if (shopName != null && !shopName.isEmpty()) {
            currentShopName = shopName;
        }
        if (contacts != null && !contacts.isEmpty()) {
            currentContacts = contacts;
        }
        if (contactsPhone != null && !contactsPhone.isEmpty()) {
            currentContactsPhone = contactsPhone;
        }
        // The region ids come only from picker taps, so if the picker is not used the loaded ids
        // are sent unchanged.
        if (provinceId != null && !provinceId.isEmpty()) {
            currentProvinceId = provinceId;
        }
        if (cityId != null && !cityId.isEmpty()) {
            currentCityId = cityId;
        }
        if (countyId != null && !countyId.isEmpty()) {
            currentDistrictId = countyId;
        }
        if (detailAddress != null && !detailAddress.isEmpty()) {
            currentDetailAddress = detailAddress;
        }
        if (yyzzImgUrl != null && !yyzzImgUrl.isEmpty()) {
            currentLicenseImgUrl = yyzzImgUrl;
        }
        if (mtzImgUrl != null && !mtzImgUrl.isEmpty()) {
            currentDoorPhotoUrl = mtzImgUrl;
        }
        if (sfz1ImgUrl != null && !sfz1ImgUrl.isEmpty()) {
            currentSFZBack = sfz1ImgUrl;
        }
        if (sfz2ImgUrl != null && !sfz2ImgUrl.isEmpty()) {
            currentSFZFront = sfz2ImgUrl;
        }
        // shopTips is not required by the checks above; when it is empty the loaded introduction,
        // or null, is sent.
        if (shopTips != null && !shopTips.isEmpty()) {
            currentShopTip = shopTips;
        }
        String url = "https://api.app.example/appapi/shop/create-auth-apply";
        HashMap<String, Object> map = new HashMap<>();
        // The id is present only when a rejected application was loaded by getRequestAuthDetail.
        if (currentId != null && !currentId.isEmpty()) {
            map.put("id", currentId);
        }
        map.put("shop_name", currentShopName);
        map.put("contacts", currentContacts);
        map.put("contacts_phone", currentContactsPhone);
        map.put("province", currentProvinceId);
        map.put("city", currentCityId);
        map.put("district", currentDistrictId);
        map.put("address", currentDetailAddress);
        map.put("yyzz", currentLicenseImgUrl);
        map.put("mtz", currentDoorPhotoUrl);
        map.put("sfz1", currentSFZBack);
        map.put("sfz2", currentSFZFront);
        map.put("shop_tips", currentShopTip);
        SharedPreferences userInformation = getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String accessToken = userInformation.getString("access_token", "");
        // The post helper takes the token before the url, the reverse of the get helper's argument
        // order.
        OkHttpUtils.get().post(this, accessToken, url, map, new JsonResponseHandler() {
            @Override
            public void onSuccess(int code, JSONObject response) {
                super.onSuccess(code, response);
                // Success swaps the form for the pending panel; unlike the status-query path, the
                // title text is not hidden here.
                mViewBinding.scrollLayout.setVisibility(View.GONE);
                mViewBinding.commitLayout.commitRoot.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure is passed to the base handler only; the form stays as it was.
                super.onFailure(code, msg);
            }
        });
    }

    /**
     * Uploads one Base64 image string and hands the raw reply text to onPostExecute, which parses
     * the image address and stores it in the slot named by uploadImgType.
     */
    private class NetWorkTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            String base64 = params[0];
            HttpURLConnection conn = null;
            Map<String, String> stringStringMap = new HashMap<>();
            // The body is a JSON object with one key, file, holding the Base64 text; JSONObject
            // escapes the line breaks that Base64.DEFAULT inserted.
            stringStringMap.put("file", base64);
            JSONObject jsonObject = new JSONObject(stringStringMap);
            String result = null;

            try {
                // The fixed upload address is passed through OkHttpUtils.url before use;
                // setDoOutput is needed so the POST can carry a body.
                URL url = new URL(OkHttpUtils.url("https://tools.app.example/oss/upload-base64-image"));
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);

                OutputStream os = conn.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os));
                // The body is written and the stream closed before getResponseCode, which sends
                // the request and waits for the reply.
                writer.write(jsonObject.toString());
                writer.flush();
                writer.close();
                os.close();

                int responseCode = conn.getResponseCode();
                // Only HTTP 200 reads the body; any other status leaves result null, and an
                // IOException keeps whatever was read before it.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    InputStream is = conn.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                    String line;
                    // result 初始为 null，拼接后以 "null" 开头
                    while ((line = reader.readLine()) != null) {
                        // readLine drops line breaks, so lines are joined directly; e.g. a
                        // one-line body B yields "null" followed by B. A 200 reply with an empty
                        // body adds nothing and result stays null.
                        result += line;
                    }

                    reader.close();
                    is.close();
                }
                conn.disconnect();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Null or empty means no usable reply, so no slot changes. Otherwise the first four
            // characters, the "null" prefix from the read loop, are cut and the remainder is
            // parsed as DataImgObj; e.g. "null{...}" becomes "{...}".
            if (result != null && !result.isEmpty()) {
                // 去掉开头的 "null"
                String substring = result.substring(4, result.length());
                LogUtils.d("abc  result: " + substring);
                Gson gson = new Gson();
                DataImgObj dataImgObj = gson.fromJson(substring, DataImgObj.class);
                // The slot comes from uploadImgType as it stands when this runs on the UI thread,
                // and the address stored there is what postRequestStoreCertify prefers over the
                // loaded one; a value outside 1 to 4 stores nothing.
                String imgUrl = dataImgObj.getData();
                // 营业执照
                if (uploadImgType == 1) {
                    yyzzImgUrl = imgUrl;
                } else if (uploadImgType == 2) {// 门头照
                    mtzImgUrl = imgUrl;
                } else if (uploadImgType == 3) {// 身份证头像面
                    sfz1ImgUrl = imgUrl;
                } else if (uploadImgType == 4) {// 身份证国徽面
                    sfz2ImgUrl = imgUrl;
                }

            }
        }
    }

}
