/*
 * Binds the pop_pk_guide_bg layout: a RelativeLayout root with a single RelativeLayout child,
 * exposed as popShowBgLayout. bind looks up that one id and either returns the binding or throws,
 * naming it.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class PopPkGuideBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout popShowBgLayout;

  private PopPkGuideBgBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout popShowBgLayout) {
    this.rootView = rootView;
    this.popShowBgLayout = popShowBgLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPkGuideBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPkGuideBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only shapes layout params; addView then attaches it
    // when requested.
    View root = inflater.inflate(R.layout.pop_pk_guide_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPkGuideBgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pop_show_bg_layout;
      // The child is required even though it is the only one. If it is absent, the labeled break
      // skips construction, and the message names pop_show_bg_layout.
      RelativeLayout popShowBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (popShowBgLayout == null) {
        break missingId;
      }

      return new PopPkGuideBgBinding((RelativeLayout) rootView, popShowBgLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
