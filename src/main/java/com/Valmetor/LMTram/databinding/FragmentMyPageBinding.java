/*
 * Wraps the fragment_my_page layout, whose RelativeLayout root holds a single required
 * RecyclerView. inflate builds the tree and hands it to bind, which finds that list and stores it
 * with the root.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class FragmentMyPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView myPageView;

  private FragmentMyPageBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView myPageView) {
    this.rootView = rootView;
    this.myPageView = myPageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so that bind gets the root; with attachToParent true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_my_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPageBinding bind(@NonNull View rootView) {
    // With only one lookup, a plain if replaces the labeled block that the other bindings use, and
    // the error message is the same.
    int id = R.id.my_page_view;
    // Cast to RecyclerView on assignment; a view with this id but of another class throws
    // ClassCastException.
    RecyclerView myPageView = ViewBindings.findChildViewById(rootView, id);
    if (myPageView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a RelativeLayout root.
    return new FragmentMyPageBinding((RelativeLayout) rootView, myPageView);
  }
}
