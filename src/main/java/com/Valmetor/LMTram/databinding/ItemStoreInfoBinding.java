/*
 * Binds the item_store_info layout. Under a RelativeLayout root it resolves three TextViews, a
 * LinearLayout, a nested RelativeLayout, a CardView and an ImageView, each required. bind is the
 * single path to an instance, reached directly or through the inflate overloads, and it stops at
 * the first child it cannot find. The root appears twice, through getRoot and through the
 * rootLayout field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemStoreInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contactStore;

  /**
   * Set to the root view itself in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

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
   * Takes eight views plus the root; only bind calls this, after every lookup has produced a
   * non-null view.
   */
  private ItemStoreInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView contactStore,
      @NonNull RelativeLayout rootLayout, @NonNull LinearLayout storeRoot,
      @NonNull TextView textLocationStore, @NonNull TextView textNameStore,
      @NonNull RelativeLayout userHeadImgLayout, @NonNull CardView userIcon,
      @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.contactStore = contactStore;
    this.rootLayout = rootLayout;
    this.storeRoot = storeRoot;
    this.textLocationStore = textLocationStore;
    this.textNameStore = textNameStore;
    this.userHeadImgLayout = userHeadImgLayout;
    this.userIcon = userIcon;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes layout params only; attachment happens below through addView,
    // which requires parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_store_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contact_store;
      TextView contactStore = ViewBindings.findChildViewById(rootView, id);
      if (contactStore == null) {
        break missingId;
      }

      // The root is cast instead of looked up because the child search does not test the root
      // itself. A root that is not a RelativeLayout throws ClassCastException here, after
      // contact_store has already been found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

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

      // user_head_img_layout and user_icon are checked before user_image; a layout missing both
      // user_icon and user_image, for example, reports user_icon.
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

      // rootView and rootLayout receive one reference, cast at two points in bind.
      return new ItemStoreInfoBinding((RelativeLayout) rootView, contactStore, rootLayout,
          storeRoot, textLocationStore, textNameStore, userHeadImgLayout, userIcon, userImage);
    }
    // The message names the first missing ID in lookup order, not all missing ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
