/*
 * Binds the activity_whole_module layout, a LinearLayout root holding an included title bar and a
 * RecyclerView. bind finds the title bar and wraps it in TitleBarBinding, then finds the
 * RecyclerView. If either lookup returns null, it throws with the missing resource name. The
 * inflate overloads only create the view tree and delegate to bind.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ActivityWholeModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included title bar view; its inner views are reached through this nested binding.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final RecyclerView wholeModule;

  private ActivityWholeModuleBinding(@NonNull LinearLayout rootView, @NonNull TitleBarBinding titleBar,
      @NonNull RecyclerView wholeModule) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.wholeModule = wholeModule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWholeModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWholeModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned root is the layout itself; passing true for
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_whole_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWholeModuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // title_bar is looked up first, so if both ids are absent the exception names title_bar.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.whole_module;
      RecyclerView wholeModule = ViewBindings.findChildViewById(rootView, id);
      if (wholeModule == null) {
        break missingId;
      }

      return new ActivityWholeModuleBinding((LinearLayout) rootView, binding_titleBar, wholeModule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
