/*
 * Holds typed, final references to views of the activity_brand layout, whose root is a
 * LinearLayout. One of them is the nested binding for an included title bar. The inflate methods
 * inflate the layout and pass its root to bind. bind checks four ids in order, wraps the title
 * bar's view in its own binding, and builds the object only if every id resolves; otherwise it
 * throws, naming the first absent id.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ActivityBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout brandIconLinear;

  @NonNull
  public final RecyclerView brandRecycleView;

  @NonNull
  public final TextView textBrandAll;

  /**
   * A nested binding object, not a view; bind builds it from the view found under title_bar.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Private, so instances come only through bind, which passes it only non-null references.
   */
  private ActivityBrandBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout brandIconLinear, @NonNull RecyclerView brandRecycleView,
      @NonNull TextView textBrandAll, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.brandIconLinear = brandIconLinear;
    this.brandRecycleView = brandRecycleView;
    this.textBrandAll = textBrandAll;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below so that bind receives the
    // layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_brand, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // Order is brand_icon_linear, brand_recycle_view, text_brand_all, title_bar. The first null
    // result exits with its id kept for the error message.
    missingId: {
      id = R.id.brand_icon_linear;
      LinearLayout brandIconLinear = ViewBindings.findChildViewById(rootView, id);
      if (brandIconLinear == null) {
        break missingId;
      }

      id = R.id.brand_recycle_view;
      RecyclerView brandRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (brandRecycleView == null) {
        break missingId;
      }

      id = R.id.text_brand_all;
      TextView textBrandAll = ViewBindings.findChildViewById(rootView, id);
      if (textBrandAll == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind never receives a null view.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // The cast requires a LinearLayout root and throws ClassCastException otherwise. The title
      // bar slot takes the binding object, not the raw view.
      return new ActivityBrandBinding((LinearLayout) rootView, brandIconLinear, brandRecycleView,
          textBrandAll, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
