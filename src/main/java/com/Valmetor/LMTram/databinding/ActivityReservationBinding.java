/*
 * Binds the views of the activity_reservation layout to typed final fields: three editable text
 * fields, several text and layout views, and four included layouts held as their own binding
 * objects. Callers obtain an instance through inflate or through bind on an already inflated view.
 * Both inflate overloads finish in bind, which alone calls the private constructor. bind checks
 * eleven ids in a fixed order and throws NullPointerException naming the first one it cannot find,
 * so a returned instance has every field set.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ActivityReservationBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to RelativeLayout, so passing any other
   * root type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding produced by IncludeCommitSuccessPageBinding.bind for the view under
   * commit_layout, not the view itself.
   */
  @NonNull
  public final IncludeCommitSuccessPageBinding commitLayout;

  @NonNull
  public final EditText contactName;

  @NonNull
  public final EditText contactPhone;

  @NonNull
  public final EditText detailAddress;

  @NonNull
  public final TextView nowReservation;

  /**
   * Binding for the included view under pop_show_bg_layout, built by PopShowBgBinding.bind.
   */
  @NonNull
  public final PopShowBgBinding popShowBgLayout;

  @NonNull
  public final LinearLayout reservationInfoLayout;

  /**
   * Binding for the included view under select_address_layout, built by
   * IncludeSelectAddressBinding.bind.
   */
  @NonNull
  public final IncludeSelectAddressBinding selectAddressLayout;

  @NonNull
  public final TextView selectTime;

  @NonNull
  public final TextView showProvince;

  @NonNull
  public final TitleBarBinding titleBar;

  private ActivityReservationBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeCommitSuccessPageBinding commitLayout, @NonNull EditText contactName,
      @NonNull EditText contactPhone, @NonNull EditText detailAddress,
      @NonNull TextView nowReservation, @NonNull PopShowBgBinding popShowBgLayout,
      @NonNull LinearLayout reservationInfoLayout,
      @NonNull IncludeSelectAddressBinding selectAddressLayout, @NonNull TextView selectTime,
      @NonNull TextView showProvince, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.commitLayout = commitLayout;
    this.contactName = contactName;
    this.contactPhone = contactPhone;
    this.detailAddress = detailAddress;
    this.nowReservation = nowReservation;
    this.popShowBgLayout = popShowBgLayout;
    this.reservationInfoLayout = reservationInfoLayout;
    this.selectAddressLayout = selectAddressLayout;
    this.selectTime = selectTime;
    this.showProvince = showProvince;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attachment
    // happens separately through addView.
    View root = inflater.inflate(R.layout.activity_reservation, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReservationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Ids are checked in field order; the first null breaks out with id still set to that id, and
    // a full pass returns from inside the block.
    missingId: {
      id = R.id.commit_layout;
      View commitLayout = ViewBindings.findChildViewById(rootView, id);
      if (commitLayout == null) {
        break missingId;
      }
      // The included layout is wrapped right after its view is found, so the nested bind runs
      // before later ids are checked.
      IncludeCommitSuccessPageBinding binding_commitLayout = IncludeCommitSuccessPageBinding.bind(commitLayout);

      id = R.id.contact_name;
      EditText contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contact_phone;
      EditText contactPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.detail_address;
      EditText detailAddress = ViewBindings.findChildViewById(rootView, id);
      if (detailAddress == null) {
        break missingId;
      }

      id = R.id.now_reservation;
      TextView nowReservation = ViewBindings.findChildViewById(rootView, id);
      if (nowReservation == null) {
        break missingId;
      }

      id = R.id.pop_show_bg_layout;
      View popShowBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (popShowBgLayout == null) {
        break missingId;
      }
      PopShowBgBinding binding_popShowBgLayout = PopShowBgBinding.bind(popShowBgLayout);

      id = R.id.reservation_info_layout;
      LinearLayout reservationInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (reservationInfoLayout == null) {
        break missingId;
      }

      id = R.id.select_address_layout;
      View selectAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressLayout == null) {
        break missingId;
      }
      IncludeSelectAddressBinding binding_selectAddressLayout = IncludeSelectAddressBinding.bind(selectAddressLayout);

      id = R.id.select_time;
      TextView selectTime = ViewBindings.findChildViewById(rootView, id);
      if (selectTime == null) {
        break missingId;
      }

      id = R.id.show_province;
      TextView showProvince = ViewBindings.findChildViewById(rootView, id);
      if (showProvince == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // Casting rootView here fixes the root type to RelativeLayout for getRoot.
      return new ActivityReservationBinding((RelativeLayout) rootView, binding_commitLayout,
          contactName, contactPhone, detailAddress, nowReservation, binding_popShowBgLayout,
          reservationInfoLayout, binding_selectAddressLayout, selectTime, showProvince,
          binding_titleBar);
    }
    // Example: with contact_phone missing and commit_layout and contact_name present, id equals
    // R.id.contact_phone and the message ends with a name of the form package:id/contact_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
