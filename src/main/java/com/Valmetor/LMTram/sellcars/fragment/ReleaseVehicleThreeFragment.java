/*
 * Builds the last step of a vehicle listing. The user picks up to 30 photos, orders them by
 * dragging, chooses labels and writes a description. Each photo is then compressed, base64-encoded
 * and uploaded, and a create or update request carries the returned URLs along with the fields
 * that earlier steps saved in the "createCarInfo" preferences. initView and initData set up the
 * grid, labels, remaining-count request, edit-mode loading and buttons. picList is shared by
 * picking, edit loading, deletion, drag sorting and upload, so updateCommitButton is re-run after
 * each change. isDraft and isDraftPath are set before upLoadImg and decide what happens once the
 * post succeeds.
 */
package com.Valmetor.LMTram.sellcars.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseFragment;
import com.Valmetor.LMTram.data.DataImgObj;
import com.Valmetor.LMTram.data.DataLabelList;
import com.Valmetor.LMTram.data.DataSellNum;
import com.Valmetor.LMTram.data.DataUserCarsDetail;
import com.Valmetor.LMTram.databinding.FragmentReleaseVehicleThreeBinding;
import com.Valmetor.LMTram.sellcars.StoreCertifyActivity;
import com.Valmetor.LMTram.sellcars.adapter.ThreeFragmentLabelListAdapter;
import com.Valmetor.LMTram.sellcars.adapter.UploadCarPictureAdapter;
import com.Valmetor.LMTram.sellcars.event.DraftEvent;
import com.Valmetor.LMTram.tool.FileUtils;
import com.Valmetor.LMTram.tool.ImageCompressor;
import com.Valmetor.LMTram.tool.PermissionImages;
import com.Valmetor.LMTram.tool.PermissionPhoto;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.LogUtils;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.Valmetor.LMTram.utils.BitmapUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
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
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ReleaseVehicleThreeFragment extends BaseFragment<FragmentReleaseVehicleThreeBinding> {
    /**
     * Bitmaps in grid order, which is also the upload order. The picker and edit loading append to
     * it, drag sorting swaps entries and the delete listener removes them.
     */
    private List<Bitmap> picList = new ArrayList<>();
    private UploadCarPictureAdapter pictureAdapter;
    /**
     * Step fragments found by tag in initView. The last-action button hides fragmentThree and
     * shows fragmentTwo.
     */
    private Fragment fragmentTwo;
    private Fragment fragmentThree;
    /**
     * URLs returned by the upload server, appended as each NetWorkTask completes. upLoadImg clears
     * the list, and postRequestCreateSellCarInfo joins it with commas into imgData.
     */
    private List<String> imgUrlList = new ArrayList<>();
    /**
     * Counts image loads that finished, loaded or failed, for an edited car's images. It is
     * compared against the server's image count.
     */
    private int bitmapCount = 0;
    /**
     * Remaining publish count from the sell-num request. It stays 0 until a response arrives, and
     * a non-shop user whose count is 0 gets the certify dialog instead of an upload.
     */
    private Integer leftNum = 0;
    /**
     * Read from the activity's extras. A non-empty value selects edit mode: the detail load, the
     * update-car URL and the car_sign_date key instead of init_sign_date.
     */
    private String carId;
    /**
     * Sent as is_draft and parsed with Integer.parseInt for the DraftEvent. Every path in this
     * class that reaches upLoadImg or postRequestCreateSellCarInfo sets it to "0" or "1" first.
     */
    private String isDraft = "";
    /**
     * Request code passed to the image selector and matched again in onActivityResult.
     */
    private int REQUEST_CODE_CHOOSE = 1;
    /**
     * Counts upload responses that returned a body. It is compared with imgUploadTotal to decide
     * whether to send the create or update request.
     */
    private int imgUploadFinishCount = 0;
    /**
     * Counts upload tasks that finished, with or without a body.
     */
    private int imgUploadDone = 0;
    /**
     * Number of upload tasks started by the current upLoadImg call.
     */
    private int imgUploadTotal = 0;
    /**
     * Chooses what a successful post does: 0 shows the success panel, 1 finishes the activity, 2
     * opens StoreCertifyActivity and then finishes.
     */
    private int isDraftPath = 0;
    /**
     * Ids of the selected labels. It is seeded from the saved "labels" set, changed by the label
     * adapter's callbacks and joined with commas into the labels parameter.
     */
    private List<String> labelListValue = new ArrayList<>();
    /**
     * Value of "is_shop" from UserInformation. A value of 1 hides the remaining-count row and
     * skips the count check on commit.
     */
    private int isShop;

    @Override
    protected void initView() {
        mViewBinding.titleBar.textTitle.setText(getResources().getText(R.string.release_vehicle));
        mViewBinding.uploadPictureLayout.upload.setText("上传");
        mViewBinding.commitLayout.commitSuccessTip.setText("发布成功后将在「我卖的车-在售」，中显示请耐心等待");

        // The loading animation is bound once here; upLoadImg and the post callbacks only toggle
        // the overlay's visibility.
        Glide.with(getContext()).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);

        // The lookups use the tags the host gives the step fragments. Because initData later
        // switches with hide and show, both fragments keep their views and state.
        fragmentTwo = getActivity().getSupportFragmentManager().findFragmentByTag("fragmentTwo");
        fragmentThree = getActivity().getSupportFragmentManager().findFragmentByTag("fragmentThree");
        Bundle bundle = getActivity().getIntent().getExtras();
        // getExtras is used without a null check, so the host must start this screen with extras
        // present.
        carId = bundle.getString("carId");

        //判断商家是否认证
        SharedPreferences sp = getContext().getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        // The default of 0 treats a user with no stored flag as a non-shop, so the remaining count
        // is requested.
        isShop = sp.getInt("is_shop", 0);
        if (isShop == 1) {
            mViewBinding.leftNumLayout.setVisibility(View.GONE);
        } else {
            //设置剩余上架信息次数
            mViewBinding.leftNumLayout.setVisibility(View.VISIBLE);
            getRequestSellNum();
        }

        // The adapter receives picList itself, so changes to the list followed by a notify call
        // are what refresh the grid.
        pictureAdapter = new UploadCarPictureAdapter(getContext(), picList);
        // Pictures are laid out three per row.
        mViewBinding.pictureView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mViewBinding.pictureView.setAdapter(pictureAdapter);
        // Registers the delete listener, which needs pictureAdapter to exist already.
        adapterClickDealtWith();

        // Edit mode: existing pictures and the remark are loaded asynchronously and appended to
        // picList.
        if (carId != null && !carId.isEmpty()) {
            getRequestUserEditCarsDetail(carId);
        }

        //请求标签
        getRequestLabelList();

        mViewBinding.carDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the typed length over 150. For example, 42 characters display as "42/150";
                // the length limit itself is not set here.
                mViewBinding.tvNum.setText(s.length() + "/150");
            }
        });
    }

    @Override
    protected void initData() {
        mViewBinding.lastAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding rather than replacing keeps this step's pictures, labels and text for
                // when the user comes back.
                getActivity().getSupportFragmentManager().beginTransaction().hide(fragmentThree).show(fragmentTwo).commit();
            }
        });
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title-bar back button goes through dialogShow, which may save a draft before
                // closing.
                dialogShow();
            }
        });

        mViewBinding.commitLayout.known.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button on the success panel closes the whole activity.
                getActivity().finish();
            }
        });

        mViewBinding.uploadPictureLayout.addImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The explanation text is filled before the check, because
                // PermissionImages.checkPermission receives the explanation view and may show it.
                mViewBinding.permissionExplainLayout.permissionTitle.setText("存储权限使用说明");
                mViewBinding.permissionExplainLayout.explainContent.setText("获取使用存储权限是为了用户可以上传相关资料。");
                if (PermissionImages.checkPermission(getActivity(), mViewBinding.permissionExplainLayout.permissionExplain)) {
                    // The selector limit is whatever is left of 30. For example, 26 pictures allow
                    // up to 4 more, and at 30 a toast appears instead.
                    if (picList.size() < 30) {
                        ImageSelector.builder()
                                .useCamera(true) // 设置是否使用拍照
                                .setSingle(false)  //设置是否单选
                                .setMaxSelectCount(30 - picList.size()) // 图片的最大选择数量
                                .canPreview(true) //是否可以预览图片
                                .start(getActivity(), REQUEST_CODE_CHOOSE); // 打开相册
                    } else {
                        showToast("最多上传30张图片");
                    }
                }
            }
        });

        //适配器拖放排序
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                //上下左右拖动和侧划
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                final int swipeFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                // A long drag calls onMove once per step over a neighbour. Each call swaps one
                // pair, so picList follows the grid order that the upload will use.
                int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
                int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
                Collections.swap(picList, fromPosition, toPosition);
                pictureAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                //侧划
            }

            @Override
            public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                    // Rebinds every cell once the drag is released, so each cell shows the data at
                    // its final position.
                    pictureAdapter.notifyDataSetChanged();
                }
            }
        });
        itemTouchHelper.attachToRecyclerView(mViewBinding.pictureView);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The outcome is read through PermissionImages.getPermissionStatus rather than from
        // grantResults.
        boolean permissionStatus = PermissionImages.getPermissionStatus(getActivity());
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("requestPermissionImagesCount", Context.MODE_PRIVATE);
        if (permissionStatus) {
            // A counter is kept under "requestCount". It becomes 1 on grant, 2 on a denial after
            // 1, and 3 on a denial from 0 when PermissionPhoto.isHuawei returns true. Other cases
            // leave it unchanged.
            sharedPreferences.edit().putInt("requestCount", 1).apply();
        }
        if (!permissionStatus) {
            int requestCount = sharedPreferences.getInt("requestCount", 0);
            if (requestCount == 1) {
                sharedPreferences.edit().putInt("requestCount", 2).apply();
            } else if (requestCount == 0) {
                if (PermissionPhoto.isHuawei()) {
                    sharedPreferences.edit().putInt("requestCount", 3).apply();
                }
            }
        }
        // The explanation panel is hidden after every permission result, granted or not.
        mViewBinding.permissionExplainLayout.permissionExplain.setVisibility(View.GONE);
    }

    /*
     * 获取上传图片回传值
     * */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            // Pick an image
            List<String> imgList = data.getStringArrayListExtra("select_result");
            LogUtils.d("wjh imgList.size: " + imgList.size() + ";  data: " + imgList.get(0));
            for (int i = 0; i < imgList.size(); i++) {
                // Each path is decoded with FileUtils.getBitmapFromPath and appended, so new picks
                // always go after existing pictures.
                Bitmap bitmap = FileUtils.getBitmapFromPath(imgList.get(i));
                picList.add(bitmap);
            }
            pictureAdapter.notifyDataSetChanged();

            // New picks may take the count to 4 or more and enable the commit button.
            updateCommitButton();
        }
    }

    /*
     * 请求标签列表
     * */
    private void getRequestLabelList() {
        SharedPreferences preferences = getContext().getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String access_token = preferences.getString("access_token", "");
        OkHttpUtils.get().get(getContext(), "https://api.vehicletrade.example/common/label-list", access_token, null, new JsonResponseHandler() {
            @Override
            public void onFailure(int code, String errorMsg) {
                super.onFailure(code, errorMsg);
            }

            @Override
            public void onSuccess(int code, org.json.JSONObject response) {
                super.onSuccess(code, response);
                try {
                    // The response is parsed again from its string form to read "code". Only 10000
                    // leads to building the list.
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    int requestCode = jsonObject.getInt("code");
                    if (requestCode == 10000) {
                        String json = String.valueOf(response);
                        Gson gson = new Gson();
                        // Gson maps the whole body to DataLabelList, and its data list drives the
                        // grid.
                        DataLabelList labelList = gson.fromJson(json, DataLabelList.class);
                        List<DataLabelList.DataDTO> dataList = labelList.getData();
                        if (dataList != null && dataList.size() > 0) {
                            // Labels that earlier steps stored in createCarInfo seed
                            // labelListValue before the adapter is built. The adapter receives the
                            // same list object and can show them as selected.
                            Set<String> set = getContext().getSharedPreferences("createCarInfo", Context.MODE_PRIVATE).getStringSet("labels", null);
                            if (set != null) {
                                labelListValue.addAll(set);
                            }
                            ThreeFragmentLabelListAdapter labelListAdapter = new ThreeFragmentLabelListAdapter(getContext(), dataList, labelListValue);
                            // Labels are laid out four per row.
                            mViewBinding.labelView.setLayoutManager(new GridLayoutManager(getContext(), 4));
                            mViewBinding.labelView.setAdapter(labelListAdapter);

                            labelListAdapter.setItemListener(new ThreeFragmentLabelListAdapter.ItemListener() {
                                @Override
                                public void itemSelectListener(DataLabelList.DataDTO label) {
                                    // Selection callbacks edit labelListValue by label id.
                                    // List.remove(Object) drops only the first matching entry.
                                    labelListValue.add(label.getId());
                                }

                                @Override
                                public void itemCancelSelectListener(DataLabelList.DataDTO label) {
                                    labelListValue.remove(label.getId());
                                }
                            });
                        }
                    }

                } catch (JSONException e) {
                    // JSON errors are rethrown unchecked instead of being handled.
                    throw new RuntimeException(e);
                }

            }
        });
    }

    /*
     * 提示是否保存草稿的弹窗
     * */
    public void dialogShow() {
        // Once the success panel is visible the listing has already been sent. Back then posts
        // DraftEvent(0) and closes without asking.
        if (mViewBinding.commitLayout.commitRoot.getVisibility() == View.VISIBLE) {
            EventBus.getDefault().post(new DraftEvent(0));
            getActivity().finish();
        } else {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_is_save, null, false);
            TextView cancelSave = view.findViewById(R.id.cancel_save);
            TextView sureSave = view.findViewById(R.id.sure_save);
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
            builder.setView(view);
            final android.app.AlertDialog alertDialog = builder.create();
            alertDialog.show();

            cancelSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Declining closes the activity without sending anything.
                    alertDialog.dismiss();
                    getActivity().finish();
                }
            });
            sureSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                    // Saving a draft sets isDraft to "1" and isDraftPath to 1, so a successful
                    // post just finishes. Pictures are uploaded first; with none, the post goes
                    // out at once with an empty imgData.
                    isDraft = "1";
                    isDraftPath = 1;
                    if (picList != null && picList.size() != 0) {
                        upLoadImg();
                    } else {
                        if (carId != null && !carId.isEmpty()) {
                            // Edit mode updates the existing car, and otherwise a new one is
                            // created, matching the choice made after uploads in onPostExecute.
                            postRequestCreateSellCarInfo("https://api.vehicletrade.example/appapi/apply-cars/update-car");
                        } else {
                            postRequestCreateSellCarInfo("https://api.vehicletrade.example/appapi/apply-cars/create");
                        }
                    }
                }
            });
        }
    }

    /*
     * 提示是否去认证
     * */
    private void showCertifyDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_certify_store, null, false);
        TextView cancelSave = view.findViewById(R.id.cancel_save);
        TextView sureSave = view.findViewById(R.id.sure_save);
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        builder.setView(view);
        final android.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();

        cancelSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling only dismisses the dialog and leaves the form as it was.
                alertDialog.dismiss();
            }
        });
        sureSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Confirming saves the listing as a draft through the upload path. isDraftPath 2
                // then opens StoreCertifyActivity and finishes after the post succeeds.
                isDraft = "1";
                isDraftPath = 2;
                upLoadImg();
            }
        });
    }

    /*
    * 请求剩余可发布次数的接口
    * */
    private void getRequestSellNum() {
        SharedPreferences preferences = getActivity().getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String access_token = preferences.getString("access_token", "");
        // On failure nothing changes, so leftNum stays 0 and any commit by a non-shop user leads
        // to showCertifyDialog.
        OkHttpUtils.get().get(getContext(),
                "https://api.vehicletrade.example/appapi/apply-cars/sell-num", access_token, null, new GsonResponseHandler<DataSellNum>() {
                    @Override
                    public void onFailure(int code, String errorMsg) {

                    }

                    @Override
                    public void onSuccess(int statusCode, DataSellNum response) {
                        //设置剩余调取次数
                        leftNum = response.getData().getLeftNum();
                        // leftNum is an Integer, and toString shows the count as received, for
                        // example "3".
                        mViewBinding.leftNum.setText(leftNum.toString());
                    }
                });
    }

    /*
     * 获取待编辑车辆信息详情
     * */
    private void getRequestUserEditCarsDetail(String id) {

        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        // The detail is requested with tab "draft" for the car being edited.
        params.put("tab", "draft");

        SharedPreferences preferences = getActivity().getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String access_token = preferences.getString("access_token", "");
        OkHttpUtils.get().get(getContext(), "https://api.vehicletrade.example/appapi/apply-cars/user-cars-detail", access_token, params, new GsonResponseHandler<DataUserCarsDetail>() {
            @Override
            public void onFailure(int code, String errorMsg) {
            }

            @Override
            public void onSuccess(int statusCode, DataUserCarsDetail response) {
                List<String> imgData = response.getData().getImgData();
                if (imgData != null && imgData.size() > 0) {
                    for (int i = 0; i < imgData.size(); i++) {
                        // Each image is loaded at its own size, as a picked one is, and these
                        // bitmaps are what gets compressed and uploaded again on save. Bitmaps
                        // are appended in callback order, not URL order. The adapter refresh and
                        // the commit button check run when bitmapCount, counting loaded and
                        // failed images, reaches imgData.size().
                        BitmapUtils.loadBitmapFromUrl(getContext(), imgData.get(i), Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL, new BitmapUtils.BitmapCallback() {
                            @Override
                            public void onBitmapReady(Bitmap bitmap) {
                                picList.add(bitmap);
                                bitmapCount++;
                                if (bitmapCount == imgData.size()) {
                                    pictureAdapter.notifyDataSetChanged();
                                    updateCommitButton();
                                }
                            }

                            @Override
                            public void onBitmapFailed(GlideException e) {
                                // 处理加载失败
                                LogUtils.e("wjh GlideException e: " + e.getMessage());
                                bitmapCount++;
                                if (bitmapCount == imgData.size()) {
                                    pictureAdapter.notifyDataSetChanged();
                                    updateCommitButton();
                                }
                            }
                        });
                    }
                }
                // Setting the remark also fires the text watcher, so the counter shows the loaded
                // length.
                String carOwnerRemark = response.getData().getCarOwnerRemark();
                if (carOwnerRemark != null && !carOwnerRemark.isEmpty()) {
                    mViewBinding.carDescription.setText(carOwnerRemark);
                }
            }
        });
    }

    /*
     * 设置适配器的点击事件
     * */
    private void adapterClickDealtWith() {
        pictureAdapter.setDelListener(new UploadCarPictureAdapter.OnClickDelListener() {
            @Override
            public void delListener(int position) {
                // The position comes from the adapter. The whole grid is refreshed because every
                // later item shifts down one place.
                picList.remove(position);
                pictureAdapter.notifyDataSetChanged();

                // Removing a picture can drop the count below 4 and disable the commit button.
                updateCommitButton();
            }
        });
    }

    /*
     * 创建我的卖车信息的接口
     * */
    private void postRequestCreateSellCarInfo(String url) {
        // Field values come from createCarInfo, which earlier steps filled. A missing key is sent
        // as an empty string.
        SharedPreferences createCar = getContext().getSharedPreferences("createCarInfo", Context.MODE_PRIVATE);
        HashMap<String, Object> params = new HashMap<>();
        String id = createCar.getString("id", "");
        // "id" is sent only when one is stored, so an empty value never reaches the server as an
        // id.
        if (id != null && !id.isEmpty()) {
            params.put("id", id);
        }
        params.put("car_brand_id", createCar.getString("car_brand_id", ""));
        params.put("car_system_id", createCar.getString("car_system_id", ""));
        params.put("car_model_id", createCar.getString("car_model_id", ""));
        params.put("car_mileage", createCar.getString("car_mileage", ""));

        // Edit mode sends the date under car_sign_date and creation sends it under init_sign_date,
        // both read from their own preference keys.
        if (carId != null && !carId.isEmpty()) {
            params.put("car_sign_date", createCar.getString("car_sign_date", ""));
        } else {
            params.put("init_sign_date", createCar.getString("init_sign_date", ""));
        }
        // local_province is always put as null, and remote_keys_num below is always "0".
        params.put("local_province", null);
        params.put("city_id", createCar.getString("city_id", ""));
        params.put("car_color_id", createCar.getString("car_color_id", ""));
        params.put("transfer_num", createCar.getString("transfer_num", ""));
        params.put("expiration_time", createCar.getString("expiration_time", ""));
        params.put("battery_expiration_time", createCar.getString("battery_expiration_time", ""));
        params.put("car_hub_id", createCar.getString("car_hub_id", ""));
        params.put("card_keys_num", createCar.getString("card_keys_num", ""));
        params.put("remote_keys_num", "0");
        params.put("car_auto_driving_id", createCar.getString("car_auto_driving_id", ""));
        params.put("car_battery_id", createCar.getString("car_battery_id", ""));
        params.put("car_chip_id", createCar.getString("car_chip_id", ""));
        params.put("car_skylight_id", createCar.getString("car_skylight_id", ""));
        params.put("interior_color_id", createCar.getString("interior_color_id", ""));
        params.put("interior_type_id", createCar.getString("interior_type_id", ""));
        params.put("car_individual_selection_id", createCar.getString("car_individual_selection_id", ""));
        params.put("price", createCar.getString("price", ""));
        // The stored key use_type_id is sent under the parameter name use_type.
        params.put("use_type", createCar.getString("use_type_id", ""));
        params.put("driving_license_seal", createCar.getString("driving_license_seal", ""));
        params.put("driving_license_code", createCar.getString("driving_license_code", ""));
        params.put("is_draft", isDraft);
        params.put("vin_code", createCar.getString("vin_code", ""));

        // getText().toString() yields a string, so only the empty check matters, and both branches
        // put a string under car_owner_remark.
        String remark = mViewBinding.carDescription.getText().toString();
        if (remark != null && !remark.isEmpty()) {
            params.put("car_owner_remark", remark);
        } else {
            params.put("car_owner_remark", "");
        }

        // Both branches join imgUrlList with commas and no trailing comma. For example, URLs a, b,
        // c become "a,b,c", in upload completion order.
        StringBuilder stringBuilder = new StringBuilder();
        if (imgUrlList != null && imgUrlList.size() > 0) {
            if (imgUrlList.size() >= 4) {
                for (int i = 0; i < imgUrlList.size(); i++) {
                    if (i == imgUrlList.size() - 1) {
                        stringBuilder.append(imgUrlList.get(i));
                    } else {
                        stringBuilder.append(imgUrlList.get(i) + ",");
                    }
                }
            } else {
                for (int i = 0; i < imgUrlList.size(); i++) {
                    if (i == imgUrlList.size() - 1) {
                        stringBuilder.append(imgUrlList.get(i));
                    } else {
                        stringBuilder.append(imgUrlList.get(i) + ",");
                    }
                }
            }
            // The StringBuilder object itself goes into the map, not a String built from it.
            params.put("imgData", stringBuilder);
        } else {
            params.put("imgData", "");
        }

        // Selected label ids are joined the same way. For example, ids 2 and 7 become "2,7".
        StringBuilder labelBuilder = new StringBuilder();
        if (labelListValue != null && labelListValue.size() > 0) {
            for (int i = 0; i < labelListValue.size(); i++) {
                if (i == labelListValue.size() - 1) {
                    labelBuilder.append(labelListValue.get(i));
                } else {
                    labelBuilder.append(labelListValue.get(i) + ",");
                }
            }
            params.put("labels", labelBuilder);
        } else {
            params.put("labels", "");
        }

        SharedPreferences preferences = getActivity().getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String access_token = preferences.getString("access_token", "");

        OkHttpUtils.get().post(getContext(), access_token, url, params, new JsonResponseHandler() {
            @Override
            public void onFailure(int code, String errorMsg) {
                super.onFailure(code, errorMsg);
                // Failure hides the overlay and invites a retry. Because picList is unchanged, a
                // retry uploads every picture again.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                showToast("提交失败，请重试");
            }

            @Override
            public void onSuccess(int code, org.json.JSONObject response) {
                super.onSuccess(code, response);
                try {
                    // Only code 10000 counts as success. Any other code is routed into onFailure
                    // with the server's "msg", so it gets the same overlay and toast handling.
                    int code1 = response.getInt("code");
                    if (code1 == 10000) {
                        LogUtils.d("wjh  isDraft: " + isDraft + ";  isDraftPath: " + isDraftPath);
                        // Listeners receive 0 for a published listing and 1 for a draft.
                        EventBus.getDefault().post(new DraftEvent(Integer.parseInt(isDraft)));

                        if (isDraftPath == 1) { //草稿保存直接退出
                            getActivity().finish();
                        } else if (isDraftPath == 2) { //剩余次数不足，保存草稿后去认证
                            Intent intent = new Intent(getActivity(), StoreCertifyActivity.class);
                            startActivity(intent);

                            getActivity().finish();
                        } else {
                            // Path 0 swaps the form for the success panel. dialogShow checks this
                            // panel's visibility to skip the save prompt.
                            mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                            mViewBinding.threeFragmentLayout.setVisibility(View.GONE);
                            mViewBinding.leftNumLayout.setVisibility(View.GONE);
                            mViewBinding.lastActionLayout.setVisibility(View.GONE);
                            mViewBinding.commitLayout.commitRoot.setVisibility(View.VISIBLE);
                        }
                    } else {
                        onFailure(code1, response.optString("msg"));
                    }

                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    /**
     * This only updates the commit button. It is enabled at 4 or more pictures
     * (4 enables it, 3 disables it), and it is re-evaluated after every add, delete or edit load.
     * setOnClickListener replaces any earlier listener, so repeated calls do not stack handlers.
     */
    private void updateCommitButton() {
        if (picList.size() < 4) {
            mViewBinding.commitAction.setBackground(getContext().getDrawable(R.drawable.next_bg));
            mViewBinding.commitAction.setEnabled(false);
        } else {
            mViewBinding.commitAction.setEnabled(true);
            mViewBinding.commitAction.setBackground(getContext().getDrawable(R.drawable.car_model_sure_bg));
            mViewBinding.commitAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shops publish without a count check. Non-shops need a remaining count above
                    // 0.
                    if (isShop == 1) {
                        isDraft = "0";
                        upLoadImg();
                    } else {
                        if (leftNum == 0) {
                            showCertifyDialog();
                        } else {
                            isDraft = "0";
                            upLoadImg();
                        }
                    }
                }
            });
        }
    }

    /*
     * 上传图片的方法
     * */
    private void upLoadImg() {

        // The overlay stays visible until a failure callback hides it, the post succeeds on path
        // 0, or the activity finishes.
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        // Resets the shared upload state so results from a previous attempt are not counted.
        imgUrlList.clear();
        imgUploadFinishCount = 0;
        imgUploadDone = 0;
        imgUploadTotal = 0;
        // The total counts non-null bitmaps, matching the loop below, which starts one task per
        // non-null bitmap.
        for (Bitmap pic : picList) {
            if (pic != null) {
                imgUploadTotal++;
            }
        }

        // Compression and Base64 encoding run off the main thread. Each encoded image is handed to
        // its own NetWorkTask.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                if (picList != null && picList.size() > 0) {
                    for (int i = 0; i < picList.size(); i++) {
                        Bitmap bitmap = picList.get(i);
                        if (bitmap != null) {
                            // Each bitmap is scaled down before encoding. Base64.DEFAULT inserts
                            // line breaks into the encoded text.
                            Bitmap compressBitmap = ImageCompressor.compressScale(bitmap);
                            byte[] bytes = FileUtils.getBytesFromBitmap(compressBitmap);
                            String base641 = Base64.encodeToString(bytes, Base64.DEFAULT);

                            NetWorkTask task = new NetWorkTask();
                            task.execute(base641);
                        }
                    }
                }
            }
        });

        thread.start();
    }

    /**
     * Uploads one base64 image. The server's reply body is parsed in onPostExecute, and the shared
     * counters decide when the listing post goes out.
     */
    private class NetWorkTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... params) {
            String base64 = params[0];
            String result = null;
            try {
                HashMap<String, String> data = new HashMap<String, String>();
                data.put("file", base64); //键值对通过Map生成
                // The request body is a JSON object whose only key is "file", holding the encoded
                // image.
                JSONObject json = new JSONObject(data);

                // The upload URL is passed through OkHttpUtils.url before connecting.
                URL url = new URL(OkHttpUtils.url("https://tools.vehicletrade.example/oss/upload-base64-image"));
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("POST"); //请求方式
                // setDoOutput lets the body be written before the response is read.
                conn.setDoOutput(true);
                OutputStream os = conn.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os));
                writer.write(String.valueOf(json));
                writer.flush();
                writer.close();
                os.close();

                // getResponseCode sends the request and blocks until the status arrives.
                int responseCode = conn.getResponseCode();
                // Only a 200 response body is read. Otherwise result stays null and onPostExecute
                // counts it as a failed upload.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    InputStream in = conn.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                    String line = null;
                    while ((line = reader.readLine()) != null) {
                        // Lines are concatenated without separators, starting from a result that
                        // is null.
                        result = result + line;
                    }
                    reader.close();
                    in.close();
                }
                conn.disconnect();
            } catch (IOException e) {
                // After an IOException the method returns whatever result holds at that point.
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String data) {
            super.onPostExecute(data);
            // Every finished task is counted, whether or not it produced a body.
            imgUploadDone++;
            if (data != null && !data.isEmpty()) {
                // 结果以 "null" 开头（result 初始为 null），跳过前4个字符
                String substring = data.substring(4, data.length());
                LogUtils.d("wjh  result: " + substring);
                Gson gson = new Gson();
                // The "data" field of the upload reply is taken as the stored image URL.
                DataImgObj dataImgObj = gson.fromJson(substring, DataImgObj.class);
                String imgObjData = dataImgObj.getData();
                imgUrlList.add(imgObjData);
                imgUploadFinishCount++;
            }
            // onPostExecute runs on the main thread, so these counters and imgUrlList are only
            // touched from one thread. Once every started upload has finished, the create or
            // update request goes out if all of them succeeded. A result that is null, because
            // the response was not 200 or an IOException occurred, is not counted as a success.
            if (imgUploadDone == imgUploadTotal) {
                if (imgUploadFinishCount == imgUploadTotal) {
                    if (carId != null && !carId.isEmpty()) {
                        postRequestCreateSellCarInfo("https://api.vehicletrade.example/appapi/apply-cars/update-car");
                    } else {
                        postRequestCreateSellCarInfo("https://api.vehicletrade.example/appapi/apply-cars/create");
                    }
                } else {
                    mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                    showToast("图片上传失败，请重试");
                }
            }
        }
    }
}
