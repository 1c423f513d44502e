/*
 * Binds the item_my_page_two layout, whose root is a ConstraintLayout, to its single RecyclerView
 * child. inflate creates the tree and passes it to bind, which constructs the binding only if
 * my_page_menu_view is found and otherwise throws with that id's resource name.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemMyPageTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView myPageMenuView;

  private ItemMyPageTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView myPageMenuView) {
    this.rootView = rootView;
    this.myPageMenuView = myPageMenuView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPageTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPageTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; with
    // attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_my_page_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPageTwoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.my_page_menu_view;
      RecyclerView myPageMenuView = ViewBindings.findChildViewById(rootView, id);
      if (myPageMenuView == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when the RecyclerView was found.
      return new ItemMyPageTwoBinding((ConstraintLayout) rootView, myPageMenuView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
