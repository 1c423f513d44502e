/*
 * Shows the user's cars that are under review as a paged list fetched from the server with the
 * stored access token, inside a layout that supports pull-to-refresh and load-more. initView shows
 * a loading image and requests page 1; a refresh rebuilds the adapter, and a load-more appends the
 * next page to it. Item callbacks open a delete dialog or a reject-reason dialog. A confirmed
 * delete posts to the server, and a success code there triggers a refresh. A DraftEvent on the
 * EventBus also triggers a refresh, between registration in onCreate and unregistration in
 * onDestroy.
 */
package com.Valmetor.LMTram.sellcars.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseFragment;
import com.Valmetor.LMTram.data.DataReviewCars;
import com.Valmetor.LMTram.databinding.FragmentUnderReviewBinding;
import com.Valmetor.LMTram.sellcars.SellCarsActivity;
import com.Valmetor.LMTram.sellcars.adapter.SellingAdapter;
import com.Valmetor.LMTram.sellcars.adapter.UnderReviewAdapter;
import com.Valmetor.LMTram.sellcars.event.DraftEvent;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class UnderReviewFragment extends BaseFragment<FragmentUnderReviewBinding> {
    /**
     * Reassigned on each successful non-null response to that page's car list, so it holds the
     * last fetched page, not necessarily everything on screen.
     */
    private List<DataReviewCars.DataDTO.ListDTO> reviewList = new ArrayList<>();
    /**
     * Null until the first non-empty page arrives; replaced by a new adapter on every refresh that
     * returns cars.
     */
    private UnderReviewAdapter reviewAdapter;
    /**
     * Page number of the current or last kept request, starting at 1.
     */
    private int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // onCreate on this instance from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * MAIN delivery keeps the UI call on the main thread; autoRefresh runs the refresh listener,
     * which reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEvent(DraftEvent event) {
        mViewBinding.homePage.homeUiRefreshLayout.autoRefresh();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The footer is what the user sees while a load-more request is running.
        mViewBinding.homePage.homeUiRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        mViewBinding.homePage.homeUiRefreshLayout.setEnableRefresh(true); // 设置下拉刷新是否可用
        mViewBinding.homePage.homeUiRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getRequestReview(true);
        });
        mViewBinding.homePage.homeUiRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getRequestReview(false);
        });
        // The loading overlay stays up until the first response; both callbacks hide it.
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        Glide.with(getContext()).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);
        getRequestReview(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Shows the server's reject reason; confirming opens SellCarsActivity for that car, the same
     * screen the edit action opens.
     */
    private void showRejectReasonDialog(String noPassReason, String carId) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_reject_reason, null, false);
        TextView cancelSave = inflate.findViewById(R.id.cancel_save);
        TextView sureSave = inflate.findViewById(R.id.sure_save);
        TextView reason = inflate.findViewById(R.id.no_pass_reason);
        reason.setText(noPassReason);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(inflate);
        AlertDialog dialog = builder.create();
        dialog.show();
        cancelSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sureSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SellCarsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("carId", carId);
                intent.putExtras(bundle);
                startActivity(intent);
                dialog.dismiss();
            }
        });

        // The dismiss listener runs for both buttons and for any other way the dialog closes, so
        // popShowBg is hidden in every case.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });
    }

    private void showDeleteDialog(String carId) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_sure_delete, null, false);
        TextView cancelSave = inflate.findViewById(R.id.cancel_save);
        TextView sureSave = inflate.findViewById(R.id.sure_save);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(inflate);
        AlertDialog dialog = builder.create();
        dialog.show();
        cancelSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sureSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the request is sent; the list only reloads once the
                // server confirms the delete.
                dialog.dismiss();
                postRequestDeleteCar(carId);
            }
        });
    }

    /**
     * isUpData true means pull-to-refresh: reset to page 1 and rebuild the list. False means
     * load-more: move to the next page and append. Every path that does not keep the new page
     * undoes the increment, so the next load-more asks for the same page again.
     */
    private void getRequestReview(boolean isUpData) {
        if (isUpData) {
            page = 1;
        } else {
            page++;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        // The token comes from the UserInformation preferences and is an empty string if none was
        // saved.
        OkHttpUtils.get().get(getContext(), "https://api.app-host.example/appapi/apply-cars/review-cars-list", getActivity().getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""), params, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String response) {
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                if (isUpData) {
                    // A failed refresh leaves page at 1; only the load-more branch has to undo its
                    // increment.
                    mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
                } else {
                    mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(false);
                    page--;
                }
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                // The JSONObject is turned back into text so Gson can map it onto DataReviewCars.
                DataReviewCars dataReviewCars = new Gson().fromJson(String.valueOf(response), DataReviewCars.class);
                // Only code 10000 touches the list. Any other code leaves it as it is and ends the
                // refresh or load-more as failed.
                if (dataReviewCars.getCode() == 10000) {
                    if (dataReviewCars.getData() != null) {
                        reviewList = dataReviewCars.getData().getCarList();
                        // Example: a load-more for page 3 that returns an empty list reaches the
                        // else branch below, which marks no more data and sets page back to 2.
                        if (reviewList != null && reviewList.size() > 0) {
                            mViewBinding.noData.noDataRoot.setVisibility(View.GONE);
                            mViewBinding.homePage.recyclerViewRoot.setVisibility(View.VISIBLE);
                            // If a load-more arrives while no adapter exists, for example after an
                            // empty first refresh, a new adapter is built instead of appending.
                            if (!isUpData && reviewAdapter != null) {
                                reviewAdapter.addData(reviewList);
                            } else {
                                reviewAdapter = new UnderReviewAdapter(getActivity(), reviewList);
                                mViewBinding.homePage.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                                mViewBinding.homePage.recyclerView.setAdapter(reviewAdapter);
                                // Each new adapter needs its click listener attached again, since
                                // the old adapter's listener is not carried over.
                                adapterClickDealWith();
                            }
                            if (isUpData) {
                                mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                            } else {
                                mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(true);
                            }
                        } else {
                            if (isUpData) {
                                mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                                // An empty refresh swaps the list for the no-data view; the same
                                // happens below when data is null.
                                mViewBinding.homePage.recyclerViewRoot.setVisibility(View.GONE);
                                mViewBinding.noData.noDataRoot.setVisibility(View.VISIBLE);
                            } else {
                                mViewBinding.homePage.homeUiRefreshLayout.finishLoadMoreWithNoMoreData();
                                page--;
                            }
                        }
                    } else {
                        if (isUpData) {
                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                            mViewBinding.homePage.recyclerViewRoot.setVisibility(View.GONE);
                            mViewBinding.noData.noDataRoot.setVisibility(View.VISIBLE);
                        } else {
                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMoreWithNoMoreData();
                            page--;
                        }
                    }
                } else {
                    // Reusing onFailure also hides the overlay and, for load-more, takes page back
                    // by one.
                    onFailure(dataReviewCars.getCode(), dataReviewCars.getMsg());
                }
                // Runs after every code path in onSuccess; on the failure path the overlay is
                // already hidden, so this repeats harmlessly.
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
            }
        });
    }

    private void adapterClickDealWith() {
        // The listener type is SellingAdapter's interface. Only edit, delete and reject-reason do
        // anything here; the price and shelf callbacks are left empty.
        reviewAdapter.setItemListener(new SellingAdapter.OnclickItemListener() {
            @Override
            public void editListener(String carId) {
                Intent intent = new Intent(getContext(), SellCarsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("carId", carId);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void adjustPriceListener(View view, String carId) {

            }

            @Override
            public void groundingListener(View view, String carId, String carPrice) {

            }

            @Override
            public void offShelfListener(View view, String carId, String carPrice) {

            }

            @Override
            public void deleteListener(View view, String carId) {
                // The delete dialog asks for confirmation before postRequestDeleteCar is called.
                showDeleteDialog(carId);
            }

            @Override
            public void rejectReasonListener(View view, String noPassReason, String carId) {
                showRejectReasonDialog(noPassReason, carId);
            }
        });
    }

    /**
     * Sends the car id with an empty status value and a token read the same way as for the list
     * request.
     */
    private void postRequestDeleteCar(String carId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", carId);
        params.put("status", "");
        OkHttpUtils.get().post(getContext(),getActivity().getSharedPreferences("UserInformation", Context.MODE_PRIVATE).getString("access_token", ""), "https://api.app-host.example/appapi/apply-cars/delete", params, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String response) {
                // A failed delete only reaches the base handler; the list is not touched.
                super.onFailure(statusCode, response);

            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                try {
                    // Only code 10000 reloads the list from page 1; any other code leaves the
                    // screen as it is.
                    if (response.getInt("code") == 10000) {
                        mViewBinding.homePage.homeUiRefreshLayout.autoRefresh();
                    }
                } catch (JSONException e) {
                    // A response without an integer code field surfaces as an unchecked exception
                    // from this callback.
                    throw new RuntimeException(e);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate so the default bus stops holding and calling this
        // fragment once it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
