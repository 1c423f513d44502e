/*
 * Maps the activity_group_remove_member layout to final fields for a back arrow image, a member
 * list and the text view tvSure, all plain views with no nested bindings. Inflating produces the
 * tree, and bind resolves the three ids in order. The binding therefore exists only when every
 * view is present under a LinearLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ActivityGroupRemoveMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final RecyclerView groupMemberView;

  @NonNull
  public final TextView tvSure;

  private ActivityGroupRemoveMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backArrow, @NonNull RecyclerView groupMemberView,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.groupMemberView = groupMemberView;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupRemoveMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupRemoveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and whether it receives the view depends on
    // attachToParent below.
    View root = inflater.inflate(R.layout.activity_group_remove_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupRemoveMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block reaches the throw only through a break, with id set to the view just searched. If
    // tv_sure is missing after the other two lookups succeed, the message ends in id/tv_sure.
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.group_member_view;
      RecyclerView groupMemberView = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberView == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new ActivityGroupRemoveMemberBinding((LinearLayout) rootView, backArrow,
          groupMemberView, tvSure);
    }
    // getResourceName turns the int id back into its resource name, so the message is readable
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
