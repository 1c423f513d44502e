/*
 * Builds a typed handle to every required view of the R.layout.activity_car_pk layout, whose root
 * must be a RelativeLayout. Calls run inflate(inflater), then inflate(inflater, parent, attach),
 * then bind(root): the layout is inflated unattached, optionally added to the parent, and bind
 * looks up each id in a fixed order and passes the found views to the private constructor. Two
 * included layouts, the loading page and the title bar, are wrapped by their own binding classes'
 * bind methods instead of being kept as plain views. If any looked-up view is absent, no instance
 * is created and a NullPointerException naming that resource id is thrown.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

/**
 * 车辆PK页面 视图绑定类
 * 替代 findViewById 方式，提供类型安全的视图访问
 */
public final class ActivityCarPkBinding implements ViewBinding {
    /**
     * The root is private and reached only through getRoot, while every child view is a public
     * final field set once in the constructor and never reassigned.
     */
    @NonNull
    private final RelativeLayout rootView;

    /** 车辆图片 */
    @NonNull
    public final ImageView carImg;

    /** 车辆名称 */
    @NonNull
    public final TextView carName;

    /** 车辆编号 */
    @NonNull
    public final TextView carNum;

    /** 车辆编号布局 */
    @NonNull
    public final LinearLayout carNumLayout;

    /** PK对比列表 */
    @NonNull
    public final RecyclerView carPkView;

    /** 车辆价格 */
    @NonNull
    public final TextView carPrice;

    /** 车辆列表 */
    @NonNull
    public final RecyclerView carView;

    /** 收藏图标 */
    @NonNull
    public final ImageView collectImg;

    /** 预订图标 */
    @NonNull
    public final ImageView ifBook;

    /** 标签图片布局 */
    @NonNull
    public final RelativeLayout knowImgLayout;

    /** 标签图片第二层布局 */
    @NonNull
    public final RelativeLayout knowImgTwoLayout;

    /** 限量版图标 */
    @NonNull
    public final ImageView limitedImg;

    /** 加载页面 */
    @NonNull
    public final IncludeLoadingPageBinding loading;

    /** 弹窗背景布局 */
    @NonNull
    public final View popShowBgLayout;

    /** 标题栏 */
    @NonNull
    public final TitleBarBinding titleBarLayout;

    /** 在线咨询按钮 */
    @NonNull
    public final TextView tvConsult;

    /** 租赁按钮 */
    @NonNull
    public final TextView tvContract;

    /** 租赁按钮布局 */
    @NonNull
    public final LinearLayout tvContractLayout;

    /** 分隔线 */
    @NonNull
    public final View viewLine;

    /**
     * 构造函数，接受所有视图参数
     */
    private ActivityCarPkBinding(@NonNull RelativeLayout rootView,
                                 @NonNull ImageView carImg,
                                 @NonNull TextView carName,
                                 @NonNull TextView carNum,
                                 @NonNull LinearLayout carNumLayout,
                                 @NonNull RecyclerView carPkView,
                                 @NonNull TextView carPrice,
                                 @NonNull RecyclerView carView,
                                 @NonNull ImageView collectImg,
                                 @NonNull ImageView ifBook,
                                 @NonNull RelativeLayout knowImgLayout,
                                 @NonNull RelativeLayout knowImgTwoLayout,
                                 @NonNull ImageView limitedImg,
                                 @NonNull IncludeLoadingPageBinding loading,
                                 @NonNull View popShowBgLayout,
                                 @NonNull TitleBarBinding titleBarLayout,
                                 @NonNull TextView tvConsult,
                                 @NonNull TextView tvContract,
                                 @NonNull LinearLayout tvContractLayout,
                                 @NonNull View viewLine) {
        this.rootView = rootView;
        this.carImg = carImg;
        this.carName = carName;
        this.carNum = carNum;
        this.carNumLayout = carNumLayout;
        this.carPkView = carPkView;
        this.carPrice = carPrice;
        this.carView = carView;
        this.collectImg = collectImg;
        this.ifBook = ifBook;
        this.knowImgLayout = knowImgLayout;
        this.knowImgTwoLayout = knowImgTwoLayout;
        this.limitedImg = limitedImg;
        this.loading = loading;
        this.popShowBgLayout = popShowBgLayout;
        this.titleBarLayout = titleBarLayout;
        this.tvConsult = tvConsult;
        this.tvContract = tvContract;
        this.tvContractLayout = tvContractLayout;
        this.viewLine = viewLine;
    }

    /**
     * Returns the same view object that bind received, already cast to RelativeLayout.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * 从布局填充视图
     * @param inflater LayoutInflater 布局填充器
     * @return ActivityCarPkBinding 绑定类实例
     */
    @NonNull
    public static ActivityCarPkBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and is attached
        // nowhere, so the caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    /**
     * 从布局填充视图
     * @param inflater LayoutInflater 布局填充器
     * @param parent 父容器
     * @param attachToParent 是否将视图附加到父容器
     * @return ActivityCarPkBinding 绑定类实例
     */
    @NonNull
    public static ActivityCarPkBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than the parent; the parent, when given, only supplies layout parameters for that root.
        View root = inflater.inflate(R.layout.activity_car_pk, parent, false);
        // When attachToParent is true the parent must be non-null, because addView is called on it
        // directly; the root is added as the parent's last child.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing-view exception can leave the root already
        // added to the parent.
        return bind(root);
    }

    /**
     * 绑定视图
     * @param rootView 根视图
     * @return ActivityCarPkBinding 绑定类实例
     */
    @NonNull
    public static ActivityCarPkBinding bind(@NonNull View rootView) {
        // Holds the resource id of the lookup in progress, so after a break it names exactly the
        // view that was not found.
        int id;
        // Any lookup that returns null breaks out of this labeled block and skips the constructor
        // call; the search stops at the first missing view in source order, e.g. if car_name is
        // missing, car_num and the ids after it are never looked up.
        missingId:
        {
            // car_img - 车辆图片
            id = R.id.car_img;
            // findChildViewById searches the views beneath rootView for the id; the generic result
            // is inferred as ImageView, so a view of another class under that id fails here with a
            // ClassCastException rather than returning null.
            ImageView carImg = ViewBindings.findChildViewById(rootView, id);
            if (carImg == null) break missingId;

            // car_name - 车辆名称
            id = R.id.car_name;
            TextView carName = ViewBindings.findChildViewById(rootView, id);
            if (carName == null) break missingId;

            // car_num - 车辆编号
            id = R.id.car_num;
            TextView carNum = ViewBindings.findChildViewById(rootView, id);
            if (carNum == null) break missingId;

            // car_num_layout - 车辆编号布局
            id = R.id.car_num_layout;
            LinearLayout carNumLayout = ViewBindings.findChildViewById(rootView, id);
            if (carNumLayout == null) break missingId;

            // car_pk_view - PK对比列表
            id = R.id.car_pk_view;
            RecyclerView carPkView = ViewBindings.findChildViewById(rootView, id);
            if (carPkView == null) break missingId;

            // car_price - 车辆价格
            id = R.id.car_price;
            TextView carPrice = ViewBindings.findChildViewById(rootView, id);
            if (carPrice == null) break missingId;

            // car_view - 车辆列表
            id = R.id.car_view;
            RecyclerView carView = ViewBindings.findChildViewById(rootView, id);
            if (carView == null) break missingId;

            // collect_img - 收藏图标
            id = R.id.collect_img;
            ImageView collectImg = ViewBindings.findChildViewById(rootView, id);
            if (collectImg == null) break missingId;

            // if_book - 预订图标
            id = R.id.if_book;
            ImageView ifBook = ViewBindings.findChildViewById(rootView, id);
            if (ifBook == null) break missingId;

            // know_img_layout - 标签图片布局
            id = R.id.know_img_layout;
            RelativeLayout knowImgLayout = ViewBindings.findChildViewById(rootView, id);
            if (knowImgLayout == null) break missingId;

            // know_img_two_layout - 标签图片第二层布局
            id = R.id.know_img_two_layout;
            RelativeLayout knowImgTwoLayout = ViewBindings.findChildViewById(rootView, id);
            if (knowImgTwoLayout == null) break missingId;

            // limited_img - 限量版图标
            id = R.id.limited_img;
            ImageView limitedImg = ViewBindings.findChildViewById(rootView, id);
            if (limitedImg == null) break missingId;

            // loading - 加载页面
            id = R.id.loading;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) break missingId;
            // The included loading layout is checked for presence first, then its own bind
            // resolves the views inside it and can throw its own missing-view exception for ids
            // within that layout.
            IncludeLoadingPageBinding loading = IncludeLoadingPageBinding.bind(loadingView);

            // pop_show_bg_layout - 弹窗背景
            id = R.id.pop_show_bg_layout;
            View popShowBgLayout = ViewBindings.findChildViewById(rootView, id);
            if (popShowBgLayout == null) break missingId;

            // title_bar_layout - 标题栏
            id = R.id.title_bar_layout;
            View titleBarLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarLayoutView == null) break missingId;
            // As with loading, wrapping the title bar through TitleBarBinding.bind means its child
            // views are resolved and checked before this binding exists.
            TitleBarBinding titleBarLayout = TitleBarBinding.bind(titleBarLayoutView);

            // tv_consult - 在线咨询按钮
            id = R.id.tv_consult;
            TextView tvConsult = ViewBindings.findChildViewById(rootView, id);
            if (tvConsult == null) break missingId;

            // tv_contract - 租赁按钮
            id = R.id.tv_contract;
            TextView tvContract = ViewBindings.findChildViewById(rootView, id);
            if (tvContract == null) break missingId;

            // tv_contract_layout - 租赁按钮布局
            id = R.id.tv_contract_layout;
            LinearLayout tvContractLayout = ViewBindings.findChildViewById(rootView, id);
            if (tvContractLayout == null) break missingId;

            // view_line - 分隔线
            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) break missingId;

            // Reached only when all nineteen lookups succeeded; the cast throws ClassCastException
            // if the layout's root is not a RelativeLayout. Arguments are positional and
            // neighbouring ones share types, such as the TextViews carName and carNum, so a
            // swapped order would still compile but bind the wrong views.
            return new ActivityCarPkBinding((RelativeLayout) rootView, carImg, carName, carNum,
                    carNumLayout, carPkView, carPrice, carView, collectImg, ifBook,
                    knowImgLayout, knowImgTwoLayout, limitedImg, loading, popShowBgLayout,
                    titleBarLayout, tvConsult, tvContract, tvContractLayout, viewLine);
        }
        // getResourceName turns the numeric id into its full resource name, e.g. one ending in
        // id/car_name, so the message shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull contract of bind and both inflate
        // overloads: callers get a fully populated binding or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
