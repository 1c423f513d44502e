/*
 * Binds the item_buy_car_search_hot_words layout, a RelativeLayout containing one TextView bound
 * as hotWords. Both inflate paths pass the new view to bind, which finds hotWords by id and either
 * returns the binding or throws a NullPointerException naming the missing id.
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

public final class ItemBuyCarSearchHotWordsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hotWords;

  private ItemBuyCarSearchHotWordsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView hotWords) {
    this.rootView = rootView;
    this.hotWords = hotWords;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyCarSearchHotWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyCarSearchHotWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only, so the returned root is the item itself. When
    // attachToParent is true, a null parent makes the following addView throw.
    View root = inflater.inflate(R.layout.item_buy_car_search_hot_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyCarSearchHotWordsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.hot_words;
      // The search covers views below the root, not the root itself, so a hot_words id placed on
      // the root would not be found.
      TextView hotWords = ViewBindings.findChildViewById(rootView, id);
      if (hotWords == null) {
        break missingId;
      }

      return new ItemBuyCarSearchHotWordsBinding((RelativeLayout) rootView, hotWords);
    }
    // id still holds R.id.hot_words here, the only lookup, so this message can name no other view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
