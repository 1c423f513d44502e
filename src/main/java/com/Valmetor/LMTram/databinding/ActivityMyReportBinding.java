/*
 * Binds the activity_my_report layout. bind finds a RecyclerView, a FrameLayout, an ImageView and
 * the included title bar by id, then stores them in final fields behind a LinearLayout root.
 * inflate creates the view tree from the layout and routes it through the same bind, so both entry
 * points get the same checks. Plain widgets are stored as found, while the title bar view is first
 * wrapped in its own TitleBarBinding. A missing id ends in a NullPointerException naming that id,
 * rather than a binding with null fields.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ActivityMyReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView reportTypeView;

  @NonNull
  public final FrameLayout serviceFrameFragment;

  @NonNull
  public final ImageView tabLine;

  /**
   * Wraps the included title bar; its inner views are read through this binding.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  private ActivityMyReportBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView reportTypeView, @NonNull FrameLayout serviceFrameFragment,
      @NonNull ImageView tabLine, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.reportTypeView = reportTypeView;
    this.serviceFrameFragment = serviceFrameFragment;
    this.tabLine = tabLine;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. attachToRoot is false, and the view is added by
    // hand below when attachToParent is set, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.report_type_view;
      // findChildViewById is generic, so the result is typed by the variable it is assigned to. A
      // view of another class under this id would fail at this assignment.
      RecyclerView reportTypeView = ViewBindings.findChildViewById(rootView, id);
      if (reportTypeView == null) {
        break missingId;
      }

      id = R.id.service_frame_fragment;
      FrameLayout serviceFrameFragment = ViewBindings.findChildViewById(rootView, id);
      if (serviceFrameFragment == null) {
        break missingId;
      }

      id = R.id.tab_line;
      ImageView tabLine = ViewBindings.findChildViewById(rootView, id);
      if (tabLine == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // This cast requires the root of the layout to be a LinearLayout.
      return new ActivityMyReportBinding((LinearLayout) rootView, reportTypeView,
          serviceFrameFragment, tabLine, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
