/*
 * Builds a typed handle to the required views of R.layout.activity_car_rental, whose root must be
 * a RelativeLayout. It follows an inflate-then-bind path: the layout is inflated unattached,
 * optionally added to a parent, and bind resolves each id in order before calling the private
 * constructor. Five of its fourteen ids (home page, loading, no-data, popup background and title
 * bar) are included layouts wrapped by their own binding classes, so the views inside them are
 * resolved as part of this bind. The first absent view ends the lookup with a NullPointerException
 * naming its resource id.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

/**
 * 车辆租赁页面视图绑定类
 * 替代 findViewById 方式，提供类型安全的视图访问
 */
public final class ActivityCarRentalBinding implements ViewBinding {
    /**
     * The root is private; each other field is public, final and assigned once in the constructor,
     * so the binding never changes which views it points to.
     */
    @NonNull
    private final RelativeLayout rootView;

    /** 品牌文字 */
    @NonNull
    public final TextView brandText;

    /** 清除筛选按钮 */
    @NonNull
    public final LinearLayout clearAll;

    /** 删除选中品牌标签 */
    @NonNull
    public final ImageView delSelectCarBrand;

    /** 删除选中车型标签 */
    @NonNull
    public final ImageView delSelectCarVehicle;

    /** 主页面 */
    @NonNull
    public final HomePageBinding homePage;

    /** 加载页面 */
    @NonNull
    public final IncludeLoadingPageBinding loadingLayout;

    /** 无数据页面 */
    @NonNull
    public final IncludeNoDataBinding noData;

    /** 弹窗背景布局 */
    @NonNull
    public final PopShowBgBinding popShowBgLayout;

    /** 已选品牌标签 */
    @NonNull
    public final TextView selectCarBrand;

    /** 已选品牌布局 */
    @NonNull
    public final LinearLayout selectCarBrandLayout;

    /** 已选车型标签 */
    @NonNull
    public final TextView selectCarVehicle;

    /** 已选车型布局 */
    @NonNull
    public final LinearLayout selectCarVehicleLayout;

    /** 排序文字 */
    @NonNull
    public final TextView sortText;

    /** 标题栏 */
    @NonNull
    public final TitleBarBinding titleBar;

    /**
     * 构造函数，接受所有视图参数
     */
    private ActivityCarRentalBinding(@NonNull RelativeLayout rootView,
                                     @NonNull TextView brandText,
                                     @NonNull LinearLayout clearAll,
                                     @NonNull ImageView delSelectCarBrand,
                                     @NonNull ImageView delSelectCarVehicle,
                                     @NonNull HomePageBinding homePage,
                                     @NonNull IncludeLoadingPageBinding loadingLayout,
                                     @NonNull IncludeNoDataBinding noData,
                                     @NonNull PopShowBgBinding popShowBgLayout,
                                     @NonNull TextView selectCarBrand,
                                     @NonNull LinearLayout selectCarBrandLayout,
                                     @NonNull TextView selectCarVehicle,
                                     @NonNull LinearLayout selectCarVehicleLayout,
                                     @NonNull TextView sortText,
                                     @NonNull TitleBarBinding titleBar) {
        this.rootView = rootView;
        this.brandText = brandText;
        this.clearAll = clearAll;
        this.delSelectCarBrand = delSelectCarBrand;
        this.delSelectCarVehicle = delSelectCarVehicle;
        this.homePage = homePage;
        this.loadingLayout = loadingLayout;
        this.noData = noData;
        this.popShowBgLayout = popShowBgLayout;
        this.selectCarBrand = selectCarBrand;
        this.selectCarBrandLayout = selectCarBrandLayout;
        this.selectCarVehicle = selectCarVehicle;
        this.selectCarVehicleLayout = selectCarVehicleLayout;
        this.sortText = sortText;
        this.titleBar = titleBar;
    }

    /**
     * Returns the RelativeLayout passed to bind, the top of the inflated tree under which every
     * bound field was found.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * 从布局填充视图
     * @param inflater LayoutInflater 布局填充器
     * @return ActivityCarRentalBinding 绑定类实例
     */
    @NonNull
    public static ActivityCarRentalBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching; the root then has no layout params from a
        // container until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * 从布局填充视图
     * @param inflater LayoutInflater 布局填充器
     * @param parent 父容器
     * @param attachToParent 是否将视图附加到父容器
     * @return ActivityCarRentalBinding 绑定类实例
     */
    @NonNull
    public static ActivityCarRentalBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot is false regardless of the flag, so the inflater returns the layout root
        // itself, which bind needs; the parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_car_rental, parent, false);
        // Attaching needs a non-null parent, since addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the root is added, so a failed lookup throws while the root stays
        // in the parent.
        return bind(root);
    }

    /**
     * 绑定视图
     * @param rootView 根视图
     * @return ActivityCarRentalBinding 绑定类实例
     */
    @NonNull
    public static ActivityCarRentalBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that, after a break, it still holds the id that could not
        // be found.
        int id;
        // A null from any lookup breaks out of this block and the later ids are not searched, e.g.
        // if clear_all is missing the message names clear_all and del_select_car_brand is never
        // looked up.
        missingId:
        {
            // brand_text - 品牌文字
            id = R.id.brand_text;
            TextView brandText = ViewBindings.findChildViewById(rootView, id);
            if (brandText == null) break missingId;

            // clear_all - 清除筛选按钮
            id = R.id.clear_all;
            LinearLayout clearAll = ViewBindings.findChildViewById(rootView, id);
            if (clearAll == null) break missingId;

            // del_select_car_brand - 删除选中品牌标签
            id = R.id.del_select_car_brand;
            ImageView delSelectCarBrand = ViewBindings.findChildViewById(rootView, id);
            if (delSelectCarBrand == null) break missingId;

            // del_select_car_vehicle - 删除选中车型标签
            id = R.id.del_select_car_vehicle;
            ImageView delSelectCarVehicle = ViewBindings.findChildViewById(rootView, id);
            if (delSelectCarVehicle == null) break missingId;

            // home_page - 主页面
            id = R.id.home_page;
            View homePageView = ViewBindings.findChildViewById(rootView, id);
            if (homePageView == null) break missingId;
            // Presence of home_page is checked first, then HomePageBinding.bind resolves the views
            // inside it; a view missing there raises that class's own exception rather than this
            // one's.
            HomePageBinding homePage = HomePageBinding.bind(homePageView);

            // loading_layout - 加载页面
            id = R.id.loading_layout;
            View loadingLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayoutView == null) break missingId;
            IncludeLoadingPageBinding loadingLayout = IncludeLoadingPageBinding.bind(loadingLayoutView);

            // no_data - 无数据页面
            id = R.id.no_data;
            View noDataView = ViewBindings.findChildViewById(rootView, id);
            if (noDataView == null) break missingId;
            IncludeNoDataBinding noData = IncludeNoDataBinding.bind(noDataView);

            // pop_show_bg_layout - 弹窗背景
            id = R.id.pop_show_bg_layout;
            View popShowBgLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (popShowBgLayoutView == null) break missingId;
            // The popup background is wrapped in PopShowBgBinding rather than kept as a plain
            // View, so its inner views are reachable through popShowBgLayout.
            PopShowBgBinding popShowBgLayout = PopShowBgBinding.bind(popShowBgLayoutView);

            // select_car_brand - 已选品牌标签
            id = R.id.select_car_brand;
            TextView selectCarBrand = ViewBindings.findChildViewById(rootView, id);
            if (selectCarBrand == null) break missingId;

            // select_car_brand_layout - 已选品牌布局
            id = R.id.select_car_brand_layout;
            LinearLayout selectCarBrandLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectCarBrandLayout == null) break missingId;

            // select_car_vehicle - 已选车型标签
            id = R.id.select_car_vehicle;
            TextView selectCarVehicle = ViewBindings.findChildViewById(rootView, id);
            if (selectCarVehicle == null) break missingId;

            // select_car_vehicle_layout - 已选车型布局
            id = R.id.select_car_vehicle_layout;
            LinearLayout selectCarVehicleLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectCarVehicleLayout == null) break missingId;

            // sort_text - 排序文字
            id = R.id.sort_text;
            TextView sortText = ViewBindings.findChildViewById(rootView, id);
            if (sortText == null) break missingId;

            // title_bar - 标题栏
            id = R.id.title_bar;
            View titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) break missingId;
            TitleBarBinding titleBar = TitleBarBinding.bind(titleBarView);

            // Reached only after all fourteen lookups return views; the cast throws
            // ClassCastException if the layout root is not a RelativeLayout. Arguments are
            // positional and adjacent ones share types (TextView, LinearLayout, TextView,
            // LinearLayout for the selected brand and vehicle pairs), so their order must match
            // the constructor.
            return new ActivityCarRentalBinding((RelativeLayout) rootView, brandText,
                    clearAll, delSelectCarBrand, delSelectCarVehicle, homePage, loadingLayout,
                    noData, popShowBgLayout, selectCarBrand, selectCarBrandLayout,
                    selectCarVehicle, selectCarVehicleLayout, sortText, titleBar);
        }
        // getResourceName converts the integer id to its full resource name, e.g. one ending in
        // id/sort_text, so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps bind's @NonNull return contract: callers get either a fully populated
        // binding or an exception, never a partial one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
