/*
 * Loads the user's cars from the rental car list with tab "1" into a paged list, and lets the user
 * take a car off the shelf or change its daily price. Refresh resets to page 1 and builds a new
 * ListedAdapter, while load-more appends the next page to the same list. Row taps open either a
 * confirm dialog or a price dialog, and both end in postRequestOffShelfCar. That method posts the
 * change, tells the audited screen to refresh through EventBus, and reloads this list from page 1.
 * The fragment also listens on EventBus for EventRefreshListedUI, so other screens can trigger the
 * same refresh; the registration runs from onCreate to onDestroy.
 */
package com.Valmetor.LMTram.carrental.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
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
import com.Valmetor.LMTram.carrental.adapter.ListedAdapter;
import com.Valmetor.LMTram.carrental.data.DataListed;
import com.Valmetor.LMTram.carrental.event.EventRefreshAuditedUI;
import com.Valmetor.LMTram.carrental.event.EventRefreshListedUI;
import com.Valmetor.LMTram.data.DataSellCars;
import com.Valmetor.LMTram.databinding.FragmentListedBinding;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ListedFragment extends BaseFragment<FragmentListedBinding> {

    /**
     * Backing list shared with listedAdapter. A refresh replaces it with the page's own list
     * object, and a load-more appends to it in place before notifyDataSetChanged.
     */
    private List<DataListed.DataDTO.ListDTO> carList = new ArrayList<>();
    private ListedAdapter listedAdapter;
    /**
     * Holds the price typed in the adjust dialog, which postRequestOffShelfCar reads when it
     * builds the body, so it must be set before that call.
     */
    private String carUpdatePrice = "";
    /**
     * Number of the last page requested. It is reset to 1 on refresh, advanced before a load-more,
     * and stepped back when a load-more fails or returns no rows.
     */
    private int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUI(EventRefreshListedUI event) {
        // autoRefresh fires the refresh listener set in initView, which runs
        // getRequestListedCar(true). An event whose flag is false does nothing.
        if (event.isRefresh()) {
            mViewBinding.homePage.homeUiRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check makes sure unregister is only called for an instance that is
        // currently registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void initView() {
        mViewBinding.homePage.homeUiRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mViewBinding.homePage.homeUiRefreshLayout.setEnableAutoLoadMore(true);
        // With auto load-more on, reaching the end of the list fires this listener, which requests
        // the next page.
        mViewBinding.homePage.homeUiRefreshLayout.setOnLoadMoreListener(refreshLayout -> getRequestListedCar(false));
        mViewBinding.homePage.homeUiRefreshLayout.setOnRefreshListener(refreshLayout -> getRequestListedCar(true));
        getRequestListedCar(true);
        //加载数据时候动画处理
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        // The overlay is hidden by the list request's callbacks. The price dialog shows it again
        // before its post, and the off-shelf path does not show it.
        Glide.with(getContext()).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);
    }


    @Override
    protected void initData() {

    }

    /**
     * Confirming posts status "0" for carId to change-car-status. The price parameter is not
     * sent.
     */
    private void showOffShelfDialog(final String carId, final String price) {
        @SuppressLint("InflateParams") View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_off_shelf, null, false);
        TextView cancelSave = dialogView.findViewById(R.id.cancel_save);
        TextView sureSave = dialogView.findViewById(R.id.sure_save);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);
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
                String url = "https://api.rental-service.example/appapi/rental/change-car-status";
                // Passes false, so the body carries status "0" instead of a price. Unlike the
                // price dialog, this path shows no loading overlay before the post.
                postRequestOffShelfCar(carId, false, url);
            }
        });

        // Runs however the dialog closes, whether cancel, confirm or back, and always hides
        // popShowBg.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });
    }

    private void showAdjustPriceDialog(final String carId) {
        @SuppressLint("InflateParams") View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_adjust_price, null, false);
        TextView cancelSave = dialogView.findViewById(R.id.cancel_save);
        TextView sureSave = dialogView.findViewById(R.id.sure_save);
        // The watcher added below limits this field to two digits after the first dot.
        EditText inputPrice = dialogView.findViewById(R.id.input_price);

        TextView dialogTitle = dialogView.findViewById(R.id.dialog_title);
        TextView unit = dialogView.findViewById(R.id.unit);

        dialogTitle.setText("日租价");
        unit.setText("元/天");

        inputPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String temp = charSequence.toString();
                //小数点后面保留两位小数
                if (temp.contains(".")) {
                    int posDot = temp.indexOf(".");
                    // Counts the characters after the first dot. Example: in "12.345" the dot is
                    // at 2, so 6 - 2 - 1 = 3 decimals, which is more than 2.
                    if (temp.length() - posDot - 1 > 2) {
                        //只保留两位小数点，重置文本
                        inputPrice.setText(temp.substring(0, posDot + 3));
                        inputPrice.setSelection(posDot + 3);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);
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
                //调整价格刷新数据
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
                // The text is sent as typed, with no number check, so an empty field sends an
                // empty price.
                carUpdatePrice = inputPrice.getText().toString();
                String url = "https://api.rental-service.example/appapi/rental/change-car-price";
                // Passing true makes postRequestOffShelfCar send the price taken from
                // carUpdatePrice instead of a status.
                postRequestOffShelfCar(carId, true, url);
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 已上架车辆请求
     */
    private void getRequestListedCar(final boolean isUpdata) {
        // Worked example: with page at 2, a load-more asks for page 3. If that page is empty or
        // fails, page returns to 2, so the next load-more asks for 3 again. A refresh always asks
        // for page 1.
        if (isUpdata) {
            //下拉刷新，从第一数据源请求为最新的数据
            page = 1;
        } else {
            //上拉加载更多，加载下一页数据
            page = page + 1;
        }
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("page", String.valueOf(page));
        stringStringHashMap.put("tab", "1");
        SharedPreferences userInformation = getActivity().getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        // The token is read again for every request; when none is stored, an empty string is sent.
        String accessToken = userInformation.getString("access_token", "");
        OkHttpUtils.get().get(getContext(), "https://api.rental-service.example/appapi/rental/my-rental-car-list", accessToken, stringStringHashMap, new GsonResponseHandler<DataListed>() {
            @Override
            public void onSuccess(int statusCode, DataListed response) {
                // Any code other than 10000 leaves the list untouched, ends the refresh or
                // load-more and hides the overlay.
                if (response.getCode() == 10000) {
                    List<DataListed.DataDTO.ListDTO> pageList = response.getData().getList();
                    if (pageList != null && pageList.size() > 0) {
                        //请求出来有数据时，隐藏提示图片布局，显示recyclerView实例部分
                        if (isUpdata || listedAdapter == null) {
                            // The page's list object becomes carList, so later appends grow the
                            // same list the new adapter was built with.
                            carList = pageList;
                            mViewBinding.noData.noDataRoot.setVisibility(View.GONE);
                            mViewBinding.homePage.recyclerViewRoot.setVisibility(View.VISIBLE);
                            listedAdapter = new ListedAdapter(getActivity(), carList);
                            mViewBinding.homePage.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                            mViewBinding.homePage.recyclerView.setAdapter(listedAdapter);
                            // Must run after listedAdapter is replaced, because it attaches the
                            // listener to whatever adapter the field holds at that moment.
                            adapterClickDealWith();
                        } else {
                            carList.addAll(pageList);
                            listedAdapter.notifyDataSetChanged();
                        }
                        if (isUpdata) {
                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                        } else {
                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(true);
                        }
                    } else {
                        //请求为空时，隐藏recyclerView实例部分，显示提示图片,上啦刷新时候显示加载完全部
                        if (isUpdata) {
                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                            mViewBinding.homePage.recyclerViewRoot.setVisibility(View.GONE);
                            mViewBinding.noData.noDataRoot.setVisibility(View.VISIBLE);
                        } else {
                            // The footer is marked as having no more data, and page is stepped
                            // back to the last page that returned rows.
                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMoreWithNoMoreData();
                            page = page - 1;
                        }
                    }
                } else {
                    // A non-10000 code goes down the failure path, which ends the refresh or
                    // load-more as failed and undoes the page advance of a load-more.
                    onFailure(response.getCode(), null);
                }
                //无论响应成功或者失败，都需要隐藏加载数据动画布局
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                //无论响应成功或者失败，都需要隐藏刷新
                if (isUpdata) {
                    mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
                } else {
                    mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(false);
                    page = page - 1;
                }
            }
        });
    }

    /*
    子布局控件点击事件处理
     */
    private void adapterClickDealWith() {
        // Only offShelfListener and adjustPriceListener act in this list. The String passed to
        // adjustPriceListener is treated as the car id here.
        listedAdapter.setItemListener(new ListedAdapter.OnclickItemListener() {
            @Override
            public void groundingListener(View view, String carId, String price) {

            }

            @Override
            public void offShelfListener(View view, String carId, String price) {
                //显示下架弹窗
                showOffShelfDialog(carId, price);
            }

            @Override
            public void editListener(String carId) {

            }

            @Override
            public void adjustPriceListener(View view, String carId) {
                //显示调整价格的弹窗
                showAdjustPriceDialog(carId);
            }

            @Override
            public void deleteListener(View view, String carId) {

            }

            @Override
            public void contactRentUser(String type, String phone) {

            }

            @Override
            public void rejectReasonListener(View view, String carId, String extra) {

            }
        });
    }

    /**
     * 车辆下架以及调整价格请求
     *
     * @param carId 车辆id
     */
    private void postRequestOffShelfCar(String carId, boolean isPrice, String url) {
        // The body is either id with status "0" for taking a car off the shelf, or id with price
        // for a price change, and never both.
        HashMap<String, Object> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("id", carId);
        if (!isPrice) {
            stringStringHashMap.put("status", "0");
        } else {
            stringStringHashMap.put("price", carUpdatePrice);
        }
        SharedPreferences userInformation = getActivity().getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String accessToken = userInformation.getString("access_token", "");
        // post takes the token before the url, which is the reverse of the order used by the get
        // call.
        OkHttpUtils.get().post(getContext(), accessToken, url, stringStringHashMap, new GsonResponseHandler<DataSellCars>() {
            @Override
            public void onSuccess(int statusCode, DataSellCars response) {
                //通知审核页面刷新数据
                EventBus.getDefault().post(new EventRefreshAuditedUI(true));
                getRequestListedCar(true);
            }

            @Override
            public void onFailure(int statusCode, String response) {
                // A failure only hides the overlay shown by the price dialog; the list is not
                // reloaded.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });
    }

}
