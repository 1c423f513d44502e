/*
 * Shows one of the user's own listed cars and lets the user delete it, take it off sale or put it
 * back on sale, change its price, and open or close its inspection or accident reports. initView
 * reads the car id and tab from the launching intent, requests the details, and picks which action
 * buttons to show for that tab. The details are requested again after a status change, after a
 * successful report show or close, and on every onRestart. A detail response fills the fields,
 * loads up to three thumbnails, binds the label and report lists, and, when an activity price
 * applies, starts a one-second countdown on a shared Handler. Dialog and popup callbacks pass
 * state through fields such as carUpdatePrice, serviceJumpAction, ifShow, status and window, so
 * each must be set before the request or response that reads it.
 */
package com.Valmetor.LMTram.sellcars;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.buycar.ImgActivity;
import com.Valmetor.LMTram.buycar.adapter.VehicleDetailsLabelListAdapter;
import com.Valmetor.LMTram.buycar.bean.VehicleDetailsBean;
import com.Valmetor.LMTram.buycar.bean.VehicleListBean;
import com.Valmetor.LMTram.data.DataSellCars;
import com.Valmetor.LMTram.data.DataUserCarsDetail;
import com.Valmetor.LMTram.databinding.ActivityCarDetailBinding;
import com.Valmetor.LMTram.sellcars.adapter.CarDetailReportAdapter;
import com.Valmetor.LMTram.sellcars.adapter.PopReportListAdapter;
import com.Valmetor.LMTram.sellcars.data.DataReportList;
import com.Valmetor.LMTram.service.VehicleDetectionActivity;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each network call adds the access_token saved in the "UserInformation" preferences, or an empty
 * string if none is stored. It treats a response code of 10000 as success and otherwise shows the
 * server's msg.
 */
public class CarDetailActivity extends BaseActivity<ActivityCarDetailBinding> {
    /**
     * Replaced by the "id" extra in initView, and sent as the car id in the detail, delete, status
     * and report requests.
     */
    private String carId = "";
    /**
     * Expected to be "sell", "no_sell" or "no_status", which decides the visible buttons. Any
     * other value leaves those buttons as the layout sets them. It is also sent with the detail
     * request and handed to the report adapter.
     */
    private String tab = "";
    /**
     * Holds the last text typed into the price dialog; only the text watcher writes it and the
     * field is never cleared, so confirm sends whatever it holds at that moment.
     */
    private String carUpdatePrice = "";
    /**
     * Null until a detail response succeeds; the price-adjustment tap is ignored while it is null
     * or "1".
     */
    private String ifActivityPrice;
    /**
     * Copied, together with status, from the report row tapped in the popup; the show/close
     * response reads both to choose its toast.
     */
    private String ifShow;
    private String status;
    private List<String> carImgList = new ArrayList<>();
    /**
     * Created with the looper of the thread that constructs the activity; it runs only the
     * countdown ticks and is cleared before each new countdown and in onDestroy.
     */
    private Handler handler = new Handler();
    /**
     * Milliseconds left until the activity price ends; each countdown tick lowers it.
     */
    private long remainingMillis;
    /**
     * Service action of the report entry last chosen for editing; it sets the report type
     * parameter and the popup title.
     */
    private String serviceJumpAction;
    /**
     * Page number of the report list request; a refresh resets it to 1.
     */
    private int page;
    /**
     * The report popup most recently shown; a successful show/close request dismisses it.
     */
    private PopupWindow window;

    @Override
    protected void initView() {
        mViewBinding.titleBar.textTitle.setVisibility(View.GONE);
        // The loading overlay stays up until the detail request returns, because both of its
        // callbacks hide it.
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        Glide.with(this).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);
        // The intent must carry both "id" and "tab"; a missing tab makes the equals checks below
        // throw.
        Bundle extras = getIntent().getExtras();
        carId = extras.getString("id");
        tab = extras.getString("tab");
        // The request is asynchronous, so the button setup below always finishes before its
        // response is handled.
        getRequestUserCarsDetail();

        // Sold cars offer only deletion.
        if (tab.equals("sell")) {
            mViewBinding.delete.setVisibility(View.VISIBLE);
            mViewBinding.offShelf.setVisibility(View.GONE);
            mViewBinding.priceAdjustment.setVisibility(View.GONE);
        } else if (tab.equals("no_sell")) {
            mViewBinding.offShelf.setText("下架");
            mViewBinding.delete.setVisibility(View.VISIBLE);
            mViewBinding.offShelf.setVisibility(View.VISIBLE);
            mViewBinding.priceAdjustment.setVisibility(View.VISIBLE);
        } else if (tab.equals("no_status")) {
            mViewBinding.offShelf.setText("上架");
            mViewBinding.delete.setVisibility(View.VISIBLE);
            mViewBinding.offShelf.setVisibility(View.VISIBLE);
            mViewBinding.priceAdjustment.setVisibility(View.GONE);
        }


    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Reloads the details when the user comes back from another screen, such as the image
        // viewer or the report purchase, so the page reflects any change made there.
        getRequestUserCarsDetail();

    }


    @Override
    protected void onDestroy() {
        // Drops pending countdown ticks so the runnable can no longer touch views after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void initData() {
        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mViewBinding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the dimmed backdrop before the dialog opens; each dialog's dismiss
                // listener hides it again.
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
                showDeleteDialog();
            }
        });

        mViewBinding.priceAdjustment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps before the details arrive (null), or while an activity price applies ("1"),
                // do nothing; the detail load also greys this button's text in the activity case.
                if (ifActivityPrice == null || ifActivityPrice.equals("1")) {
                    return;
                } else {
                    mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
                    showAdjustPriceDialog();
                }

            }
        });

        mViewBinding.offShelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
                // Opens the take-down dialog when the label reads 下架 and the put-on-sale dialog
                // for any other text. initView sets the label first, and a successful status
                // change flips it.
                if (mViewBinding.offShelf.getText().toString().equals("下架")) {
                    showOffShelfDialog();
                } else {
                    showGroundingDialog();
                }
            }
        });

        mViewBinding.lookMoreCarImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CarDetailActivity.this, ImgActivity.class);
                Bundle bundle = new Bundle();
                // Images travel as numbered keys plus a count. For example, three URLs become
                // image0, image1 and image2 with size 3, and currentImg 0 opens the viewer on the
                // first. Before the details load, the list is empty and size is 0.
                for (int i = 0; i < carImgList.size(); i++) {
                    bundle.putString("image" + i, carImgList.get(i));
                }

                bundle.putInt("size", carImgList.size());
                bundle.putInt("currentImg", 0);
                intent.putExtras(bundle);
                startActivity(intent);

            }
        });

    }

    /**
     * Builds a confirm dialog from its own layout: cancel only dismisses, and confirm dismisses,
     * shows the loading overlay and sends the delete request. The dismiss listener clears the
     * backdrop however the dialog closes, including back or an outside tap.
     */
    private void showDeleteDialog() {
        View view = LayoutInflater.from(CarDetailActivity.this).inflate(R.layout.dialog_sure_delete, null, false);
        TextView cancelView = view.findViewById(R.id.cancel_save);
        TextView sureView = view.findViewById(R.id.sure_save);
        AlertDialog.Builder builder = new AlertDialog.Builder(CarDetailActivity.this);
        builder.setView(view);
        AlertDialog popDialog = builder.create();
        popDialog.show();

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popDialog.dismiss();
            }
        });

        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popDialog.dismiss();
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
                // Sends the request only after dismiss, so the backdrop is already cleared by the
                // dismiss listener while loading shows.
                postRequestDeleteCar();
            }
        });

        popDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Same dialog pattern as the delete confirm, with a price field. The watcher copies every edit
     * into carUpdatePrice, and confirm sends status "1" with that text and model 2. Nothing here
     * checks the text before sending.
     */
    private void showAdjustPriceDialog() {
        View view = LayoutInflater.from(CarDetailActivity.this).inflate(R.layout.dialog_adjust_price, null, false);
        TextView cancelView = view.findViewById(R.id.cancel_save);
        TextView sureView = view.findViewById(R.id.sure_save);
        EditText inputPriceView = view.findViewById(R.id.input_price);
        inputPriceView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //输入框变化后得到新价格
                carUpdatePrice = editable.toString();
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(CarDetailActivity.this);
        builder.setView(view);
        AlertDialog popDialog = builder.create();
        popDialog.show();

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popDialog.dismiss();
            }
        });

        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popDialog.dismiss();
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
                // Model 2 tells the response handler this was a price change, so it shows the
                // price-changed toast and leaves the on/off label alone.
                postRequestOffShelfCar(carId, "1", carUpdatePrice, 2);
            }
        });

        popDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Confirm sends status "0" with an empty price and model 0, which the response handler maps to
     * the take-down toast and flips the label to 上架. This dialog does not raise the loading
     * overlay.
     */
    private void showOffShelfDialog() {
        View view = LayoutInflater.from(CarDetailActivity.this).inflate(R.layout.dialog_off_shelf, null, false);
        TextView cancelView = view.findViewById(R.id.cancel_save);
        TextView sureView = view.findViewById(R.id.sure_save);
        AlertDialog.Builder builder = new AlertDialog.Builder(CarDetailActivity.this);
        builder.setView(view);
        AlertDialog popDialog = builder.create();
        popDialog.show();

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popDialog.dismiss();
            }
        });

        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popDialog.dismiss();
                // Status "0" and model 0 must stay paired; the response handler matches on both.
                postRequestOffShelfCar(carId, "0", "", 0);

            }
        });

        popDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Confirm raises the loading overlay and sends status "1" with an empty price and model 1. The
     * response handler maps that pair to the put-on-sale toast and the 下架 label.
     */
    private void showGroundingDialog() {
        View view = LayoutInflater.from(CarDetailActivity.this).inflate(R.layout.dialog_grounding, null, false);
        TextView cancelView = view.findViewById(R.id.cancel_save);
        TextView sureView = view.findViewById(R.id.sure_save);
        AlertDialog.Builder builder = new AlertDialog.Builder(CarDetailActivity.this);
        builder.setView(view);
        AlertDialog popDialog = builder.create();
        popDialog.show();

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popDialog.dismiss();
            }
        });

        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popDialog.dismiss();
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
                postRequestOffShelfCar(carId, "1", "", 1);

            }
        });

        popDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Posts the car id with status "no_sell" to the delete endpoint. On success it shows a toast
     * and closes the screen; on any other code it stays open and shows the server's msg.
     */
    private void postRequestDeleteCar() {
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("id", carId);
        parameter.put("status", "no_sell");
        SharedPreferences sharedPreferences = getSharedPreferences("UserInformation", MODE_PRIVATE);
        OkHttpUtils.get().post(this, sharedPreferences.getString("access_token", ""), "https://api.vendor.example/appapi/apply-cars/delete", parameter, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String content) {
                super.onFailure(statusCode, content);
                // A failed request only hides the loading overlay, so the screen stays as it was.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                try {
                    // Parses the response's string form into a fresh JSONObject before reading
                    // code and msg.
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // Hidden before the code check so the overlay goes away on both outcomes.
                    mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                    if (jsonObject.getInt("code") == 10000) {
                        showToast("删除成功");
                        finish();
                    } else {
                        showToast(jsonObject.getString("msg"));
                    }

                } catch (JSONException e) {
                    // A body without an integer code, or an error body without msg, is rethrown as
                    // an unchecked exception.
                    throw new RuntimeException(e);
                }


            }
        });
    }

    //更新车辆状态：下架、上架或调价
    private void postRequestOffShelfCar(String id, String status, String price, int model) {

        // Price is always sent, empty for plain on/off changes. The model argument only steers the
        // toast and label in the response: 0 means take down with status "0", 1 means put on sale
        // with status "1", and 2 means price change with status "1".
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("id", id);
        parameter.put("status", status);
        parameter.put("price", price);
        SharedPreferences sharedPreferences = getSharedPreferences("UserInformation", MODE_PRIVATE);
        OkHttpUtils.get().post(this, sharedPreferences.getString("access_token", ""), "https://api.vendor.example/appapi/apply-cars/update-status", parameter, new GsonResponseHandler<DataSellCars>() {
            @Override
            public void onFailure(int statusCode, String contentString) {

                // On failure the label and the shown price stay as they were, and no toast
                // appears.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);

            }

            @Override
            public void onSuccess(int statusCode, DataSellCars response) {
                // A code other than 10000 shows the server's msg and flips no label.
                // The status parameter shadows the field of the same name, so these checks test
                // the value passed by the dialog, not a report's status. A status and model pair
                // that matches none of the three branches shows no toast but still reloads the
                // details.
                if (response.getCode() != 10000) {
                    showToast(response.getMsg());
                } else if (status.equals("0") && model == 0) {
                    showToast("下架成功");
                    mViewBinding.offShelf.setText("上架");
                } else if (status.equals("1") && model == 1) {
                    showToast("上架成功");
                    mViewBinding.offShelf.setText("下架");
                } else if (status.equals("1") && model == 2) {
                    showToast("调价成功");
                }
                // Reloads after every response, including a non-10000 code, so the displayed price
                // and activity state come from the server.
                getRequestUserCarsDetail();

            }
        });

    }

    /**
     * Fetches the car by id and tab. On code 10000 it fills the whole page, then binds the report
     * list when one is present. Both callbacks hide the loading overlay.
     */
    private void getRequestUserCarsDetail() {
        Map<String, String> parameter = new HashMap<>();
        parameter.put("id", carId);
        parameter.put("tab", tab);
        SharedPreferences sharedPreferences = getSharedPreferences("UserInformation", MODE_PRIVATE);
        OkHttpUtils.get().get(this, "https://api.vendor.example/appapi/apply-cars/user-cars-detail", sharedPreferences.getString("access_token", ""), parameter, new GsonResponseHandler<DataUserCarsDetail>() {
            @Override
            public void onFailure(int statusCode, String contentString) {
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, DataUserCarsDetail response) {
                if (response.getCode() == 10000) {
                    // The same placeholder covers both the loading and the failed-load state of
                    // the cover image.
                    Glide.with(CarDetailActivity.this).load(response.getData().getCarCover()).placeholder(R.mipmap.ic_bu_car).error(R.mipmap.ic_bu_car).into(mViewBinding.carImg);
                    // Stored for the price-adjustment tap check; calling equals on it means the
                    // response must carry a non-null activity price object and flag here.
                    ifActivityPrice = response.getData().getCarActivityPriceRelate().getIfActivityPrice();
                    // Flag "1" means an activity price applies: the page shows the favourable
                    // price, the discount and the countdown, and greys the price-adjustment text.
                    if (ifActivityPrice.equals("1")) {
                        mViewBinding.limitedTimeLayout.setVisibility(View.VISIBLE);
                        mViewBinding.priceBalance.setVisibility(View.VISIBLE);
                        mViewBinding.priceAdjustment.setTextColor(getResources().getColor(R.color.color_BFBFBF));
                        mViewBinding.carPrice.setText(response.getData().getCarActivityPriceRelate().getFavorablePrice());
                        // A balance of "2000" is shown as 减2000元, a reduction of 2000 yuan.
                        mViewBinding.priceBalance.setText("减" + response.getData().getCarActivityPriceRelate().getFavorablePriceBalance() + "元");
                        mViewBinding.activityName.setText("正在参与的活动：" + response.getData().getCarActivityPriceRelate().getActivityName());
                        // The end time is parsed as yyyy-MM-dd HH:mm:ss in the device's default
                        // time zone, and the remaining time is end minus now in milliseconds. An
                        // end time already passed gives zero or less, so the runnable shows
                        // nothing and the countdown views keep their previous text.
                        String time = response.getData().getCarActivityPriceRelate().getEndTime();
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                        try {
                            Date date = sdf.parse(time);
                            Date date2 = new Date();
                            remainingMillis = date.getTime() - date2.getTime();
                            // 停止之前的倒计时，只保留一个计时任务
                            handler.removeCallbacksAndMessages(null);
                            // Posted at once, the runnable repaints and then re-posts itself. Each
                            // tick subtracts min(remaining, 1000) and waits that long. For
                            // example, 2500 ms shows 02 s, waits 1000; shows 01 s (1500 left),
                            // waits 1000; shows 00 s (500 left), waits 500; then it reaches 0 and
                            // stops, leaving 00 on screen.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (remainingMillis > 0) {
                                        updateCountdownText(remainingMillis);
                                        long interval = (remainingMillis < 1000) ? remainingMillis : 1000;
                                        remainingMillis -= interval;
                                        handler.postDelayed(this, interval);
                                    }
                                }
                            });
                        } catch (ParseException e) {
                            // An end time that does not match the pattern is rethrown as an
                            // unchecked exception.
                            throw new RuntimeException(e);
                        }

                    } else {
                        // Without an activity price, the activity views are hidden, the button
                        // text gets its normal colour and the plain price is shown.
                        mViewBinding.limitedTimeLayout.setVisibility(View.GONE);
                        mViewBinding.priceBalance.setVisibility(View.GONE);
                        mViewBinding.priceAdjustment.setTextColor(getResources().getColor(R.color.color_1B2123));
                        mViewBinding.carPrice.setText(response.getData().getPrice());
                    }
                    mViewBinding.carBrandName.setText(response.getData().getCarName());
                    // Mileage comes in units of ten thousand km, so "3.5" shows as 3.5万公里.
                    mViewBinding.carMileage.setText(response.getData().getCarMileage() + "万公里");
                    mViewBinding.firstRegistrationTime.setText(response.getData().getInitSignDate());
                    mViewBinding.transferNum.setText(response.getData().getTransferNum());
                    mViewBinding.carPaintColor.setText(response.getData().getCarColor());
                    mViewBinding.carAddress.setText(response.getData().getCity());
                    mViewBinding.carUseType.setText(response.getData().getUseType());
                    mViewBinding.wheelHubSize.setText(response.getData().getCarHub());
                    mViewBinding.chipType.setText(response.getData().getCarChip());
                    mViewBinding.interiorColor.setText(response.getData().getInteriorColor());
                    mViewBinding.interiorMaterial.setText(response.getData().getInteriorType());
                    mViewBinding.skylightType.setText(response.getData().getCarSkylight());
                    mViewBinding.keyNum.setText(response.getData().getCardKeysNum());
                    mViewBinding.batteryType.setText(response.getData().getCarBattery());
                    mViewBinding.driveType.setText(response.getData().getCarAutoDriving());
                    List<VehicleListBean.DataDTO.CarListDTO.CarLabelDTO> labelList = response.getData().getCarLabel();
                    // The label row is filled only for a non-empty list; otherwise its visibility
                    // is left as the layout or an earlier load set it.
                    if (null != labelList && labelList.size() > 0) {
                        mViewBinding.labelView.setVisibility(View.VISIBLE);
                        VehicleDetailsLabelListAdapter adapter = new VehicleDetailsLabelListAdapter(CarDetailActivity.this, labelList);
                        mViewBinding.labelView.setLayoutManager(new LinearLayoutManager(CarDetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                        mViewBinding.labelView.setAdapter(adapter);
                    }
                    String batteryExpirationTime = response.getData().getBatteryExpirationTime();
                    // This field and the three optional texts below show "  /  " when the value is
                    // null or empty.
                    if (null != batteryExpirationTime && !batteryExpirationTime.isEmpty()) {
                        mViewBinding.batteryExpirationTime.setText(batteryExpirationTime);
                    } else {
                        mViewBinding.batteryExpirationTime.setText("  /  ");
                    }
                    String expirationTime = response.getData().getExpirationTime();
                    if (null != expirationTime && !expirationTime.isEmpty()) {
                        mViewBinding.expirationTime.setText(expirationTime);
                    } else {
                        mViewBinding.expirationTime.setText("  /  ");
                    }
                    String individualSelection = response.getData().getCarIndividualSelection();
                    if (null != individualSelection && !individualSelection.isEmpty()) {
                        mViewBinding.personalityPackage.setText(individualSelection);
                    } else {
                        mViewBinding.personalityPackage.setText("  /  ");
                    }
                    String carOwnerRemark = response.getData().getCarOwnerRemark();
                    if (null != carOwnerRemark && !carOwnerRemark.isEmpty()) {
                        mViewBinding.carOwnerContent.setText(carOwnerRemark);
                    } else {
                        mViewBinding.carOwnerContent.setText("  /  ");
                    }

                    // Replaces the list used by the look-more button. The first three URLs fill
                    // the thumbnails; a shorter list leaves the remaining thumbnails untouched.
                    // The list must be non-null, because size() is called on it.
                    carImgList = response.getData().getImgData();
                    if (carImgList.size() > 0) Glide.with(CarDetailActivity.this).load(carImgList.get(0)).placeholder(R.mipmap.ic_bu_car).error(R.mipmap.ic_bu_car).into(mViewBinding.carImgOne);
                    if (carImgList.size() > 1) Glide.with(CarDetailActivity.this).load(carImgList.get(1)).placeholder(R.mipmap.ic_bu_car).error(R.mipmap.ic_bu_car).into(mViewBinding.carImgTwo);
                    if (carImgList.size() > 2) Glide.with(CarDetailActivity.this).load(carImgList.get(2)).placeholder(R.mipmap.ic_bu_car).error(R.mipmap.ic_bu_car).into(mViewBinding.carImgThree);

                }

                // A new report adapter is built on each successful load and only when the report
                // list is non-empty. It receives the tab and the belong value, and its click
                // handlers keep this same response for the purchase extras.
                if (response.getCode() == 10000 && null != response.getData().getList() && response.getData().getList().size() > 0) {
                    CarDetailReportAdapter adapter = new CarDetailReportAdapter(CarDetailActivity.this, response.getData().getList(), tab, response.getData().getBelong());
                    mViewBinding.reportView.setLayoutManager(new LinearLayoutManager(CarDetailActivity.this));
                    mViewBinding.reportView.setAdapter(adapter);
                    adapterClickListener(adapter, response);
                }

                // Runs for every successful HTTP response, whatever the code, so the overlay never
                // stays up after a reply.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Formats the remaining time into the four countdown views; adding the thousand separators is
     * only for reading here.
     */
    private void updateCountdownText(long millisUntilFinished) {
        // 计算天数、小时、分钟和秒数
        long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
        // Each unit is taken whole and removed before the next. For example, 90 061 500 ms gives 1
        // day (86 400 000), leaving 3 661 500 for 1 hour, then 61 500 for 1 minute, then 1 500 for
        // 1 second; the last 500 ms is dropped.
        millisUntilFinished -= TimeUnit.DAYS.toMillis(days);
        long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
        millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
        millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

        // 格式化倒计时文本
        String daysText = String.format("%02d 天", days);
        // %02d pads to two digits (7 becomes 07); values of 100 or more keep all their digits.
        String hoursText = String.format("%02d", hours);
        String minutesText = String.format("%02d", minutes);
        String secondsText = String.format("%02d", seconds);

        // 更新TextView
        mViewBinding.tvDay.setText("距结束：" + daysText);
        mViewBinding.tvHours.setText("" + hoursText);
        mViewBinding.tvMinute.setText("" + minutesText);
        mViewBinding.tvSecond.setText("" + secondsText);
    }

    /**
     * Wires both report actions. Buy opens the detection purchase screen for that service. Edit
     * raises the loading overlay, records the service action and loads page 1 of the existing
     * reports.
     */
    private void adapterClickListener(CarDetailReportAdapter adapter, DataUserCarsDetail response) {
        adapter.setItemOnClickListener(new CarDetailReportAdapter.ItemOnClickListener() {
            @Override
            public void buyCarReportListener(VehicleDetailsBean.DataDTO.ServiceDTO.ListDTO item) {
                Intent intent = new Intent(CarDetailActivity.this, VehicleDetectionActivity.class);
                Bundle bundle = new Bundle();
                // The price is prefixed with ¥. brandSeries joins brand and series names with one
                // space. ifSelf is fixed at 1, hideVinCode is empty, and the car facts come from
                // the detail response captured when the adapter was built.
                bundle.putString("price", "¥" + item.getPrice());
                bundle.putString("id", item.getId());
                bundle.putString("jumpType", item.getServiceJumpAction());
                bundle.putString("carId", carId);
                bundle.putString("carBrandId", response.getData().getCarBrandId());
                bundle.putString("carSystemId", response.getData().getCarSystemId());
                bundle.putString("carName", response.getData().getCarName());
                bundle.putString("brandSeries", response.getData().getBrandName() + " " + response.getData().getSystemName());
                bundle.putString("carPrice", response.getData().getPrice());
                bundle.putInt("ifSelf", 1);
                bundle.putString("carVinCode", response.getData().getVinCode());
                bundle.putString("hideVinCode", "");
                bundle.putString("carCover", response.getData().getCarCover());
                intent.putExtras(bundle);
                startActivity(intent);

            }

            @Override
            public void editReportListener(VehicleDetailsBean.DataDTO.ServiceDTO.ListDTO item) {
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
                // Must be assigned before the list request, because both the request's type
                // parameter and the popup title read this field.
                serviceJumpAction = item.getServiceJumpAction();
                getRequestReportList(true, item, response);
            }
        });
    }

    /**
     * A true upData resets page to 1 and false advances it; the only call here passes true.
     */
    private void getRequestReportList(boolean upData, VehicleDetailsBean.DataDTO.ServiceDTO.ListDTO item, DataUserCarsDetail carsDetail) {
        Map<String, String> parameter = new HashMap<>();
        if (upData) {
            this.page = 1;
        } else {
            this.page++;
        }
        parameter.put("page", String.valueOf(page));
        // Detection reports use type 1 and accident reports type 2; any other action sends no
        // type.
        if (serviceJumpAction.equals("car_detection_report")) {
            parameter.put("type", "1");
        } else if (serviceJumpAction.equals("car_accident_report")) {
            parameter.put("type", "2");
        }
        parameter.put("car_id", carId);
        SharedPreferences sharedPreferences = getSharedPreferences("UserInformation", MODE_PRIVATE);
        OkHttpUtils.get().get(this, "https://api.vendor.example/appapi/report/list", sharedPreferences.getString("access_token", ""), parameter, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String content) {
                super.onFailure(statusCode, content);
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                if (!upData) //加载下一页失败，page再减回来，否则下次再加1就能到下下页
                    page--;
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));

                    // On code 10000, the whole body is parsed again with Gson into the report list
                    // model. The popup opens only for a non-empty list, so an empty result just
                    // hides the loading overlay.
                    if (jsonObject.getInt("code") == 10000) {
                        DataReportList dataReportList = new Gson().fromJson(String.valueOf(response), DataReportList.class);
                        List<DataReportList.DataDTO.ListDTO> list = dataReportList.getData().getList();

                        if (null != list && list.size() > 0) {
                            showPopReport(list, item, carsDetail);
                        }
                    } else {
                        showToast(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A body without an integer code, or an error body without msg, is rethrown as
                    // an unchecked exception.
                    throw new RuntimeException(e);
                }

                // Hidden on both the success and the server-error path.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);

            }
        });
    }

    /**
     * Shows the fetched reports in a full-width bottom popup titled by service type. Item is the
     * service entry from the detail list, used by the again-buy button. The popup is stored in
     * window so a later show/close response can dismiss it.
     */
    private void showPopReport(List<DataReportList.DataDTO.ListDTO> list, VehicleDetailsBean.DataDTO.ServiceDTO.ListDTO item, DataUserCarsDetail response) {
        mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
        View view = LayoutInflater.from(CarDetailActivity.this).inflate(R.layout.pop_report_list, null, false);
        TextView serviceTypeView = view.findViewById(R.id.service_type);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        SmartRefreshLayout homeUiRefreshLayout = view.findViewById(R.id.home_ui_refresh_layout);
        TextView againBuyView = view.findViewById(R.id.again_buy);
        if (serviceJumpAction.equals("car_detection_report")) {
            serviceTypeView.setText("车辆检测报告");
        } else if (serviceJumpAction.equals("car_accident_report")) {
            serviceTypeView.setText("出险记录报告");
        }
        PopReportListAdapter adapter = new PopReportListAdapter(CarDetailActivity.this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(CarDetailActivity.this));
        recyclerView.setAdapter(adapter);

        // The last argument makes the popup focusable, so it takes key input and back presses
        // while open.
        window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        //设置PopupWindow外部区域是否可触摸
        window.setOutsideTouchable(true); //设置非PopupWindow区域可触摸
        window.setTouchable(true);
        window.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        //消失监听
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });

        // Tapping a report row's toggle calls show-report when its ifShow is "0" and close-report
        // otherwise, sending the report's id and type.
        adapter.setItemOnClickListener(new PopReportListAdapter.ItemOnClickListener() {
            @Override
            public void openOrCloseReportListener(DataReportList.DataDTO.ListDTO item) {
                // This item parameter is the report row and shadows the outer service item; ifShow
                // and status must be stored before the request, because the response reads them.
                ifShow = item.getIfShow();
                status = item.getStatus();
                Map<String, Object> parameter = new HashMap<>();
                parameter.put("id", item.getId());
                parameter.put("type", item.getType());
                if (ifShow.equals("0")) {
                    postRequestShowOrCloseReport("https://api.vendor.example/appapi/report/show-report", parameter);
                } else {
                    postRequestShowOrCloseReport("https://api.vendor.example/appapi/report/close-report", parameter);

                }

            }
        });

        againBuyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first so the backdrop clears. The extras then repeat those of
                // buyCarReportListener, built from the outer service entry and the car detail.
                window.dismiss();
                Intent intent = new Intent(CarDetailActivity.this, VehicleDetectionActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("price", "¥" + item.getPrice());
                bundle.putString("id", item.getId());
                bundle.putString("jumpType", item.getServiceJumpAction());
                bundle.putString("carId", carId);
                bundle.putString("carBrandId", response.getData().getCarBrandId());
                bundle.putString("carSystemId", response.getData().getCarSystemId());
                bundle.putString("carName", response.getData().getCarName());
                bundle.putString("brandSeries", response.getData().getBrandName() + " " + response.getData().getSystemName());
                bundle.putString("carPrice", response.getData().getPrice());
                bundle.putInt("ifSelf", 1);
                bundle.putString("carVinCode", response.getData().getVinCode());
                bundle.putString("hideVinCode", "");
                bundle.putString("carCover", response.getData().getCarCover());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Posts a report id and type to the given show or close endpoint. On code 10000 it closes the
     * popup, shows a toast and reloads the details; otherwise it shows the server's msg. A failed
     * request changes nothing on screen.
     */
    private void postRequestShowOrCloseReport(String url, Map<String, Object> parameter) {
        SharedPreferences sharedPreferences = getSharedPreferences("UserInformation", MODE_PRIVATE);
        OkHttpUtils.get().post(this, sharedPreferences.getString("access_token", ""), url, parameter, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String content) {
                super.onFailure(statusCode, content);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);

                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));

                    if (jsonObject.getInt("code") == 10000) {
                        window.dismiss();
                        // A status of "2" with ifShow "0" reports the report as now public. Any
                        // other status with ifShow "0" says it will become public once generated.
                        // Any other ifShow value always reports it as closed.
                        if (status.equals("2")) {
                            if (ifShow.equals("0")) {
                                showToast("该报告已成功公开");
                            } else {
                                showToast("该报告已成功关闭");
                            }
                        } else {
                            if (ifShow.equals("0")) {
                                showToast("操作成功，报告生成后系统将自动公开");
                            } else {
                                showToast("该报告已成功关闭");
                            }
                        }
                        // Reloads so the report list on the page shows the new visibility.
                        getRequestUserCarsDetail();
                    } else {
                        showToast(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A body without an integer code, or an error body without msg, is rethrown as
                    // an unchecked exception.
                    throw new RuntimeException(e);
                }
            }
        });
    }

    private void showDialogOpenReportTip() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_opne_or_close_report, null, false);
        TextView knownView = view.findViewById(R.id.known);
        TextView dialogContentView = view.findViewById(R.id.dialog_content);
        if (status.equals("2")) {
            if (ifShow.equals("0")) {
                dialogContentView.setText("此报告已公开，可在车辆详情中查看");
            } else {
                dialogContentView.setText("此报告已关闭");
            }
        } else {
            if (ifShow.equals("0")) {
                dialogContentView.setText("一经发布，系统将会自动为你公开此报告");
            } else {
                dialogContentView.setText("此报告已关闭");
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        AlertDialog popDialog = builder.create();
        popDialog.show();

        knownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                popDialog.dismiss();
            }
        });
    }
}
