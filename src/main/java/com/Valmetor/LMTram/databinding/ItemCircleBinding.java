/*
 * Binds the item_circle layout, a RelativeLayout root with five children of mixed types: two
 * TextViews, a RecyclerView, an ImageView and a nested RelativeLayout. inflate builds the views
 * and passes the root to bind, which resolves the children by id in declaration order and stores
 * them in public final fields. Binding either yields a holder with all five children or throws
 * naming the first one not found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemCircleBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView blackTip;

  @NonNull
  public final RecyclerView mCircleRecycleView;

  @NonNull
  public final TextView mCircleTitle;

  @NonNull
  public final ImageView noPosts;

  /**
   * A RelativeLayout child distinct from rootView, found by its own id rather than reused from the
   * root.
   */
  @NonNull
  public final RelativeLayout postLayout;

  private ItemCircleBinding(@NonNull RelativeLayout rootView, @NonNull TextView blackTip,
      @NonNull RecyclerView mCircleRecycleView, @NonNull TextView mCircleTitle,
      @NonNull ImageView noPosts, @NonNull RelativeLayout postLayout) {
    this.rootView = rootView;
    this.blackTip = blackTip;
    this.mCircleRecycleView = mCircleRecycleView;
    this.mCircleTitle = mCircleTitle;
    this.noPosts = noPosts;
    this.postLayout = postLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent, while
    // adding it stays under the attachToParent flag.
    View root = inflater.inflate(R.layout.item_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break here jumps past the return to the throw with id still set to the id just searched.
    // With black_tip and m_circle_recycle_view found but m_circle_title missing, the message names
    // m_circle_title.
    missingId: {
      id = R.id.black_tip;
      TextView blackTip = ViewBindings.findChildViewById(rootView, id);
      if (blackTip == null) {
        break missingId;
      }

      id = R.id.m_circle_recycle_view;
      RecyclerView mCircleRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (mCircleRecycleView == null) {
        break missingId;
      }

      id = R.id.m_circle_title;
      TextView mCircleTitle = ViewBindings.findChildViewById(rootView, id);
      if (mCircleTitle == null) {
        break missingId;
      }

      id = R.id.no_posts;
      ImageView noPosts = ViewBindings.findChildViewById(rootView, id);
      if (noPosts == null) {
        break missingId;
      }

      id = R.id.post_layout;
      RelativeLayout postLayout = ViewBindings.findChildViewById(rootView, id);
      if (postLayout == null) {
        break missingId;
      }

      return new ItemCircleBinding((RelativeLayout) rootView, blackTip, mCircleRecycleView,
          mCircleTitle, noPosts, postLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
