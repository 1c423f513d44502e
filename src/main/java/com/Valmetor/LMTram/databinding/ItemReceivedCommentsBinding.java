/*
 * Binds a received-comment item whose RelativeLayout root holds a content text, two images and
 * three more text views, with the root itself exposed a second time as receivedRoot. inflate
 * builds the tree and passes it to bind, which looks up six children by id in order and throws on
 * the first one not found. receivedRoot and getRoot() return the same object, so changes through
 * either field affect one view.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemReceivedCommentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final ImageView imgFriendsHeadSculpture;

  @NonNull
  public final RelativeLayout receivedRoot;

  @NonNull
  public final TextView textFriendsName;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView timeDate;

  private ItemReceivedCommentsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentText, @NonNull ImageView imageType,
      @NonNull ImageView imgFriendsHeadSculpture, @NonNull RelativeLayout receivedRoot,
      @NonNull TextView textFriendsName, @NonNull TextView textType, @NonNull TextView timeDate) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.imageType = imageType;
    this.imgFriendsHeadSculpture = imgFriendsHeadSculpture;
    this.receivedRoot = receivedRoot;
    this.textFriendsName = textFriendsName;
    this.textType = textType;
    this.timeDate = timeDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceivedCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceivedCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout params only; addView attaches afterwards when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_received_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceivedCommentsBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.image_type;
      ImageView imageType = ViewBindings.findChildViewById(rootView, id);
      if (imageType == null) {
        break missingId;
      }

      id = R.id.img_friends_head_sculpture;
      ImageView imgFriendsHeadSculpture = ViewBindings.findChildViewById(rootView, id);
      if (imgFriendsHeadSculpture == null) {
        break missingId;
      }

      // receivedRoot is the root cast, not a child lookup, so it can never be missing and needs no
      // id check; the cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout receivedRoot = (RelativeLayout) rootView;

      // Lookups resume after the root cast; if text_friends_name is absent, id is
      // R.id.text_friends_name and the three views found earlier are discarded.
      id = R.id.text_friends_name;
      TextView textFriendsName = ViewBindings.findChildViewById(rootView, id);
      if (textFriendsName == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.time_date;
      TextView timeDate = ViewBindings.findChildViewById(rootView, id);
      if (timeDate == null) {
        break missingId;
      }

      // The root appears twice in the constructor call: once as rootView and once as receivedRoot
      // from the cast above.
      return new ItemReceivedCommentsBinding((RelativeLayout) rootView, contentText, imageType,
          imgFriendsHeadSculpture, receivedRoot, textFriendsName, textType, timeDate);
    }
    // id holds the last id tried, which is the missing one because every break follows its own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
