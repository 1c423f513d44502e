/*
 * Binds the views of the activity_report layout to typed final fields so callers reach them
 * without their own lookups. Both inflate overloads end in bind, and bind is the only caller of
 * the private constructor, so every instance has passed its checks. bind looks up ten ids in a
 * fixed order and wraps the four included layouts in their own binding classes. If an id is not
 * found, it throws NullPointerException naming the first one missing. Fields are final, so an
 * instance never changes after construction.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ActivityReportBinding implements ViewBinding {
  /**
   * Root of the layout, filled by casting the view handed to bind; that view must be a
   * RelativeLayout or the cast throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addPicture;

  @NonNull
  public final TextView commitAction;

  @NonNull
  public final TextView inputTextNum;

  /**
   * Holds the result of IncludeLoadingPageBinding.bind on the view found under loading_layout, not
   * that view itself; the other binding-typed fields below work the same way.
   */
  @NonNull
  public final IncludeLoadingPageBinding loadingLayout;

  @NonNull
  public final IncludePermissionExplainBinding permissionExplainLayout;

  @NonNull
  public final RecyclerView problemView;

  @NonNull
  public final EditText reportContent;

  @NonNull
  public final ImageView reportImg;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final IncludeUploadPictureBinding uploadPictureLayout;

  private ActivityReportBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addPicture, @NonNull TextView commitAction,
      @NonNull TextView inputTextNum, @NonNull IncludeLoadingPageBinding loadingLayout,
      @NonNull IncludePermissionExplainBinding permissionExplainLayout,
      @NonNull RecyclerView problemView, @NonNull EditText reportContent,
      @NonNull ImageView reportImg, @NonNull TitleBarBinding titleBar,
      @NonNull IncludeUploadPictureBinding uploadPictureLayout) {
    this.rootView = rootView;
    this.addPicture = addPicture;
    this.commitAction = commitAction;
    this.inputTextNum = inputTextNum;
    this.loadingLayout = loadingLayout;
    this.permissionExplainLayout = permissionExplainLayout;
    this.problemView = problemView;
    this.reportContent = reportContent;
    this.reportImg = reportImg;
    this.titleBar = titleBar;
    this.uploadPictureLayout = uploadPictureLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from it without
    // adding the view, so attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Lookups run in field order and stop at the first gap, so id holds the failing id whenever
    // control leaves by break; full success returns from inside the block and never reaches the
    // throw.
    missingId: {
      id = R.id.add_picture;
      RelativeLayout addPicture = ViewBindings.findChildViewById(rootView, id);
      if (addPicture == null) {
        break missingId;
      }

      id = R.id.commit_action;
      TextView commitAction = ViewBindings.findChildViewById(rootView, id);
      if (commitAction == null) {
        break missingId;
      }

      id = R.id.input_text_num;
      TextView inputTextNum = ViewBindings.findChildViewById(rootView, id);
      if (inputTextNum == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Each included layout is wrapped as soon as its view is found, before the next id is
      // checked.
      IncludeLoadingPageBinding binding_loadingLayout = IncludeLoadingPageBinding.bind(loadingLayout);

      id = R.id.permission_explain_layout;
      View permissionExplainLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionExplainLayout == null) {
        break missingId;
      }
      IncludePermissionExplainBinding binding_permissionExplainLayout = IncludePermissionExplainBinding.bind(permissionExplainLayout);

      id = R.id.problem_view;
      RecyclerView problemView = ViewBindings.findChildViewById(rootView, id);
      if (problemView == null) {
        break missingId;
      }

      id = R.id.report_content;
      EditText reportContent = ViewBindings.findChildViewById(rootView, id);
      if (reportContent == null) {
        break missingId;
      }

      id = R.id.report_img;
      ImageView reportImg = ViewBindings.findChildViewById(rootView, id);
      if (reportImg == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.upload_picture_layout;
      View uploadPictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadPictureLayout == null) {
        break missingId;
      }
      IncludeUploadPictureBinding binding_uploadPictureLayout = IncludeUploadPictureBinding.bind(uploadPictureLayout);

      // The cast of rootView here is what lets the root field and getRoot use the RelativeLayout
      // type.
      return new ActivityReportBinding((RelativeLayout) rootView, addPicture, commitAction,
          inputTextNum, binding_loadingLayout, binding_permissionExplainLayout, problemView,
          reportContent, reportImg, binding_titleBar, binding_uploadPictureLayout);
    }
    // Example: if report_img is absent but every earlier id is found, id equals R.id.report_img,
    // and the message ends with a resource name of the form package:id/report_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
