/*
 * Wraps an inflated guide item layout whose root is a RelativeLayout, and exposes its image and
 * two text views as public fields. Callers either inflate the layout through inflate, which always
 * ends in bind, or call bind on a view that is already inflated. bind checks every required child
 * and only then builds the holder.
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

public final class ItemGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView guideImg;

  @NonNull
  public final TextView nowStart;

  @NonNull
  public final TextView tvJump;

  private ItemGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView guideImg,
      @NonNull TextView nowStart, @NonNull TextView tvJump) {
    this.rootView = rootView;
    this.guideImg = guideImg;
    this.nowStart = nowStart;
    this.tvJump = tvJump;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for it, but always with attach false.
    // Attaching is done by addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.guide_img;
      ImageView guideImg = ViewBindings.findChildViewById(rootView, id);
      if (guideImg == null) {
        break missingId;
      }

      id = R.id.now_start;
      TextView nowStart = ViewBindings.findChildViewById(rootView, id);
      if (nowStart == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed, and the cast needs rootView to be a
      // RelativeLayout.
      return new ItemGuideBinding((RelativeLayout) rootView, guideImg, nowStart, tvJump);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if guide_img is found but now_start is not, id still holds R.id.now_start and
    // tv_jump is never searched. The message then ends with that resource's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
