/*
 * Binds an app module tile: an ImageView icon and a TextView name inside a LinearLayout root. bind
 * looks up the two children by ID and exposes the root twice, as getRoot and as moduleRoot, which
 * point to the same object. The inflate methods create the tree and, if asked, attach it before
 * handing it to bind.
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

public final class ItemAppModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView moduleImg;

  @NonNull
  public final TextView moduleName;

  /**
   * Refers to the same LinearLayout object that getRoot returns, not to a separate child.
   */
  @NonNull
  public final LinearLayout moduleRoot;

  private ItemAppModuleBinding(@NonNull LinearLayout rootView, @NonNull ImageView moduleImg,
      @NonNull TextView moduleName, @NonNull LinearLayout moduleRoot) {
    this.rootView = rootView;
    this.moduleImg = moduleImg;
    this.moduleName = moduleName;
    this.moduleRoot = moduleRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app_module, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppModuleBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    missingId: {
      // module_img is checked first, then module_name; the first one that is missing is the one
      // reported.
      id = R.id.module_img;
      ImageView moduleImg = ViewBindings.findChildViewById(rootView, id);
      if (moduleImg == null) {
        break missingId;
      }

      id = R.id.module_name;
      TextView moduleName = ViewBindings.findChildViewById(rootView, id);
      if (moduleName == null) {
        break missingId;
      }

      // No lookup is needed here: the root itself carries the module_root role, so the cast reuses
      // rootView, and a root that is not a LinearLayout throws ClassCastException.
      LinearLayout moduleRoot = (LinearLayout) rootView;

      return new ItemAppModuleBinding((LinearLayout) rootView, moduleImg, moduleName, moduleRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Uses the resource name of the failing ID, for example com.Valmetor.LMTram:id/module_name, in
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
