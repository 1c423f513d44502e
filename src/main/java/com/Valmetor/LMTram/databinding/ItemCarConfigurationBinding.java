/*
 * Binds the item_car_configuration layout: a LinearLayout root with an ImageView and a TextView
 * beneath it. inflate produces the view tree and passes its root to bind. bind looks up
 * configuration_img and then configuration_type, in that order, and returns a binding only if both
 * exist. Otherwise it throws, naming the first id that is absent.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemCarConfigurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView configurationImg;

  @NonNull
  public final TextView configurationType;

  private ItemCarConfigurationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView configurationImg, @NonNull TextView configurationType) {
    this.rootView = rootView;
    this.configurationImg = configurationImg;
    this.configurationType = configurationType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root itself, which is what bind expects; when
    // attachToParent is true the view is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.item_car_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarConfigurationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and a null result breaks out with id set to the failed lookup;
    // for example, if configuration_img is missing, configuration_type is never searched and the
    // message names configuration_img.
    missingId: {
      id = R.id.configuration_img;
      ImageView configurationImg = ViewBindings.findChildViewById(rootView, id);
      if (configurationImg == null) {
        break missingId;
      }

      id = R.id.configuration_type;
      TextView configurationType = ViewBindings.findChildViewById(rootView, id);
      if (configurationType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; both children have been checked
      // for null before this point.
      return new ItemCarConfigurationBinding((LinearLayout) rootView, configurationImg,
          configurationType);
    }
    // The numeric id is converted to its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
