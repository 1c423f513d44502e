/*
 * Binds the item_service_site layout, whose RelativeLayout root holds a CheckBox, a TextView and a
 * LinearLayout, each reached by ID. An instance comes only from bind, called directly or after one
 * of the inflate overloads creates the view tree. Its fields then keep references to those child
 * views for as long as the binding is held.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemServiceSiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkServiceSite;

  @NonNull
  public final TextView serviceSite;

  @NonNull
  public final LinearLayout serviceSiteLayout;

  private ItemServiceSiteBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkServiceSite, @NonNull TextView serviceSite,
      @NonNull LinearLayout serviceSiteLayout) {
    this.rootView = rootView;
    this.checkServiceSite = checkServiceSite;
    this.serviceSite = serviceSite;
    this.serviceSiteLayout = serviceSiteLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; with attachToParent true the view is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_service_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceSiteBinding bind(@NonNull View rootView) {
    int id;
    // Checks three IDs in order; the first one not found among the root's descendants breaks out
    // with id still set to that ID.
    missingId: {
      id = R.id.check_service_site;
      CheckBox checkServiceSite = ViewBindings.findChildViewById(rootView, id);
      if (checkServiceSite == null) {
        break missingId;
      }

      id = R.id.service_site;
      TextView serviceSite = ViewBindings.findChildViewById(rootView, id);
      if (serviceSite == null) {
        break missingId;
      }

      id = R.id.service_site_layout;
      LinearLayout serviceSiteLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceSiteLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a RelativeLayout,
      // even when all three children exist.
      return new ItemServiceSiteBinding((RelativeLayout) rootView, checkServiceSite, serviceSite,
          serviceSiteLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
