/*
 * Binds a menu item layout with an image, a name text view and a name container, all inside a
 * LinearLayout root. Inflate builds the tree from R.layout.item_my_page_menu and passes it to
 * bind. Bind finds the three children by id and then uses the root itself for a fourth field. If
 * any of the three lookups fails, bind throws before a holder is built.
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

/**
 * ViewBinding class for the item_my_page_menu.xml layout.
 */
public final class ItemMyPageMenuBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView moduleImg;

  public final TextView moduleName;

  public final LinearLayout moduleNameLayout;

  /**
   * This is the same object as rootView, exposed as a public field, while rootView is reachable
   * only through getRoot.
   */
  public final LinearLayout moduleRoot;

  private ItemMyPageMenuBinding(LinearLayout rootView, ImageView moduleImg, TextView moduleName,
      LinearLayout moduleNameLayout, LinearLayout moduleRoot) {
    this.rootView = rootView;
    this.moduleImg = moduleImg;
    this.moduleName = moduleName;
    this.moduleNameLayout = moduleNameLayout;
    this.moduleRoot = moduleRoot;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPageMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The view is attached afterwards,
    // only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_page_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPageMenuBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in order: image, name, then name container. The first one that fails
    // leaves its id in id, so if module_img is found but module_name is missing, the message names
    // module_name.
    missingId: {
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

      id = R.id.module_name_layout;
      LinearLayout moduleNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (moduleNameLayout == null) {
        break missingId;
      }

      // The root is cast directly instead of being looked up by id, because findChildViewById
      // searches only the root's descendants and would not return the root itself.
      LinearLayout moduleRoot = (LinearLayout) rootView;

      return new ItemMyPageMenuBinding((LinearLayout) rootView, moduleImg, moduleName,
          moduleNameLayout, moduleRoot);
    }
    // This line is reached only through a break, so id holds one of the three searched ids and is
    // never the root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
