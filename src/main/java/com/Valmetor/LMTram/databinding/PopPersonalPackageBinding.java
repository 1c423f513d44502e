/*
 * Binds the pop_personal_package layout: cancel and confirm text views around a RecyclerView, held
 * as final fields of a LinearLayout-rooted binding. inflate passes the new tree to bind. bind
 * resolves cancel_action, car_select_package_view and sure_action in that order and throws on the
 * first that is absent, so a returned binding holds all three.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class PopPersonalPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelAction;

  @NonNull
  public final RecyclerView carSelectPackageView;

  @NonNull
  public final TextView sureAction;

  private PopPersonalPackageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelAction, @NonNull RecyclerView carSelectPackageView,
      @NonNull TextView sureAction) {
    this.rootView = rootView;
    this.cancelAction = cancelAction;
    this.carSelectPackageView = carSelectPackageView;
    this.sureAction = sureAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPersonalPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPersonalPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment is left to the addView call below,
    // and that call requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_personal_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPersonalPackageBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup. If only sure_action is missing, the first two lookups
    // succeed, id ends as R.id.sure_action, and the message reports that name.
    int id;
    missingId: {
      id = R.id.cancel_action;
      TextView cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.car_select_package_view;
      RecyclerView carSelectPackageView = ViewBindings.findChildViewById(rootView, id);
      if (carSelectPackageView == null) {
        break missingId;
      }

      id = R.id.sure_action;
      TextView sureAction = ViewBindings.findChildViewById(rootView, id);
      if (sureAction == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException rather
      // than the missing-id error.
      return new PopPersonalPackageBinding((LinearLayout) rootView, cancelAction,
          carSelectPackageView, sureAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
