/*
 * Binds the content_head_image_item layout, a LinearLayout root with two ImageViews and a
 * TextView. bind looks up iv_headImage, iv_showSelect and tv_headImage in that order. The first
 * null lookup ends the labeled block, and the method throws NullPointerException carrying that
 * view's resource name. Only after all three are found is the root cast and the binding built.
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

public final class ContentHeadImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeadImage;

  @NonNull
  public final ImageView ivShowSelect;

  @NonNull
  public final TextView tvHeadImage;

  private ContentHeadImageItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHeadImage, @NonNull ImageView ivShowSelect,
      @NonNull TextView tvHeadImage) {
    this.rootView = rootView;
    this.ivHeadImage = ivHeadImage;
    this.ivShowSelect = ivShowSelect;
    this.tvHeadImage = tvHeadImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHeadImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHeadImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added to parent only when requested; passing true for
    // attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.content_head_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHeadImageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_headImage;
      ImageView ivHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImage == null) {
        break missingId;
      }

      // Reached only once iv_headImage was found; a missing iv_showSelect overwrites id, so the
      // message names it instead.
      id = R.id.iv_showSelect;
      ImageView ivShowSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivShowSelect == null) {
        break missingId;
      }

      id = R.id.tv_headImage;
      TextView tvHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadImage == null) {
        break missingId;
      }

      // Because the cast comes after all lookups, a root that is not a LinearLayout is reported as
      // ClassCastException only when all three children exist.
      return new ContentHeadImageItemBinding((LinearLayout) rootView, ivHeadImage, ivShowSelect,
          tvHeadImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
