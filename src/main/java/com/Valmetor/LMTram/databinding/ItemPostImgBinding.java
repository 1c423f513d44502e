/*
 * Binds an item layout with a RelativeLayout root containing a single ImageView, postPic. Callers
 * either use inflate, which builds and optionally attaches the tree before binding, or call bind
 * on an existing view; both paths end in the same lookup.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemPostImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView postPic;

  private ItemPostImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView postPic) {
    this.rootView = rootView;
    this.postPic = postPic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; addView does it afterwards only when requested, so a null
    // parent works only with attachToParent false.
    View root = inflater.inflate(R.layout.item_post_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostImgBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.post_pic;
      ImageView postPic = ViewBindings.findChildViewById(rootView, id);
      if (postPic == null) {
        break missingId;
      }

      // Here the root must be a RelativeLayout; a root of another type throws ClassCastException.
      return new ItemPostImgBinding((RelativeLayout) rootView, postPic);
    }
    // The message ends with the resource name of post_pic, the only id this method can fail on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
