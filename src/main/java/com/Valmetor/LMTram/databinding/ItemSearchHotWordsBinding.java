/*
 * Binds the item_search_hot_words layout, a RelativeLayout root with one required TextView,
 * hot_words. inflate creates the views from the layout and passes the root to bind, which returns
 * a binding or throws NullPointerException naming the id if that TextView is absent.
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

public final class ItemSearchHotWordsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hotWords;

  /**
   * Private; bind is the only caller, so hotWords has already been found non-null.
   */
  private ItemSearchHotWordsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView hotWords) {
    this.rootView = rootView;
    this.hotWords = hotWords;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, the view a caller adds to its parent when it inflated
    // without attaching.
    return rootView;
  }

  @NonNull
  public static ItemSearchHotWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_hot_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotWordsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.hot_words;
      TextView hotWords = ViewBindings.findChildViewById(rootView, id);
      // A null result means no descendant of the root has this id; control leaves the block and
      // the method throws.
      if (hotWords == null) {
        break missingId;
      }

      return new ItemSearchHotWordsBinding((RelativeLayout) rootView, hotWords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
