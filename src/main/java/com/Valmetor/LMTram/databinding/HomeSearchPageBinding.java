/*
 * Binds the home_search_page layout, whose root must be a RelativeLayout, and exposes its one
 * bound child, the LinearLayout with id home_search. Both inflate overloads end in bind, which
 * returns the binding or throws a NullPointerException naming home_search when that child is
 * missing.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class HomeSearchPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout homeSearch;

  private HomeSearchPageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout homeSearch) {
    this.rootView = rootView;
    this.homeSearch = homeSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attach stays false so the returned view is the
    // layout root that bind casts, not the parent.
    View root = inflater.inflate(R.layout.home_search_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchPageBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.home_search;
      LinearLayout homeSearch = ViewBindings.findChildViewById(rootView, id);
      if (homeSearch == null) {
        break missingId;
      }

      // Reached only after home_search was found; the cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new HomeSearchPageBinding((RelativeLayout) rootView, homeSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
