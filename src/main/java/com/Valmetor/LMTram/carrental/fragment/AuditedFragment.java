/*
 * Shows the cars that the rental list endpoint returns for the stored access token with tab 3,
 * paged by pull-to-refresh and auto load-more. Each row can open dialogs to change the daily
 * price, put the car on shelf, or delete it. initView wires the refresh layout and requests page
 * 1, and getRequestAuditedCar keeps the page counter, replaces or extends carList, and on
 * replacement builds a new AuditedAdapter whose callbacks adapterClickDealWith wires. A shared
 * loading overlay is shown before each request and hidden by its handlers. Successful changes post
 * EventRefreshListedUI and reload page 1.
 */
package com.Valmetor.LMTram.carrental.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseFragment;
import com.Valmetor.LMTram.carrental.adapter.AuditedAdapter;
import com.Valmetor.LMTram.carrental.adapter.ListedAdapter;
import com.Valmetor.LMTram.carrental.data.DataAudited;
import com.Valmetor.LMTram.carrental.event.EventRefreshAuditedUI;
import com.Valmetor.LMTram.carrental.event.EventRefreshListedUI;
import com.Valmetor.LMTram.data.DataSellCars;
import com.Valmetor.LMTram.databinding.FragmentAuditedBinding;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class AuditedFragment extends BaseFragment<FragmentAuditedBinding> {
    /**
     * The rows currently shown: a refresh replaces this with the response list, and a load-more
     * extends it with addAll and then tells the adapter the data changed.
     */
    private List<DataAudited.DataDTO.ListDTO> carList = new ArrayList<>();
    private AuditedAdapter auditedAdapter;
    /**
     * Holds the price typed in the adjust-price dialog, which the confirm handler stores before
     * calling postRequestGroundingCarOrPrice, and which that method reads when isPrice is true.
     */
    private String carUpdatePrice = "";
    /**
     * The 1-based page last requested. A refresh resets it to 1, and a load-more increments it
     * first, then a failed or empty load-more decrements it again so the next attempt asks for the
     * same page. For example, from 3 a load-more asks for 4, and an empty reply sets it back to 3.
     */
    private int page = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets events arrive for the fragment's whole life, and onDestroy undoes
        // it.
        EventBus.getDefault().register(this);
    }

    /**
     * Delivered on the main thread because it touches views. A true flag starts the layout's
     * refresh, which runs the refresh listener set in initView and so reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUI(EventRefreshAuditedUI event) {
        if (event.isRefresh()){
            mViewBinding.homePage.homeUiRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check means unregister runs only for a subscriber that is registered.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * Nothing is loaded here, because the first request is sent from initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mViewBinding.homePage.homeUiRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        mViewBinding.homePage.homeUiRefreshLayout.setEnableAutoLoadMore(true);//开启自动加载功能（非必须）
        // Reaching the end of the list asks for the next page, and pulling down asks for page 1
        // again.
        mViewBinding.homePage.homeUiRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getRequestAuditedCar(false);
        });
        mViewBinding.homePage.homeUiRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getRequestAuditedCar(true);
        });

        // First load of page 1, with the loading overlay over the screen until a response handler
        // hides it.
        getRequestAuditedCar(true);
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        Glide.with(getContext()).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);
    }

    /**
     * Confirming closes the dialog, shows the overlay and sends status 1 for the car through
     * postRequestGroundingCarOrPrice.
     */
    private void showGroundingDialog(String carId,String price) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_grounding, null, false);
        TextView cancelSave = view.findViewById(R.id.cancel_save);
        TextView sureSave = view.findViewById(R.id.sure_save);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        //创建提示框
        AlertDialog dialog = builder.create();
        dialog.show();

        cancelSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        sureSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
                postRequestGroundingCarOrPrice(carId,false,"https://api.rental-service.example/appapi/rental/change-car-status");
            }
        });
    }
    /**
     * Asks for confirmation, and only the confirm button goes on to remove the car, showing the
     * overlay first.
     */
    private void showDeleteDialog(String carId) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_sure_delete, null, false);
        TextView cancelSave = view.findViewById(R.id.cancel_save);
        TextView sureSave = view.findViewById(R.id.sure_save);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        //创建提示框
        AlertDialog dialog = builder.create();
        dialog.show();

        cancelSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        sureSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
                postRequestDeleteCar(carId);
            }
        });
    }

    /**
     * Posts the car id with the stored access token. Success reloads page 1, which also hides the
     * overlay, without checking the reply's code, and failure only hides the overlay.
     */
    private void postRequestDeleteCar(String carId) {

        final HashMap<String, Object> postParam = new HashMap<>();
        postParam.put("id", carId);

        SharedPreferences userInfo = getActivity().getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String accessToken = userInfo.getString("access_token", "");

        String url = "https://api.rental-service.example/appapi/rental/delete-car";
        OkHttpUtils.get().post(getContext(), accessToken, url, postParam, new GsonResponseHandler<DataSellCars>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, DataSellCars response) {
                getRequestAuditedCar(true);
            }
        });
    }

    /**
     * Reuses one dialog layout as a daily-price prompt by setting its title and unit text, and
     * limits the typed value to two decimal places.
     */
    private void showAdjustPriceDialog(String carId) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_adjust_price, null, false);
        TextView cancelSave = view.findViewById(R.id.cancel_save);
        TextView sureSave = view.findViewById(R.id.sure_save);
        EditText inputPrice = view.findViewById(R.id.input_price);

        TextView dialogTitle = view.findViewById(R.id.dialog_title);
        TextView unit = view.findViewById(R.id.unit);

        dialogTitle.setText("日租价");
        unit.setText("元/天");

        inputPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // keep at most two decimal places
                String str = charSequence.toString();
                if (str.contains(".")) {
                    int index = str.indexOf(".");
                    // More than two digits after the point are cut off and the cursor moves to the
                    // end. For example, with "12.345" the index is 2 and 6-2-1=3 is over 2, so the
                    // text becomes "12.34" and the cursor goes to 5. setText runs this watcher
                    // again, but the shortened text no longer has more than two decimals, so it
                    // stops.
                    if ((str.length() - index - 1) > 2) {
                        inputPrice.setText(str.substring(0,index+3));
                        inputPrice.setSelection(index+3);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        //创建提示框
        AlertDialog dialog = builder.create();
        dialog.show();

        cancelSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        sureSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);

                // The price goes into the field before the request because
                // postRequestGroundingCarOrPrice reads it from there. The text is sent as typed,
                // even when it is empty.
                carUpdatePrice = inputPrice.getText().toString();
                postRequestGroundingCarOrPrice(carId,true,"https://api.rental-service.example/appapi/rental/change-car-price");
            }
        });
    }

    /**
     * Loads one page, where isUpData true means a refresh from page 1 and false means the next
     * page. Each outcome ends the matching refresh or load-more animation and hides the loading
     * overlay.
     */
    private void getRequestAuditedCar(boolean isUpData) {
        if (isUpData){
            page = 1;
        }else {
            page++;
        }
        String url = "https://api.rental-service.example/appapi/rental/my-rental-car-list";

        SharedPreferences userInfo = getActivity().getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String accessToken = userInfo.getString("access_token", "");

        HashMap<String, String> postParam = new HashMap<>();

        // Sent as request parameters: the page number as text, with the list tab fixed at 3.
        postParam.put("page",String.valueOf(page));
        postParam.put("tab","3");

        OkHttpUtils.get().get(getContext(), url, accessToken, postParam, new GsonResponseHandler<DataAudited>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                // A failed refresh keeps the current rows, while a failed load-more also rolls
                // page back so that the same page is retried.
                if (isUpData)
                    mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
                else{
                    mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(false);
                    page--;
                }
            }

            @Override
            public void onSuccess(int statusCode, DataAudited response) {

                // Only code 10000 updates the list. Any other code hides the overlay and ends the
                // refresh or load-more.
                if (response.getCode() == 10000) {
                    List<DataAudited.DataDTO.ListDTO> newList = response.getData().getList();
                    // A null or empty list counts as no data.
                    if (null != newList && newList.size() > 0) {

                        // A refresh, or a load-more that arrives before any adapter exists,
                        // rebuilds the adapter around the new list. adapterClickDealWith must
                        // follow because a new adapter has no listener yet.
                        if (isUpData || null == auditedAdapter) {
                            carList = newList;
                            mViewBinding.noData.noDataRoot.setVisibility(View.GONE);
                            mViewBinding.homePage.recyclerViewRoot.setVisibility(View.VISIBLE);
                            auditedAdapter = new AuditedAdapter(getActivity(), carList);

                            mViewBinding.homePage.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                            mViewBinding.homePage.recyclerView.setAdapter(auditedAdapter);
                            adapterClickDealWith();
                        } else {
                            // A load-more appends to the existing list, which the adapter was
                            // built around.
                            carList.addAll(newList);
                            auditedAdapter.notifyDataSetChanged();
                        }
                        if (isUpData)
                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                        else
                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(true);
                    } else {
                        // An empty first page swaps the list for the no-data view, and an empty
                        // later page marks the footer as finished and steps page back.
                        if (isUpData) {
                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                            mViewBinding.homePage.recyclerViewRoot.setVisibility(View.GONE);
                            mViewBinding.noData.noDataRoot.setVisibility(View.VISIBLE);
                        }
                        else{
                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMoreWithNoMoreData();
                            page--;
                        }
                    }
                } else {
                    // An unexpected code goes through onFailure, so it ends the same way,
                    // including the page rollback for load-more.
                    onFailure(response.getCode(), null);
                }
                // Hides the overlay on every success path, including after the onFailure call
                // above.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Connects row actions to the dialogs, where adjust-price, delete and grounding each open
     * their dialog for the tapped car and the other four callbacks do nothing. auditedAdapter must
     * be assigned before this runs.
     */
    private void adapterClickDealWith() {
        auditedAdapter.setItemListener(new ListedAdapter.OnclickItemListener() {
            @Override
            public void adjustPriceListener(View view, String carId) {
                showAdjustPriceDialog(carId);
            }

            @Override
            public void offShelfListener(View view, String carId,String price) {

            }

            @Override
            public void deleteListener(View view, String carId) {
                showDeleteDialog(carId);
            }

            @Override
            public void groundingListener(View view, String carId,String price) {
                showGroundingDialog(carId,price);
            }

            @Override
            public void contactRentUser(String belong, String phone) {

            }

            @Override
            public void editListener(String carId) {

            }

            @Override
            public void rejectReasonListener(View view, String rejectReason, String reason) {

            }
        });
    }
    /**
     * Posts the car id to the given url together with either status 1, when isPrice is false, or
     * the stored carUpdatePrice, when it is true. Code 10000 posts EventRefreshListedUI(true) to
     * its subscribers and reloads page 1 here. Any other code shows the reply's msg as a toast and
     * hides the overlay.
     */
    private void postRequestGroundingCarOrPrice(String carId, boolean isPrice, String url) {

        final HashMap<String, Object> postParam = new HashMap<>();
        postParam.put("id", carId);
        if (!isPrice){
            postParam.put("status", "1");
        }else{
            postParam.put("price", carUpdatePrice);
        }


        SharedPreferences userInfo = getActivity().getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String accessToken = userInfo.getString("access_token", "");

        OkHttpUtils.get().post(getContext(), accessToken, url, postParam, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error) {
                super.onFailure(statusCode, error);
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                JSONObject jsonObject = null;
                try {
                    // Rebuilds a JSONObject from the reply's text. A missing or non-integer code,
                    // or a missing msg on the error path, raises JSONException, which is rethrown
                    // unchecked.
                    jsonObject = new JSONObject(String.valueOf(response));

                    if (jsonObject.getInt("code") == 10000) {
                        EventBus.getDefault().post(new EventRefreshListedUI(true));
                        getRequestAuditedCar(true);
                    }else {
                        String msg = jsonObject.getString("msg");
                        showToast(msg);
                        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }
}
