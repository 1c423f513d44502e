/*
 * Binds the item_pk_group_list layout, a LinearLayout root with a RecyclerView and a TextView, so
 * callers hold those two children as fields instead of searching for them. inflate creates the
 * tree and passes it to bind, which looks up both ids and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemPkGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView carParamsView;

  @NonNull
  public final TextView groupTitle;

  private ItemPkGroupListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView carParamsView, @NonNull TextView groupTitle) {
    this.rootView = rootView;
    this.carParamsView = carParamsView;
    this.groupTitle = groupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the view is attached by addView below when
    // requested.
    View root = inflater.inflate(R.layout.item_pk_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkGroupListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // car_params_view is checked before group_title, so when both are missing only
      // car_params_view appears in the exception.
      id = R.id.car_params_view;
      RecyclerView carParamsView = ViewBindings.findChildViewById(rootView, id);
      if (carParamsView == null) {
        break missingId;
      }

      id = R.id.group_title;
      TextView groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root that is not a LinearLayout
      // then fails with ClassCastException rather than the missing-view exception.
      return new ItemPkGroupListBinding((LinearLayout) rootView, carParamsView, groupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
