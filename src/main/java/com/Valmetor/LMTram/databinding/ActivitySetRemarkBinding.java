/*
 * Binds the activity_set_remark layout, whose root is a ConstraintLayout rather than the
 * RelativeLayout used by the sibling bindings, so getRoot and the constructor cast use that type.
 * bind looks up seven plain child views: the csl_title_bar container, the edt_remark EditText, two
 * ImageViews and three TextViews. None of them is an included layout, so no nested binding is
 * built. inflate and bind are the only ways to obtain an instance, and both end by passing through
 * bind's checks.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

/**
 * 功能：备注页面
 */
public final class ActivitySetRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslTitleBar;

  @NonNull
  public final EditText edtRemark;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTitle;

  private ActivitySetRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslTitleBar, @NonNull EditText edtRemark, @NonNull ImageView ivBack,
      @NonNull ImageView ivDelete, @NonNull TextView tvCount, @NonNull TextView tvDone,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cslTitleBar = cslTitleBar;
    this.edtRemark = edtRemark;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.tvCount = tvCount;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. Attaching follows when attachToParent is true, and
    // passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_set_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetRemarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ids are checked in alphabetical order: csl_title_bar, edt_remark, iv_back, iv_delete,
    // tv_count, tv_done, tv_title. Each is searched for under the root, so views inside
    // csl_title_bar are found independently of it.
    missingId: {
      id = R.id.csl_title_bar;
      ConstraintLayout cslTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (cslTitleBar == null) {
        break missingId;
      }

      id = R.id.edt_remark;
      EditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound root is not a ConstraintLayout. Among the
      // arguments, ivBack and ivDelete share a type, as do the three TextViews, so only their
      // position keeps each one in its matching field.
      return new ActivitySetRemarkBinding((ConstraintLayout) rootView, cslTitleBar, edtRemark,
          ivBack, ivDelete, tvCount, tvDone, tvTitle);
    }
    // id still holds whichever lookup returned null first, so the message names that single
    // missing view, even if later ones would also be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
