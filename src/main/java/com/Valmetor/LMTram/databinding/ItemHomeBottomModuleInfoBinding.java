/*
 * Binds a bottom module info item layout to public fields: two images, a title text view and the
 * RelativeLayout root, which is exposed twice, as getRoot() and as rootLayout. Both inflate
 * overloads end in bind. bind requires bottom_line, bottom_module_img and bottom_module_title, in
 * that order, before it builds the holder.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemHomeBottomModuleInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomLine;

  @NonNull
  public final ImageView bottomModuleImg;

  @NonNull
  public final TextView bottomModuleTitle;

  /**
   * Same object as rootView; bind fills it by casting the root, not by searching the children.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  private ItemHomeBottomModuleInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bottomLine, @NonNull ImageView bottomModuleImg,
      @NonNull TextView bottomModuleTitle, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.bottomModuleImg = bottomModuleImg;
    this.bottomModuleTitle = bottomModuleTitle;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBottomModuleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBottomModuleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false because inflating with attach true returns the parent rather than the
    // item root, and bind needs the item root. Attaching happens on the next lines and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_home_bottom_module_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBottomModuleInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bottom_line;
      ImageView bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bottom_module_img;
      ImageView bottomModuleImg = ViewBindings.findChildViewById(rootView, id);
      if (bottomModuleImg == null) {
        break missingId;
      }

      id = R.id.bottom_module_title;
      TextView bottomModuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomModuleTitle == null) {
        break missingId;
      }

      // No lookup is done here, so this step never fails, but it needs rootView to be a
      // RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new ItemHomeBottomModuleInfoBinding((RelativeLayout) rootView, bottomLine,
          bottomModuleImg, bottomModuleTitle, rootLayout);
    }
    // Runs only after a break, and id names the first missing child. For example, it is
    // bottom_module_img when bottom_line exists but bottom_module_img does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
