/*
 * Binds the pop_show_bg layout, which is a single view. The root itself is exposed both by getRoot
 * and as popShowBg. No child lookup happens, so bind cannot fail on a missing id.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.Valmetor.LMTram.R;

public final class PopShowBgBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View popShowBg;

  private PopShowBgBinding(@NonNull View rootView, @NonNull View popShowBg) {
    this.rootView = rootView;
    this.popShowBg = popShowBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShowBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShowBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_show_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShowBgBinding bind(@NonNull View rootView) {
    // With no ids to check, a null root is the only failure left, and it is reported by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // popShowBg and rootView are the same object; the cast to View does not change the type.
    View popShowBg = (View) rootView;

    return new PopShowBgBinding(rootView, popShowBg);
  }
}
