/*
 * Lists the cars with status "no_sell" for the access token stored in the "UserInformation"
 * preferences as a paged list with pull-to-refresh and load-more. The user can take a car off
 * sale, change its price or delete it, each after a confirmation dialog. Refresh and load-more
 * both go through getRequestNoSell, which keeps the page counter in step with what the server
 * returned and either rebuilds or extends the adapter. Row buttons reach the dialogs through
 * adapterClickDealWith. A confirmed action sends a POST, and a success answer calls autoRefresh,
 * which re-enters the refresh path. The fragment is registered with EventBus from onCreate to
 * onDestroy, so a GroundingCarEvent posted elsewhere can also force a reload.
 */
package com.Valmetor.LMTram.sellcars.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseFragment;
import com.Valmetor.LMTram.data.DataSellCars;
import com.Valmetor.LMTram.databinding.FragmentSellingBinding;
import com.Valmetor.LMTram.sellcars.adapter.SellingAdapter;
import com.Valmetor.LMTram.sellcars.event.GroundingCarEvent;
import com.Valmetor.LMTram.sellcars.event.OffShelfCarEvent;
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

public class SellingFragment extends BaseFragment<FragmentSellingBinding> {
    /**
     * Replaced by a new instance on every refresh and only appended to on load-more; it stays null
     * until a non-empty page first arrives.
     */
    private SellingAdapter sellingAdapter;
    /**
     * Holds only the most recently fetched page, because each successful response reassigns it
     * rather than adding to it.
     */
    private List<DataSellCars.DataDTO.ListDTO> carList = new ArrayList<>();
    /**
     * Raw text of the last price confirmed in the adjust dialog, set just before the request is
     * sent.
     */
    private String carUpdatePrice = "";
    /**
     * 1-based index of the last page taken as loaded. It is advanced before a load-more request
     * and stepped back when that request fails or returns nothing.
     */
    private int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate rather than initView so that events are received for the
        // fragment's whole life, until onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The classic footer shows load-more progress, and the listener below makes a pull-up
        // request the next page.
        mViewBinding.homePage.homeUiRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        mViewBinding.homePage.homeUiRefreshLayout.setEnableRefresh(true);
        // 设置下拉刷新监听器（监听刷新状态）
        mViewBinding.homePage.homeUiRefreshLayout.setOnRefreshListener(refreshLayout ->
                getRequestNoSell(true)
        );
        // The page number is incremented inside getRequestNoSell, not here, so that every caller
        // shares one counter.
        mViewBinding.homePage.homeUiRefreshLayout.setOnLoadMoreListener(refreshLayout ->
                getRequestNoSell(false)
        );

        // The loading overlay stays up until the first response or failure hides it.
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        Glide.with(getContext())
                .load(R.drawable.loading)
                .into(mViewBinding.loadingLayout.loading);

        // 获取列表内容
        getRequestNoSell(true);

    }


    /**
     * Runs on the main thread because it touches the refresh layout. autoRefresh plays the header
     * animation and fires the refresh listener, so the list reloads from page 1, but only when the
     * event carries true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upData(GroundingCarEvent event) {
        if (event.isUpData()) {
            mViewBinding.homePage.homeUiRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Confirms taking a car off sale. It sends status "0" together with the price the row
     * reported, so the price field carries the existing value.
     */
    private void showOffShelfDialog(String carId, String carPrice) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_off_shelf, null, false);
        TextView cancel_save = inflate.findViewById(R.id.cancel_save);
        TextView sure_save = inflate.findViewById(R.id.sure_save);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(inflate);
        AlertDialog create = builder.create();
        create.show();

        cancel_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                create.dismiss();
            }
        });

        sure_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                create.dismiss();
                // 请求下架车辆
                postRequestOffShelfCar(carId, "0", carPrice);
            }
        });
    }

    /**
     * Confirms deleting a car. Cancelling only dismisses the dialog, and no request is made.
     */
    private void showDeleteDialog(String carId) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_sure_delete, null, false);
        TextView cancel_save = inflate.findViewById(R.id.cancel_save);
        TextView sure_save = inflate.findViewById(R.id.sure_save);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(inflate);
        AlertDialog create = builder.create();
        create.show();

        cancel_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                create.dismiss();
            }
        });

        sure_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                create.dismiss();
                // 请求删除车辆
                postRequestDeleteCar(carId);
            }
        });
    }

    /**
     * Sends the id together with status "no_sell", the same status this list is filtered by. The
     * response is re-parsed from its string form. A code of 10000 reloads the list through
     * autoRefresh and shows a toast; any other code shows the server's msg. A body without "code"
     * raises a JSONException, which is rethrown unchecked.
     */
    private void postRequestDeleteCar(String carId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", carId);
        params.put("status", "no_sell");

        OkHttpUtils.get().post(getContext(),
                getActivity().getSharedPreferences("UserInformation", Context.MODE_PRIVATE)
                        .getString("access_token", ""),
                "https://api.carlisting.example/appapi/apply-cars/delete",
                params,
                new JsonResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);

                        try {
                            JSONObject jsonObject = new JSONObject(String.valueOf(response));
                            int code = jsonObject.getInt("code");
                            if (code == 10000) {
                                mViewBinding.homePage.homeUiRefreshLayout.autoRefresh();
                                showToast("删除成功");
                            } else {
                                showToast(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // Only the base handler's behaviour runs here, so the list is not
                        // refreshed after a network failure.
                        super.onFailure(statusCode, error_msg);
                    }
                });
    }

    /**
     * Asks for a new price and sends it with status "1" through the same update request that is
     * used for taking a car off sale.
     */
    private void showAdjustPriceDialog(String carId) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_adjust_price, null, false);
        TextView cancel_save = inflate.findViewById(R.id.cancel_save);
        TextView sure_save = inflate.findViewById(R.id.sure_save);
        EditText input_price = inflate.findViewById(R.id.input_price);
        // 价格最多保留两位小数
        input_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trims the input to at most two digits after the first dot. For example, "12.345"
                // has its dot at index 2 and 6-2-1=3 decimals, so it becomes substring(0,5)
                // "12.34" with the cursor at 5. The setText call fires this watcher again, but the
                // shortened text passes the check, so it stops there.
                String data = s.toString();
                if (data.contains(".")) {
                    int index = data.indexOf(".");
                    if (data.length() - index - 1 > 2) {
                        input_price.setText(data.substring(0, index + 3));
                        input_price.setSelection(index + 3);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(inflate);
        AlertDialog create = builder.create();
        create.show();

        cancel_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                create.dismiss();
            }
        });

        sure_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                create.dismiss();
                // 获取调整后的价格，请求调价
                carUpdatePrice = input_price.getText().toString();
                // The value goes out as the raw field text; the watcher limits only the decimals.
                postRequestOffShelfCar(carId, "1", carUpdatePrice);
            }
        });
    }

    /**
     * Passing true restarts at page 1 and rebuilds the adapter; passing false fetches page+1 and
     * appends. For example, with pages 1 to 3 loaded, a load-more asks for page 4. If page 4 is
     * empty, the footer shows no more data and page returns to 3, so a later pull-up asks for 4
     * again.
     */
    private void getRequestNoSell(boolean isUpData) {
        if (isUpData) {
            // 页数从 1 开始
            page = 1;
        } else {
            // 每次加载，页数 + 1
            page++;
        }
        HashMap<String, String> requestNoSellData = new HashMap<>();
        requestNoSellData.put("page", String.valueOf(page));
        requestNoSellData.put("status", "no_sell");
        OkHttpUtils.get().get(getContext(),
                "https://api.carlisting.example/appapi/apply-cars/user-cars-list",
                getActivity().getSharedPreferences("UserInformation", Context.MODE_PRIVATE)
                        .getString("access_token", ""),
                requestNoSellData,
                new GsonResponseHandler<DataSellCars>() {
                    @Override
                    public void onSuccess(int statusCode, DataSellCars response) {
                        // Any code other than 10000 is routed through onFailure below, so it hides
                        // the overlay and rolls back the page exactly as a network error does.
                        if (response.getCode() == 10000) {
                            carList = response.getData().getCarList();
                            if (carList != null && carList.size() > 0) {
                                mViewBinding.noData.noDataRoot.setVisibility(View.GONE);
                                mViewBinding.homePage.recyclerViewRoot.setVisibility(View.VISIBLE);
                                // A new adapter on refresh discards earlier pages. The item
                                // listener belongs to the adapter instance, so it must be attached
                                // again each time. The null check also covers a load-more that
                                // arrives before any adapter exists.
                                if (isUpData || sellingAdapter == null) {
                                    // 是否是下拉刷新 true：下拉刷新， false：加载下一页
                                    // sellingAdapter == null 如果 sellingAdapter 为 null 的话就初始化
                                    sellingAdapter = new SellingAdapter(getActivity(), carList);
                                    mViewBinding.homePage.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                                    mViewBinding.homePage.recyclerView.setAdapter(sellingAdapter);
                                    adapterClickDealWith();
                                } else {
                                    // 如果 sellingAdapter 不为 null 就添加数据
                                    sellingAdapter.addData(carList);
                                }
                                if (isUpData) {
                                    // 数据刷新成功后关闭刷新动作：true 将成功，false 将失败
                                    mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                                } else {
                                    // 加载更多：true 表示数据获取成功
                                    mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(true);
                                }
                            } else {
                                // An empty first page swaps the list for the no-data view. An
                                // empty later page leaves the rows already shown in place.
                                if (isUpData) {
                                    // 数据刷新成功后关闭刷新动作：true 将成功，false 将失败
                                    mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                                    mViewBinding.homePage.recyclerViewRoot.setVisibility(View.GONE);
                                    mViewBinding.noData.noDataRoot.setVisibility(View.VISIBLE);
                                } else {
                                    // 没有更多数据，页数回退
                                    mViewBinding.homePage.homeUiRefreshLayout.finishLoadMoreWithNoMoreData();
                                    page--;
                                }
                            }
                        } else {
                            onFailure(response.getCode(), response.getMsg());
                        }
                        // Runs on every path through onSuccess, including after onFailure has
                        // already hidden the overlay.
                        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // Also reached from onSuccess for non-success codes, with the server's
                        // code passed as statusCode.
                        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                        // 此次刷新完成
                        if (isUpData) {
                            // 数据刷新失败：false 将失败
                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
                        } else {
                            // 加载失败：false 表示数据获取失败
                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(false);
                            // Undoes the increment made before the request so that the same page
                            // is asked for next time. A refresh needs no undo because it always
                            // restarts at 1.
                            page--;
                        }

                    }
                });
    }

    /**
     * Wires the row buttons to the dialogs. Only off-shelf, adjust price and delete act in this
     * list. It must run after each new adapter is created, or the buttons of rebuilt rows do
     * nothing.
     */
    private void adapterClickDealWith() {
        sellingAdapter.setItemListener(new SellingAdapter.OnclickItemListener() {
            @Override
            public void editListener(String carId) {
                // 编辑按钮，销售中列表无编辑
            }

            @Override
            public void groundingListener(View view, String carId, String carPrice) {
                // 上架按钮，销售中列表无上架按钮

            }

            @Override
            public void offShelfListener(View view, String carId, String carPrice) {
                // 下架按钮
                showOffShelfDialog(carId, carPrice);

            }

            @Override
            public void adjustPriceListener(View view, String carId) {
                // 调价按钮
                showAdjustPriceDialog(carId);
            }

            @Override
            public void deleteListener(View view, String carId) {
                // 删除按钮
                showDeleteDialog(carId);
            }
            @Override
            public void rejectReasonListener(View view, String rejectReason, String carId) {
                // 拒绝原因按钮，销售中列表无拒绝原因按钮

            }

        });
    }

    /**
     * Shared by off-shelf ("0") and price adjustment ("1"); the status only chooses the toast
     * text.
     */
    private void postRequestOffShelfCar(String carId, String status, String price) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", carId);
        // 0，下架 1，调价
        params.put("status", status);
        params.put("price", price);

        OkHttpUtils.get().post(getContext(),
                getActivity().getSharedPreferences("UserInformation", Context.MODE_PRIVATE)
                        .getString("access_token", ""),
                "https://api.carlisting.example/appapi/apply-cars/update-status",
                params,
                new JsonResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        try {
                            // On success the list reloads, and OffShelfCarEvent(true) is posted
                            // for any EventBus subscribers. Any other code shows the server's msg
                            // instead.
                            if (response.getInt("code") == 10000) {
                                // 请求成功刷新列表
                                mViewBinding.homePage.homeUiRefreshLayout.autoRefresh();
                                if (status.equals("0")) {
                                    showToast("下架成功");

                                } else if (status.equals("1")) {
                                    showToast("调价成功");
                                }
                                EventBus.getDefault().post(new OffShelfCarEvent(true));
                            } else {
                                showToast(response.getString("msg"));
                            }

                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        super.onFailure(statusCode, error_msg);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only while still registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
