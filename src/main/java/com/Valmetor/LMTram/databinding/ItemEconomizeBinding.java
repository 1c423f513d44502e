/*
 * Binds the item_economize layout: a LinearLayout root containing one required TextView. The
 * inflate overloads build the tree and defer to bind, which finds the text view and constructs the
 * instance privately. If the view is missing, bind throws a NullPointerException carrying its
 * resource name.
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

public final class ItemEconomizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView economizeText;

  private ItemEconomizeBinding(@NonNull LinearLayout rootView, @NonNull TextView economizeText) {
    this.rootView = rootView;
    this.economizeText = economizeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEconomizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEconomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated layout's top. Attaching is done by addView
    // below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_economize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEconomizeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block; its id is then reported below.
    int id;
    missingId: {
      // This is the only lookup, so a break here means economize_text was not found.
      id = R.id.economize_text;
      TextView economizeText = ViewBindings.findChildViewById(rootView, id);
      if (economizeText == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the lookup succeeds and throws ClassCastException for any
      // other root type.
      return new ItemEconomizeBinding((LinearLayout) rootView, economizeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
