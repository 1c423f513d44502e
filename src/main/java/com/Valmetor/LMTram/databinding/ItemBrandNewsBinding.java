/*
 * Binds the brand news item layout, a LinearLayout root with a single title TextView. inflate
 * creates the tree and calls bind. bind checks that brand_news_title exists and throws if it does
 * not; otherwise it wraps root and title in a new instance.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemBrandNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brandNewsTitle;

  private ItemBrandNewsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView brandNewsTitle) {
    this.rootView = rootView;
    this.brandNewsTitle = brandNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters. addView does the attaching and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_brand_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandNewsBinding bind(@NonNull View rootView) {
    // With one child to check, the missing-view exception is thrown inline, naming
    // brand_news_title via getResourceName.
    int id = R.id.brand_news_title;
    TextView brandNewsTitle = ViewBindings.findChildViewById(rootView, id);
    if (brandNewsTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout fails at this cast with a ClassCastException, after the
    // title lookup.
    return new ItemBrandNewsBinding((LinearLayout) rootView, brandNewsTitle);
  }
}
