/*
 * Wraps the demo_chat_swindle layout, exposing no child views and only its ConstraintLayout root
 * through getRoot. inflate creates the tree, and bind wraps it without any ID lookups.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.Valmetor.LMTram.R;

public final class DemoChatSwindleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DemoChatSwindleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoChatSwindleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoChatSwindleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_chat_swindle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoChatSwindleBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this null check is the only validation. A non-null
    // root of another class still fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DemoChatSwindleBinding((ConstraintLayout) rootView);
  }
}
