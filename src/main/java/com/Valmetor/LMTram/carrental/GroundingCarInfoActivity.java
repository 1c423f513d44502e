/*
 * Collects the details of a rental car listing and submits them for approval, starting blank for a
 * new car or prefilled from the server when opened with a car id. A driving-licence photo is
 * uploaded first and its URL sent to an OCR service, which fills the VIN, engine number and
 * registration date. The plate is typed into one province label and seven single-character boxes
 * that move focus among themselves. Car photos are kept as bitmaps in imgBitmapList; on submit,
 * dataIsEmpty validates the form and uploadImage compresses, Base64-encodes and uploads each photo
 * through NetWorkTask. The create or update request is sent only once the count of finished
 * uploads equals the list size, and the shared flag isUploadCarImg decides whether an upload
 * result goes to OCR or to the photo URL list.
 */
package com.Valmetor.LMTram.carrental;

import android.app.AlertDialog;
import android.content.Context;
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.brand.BrandActivity;
import com.Valmetor.LMTram.brand.event.CarModelEvent;
import com.Valmetor.LMTram.carrental.adapter.CarRentConfigurationFilterAdapter;
import com.Valmetor.LMTram.carrental.data.DataCarRentConfigurationFilter;
import com.Valmetor.LMTram.carrental.data.DataRentCarGroundingDetail;
import com.Valmetor.LMTram.carrental.event.EventRefreshAuditingUI;
import com.Valmetor.LMTram.data.DataImgObj;
import com.Valmetor.LMTram.data.DataOCRCertifyResult;
import com.Valmetor.LMTram.databinding.ActivityGroundingCarInfoBinding;
import com.Valmetor.LMTram.mine.adapter.AddVehicleAdapter;
import com.Valmetor.LMTram.mine.bean.AddVehicleBean;
import com.Valmetor.LMTram.sellcars.adapter.UploadCarPictureAdapter;
import com.Valmetor.LMTram.tool.FileUtils;
import com.Valmetor.LMTram.tool.ImageCompressor;
import com.Valmetor.LMTram.tool.KeyboardUtils;
import com.Valmetor.LMTram.tool.PermissionPhoto;
import com.Valmetor.LMTram.tool.SlideDialog;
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
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Form state lives in fields, not in a model object: the detail request, the picker and OCR
 * callbacks and the plate watchers fill them while the user edits, and dataIsEmpty copies the
 * remaining view values into fields just before postRequestRentalCarApply reads them.
 */
public class GroundingCarInfoActivity extends BaseActivity<ActivityGroundingCarInfoBinding> {
    private View popView;
    private PopupWindow window;
    private RecyclerView packageView;
    /**
     * Options returned by the configuration-filter request, replaced on every opening of the
     * popup; the item listener looks selections up here by adapter position.
     */
    private List<DataCarRentConfigurationFilter.DataDTO> configurationList;
    private CarRentConfigurationFilterAdapter filterAdapter;
    /**
     * Committed configuration choices, whose ids are joined into the "configurations" parameter;
     * filled from the saved detail with ids only, or from filterSelectingList when the popup is
     * confirmed.
     */
    private List<DataCarRentConfigurationFilter.DataDTO> filterSelectList = new ArrayList<>();
    /**
     * Choices ticked while the configuration popup is open; cleared each time it opens and copied
     * into filterSelectList only by the confirm button.
     */
    private List<DataCarRentConfigurationFilter.DataDTO> filterSelectingList = new ArrayList<>();
    /**
     * Space-separated names of the committed configurations, shown in auxiliaryConfiguration and
     * written back to it when the popup is cancelled.
     */
    private StringBuilder stringBuilder = new StringBuilder();
    private String carId;
    private String carBrandId;
    private String carSystemId;
    private String carModelId;
    private String carModelName;
    private String driverLicenseImgUrl;
    private String vinCode;
    private String enginNum;
    private String registerDate;
    private String carSwitch;
    /**
     * Mirror the seven plate boxes; only the boxes' afterTextChanged watchers set them, so setText
     * on a box updates them as well, and the validation, key and focus logic read these instead of
     * the views.
     */
    private String textTwo, textThree, textFour, textFive, textSix, textSeven, textOne;
    /**
     * Copied from the views by dataIsEmpty and read again by postRequestRentalCarApply; after the
     * detail loads, carAge briefly holds the server code "1" to "4" until validation overwrites it
     * with the label.
     */
    private String carAge, carRange, carMileage, carSeatNum, driveType, auxiliaryConfiguration, uploadContent;
    private RecyclerView recycleAddVehicle;
    private PopupWindow popupWindow;
    /**
     * Request code for the multi-photo picker; the licence picker uses the literal 1, and
     * onActivityResult branches on these two values.
     */
    private int REQUEST_CODE_PIC_CHOOSE = 2;
    /**
     * Photos in grid order, which is also upload order; the adapter is built on this same list, so
     * every add, remove or swap is followed by a notify call.
     */
    private List<Bitmap> imgBitmapList = new ArrayList<>();
    private UploadCarPictureAdapter pictureAdapter;
    /**
     * URLs returned by the photo uploads, appended as each upload finishes and joined with commas
     * into the "photos" parameter.
     */
    private List<String> imgUrlList = new ArrayList<>();
    /**
     * URL of the most recently uploaded licence image, passed to getRequestOCRVinCode.
     */
    private String imgUrl = "";
    /**
     * Counts detail photos that loaded, so the grid is refreshed once when every photo has
     * arrived.
     */
    private int bitmapCount = 0;
    /**
     * False after a licence image is picked and true once submission starts; onPostExecute uses it
     * to route an upload result to OCR or to imgUrlList.
     */
    private boolean isUploadCarImg = false;
    /**
     * Counts finished photo uploads in the current submission; dataIsEmpty resets it to 0.
     */
    private int imgUploadFinishCount = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers for CarModelEvent, delivered to getBeanEvent on the main thread; onDestroy
        // unregisters.
        EventBus.getDefault().register(this);
    }

    /**
     * A null or empty carId starts a new listing; a non-empty one makes initView load that car and
     * makes onPostExecute submit to the update endpoint instead of the create one.
     */
    public static void startAction(Context context, String carId) {
        Intent intent = new Intent(context, GroundingCarInfoActivity.class);
        intent.putExtra("carId", carId);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        mViewBinding.titleBar.textTitle.setText("上架车辆信息");
        mViewBinding.permissionExplainLayout.explainContent.setText("申请相机权限，拍照摄像用于上传图片相关资料；申请存储权限，用于读取手机存储的图片、视频等内容，上传相关资料。");
        initListener();

        // Starts the animated loading image in the overlay, which stays hidden until a request
        // shows it.
        Glide.with(this).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);
        carId = getIntent().getStringExtra("carId");
        // The detail is requested only when editing, so a new listing starts with empty fields and
        // the placeholder province.
        if (carId != null && !carId.isEmpty()) {
            postRequestRentalCarDetail();
        }


        // The grid shows three photos per row, and the adapter's delete callback is wired up right
        // after by adapterClickDealtWith.
        pictureAdapter = new UploadCarPictureAdapter(this, imgBitmapList);
        mViewBinding.pictureView.setLayoutManager(new GridLayoutManager(this, 3));
        mViewBinding.pictureView.setAdapter(pictureAdapter);
        adapterClickDealtWith();

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // All four directions are enabled because items in a grid can be dragged sideways
                // as well as between rows.
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT; // 拖动
                return makeMovementFlags(dragFlags, dragFlags);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                // onMove runs each time the dragged item passes a neighbour, so swapping the
                // bitmap list at the same time keeps imgBitmapList in the order shown, and that
                // order is the order uploadImage sends.
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                LogUtils.d("wjh  position: " + toPosition + "; position1: " + toPosition);
                Collections.swap(imgBitmapList, fromPosition, toPosition);
                pictureAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                // 不支持滑动删除
            }

            @Override
            public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
                // Calling super first keeps ItemTouchHelper's own handling of the selection change
                // before the full refresh.
                super.onSelectedChanged(viewHolder, actionState);
                if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                    // 拖动结束时，刷新数据
                    pictureAdapter.notifyDataSetChanged();
                }
            }
        });
        itemTouchHelper.attachToRecyclerView(mViewBinding.pictureView);

        mViewBinding.uploadContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher only reports the limit and does not cut the text: at 401 characters
                // a toast appears and the counter keeps its last value, such as "400/400".
                if (s.length() <= 400) {
                    mViewBinding.uploadContentNum.setText(s.length() + "/400");
                } else {
                    showToast("已达到最大输入字数");
                }
            }
        });


        mViewBinding.carMileage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps at most two decimals: for "12.345" the dot is at index 2 and 6 - 2 - 1 = 3
                // digits follow, so the text becomes "12.34" with the cursor at 5; the setText
                // call fires this watcher again, and with two decimals it then changes nothing.
                String text = s.toString();
                if (text.contains(".")) {
                    int index = text.indexOf(".");
                    if (text.length() - index - 1 > 2) {
                        mViewBinding.carMileage.setText(text.substring(0, index + 3));
                        mViewBinding.carMileage.setSelection(index + 3);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        // Each plate box accepts one character, so any non-empty text means the box is filled and
        // focus can move to the next box.
        mViewBinding.editAddOne.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        mViewBinding.editAddTwo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        mViewBinding.editAddThe.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        mViewBinding.editAddFour.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        mViewBinding.editAddFive.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        mViewBinding.editAddSix.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        mViewBinding.editAddSeven.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        //一的跳转
        mViewBinding.editAddOne.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Box one only moves forward, since there is no earlier box to return to when it
                // is cleared.
                textOne = s.toString();
                if (textOne.length() > 0) {
                    mViewBinding.editAddOne.clearFocus();
                    mViewBinding.editAddTwo.requestFocus();
                }
            }
        });
        //二的跳转
        mViewBinding.editAddTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A filled box passes focus to the next one and an emptied box returns focus to
                // the previous one; boxes three to six repeat this pattern with their own
                // neighbours.
                textTwo = s.toString();
                if (textTwo.length() > 0) {
                    mViewBinding.editAddTwo.clearFocus();
                    mViewBinding.editAddThe.requestFocus();
                } else {
                    mViewBinding.editAddTwo.clearFocus();
                    mViewBinding.editAddOne.requestFocus();
                }
            }
        });
        mViewBinding.editAddThe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                textThree = s.toString();
                if (textThree.length() > 0) {
                    mViewBinding.editAddThe.clearFocus();
                    mViewBinding.editAddFour.requestFocus();
                } else {
                    mViewBinding.editAddThe.clearFocus();
                    mViewBinding.editAddTwo.requestFocus();
                }
            }
        });
        mViewBinding.editAddFour.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                textFour = s.toString();
                if (textFour.length() > 0) {
                    mViewBinding.editAddFour.clearFocus();
                    mViewBinding.editAddFive.requestFocus();
                } else {
                    mViewBinding.editAddFour.clearFocus();
                    mViewBinding.editAddThe.requestFocus();
                }
            }
        });
        mViewBinding.editAddFive.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                textFive = s.toString();
                if (textFive.length() > 0) {
                    mViewBinding.editAddFive.clearFocus();
                    mViewBinding.editAddSix.requestFocus();
                } else {
                    mViewBinding.editAddFive.clearFocus();
                    mViewBinding.editAddFour.requestFocus();
                }
            }
        });
        mViewBinding.editAddSix.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                textSix = s.toString();
                if (textSix.length() > 0) {
                    mViewBinding.editAddSix.clearFocus();
                    mViewBinding.editAddSeven.requestFocus();
                } else {
                    mViewBinding.editAddSix.clearFocus();
                    mViewBinding.editAddFive.requestFocus();
                }
            }
        });
        mViewBinding.editAddSeven.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The last box has no next box, so filling it hides the keyboard instead.
                textSeven = s.toString();
                if (textSeven.length() > 0) {
                    mViewBinding.editAddSeven.clearFocus();
                    closeSoftKeyboard();
                } else {
                    mViewBinding.editAddSeven.clearFocus();
                    mViewBinding.editAddSix.requestFocus();
                }
            }
        });
        // Any delete key event is consumed here, on press and release alike, and when this box's
        // mirrored text is already empty, focus steps back to box one; other keys return false and
        // reach the field as usual. Boxes three to seven have the same listener with their own
        // neighbours, and box one has none.
        mViewBinding.editAddTwo.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                mViewBinding.editAddTwo.requestFocus();
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (textTwo == null || textTwo.isEmpty()) {
                        mViewBinding.editAddTwo.clearFocus();
                        mViewBinding.editAddOne.requestFocus();
                    }
                    return true;
                }
                return false;
            }
        });
        mViewBinding.editAddThe.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                mViewBinding.editAddThe.requestFocus();
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (textThree == null || textThree.isEmpty()) {
                        mViewBinding.editAddThe.clearFocus();
                        mViewBinding.editAddTwo.requestFocus();
                    }
                    return true;
                }
                return false;
            }
        });
        mViewBinding.editAddFour.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                mViewBinding.editAddFour.requestFocus();
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (textFour == null || textFour.isEmpty()) {
                        mViewBinding.editAddFour.clearFocus();
                        mViewBinding.editAddThe.requestFocus();
                    }
                    return true;
                }
                return false;
            }
        });
        mViewBinding.editAddFive.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                mViewBinding.editAddFive.requestFocus();
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (textFive == null || textFive.isEmpty()) {
                        mViewBinding.editAddFive.clearFocus();
                        mViewBinding.editAddFour.requestFocus();
                    }
                    return true;
                }
                return false;
            }
        });
        mViewBinding.editAddSix.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                mViewBinding.editAddSix.requestFocus();
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (textSix == null || textSix.isEmpty()) {
                        mViewBinding.editAddSix.clearFocus();
                        mViewBinding.editAddFive.requestFocus();
                    }
                    return true;
                }
                return false;
            }
        });
        mViewBinding.editAddSeven.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                mViewBinding.editAddSeven.requestFocus();
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (textSeven == null || textSeven.isEmpty()) {
                        mViewBinding.editAddSeven.clearFocus();
                        mViewBinding.editAddSix.requestFocus();
                    }
                    return true;
                }
                return false;
            }
        });
        // Builds the configuration popup once, at the end of setup, so window and packageView
        // already exist when auxiliaryConfigurationLayout is clicked.
        showPopConfigurationFilter();
    }

    private void postRequestRentalCarDetail() {
        // The car id is the only query parameter; the access token is read from the
        // UserInformation preferences and is an empty string when none is stored.
        Map<String, String> map = new HashMap<>();
        map.put("id", carId);
        OkHttpUtils.get().get(this, "https://api.rental-app.example/appapi/rental/car-apply-detail",
                getSharedPreferences("UserInformation", MODE_PRIVATE).getString("access_token", ""),
                map, new JsonResponseHandler() {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        Gson gson = new Gson();
                        DataRentCarGroundingDetail data = gson.fromJson(String.valueOf(response), DataRentCarGroundingDetail.class);
                        // 10000 is the success code in this response; any other code, or a failed
                        // request, leaves the form untouched.
                        if (data.getCode() == 10000) {
                            // Keeping the saved licence URL lets validation pass without uploading
                            // the licence again.
                            driverLicenseImgUrl = data.getData().getDrivingLicenseUrl();
                            //行驶证图片
                            if (driverLicenseImgUrl != null && !driverLicenseImgUrl.isEmpty()) {
                                Glide.with(GroundingCarInfoActivity.this).load(driverLicenseImgUrl).placeholder(R.mipmap.ic_bu_car)
                                        .error(R.mipmap.ic_bu_car).into(mViewBinding.uploadDriverLicenseImg);
                                mViewBinding.uploadLinearlayout.setVisibility(View.GONE);
                                mViewBinding.reUploadDriveLicense.setVisibility(View.VISIBLE);
                                mViewBinding.vinLayout.setVisibility(View.VISIBLE);
                            } else {
                                mViewBinding.uploadLinearlayout.setVisibility(View.VISIBLE);
                                mViewBinding.reUploadDriveLicense.setVisibility(View.GONE);
                            }
                            //车辆名称
                            mViewBinding.editCarSwitch.setText(data.getData().getCarName());
                            //车牌号
                            String licensePlate = data.getData().getLicensePlate();
                            // Expects at least eight characters, one province character followed
                            // by seven; each setText on a box fires its watcher, which sets the
                            // matching textOne to textSeven field and moves focus along.
                            mViewBinding.textEconomize.setText(licensePlate.substring(0, 1));
                            mViewBinding.editAddOne.setText(licensePlate.substring(1, 2));
                            mViewBinding.editAddTwo.setText(licensePlate.substring(2, 3));
                            mViewBinding.editAddThe.setText(licensePlate.substring(3, 4));
                            mViewBinding.editAddFour.setText(licensePlate.substring(4, 5));
                            mViewBinding.editAddFive.setText(licensePlate.substring(5, 6));
                            mViewBinding.editAddSix.setText(licensePlate.substring(6, 7));
                            mViewBinding.editAddSeven.setText(licensePlate.substring(7, 8));
                            //品牌、车系、车型ID
                            carBrandId = data.getData().getCarBrandId();
                            carSystemId = data.getData().getCarSystemId();
                            carModelId = data.getData().getCarModelId();
                            mViewBinding.editVin.setText(data.getData().getVinCode());
                            mViewBinding.editEngineNum.setText(data.getData().getEngineNumber());
                            mViewBinding.editRegisterDate.setText(data.getData().getRegistTime());
                            // The server code "1" to "4" is shown as an age label; any other value
                            // leaves the label as it was, and postRequestRentalCarApply maps the
                            // label back to the code.
                            carAge = data.getData().getCarAge();
                            if (carAge.equals("1")) {
                                mViewBinding.carAge.setText("0-1年");
                            } else if (carAge.equals("2")) {
                                mViewBinding.carAge.setText("1-2年");
                            } else if (carAge.equals("3")) {
                                mViewBinding.carAge.setText("2-3年");
                            } else if (carAge.equals("4")) {
                                mViewBinding.carAge.setText("3年以上");
                            }
                            mViewBinding.carRange.setText(data.getData().getCarEnduranceMileage());
                            mViewBinding.carMileage.setText(data.getData().getCarMileage());
                            mViewBinding.carSeatNum.setText(data.getData().getSeatNum());
                            String driveMode = data.getData().getDriveMode();
                            // Drive codes "1" to "3" map to front, rear and four-wheel drive
                            // labels, which postRequestRentalCarApply maps back when submitting;
                            // an unknown code leaves the label unchanged.
                            if (driveMode.equals("1")) {
                                mViewBinding.driveType.setText("前轮驱动");
                            } else if (driveMode.equals("2")) {
                                mViewBinding.driveType.setText("后轮驱动");
                            } else if (driveMode.equals("3")) {
                                mViewBinding.driveType.setText("四轮驱动");
                            }
                            // Rebuilds the committed configuration state from the saved car: each
                            // DTO gets only its id, while the names go into stringBuilder, with no
                            // trailing space after the last one, so names A, B and C become "A B
                            // C".
                            List<DataRentCarGroundingDetail.DataDTO.ConfigurationsDTO> mList = data.getData().getConfigurations();
                            if (mList != null && mList.size() > 0) {
                                for (int i = 0; i < mList.size(); i++) {
                                    DataCarRentConfigurationFilter.DataDTO mData = new DataCarRentConfigurationFilter.DataDTO();
                                    if (i == mList.size() - 1) {
                                        stringBuilder.append(mList.get(i).getConfigurationName());
                                        mData.setId(mList.get(i).getConfigurationId());
                                    } else {
                                        stringBuilder.append(mList.get(i).getConfigurationName() + " ");
                                        mData.setId(mList.get(i).getConfigurationId());
                                    }
                                    filterSelectList.add(mData);
                                }
                                mViewBinding.auxiliaryConfiguration.setText(stringBuilder.toString());
                            }

                            // Saved photos are downloaded again as bitmaps, so an edit uploads all
                            // photos afresh on submit instead of reusing the stored URLs.
                            List<String> photos = data.getData().getPhotos();
                            if (photos != null && photos.size() > 0) {
                                for (int i = 0; i < photos.size(); i++) {
                                    // Each photo is loaded at its own size, as a picked one is, and
                                    // appended as it finishes, so the list follows completion order.
                                    BitmapUtils.loadBitmapFromUrl(GroundingCarInfoActivity.this, photos.get(i), Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL, new BitmapUtils.BitmapCallback() {
                                        @Override
                                        public void onBitmapReady(Bitmap bitmap) {
                                            // The grid is refreshed once, when bitmapCount reaches
                                            // photos.size(); a failed load only logs, so the count
                                            // then stays short and this path does not refresh the
                                            // grid.
                                            imgBitmapList.add(bitmap);
                                            bitmapCount++;
                                            if (bitmapCount == photos.size()) {
                                                pictureAdapter.notifyDataSetChanged();
                                            }
                                        }

                                        @Override
                                        public void onBitmapFailed(GlideException e) {
                                            LogUtils.e("wjh GlideException e: " + e.getMessage());
                                        }
                                    });
                                }
                            }

                            mViewBinding.uploadContent.setText(data.getData().getRemark());
                            // Sets the counter directly, so it shows the remark's length even if
                            // the watcher's own update came first.
                            mViewBinding.uploadContentNum.setText(data.getData().getRemark().length() + "/400");
                        }
                    }
                });

    }

    private void getRequestRentalConfigurationFilter() {
        // Fetched each time the popup opens, with no parameters; a new adapter is built from the
        // fresh list on every success.
        OkHttpUtils.get().get(this, "https://api.rental-app.example/appapi/rental/configuration-filter",
                getSharedPreferences("UserInformation", MODE_PRIVATE).getString("access_token", ""),
                null, new JsonResponseHandler() {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                    }

                    @Override
                    public void onSuccess(int code, JSONObject response) {
                        super.onSuccess(code, response);
                        Gson gson = new Gson();
                        DataCarRentConfigurationFilter data = gson.fromJson(String.valueOf(response), DataCarRentConfigurationFilter.class);
                        if (data.getCode() == 10000) {
                            configurationList = data.getData();
                            // An empty or missing list leaves the previous adapter, if any, in the
                            // popup.
                            if (configurationList != null && configurationList.size() > 0) {
                                filterAdapter = new CarRentConfigurationFilterAdapter(GroundingCarInfoActivity.this, configurationList);
                                packageView.setLayoutManager(new LinearLayoutManager(GroundingCarInfoActivity.this, LinearLayoutManager.VERTICAL, false));
                                packageView.setAdapter(filterAdapter);
                                filterAdapter.setItemListener(new CarRentConfigurationFilterAdapter.OnClickItemListener() {
                                    @Override
                                    public void itemListener(int position, boolean isSelectState) {
                                        // The same object from configurationList is added and
                                        // removed, so remove finds the entry added by an earlier
                                        // tick of that row.
                                        DataCarRentConfigurationFilter.DataDTO mData = configurationList.get(position);
                                        if (isSelectState) {
                                            filterSelectingList.add(mData);
                                        } else {
                                            filterSelectingList.remove(mData);
                                        }
                                    }
                                });
                            }
                        }
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBeanEvent(CarModelEvent carModelEvent) {
        // Only an event whose message equals this exact string updates the car fields; any other
        // message is ignored.
        if (carModelEvent.getMsg().equals("成功")) {
            //获取存储的车型信息
            SharedPreferences getShared = getSharedPreferences("UserInformation", MODE_PRIVATE);
            // The brand, series and model ids and names are read from the UserInformation
            // preferences, not from the event, and missing keys become empty strings.
            carModelId = getShared.getString("car_model_id", "");
            //车型名称
            carModelName = getShared.getString("car_model_name", "");
            //车系ID
            carSystemId = getShared.getString("car_system_id", "");
            //品牌ID
            carBrandId = getShared.getString("car_brand_id", "");
            //品牌
            String carBrandName = getShared.getString("car_brand_name", "");
            //车系名称
            String carSystemName = getShared.getString("car_system_name", "");
            // Shows brand, series and model separated by spaces; with all three names empty the
            // text is two spaces, which passes the non-empty check in dataIsEmpty.
            mViewBinding.editCarSwitch.setText(carBrandName + " " + carSystemName + " " + carModelName);
        }
    }

    private void initListener() {
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }

        });
        mViewBinding.uploadDriverLicenseExample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDocumentDialog();
            }
        });
        mViewBinding.uploadDriverLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens only when PermissionPhoto reports the permission; the
                // explanation view is passed in so it can be shown while the permission is
                // requested.
                if (PermissionPhoto.checkPermission(GroundingCarInfoActivity.this, mViewBinding.permissionExplainLayout.permissionExplain)) {
                    // Request code 1 marks the licence picker: a single image cropped to a 1:1
                    // ratio, with the camera allowed.
                    ImageSelector.builder()
                            .useCamera(true) // 设置是否使用拍照
                            .setCrop(true)  // 设置是否使用图片剪切功能。
                            .setCropRatio(1f)
                            .setSingle(true)      // 设置是否单选
                            .canPreview(true) // 是否可以预览图片
                            .start(GroundingCarInfoActivity.this, 1);   // 打开相册
                }
            }
        });
        mViewBinding.reUploadDriveLicense.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PermissionPhoto.checkPermission(GroundingCarInfoActivity.this, mViewBinding.permissionExplainLayout.permissionExplain)) {
                    // Re-uploading uses the same picker and request code as the first upload, so
                    // the new image replaces the licence and runs OCR again.
                    ImageSelector.builder()
                            .useCamera(true) // 设置是否使用拍照
                            .setCrop(true)  // 设置是否使用图片剪切功能。
                            .setCropRatio(1f)
                            .setSingle(true)      // 设置是否单选
                            .canPreview(true) // 是否可以预览图片
                            .start(GroundingCarInfoActivity.this, 1);   // 打开相册
                }
            }
        });

        mViewBinding.imgAddVehicleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens brand selection with "release_vehicle" set to 1002; the choice comes back
                // here through CarModelEvent and the preferences read in getBeanEvent.
                Intent intent = new Intent(GroundingCarInfoActivity.this, BrandActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("release_vehicle", 1002);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        mViewBinding.layoutEconomize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dim background and loading overlay appear first; getRequestProvinceName
                // hides the overlay when its request finishes or fails, and the popup's dismiss
                // listener hides the dim background.
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
                showPopProvinceName();
            }
        });
        mViewBinding.inputLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSoftKeyboard();
            }
        });
        mViewBinding.tipOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
                showPOPLicenseTip();
            }
        });
        mViewBinding.tipTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
                showPOPLicenseTip();
            }
        });
        mViewBinding.tipThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
                showPOPLicenseTip();
            }
        });
        mViewBinding.carAgeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These labels must match the strings postRequestRentalCarApply compares against,
                // or the car_age parameter is left out.
                List<String> datePick = new ArrayList<>();
                datePick.add("0-1年");
                datePick.add("1-2年");
                datePick.add("2-3年");
                datePick.add("3年以上");
                slideDialogShow(datePick, mViewBinding.carAge);
            }
        });
        mViewBinding.carSeatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Seat counts are stored and sent as the chosen text itself, with no mapping.
                List<String> datePick = new ArrayList<>();
                datePick.add("2");
                datePick.add("4");
                datePick.add("5");
                datePick.add("6");
                datePick.add("7");
                slideDialogShow(datePick, mViewBinding.carSeatNum);
            }
        });
        mViewBinding.driveTypeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drive labels must stay equal to the ones compared in
                // postRequestRentalCarApply and set from the detail, or drive_mode is not sent.
                List<String> driveMode = new ArrayList<>();
                driveMode.add("前轮驱动");
                driveMode.add("后轮驱动");
                driveMode.add("四轮驱动");
                slideDialogShow(driveMode, mViewBinding.driveType);
            }
        });
        mViewBinding.auxiliaryConfigurationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears choices left from an earlier opening that was cancelled, so only ticks
                // made in this session reach filterSelectList on confirm.
                filterSelectingList.clear();
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
                getRequestRentalConfigurationFilter();
                // The popup is shown straight away; its list fills in when the filter request
                // answers.
                window.showAtLocation(popView, Gravity.BOTTOM, 0, 0);
            }
        });
        mViewBinding.uploadPictureLayout.addImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PermissionPhoto.checkPermission(GroundingCarInfoActivity.this, mViewBinding.permissionExplainLayout.permissionExplain)) {
                    // Caps the total at 20: with 15 photos already added, the picker allows 5
                    // more.
                    if (imgBitmapList.size() < 20) {
                        ImageSelector.builder()
                                .useCamera(true) // 设置是否使用拍照
                                .setSingle(false)    //设置是否单选
                                .setMaxSelectCount(20 - imgBitmapList.size()) // 图片的最大选择数量
                                .canPreview(true) //是否可以预览图片
                                .start(GroundingCarInfoActivity.this, REQUEST_CODE_PIC_CHOOSE); // 打开相册
                    } else {
                        showToast("最多上传20张图片");
                    }
                }
            }
        });
        mViewBinding.commitAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dataIsEmpty();
            }
        });
        mViewBinding.commitSuccessPageRoot.known.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void dataIsEmpty() {
        // Checks run in a fixed order and only the first failure is shown; the licence URL is set
        // only by the saved detail or a successful OCR, so a picked image whose OCR failed still
        // stops here.
        if (driverLicenseImgUrl == null || driverLicenseImgUrl.isEmpty()) {
            showToast("请上传行驶证图片");
        } else {
            vinCode = mViewBinding.editVin.getText().toString();
            if (vinCode == null || vinCode.isEmpty()) {
                showToast("车辆识别代号不能为空");
            } else {
                enginNum = mViewBinding.editEngineNum.getText().toString();
                if (enginNum == null || enginNum.isEmpty()) {
                    showToast("车辆发动机号不能为空");
                } else {
                    registerDate = mViewBinding.editRegisterDate.getText().toString();
                    if (registerDate == null || registerDate.isEmpty()) {
                        showToast("车辆注册日期不能为空");
                    } else {
                        carSwitch = mViewBinding.editCarSwitch.getText().toString();
                        if (carSwitch == null || carSwitch.isEmpty()) {
                            showToast("请选择车型");
                        } else {
                            String carPlateProvince = mViewBinding.textEconomize.getText().toString();
                            // The province label still holding the placeholder "省" means no
                            // province was picked.
                            if (carPlateProvince.equals("省")) {
                                showToast("请选择省份");
                            } else if (textOne == null || textOne.isEmpty()) {
                                showToast("请输入正确的车牌号");
                            } else if (textTwo == null || textTwo.isEmpty()) {
                                showToast("请输入正确的车牌号");
                            } else if (textThree == null || textThree.isEmpty()) {
                                showToast("请输入正确的车牌号");
                            } else if (textFour == null || textFour.isEmpty()) {
                                showToast("请输入正确的车牌号");
                            } else if (textFive == null || textFive.isEmpty()) {
                                showToast("请输入正确的车牌号");
                            } else if (textSix == null || textSix.isEmpty()) {
                                showToast("请输入正确的车牌号");
                            } else if (textSeven == null || textSeven.isEmpty()) {
                                showToast("请输入正确的车牌号");
                            } else {
                                // The car age check reads the label, so after the detail loads,
                                // carAge changes from the server code to the label here.
                                carAge = mViewBinding.carAge.getText().toString();
                                if (carAge == null || carAge.isEmpty()) {
                                    showToast("请输入车龄");
                                } else {
                                    carRange = mViewBinding.carRange.getText().toString();
                                    if (carRange == null || carRange.isEmpty()) {
                                        showToast("请输入续航里程");
                                    } else {
                                        carMileage = mViewBinding.carMileage.getText().toString();
                                        if (carMileage == null || carMileage.isEmpty()) {
                                            showToast("请输入行驶公里数");
                                        } else {
                                            carSeatNum = mViewBinding.carSeatNum.getText().toString();
                                            if (carSeatNum == null || carSeatNum.isEmpty()) {
                                                showToast("请选择座椅数量");
                                            } else {
                                                driveType = mViewBinding.driveType.getText().toString();
                                                if (driveType == null || driveType.isEmpty()) {
                                                    showToast("请选择驱动方式");
                                                } else {
                                                    auxiliaryConfiguration = mViewBinding.auxiliaryConfiguration.getText().toString();
                                                    if (auxiliaryConfiguration == null || auxiliaryConfiguration.isEmpty()) {
                                                        showToast("请选择辅助配置");
                                                    } else {
                                                        // At least four photos are required; the maximum of
                                                        // 20 is enforced by the picker, not here.
                                                        if (imgBitmapList == null || imgBitmapList.size() < 4) {
                                                            showToast("请选择上传图片且不得低于4张不得大于20张");
                                                        } else {
                                                            uploadContent = mViewBinding.uploadContent.getText().toString();
                                                            if (uploadContent == null || uploadContent.isEmpty()) {
                                                                showToast("车辆描述不能为空");
                                                            } else {
                                                                runOnUiThread(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        // Shows the loading overlay, which stays until the
                                                                        // submit request answers or a photo upload fails.
                                                                        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
                                                                    }
                                                                });
                                                                // Set before uploadImage starts, so onPostExecute
                                                                // sends each photo URL to imgUrlList rather than to
                                                                // OCR; clearing the list and the counter drops the
                                                                // URLs of any earlier failed attempt.
                                                                isUploadCarImg = true;
                                                                imgUrlList.clear();
                                                                imgUploadFinishCount = 0;
                                                                uploadImage();
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 车辆上架or车辆编辑接口
     **/
    private void postRequestRentalCarApply(String url) {
        // The id is added only for an edit, so the same map serves both the create and the update
        // request.
        Map map = new HashMap<>();
        if (carId != null && !carId.isEmpty()) {
            map.put("id", carId);
        }
        map.put("car_brand_id", carBrandId);
        map.put("car_system_id", carSystemId);
        map.put("car_model_id", carModelId);
        map.put("driving_license_url", driverLicenseImgUrl);
        // The plate is rebuilt from the views, not the mirrored fields: the province label
        // followed by the seven boxes in order, eight characters in all.
        map.put("license_plate", mViewBinding.textEconomize.getText().toString() + mViewBinding.editAddOne.getText().toString() + mViewBinding.editAddTwo.getText().toString() + mViewBinding.editAddThe.getText().toString() + mViewBinding.editAddFour.getText().toString() + mViewBinding.editAddFive.getText().toString() + mViewBinding.editAddSix.getText().toString() + mViewBinding.editAddSeven.getText().toString());
        map.put("vin_code", vinCode);
        map.put("engine_number", enginNum);
        map.put("regist_time", registerDate);
        StringBuilder uploadImg = new StringBuilder();
        // Joins the uploaded URLs with commas and no trailing comma: ["a", "b", "c"] becomes
        // "a,b,c"; an empty list leaves "photos" out.
        if (imgUrlList != null && imgUrlList.size() > 0) {
            for (int i = 0; i < imgUrlList.size(); i++) {
                if (i == imgUrlList.size() - 1) {
                    uploadImg.append(imgUrlList.get(i));
                } else {
                    uploadImg.append(imgUrlList.get(i) + ",");
                }
            }
            map.put("photos", uploadImg);
        }
        map.put("car_endurance_mileage", carRange);
        map.put("car_mileage", carMileage);
        // Maps the age label back to the server code, from "0-1年" as "1" to "3年以上" as "4"; any
        // other text leaves car_age out of the map.
        if (carAge.equals("0-1年")) {
            map.put("car_age", "1");
        } else if (carAge.equals("1-2年")) {
            map.put("car_age", "2");
        } else if (carAge.equals("2-3年")) {
            map.put("car_age", "3");
        } else if (carAge.equals("3年以上")) {
            map.put("car_age", "4");
        }
        map.put("seat_num", carSeatNum);
        map.put("remark", uploadContent);
        if (driveType.equals("前轮驱动")) {
            map.put("drive_mode", "1");
        } else if (driveType.equals("后轮驱动")) {
            map.put("drive_mode", "2");
        } else if (driveType.equals("四轮驱动")) {
            map.put("drive_mode", "3");
        }
        StringBuilder configId = new StringBuilder();
        // Joins the committed configuration ids the same way as the photos, for example ids 3 and
        // 7 become "3,7".
        if (filterSelectList != null && filterSelectList.size() > 0) {
            for (int i = 0; i < filterSelectList.size(); i++) {
                if (i == filterSelectList.size() - 1) {
                    configId.append(filterSelectList.get(i).getId());
                } else {
                    configId.append(filterSelectList.get(i).getId() + ",");
                }
            }
            map.put("configurations", configId);
        }

        // Unlike the GET helper, post takes the token before the URL; the JSON handler delivers
        // the response as a JSONObject.
        OkHttpUtils.get().post(this, getSharedPreferences("UserInformation", MODE_PRIVATE).getString("access_token", ""), url, map, new JsonResponseHandler() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                // A failed request only hides the overlay; the form stays as it was, so the user
                // can submit again.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                // The refresh event is posted for every response that arrives, before its code is
                // checked, so subscribers refresh even when the server rejects the listing.
                EventBus.getDefault().post(new EventRefreshAuditingUI(true));
                try {
                    JSONObject object = new JSONObject(String.valueOf(response));
                    int code = object.getInt("code");
                    String msg = object.getString("msg");
                    // On success the form and submit button are hidden and the success page shown,
                    // whose button finishes the activity.
                    if (code == 10000) {
                        mViewBinding.scrollLayout.setVisibility(View.GONE);
                        mViewBinding.commitAction.setVisibility(View.GONE);
                        mViewBinding.commitSuccessPageRoot.commitSuccessTip.setText("车辆信息提交成功，请耐心等待~");
                        mViewBinding.commitSuccessPageRoot.commitRoot.setVisibility(View.VISIBLE);
                    } else {
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    // A response without "code" or "msg" is rethrown as a RuntimeException from
                    // the callback.
                    throw new RuntimeException(e);
                }
            }
        });

    }

    private void uploadImage() {
        // Compression and encoding run on a new thread so the main thread is not blocked; each
        // bitmap then starts its own NetWorkTask.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (imgBitmapList != null && imgBitmapList.size() > 0) {
                    for (int i = 0; i < imgBitmapList.size(); i++) {
                        Bitmap bitmap = imgBitmapList.get(i);
                        if (bitmap != null) {
                            // Each bitmap is scaled down by ImageCompressor, turned into bytes and
                            // Base64-encoded with default flags, which insert line breaks.
                            String imageBase64 = android.util.Base64.encodeToString(FileUtils.getBytesFromBitmap(ImageCompressor.compressScale(bitmap)), Base64.DEFAULT);
                            // AsyncTask.execute queues tasks on its default serial executor, so
                            // the uploads run one after another in list order; null entries start
                            // no upload, while onPostExecute still waits for a count equal to the
                            // whole list size.
                            new NetWorkTask().execute(imageBase64);
                        }
                    }
                }
            }
        }).start();

    }

    private void adapterClickDealtWith() {
        pictureAdapter.setDelListener(new UploadCarPictureAdapter.OnClickDelListener() {
            @Override
            public void delListener(int position) {
                // Removing by position keeps the bitmap list in step with the grid, which was just
                // refreshed.
                imgBitmapList.remove(position);
                pictureAdapter.notifyDataSetChanged();
                // The URL at the same position is removed only when editing and URLs are already
                // present, for example left over from an earlier submission.
                if (carId != null && !carId.isEmpty() && imgUrlList != null && imgUrlList.size() > 0) {
                    imgUrlList.remove(position);
                }
            }
        });
    }

    private void showPopConfigurationFilter() {
        // Built once and reused: the view, its list and the confirm and cancel handlers stay the
        // same for every opening.
        popView = LayoutInflater.from(this).inflate(R.layout.pop_personal_package, null, false);
        TextView cancelAction = popView.findViewById(R.id.cancel_action);
        TextView sureAction = popView.findViewById(R.id.sure_action);
        packageView = popView.findViewById(R.id.car_select_package_view);
        // The popup takes focus and is closed by touches outside it; whatever closes it, the
        // dismiss listener hides the dim background.
        window = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setOutsideTouchable(true);
        window.setTouchable(true);
        window.setAnimationStyle(R.style.SlideDialog);
        cancelAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
                // Cancel restores the last committed names, so ticks made in this session do not
                // change the shown text; filterSelectList is not touched.
                if (stringBuilder != null && !stringBuilder.toString().isEmpty()) {
                    mViewBinding.auxiliaryConfiguration.setText(stringBuilder.toString());
                }
            }
        });
        sureAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing selected, the committed choice and its text stay as they were and
                // the popup stays open.
                if (filterSelectingList.size() > 0) {
                    filterSelectList.clear();
                    filterSelectList.addAll(filterSelectingList);
                    // The text is rebuilt from the new choices: one choice gives "A", while
                    // several add a space after each name, so A and B give "A B ".
                    stringBuilder.delete(0, stringBuilder.length());
                    if (filterSelectList.size() == 1) {
                        stringBuilder.append(filterSelectList.get(0).getConfigurationName());
                    } else {
                        for (int i = 0; i < filterSelectList.size(); i++) {
                            stringBuilder.append(filterSelectList.get(i).getConfigurationName() + " ");
                        }
                    }
                    mViewBinding.auxiliaryConfiguration.setText(stringBuilder.toString());
                    window.dismiss();
                }
            }
        });

        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Hides the dim background whether the popup closed through cancel, confirm or an
                // outside touch.
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });
    }

    private void slideDialogShow(List<String> dateSelect, TextView model) {
        // The chosen string is written straight into the given view; cancelling leaves its text
        // unchanged.
        SlideDialog slideDialog = new SlideDialog(this, dateSelect, false, false);
        slideDialog.setOnSelectClickListener(new SlideDialog.OnSelectListener() {
            @Override
            public void onAgree(String date) {
                model.setText(date);
            }

            @Override
            public void onCancel() {
            }
        });
        slideDialog.show();
    }

    private void showPOPLicenseTip() {
        // A new popup is built on every tap, with a local window that is not kept in a field.
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_window_driving_license, null, false);
        ImageView closeTip = popView.findViewById(R.id.close_tip);
        PopupWindow window = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Outside touches don't close this tip; only its close button does, and the dismiss
        // listener then hides the dim background.
        window.setOutsideTouchable(false);// 设置外部触摸
        window.setTouchable(true);// 设置可接触
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        window.setAnimationStyle(R.style.SlideDialog);
        window.showAtLocation(popView, Gravity.BOTTOM, 0, 0);
        closeTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });
    }

    private void showSoftKeyboard() {
        // Focus goes to the first empty plate box, so typing picks up where the plate stopped:
        // with boxes one and two filled, box three gets focus.
        KeyboardUtils.showSoftInput(this);
        if (textOne == null || textOne.isEmpty()) {
            mViewBinding.editAddOne.requestFocus();
        } else if (textTwo == null || textTwo.isEmpty()) {
            mViewBinding.editAddTwo.requestFocus();
        } else if (textThree == null || textThree.isEmpty()) {
            mViewBinding.editAddThe.requestFocus();
        } else if (textFour == null || textFour.isEmpty()) {
            mViewBinding.editAddFour.requestFocus();
        } else if (textFive == null || textFive.isEmpty()) {
            mViewBinding.editAddFive.requestFocus();
        } else if (textSix == null || textSix.isEmpty()) {
            mViewBinding.editAddSix.requestFocus();
        } else if (textSeven == null || textSeven.isEmpty()) {
            mViewBinding.editAddSeven.requestFocus();
        } else {
            // With all seven filled, the cursor goes to the end of box seven, where a delete can
            // start clearing backwards.
            mViewBinding.editAddSeven.setSelection(mViewBinding.editAddSeven.getText().length());
            mViewBinding.editAddSeven.requestFocus();
        }
    }

    private void closeSoftKeyboard() {
        // Hides the keyboard and also drops focus from the last box, so it doesn't come back on
        // its own.
        KeyboardUtils.hideSoftInput(this);
        mViewBinding.editAddSeven.clearFocus();
    }

    private void showDocumentDialog() {
        // Shows a sample licence image in a dialog; its button only closes the dialog.
        View dialogDocumentView = LayoutInflater.from(this).inflate(R.layout.dialog_id_card_avatar_face, null, false);
        ImageView documentImg = dialogDocumentView.findViewById(R.id.document_img);
        TextView knowButton = dialogDocumentView.findViewById(R.id.i_know);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogDocumentView);
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        documentImg.setImageResource(R.mipmap.upload_driver_license);
        knowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * 车牌省份简称 Pop
     **/
    private void showPopProvinceName() {
        // Each tap builds a new popup and stores it in popupWindow, so the item click in
        // getRequestProvinceName closes the latest one.
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_window_province_name, null, false);
        recycleAddVehicle = popView.findViewById(R.id.recycle_add_vehicle);
        // The request starts before popupWindow is assigned, but its callbacks run later, by which
        // time the field holds this popup.
        getRequestProvinceName();
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(false);// 设置外部触摸
        popupWindow.setTouchable(true);// 设置可接触
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        popupWindow.setAnimationStyle(R.style.SlideDialog);
        popupWindow.showAtLocation(popView, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 获取车牌省份简称
     **/
    private void getRequestProvinceName() {
        OkHttpUtils.get().get(this, "https://api.rental-app.example/common/province-short", getSharedPreferences("UserInformation", MODE_PRIVATE).getString("access_token", ""), null, new GsonResponseHandler<AddVehicleBean>() {
            @Override
            public void onFailure(int code, String msg) {
                // Failure only hides the loading overlay; the popup stays open with an empty list
                // until the user closes it.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, AddVehicleBean response) {
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);

                AddVehicleAdapter adapter = new AddVehicleAdapter(GroundingCarInfoActivity.this, response.getData());
                // Province abbreviations are laid out ten per row.
                GridLayoutManager manager = new GridLayoutManager(GroundingCarInfoActivity.this, 10);
                recycleAddVehicle.setLayoutManager(manager);
                recycleAddVehicle.setAdapter(adapter);

                adapter.setOnItemClickListener(new AddVehicleAdapter.ItemListInter() {
                    @Override
                    public void onItemClick(int position) {
                        // The tapped abbreviation replaces the "省" placeholder, which lets the
                        // province check in dataIsEmpty pass.
                        mViewBinding.textEconomize.setText(response.getData().get(position).getShortName());
                        popupWindow.dismiss();
                    }
                });
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Records in the requestPermissionCount preferences how the camera and storage request
        // went: 1 once granted, 2 for a refusal after that, and 3 for a first refusal on devices
        // that PermissionPhoto reports as Huawei.
        boolean result = PermissionPhoto.getPermissionStatus(this); //权限是否获取成功  true是获取成功否则是没有获取成功
        SharedPreferences sp = getSharedPreferences("requestPermissionCount", Context.MODE_PRIVATE);
        if (result) {
            //权限获取成功
            sp.edit().putInt("requestCount", 1).apply();
        }
        if (!result) {
            int count = sp.getInt("requestCount", 0);
            if (count == 1) {
                //表示拒绝后，权限再次申请
                sp.edit().putInt("requestCount", 2).apply();
            } else if (count == 0) {
                // 当第一次申请权限就拒绝时
                if (PermissionPhoto.isHuawei()) {
                    //针对于华为手机 添加特殊标志
                    sp.edit().putInt("requestCount", 3).apply();
                }
            }

        }
        // The explanation shown while the system dialog was up is hidden whatever the outcome.
        mViewBinding.permissionExplainLayout.permissionExplain.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed picker result is ignored, so the form keeps its earlier images.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) { //行驶证图片
                // A licence upload must not count towards the photo uploads, so the flag is
                // cleared before the upload starts.
                isUploadCarImg = false;
                mViewBinding.uploadLinearlayout.setVisibility(View.GONE);
                mViewBinding.reUploadDriveLicense.setVisibility(View.VISIBLE);
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
                Glide.with(this).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);
                // Reads the picker's "select_result" list and uses only its first path, since the
                // licence picker is single-select.
                List<String> imgs = data.getStringArrayListExtra("select_result");
                Glide.with(this).load(imgs.get(0)).into(mViewBinding.uploadDriverLicenseImg);
                String imgPath = imgs.get(0);
                bitmapToBase64(imgPath);
            } else if (requestCode == REQUEST_CODE_PIC_CHOOSE) { //汽车图片
                List<String> mList = data.getStringArrayListExtra("select_result");
                // Photos are decoded from their file paths and appended in the order returned,
                // after any already in the grid.
                for (int i = 0; i < mList.size(); i++) {
                    Bitmap bitmap = FileUtils.getBitmapFromPath(mList.get(i));
                    imgBitmapList.add(bitmap);
                }
                pictureAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * 图片路径转 Base64 并上传
     */
    private void bitmapToBase64(String imgPath) {
        // Decoding, compressing and encoding happen off the main thread; the upload result then
        // goes to OCR because isUploadCarImg is false.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = FileUtils.getBitmapFromPath(imgPath);
                String imageBase64 = android.util.Base64.encodeToString(FileUtils.getBytesFromBitmap(ImageCompressor.compressScale(bitmap)), Base64.DEFAULT);
                new NetWorkTask().execute(imageBase64);
            }
        }).start();
    }

    private void getRequestOCRVinCode(String imgUrl) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("vehicle_license_image_url", imgUrl);
        // Sends the uploaded image URL with the user id stored in the UserInformation preferences;
        // this request carries an empty access token.
        hashMap.put("user_id", getSharedPreferences("UserInformation", MODE_PRIVATE).getString("id", ""));
        OkHttpUtils.get().get(this, "https://tools.rental-app.example/ocr/car-license", "", hashMap, new GsonResponseHandler<DataOCRCertifyResult>() {
            @Override
            public void onFailure(int code, String msg) {
                LogUtils.d("onFailure  error_msg: " + msg);
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                showToast("请按照示例上传行驶证");
            }

            @Override
            public void onSuccess(int statusCode, DataOCRCertifyResult response) {
                LogUtils.d("onSuccess  response: " + response.getCode());
                // Only code 10000 fills the VIN, engine number and registration date and sets
                // driverLicenseImgUrl; any other code leaves those fields and the earlier licence
                // URL as they were.
                if (response.getCode() == 10000) {
                    mViewBinding.vinLayout.setVisibility(View.VISIBLE);
                    mViewBinding.editVin.setText(response.getData().getVinCode());
                    mViewBinding.editEngineNum.setText(response.getData().getEngineNumber());
                    mViewBinding.editRegisterDate.setText(response.getData().getRegistrationDate());
                    driverLicenseImgUrl = imgUrl;
                    showToast(response.getMsg());
                }
                // The overlay is hidden whatever code came back, so the user can keep editing.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });
    }

    //上传 Base64 图片
    private class NetWorkTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {
            // Receives one Base64 string per task and sends it as the "file" member of a JSON
            // object in the POST body.
            String base64Image = strings[0];
            HashMap<String, String> params = new HashMap<>();
            params.put("file", base64Image);
            String body = null;
            JSONObject json = new JSONObject(params);
            try {
                URL url = new URL(OkHttpUtils.url("https://tools.rental-app.example/oss/upload-base64-image"));
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("POST");
                urlConnection.setDoOutput(true);

                OutputStream outStream = urlConnection.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(outStream));
                // The body is written with the platform's default charset, and both streams are
                // closed before the status code is read.
                writer.write(String.valueOf(json));
                writer.flush();
                writer.close();
                outStream.close();

                int responseCode = urlConnection.getResponseCode();
                // Any status other than 200 leaves body null, so onPostExecute treats it as failed.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    InputStream in = urlConnection.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // Lines are joined with no separator, building on the null start value,
                        // which is why onPostExecute drops the first four characters.
                        body += line;
                    }
                    reader.close();
                    in.close();
                }
                urlConnection.disconnect();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return body;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // A null or empty body never counts towards imgUploadFinishCount; it hides the overlay
            // and shows a message.
            if (s != null && !s.isEmpty()) {
                // 跳过拼接结果开头的 "null"
                String str = s.substring(4, s.length());
                DataImgObj obj = new Gson().fromJson(str, DataImgObj.class);
                // With the flag false the result is the licence image, whose URL goes on to OCR
                // and does not touch the photo counter.
                if (!isUploadCarImg) { //上传行驶证图片
                    imgUrl = obj.getData();
                    LogUtils.d("wjh  imgUrl: " + str);
                    getRequestOCRVinCode(imgUrl);
                } else {//上传车辆图片
                    // URLs are appended as uploads finish; with the serial executor that follows
                    // the order in which uploadImage queued them.
                    imgUrlList.add(obj.getData());
                    imgUploadFinishCount++;
                    // Submission starts when the count reaches the full photo list size; with five
                    // photos the fifth successful result sends the request.
                    if (imgUploadFinishCount == imgBitmapList.size()) {
                        // No car id means a new listing and the create endpoint; otherwise the
                        // update endpoint, whose map then carries the id.
                        if (carId == null || carId.isEmpty()) {
                            postRequestRentalCarApply("https://api.rental-app.example/appapi/rental/create-car-apply");
                        } else {
                            //编辑车辆
                            postRequestRentalCarApply("https://api.rental-app.example/appapi/rental/update-car-apply");
                        }
                    }
                }

            } else {
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                showToast("图片上传失败，请重试");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checks registration first, so no exception is thrown if the activity closes before
        // registering.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
