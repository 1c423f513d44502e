/*
 * Binds an item that shows an image next to a nested RecyclerView, under a LinearLayout root that
 * is also exposed as tvBelongRoot. The inflate methods create the tree and, if asked, attach it,
 * then pass the root to bind. bind finds allImg and belongView by ID and reuses the root for
 * tvBelongRoot. It throws a NullPointerException naming the first missing child.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemBelongChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView allImg;

  @NonNull
  public final RecyclerView belongView;

  /**
   * Same object as rootView; it is set from the root in bind, not found by ID.
   */
  @NonNull
  public final LinearLayout tvBelongRoot;

  private ItemBelongChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView allImg,
      @NonNull RecyclerView belongView, @NonNull LinearLayout tvBelongRoot) {
    this.rootView = rootView;
    this.allImg = allImg;
    this.belongView = belongView;
    this.tvBelongRoot = tvBelongRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBelongChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller decides later where and how the view is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBelongChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lends layout parameters without attaching; attachment, if any, is the
    // caller's choice below.
    View root = inflater.inflate(R.layout.item_belong_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBelongChildBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    missingId: {
      // all_img is looked up before belong_view, so all_img is the one named when both are absent.
      id = R.id.all_img;
      ImageView allImg = ViewBindings.findChildViewById(rootView, id);
      if (allImg == null) {
        break missingId;
      }

      id = R.id.belong_view;
      // The nested RecyclerView gets no adapter here; the caller must supply one before it shows
      // items.
      RecyclerView belongView = ViewBindings.findChildViewById(rootView, id);
      if (belongView == null) {
        break missingId;
      }

      // No lookup is needed because the root itself fills this role; the cast throws
      // ClassCastException if rootView is not a LinearLayout.
      LinearLayout tvBelongRoot = (LinearLayout) rootView;

      return new ItemBelongChildBinding((LinearLayout) rootView, allImg, belongView, tvBelongRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raises NullPointerException with the missing child's resource name, for example
    // com.Valmetor.LMTram:id/belong_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
