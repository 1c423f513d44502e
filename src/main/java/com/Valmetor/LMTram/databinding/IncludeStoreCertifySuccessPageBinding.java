/*
 * Binds the include_store_certify_success_page layout. inflate reads the layout and hands its root
 * to bind, which takes certifyRoot from the root itself and finds the two text views by id. If
 * either text view is absent, the exception names it.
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

public final class IncludeStoreCertifySuccessPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of rootView: bind casts the same root into both fields, so they hold one object.
   */
  @NonNull
  public final LinearLayout certifyRoot;

  @NonNull
  public final TextView commitSuccessTip;

  @NonNull
  public final TextView known;

  private IncludeStoreCertifySuccessPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout certifyRoot, @NonNull TextView commitSuccessTip,
      @NonNull TextView known) {
    this.rootView = rootView;
    this.certifyRoot = certifyRoot;
    this.commitSuccessTip = commitSuccessTip;
    this.known = known;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStoreCertifySuccessPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeStoreCertifySuccessPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is set, the root is added to parent before bind runs,
    // so the returned binding refers to an attached tree.
    View root = inflater.inflate(R.layout.include_store_certify_success_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStoreCertifySuccessPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is not set before the root cast, so only the two lookups below can reach the throw, and
    // id is always assigned by then.
    missingId: {
      LinearLayout certifyRoot = (LinearLayout) rootView;

      id = R.id.commit_success_tip;
      TextView commitSuccessTip = ViewBindings.findChildViewById(rootView, id);
      if (commitSuccessTip == null) {
        break missingId;
      }

      id = R.id.known;
      TextView known = ViewBindings.findChildViewById(rootView, id);
      if (known == null) {
        break missingId;
      }

      return new IncludeStoreCertifySuccessPageBinding((LinearLayout) rootView, certifyRoot,
          commitSuccessTip, known);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, e.g.
    // one ending in id/known when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
