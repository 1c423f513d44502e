/*
 * Collects ten views of the problem feedback layout, three of them included sub-layouts bound
 * through their own binding classes, into one object with a RelativeLayout root. The inflate
 * overloads create the view tree and hand it to bind. bind does one id lookup per field in a fixed
 * order, binds each included layout as soon as it is found, and constructs the object only once
 * every lookup has succeeded. Because the constructor is private and every field is final, an
 * instance never has an unset field.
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

public final class ActivityProblemFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * addPicture is looked up as a RelativeLayout, so if the view with that id has another type, the
   * assignment in bind fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RelativeLayout addPicture;

  @NonNull
  public final TextView commitAction;

  @NonNull
  public final EditText editTextFeedback;

  @NonNull
  public final TextView inputTextNum;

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

  private ActivityProblemFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addPicture, @NonNull TextView commitAction,
      @NonNull EditText editTextFeedback, @NonNull TextView inputTextNum,
      @NonNull IncludePermissionExplainBinding permissionExplainLayout,
      @NonNull RecyclerView problemView, @NonNull EditText reportContent,
      @NonNull ImageView reportImg, @NonNull TitleBarBinding titleBar,
      @NonNull IncludeUploadPictureBinding uploadPictureLayout) {
    this.rootView = rootView;
    this.addPicture = addPicture;
    this.commitAction = commitAction;
    this.editTextFeedback = editTextFeedback;
    this.inputTextNum = inputTextNum;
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
  public static ActivityProblemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProblemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout root, which bind expects, instead of
    // parent; attaching is then done with addView, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_problem_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProblemFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first and breaks out of this labelled block on null, so the code after
    // the block always sees the id that failed; a layout missing only upload_picture_layout still
    // runs the nine earlier lookups and two nested binds before failing.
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

      id = R.id.edit_text_feedback;
      EditText editTextFeedback = ViewBindings.findChildViewById(rootView, id);
      if (editTextFeedback == null) {
        break missingId;
      }

      id = R.id.input_text_num;
      TextView inputTextNum = ViewBindings.findChildViewById(rootView, id);
      if (inputTextNum == null) {
        break missingId;
      }

      id = R.id.permission_explain_layout;
      View permissionExplainLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionExplainLayout == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so an error inside the included permission
      // layout surfaces before any later missing id in this layout is checked.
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

      // Arguments follow the constructor's parameter order, which matches the field order; the
      // cast requires the root to be a RelativeLayout.
      return new ActivityProblemFeedbackBinding((RelativeLayout) rootView, addPicture, commitAction,
          editTextFeedback, inputTextNum, binding_permissionExplainLayout, problemView,
          reportContent, reportImg, binding_titleBar, binding_uploadPictureLayout);
    }
    // The resource name has the form package:id/entry, so a missing report_img gives a message
    // ending in :id/report_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
