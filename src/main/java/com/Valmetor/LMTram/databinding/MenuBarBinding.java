/*
 * Gives typed access to the four ImageViews of the menu_bar layout, whose root must be a
 * RelativeLayout. Both inflate methods end in bind, which looks up tag_keyboard, tag_photo,
 * tag_picture and tag_topic in that order and either builds the binding or throws naming the first
 * missing id. Fields are final and set once, so a binding always refers to the tree it was built
 * from.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class MenuBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tagKeyboard;

  @NonNull
  public final ImageView tagPhoto;

  @NonNull
  public final ImageView tagPicture;

  @NonNull
  public final ImageView tagTopic;

  /**
   * Private, so bind, which has already checked every argument for null, is the only caller.
   */
  private MenuBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView tagKeyboard,
      @NonNull ImageView tagPhoto, @NonNull ImageView tagPicture, @NonNull ImageView tagTopic) {
    this.rootView = rootView;
    this.tagKeyboard = tagKeyboard;
    this.tagPhoto = tagPhoto;
    this.tagPicture = tagPicture;
    this.tagTopic = tagTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated unattached and its layout_* attributes have no parent to
    // build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attaching happens through the explicit addView below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.menu_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order and id is updated before each one, so if tag_photo and
    // tag_topic were both absent the break happens at tag_photo and only that id is reported.
    missingId: {
      id = R.id.tag_keyboard;
      ImageView tagKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (tagKeyboard == null) {
        break missingId;
      }

      id = R.id.tag_photo;
      ImageView tagPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tagPhoto == null) {
        break missingId;
      }

      id = R.id.tag_picture;
      ImageView tagPicture = ViewBindings.findChildViewById(rootView, id);
      if (tagPicture == null) {
        break missingId;
      }

      id = R.id.tag_topic;
      ImageView tagTopic = ViewBindings.findChildViewById(rootView, id);
      if (tagTopic == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; otherwise a ClassCastException
      // is thrown even though all four lookups succeeded.
      return new MenuBarBinding((RelativeLayout) rootView, tagKeyboard, tagPhoto, tagPicture,
          tagTopic);
    }
    // getResourceName converts the numeric id left in id into a package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
