/*
 * Holds typed references to every view in the activity_car_rental_details layout, so callers reach
 * them without repeated lookups. An instance comes from inflate, which inflates the layout and
 * passes the root to bind, or from bind called directly on a root that is already inflated. bind
 * resolves each required child id and wraps the three included sub-layouts in their own binding
 * objects. It then either returns a fully populated instance or throws, naming the first id it
 * could not find. All fields are final and set once in the private constructor, so an instance
 * never holds only some of its views.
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
import com.to.aboomy.pager2banner.Banner;

/**
 * Implements ViewBinding so that code working with any binding can reach the layout root through
 * getRoot.
 */
public final class ActivityCarRentalDetailsBinding implements ViewBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView carAgeOne;

  @NonNull
  public final TextView carAgeTwo;

  @NonNull
  public final TextView carEnduranceMileage;

  @NonNull
  public final TextView carKmOne;

  @NonNull
  public final TextView carKmTwo;

  @NonNull
  public final TextView carLicenseNum;

  @NonNull
  public final TextView carOwnerContent;

  @NonNull
  public final TextView carPrice;

  @NonNull
  public final TextView carSeatNum;

  @NonNull
  public final LinearLayout collectCarLayout;

  @NonNull
  public final ImageView collectImg;

  @NonNull
  public final LinearLayout collectLayout;

  @NonNull
  public final RecyclerView configurationView;

  @NonNull
  public final LinearLayout customerService;

  /**
   * Typed as the pager2banner Banner class, so the layout must declare that exact class under
   * detail_car_banner.
   */
  @NonNull
  public final Banner detailCarBanner;

  @NonNull
  public final TextView detailTextCarName;

  @NonNull
  public final TextView driveType;

  @NonNull
  public final RecyclerView labelView;

  /**
   * Included layouts are exposed as their own binding objects rather than as bare views, so their
   * children are reached through one more field, for example loadingLayout followed by a field of
   * IncludeLoadingPageBinding.
   */
  @NonNull
  public final IncludeLoadingPageBinding loadingLayout;

  @NonNull
  public final IncludePermissionExplainBinding permissionExplainLayout;

  @NonNull
  public final PopShowBgBinding popShowBgLayout;

  @NonNull
  public final ImageView sharingImg;

  @NonNull
  public final TextView tvPredetermine;

  @NonNull
  public final ImageView userHeadImg;

  @NonNull
  public final TextView userNickName;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found. The parameters follow the field order.
   */
  private ActivityCarRentalDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView carAgeOne, @NonNull TextView carAgeTwo,
      @NonNull TextView carEnduranceMileage, @NonNull TextView carKmOne,
      @NonNull TextView carKmTwo, @NonNull TextView carLicenseNum,
      @NonNull TextView carOwnerContent, @NonNull TextView carPrice, @NonNull TextView carSeatNum,
      @NonNull LinearLayout collectCarLayout, @NonNull ImageView collectImg,
      @NonNull LinearLayout collectLayout, @NonNull RecyclerView configurationView,
      @NonNull LinearLayout customerService, @NonNull Banner detailCarBanner,
      @NonNull TextView detailTextCarName, @NonNull TextView driveType,
      @NonNull RecyclerView labelView, @NonNull IncludeLoadingPageBinding loadingLayout,
      @NonNull IncludePermissionExplainBinding permissionExplainLayout,
      @NonNull PopShowBgBinding popShowBgLayout, @NonNull ImageView sharingImg,
      @NonNull TextView tvPredetermine, @NonNull ImageView userHeadImg,
      @NonNull TextView userNickName) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.carAgeOne = carAgeOne;
    this.carAgeTwo = carAgeTwo;
    this.carEnduranceMileage = carEnduranceMileage;
    this.carKmOne = carKmOne;
    this.carKmTwo = carKmTwo;
    this.carLicenseNum = carLicenseNum;
    this.carOwnerContent = carOwnerContent;
    this.carPrice = carPrice;
    this.carSeatNum = carSeatNum;
    this.collectCarLayout = collectCarLayout;
    this.collectImg = collectImg;
    this.collectLayout = collectLayout;
    this.configurationView = configurationView;
    this.customerService = customerService;
    this.detailCarBanner = detailCarBanner;
    this.detailTextCarName = detailTextCarName;
    this.driveType = driveType;
    this.labelView = labelView;
    this.loadingLayout = loadingLayout;
    this.permissionExplainLayout = permissionExplainLayout;
    this.popShowBgLayout = popShowBgLayout;
    this.sharingImg = sharingImg;
    this.tvPredetermine = tvPredetermine;
    this.userHeadImg = userHeadImg;
    this.userNickName = userNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarRentalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarRentalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attach is
    // forced to false so that inflate returns the layout root itself rather than the parent, which
    // is the view bind needs.
    View root = inflater.inflate(R.layout.activity_car_rental_details, parent, false);
    // When attachToParent is true, parent must be non-null; the root is then added by hand after
    // inflating.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflating of its own: any view whose hierarchy already contains the expected ids can
   * be passed, such as one inflated elsewhere.
   */
  @NonNull
  public static ActivityCarRentalDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    // id is declared outside the labelled block, so after a break it still holds the id whose
    // lookup failed; the code after the block relies on that.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.car_age_one;
      TextView carAgeOne = ViewBindings.findChildViewById(rootView, id);
      if (carAgeOne == null) {
        break missingId;
      }

      id = R.id.car_age_two;
      TextView carAgeTwo = ViewBindings.findChildViewById(rootView, id);
      if (carAgeTwo == null) {
        break missingId;
      }

      id = R.id.car_endurance_mileage;
      TextView carEnduranceMileage = ViewBindings.findChildViewById(rootView, id);
      if (carEnduranceMileage == null) {
        break missingId;
      }

      id = R.id.car_km_one;
      TextView carKmOne = ViewBindings.findChildViewById(rootView, id);
      if (carKmOne == null) {
        break missingId;
      }

      id = R.id.car_km_two;
      TextView carKmTwo = ViewBindings.findChildViewById(rootView, id);
      if (carKmTwo == null) {
        break missingId;
      }

      id = R.id.car_license_num;
      TextView carLicenseNum = ViewBindings.findChildViewById(rootView, id);
      if (carLicenseNum == null) {
        break missingId;
      }

      id = R.id.car_owner_content;
      TextView carOwnerContent = ViewBindings.findChildViewById(rootView, id);
      if (carOwnerContent == null) {
        break missingId;
      }

      id = R.id.car_price;
      TextView carPrice = ViewBindings.findChildViewById(rootView, id);
      if (carPrice == null) {
        break missingId;
      }

      id = R.id.car_seat_num;
      TextView carSeatNum = ViewBindings.findChildViewById(rootView, id);
      if (carSeatNum == null) {
        break missingId;
      }

      id = R.id.collect_car_layout;
      LinearLayout collectCarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectCarLayout == null) {
        break missingId;
      }

      id = R.id.collect_img;
      ImageView collectImg = ViewBindings.findChildViewById(rootView, id);
      if (collectImg == null) {
        break missingId;
      }

      id = R.id.collect_layout;
      LinearLayout collectLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.configuration_view;
      RecyclerView configurationView = ViewBindings.findChildViewById(rootView, id);
      if (configurationView == null) {
        break missingId;
      }

      id = R.id.customer_service;
      LinearLayout customerService = ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.detail_car_banner;
      // findChildViewById is generic, so its result is assigned here with no visible cast; a view
      // of another class under this id fails with ClassCastException at the assignment.
      Banner detailCarBanner = ViewBindings.findChildViewById(rootView, id);
      if (detailCarBanner == null) {
        break missingId;
      }

      id = R.id.detail_text_car_name;
      TextView detailTextCarName = ViewBindings.findChildViewById(rootView, id);
      if (detailTextCarName == null) {
        break missingId;
      }

      id = R.id.drive_type;
      TextView driveType = ViewBindings.findChildViewById(rootView, id);
      if (driveType == null) {
        break missingId;
      }

      id = R.id.label_view;
      RecyclerView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // Each include is looked up as a plain View by its include id and then handed to its own
      // binding's bind, which runs its own lookups and can throw for ids inside the include.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      IncludeLoadingPageBinding binding_loadingLayout = IncludeLoadingPageBinding.bind(loadingLayout);

      id = R.id.permission_explain_layout;
      View permissionExplainLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionExplainLayout == null) {
        break missingId;
      }
      IncludePermissionExplainBinding binding_permissionExplainLayout = IncludePermissionExplainBinding.bind(permissionExplainLayout);

      id = R.id.pop_show_bg_layout;
      View popShowBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (popShowBgLayout == null) {
        break missingId;
      }
      PopShowBgBinding binding_popShowBgLayout = PopShowBgBinding.bind(popShowBgLayout);

      id = R.id.sharing_img;
      ImageView sharingImg = ViewBindings.findChildViewById(rootView, id);
      if (sharingImg == null) {
        break missingId;
      }

      id = R.id.tv_predetermine;
      TextView tvPredetermine = ViewBindings.findChildViewById(rootView, id);
      if (tvPredetermine == null) {
        break missingId;
      }

      id = R.id.user_head_img;
      ImageView userHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImg == null) {
        break missingId;
      }

      id = R.id.user_nick_name;
      TextView userNickName = ViewBindings.findChildViewById(rootView, id);
      if (userNickName == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. The cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new ActivityCarRentalDetailsBinding((RelativeLayout) rootView, backImg, carAgeOne,
          carAgeTwo, carEnduranceMileage, carKmOne, carKmTwo, carLicenseNum, carOwnerContent,
          carPrice, carSeatNum, collectCarLayout, collectImg, collectLayout, configurationView,
          customerService, detailCarBanner, detailTextCarName, driveType, labelView,
          binding_loadingLayout, binding_permissionExplainLayout, binding_popShowBgLayout,
          sharingImg, tvPredetermine, userHeadImg, userNickName);
    }
    // Turns the numeric id into its full resource name, so the message names the view; for
    // example, a missing back image is reported with a name ending in id/back_img.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never gets a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
