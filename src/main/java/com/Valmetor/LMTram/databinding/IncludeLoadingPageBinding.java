/*
 * Binds the include_loading_page layout: a RelativeLayout root holding one ImageView with id
 * loading. The root is exposed both through getRoot() and through loadingRoot, which are the same
 * object. bind looks up the image first and casts the root only after it is found. It throws a
 * NullPointerException naming the loading id if the image is missing.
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

public final class IncludeLoadingPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView loading;

  /**
   * Same object as rootView and getRoot().
   */
  @NonNull
  public final RelativeLayout loadingRoot;

  private IncludeLoadingPageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView loading,
      @NonNull RelativeLayout loadingRoot) {
    this.rootView = rootView;
    this.loading = loading;
    this.loadingRoot = loadingRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoadingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoadingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.include_loading_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoadingPageBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.loading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById skips the root. Since this comes after the lookup,
      // a missing loading view is reported before a wrong root type would raise
      // ClassCastException.
      RelativeLayout loadingRoot = (RelativeLayout) rootView;

      return new IncludeLoadingPageBinding((RelativeLayout) rootView, loading, loadingRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
