/*
 * Binds the item_report_problem_type layout, a LinearLayout holding one TextView for the problem
 * type. inflate produces the views from the layout and passes the root to bind, which finds
 * problem_type by id and throws NullPointerException with the id's resource name if it is missing.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemReportProblemTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView problemType;

  private ItemReportProblemTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView problemType) {
    this.rootView = rootView;
    this.problemType = problemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportProblemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller then places getRoot()
    // wherever it needs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportProblemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_problem_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportProblemTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.problem_type;
      // This searches only the descendants of rootView; a view with the same id elsewhere on
      // screen would not satisfy it.
      TextView problemType = ViewBindings.findChildViewById(rootView, id);
      if (problemType == null) {
        break missingId;
      }

      return new ItemReportProblemTypeBinding((LinearLayout) rootView, problemType);
    }
    // Reached only through the break above, with id still equal to R.id.problem_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
