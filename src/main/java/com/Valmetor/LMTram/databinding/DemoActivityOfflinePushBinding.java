/*
 * Wraps the demo_activity_offline_push layout: inflate builds the view tree and bind finds the
 * save button, nickname field and title bar under the root. Both inflate overloads end in bind, so
 * every instance has passed the same lookup. bind can also be called directly on a root inflated
 * elsewhere.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityOfflinePushBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts it to LinearLayout, so a root of any other class fails there
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etInputNickname;

  @NonNull
  public final EaseTitleBar titleBar;

  private DemoActivityOfflinePushBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etInputNickname, @NonNull EaseTitleBar titleBar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etInputNickname = etInputNickname;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityOfflinePushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout parameters; the root
   * is then added by hand when requested. With attachToParent true, parent must be non-null, since
   * addView is called on it directly.
   */
  @NonNull
  public static DemoActivityOfflinePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.demo_activity_offline_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityOfflinePushBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Checks run in field order, so if both btn_save and title_bar are absent, the exception names
    // btn_save.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_input_nickname;
      EditText etInputNickname = ViewBindings.findChildViewById(rootView, id);
      if (etInputNickname == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new DemoActivityOfflinePushBinding((LinearLayout) rootView, btnSave, etInputNickname,
          titleBar);
    }
    // getResourceName gives the full name in package:type/entry form, for example one ending in
    // id/et_input_nickname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
