/*
 * Wraps the include_my_sell_cars_bar layout, holding typed references to its five text views and
 * one image view under a LinearLayout root. An instance comes from inflate, which inflates the
 * layout and passes the root to bind, or from calling bind directly on a view that is already
 * inflated. bind looks up each child by id in a fixed order and throws if any is absent, so every
 * public field is non-null once an instance exists.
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

@SuppressWarnings("all")
public final class IncludeMySellCarsBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView draft;

  @NonNull
  public final TextView notGrounding;

  @NonNull
  public final TextView selling;

  @NonNull
  public final TextView sold;

  @NonNull
  public final ImageView tabLine;

  @NonNull
  public final TextView underReview;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private IncludeMySellCarsBarBinding(@NonNull LinearLayout rootView, @NonNull TextView draft,
      @NonNull TextView notGrounding, @NonNull TextView selling, @NonNull TextView sold,
      @NonNull ImageView tabLine, @NonNull TextView underReview) {
    this.rootView = rootView;
    this.draft = draft;
    this.notGrounding = notGrounding;
    this.selling = selling;
    this.sold = sold;
    this.tabLine = tabLine;
    this.underReview = underReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMySellCarsBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMySellCarsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking not to attach lets the inflater build layout parameters from
    // parent; attaching is done separately below, and then parent must not be null.
    View root = inflater.inflate(R.layout.include_my_sell_cars_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMySellCarsBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.draft;
      TextView draft = ViewBindings.findChildViewById(rootView, id);
      if (draft == null) {
        break missingId;
      }

      id = R.id.not_grounding;
      TextView notGrounding = ViewBindings.findChildViewById(rootView, id);
      if (notGrounding == null) {
        break missingId;
      }

      id = R.id.selling;
      TextView selling = ViewBindings.findChildViewById(rootView, id);
      if (selling == null) {
        break missingId;
      }

      id = R.id.sold;
      TextView sold = ViewBindings.findChildViewById(rootView, id);
      if (sold == null) {
        break missingId;
      }

      id = R.id.tab_line;
      ImageView tabLine = ViewBindings.findChildViewById(rootView, id);
      if (tabLine == null) {
        break missingId;
      }

      id = R.id.under_review;
      TextView underReview = ViewBindings.findChildViewById(rootView, id);
      if (underReview == null) {
        break missingId;
      }

      return new IncludeMySellCarsBarBinding((LinearLayout) rootView, draft, notGrounding, selling,
          sold, tabLine, underReview);
    }
    // Reached only through a break. For example, if draft, notGrounding and selling are found but
    // sold is not, id still holds R.id.sold and the message ends with that resource name, such as
    // package:id/sold.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
