/*
 * Gives typed access to the one TextView in the item_car_system layout. inflate builds that
 * layout, and bind checks that tv_system exists under the root before returning the holder.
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

public final class ItemCarSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSystem;

  private ItemCarSystemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSystem) {
    this.rootView = rootView;
    this.tvSystem = tvSystem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because attaching is done by
    // the addView below after parent has shaped the layout params.
    View root = inflater.inflate(R.layout.item_car_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarSystemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_system;
      TextView tvSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvSystem == null) {
        break missingId;
      }

      // Reached only when tv_system was found. The cast requires the layout's root to be a
      // LinearLayout.
      return new ItemCarSystemBinding((LinearLayout) rootView, tvSystem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown with the resource name rather than the raw integer, so the message shows which layout
    // child was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
