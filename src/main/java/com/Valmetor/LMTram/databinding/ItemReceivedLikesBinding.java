/*
 * Binds a received-like item with a RelativeLayout root, two images and three text views, plus the
 * root repeated as receivedRoot. inflate and bind form one path: inflate builds the tree and
 * optionally attaches it, and bind resolves five children by id before constructing the binding.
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

public final class ItemReceivedLikesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
  public final TextView timeText;

  private ItemReceivedLikesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageType,
      @NonNull ImageView imgFriendsHeadSculpture, @NonNull RelativeLayout receivedRoot,
      @NonNull TextView textFriendsName, @NonNull TextView textType, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.imageType = imageType;
    this.imgFriendsHeadSculpture = imgFriendsHeadSculpture;
    this.receivedRoot = receivedRoot;
    this.textFriendsName = textFriendsName;
    this.textType = textType;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceivedLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceivedLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; a true attachToParent leads to addView and so
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_received_likes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceivedLikesBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    missingId: {
      // image_type is checked first, so a layout missing several views reports image_type whenever
      // it is among them.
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

      // The root itself becomes receivedRoot without a lookup; the cast throws ClassCastException
      // when the root is not a RelativeLayout, before any later lookup runs.
      RelativeLayout receivedRoot = (RelativeLayout) rootView;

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

      // If only time_text is missing, the four views already found are dropped and the exception
      // names time_text.
      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new ItemReceivedLikesBinding((RelativeLayout) rootView, imageType,
          imgFriendsHeadSculpture, receivedRoot, textFriendsName, textType, timeText);
    }
    // Every break is preceded by its own id assignment, so id names exactly the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
