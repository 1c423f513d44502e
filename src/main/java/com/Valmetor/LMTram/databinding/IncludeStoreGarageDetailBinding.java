/*
 * Binds the include_store_garage_detail layout, whose root is a ShimmerLayout and whose views
 * include a SmartRefreshLayout with a ClassicsFooter, a RecyclerView, store name, location and
 * contact text views, and user image views. inflate reads the layout and passes its root to bind.
 * bind finds ten descendants by id in field order, takes recyclerViewRoot as the root itself, and
 * gives all eleven fields to the private constructor. The first absent id ends the lookups with an
 * exception that names it.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class IncludeStoreGarageDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot(), and also stored as recyclerViewRoot.
   */
  @NonNull
  private final ShimmerLayout rootView;

  @NonNull
  public final TextView contactStore;

  @NonNull
  public final SmartRefreshLayout homeUiRefreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same ShimmerLayout object as rootView, set by cast in bind, so calls through either field act
   * on the root.
   */
  @NonNull
  public final ShimmerLayout recyclerViewRoot;

  @NonNull
  public final ClassicsFooter refreshFoot;

  @NonNull
  public final LinearLayout storeRoot;

  @NonNull
  public final TextView textLocationStore;

  @NonNull
  public final TextView textNameStore;

  @NonNull
  public final RelativeLayout userHeadImgLayout;

  @NonNull
  public final CardView userIcon;

  @NonNull
  public final ImageView userImage;

  /**
   * Private, so instances come only from bind, which passes non-null views for every argument.
   */
  private IncludeStoreGarageDetailBinding(@NonNull ShimmerLayout rootView,
      @NonNull TextView contactStore, @NonNull SmartRefreshLayout homeUiRefreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull ShimmerLayout recyclerViewRoot,
      @NonNull ClassicsFooter refreshFoot, @NonNull LinearLayout storeRoot,
      @NonNull TextView textLocationStore, @NonNull TextView textNameStore,
      @NonNull RelativeLayout userHeadImgLayout, @NonNull CardView userIcon,
      @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.contactStore = contactStore;
    this.homeUiRefreshLayout = homeUiRefreshLayout;
    this.recyclerView = recyclerView;
    this.recyclerViewRoot = recyclerViewRoot;
    this.refreshFoot = refreshFoot;
    this.storeRoot = storeRoot;
    this.textLocationStore = textLocationStore;
    this.textNameStore = textNameStore;
    this.userHeadImgLayout = userHeadImgLayout;
    this.userIcon = userIcon;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public ShimmerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStoreGarageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeStoreGarageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the inflater can still build layout params from parent.
    // Attaching, when asked for, happens just below, before bind.
    View root = inflater.inflate(R.layout.include_store_garage_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStoreGarageDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the view that was not
    // found. If both user_icon and user_image are missing, user_icon is reported because its check
    // runs first.
    missingId: {
      id = R.id.contact_store;
      TextView contactStore = ViewBindings.findChildViewById(rootView, id);
      if (contactStore == null) {
        break missingId;
      }

      id = R.id.home_ui_refresh_layout;
      // The generic result is cast at this assignment. If a view with this id exists but is not a
      // SmartRefreshLayout, the call fails with ClassCastException instead of the missing-view
      // exception.
      SmartRefreshLayout homeUiRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeUiRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast sits between lookups and leaves id untouched. A non-ShimmerLayout root throws
      // ClassCastException here.
      ShimmerLayout recyclerViewRoot = (ShimmerLayout) rootView;

      id = R.id.refresh_foot;
      ClassicsFooter refreshFoot = ViewBindings.findChildViewById(rootView, id);
      if (refreshFoot == null) {
        break missingId;
      }

      id = R.id.store_root;
      LinearLayout storeRoot = ViewBindings.findChildViewById(rootView, id);
      if (storeRoot == null) {
        break missingId;
      }

      id = R.id.text_location_store;
      TextView textLocationStore = ViewBindings.findChildViewById(rootView, id);
      if (textLocationStore == null) {
        break missingId;
      }

      id = R.id.text_name_store;
      TextView textNameStore = ViewBindings.findChildViewById(rootView, id);
      if (textNameStore == null) {
        break missingId;
      }

      id = R.id.user_head_img_layout;
      RelativeLayout userHeadImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImgLayout == null) {
        break missingId;
      }

      id = R.id.user_icon;
      CardView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed, so every field of the binding is non-null.
      return new IncludeStoreGarageDetailBinding((ShimmerLayout) rootView, contactStore,
          homeUiRefreshLayout, recyclerView, recyclerViewRoot, refreshFoot, storeRoot,
          textLocationStore, textNameStore, userHeadImgLayout, userIcon, userImage);
    }
    // Reached only by a break. At that point id holds the last id assigned, which is the one not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
