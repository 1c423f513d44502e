/*
 * Wraps the include_permission_explain layout, whose root is a RelativeLayout, and exposes its
 * content text, its title text and a LinearLayout container. bind requires all three children,
 * checks them as explain_content, permission_explain and then permission_title, and throws naming
 * the first one missing. inflate only inflates the layout and delegates to bind.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

@SuppressWarnings("all")
public final class IncludePermissionExplainBinding implements ViewBinding {
  /**
   * Held as a RelativeLayout and returned by getRoot; unlike the three children it is not looked
   * up by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView explainContent;

  @NonNull
  public final LinearLayout permissionExplain;

  @NonNull
  public final TextView permissionTitle;

  private IncludePermissionExplainBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView explainContent, @NonNull LinearLayout permissionExplain,
      @NonNull TextView permissionTitle) {
    this.rootView = rootView;
    this.explainContent = explainContent;
    this.permissionExplain = permissionExplain;
    this.permissionTitle = permissionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePermissionExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePermissionExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout parameters. When attachToParent is true the root is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.include_permission_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePermissionExplainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.explain_content;
      TextView explainContent = ViewBindings.findChildViewById(rootView, id);
      if (explainContent == null) {
        break missingId;
      }

      id = R.id.permission_explain;
      // findChildViewById takes its result type from this assignment, so a view of another type
      // under this id fails with ClassCastException rather than the missing-view error.
      LinearLayout permissionExplain = ViewBindings.findChildViewById(rootView, id);
      if (permissionExplain == null) {
        break missingId;
      }

      id = R.id.permission_title;
      TextView permissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitle == null) {
        break missingId;
      }

      return new IncludePermissionExplainBinding((RelativeLayout) rootView, explainContent,
          permissionExplain, permissionTitle);
    }
    // With explain_content and permission_explain present but permission_title absent, id is
    // R.id.permission_title and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
