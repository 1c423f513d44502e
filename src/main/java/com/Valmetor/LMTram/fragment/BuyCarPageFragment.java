/*
 * Shows a paged car listing fetched from a backend and lets the user narrow it by sort order,
 * city, vehicle source, brand and series, labels, a search keyword and extra attribute filters,
 * and pick cars to compare. Each filter is a field of this fragment. UI listeners, EventBus
 * subscribers and activity results change those fields and then call postRequestCarList, which
 * sends them all in one POST and fills the grid or list. selectList mirrors the active filters as
 * chips whose count drives the badge, and labelListValue feeds the comma-joined label parameter.
 * The sort, city, source and label choices stay empty until getRequestTopMenuList has answered.
 */
package com.Valmetor.LMTram.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.base.BaseFragment;
import com.Valmetor.LMTram.brand.BrandActivity;
import com.Valmetor.LMTram.brand.event.BeanEvent;
import com.Valmetor.LMTram.brand.event.CarBrandAndCarSystemEvent;
import com.Valmetor.LMTram.brand.event.CarBrandAndCarSystemListEvent;
import com.Valmetor.LMTram.buycar.MoreActivity;
import com.Valmetor.LMTram.buycar.adapter.BuyCarPagerAdapter;
import com.Valmetor.LMTram.buycar.adapter.BuyCarPkListAdapter;
import com.Valmetor.LMTram.buycar.adapter.CarVehicleChildAdapter;
import com.Valmetor.LMTram.buycar.adapter.LabelListAdapter;
import com.Valmetor.LMTram.buycar.adapter.TopLoactionAdapter;
import com.Valmetor.LMTram.buycar.bean.CheckTheCarSeriesBaseOnTheBrandBean;
import com.Valmetor.LMTram.buycar.bean.ChildBean;
import com.Valmetor.LMTram.buycar.bean.SelectListBean;
import com.Valmetor.LMTram.buycar.bean.VehicleListBean;
import com.Valmetor.LMTram.buycar.event.BuyCarAndScreenEvent;
import com.Valmetor.LMTram.buycar.event.LabelAndSelectBeanEvent;
import com.Valmetor.LMTram.buycar.tool.CarPkActivity;
import com.Valmetor.LMTram.data.DataBuyCarPageTopMenu;
import com.Valmetor.LMTram.data.DataSearchHotWord;
import com.Valmetor.LMTram.databinding.FragmentBuyCarPageBinding;
import com.Valmetor.LMTram.login.LoginActivity;
import com.Valmetor.LMTram.mine.CollectionActivity;
import com.Valmetor.LMTram.search.BuyCarSearchActivity;
import com.Valmetor.LMTram.search.SearchActivity;
import com.Valmetor.LMTram.search.event.EventSelectHotWord;
import com.Valmetor.LMTram.tool.EventBuyCarClearSelect;
import com.Valmetor.LMTram.tool.PopWindowCarUtils;
import com.Valmetor.LMTram.uri.GsonResponseHandler;
import com.Valmetor.LMTram.uri.JsonResponseHandler;
import com.Valmetor.LMTram.uri.LogUtils;
import com.Valmetor.LMTram.uri.OkHttpUtils;
import com.Valmetor.LMTram.webview.OperationWebViewActivity;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends BaseFragment with the generated view binding, reached through mViewBinding, and holds an
 * EventBus subscription from onCreate to onDestroy so that filter changes made in other screens
 * reach it.
 */
public class BuyCarPageFragment extends BaseFragment<FragmentBuyCarPageBinding> {
    /**
     * Holds only the most recent page returned. Each successful response reassigns it, while the
     * adapter gathers the pages through addData.
     */
    private List<VehicleListBean.DataDTO.CarListDTO> carList = new ArrayList<>();
    private BuyCarPagerAdapter carPagerAdapter;
    /**
     * 1 means a single-column vertical list and 2 a two-column staggered grid. It starts as the
     * grid and is reapplied whenever a new adapter is built.
     */
    private int layoutType = 2;
    private PopWindowCarUtils popWindowCarUtils;
    private TextView tvBrandPop;
    private TextView tvSystemPop;
    /**
     * Filter state read by postRequestCarList. The empty string is the unset value every reset
     * writes, and it is sent as is rather than left out.
     */
    private String carBrandName = "";
    private String carSystemName = "";
    private String carBrandId = "";
    private String carSystemId = "";
    private String belongType = "";
    private String sortType = "";
    private String cityId = "";
    private String keywords = "";
    private String shopId = "";
    private String carMileage = "";
    private String carAge = "";
    /**
     * Active filters as chips keyed by queryKey (brand, label, local_city, belong, model and
     * attribute keys). Its size is the number shown on the screen badge, and the whole list goes
     * to MoreActivity inside BuyCarAndScreenEvent.
     */
    private ArrayList<SelectListBean> selectList = new ArrayList<>();
    private CarVehicleChildAdapter childAdapter;
    /**
     * Series of the current brand for the horizontal series strip. selectAllSystem and
     * getRequestCarSystem replace it, and it is emptied when the brand is cleared.
     */
    private List<CheckTheCarSeriesBaseOnTheBrandBean.DataDTO> carSystemList = new ArrayList<>();
    /**
     * All labels offered by the top menu. It stays null until getRequestTopMenuList succeeds, and
     * until then initLabelListAdapter builds nothing.
     */
    private List<ChildBean> labelList;
    /**
     * Rows for the sort, city and source popups, also filled from the top menu. They are empty
     * until it answers, so an early popup shows no rows.
     */
    private List<ChildBean> sortChildList = new ArrayList<>();
    private List<ChildBean> nationwideChildList = new ArrayList<>();
    private List<ChildBean> belongChildList = new ArrayList<>();
    /**
     * Last page requested. It is 1 after a refresh, goes up with each load-more, and goes back
     * down when a load-more fails or returns no cars.
     */
    private int page = 1;
    /**
     * Last brand or series selections received from the brand screen, kept so they can be applied
     * again later.
     */
    private CarBrandAndCarSystemEvent messageEvent;
    private CarBrandAndCarSystemListEvent listEvent;
    /**
     * Registration-date range, sent only when both ends are non-empty.
     */
    private String startDate = "";
    private String endDate = "";
    private String certifyId = "";
    private String transferTimesId = "";
    private String carPaintId = "";
    private String interiorColorId = "";
    private String hubSizeId = "";
    private String autoDriveTypeId = "";
    private String chipTypeId = "";
    private String batteryTypeId = "";
    private String carModelId, carModelName;
    /**
     * Source and city chips received from MoreActivity, used only to restore the two top-bar
     * labels.
     */
    private SelectListBean belongTypeName, localCityName;
    /**
     * Selected labels. Each value becomes one element of the comma-joined label parameter, and
     * cancel matching calls equals on getValue.
     */
    private ArrayList<ChildBean> labelListValue = new ArrayList<>();
    private BuyCarPkListAdapter pkListAdapter;
    /**
     * Cars chosen for comparison. The same instance is handed to both the compare strip adapter
     * and the list adapter.
     */
    private ArrayList<VehicleListBean.DataDTO.CarListDTO> pkList = new ArrayList<>();
    /**
     * Whether compare mode is on. When on, the compare bar is shown, and the flag is passed to
     * each new list adapter.
     */
    private boolean isPK;

    /**
     * Registration is paired with the unregister in onDestroy. Every subscriber below uses
     * ThreadMode.MAIN, so the handlers update views on the UI thread.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * Sets up the loading overlay, refresh layout, popup helper and compare strip, then fires the
     * top-menu and first-page requests. The popup listeners in initData use the popWindowCarUtils
     * created here.
     */
    @Override
    protected void initView() {
        // Glide plays the loading drawable inside the overlay that postRequestCarList shows and
        // hides.
        Glide.with(getContext()).load(R.drawable.loading).into(mViewBinding.loadingLayout.loading);
        mViewBinding.homePage.homeUiRefreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Pull-to-refresh restarts at page 1 and swipe-up load-more asks for the next page, so
        // both paths go through postRequestCarList.
        mViewBinding.homePage.homeUiRefreshLayout.setOnRefreshListener(refreshLayout -> postRequestCarList(true));
        mViewBinding.homePage.homeUiRefreshLayout.setOnLoadMoreListener(refreshLayout -> postRequestCarList(false));
        // Both requests start together, and nothing here orders them, so the list may arrive
        // before the menu.
        getRequestTopMenuList();
        postRequestCarList(true);
        popWindowCarUtils = new PopWindowCarUtils(getContext());
        // Hands the dim background layout to the popup helper's dismiss listener.
        popWindowCarUtils.onDismissListener(mViewBinding.popShowBgLayout);
        // The strip adapter gets pkList itself, so carPagerAdapterClickListener only has to notify
        // it after changing the list.
        pkListAdapter = new BuyCarPkListAdapter(getActivity(), pkList);
        mViewBinding.pkRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        mViewBinding.pkRv.setAdapter(pkListAdapter);
    }

    /**
     * Wires the top-bar controls. Most handlers change one filter field, update the chips and
     * badge, then reload from page 1 with postRequestCarList(true).
     */
    @Override
    protected void initData() {
        mViewBinding.layoutSwitchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between layoutType 2 (two-column staggered grid) and 1 (vertical list).
                // The adapter gets the new type through setLayoutType, and the icon flips to
                // match.
                if (layoutType == 1) {
                    layoutType = 2;
                    mViewBinding.homePage.recyclerView.setLayoutManager(
                            new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                    if (carPagerAdapter != null) {
                        carPagerAdapter.setLayoutType(layoutType);
                    }
                    mViewBinding.layoutSwitchImg.setImageResource(R.mipmap.ic_switch);
                } else {
                    layoutType = 1;
                    mViewBinding.homePage.recyclerView.setLayoutManager(
                            new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                    if (carPagerAdapter != null) {
                        carPagerAdapter.setLayoutType(layoutType);
                    }
                    mViewBinding.layoutSwitchImg.setImageResource(R.mipmap.ic_switch_out);
                }
            }
        });
        // Opens CollectionActivity only when a stored access token exists. A missing or empty
        // token opens LoginActivity instead.
        mViewBinding.collectImg.setOnClickListener(view -> {
            Intent intent;
            SharedPreferences preferences =
                    getActivity().getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
            // The empty default makes a missing token behave like an empty one.
            String token = preferences.getString("access_token", "");
            if (token != null && !token.isEmpty()) {
                intent = new Intent(getActivity(), CollectionActivity.class);
            } else {
                intent = new Intent(getActivity(), LoginActivity.class);
            }
            startActivity(intent);
        });
        // Dropping the keyword search empties the search box, clears keywords and reloads. Every
        // other filter stays in place.
        mViewBinding.clearSearchImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewBinding.brandText.setText("");
                keywords = "";
                mViewBinding.clearSearchImg.setVisibility(View.GONE);
                postRequestCarList(true);
            }
        });
        // Sort popup over sortChildList, with the current label text passed to the adapter along
        // with the rows. A choice writes sortType, relabels, reloads from page 1 and closes the
        // popup. No chip is added, so sort never counts in the badge.
        mViewBinding.sortText.setOnClickListener(view -> {
            popWindowCarUtils.showPop();
            mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
            popWindowCarUtils.getTitleName().setText("排序");
            TopLoactionAdapter adapter = new TopLoactionAdapter(getActivity(), sortChildList,
                    mViewBinding.sortText.getText().toString());
            popWindowCarUtils.getRecycleCar()
                    .setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            popWindowCarUtils.getRecycleCar().setAdapter(adapter);
            adapter.setOnItemClickListener(new TopLoactionAdapter.ItemListInter() {
                @Override
                public void onItemClick(String id, String name) {
                    sortType = id;
                    mViewBinding.sortText.setText(name);
                    postRequestCarList(true);
                    popWindowCarUtils.dismissPop();
                }
            });
        });
        // City popup over nationwideChildList. A city choice writes cityId, replaces the
        // local_city chip and reloads.
        mViewBinding.nationwideText.setOnClickListener(view -> {
            popWindowCarUtils.showPop();
            mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
            popWindowCarUtils.getTitleName().setText("所在地");
            // Prepends a 全国 row with an empty id only when index 0 is not already that row, so
            // later openings skip the insert. Picking it sets cityId to the empty string that
            // every reset uses.
            if (nationwideChildList != null && nationwideChildList.size() > 0) {
                if (!nationwideChildList.get(0).getName().equals("全国")) {
                    nationwideChildList.add(0, new ChildBean("全国", ""));
                }
            }
            TopLoactionAdapter adapter = new TopLoactionAdapter(getActivity(), nationwideChildList,
                    mViewBinding.nationwideText.getText().toString());
            popWindowCarUtils.getRecycleCar()
                    .setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            popWindowCarUtils.getRecycleCar().setAdapter(adapter);
            adapter.setOnItemClickListener(new TopLoactionAdapter.ItemListInter() {
                @Override
                public void onItemClick(String id, String name) {
                    cityId = id;
                    mViewBinding.nationwideText.setText(name);
                    // Old local_city chips are removed before the new one is added. The 全国 row
                    // adds none, so the badge counts only a real city.
                    for (int i = 0; i < selectList.size(); i++) {
                        if (selectList.get(i).getQueryKey().equals("local_city")) {
                            selectList.remove(i);
                        }
                    }
                    if (!name.equals("全国")) {
                        SelectListBean bean = new SelectListBean();
                        bean.setName(name);
                        bean.setQueryKey("local_city");
                        bean.setValue(id);
                        selectList.add(bean);
                    }
                    // Together these two calls set the badge to the chip count and hide it when
                    // the count is 0. For example, removing the only chip first shows 0, then
                    // hides the badge.
                    screenNumVisible();
                    screenNumGone();
                    postRequestCarList(true);
                    popWindowCarUtils.dismissPop();
                }
            });
        });
        // Opens the general search screen and tags the launch with this fragment's name under the
        // name extra.
        mViewBinding.buyImageSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SearchActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("name", "BuyCarPageFragment");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // Close button of the popup: dismisses it and hides the dim background directly.
        popWindowCarUtils.getSortClose().setOnClickListener(view -> {
            popWindowCarUtils.dismissPop();
            mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
        });
        // Keyword search returns its text through onActivityResult under request code 1001.
        mViewBinding.brandText.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), BuyCarSearchActivity.class);
            startActivityForResult(intent, 1001);
        });
        // Opens the brand screen with release_vehicle 1000. The list event handler below acts only
        // when getSource() returns that same 1000. Nothing is read back as an activity result;
        // this fragment takes brand choices only from its CarBrandAndCarSystemEvent and
        // CarBrandAndCarSystemListEvent subscribers.
        mViewBinding.brandOrSystemText.setOnClickListener(view -> {//品牌车系
            Intent intent = new Intent(getActivity(), BrandActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("release_vehicle", 1000);
            intent.putExtras(bundle);
            startActivity(intent);
        });
        // Source popup over belongChildList. Like the city popup, it replaces the belong chip,
        // except that the 不限来源 row leaves no chip.
        mViewBinding.tvBelong.setOnClickListener(view -> {//车辆来源
            popWindowCarUtils.showPop();
            mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
            popWindowCarUtils.getTitleName().setText("车辆来源");
            TopLoactionAdapter adapter = new TopLoactionAdapter(getActivity(), belongChildList,
                    mViewBinding.tvBelong.getText().toString());
            popWindowCarUtils.getRecycleCar()
                    .setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            popWindowCarUtils.getRecycleCar().setAdapter(adapter);
            adapter.setOnItemClickListener(new TopLoactionAdapter.ItemListInter() {
                @Override
                public void onItemClick(String id, String name) {
                    belongType = id;
                    for (int i = 0; i < selectList.size(); i++) {
                        if (selectList.get(i).getQueryKey().equals("belong")) {
                            selectList.remove(i);
                        }
                    }
                    if (!name.equals("不限来源")) {
                        SelectListBean bean = new SelectListBean();
                        bean.setName(name);
                        bean.setQueryKey("belong");
                        bean.setValue(id);
                        selectList.add(bean);
                    }
                    screenNumVisible();
                    screenNumGone();
                    // A real source highlights the label with the accent colour, the selected
                    // state and the selected arrow. 不限来源 restores the neutral look that
                    // resetCarTvBelong also applies.
                    if (!name.equals("不限来源")) {
                        mViewBinding.tvBelong.setText(name);
                        mViewBinding.tvBelong.setTextColor(getResources().getColor(R.color.color_1BC1C3));
                        mViewBinding.tvBelong.setSelected(true);
                        mViewBinding.tvBelong.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                getResources().getDrawable(R.drawable.buy_car_arrow_bottom_select), null);
                    } else {
                        mViewBinding.tvBelong.setText(name);
                        mViewBinding.tvBelong.setTextColor(getResources().getColor(R.color.color_1B2123));
                        mViewBinding.tvBelong.setSelected(false);
                        mViewBinding.tvBelong.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                                getResources().getDrawable(R.drawable.buy_car_arrow_bottom_un_select), null);
                    }
                    postRequestCarList(true);
                    popWindowCarUtils.dismissPop();
                }
            });
        });
        // Removes only the series filter. The brand stays, and carSystemName and the chips are
        // left as they were.
        mViewBinding.delSelectCarVehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewBinding.selectCarVehicleLayout.setVisibility(View.GONE);
                carSystemId = "";
                postRequestCarList(true);
            }
        });
        // Removes the brand and, with it, the series and the cached series list, and hides the
        // more-filters layout.
        mViewBinding.delSelectCarBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewBinding.selectCarBrandLayout.setVisibility(View.GONE);
                mViewBinding.moreLayout.setVisibility(View.GONE);
                carBrandId = "";
                carSystemId = "";
                carSystemList.clear();
                postRequestCarList(true);
            }
        });
        // Clears brand, series, model and every attribute filter, removes the brand chip and the
        // date range, and reloads. Sort, city, source, labels and keyword are kept.
        mViewBinding.clearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewBinding.selectCarBrandLayout.setVisibility(View.GONE);
                mViewBinding.moreLayout.setVisibility(View.GONE);
                mViewBinding.tvMore.setTextColor(getContext().getResources().getColor(R.color.color_1B2123));
                mViewBinding.moreImg.setImageResource(R.drawable.ic_screen);
                carBrandId = "";
                carSystemId = "";
                carSystemList.clear();
                carBrandName = "";
                carSystemName = "";
                resetCarChip();
                for (int i = 0; i < selectList.size(); i++) {
                    if (selectList.get(i).getQueryKey().equals("brand")) {
                        selectList.remove(i);
                    }
                }
                screenNumVisible();
                screenNumGone();
                startDate = "";
                endDate = "";
                certifyId = "";
                transferTimesId = "";
                carPaintId = "";
                interiorColorId = "";
                hubSizeId = "";
                autoDriveTypeId = "";
                chipTypeId = "";
                batteryTypeId = "";
                postRequestCarList(true);
            }
        });
        mViewBinding.moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Opens the more-filters screen and sends it a snapshot of the labels, chips, dates,
        // brand, series, model and the two top-bar labels.
        mViewBinding.screenText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MoreActivity.class);
                startActivity(intent);
                // Post the current filters after a short delay so the opened screen can receive them
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The 500 ms wait runs on a new thread, so the UI thread is not
                            // blocked, and the event is posted from that thread.
                            Thread.sleep(500);
                            EventBus.getDefault().post(
                                    new BuyCarAndScreenEvent(labelListValue, selectList, startDate, endDate,
                                            carBrandId, carSystemId, carBrandName, carSystemName, carModelId,
                                            carModelName
                                            , mViewBinding.tvBelong.getText().toString(),
                                            mViewBinding.nationwideText.getText().toString()
                                    ));
                        } catch (InterruptedException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }).start();
            }
        });
        // Resets every filter, the labels and the chips, then refreshes through the refresh
        // layout.
        mViewBinding.tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearSelectInfo();
            }
        });
        // Toggles compare mode. Turning it on shows the compare bar with the current count and the
        // start button's inactive look. Turning it off hides the bar and strip and empties pkList
        // here and in the adapter. In both cases the adapter is told the new mode.
        mViewBinding.pkImg.setOnClickListener(view -> {
            if (!isPK) {
                isPK = true;
                mViewBinding.pkImg.setImageResource(R.drawable.buy_page_no_pk);
                mViewBinding.pkLayout.setVisibility(View.VISIBLE);
                mViewBinding.startPk.setBackground(
                        getActivity().getResources().getDrawable(R.drawable.buy_car_start_pk_bg));
                // The count is whatever pkList holds. It is emptied only by leaving compare mode
                // or by a clear event.
                mViewBinding.selectPkCarNum.setText(pkList.size() + "");
            } else {
                isPK = false;
                mViewBinding.pkImg.setImageResource(R.drawable.buy_page_pk);
                mViewBinding.pkLayout.setVisibility(View.GONE);
                mViewBinding.pkRv.setVisibility(View.GONE);
                pkList.clear();
                if (carPagerAdapter != null) {
                    carPagerAdapter.setPkListClear();
                }
            }
            if (carPagerAdapter != null) {
                carPagerAdapter.setIsPk(isPK);
            }
        });
        // Leaves compare mode the same way as the toggle's off branch.
        mViewBinding.cancelPk.setOnClickListener(view -> {
            isPK = false;
            mViewBinding.pkImg.setImageResource(R.drawable.buy_page_pk);
            mViewBinding.pkLayout.setVisibility(View.GONE);
            mViewBinding.pkRv.setVisibility(View.GONE);
            pkList.clear();
            if (carPagerAdapter != null) {
                carPagerAdapter.setPkListClear();
                carPagerAdapter.setIsPk(isPK);
            }
        });
        // Needs at least two cars. Their car ids go to CarPkActivity as the car_pk_list string
        // list; with 0 or 1 selected, only a toast is shown.
        mViewBinding.startPk.setOnClickListener(view -> {
            if (pkList.size() > 1) {
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < pkList.size(); i++) {
                    list.add(pkList.get(i).getCarId());
                }
                Intent intent = new Intent(getActivity(), CarPkActivity.class);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("car_pk_list", list);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                showToast("请选择至少2辆对比车辆哦");
            }
        });
    }

    private void showPopCarBrand() {
        mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.VISIBLE);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.pop_buy_car_brand_system, null, false);
        tvBrandPop = view.findViewById(R.id.tv_brand);
        tvSystemPop = view.findViewById(R.id.tv_system);
        TextView tvClear = view.findViewById(R.id.tv_clear);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        if (carBrandName != null && !carBrandName.isEmpty()) {
            tvBrandPop.setText(carBrandName);
            if (carSystemList != null && carSystemList.size() > 0) {
                tvSystemPop.setText("全部");
            } else {
                tvSystemPop.setText(carSystemName);
            }
        }
        String carName = mViewBinding.brandText.getText().toString();
        if (carName != null && !carName.isEmpty()) {
            tvBrandPop.setText(mViewBinding.brandTv.getText().toString());
            if (mViewBinding.systemTv.getVisibility() == View.VISIBLE) {
                tvSystemPop.setText(mViewBinding.systemTv.getText().toString());
            } else {
                tvSystemPop.setText("全部");
            }
        }
        PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));//设置背景色
        window.setOutsideTouchable(true);//设置点击外部可关闭
        window.setTouchable(true);
        window.showAtLocation(view, Gravity.TOP, 0, 0);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mViewBinding.popShowBgLayout.popShowBg.setVisibility(View.GONE);
                if (mViewBinding.brandTvLayout.getVisibility() == View.GONE) {
                    tvBrandPop.setText("点击选择");
                    tvSystemPop.setText("点击选择");
                    carBrandName = "";
                    carSystemName = "";
                    carSystemList.clear();
                } else {
                    messageEvent = null;
                    listEvent = null;
                }
            }
        });
        tvBrandPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), BrandActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("release_vehicle", 1000);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        tvSystemPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), BrandActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("release_vehicle", 1000);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearSelectInfo();
                window.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String brandStr = tvBrandPop.getText().toString();
                String systemStr = tvSystemPop.getText().toString();
                if (!brandStr.equals("点击选择") && !systemStr.equals("点击选择")) {
                    if (messageEvent != null) {
                        selectCarSystem();
                        listEvent = null;
                        messageEvent = null;
                    }
                    if (listEvent != null) {
                        selectAllSystem();
                        messageEvent = null;
                        listEvent = null;
                    }
                    if (carSystemName != null && !carSystemName.isEmpty()) {
                        mViewBinding.systemTv.setText(carSystemName);
                        mViewBinding.systemTv.setVisibility(View.VISIBLE);
                    } else {
                        mViewBinding.systemTv.setVisibility(View.GONE);
                    }
                    mViewBinding.brandText.setText(brandStr + " - " + systemStr);
                    mViewBinding.brandTv.setText(brandStr);
                    mViewBinding.brandTvLayout.setVisibility(View.VISIBLE);
                    window.dismiss();
                    postRequestCarList(true);
                    if (carSystemList != null && carSystemList.size() > 0) {
                        childAdapter = new CarVehicleChildAdapter(getContext(), carSystemList,
                                tvSystemPop.getText().toString());
                        mViewBinding.carSystemView.setLayoutManager(
                                new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
                        mViewBinding.carSystemView.setAdapter(childAdapter);
                        childAdapter.setItemListener(new CarVehicleChildAdapter.OnClickItemListener() {
                            @Override
                            public void itemListener(String id, String name) {
                                carSystemId = id;
                                postRequestCarList(true);
                            }
                        });
                    }
                } else {
                    window.dismiss();
                }
            }
        });
    }

    /**
     * Full reset used by the clear button, the clear event and an empty result from the
     * more-filters screen. Every filter field, the brand strip, the top-bar labels, the labels and
     * the chips go back to their defaults. Unlike resetSelectInfo, it also empties labelListValue
     * and selectList and reloads through autoRefresh instead of calling postRequestCarList. pkList
     * is not touched.
     */
    private void clearSelectInfo() {
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        carBrandName = "";
        carSystemName = "";
        carModelName = "";
        mViewBinding.brandText.setText("");
        mViewBinding.brandTvLayout.setVisibility(View.GONE);
        carBrandId = "";
        carSystemId = "";
        carSystemList.clear();
        carModelId = "";
        startDate = "";
        endDate = "";
        certifyId = "";
        transferTimesId = "";
        carPaintId = "";
        interiorColorId = "";
        hubSizeId = "";
        autoDriveTypeId = "";
        chipTypeId = "";
        batteryTypeId = "";
        sortType = "";
        cityId = "";
        keywords = "";
        shopId = "";
        carMileage = "";
        carAge = "";
        resetCarTvBelong();
        mViewBinding.brandOrSystemText.setText("品牌/车系");
        mViewBinding.nationwideText.setText("全国");
        mViewBinding.sortText.setText("综合排序");
        mViewBinding.moreLayout.setVisibility(View.GONE);
        mViewBinding.tvMore.setTextColor(getContext().getResources().getColor(R.color.color_1B2123));
        mViewBinding.moreImg.setImageResource(R.drawable.ic_screen);
        labelListValue.clear();
        // With null, no label is preselected. This does nothing while the top menu has not loaded.
        initLabelListAdapter(null);
        selectList.clear();
        screenNumGone();
        // autoRefresh runs the refresh listener set in initView, which calls
        // postRequestCarList(true).
        mViewBinding.homePage.homeUiRefreshLayout.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Clear request from elsewhere: resets sort, city and source, asks for the top menu again,
     * leaves compare mode, then runs clearSelectInfo. Nothing happens when isClear() is false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEvent(EventBuyCarClearSelect event) {
        if (event.isClear()) {
            sortType = "";
            mViewBinding.sortText.setText("综合排序");
            cityId = "";
            mViewBinding.nationwideText.setText("全国");
            belongType = "";
            // The menu request is asynchronous, so clearSelectInfo below runs before its answer
            // rewrites the sort and city labels and rebuilds the label strip.
            getRequestTopMenuList();
            pkList.clear();
            isPK = false;
            mViewBinding.pkImg.setImageResource(R.drawable.buy_page_pk);
            mViewBinding.pkLayout.setVisibility(View.GONE);
            mViewBinding.pkRv.setVisibility(View.GONE);
            pkList.clear();
            if (carPagerAdapter != null) {
                carPagerAdapter.setPkListClear();
            }
            if (carPagerAdapter != null) {
                carPagerAdapter.setIsPk(isPK);
            }
            clearSelectInfo();
        }
    }

    /**
     * Keeps the single-model selection in messageEvent, then applies it at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEvent(CarBrandAndCarSystemEvent event) {
        this.messageEvent = event;
        selectCarSystem();
    }

    /**
     * Applies a brand, series and model chosen on the brand screen, reading messageEvent, which
     * must be set first. Any keyword search is dropped, the series strip is hidden, and the model
     * line joins the three names with spaces; for example, brand A, series B and model C give "A B
     * C". selectList and the badge are left as they were.
     */
    private void selectCarSystem() {
        carBrandId = messageEvent.getCarBrandId();
        carSystemId = messageEvent.getCarSystemId();
        carBrandName = messageEvent.getCarBrandName();
        carSystemName = messageEvent.getCarSystemName();
        carModelId = messageEvent.getCarModelId();
        carModelName = messageEvent.getCarModelName();
        carSystemList.clear();
        mViewBinding.brandText.setText("");
        mViewBinding.clearSearchImg.setVisibility(View.GONE);
        keywords = "";
        mViewBinding.brandOrSystemText.setText(carBrandName);
        mViewBinding.brandTv.setText(carBrandName);
        mViewBinding.tvCarModel.setText(carBrandName + " " + carSystemName + " " + carModelName);
        mViewBinding.brandTvLayout.setVisibility(View.VISIBLE);
        mViewBinding.carSystemViewLayout.setVisibility(View.GONE);
        mViewBinding.tvCarModel.setVisibility(View.VISIBLE);
        postRequestCarList(true);
    }

    /**
     * Handles a brand with its series list only when the event's source is 1000, the value this
     * fragment's brand-screen launch carries in release_vehicle. Events from other sources are
     * stored but not applied.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEvent(CarBrandAndCarSystemListEvent event) {
        this.listEvent = event;
        if (event.getSource() == 1000) {
            selectAllSystem();
        }
    }

    /**
     * Applies a brand and optional series from listEvent, which must be set first. Model and
     * attribute filters are reset so none from an earlier brand carry over. The brand chip is
     * replaced, the keyword search is dropped, the series strip is shown and the list reloads.
     */
    private void selectAllSystem() {
        carBrandId = listEvent.getCarBrandId();
        carBrandName = listEvent.getCarBrandName();
        // carSystemList now refers to the event's list object, so later clear() calls act on that
        // object.
        carSystemList = listEvent.getData();
        carSystemId = listEvent.getCarSystemId();
        carSystemName = listEvent.getCarSystemName();
        // Runs before the brand chip is replaced, so the model and attribute chips leave
        // selectList as well.
        resetCarChip();
        for (int i = 0; i < selectList.size(); i++) {
            String key = selectList.get(i).getQueryKey();
            LogUtils.d("dev getQueryKey: " + selectList.get(i).getQueryKey());
            if (key.equals("brand")) {
                selectList.remove(i);
            }
        }
        // The chip is named "brand series" when a series is set, otherwise the brand alone. With
        // both names empty, the chip is added without a name.
        SelectListBean bean = new SelectListBean();
        bean.setQueryKey("brand");
        if (carSystemName != null && !carSystemName.isEmpty()) {
            bean.setName(carBrandName + " " + carSystemName);
        } else if (carBrandName != null && !carBrandName.isEmpty()) {
            bean.setName(carBrandName);
        }
        selectList.add(bean);
        screenNumVisible();
        mViewBinding.brandText.setText("");
        mViewBinding.clearSearchImg.setVisibility(View.GONE);
        keywords = "";
        mViewBinding.brandOrSystemText.setText(carBrandName);
        mViewBinding.brandTv.setText(carBrandName);
        mViewBinding.brandTvLayout.setVisibility(View.VISIBLE);
        mViewBinding.carSystemViewLayout.setVisibility(View.VISIBLE);
        mViewBinding.tvCarModel.setVisibility(View.GONE);
        postRequestCarList(true);
        // Each series tap updates the id and name and renames the existing brand chip in place, so
        // the chip count does not change.
        if (carSystemList != null && carSystemList.size() > 0) {
            childAdapter = new CarVehicleChildAdapter(getContext(), carSystemList, carSystemName);
            mViewBinding.carSystemView.setLayoutManager(
                    new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            mViewBinding.carSystemView.setAdapter(childAdapter);
            childAdapter.notifyChange();
            childAdapter.setItemListener(new CarVehicleChildAdapter.OnClickItemListener() {
                @Override
                public void itemListener(String id, String name) {
                    carSystemId = id;
                    carSystemName = name;
                    for (int i = 0; i < selectList.size(); i++) {
                        if (selectList.get(i).getQueryKey().equals("brand")) {
                            selectList.get(i).setName(carBrandName + " " + carSystemName);
                        }
                    }
                    postRequestCarList(true);
                }
            });
        }
    }

    /**
     * Clears the model and the six attribute filters and removes their chips, one key per loop.
     * Dates, certification and transfer count are left alone.
     */
    private void resetCarChip() {
        carModelId = "";
        carModelName = "";
        carPaintId = "";
        interiorColorId = "";
        hubSizeId = "";
        autoDriveTypeId = "";
        chipTypeId = "";
        batteryTypeId = "";
        for (int i = 0; i < selectList.size(); i++) {
            if (selectList.get(i).getQueryKey().equals("model")) {
                selectList.remove(i);
            }
        }
        for (int i = 0; i < selectList.size(); i++) {
            if (selectList.get(i).getQueryKey().equals("car_color_id")) {
                selectList.remove(i);
            }
        }
        for (int i = 0; i < selectList.size(); i++) {
            if (selectList.get(i).getQueryKey().equals("interior_color_id")) {
                selectList.remove(i);
            }
        }
        for (int i = 0; i < selectList.size(); i++) {
            if (selectList.get(i).getQueryKey().equals("car_hub_id")) {
                selectList.remove(i);
            }
        }
        for (int i = 0; i < selectList.size(); i++) {
            if (selectList.get(i).getQueryKey().equals("car_auto_driving_id")) {
                selectList.remove(i);
            }
        }
        for (int i = 0; i < selectList.size(); i++) {
            if (selectList.get(i).getQueryKey().equals("car_chip_id")) {
                selectList.remove(i);
            }
        }
        for (int i = 0; i < selectList.size(); i++) {
            if (selectList.get(i).getQueryKey().equals("car_battery_id")) {
                selectList.remove(i);
            }
        }
    }

    /**
     * Takes the whole filter set back from the more-filters screen. Labels and chips are replaced
     * rather than merged, and brand, series, model and dates are copied before the top bar is
     * redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void moreSelectCarEvent(LabelAndSelectBeanEvent event) {
        labelListValue.clear();
        selectList.clear();
        labelListValue.addAll(event.getLabelIdList());
        selectList.addAll(event.getSelectList());
        carBrandId = event.getCarBrandId();
        carSystemId = event.getCarSystemId();
        carBrandName = event.getCarBrandName();
        carSystemName = event.getCarSystemName();
        carModelId = event.getCarModelId();
        carModelName = event.getCarModelName();
        startDate = event.getStartDate();
        endDate = event.getEndDate();
        belongTypeName = event.getBelongTypeName();
        localCityName = event.getLocalCityName();
        // A brand without a model shows the brand and asks for its series for the strip. With a
        // model set, the brand placeholder shows until the model block below takes over.
        if (carBrandName != null && !carBrandName.isEmpty()) {
            if (carModelId == null || carModelId.isEmpty()) {
                mViewBinding.brandOrSystemText.setText(carBrandName);
                mViewBinding.brandTvLayout.setVisibility(View.VISIBLE);
                mViewBinding.carSystemViewLayout.setVisibility(View.VISIBLE);
                mViewBinding.tvCarModel.setVisibility(View.GONE);
                mViewBinding.brandTv.setText(carBrandName);
                // The strip is filled when the series request answers.
                getRequestCarSystem();
            } else {
                mViewBinding.brandOrSystemText.setText("品牌/车系");
                mViewBinding.brandTvLayout.setVisibility(View.GONE);
            }
        } else {
            mViewBinding.brandOrSystemText.setText("品牌/车系");
            mViewBinding.brandTvLayout.setVisibility(View.GONE);
        }
        // A model name overrides the branches above: the model line replaces the series strip.
        if (carModelName != null && !carModelName.isEmpty()) {
            mViewBinding.brandOrSystemText.setText(carBrandName);
            mViewBinding.brandTv.setText(carBrandName);
            mViewBinding.tvCarModel.setText(carBrandName + " " + carSystemName + " " + carModelName);
            mViewBinding.brandTvLayout.setVisibility(View.VISIBLE);
            mViewBinding.carSystemViewLayout.setVisibility(View.GONE);
            mViewBinding.tvCarModel.setVisibility(View.VISIBLE);
        }
        // City and source labels come from the chips the screen sent. A missing chip restores the
        // default label.
        if (localCityName != null) {
            mViewBinding.nationwideText.setText(localCityName.getName());
        } else {
            mViewBinding.nationwideText.setText("全国");
        }
        if (belongTypeName != null) {
            if (!belongTypeName.getName().equals("不限来源")) {
                mViewBinding.tvBelong.setText(belongTypeName.getName());
                mViewBinding.tvBelong.setTextColor(getResources().getColor(R.color.color_1BC1C3));
                mViewBinding.tvBelong.setSelected(true);
                mViewBinding.tvBelong.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                        getResources().getDrawable(R.drawable.buy_car_arrow_bottom_select), null);
            } else {
                resetCarTvBelong();
            }
        } else {
            resetCarTvBelong();
        }
        LogUtils.e("dev  selectList.size: " + selectList.size() + ";  labelIdList.size: " + labelListValue.size());
        // The remaining ids are copied only when at least one chip exists. With no chips,
        // clearSelectInfo wipes everything, including the brand fields copied above, and starts
        // its own refresh before the postRequestCarList call below.
        if (selectList != null && !selectList.isEmpty()) {
            screenNumVisible();
            belongType = event.getBelongTypeId();
            cityId = event.getLocalCityId();
            carMileage = event.getCarMileageId();
            carAge = event.getCarAgeId();
            transferTimesId = event.getTransferTimesId();
            carPaintId = event.getCarPaintId();
            interiorColorId = event.getInteriorColorId();
            hubSizeId = event.getHubSizeId();
            autoDriveTypeId = event.getAutoDriveTypeId();
            chipTypeId = event.getChipTypeId();
            batteryTypeId = event.getBatteryTypeId();
        } else {
            screenNumGone();
            clearSelectInfo();
        }
        // Label ids are rebuilt from labelListValue so the strip preselects them. After
        // clearSelectInfo the list is empty and nothing is preselected.
        List<String> labelIdList = new ArrayList<>();
        if (labelListValue != null && !labelListValue.isEmpty()) {
            for (int i = 0; i < labelListValue.size(); i++) {
                labelIdList.add(labelListValue.get(i).getValue());
            }
        }
        initLabelListAdapter(labelIdList);
        postRequestCarList(true);
    }

    /**
     * Shows the badge with the chip count even when it is 0. Call screenNumGone afterwards to hide
     * an empty badge.
     */
    private void screenNumVisible() {
        mViewBinding.screenNum.setVisibility(View.VISIBLE);
        mViewBinding.screenNum.setText(selectList.size() + "");
    }

    /**
     * Only hides the badge and never shows it, so callers pair it with screenNumVisible.
     */
    private void screenNumGone() {
        if (selectList == null || selectList.isEmpty()) {
            mViewBinding.screenNum.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAllBrand(BeanEvent event) {
        event.getData();
    }

    /**
     * Applies a tapped hot word as the only filter after a full reset. jumpType 2 sets a label, 3
     * a brand, and 4 a series with its parent brand from getPid. Any other type leaves only the
     * reset in place and sends no request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSelectHotWord(EventSelectHotWord event) {
        DataSearchHotWord.DataDTO hotWord = event.getHotWord();
        String jumpType = hotWord.getJumpType();
        resetSelectInfo();
        resetCarTvBelong();
        labelListValue.clear();
        selectList.clear();
        if (jumpType.equals("2")) {
            List<String> list = new ArrayList<>();
            list.add(hotWord.getJumpId());
            // The label is stored both as a value for the label parameter and as a label chip that
            // carries only the name.
            labelListValue.add(new ChildBean(hotWord.getName(), hotWord.getJumpId()));
            initLabelListAdapter(list);
            SelectListBean bean = new SelectListBean();
            bean.setQueryKey("label");
            bean.setName(hotWord.getName());
            selectList.add(bean);
            postRequestCarList(true);
        } else if (jumpType.equals("3")) {
            initLabelListAdapter(null);
            carBrandId = hotWord.getJumpId();
            carBrandName = hotWord.getName();
            // The series is cleared, so the chip below is named with the brand alone.
            carSystemId = "";
            carSystemName = "";
            SelectListBean bean = new SelectListBean();
            bean.setQueryKey("brand");
            if (carSystemName != null && !carSystemName.isEmpty()) {
                bean.setName(carBrandName + " " + carSystemName);
            } else if (carBrandName != null && !carBrandName.isEmpty()) {
                bean.setName(carBrandName);
            }
            selectList.add(bean);
            // Asks for the brand's series so the strip can be shown alongside the list request.
            getRequestCarSystem();
            postRequestCarList(true);
        } else if (jumpType.equals("4")) {
            initLabelListAdapter(null);
            // getPid supplies the brand id and getBrandName its name, so the chip reads "brand
            // series".
            carBrandId = hotWord.getPid();
            carBrandName = hotWord.getBrandName();
            carSystemId = hotWord.getJumpId();
            carSystemName = hotWord.getName();
            SelectListBean bean = new SelectListBean();
            bean.setQueryKey("brand");
            if (carSystemName != null && !carSystemName.isEmpty()) {
                bean.setName(carBrandName + " " + carSystemName);
            } else if (carBrandName != null && !carBrandName.isEmpty()) {
                bean.setName(carBrandName);
            }
            selectList.add(bean);
            getRequestCarSystem();
            postRequestCarList(true);
        }
        // Shows the chip count: 1 for the three handled types and 0 otherwise.
        screenNumVisible();
    }

    /**
     * Resets every filter field and the top bar, including the source type. Unlike
     * clearSelectInfo, it leaves the labels, chips and source label to the caller and does not
     * reload. The loading overlay it shows is hidden by the caller's next list request.
     */
    private void resetSelectInfo() {
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        carBrandName = "";
        carSystemName = "";
        mViewBinding.brandText.setText("");
        mViewBinding.clearSearchImg.setVisibility(View.GONE);
        mViewBinding.brandTvLayout.setVisibility(View.GONE);
        carBrandId = "";
        carSystemId = "";
        carSystemList.clear();
        startDate = "";
        endDate = "";
        certifyId = "";
        transferTimesId = "";
        carPaintId = "";
        interiorColorId = "";
        hubSizeId = "";
        autoDriveTypeId = "";
        chipTypeId = "";
        batteryTypeId = "";
        carModelId = "";
        carModelName = "";
        belongType = "";
        sortType = "";
        cityId = "";
        keywords = "";
        shopId = "";
        carMileage = "";
        carAge = "";
        mViewBinding.sortText.setText("综合排序");
        mViewBinding.nationwideText.setText("全国");
        mViewBinding.brandOrSystemText.setText("品牌/车系");
        mViewBinding.moreLayout.setVisibility(View.GONE);
        mViewBinding.tvMore.setTextColor(getContext().getResources().getColor(R.color.color_1B2123));
        mViewBinding.moreImg.setImageResource(R.drawable.ic_screen);
    }

    /**
     * Sets the source filter back to none and restores the neutral label, colour, selected state
     * and arrow.
     */
    private void resetCarTvBelong() {
        belongType = "";
        mViewBinding.tvBelong.setText("不限来源");
        mViewBinding.tvBelong.setTextColor(getResources().getColor(R.color.color_1B2123));
        mViewBinding.tvBelong.setSelected(false);
        mViewBinding.tvBelong.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                getResources().getDrawable(R.drawable.buy_car_arrow_bottom_un_select), null);
    }

    /**
     * GETs the series of carBrandId without a token. On code 10000 it replaces carSystemList,
     * shows the brand and series strip, and builds the strip adapter with carSystemName as the
     * current series. A failure only runs the base handler, and a response without a code field
     * becomes a RuntimeException.
     */
    private void getRequestCarSystem() {
        Map<String, String> params = new HashMap<>();
        params.put("car_brand_id", carBrandId);
        OkHttpUtils.get().get(getActivity(), "https://api.backend.example/common/get-car-system", "", params,
                new JsonResponseHandler() {

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        super.onFailure(statusCode, error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        try {
                            int code = response.getInt("code");
                            if (code == 10000) {
                                CheckTheCarSeriesBaseOnTheBrandBean checkTheCarSeriesBaseOnTheBrandBean =
                                        new Gson().fromJson(String.valueOf(response),
                                                CheckTheCarSeriesBaseOnTheBrandBean.class);
                                // The list is replaced even when the response has no series, in
                                // which case no new strip adapter is built.
                                carSystemList = checkTheCarSeriesBaseOnTheBrandBean.getData();
                                mViewBinding.brandOrSystemText.setText(carBrandName);
                                mViewBinding.brandTv.setText(carBrandName);
                                mViewBinding.brandTvLayout.setVisibility(View.VISIBLE);
                                mViewBinding.carSystemViewLayout.setVisibility(View.VISIBLE);
                                mViewBinding.tvCarModel.setVisibility(View.GONE);
                                if (carSystemList != null && carSystemList.size() > 0) {
                                    childAdapter = new CarVehicleChildAdapter(getContext(), carSystemList,
                                            carSystemName);
                                    mViewBinding.carSystemView.setLayoutManager(
                                            new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL,
                                                    false));
                                    mViewBinding.carSystemView.setAdapter(childAdapter);
                                    childAdapter.notifyChange();
                                    // A series tap replaces the brand chip with one named "brand
                                    // series" and reloads. Unlike the strip in selectAllSystem, it
                                    // removes and re-adds the chip instead of renaming it.
                                    childAdapter.setItemListener(new CarVehicleChildAdapter.OnClickItemListener() {
                                        @Override
                                        public void itemListener(String id, String name) {
                                            carSystemId = id;
                                            carSystemName = name;
                                            for (int i = 0; i < selectList.size(); i++) {
                                                if (selectList.get(i).getQueryKey().equals("brand")) {
                                                    selectList.remove(i);
                                                }
                                            }
                                            SelectListBean bean = new SelectListBean();
                                            bean.setQueryKey("brand");
                                            if (carSystemName != null && !carSystemName.isEmpty()) {
                                                bean.setName(carBrandName + " " + carSystemName);
                                            } else if (carBrandName != null && !carBrandName.isEmpty()) {
                                                bean.setName(carBrandName);
                                            }
                                            selectList.add(bean);
                                            postRequestCarList(true);
                                        }
                                    });
                                }
                            }
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    /**
     * Sends all filters in one POST with the stored access token and fills the list. isUpData true
     * restarts at page 1 and rebuilds the adapter; false asks for the next page and appends. Every
     * empty filter is still sent as an empty string.
     */
    private void postRequestCarList(boolean isUpData) {
        // The overlay is hidden again in onFailure and at the end of onSuccess.
        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.VISIBLE);
        if (isUpData) {
            page = 1;
        } else {
            // Load-more moves the page forward before the request, and a failure or an empty page
            // moves it back. For example, page 2 becomes 3, the server returns no cars, and page
            // returns to 2, so the next swipe asks for 3 again.
            page += 1;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("sort", sortType);
        params.put("car_brand_id", carBrandId);
        params.put("car_system_id", carSystemId);
        params.put("car_model_id", carModelId);
        params.put("local_city", cityId);
        // The date range is sent as "start - end"; for example, A and B give "A - B". If either
        // end is empty, the whole field is empty.
        if (startDate != null && !startDate.isEmpty() && endDate != null && !endDate.isEmpty()) {
            params.put("car_sign_date", startDate + " - " + endDate);
        } else {
            params.put("car_sign_date", "");
        }
        params.put("is_certified", certifyId);
        params.put("transfer_num", transferTimesId);
        params.put("car_color_id", carPaintId);
        params.put("interior_color_id", interiorColorId);
        params.put("car_hub_id", hubSizeId);
        params.put("car_auto_driving_id", autoDriveTypeId);
        params.put("car_chip_id", chipTypeId);
        params.put("car_battery_id", batteryTypeId);
        params.put("keywords", keywords);
        params.put("shop_id", shopId);
        params.put("belong", belongType);
        params.put("car_mileage", carMileage);
        params.put("car_age", carAge);
        // Label values are joined with commas and no trailing comma; for example, values x, y and
        // z give "x,y,z".
        StringBuffer labels = new StringBuffer();
        if (labelListValue != null && labelListValue.size() > 0) {
            for (int i = 0; i < labelListValue.size(); i++) {
                if (i == labelListValue.size() - 1) {
                    labels.append(labelListValue.get(i).getValue());
                } else {
                    labels.append(labelListValue.get(i).getValue() + ",");
                }
            }
            params.put("label", labels);
        } else {
            params.put("label", "");
        }
        // The same stored token the favourites button checks; an empty one is sent as is.
        SharedPreferences preferences =
                getActivity().getSharedPreferences("UserInformation", Context.MODE_PRIVATE);
        String token = preferences.getString("access_token", "");
        OkHttpUtils.get().post(getActivity(), token,
                "https://api.backend.example/appapi/car/list", params,
                new JsonResponseHandler() {

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        super.onFailure(statusCode, error_msg);
                        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                        if (isUpData) {
                            mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(false);
                        } else {
                            mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(false);
                            // Only load-more moves the page back; a failed refresh keeps page at
                            // 1.
                            page -= 1;
                        }
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        // Only code 10000 is read as data. Any other code shows the server message
                        // and goes through onFailure, which closes the refresh or load-more and
                        // moves the page back.
                        VehicleListBean bean =
                                new Gson().fromJson(String.valueOf(response), VehicleListBean.class);
                        if (bean.getCode() == 10000) {
                            carList = bean.getData().getCarList();
                            if (carList != null && carList.size() > 0) {
                                mViewBinding.noCarsLayout.setVisibility(View.GONE);
                                mViewBinding.homePage.recyclerViewRoot.setVisibility(View.VISIBLE);
                                // A load-more adds to the existing adapter. A refresh, or a
                                // load-more before any adapter exists, builds a new adapter.
                                if (!isUpData && (carPagerAdapter != null)) {
                                    carPagerAdapter.addData(carList);
                                } else {
                                    // A new adapter needs the current layout manager, layoutType,
                                    // compare mode, the shared pkList and the PK click listener set
                                    // again.
                                    // Without them a refresh would lose the grid or list choice
                                    // and the compare selection.
                                    carPagerAdapter = new BuyCarPagerAdapter(getContext(), carList);
                                    if (layoutType == 1) {
                                        mViewBinding.homePage.recyclerView.setLayoutManager(
                                                new LinearLayoutManager(getContext(),
                                                        LinearLayoutManager.VERTICAL, false));
                                    } else {
                                        mViewBinding.homePage.recyclerView.setLayoutManager(
                                                new StaggeredGridLayoutManager(2,
                                                        StaggeredGridLayoutManager.VERTICAL));
                                    }
                                    carPagerAdapter.setPkList(pkList);
                                    carPagerAdapter.setLayoutType(layoutType);
                                    carPagerAdapter.setIsPk(isPK);
                                    mViewBinding.homePage.recyclerView.setAdapter(carPagerAdapter);
                                    carPagerAdapterClickListener();
                                }
                                // A refresh ends the refresh as successful and also ends any
                                // pending load-more as unsuccessful.
                                if (isUpData) {
                                    mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                                    mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(false);
                                } else {
                                    mViewBinding.homePage.homeUiRefreshLayout.finishLoadMore(true);
                                }
                            } else {
                                // An empty first page shows the empty-state layout, and an empty
                                // later page marks the end of the data.
                                if (isUpData) {
                                    mViewBinding.homePage.homeUiRefreshLayout.finishRefresh(true);
                                    mViewBinding.noCarsLayout.setVisibility(View.VISIBLE);
                                    mViewBinding.homePage.recyclerViewRoot.setVisibility(View.GONE);
                                } else {
                                    mViewBinding.homePage.homeUiRefreshLayout.finishLoadMoreWithNoMoreData();
                                    page -= 1;
                                }
                            }
                        } else {
                            showToast(bean.getMsg());
                            onFailure(bean.getCode(), bean.getMsg());
                        }
                        // Runs after every branch, including the onFailure call for a code other
                        // than 10000.
                        mViewBinding.loadingLayout.loadingRoot.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Keeps pkList, the list adapter's compare set, the count and the strip in step with each
     * compare tap on a car card. It is called after each new adapter is built, since the listener
     * is set on that adapter.
     */
    private void carPagerAdapterClickListener() {
        if (carPagerAdapter != null) {
            carPagerAdapter.setPkOnClickListener(new BuyCarPagerAdapter.pkOnClickListener() {
                @Override
                public void onClickListener(VehicleListBean.DataDTO.CarListDTO carListDTO,
                                            boolean isSelect) {
                    if (isSelect) {
                        pkList.add(carListDTO);
                        carPagerAdapter.setPkListAdd(carListDTO);
                    } else {
                        // Deselection removes entries whose car id matches the tapped car.
                        // Comparing ids means another object for the same car still matches.
                        for (int i = 0; i < pkList.size(); i++) {
                            if (pkList.get(i).getCarId().equals(carListDTO.getCarId())) {
                                pkList.remove(i);
                            }
                        }
                        carPagerAdapter.setPkListRemove(carListDTO);
                    }
                    // The count is updated before the strip and the button, even when the list is
                    // now empty.
                    mViewBinding.selectPkCarNum.setText(pkList.size() + "");
                    if (pkList != null) {
                        LogUtils.d("dev  pkList.size(): " + pkList.size());
                        // The strip hides at zero and is refreshed whenever cars remain; the strip
                        // adapter reads pkList directly.
                        if (pkList.size() == 0) {
                            mViewBinding.pkRv.setVisibility(View.GONE);
                        }
                        if (pkList.size() > 0) {
                            mViewBinding.pkRv.setVisibility(View.VISIBLE);
                            pkListAdapter.notifyDataSetChanged();
                        }
                        // The compare button gets its active look once two or more cars are
                        // selected, the minimum that startPk accepts, and loses it below that.
                        if (pkList.size() > 1) {
                            mViewBinding.startPk.setBackground(
                                    getActivity().getResources().getDrawable(R.drawable.buy_car_contrast_bg));
                        } else {
                            mViewBinding.startPk.setBackground(
                                    getActivity().getResources().getDrawable(R.drawable.buy_car_start_pk_bg));
                        }
                    } else {
                        mViewBinding.pkRv.setVisibility(View.GONE);
                        mViewBinding.startPk.setBackground(
                                getActivity().getResources().getDrawable(R.drawable.buy_car_start_pk_bg));
                    }
                }
            });
        }
    }

    /**
     * GETs the top menu: the default sort and city names, an optional activity banner, and the
     * rows for the sort, city and source popups and the label strip. Failures are ignored, so the
     * popups keep the lists they had.
     */
    private void getRequestTopMenuList() {
        OkHttpUtils.get().get(getContext(), "https://api.backend.example/appapi/car/top-menu-list", "", null,
                new GsonResponseHandler<DataBuyCarPageTopMenu>() {
                    @Override
                    public void onSuccess(int statusCode, DataBuyCarPageTopMenu bean) {
                        if (bean.getCode() == 10000) {
                            mViewBinding.sortText.setText(bean.getData().getSortMenu().getName());
                            mViewBinding.nationwideText.setText(bean.getData().getCityMenu().getName());
                            // The banner shows only when isShow is "1". Tapping it opens the web
                            // view with the menu's jumpUrl and ifShowNav.
                            if (bean.getData().getActivityMenu().getIsShow().equals("1")) {
                                mViewBinding.limitedTimeLayout.setVisibility(View.VISIBLE);
                                Glide.with(getActivity())
                                        .load(bean.getData().getActivityMenu().getIcon())
                                        .into(mViewBinding.limitedTimeImg);
                            } else {
                                mViewBinding.limitedTimeLayout.setVisibility(View.GONE);
                            }
                            mViewBinding.limitedTimeImg.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(getActivity(), OperationWebViewActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("jumpUrl", bean.getData().getActivityMenu().getJumpUrl());
                                    bundle.putString("ifShowNav", bean.getData().getActivityMenu().getIfShowNav());
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            });
                            // These references replace the lists, so the city popup checks again
                            // for its 全国 row on the next open.
                            sortChildList = bean.getData().getSortMenu().getChild();
                            nationwideChildList = bean.getData().getCityMenu().getChild();
                            belongChildList = bean.getData().getBelongMenu().getChild();
                            labelList = bean.getData().getLabelMenu().getChild();
                            // Builds the strip now that labelList exists, with nothing
                            // preselected.
                            initLabelListAdapter(null);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                    }
                });
    }

    /**
     * Builds the horizontal label strip from labelList, preselecting the label values in strings
     * (null for none), and keeps labelListValue and the label chips in step with taps. It does
     * nothing while labelList is null or empty.
     */
    private void initLabelListAdapter(List<String> strings) {
        if (labelList != null && labelList.size() > 0) {
            LabelListAdapter adapter = new LabelListAdapter(getContext(), labelList, strings);
            mViewBinding.labelView.setLayoutManager(
                    new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            mViewBinding.labelView.setAdapter(adapter);
            adapter.setItemListener(new LabelListAdapter.ItemListener() {
                @Override
                public void itemSelectListener(ChildBean labelItem) {
                    // A selected label adds its ChildBean to labelListValue and adds a label chip
                    // with its name, then reloads.
                    labelListValue.add(labelItem);
                    SelectListBean bean = new SelectListBean();
                    bean.setName(labelItem.getName());
                    bean.setQueryKey("label");
                    selectList.add(bean);
                    screenNumVisible();
                    postRequestCarList(true);
                }

                @Override
                public void itemCancelSelectListener(ChildBean childBean) {
                    for (int i = 0; i < labelListValue.size(); i++) {
                        if (labelListValue.get(i).getValue().equals(childBean.getValue())) {
                            labelListValue.remove(i);
                        }
                    }
                    // Label chips carry no value, so they are found by name; the value is used
                    // only for labelListValue.
                    for (int i = 0; i < selectList.size(); i++) {
                        if (selectList.get(i).getName().equals(childBean.getName())) {
                            selectList.remove(i);
                        }
                    }
                    screenNumVisible();
                    screenNumGone();
                    postRequestCarList(true);
                }
            });
        }
    }

    /**
     * Handles only a RESULT_OK reply to request 1001, the keyword search started from the search
     * box. A non-empty search string replaces every other filter: all fields, labels and chips are
     * reset before the keyword is applied and shown with its clear icon. An empty string changes
     * nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                // The search screen returns its text under the search extra.
                String keyWrods = data.getStringExtra("search");
                if (keyWrods != null && !keyWrods.isEmpty()) {
                    resetSelectInfo();
                    resetCarTvBelong();
                    labelListValue.clear();
                    initLabelListAdapter(null);
                    selectList.clear();
                    screenNumGone();
                    keywords = keyWrods;
                    mViewBinding.brandText.setText(keyWrods);
                    mViewBinding.clearSearchImg.setVisibility(View.VISIBLE);
                    postRequestCarList(true);
                }
            }
        }
    }

    /**
     * Ends the EventBus subscription begun in onCreate; the isRegistered check skips the call when
     * the subscription is already gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
