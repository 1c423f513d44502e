/*
 * Gives typed, final references to the views of the activity_vehicle_details layout, so callers
 * reach each view through a field instead of doing their own ID lookups. An instance comes only
 * from inflate or bind. inflate turns the layout into a view tree and passes its root to bind.
 * bind finds every required child by ID, wraps the four included sub-layouts in their own binding
 * types, and feeds the results into the private constructor. If any lookup comes back empty, bind
 * throws a NullPointerException naming the first missing ID, no object is built, and an existing
 * binding never changes.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;
import com.to.aboomy.pager2banner.Banner;

public final class ActivityVehicleDetailsBinding implements ViewBinding {
  /**
   * Root of the bound view tree. It is private and exposed through getRoot as a RelativeLayout.
   * bind casts the passed view to this type, so a tree whose root is any other class fails with
   * ClassCastException, and only after all lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Plain widget fields such as this one hold the very view objects bind found in the tree.
   * Setting text, images, listeners or visibility through them changes the live layout directly,
   * because the constructor only stores references.
   */
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView batteryDriveDueDate;

  @NonNull
  public final LinearLayout batteryLayout;

  @NonNull
  public final LinearLayout byStagesLayout;

  @NonNull
  public final TextView carCode;

  @NonNull
  public final TextView carDescribe;

  @NonNull
  public final TextView carOwnerContent;

  @NonNull
  public final LinearLayout carOwnerContentLayout;

  @NonNull
  public final ImageView collectImg;

  @NonNull
  public final TextView consultStore;

  @NonNull
  public final LinearLayout customerService;

  /**
   * Typed as Banner from the pager2banner library. findChildViewById returns its result through a
   * generic cast to the variable's type. If the element under detail_car_banner is not a Banner or
   * a subclass, bind throws ClassCastException at that lookup instead of taking the missing-ID
   * path.
   */
  @NonNull
  public final Banner detailCarBanner;

  @NonNull
  public final TextView detailTextCarAll;

  /**
   * Although the name starts with detailText, this field and the next two (detailTextCarThe,
   * detailTextCarTwo) are ImageViews. They are looked up with that type, so text calls are not
   * available on them.
   */
  @NonNull
  public final ImageView detailTextCarOne;

  @NonNull
  public final ImageView detailTextCarThe;

  @NonNull
  public final ImageView detailTextCarTwo;

  @NonNull
  public final TextView detailTextChicun;

  @NonNull
  public final TextView detailTextGengduoche;

  @NonNull
  public final TextView detailTextGonglishu;

  @NonNull
  public final TextView detailTextGuohucshu;

  @NonNull
  public final TextView detailTextInfoAll;

  @NonNull
  public final TextView detailTextLeixing;

  @NonNull
  public final TextView detailTextMendian;

  @NonNull
  public final TextView detailTextMingcheng;

  @NonNull
  public final TextView detailTextName;

  @NonNull
  public final TextView detailTextNeishi;

  /**
   * detailTextRecycle and detailTextRecycleOne are two separate RecyclerViews with their own IDs.
   * bind only locates them and sets no adapter, so whatever fills them has to be attached by the
   * code that holds the binding.
   */
  @NonNull
  public final RecyclerView detailTextRecycle;

  @NonNull
  public final RecyclerView detailTextRecycleOne;

  @NonNull
  public final TextView detailTextShangjia;

  @NonNull
  public final TextView detailTextShangpai;

  @NonNull
  public final TextView detailTextSuozai;

  @NonNull
  public final TextView detailTextXingming;

  @NonNull
  public final TextView detailTextYanse;

  @NonNull
  public final TextView detailTextYuan;

  @NonNull
  public final TextView downPayment;

  /**
   * Declared and looked up as a TextView even though its name ends in Img. The element under
   * expand_tv_img must be a TextView or a subclass for bind to succeed.
   */
  @NonNull
  public final TextView expandTvImg;

  @NonNull
  public final LinearLayout factoryLayout;

  @NonNull
  public final TextView factoryWarrantyDueDate;

  @NonNull
  public final LinearLayout gerenCar;

  @NonNull
  public final TextView ifBook;

  @NonNull
  public final ImageView imgVehicleDetailsSharing;

  @NonNull
  public final RecyclerView labelView;

  @NonNull
  public final LinearLayout lianxiLayout;

  @NonNull
  public final RelativeLayout limitedTimeLayout;

  /**
   * Holds the binding of an included layout, not a view. bind finds the include's root under
   * loading_layout and passes it to IncludeLoadingPageBinding.bind. The views inside the include
   * are reached through this object's own fields.
   */
  @NonNull
  public final IncludeLoadingPageBinding loadingLayout;

  /**
   * Same wrapping as loadingLayout, built from the view found under permission_explain_layout.
   */
  @NonNull
  public final IncludePermissionExplainBinding permissionExplainLayout;

  @NonNull
  public final ImageView platformServicesImg;

  /**
   * Same wrapping again, built from the view found under pop_show_bg_layout with
   * PopShowBgBinding.bind.
   */
  @NonNull
  public final PopShowBgBinding popShowBgLayout;

  @NonNull
  public final TextView priceBalance;

  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final TextView seeAllService;

  @NonNull
  public final RelativeLayout seeMoreLayout;

  /**
   * serviceView and servicesView are distinct RecyclerViews, found under service_view and
   * services_view. Their names differ by one letter, and the same holds for the matching
   * serviceViewLayout and servicesViewLayout containers, so each reference needs care.
   */
  @NonNull
  public final RecyclerView serviceView;

  @NonNull
  public final LinearLayout serviceViewLayout;

  @NonNull
  public final RecyclerView servicesView;

  @NonNull
  public final LinearLayout servicesViewLayout;

  @NonNull
  public final LinearLayout shangjiaCar;

  @NonNull
  public final ImageView shoucangCar;

  @NonNull
  public final LinearLayout shoucangCarLayout;

  @NonNull
  public final ImageView storeHeadImg;

  @NonNull
  public final RelativeLayout storeHeadImgLayout;

  @NonNull
  public final TextView storeInfo;

  @NonNull
  public final TextView storeSelling;

  /**
   * Binding of the included title bar, built from the view under title_bar. Reach the bar's inner
   * views through this object rather than searching the root again.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final LinearLayout transactionLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final LinearLayout tvContentLayout;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  /**
   * A TextView despite the Layout suffix. bind looks it up with the TextView type, so container
   * methods are not available on it.
   */
  @NonNull
  public final TextView tvSellingLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout tvTitleLayout;

  @NonNull
  public final TextView unit;

  @NonNull
  public final ImageView userHeadImg;

  @NonNull
  public final LinearLayout userHeadImgLayout;

  @NonNull
  public final TextView zixun;

  /**
   * The constructor is private, so bind is the only caller. It checks nothing and stores each
   * argument, relying on bind having already proved every reference non-null. Many neighbouring
   * parameters share a type, so swapping two in the call inside bind would still compile but would
   * wire fields to the wrong views; keep this parameter order and bind's argument list in step.
   */
  private ActivityVehicleDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView backgroundImage, @NonNull TextView batteryDriveDueDate,
      @NonNull LinearLayout batteryLayout, @NonNull LinearLayout byStagesLayout,
      @NonNull TextView carCode, @NonNull TextView carDescribe, @NonNull TextView carOwnerContent,
      @NonNull LinearLayout carOwnerContentLayout, @NonNull ImageView collectImg,
      @NonNull TextView consultStore, @NonNull LinearLayout customerService,
      @NonNull Banner detailCarBanner, @NonNull TextView detailTextCarAll,
      @NonNull ImageView detailTextCarOne, @NonNull ImageView detailTextCarThe,
      @NonNull ImageView detailTextCarTwo, @NonNull TextView detailTextChicun,
      @NonNull TextView detailTextGengduoche, @NonNull TextView detailTextGonglishu,
      @NonNull TextView detailTextGuohucshu, @NonNull TextView detailTextInfoAll,
      @NonNull TextView detailTextLeixing, @NonNull TextView detailTextMendian,
      @NonNull TextView detailTextMingcheng, @NonNull TextView detailTextName,
      @NonNull TextView detailTextNeishi, @NonNull RecyclerView detailTextRecycle,
      @NonNull RecyclerView detailTextRecycleOne, @NonNull TextView detailTextShangjia,
      @NonNull TextView detailTextShangpai, @NonNull TextView detailTextSuozai,
      @NonNull TextView detailTextXingming, @NonNull TextView detailTextYanse,
      @NonNull TextView detailTextYuan, @NonNull TextView downPayment,
      @NonNull TextView expandTvImg, @NonNull LinearLayout factoryLayout,
      @NonNull TextView factoryWarrantyDueDate, @NonNull LinearLayout gerenCar,
      @NonNull TextView ifBook, @NonNull ImageView imgVehicleDetailsSharing,
      @NonNull RecyclerView labelView, @NonNull LinearLayout lianxiLayout,
      @NonNull RelativeLayout limitedTimeLayout, @NonNull IncludeLoadingPageBinding loadingLayout,
      @NonNull IncludePermissionExplainBinding permissionExplainLayout,
      @NonNull ImageView platformServicesImg, @NonNull PopShowBgBinding popShowBgLayout,
      @NonNull TextView priceBalance, @NonNull ScrollView scrollLayout,
      @NonNull TextView seeAllService, @NonNull RelativeLayout seeMoreLayout,
      @NonNull RecyclerView serviceView, @NonNull LinearLayout serviceViewLayout,
      @NonNull RecyclerView servicesView, @NonNull LinearLayout servicesViewLayout,
      @NonNull LinearLayout shangjiaCar, @NonNull ImageView shoucangCar,
      @NonNull LinearLayout shoucangCarLayout, @NonNull ImageView storeHeadImg,
      @NonNull RelativeLayout storeHeadImgLayout, @NonNull TextView storeInfo,
      @NonNull TextView storeSelling, @NonNull TitleBarBinding titleBar,
      @NonNull LinearLayout transactionLayout, @NonNull TextView tvContent,
      @NonNull LinearLayout tvContentLayout, @NonNull TextView tvDay, @NonNull TextView tvHours,
      @NonNull TextView tvManager, @NonNull TextView tvMinute, @NonNull TextView tvSecond,
      @NonNull TextView tvSellingLayout, @NonNull TextView tvTitle,
      @NonNull RelativeLayout tvTitleLayout, @NonNull TextView unit, @NonNull ImageView userHeadImg,
      @NonNull LinearLayout userHeadImgLayout, @NonNull TextView zixun) {
    // Each argument is copied into the same-named final field exactly once; nothing else writes
    // these fields afterwards.
    this.rootView = rootView;
    this.backImg = backImg;
    this.backgroundImage = backgroundImage;
    this.batteryDriveDueDate = batteryDriveDueDate;
    this.batteryLayout = batteryLayout;
    this.byStagesLayout = byStagesLayout;
    this.carCode = carCode;
    this.carDescribe = carDescribe;
    this.carOwnerContent = carOwnerContent;
    this.carOwnerContentLayout = carOwnerContentLayout;
    this.collectImg = collectImg;
    this.consultStore = consultStore;
    this.customerService = customerService;
    this.detailCarBanner = detailCarBanner;
    this.detailTextCarAll = detailTextCarAll;
    this.detailTextCarOne = detailTextCarOne;
    this.detailTextCarThe = detailTextCarThe;
    this.detailTextCarTwo = detailTextCarTwo;
    this.detailTextChicun = detailTextChicun;
    this.detailTextGengduoche = detailTextGengduoche;
    this.detailTextGonglishu = detailTextGonglishu;
    this.detailTextGuohucshu = detailTextGuohucshu;
    this.detailTextInfoAll = detailTextInfoAll;
    this.detailTextLeixing = detailTextLeixing;
    this.detailTextMendian = detailTextMendian;
    this.detailTextMingcheng = detailTextMingcheng;
    this.detailTextName = detailTextName;
    this.detailTextNeishi = detailTextNeishi;
    this.detailTextRecycle = detailTextRecycle;
    this.detailTextRecycleOne = detailTextRecycleOne;
    this.detailTextShangjia = detailTextShangjia;
    this.detailTextShangpai = detailTextShangpai;
    this.detailTextSuozai = detailTextSuozai;
    this.detailTextXingming = detailTextXingming;
    this.detailTextYanse = detailTextYanse;
    this.detailTextYuan = detailTextYuan;
    this.downPayment = downPayment;
    this.expandTvImg = expandTvImg;
    this.factoryLayout = factoryLayout;
    this.factoryWarrantyDueDate = factoryWarrantyDueDate;
    this.gerenCar = gerenCar;
    this.ifBook = ifBook;
    this.imgVehicleDetailsSharing = imgVehicleDetailsSharing;
    this.labelView = labelView;
    this.lianxiLayout = lianxiLayout;
    this.limitedTimeLayout = limitedTimeLayout;
    this.loadingLayout = loadingLayout;
    this.permissionExplainLayout = permissionExplainLayout;
    this.platformServicesImg = platformServicesImg;
    this.popShowBgLayout = popShowBgLayout;
    this.priceBalance = priceBalance;
    this.scrollLayout = scrollLayout;
    this.seeAllService = seeAllService;
    this.seeMoreLayout = seeMoreLayout;
    this.serviceView = serviceView;
    this.serviceViewLayout = serviceViewLayout;
    this.servicesView = servicesView;
    this.servicesViewLayout = servicesViewLayout;
    this.shangjiaCar = shangjiaCar;
    this.shoucangCar = shoucangCar;
    this.shoucangCarLayout = shoucangCarLayout;
    this.storeHeadImg = storeHeadImg;
    this.storeHeadImgLayout = storeHeadImgLayout;
    this.storeInfo = storeInfo;
    this.storeSelling = storeSelling;
    this.titleBar = titleBar;
    this.transactionLayout = transactionLayout;
    this.tvContent = tvContent;
    this.tvContentLayout = tvContentLayout;
    this.tvDay = tvDay;
    this.tvHours = tvHours;
    this.tvManager = tvManager;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
    this.tvSellingLayout = tvSellingLayout;
    this.tvTitle = tvTitle;
    this.tvTitleLayout = tvTitleLayout;
    this.unit = unit;
    this.userHeadImg = userHeadImg;
    this.userHeadImgLayout = userHeadImgLayout;
    this.zixun = zixun;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout. This holds because bind
   * cast the root to that type before constructing the object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With no parent, LayoutInflater cannot build
   * layout params for the root, so layout_ attributes on the root element are not applied until
   * the view is added to a container that supplies its own.
   */
  @NonNull
  public static ActivityVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView. When a parent is given, it still shapes the root's layout params even if the
   * view is not attached.
   */
  @NonNull
  public static ActivityVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true, the inflater
    // would return the parent rather than the new root, and bind would then search the wrong tree.
    // Adding the root by hand afterwards gives the same attachment while keeping the returned view
    // as the root.
    View root = inflater.inflate(R.layout.activity_vehicle_details, parent, false);
    if (attachToParent) {
      // Attaching happens before bind. If bind then throws for a missing view, the root has
      // already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, not only one produced by inflate, as long as its root is a
   * RelativeLayout and every required ID is found under it. Lookups run in a fixed order, and the
   * method either returns a fully filled binding or throws.
   */
  @NonNull
  public static ActivityVehicleDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its ID kept in `id` for the error below.
    int id;
    // The labelled block lets one break skip past the return to the shared error code below, so
    // there is a single failure path instead of a separate throw after every lookup.
    missingId: {
      // id is assigned before each search, so at any break it holds exactly the ID that just
      // failed. Example: if back_img is found but background_image is absent, the second check
      // breaks with id equal to R.id.background_image. No later ID is searched, and the message
      // names background_image.
      id = R.id.back_img;
      // findChildViewById gives null when no view with this ID is found under rootView. A found
      // view is cast to the declared variable type, here ImageView.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.battery_drive_due_date;
      TextView batteryDriveDueDate = ViewBindings.findChildViewById(rootView, id);
      if (batteryDriveDueDate == null) {
        break missingId;
      }

      // Container lookups follow the same rule. The element under battery_layout must be a
      // LinearLayout or subclass; a different class throws ClassCastException rather than breaking
      // to the missing-ID path.
      id = R.id.battery_layout;
      LinearLayout batteryLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryLayout == null) {
        break missingId;
      }

      id = R.id.by_stages_layout;
      LinearLayout byStagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (byStagesLayout == null) {
        break missingId;
      }

      id = R.id.car_code;
      TextView carCode = ViewBindings.findChildViewById(rootView, id);
      if (carCode == null) {
        break missingId;
      }

      id = R.id.car_describe;
      TextView carDescribe = ViewBindings.findChildViewById(rootView, id);
      if (carDescribe == null) {
        break missingId;
      }

      id = R.id.car_owner_content;
      TextView carOwnerContent = ViewBindings.findChildViewById(rootView, id);
      if (carOwnerContent == null) {
        break missingId;
      }

      id = R.id.car_owner_content_layout;
      LinearLayout carOwnerContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (carOwnerContentLayout == null) {
        break missingId;
      }

      id = R.id.collect_img;
      ImageView collectImg = ViewBindings.findChildViewById(rootView, id);
      if (collectImg == null) {
        break missingId;
      }

      id = R.id.consult_store;
      TextView consultStore = ViewBindings.findChildViewById(rootView, id);
      if (consultStore == null) {
        break missingId;
      }

      id = R.id.customer_service;
      LinearLayout customerService = ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.detail_car_banner;
      Banner detailCarBanner = ViewBindings.findChildViewById(rootView, id);
      if (detailCarBanner == null) {
        break missingId;
      }

      id = R.id.detail_text_car_all;
      TextView detailTextCarAll = ViewBindings.findChildViewById(rootView, id);
      if (detailTextCarAll == null) {
        break missingId;
      }

      id = R.id.detail_text_car_one;
      ImageView detailTextCarOne = ViewBindings.findChildViewById(rootView, id);
      if (detailTextCarOne == null) {
        break missingId;
      }

      id = R.id.detail_text_car_the;
      ImageView detailTextCarThe = ViewBindings.findChildViewById(rootView, id);
      if (detailTextCarThe == null) {
        break missingId;
      }

      id = R.id.detail_text_car_two;
      ImageView detailTextCarTwo = ViewBindings.findChildViewById(rootView, id);
      if (detailTextCarTwo == null) {
        break missingId;
      }

      id = R.id.detail_text_chicun;
      TextView detailTextChicun = ViewBindings.findChildViewById(rootView, id);
      if (detailTextChicun == null) {
        break missingId;
      }

      id = R.id.detail_text_gengduoche;
      TextView detailTextGengduoche = ViewBindings.findChildViewById(rootView, id);
      if (detailTextGengduoche == null) {
        break missingId;
      }

      id = R.id.detail_text_gonglishu;
      TextView detailTextGonglishu = ViewBindings.findChildViewById(rootView, id);
      if (detailTextGonglishu == null) {
        break missingId;
      }

      id = R.id.detail_text_guohucshu;
      TextView detailTextGuohucshu = ViewBindings.findChildViewById(rootView, id);
      if (detailTextGuohucshu == null) {
        break missingId;
      }

      id = R.id.detail_text_info_all;
      TextView detailTextInfoAll = ViewBindings.findChildViewById(rootView, id);
      if (detailTextInfoAll == null) {
        break missingId;
      }

      id = R.id.detail_text_leixing;
      TextView detailTextLeixing = ViewBindings.findChildViewById(rootView, id);
      if (detailTextLeixing == null) {
        break missingId;
      }

      id = R.id.detail_text_mendian;
      TextView detailTextMendian = ViewBindings.findChildViewById(rootView, id);
      if (detailTextMendian == null) {
        break missingId;
      }

      id = R.id.detail_text_mingcheng;
      TextView detailTextMingcheng = ViewBindings.findChildViewById(rootView, id);
      if (detailTextMingcheng == null) {
        break missingId;
      }

      id = R.id.detail_text_name;
      TextView detailTextName = ViewBindings.findChildViewById(rootView, id);
      if (detailTextName == null) {
        break missingId;
      }

      id = R.id.detail_text_neishi;
      TextView detailTextNeishi = ViewBindings.findChildViewById(rootView, id);
      if (detailTextNeishi == null) {
        break missingId;
      }

      id = R.id.detail_text_recycle;
      RecyclerView detailTextRecycle = ViewBindings.findChildViewById(rootView, id);
      if (detailTextRecycle == null) {
        break missingId;
      }

      id = R.id.detail_text_recycle_one;
      RecyclerView detailTextRecycleOne = ViewBindings.findChildViewById(rootView, id);
      if (detailTextRecycleOne == null) {
        break missingId;
      }

      id = R.id.detail_text_shangjia;
      TextView detailTextShangjia = ViewBindings.findChildViewById(rootView, id);
      if (detailTextShangjia == null) {
        break missingId;
      }

      id = R.id.detail_text_shangpai;
      TextView detailTextShangpai = ViewBindings.findChildViewById(rootView, id);
      if (detailTextShangpai == null) {
        break missingId;
      }

      id = R.id.detail_text_suozai;
      TextView detailTextSuozai = ViewBindings.findChildViewById(rootView, id);
      if (detailTextSuozai == null) {
        break missingId;
      }

      id = R.id.detail_text_xingming;
      TextView detailTextXingming = ViewBindings.findChildViewById(rootView, id);
      if (detailTextXingming == null) {
        break missingId;
      }

      id = R.id.detail_text_yanse;
      TextView detailTextYanse = ViewBindings.findChildViewById(rootView, id);
      if (detailTextYanse == null) {
        break missingId;
      }

      id = R.id.detail_text_yuan;
      TextView detailTextYuan = ViewBindings.findChildViewById(rootView, id);
      if (detailTextYuan == null) {
        break missingId;
      }

      id = R.id.down_payment;
      TextView downPayment = ViewBindings.findChildViewById(rootView, id);
      if (downPayment == null) {
        break missingId;
      }

      id = R.id.expand_tv_img;
      TextView expandTvImg = ViewBindings.findChildViewById(rootView, id);
      if (expandTvImg == null) {
        break missingId;
      }

      id = R.id.factory_layout;
      LinearLayout factoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (factoryLayout == null) {
        break missingId;
      }

      id = R.id.factory_warranty_due_date;
      TextView factoryWarrantyDueDate = ViewBindings.findChildViewById(rootView, id);
      if (factoryWarrantyDueDate == null) {
        break missingId;
      }

      id = R.id.geren_car;
      LinearLayout gerenCar = ViewBindings.findChildViewById(rootView, id);
      if (gerenCar == null) {
        break missingId;
      }

      id = R.id.if_book;
      TextView ifBook = ViewBindings.findChildViewById(rootView, id);
      if (ifBook == null) {
        break missingId;
      }

      id = R.id.img_vehicle_details_sharing;
      ImageView imgVehicleDetailsSharing = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicleDetailsSharing == null) {
        break missingId;
      }

      id = R.id.label_view;
      RecyclerView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.lianxi_layout;
      LinearLayout lianxiLayout = ViewBindings.findChildViewById(rootView, id);
      if (lianxiLayout == null) {
        break missingId;
      }

      id = R.id.limited_time_layout;
      RelativeLayout limitedTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (limitedTimeLayout == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // Searched as a plain View because the include is handled by wrapping it. Only a non-null
      // result is passed on to IncludeLoadingPageBinding.bind.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The wrapper's bind works on the included tree. Anything it throws is not caught here, so
      // it leaves this method directly and skips the missingId error code.
      IncludeLoadingPageBinding binding_loadingLayout = IncludeLoadingPageBinding.bind(loadingLayout);

      id = R.id.permission_explain_layout;
      View permissionExplainLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionExplainLayout == null) {
        break missingId;
      }
      // Same wrapping as for loading_layout. The binding object, not the raw view, is what reaches
      // the constructor.
      IncludePermissionExplainBinding binding_permissionExplainLayout = IncludePermissionExplainBinding.bind(permissionExplainLayout);

      id = R.id.platform_services_img;
      ImageView platformServicesImg = ViewBindings.findChildViewById(rootView, id);
      if (platformServicesImg == null) {
        break missingId;
      }

      id = R.id.pop_show_bg_layout;
      View popShowBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (popShowBgLayout == null) {
        break missingId;
      }
      // Wrapped the same way with PopShowBgBinding, so the field receives a binding rather than a
      // view.
      PopShowBgBinding binding_popShowBgLayout = PopShowBgBinding.bind(popShowBgLayout);

      id = R.id.price_balance;
      TextView priceBalance = ViewBindings.findChildViewById(rootView, id);
      if (priceBalance == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      ScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.see_all_service;
      TextView seeAllService = ViewBindings.findChildViewById(rootView, id);
      if (seeAllService == null) {
        break missingId;
      }

      id = R.id.see_more_layout;
      RelativeLayout seeMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreLayout == null) {
        break missingId;
      }

      id = R.id.service_view;
      RecyclerView serviceView = ViewBindings.findChildViewById(rootView, id);
      if (serviceView == null) {
        break missingId;
      }

      id = R.id.service_view_layout;
      LinearLayout serviceViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceViewLayout == null) {
        break missingId;
      }

      id = R.id.services_view;
      RecyclerView servicesView = ViewBindings.findChildViewById(rootView, id);
      if (servicesView == null) {
        break missingId;
      }

      id = R.id.services_view_layout;
      LinearLayout servicesViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (servicesViewLayout == null) {
        break missingId;
      }

      id = R.id.shangjia_car;
      LinearLayout shangjiaCar = ViewBindings.findChildViewById(rootView, id);
      if (shangjiaCar == null) {
        break missingId;
      }

      id = R.id.shoucang_car;
      ImageView shoucangCar = ViewBindings.findChildViewById(rootView, id);
      if (shoucangCar == null) {
        break missingId;
      }

      id = R.id.shoucang_car_layout;
      LinearLayout shoucangCarLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoucangCarLayout == null) {
        break missingId;
      }

      id = R.id.store_head_img;
      ImageView storeHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (storeHeadImg == null) {
        break missingId;
      }

      id = R.id.store_head_img_layout;
      RelativeLayout storeHeadImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeHeadImgLayout == null) {
        break missingId;
      }

      id = R.id.store_info;
      TextView storeInfo = ViewBindings.findChildViewById(rootView, id);
      if (storeInfo == null) {
        break missingId;
      }

      id = R.id.store_selling;
      TextView storeSelling = ViewBindings.findChildViewById(rootView, id);
      if (storeSelling == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar follows the same include pattern. It must be present and bind cleanly before
      // the remaining lookups run.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.transaction_layout;
      LinearLayout transactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_layout;
      LinearLayout tvContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLayout == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_hours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tv_manager;
      TextView tvManager = ViewBindings.findChildViewById(rootView, id);
      if (tvManager == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_selling_layout;
      TextView tvSellingLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvSellingLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_layout;
      RelativeLayout tvTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLayout == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.user_head_img;
      ImageView userHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImg == null) {
        break missingId;
      }

      id = R.id.user_head_img_layout;
      LinearLayout userHeadImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImgLayout == null) {
        break missingId;
      }

      // zixun is the last lookup. Only when it succeeds does control reach the constructor call
      // below.
      id = R.id.zixun;
      TextView zixun = ViewBindings.findChildViewById(rootView, id);
      if (zixun == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast of rootView to RelativeLayout
      // happens here, after all searches. A root of the wrong class is therefore reported as
      // ClassCastException, never as a missing view, and only when every ID was present.
      return new ActivityVehicleDetailsBinding((RelativeLayout) rootView, backImg, backgroundImage,
          batteryDriveDueDate, batteryLayout, byStagesLayout, carCode, carDescribe,
          carOwnerContent, carOwnerContentLayout, collectImg, consultStore, customerService,
          detailCarBanner, detailTextCarAll, detailTextCarOne, detailTextCarThe, detailTextCarTwo,
          detailTextChicun, detailTextGengduoche, detailTextGonglishu, detailTextGuohucshu,
          detailTextInfoAll, detailTextLeixing, detailTextMendian, detailTextMingcheng,
          detailTextName, detailTextNeishi, detailTextRecycle, detailTextRecycleOne,
          detailTextShangjia, detailTextShangpai, detailTextSuozai, detailTextXingming,
          detailTextYanse, detailTextYuan, downPayment, expandTvImg, factoryLayout,
          factoryWarrantyDueDate, gerenCar, ifBook, imgVehicleDetailsSharing, labelView, lianxiLayout,
          limitedTimeLayout, binding_loadingLayout, binding_permissionExplainLayout,
          platformServicesImg, binding_popShowBgLayout, priceBalance, scrollLayout, seeAllService,
          seeMoreLayout, serviceView, serviceViewLayout, servicesView, servicesViewLayout,
          shangjiaCar, shoucangCar, shoucangCarLayout, storeHeadImg, storeHeadImgLayout, storeInfo,
          storeSelling, binding_titleBar, transactionLayout, tvContent, tvContentLayout, tvDay,
          tvHours, tvManager, tvMinute, tvSecond, tvSellingLayout, tvTitle, tvTitleLayout, unit,
          userHeadImg, userHeadImgLayout, zixun);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message shows the readable layout ID rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned. The caller gets either an object with every field set
    // or this exception naming the first ID that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
