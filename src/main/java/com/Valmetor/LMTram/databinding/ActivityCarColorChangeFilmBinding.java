/*
 * Resolves the views of the activity_car_color_change_film layout into typed fields. Either
 * inflate overload builds the tree and passes its root to bind, which checks eleven children by id
 * and hands them to the private constructor. Three of the fields are bindings of included layouts
 * rather than views. The root must be a RelativeLayout, and bind fails on the first child it
 * cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

/**
 * Every public field is set once from bind's lookups; the private constructor admits no other
 * source, so none of them is null.
 */
public final class ActivityCarColorChangeFilmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView carFilmImg;

  @NonNull
  public final LinearLayout customerService;

  @NonNull
  public final TextView goReservation;

  @NonNull
  public final LinearLayout goReservationLayout;

  /**
   * Binding objects for the three included layouts, each built by the nested class's bind on the
   * view found under its id.
   */
  @NonNull
  public final IncludeLoadingPageBinding loadingLayout;

  @NonNull
  public final IncludePermissionExplainBinding permissionExplainLayout;

  @NonNull
  public final PopShowBgBinding popShowBgLayout;

  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Only bind calls this, after all eleven lookups succeed. Parameters of the same type sit side
   * by side, so the argument order in that call must track this list.
   */
  private ActivityCarColorChangeFilmBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backArrow, @NonNull ImageView carFilmImg,
      @NonNull LinearLayout customerService, @NonNull TextView goReservation,
      @NonNull LinearLayout goReservationLayout, @NonNull IncludeLoadingPageBinding loadingLayout,
      @NonNull IncludePermissionExplainBinding permissionExplainLayout,
      @NonNull PopShowBgBinding popShowBgLayout, @NonNull ScrollView scrollLayout,
      @NonNull TextView textTitle, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.carFilmImg = carFilmImg;
    this.customerService = customerService;
    this.goReservation = goReservation;
    this.goReservationLayout = goReservationLayout;
    this.loadingLayout = loadingLayout;
    this.permissionExplainLayout = permissionExplainLayout;
    this.popShowBgLayout = popShowBgLayout;
    this.scrollLayout = scrollLayout;
    this.textTitle = textTitle;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarColorChangeFilmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as the parent means layout_ attributes on the root are dropped, as in any
    // LayoutInflater call without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarColorChangeFilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that inflate returns it rather than parent. Calling with
    // attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_car_color_change_film, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarColorChangeFilmBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Lookups stop at the first null, so the reported id is the earliest absent one in this order:
    // back_arrow is named ahead of title_layout when both are gone.
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.car_film_img;
      ImageView carFilmImg = ViewBindings.findChildViewById(rootView, id);
      if (carFilmImg == null) {
        break missingId;
      }

      id = R.id.customer_service;
      LinearLayout customerService = ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.go_reservation;
      TextView goReservation = ViewBindings.findChildViewById(rootView, id);
      if (goReservation == null) {
        break missingId;
      }

      id = R.id.go_reservation_layout;
      LinearLayout goReservationLayout = ViewBindings.findChildViewById(rootView, id);
      if (goReservationLayout == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // Found as a plain View; the nested bind does the type-specific checks, and any exception it
      // raises leaves this method directly.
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

      id = R.id.scroll_layout;
      ScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Casting the root last means a root that is not a RelativeLayout passes all lookups and
      // then fails here with ClassCastException.
      return new ActivityCarColorChangeFilmBinding((RelativeLayout) rootView, backArrow, carFilmImg,
          customerService, goReservation, goReservationLayout, binding_loadingLayout,
          binding_permissionExplainLayout, binding_popShowBgLayout, scrollLayout, textTitle,
          titleLayout);
    }
    // Converts the id of the first missing view to its resource name, such as
    // com.Valmetor.LMTram:id/scroll_layout, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the gap as a NullPointerException naming the view, instead of returning a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
