/*
 * Lists the user's reports of type "2" in a paged, pull-to-refresh list and lets each item be made
 * public or closed. initView wires the refresh layout so that pulling down calls
 * getRequestReportList(true) and reaching the end calls it with false. That method keeps the page
 * counter in step and either replaces the adapter or appends to it. A tap on an item's open/close
 * control stores that item's ifShow and status in fields and posts to the show or close URL; on
 * success it shows a dialog worded from those fields and refreshes the list. Both requests send
 * the access token kept in the UserInformation preferences.
 */
package com.Valmetor.LMTram.sellcars.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseFragment;
import com.Valmetor.LMTram.databinding.FragmentAccidentReportBinding;
import com.Valmetor.LMTram.sellcars.adapter.AccidentReportAdapter;
import com.Valmetor.LMTram.sellcars.data.DataReportList;
import com.Valmetor.LMTram.service.ServiceActivity;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AccidentReportFragment extends BaseFragment<FragmentAccidentReportBinding> {

    /**
     * Last page requested, counted from 1. A refresh resets it to 1 and each load-more moves it on
     * by one. A failed or empty load-more moves it back, so the next attempt asks for the same
     * page again.
     */
    private int page = 1;

    /**
     * Taken from the item last tapped in openOrCloseReportListener and read by
     * showDialogOpenReportTip once the post succeeds; both stay null until the first tap.
     */
    private String ifShow,status;
    @Override
    protected void initView() {
        // Footer shown while the next page loads; with auto load-more on, scrolling to the end
        // fires the load-more listener without a pull.
        mViewBinding.homePage.homeUiRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        mViewBinding.homePage.homeUiRefreshLayout.setEnableAutoLoadMore(true);
        // Load-more asks for the following page, while refresh below starts again from page 1 and
        // replaces the shown list.
        mViewBinding.homePage.homeUiRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getRequestReportList(false);
        });
        mViewBinding.homePage.homeUiRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getRequestReportList(true);
        });

        //自动刷新
        mViewBinding.homePage.homeUiRefreshLayout.autoRefresh();

        // Animated loading image in the loading overlay; onFailure hides the overlay.
        Glide.with(getContext()).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);

        initListener();
    }

    private void initListener() {
        // Opens ServiceActivity with no extras.
        mViewBinding.goImmediately.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), ServiceActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Fetches one page of the list; isUpData true is a refresh, false a load-more. Example: with
     * pages 1 and 2 shown, load-more sends page 3; if that page has no items the footer is set to
     * no more data and page returns to 2. If the page has items, they are appended to the current
     * adapter.
     */
    private void getRequestReportList(boolean isUpData) {
        if (isUpData) {
            page = 1;
        } else {
            page++;
        }

        Map<String, Object> params = new HashMap();
        params.put("page", page);
        // Type "2" picks which reports this screen lists; the detection screen sends "1" to the
        // same list URL.
        params.put("type", "2");
        SharedPreferences preferences = getContext().getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        // An empty string is sent as the token when none is stored.
        String access_token = preferences.getString("access_token", "");
        OkHttpUtils.get().get(getContext(), "https://api.vendor.example/appapi/report/list", access_token, params, new JsonResponseHandler() {
            // Also reached from onSuccess for a code other than 10000 or an unparsable body. It
            // ends the refresh or load-more animation as failed and, on load-more, undoes the page
            // increment.
            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);
                mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                if (isUpData) {
                    mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
                } else {
                    mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(false);
                    page--;
                }
            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                try {
                    // Re-parses the response text to read the code and msg keys.
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    // A response without an integer "code" throws here and ends as a failure.
                    int code = jsonObject.getInt("code");
                    // Only code 10000 counts as success; any other code shows msg as a toast and
                    // is then passed to onFailure.
                    if (code == 10000) {
                        Gson gson = new Gson();
                        DataReportList bean = gson.fromJson(String.valueOf(response), DataReportList.class);
                        List<DataReportList.DataDTO.ListDTO> list = bean.getData().getList();

                        // A null or empty list marks the end of the data.
                        if (list != null && list.size() > 0) {
                            // A refresh, or a page that finds no adapter yet, installs an
                            // adapter and its click listener; a later page is added to it.
                            if (isUpData || mViewBinding.homePage.recyclerView.getAdapter() == null) {
                                AccidentReportAdapter adapter = new AccidentReportAdapter(getContext(), list);
                                mViewBinding.homePage.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                                mViewBinding.homePage.recyclerView.setAdapter(adapter);

                                // The listener goes only on a new adapter; appended pages reuse
                                // the one already installed with its listener.
                                adapterClickListener(adapter);
                            } else {
                                ((AccidentReportAdapter) mViewBinding.homePage.recyclerView.getAdapter()).addData(list);
                            }
                            if (isUpData) {
                                mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                            } else {
                                mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(true);
                            }
                        } else {
                            // After a refresh, no items means there is nothing to list: the list
                            // is hidden and noReport shown. After a load-more, the footer switches
                            // to its no-more-data state and the counter steps back.
                            if (isUpData) {
                                mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                                mViewBinding.homePage.recyclerViewRoot.setVisibility(View.GONE);
                                mViewBinding.noReport.setVisibility(View.VISIBLE);
                            } else {
                                mViewBinding.homePage.homeUiRefreshLayout.finishLoadMoreWithNoMoreData();
                                page--;
                            }
                        }
                    } else {
                        showToast(jsonObject.getString("msg"));
                        onFailure(code, jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A body without a code or msg key ends the request as a failure.
                    onFailure(statusCode, e.getMessage());
                }
            }
        });
    }

    /**
     * Handles taps on an item's open/close control; the plain item click does nothing here.
     */
    private void adapterClickListener(AccidentReportAdapter adapter) {
        adapter.setItemOnClickListener(new AccidentReportAdapter.ItemOnClickListener() {
            @Override
            public void itemOnClickListener(String type) {

            }

            @Override
            public void openOrCloseReportListener(DataReportList.DataDTO.ListDTO listDTO) {
                // Saved for the success dialog, which reads these fields only after the post
                // returns.
                ifShow = listDTO.getIfShow();
                status = listDTO.getStatus();

                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("id", listDTO.getId());
                hashMap.put("type", listDTO.getType());
                // An item with ifShow "0" posts to show-report and any other value to
                // close-report; both send the item's id and type.
                if (ifShow.equals("0")){
                    //0未公开1公开
                    postRequestShowOrCloseReport("https://api.vendor.example/appapi/report/show-report", hashMap);
                }else {
                    postRequestShowOrCloseReport("https://api.vendor.example/appapi/report/close-report", hashMap);
                }
            }
        });
    }

    /**
     * Posts id and type to url with the stored token. On code 10000 it shows the tip dialog and
     * calls autoRefresh, so the list reloads from page 1 with the item's new state. Other codes
     * only show msg as a toast.
     */
    private void postRequestShowOrCloseReport(String url, Map<String, Object> hashMap) {
        SharedPreferences preferences = getContext().getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String access_token = preferences.getString("access_token", "");
        OkHttpUtils.get().post(getContext(), access_token, url, hashMap, new JsonResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                super.onFailure(statusCode, error_msg);

            }

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    int code = jsonObject.getInt("code");
                    if (code == 10000) {
                        showDialogOpenReportTip();
                        mViewBinding.homePage.homeUiRefreshLayout.autoRefresh();
                    } else {
                        showToast(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    /**
     * Builds a one-off dialog from dialog_opne_or_close_report with text chosen from the stored
     * status and ifShow. Status "2" with ifShow "0" says the report is now public and viewable in
     * the vehicle details. Any other status with ifShow "0" says the system will make it public
     * once published. An ifShow other than "0" says the report is closed, whatever the status.
     */
    private void showDialogOpenReportTip() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_opne_or_close_report,null,false);


        TextView known = view.findViewById(R.id.known);
        TextView dialogContent = view.findViewById(R.id.dialog_content);

        if (status.equals("2")) {
            if (ifShow.equals("0")) {
                dialogContent.setText("此报告已公开，可在车辆详情中查看");
            } else {
                dialogContent.setText("此报告已关闭");
            }
        } else {
            if (ifShow.equals("0")){
                dialogContent.setText("一经发布，系统将会自动为你公开此报告");
            }else {
                dialogContent.setText("此报告已关闭");
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.show();

        // Tapping the known button dismisses the dialog.
        known.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

}
