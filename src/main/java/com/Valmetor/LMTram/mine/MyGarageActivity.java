/*
 * Lists the user's saved cars in a pull-to-refresh, load-more list and lets the user add, edit,
 * delete or set a default car. The refresh layout drives getRequestGarageList, which keeps the
 * current page in a field and rolls it back when a request fails or returns nothing. EventBus
 * events posted elsewhere either set a default car or force a reload from page 1. Each row's
 * "more" button opens a bottom popup whose options depend on the car's certification value, and
 * stores that car's id for the delete confirmation. A shared dim overlay is shown when any popup
 * or dialog opens and hidden when it is dismissed.
 */
package com.Valmetor.LMTram.mine;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseActivity;
import com.Valmetor.LMTram.databinding.ActivityMyGarageBinding;
import com.Valmetor.LMTram.eventbus.EventRenewUIMyGarage;
import com.Valmetor.LMTram.mine.adapter.MyGarageAdapter;
import com.Valmetor.LMTram.mine.bean.AddCarBean;
import com.Valmetor.LMTram.mine.bean.MyGarageBean;
import com.Valmetor.LMTram.mine.event.MyGarageEvent;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyGarageActivity extends BaseActivity<ActivityMyGarageBinding> {

    /**
     * Created on the first non-empty response and replaced with a new one on each refresh that
     * returns rows; load-more appends to it instead.
     */
    private MyGarageAdapter garageAdapter;
    /**
     * Last page number requested. It starts at 0, so the first refresh or load-more both ask for
     * page 1.
     */
    private int page;
    /**
     * Id of the car whose "more" popup was opened last. postRequestDelCar reads it, so it must be
     * set before the delete dialog appears.
     */
    private String carId;

    @Override
    protected void initView() {
        mViewBinding.titleBar.textTitle.setText("我的车库");
        mViewBinding.titleBar.topicDetailMore.setImageResource(R.mipmap.ic_add_vehicle);
        mViewBinding.titleBar.topicDetailMore.setVisibility(View.VISIBLE);

        mViewBinding.homePage.recyclerViewRoot.setBackgroundColor(getResources().getColor(R.color.color_F9FAFA));
        mViewBinding.homePage.homeUiRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mViewBinding.homePage.homeUiRefreshLayout.setEnableRefresh(true);
        // Pull-down reloads from page 1 and replaces the rows; pull-up asks for the next page and
        // appends.
        mViewBinding.homePage.homeUiRefreshLayout.setOnRefreshListener(refreshLayout -> getRequestGarageList(true));
        mViewBinding.homePage.homeUiRefreshLayout.setOnLoadMoreListener(refreshLayout -> getRequestGarageList(false));
        // autoRefresh fires the refresh listener above, so the first page loads through the same
        // path as a manual pull.
        mViewBinding.homePage.homeUiRefreshLayout.autoRefresh();//第一次进入触发自动刷新
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registration comes after super.onCreate. The two subscriber methods below receive events
        // only while registered, and onDestroy undoes it.
        super.onCreate(savedInstanceState);
        //注册EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check avoids unregistering an instance that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getBeanEvent(MyGarageEvent myGarageEvent) {
        // Passes the event's car id and its numeric type, turned into a string, to the set-default
        // request.
        postRequestSetDefaultCar(myGarageEvent.getId(), String.valueOf(myGarageEvent.getType()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void renewUI(EventRenewUIMyGarage eventRenewUIMyGarage) {
        // Only a true flag reloads the list; a false one is ignored.
        if (eventRenewUIMyGarage.isRenewUI()) {
            mViewBinding.homePage.homeUiRefreshLayout.autoRefresh();
        }
    }

    //设置默认车辆
    private void postRequestSetDefaultCar(String id, String type){
        // Id and type both go in the POST body. The popup's set-used-car option always sends type
        // "1", while events send their own type.
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("type", type);
        SharedPreferences sharedPreferences = getSharedPreferences("UserInformation", MODE_PRIVATE);
        String accessToken = sharedPreferences.getString("access_token", "");
        OkHttpUtils.get().post(this, accessToken,"https://api.morecar.example/appapi/user-cars/set-default", params, new GsonResponseHandler<AddCarBean>() {
            @Override
            public void onSuccess(int statusCode, AddCarBean response) {
                // On code 10000 the list reloads from page 1 so the new default shows. Any other
                // code, or a failure, is ignored without feedback.
                if (response.getCode() == 10000){
                    showToast("设置成功");
                    mViewBinding.homePage.homeUiRefreshLayout.autoRefresh();
                }
            }

            @Override
            public void onFailure(int statusCode, String msg) {

            }
        });
    }

    private void getRequestGarageList(boolean isUpData) {
        // A failed refresh keeps the page that the rows shown reached.
        final int prevPage = page;
        // Refresh resets to page 1, and load-more advances one page. Trace: after a refresh (page
        // 1) and one load-more (page 2), a load-more that finds page 3 empty sets page back to 2,
        // so the next load-more asks for page 3 again.
        if (isUpData) {
            page = 1;
        } else {
            page = page + 1;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        SharedPreferences sharedPreferences = getSharedPreferences("UserInformation", MODE_PRIVATE);
        String accessToken = sharedPreferences.getString("access_token", "");
        OkHttpUtils.get().get(this, "https://api.morecar.example/appapi/user-cars/list", accessToken,params, new GsonResponseHandler<MyGarageBean>() {
            @Override
            public void onSuccess(int statusCode, MyGarageBean response) {
                // Only code 10000 is read as data. Anything else shows the message and ends the
                // spinner as failed, so the animation does not hang.
                if (response.getCode() == 10000){
                    List<MyGarageBean.DataDTO.ListDTO> listDTO = response.getData().getList();
                    if (listDTO != null && listDTO.size() > 0){
                        mViewBinding.homePage.recyclerViewRoot.setVisibility(View.VISIBLE);
                        // The first success creates the adapter. A later refresh replaces it with
                        // a new one holding only this page, and load-more appends to the existing
                        // one. The click listener is reattached whenever a new adapter is made,
                        // because the listener lives on the adapter.
                        if (garageAdapter == null) {
                            garageAdapter = new MyGarageAdapter(MyGarageActivity.this,listDTO);
                            mViewBinding.homePage.recyclerView.setLayoutManager(new LinearLayoutManager(MyGarageActivity.this, LinearLayoutManager.VERTICAL, false));
                            mViewBinding.homePage.recyclerView.setAdapter(garageAdapter);
                            adapterClickListener();
                        } else if (isUpData) {
                            garageAdapter = new MyGarageAdapter(MyGarageActivity.this,listDTO);
                            mViewBinding.homePage.recyclerView.setLayoutManager(new LinearLayoutManager(MyGarageActivity.this, LinearLayoutManager.VERTICAL, false));
                            mViewBinding.homePage.recyclerView.setAdapter(garageAdapter);
                            adapterClickListener();
                        } else {
                            garageAdapter.addData(listDTO);
                        }
                        // Ends whichever animation started this request, marking it successful.
                        if (isUpData){
                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                        }else {
                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(true);
                        }
                    }else {
                        // An empty first page hides the list area but keeps the old adapter. An
                        // empty later page marks the footer as having no more data and undoes this
                        // call's page increment.
                        if (isUpData){
                            mViewBinding.homePage.recyclerViewRoot.setVisibility(View.GONE);
                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                        }else {
                            //加载更多无数据
                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMoreWithNoMoreData();
                            page = page - 1;
                        }
                    }
                }else {
                    showToast(response.getMsg());
                    // 结束刷新状态，避免刷新动画一直显示
                    if (isUpData) {
                        mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
                        page = prevPage;
                    } else {
                        mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(false);
                        // A failed load-more undoes its own increment, so the same page is
                        // requested next time.
                        page = page - 1;
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String msg) {
                // A network failure gets the same rollback as an error code: refresh restores the
                // earlier page, and load-more steps back one.
                if (isUpData) {
                    mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
                    page = prevPage;
                } else {
                    mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(false);
                    page = page - 1;
                }
            }
        });
    }

    //条目“更多”按钮的点击事件
    private void adapterClickListener(){
        // Sets the adapter's row listener, which hands back the row's data object so the popup
        // acts on that car.
        garageAdapter.setOnItemClickListener(new MyGarageAdapter.ItemListInter() {
            @Override
            public void onItemMoreClick(MyGarageBean.DataDTO.ListDTO listDTO) {
                // The dim overlay is shown before the popup; the popup's dismiss listener hides it
                // again.
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
                carId = listDTO.getId();
                showPOPMoreAction(listDTO);
            }
        });
    }

    private void showPOPMoreAction(MyGarageBean.DataDTO.ListDTO listDTO) {
        // 创建弹窗布局
        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_window_add_or_remove_member, null, false);
        TextView setUsedCar = popupView.findViewById(R.id.set_used_car);
        TextView addMember = popupView.findViewById(R.id.add_member);
        TextView removeMember = popupView.findViewById(R.id.remove_member);
        TextView cancelActionText = popupView.findViewById(R.id.cancel_action);
        String type = listDTO.getIsCertified();
        // Options depend on the certification value. "0" shows set-used-car and relabels the
        // middle option as edit. "2" shows set-used-car and hides the middle option. "3" hides
        // only the middle option. Any other value keeps the layout's own defaults. The bottom
        // option is always relabelled as delete.
        if (type.equals("0")) {
            setUsedCar.setVisibility(View.VISIBLE);
            addMember.setText("编辑车辆");
        } else if (type.equals("2")) {
            setUsedCar.setVisibility(View.VISIBLE);
            addMember.setVisibility(View.GONE);
        } else if (type.equals("3")) {
            addMember.setVisibility(View.GONE);
        }
        removeMember.setText("删除车辆");

        // 创建PopupWindow对象
        PopupWindow popupWindow = new PopupWindow(popupView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
        // 设置背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // 点击窗口外部不关闭
        popupWindow.setOutsideTouchable(false);
        // 可触摸
        popupWindow.setTouchable(true);
        // 软键盘弹出时不调整布局
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        );
        popupWindow.setAnimationStyle(R.style.SlideDialog);

        // 显示PopupWindow窗口
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);

        // Each option dismisses the popup first; dismissal runs the listener at the end of this
        // method, which hides the overlay.
        setUsedCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                postRequestSetDefaultCar(listDTO.getId(), "1");
            }
        });

        addMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(MyGarageActivity.this, AddVehicleActivity.class);
                // The "addCar" extra sets the mode AddVehicleActivity opens in. Here "4" is sent
                // together with the car id, while the add popup sends "1" or "2" with no id.
                intent.putExtra("addCar", "4");
                intent.putExtra("id", listDTO.getId());
                startActivity(intent);
            }
        });

        removeMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Deletion goes through a confirmation dialog, which reads the id stored in carId
                // when this popup opened.
                showDelCarDialog();
            }
        });

        cancelActionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Runs for every dismissal, whether from an option or the cancel button, so the overlay is
        // cleared in each case.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sends the id held in carId. Only code 10000 reloads the list; other outcomes change nothing
     * on screen.
     */
    private void postRequestDelCar(){
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", carId);
        SharedPreferences sharedPreferences = getSharedPreferences("UserInformation", MODE_PRIVATE);
        String accessToken = sharedPreferences.getString("access_token", "");
        OkHttpUtils.get().post(this, accessToken,"https://api.morecar.example/appapi/user-cars/del", params, new GsonResponseHandler<AddCarBean>() {
            @Override
            public void onSuccess(int statusCode, AddCarBean response) {
                if (response.getCode() == 10000){
                    mViewBinding.homePage.homeUiRefreshLayout.autoRefresh();
                }
            }

            @Override
            public void onFailure(int statusCode, String msg) {

            }
        });
    }

    @Override
    protected void initData() {
        // The title bar's extra button shows the overlay, then opens the add-car popup.
        mViewBinding.titleBar.topicDetailMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
                showPOPAddCarOrCertifyCar();
            }
        });

        mViewBinding.titleBar.backHomePage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Reuses the car-actions popup layout but wires only the middle, bottom and cancel options,
     * relabelled for two add modes. The set-used-car view gets no handler here.
     */
    private void showPOPAddCarOrCertifyCar() {
        // 创建弹窗布局
        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_window_add_or_remove_member, null, false);
        TextView addMember = popupView.findViewById(R.id.add_member);
        TextView removeMember = popupView.findViewById(R.id.remove_member);
        TextView cancelActionText = popupView.findViewById(R.id.cancel_action);
        addMember.setText("添加认证车辆");
        removeMember.setText("添加爱车");
        // 创建PopupWindow对象
        PopupWindow popupWindow = new PopupWindow(popupView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, true);
        // 设置背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // 点击窗口外部不关闭
        popupWindow.setOutsideTouchable(false);
        // 可触摸
        popupWindow.setTouchable(true);
        // 软键盘弹出时不调整布局
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        );
        popupWindow.setAnimationStyle(R.style.SlideDialog);

        // 显示PopupWindow窗口
        popupWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);

        addMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(MyGarageActivity.this, AddVehicleActivity.class);
                // Mode "1" for the first option and "2" for the second, both without a car id,
                // choose the add flow AddVehicleActivity shows.
                intent.putExtra("addCar", "1");
                startActivity(intent);

            }
        });

        removeMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(MyGarageActivity.this, AddVehicleActivity.class);
                intent.putExtra("addCar", "2");
                startActivity(intent);

            }
        });

        cancelActionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Same overlay cleanup as the car-actions popup.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Confirmation dialog for deletion. Only the confirm button sends the request; both buttons
     * dismiss the dialog first.
     */
    private void showDelCarDialog() {
        // 创建弹窗布局
        View delCarDialog = LayoutInflater.from(this).inflate(R.layout.dialog_del_car, null, false);
        TextView cancelSave = delCarDialog.findViewById(R.id.cancel_save);
        TextView sureSave = delCarDialog.findViewById(R.id.sure_save);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(delCarDialog);
        AlertDialog alertDialog = builder.create();
        // The click listeners are attached after show(), which still happens before the user can
        // tap.
        alertDialog.show();

        cancelSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        sureSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                postRequestDelCar();
            }
        });

        // Clears the overlay however the dialog closes, including back press or an outside tap,
        // not only through its two buttons.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
            }
        });

    }
}
