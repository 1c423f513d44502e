/*
 * Inflates the item_group_management layout and keeps its LinearLayout root with one ImageView and
 * two TextViews as fields. Both inflate overloads inflate without attaching, attach by hand when
 * asked, and then call bind. bind resolves each child id in order and constructs the binding only
 * after all three are found. A missing id stops bind with a NullPointerException carrying that
 * id's resource name.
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

public final class ItemGroupManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView groupManagementRemove;

  @NonNull
  public final ImageView userHeadImg;

  @NonNull
  public final TextView userNickName;

  /**
   * Private; bind is the only caller and passes only non-null children.
   */
  private ItemGroupManagementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView groupManagementRemove, @NonNull ImageView userHeadImg,
      @NonNull TextView userNickName) {
    this.rootView = rootView;
    this.groupManagementRemove = groupManagementRemove;
    this.userHeadImg = userHeadImg;
    this.userNickName = userNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attach.
   */
  @NonNull
  public static ItemGroupManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item's root so bind can search beneath it; a given
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.item_group_management, parent, false);
    // A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupManagementBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Ids are checked as group_management_remove, user_head_img, user_nick_name; with the last two
    // missing, the message names user_head_img.
    missingId: {
      id = R.id.group_management_remove;
      TextView groupManagementRemove = ViewBindings.findChildViewById(rootView, id);
      if (groupManagementRemove == null) {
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

      // ClassCastException if the layout root is not a LinearLayout.
      return new ItemGroupManagementBinding((LinearLayout) rootView, groupManagementRemove,
          userHeadImg, userNickName);
    }
    // The int id is mapped to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
