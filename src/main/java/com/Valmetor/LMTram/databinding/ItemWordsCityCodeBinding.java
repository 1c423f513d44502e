/*
 * Binds the item_words_city_code layout, a RelativeLayout root holding one required TextView, to a
 * typed object. The inflate overloads create the view and pass it to bind, which looks up
 * city_code and builds the binding, or throws naming the missing ID.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemWordsCityCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cityCode;

  private ItemWordsCityCodeBinding(@NonNull RelativeLayout rootView, @NonNull TextView cityCode) {
    this.rootView = rootView;
    this.cityCode = cityCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordsCityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; otherwise addView is called on null.
   */
  @NonNull
  public static ItemWordsCityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_words_city_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordsCityCodeBinding bind(@NonNull View rootView) {
    int id = R.id.city_code;
    TextView cityCode = ViewBindings.findChildViewById(rootView, id);
    if (cityCode == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemWordsCityCodeBinding((RelativeLayout) rootView, cityCode);
  }
}
