/*
 * Holds typed references to the item_screen_select_list layout's ImageView del_img and TextView
 * select_name inside a LinearLayout root. inflate builds the views from the layout resource and
 * calls bind; bind looks up del_img, then select_name, and throws on the first one it cannot find,
 * so a returned binding always has both.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemScreenSelectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delImg;

  @NonNull
  public final TextView selectName;

  private ItemScreenSelectListBinding(@NonNull LinearLayout rootView, @NonNull ImageView delImg,
      @NonNull TextView selectName) {
    this.rootView = rootView;
    this.delImg = delImg;
    this.selectName = selectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_screen_select_list, parent, false);
    if (attachToParent) {
      // This runs after inflation with attaching off, so the root is not added twice; parent must
      // be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenSelectListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.del_img;
      ImageView delImg = ViewBindings.findChildViewById(rootView, id);
      if (delImg == null) {
        break missingId;
      }

      // Reassigning id before each lookup is what lets the error branch report which child was
      // missing; with del_img present and select_name absent, the message names select_name.
      id = R.id.select_name;
      TextView selectName = ViewBindings.findChildViewById(rootView, id);
      if (selectName == null) {
        break missingId;
      }

      return new ItemScreenSelectListBinding((LinearLayout) rootView, delImg, selectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
