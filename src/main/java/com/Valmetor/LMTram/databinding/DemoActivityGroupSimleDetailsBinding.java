/*
 * Binds the simple group details layout, with a LinearLayout root, to six views, including a
 * reason input, two arrow item rows and an add button. Callers get an instance from inflate or
 * from bind on an existing root. bind walks a fixed sequence of id lookups and either returns a
 * fully populated binding or throws naming the first absent view. Fields are final, so each
 * instance is tied to one view tree.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.conversation.widget.ArrowItemView;
import com.hyphenate.easeui.widget.EaseTitleBar;

public final class DemoActivityGroupSimleDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddToGroup;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ArrowItemView itemGroupName;

  @NonNull
  public final ArrowItemView itemGroupOwner;

  @NonNull
  public final EaseTitleBar titleBar;

  @NonNull
  public final TextView tvGroupIntroduction;

  private DemoActivityGroupSimleDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddToGroup, @NonNull EditText etReason,
      @NonNull ArrowItemView itemGroupName, @NonNull ArrowItemView itemGroupOwner,
      @NonNull EaseTitleBar titleBar, @NonNull TextView tvGroupIntroduction) {
    this.rootView = rootView;
    this.btnAddToGroup = btnAddToGroup;
    this.etReason = etReason;
    this.itemGroupName = itemGroupName;
    this.itemGroupOwner = itemGroupOwner;
    this.titleBar = titleBar;
    this.tvGroupIntroduction = tvGroupIntroduction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoActivityGroupSimleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller is responsible for placing
    // getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoActivityGroupSimleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout root that bind needs.
    // parent only supplies layout params. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.demo_activity_group_simle_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoActivityGroupSimleDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Breaking out of this labeled block jumps past the return to the error path. Because id is
    // updated before each lookup, it identifies the failing view.
    missingId: {
      id = R.id.btn_add_to_group;
      Button btnAddToGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToGroup == null) {
        break missingId;
      }

      id = R.id.et_reason;
      // A lookup matches only views below the root. A view with this id elsewhere in the window is
      // not found.
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.item_group_name;
      ArrowItemView itemGroupName = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupName == null) {
        break missingId;
      }

      id = R.id.item_group_owner;
      ArrowItemView itemGroupOwner = ViewBindings.findChildViewById(rootView, id);
      if (itemGroupOwner == null) {
        break missingId;
      }

      id = R.id.title_bar;
      EaseTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_group_introduction;
      TextView tvGroupIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupIntroduction == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new DemoActivityGroupSimleDetailsBinding((LinearLayout) rootView, btnAddToGroup,
          etReason, itemGroupName, itemGroupOwner, titleBar, tvGroupIntroduction);
    }
    // Example: if et_reason is missing but btn_add_to_group exists, the second check breaks with
    // id set to R.id.et_reason. The message then ends with package:id/et_reason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
