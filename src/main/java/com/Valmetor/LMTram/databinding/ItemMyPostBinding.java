/*
 * Binds the item_my_post layout, rooted in a LinearLayout, to ten typed child references: text
 * views, image views, a CardView and a nested LinearLayout. Both inflate overloads lead into bind,
 * which looks up each child id in a fixed order and constructs the binding only after all ten are
 * found. On the first missing id it throws a NullPointerException naming that id, so no instance
 * ever carries a null field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

/**
 * Only bind calls the private constructor, so every instance comes from a completed set of
 * lookups.
 */
public final class ItemMyPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView topicContents;

  @NonNull
  public final ImageView topicImg;

  @NonNull
  public final TextView topicTitle;

  @NonNull
  public final TextView topicType;

  @NonNull
  public final CardView userIcon;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final ImageView userIsCertify;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userSignature;

  /**
   * Assigns each field once; because they are final, one binding always refers to the same views.
   */
  private ItemMyPostBinding(@NonNull LinearLayout rootView, @NonNull TextView topicContents,
      @NonNull ImageView topicImg, @NonNull TextView topicTitle, @NonNull TextView topicType,
      @NonNull CardView userIcon, @NonNull ImageView userImage,
      @NonNull ImageView userIsCertify, @NonNull LinearLayout userLayout,
      @NonNull TextView userName, @NonNull TextView userSignature) {
    this.rootView = rootView;
    this.topicContents = topicContents;
    this.topicImg = topicImg;
    this.topicTitle = topicTitle;
    this.topicType = topicType;
    this.userIcon = userIcon;
    this.userImage = userImage;
    this.userIsCertify = userIsCertify;
    this.userLayout = userLayout;
    this.userName = userName;
    this.userSignature = userSignature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only for layout params; attachment happens through
   * addView, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemMyPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPostBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    // The reported id is the first absent one in this sequence: if topic_contents and topic_img
    // exist but topic_title does not, id holds R.id.topic_title when the break runs and the later
    // ids are never checked.
    missingId: {
      id = R.id.topic_contents;
      TextView topicContents = ViewBindings.findChildViewById(rootView, id);
      if (topicContents == null) {
        break missingId;
      }

      id = R.id.topic_img;
      ImageView topicImg = ViewBindings.findChildViewById(rootView, id);
      if (topicImg == null) {
        break missingId;
      }

      id = R.id.topic_title;
      TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      id = R.id.topic_type;
      TextView topicType = ViewBindings.findChildViewById(rootView, id);
      if (topicType == null) {
        break missingId;
      }

      id = R.id.user_icon;
      CardView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_image;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_is_certify;
      ImageView userIsCertify = ViewBindings.findChildViewById(rootView, id);
      if (userIsCertify == null) {
        break missingId;
      }

      id = R.id.user_layout;
      LinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_signature;
      TextView userSignature = ViewBindings.findChildViewById(rootView, id);
      if (userSignature == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; otherwise ClassCastException
      // is thrown here after every child was found.
      return new ItemMyPostBinding((LinearLayout) rootView, topicContents, topicImg, topicTitle,
          topicType, userIcon, userImage, userIsCertify, userLayout, userName, userSignature);
    }
    // Reached only through a break, with id still holding the value of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
