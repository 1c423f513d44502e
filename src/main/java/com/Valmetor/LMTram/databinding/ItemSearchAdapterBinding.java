/*
 * Binds the item_search_adapter layout to typed fields for a nested nickname LinearLayout, a head
 * ImageView and a nickname TextView. inflate builds the views from the layout and passes the root
 * to bind, which finds the three children in a fixed order and throws NullPointerException naming
 * the first absent one, so every field of a returned binding is set.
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

public final class ItemSearchAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested LinearLayout found by id, distinct from rootView.
   */
  @NonNull
  public final LinearLayout nickNameLayout;

  @NonNull
  public final ImageView userHeadImg;

  @NonNull
  public final TextView userNickName;

  private ItemSearchAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout nickNameLayout, @NonNull ImageView userHeadImg,
      @NonNull TextView userNickName) {
    this.rootView = rootView;
    this.nickNameLayout = nickNameLayout;
    this.userHeadImg = userHeadImg;
    this.userNickName = userNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAdapterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.nick_name_layout;
      // The generic lookup returns whatever type the assignment asks for, so the element with this
      // id must really be a LinearLayout or the assignment throws ClassCastException.
      LinearLayout nickNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nickNameLayout == null) {
        break missingId;
      }

      id = R.id.user_head_img;
      ImageView userHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImg == null) {
        break missingId;
      }

      // user_nick_name is also an id in item_recommend_info; the lookup is scoped to this
      // rootView, so the two layouts do not interfere.
      id = R.id.user_nick_name;
      TextView userNickName = ViewBindings.findChildViewById(rootView, id);
      if (userNickName == null) {
        break missingId;
      }

      return new ItemSearchAdapterBinding((LinearLayout) rootView, nickNameLayout, userHeadImg,
          userNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
