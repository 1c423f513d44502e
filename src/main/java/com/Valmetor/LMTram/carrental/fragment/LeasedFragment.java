/*
 * Loads the user's cars from the rental car list with tab "2" into a paged list, and lets the user
 * reach a renter by phone. initView connects pull-to-refresh and load-more to getRequestLeasedCar.
 * That method keeps the page number in a field, fetches one page with the stored access token, and
 * either rebuilds the adapter or appends to the current list. Row taps go through
 * adapterClickDealWith, where contactRentUser opens a bottom popup with the number. Tapping the
 * number checks the call permission before the dialer opens. onRequestPermissionsResult saves the
 * permission outcome as a small counter in SharedPreferences and hides the explanation banner.
 */
package com.Valmetor.LMTram.carrental.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseFragment;
import com.Valmetor.LMTram.carrental.adapter.LeasedAdapter;
import com.Valmetor.LMTram.carrental.adapter.ListedAdapter;
import com.Valmetor.LMTram.carrental.data.DataLeased;
import com.Valmetor.LMTram.databinding.FragmentListedBinding;
import com.Valmetor.LMTram.tool.PermissionPhone;
import com.Valmetor.LMTram.tool.PermissionPhoto;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LeasedFragment extends BaseFragment<FragmentListedBinding> {

    /**
     * Backing list shared with leasedAdapter. A refresh replaces it with the page's own list, and
     * a load-more appends later pages to it in place, so the adapter shows them after
     * notifyDataSetChanged.
     */
    private List<DataLeased.DataDTO.ListDTO> carList = new ArrayList<>();
    private LeasedAdapter leasedAdapter;
    private String carUpdatePrice = "";
    /**
     * Number of the last page requested. It is reset to 1 on refresh, advanced before each
     * load-more, and stepped back when a load-more fails or comes back empty.
     */
    private int page = 1;

    @Override
    protected void initView() {
        //实现上拉加载下拉刷新数据源
        mViewBinding.homePage.homeUiRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // With auto load-more on, reaching the end of the list fires the load-more listener, which
        // asks getRequestLeasedCar(false) for the next page.
        mViewBinding.homePage.homeUiRefreshLayout.setEnableAutoLoadMore(true);
        mViewBinding.homePage.homeUiRefreshLayout.setOnLoadMoreListener(refreshLayout -> getRequestLeasedCar(false));
        mViewBinding.homePage.homeUiRefreshLayout.setOnRefreshListener(refreshLayout -> getRequestLeasedCar(true));
        //获取数据
        getRequestLeasedCar(true);

        //加载数据时候动画处理
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        // The overlay is only shown here, and both callbacks of getRequestLeasedCar hide it, so it
        // covers the first load only; later loads show just the refresh header or footer.
        Glide.with(getContext()).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);

        // The banner filled here is handed to PermissionPhone.checkPermission in showPopContact
        // and hidden again in onRequestPermissionsResult.
        mViewBinding.permissionExplainLayout.permissionTitle.setText("电话权限使用说明");
        mViewBinding.permissionExplainLayout.explainContent.setText("允许应用程序拨打电话号码。请注意，此权限不允许应用程序拨打紧急呼救电话。");
    }

    @Override
    protected void initData() {

    }

    /**
     * 已租出车辆信息的请求
     */
    private void getRequestLeasedCar(final boolean isUpdata) {
        // Worked example: with page at 3, a load-more asks for page 4. If that page is empty or
        // fails, page drops back to 3, so the next load-more asks for 4 again. A refresh always
        // asks for page 1.
        if (isUpdata) {
            //下拉刷新，从第一数据源请求为最新的数据
            page = 1;
        } else {
            //上拉加载更多，加载下一页数据
            page = page + 1;
        }
        HashMap<String, String> pagesMap = new HashMap<>();
        pagesMap.put("page", String.valueOf(page));
        pagesMap.put("tab", "2");
        // The token is read again for every request; when none is stored, an empty string is sent
        // in its place.
        SharedPreferences userInformation = getActivity().getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String accessToken = userInformation.getString("access_token", "");
        OkHttpUtils.get().get(getContext(), "https://api.rental-service.example/appapi/rental/my-rental-car-list", accessToken, pagesMap, new GsonResponseHandler<DataLeased>() {
            @Override
            public void onSuccess(int statusCode, DataLeased response) {
                // For any code other than 10000, the list is left as it is and the refresh or
                // load-more is finished as failed. The loading overlay below is hidden as well.
                if (response.getCode() == 10000) {
                    List<DataLeased.DataDTO.ListDTO> pageList = response.getData().getList();
                    // A new adapter and click listener are built only on refresh or on the first
                    // non-empty result. Load-more keeps the existing adapter. adapterClickDealWith
                    // must run after the adapter is created, because it binds to whatever
                    // leasedAdapter currently holds.
                    if (pageList != null && pageList.size() > 0) {
                        //请求出来有数据时，隐藏提示图片布局，显示recyclerView实例部分
                        if (isUpdata || leasedAdapter == null) {
                            // The page's list object itself becomes carList, so later appends grow
                            // the same list the new adapter was built with.
                            carList = pageList;
                            mViewBinding.noData.noDataRoot.setVisibility(View.GONE);
                            mViewBinding.homePage.recyclerViewRoot.setVisibility(View.VISIBLE);
                            leasedAdapter = new LeasedAdapter(getActivity(), carList);
                            mViewBinding.homePage.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                            mViewBinding.homePage.recyclerView.setAdapter(leasedAdapter);
                            adapterClickDealWith();
                        } else {
                            // Appends to the list the adapter already holds, then redraws every
                            // row rather than only the new ones.
                            carList.addAll(pageList);
                            leasedAdapter.notifyDataSetChanged();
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
                            // back so it still names the last page that returned rows.
                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMoreWithNoMoreData();
                            page = page - 1;
                        }
                    }
                } else {
                    // A non-10000 code goes down the same failure path, which ends the refresh or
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

    /**
     * 子布局控件点击事件处理
     */
    private void adapterClickDealWith() {
        // Only contactRentUser acts in this list; the other callbacks of the shared listener
        // interface have empty bodies here.
        leasedAdapter.setItemListener(new ListedAdapter.OnclickItemListener() {

            @Override
            public void groundingListener(View view, String carId, String status) {

            }

            @Override
            public void offShelfListener(View view, String carId, String extra) {

            }

            @Override
            public void editListener(String carId) {

            }

            @Override
            public void adjustPriceListener(View view, String status) {

            }

            @Override
            public void deleteListener(View view, String carId) {

            }

            @Override
            public void contactRentUser(String type, String phone) {
                // Type "1" only shows a toast, and only when a phone is present. Any other type
                // dims the page and opens the phone popup, even when phone is null or empty.
                if (type.equals("1")) {
                    if (phone != null && !phone.isEmpty()) {
                        showToast("因系统升级，在线聊天功能暂时无法使用");
                    }
                } else {
                    // The dim layer is shown before the popup opens, and the popup's dismiss
                    // listener hides it again.
                    mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
                    showPopContact(phone);
                }
            }

            @Override
            public void rejectReasonListener(View view, String carId, String extra) {

            }
        });
    }

    /**
     * 未租联系客服用户联系客服电话
     *
     * @param contacts 客服电话
     */
    private void showPopContact(String contacts) {
        @SuppressLint("InflateParams") View popupView = LayoutInflater.from(getContext()).inflate(R.layout.pop_contact_customer_service, null, false);

        TextView contactPhone = popupView.findViewById(R.id.contact_phone);
        TextView cancelAction = popupView.findViewById(R.id.cancel_action);

        contactPhone.setText(contacts);

        // The last argument makes the popup focusable, so it takes key input such as back while it
        // is open.
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        popupWindow.setAnimationStyle(R.style.SlideDialog);
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);

        // Runs on every way the popup closes, whether cancel, a tap on the number or back, so the
        // dim layer never stays behind.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });

        cancelAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        contactPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is closed before the permission check. If permission is not yet
                // granted, onRequestPermissionsResult does not dial, so the user must open the
                // popup and tap again.
                popupWindow.dismiss();
                //进行电话权限拨打动作
                if (PermissionPhone.checkPermission(getActivity(), mViewBinding.permissionExplainLayout.permissionExplain)) {
                    // ACTION_DIAL only opens the dialer with the number filled in; the call itself
                    // is placed by the user.
                    @SuppressLint("QueryPermissionsNeeded") Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + contacts));
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * 权限询问完成，进行对应的业务逻辑处理
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //调用系统弹窗回调之后，将显示的布局进行隐藏
        boolean permissionStatus = PermissionPhone.getPermissionStatus(getActivity());

        // requestCount values are 0 when never set, 1 when granted after a prompt, 2 when denied
        // after an earlier grant, and 3 for the first denial when the check below passes. A grant
        // always writes 1, overwriting 2 or 3, and a denial while the value is 2 or 3 leaves it as
        // it is.
        SharedPreferences requestPermissionPhoneCount = getActivity().getSharedPreferences("requestPermissionPhoneCount", Context.MODE_PRIVATE);
        if (permissionStatus) {
            //设置值为 1，代表系统弹窗之后用户允许，用于区分系统的默认禁止权限
            requestPermissionPhoneCount.edit().putInt("requestCount", 1).apply();
        }
        if (!permissionStatus) {
            int requestCount = requestPermissionPhoneCount.getInt("requestCount", 0);
            if (requestCount == 1) {
                //用户曾经允许过权限，本次点击禁止，将参数值设置为 2，代表用户点击禁止
                requestPermissionPhoneCount.edit().putInt("requestCount", 2).apply();
            } else if (requestCount == 0) {
                //当权限为系统默认禁止，用户没有点击触发授权后的第一次调用为华为系统禁止的标识为 3，
                // 本判定需要区分是否为华为手机。如果为其他系统手机，默认自动调用了权限匹配方法，会自动禁止权限，
                // 也会回调本方法，并且进行权限状态的判定值为 0，此时增加华为系统判定是否为华为手机
                if (PermissionPhoto.isHuawei()) {
                    // Written only when this check returns true; otherwise the value stays 0.
                    requestPermissionPhoneCount.edit().putInt("requestCount", 3).apply();
                }
            }
        }
        // The explanation banner is hidden for every result, whether the permission was granted or
        // not.
        mViewBinding.permissionExplainLayout.permissionExplain.setVisibility(View.GONE);
    }
}
