/*
 * Gives typed access to the item_system_message layout, a LinearLayout with TextViews for a
 * message's content, time and title, so callers use fields instead of repeated ID lookups. Both
 * inflate overloads end in bind. bind finds every child first and only then builds the holder
 * through the private constructor, so a returned instance never has a null field.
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

public final class ItemSystemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView systemMessageContent;

  @NonNull
  public final TextView systemMessageTime;

  @NonNull
  public final TextView systemMessageTitle;

  /**
   * Private, so bind is the only way to create an instance, and each argument has already passed
   * bind's null check.
   */
  private ItemSystemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView systemMessageContent, @NonNull TextView systemMessageTime,
      @NonNull TextView systemMessageTitle) {
    this.rootView = rootView;
    this.systemMessageContent = systemMessageContent;
    this.systemMessageTime = systemMessageTime;
    this.systemMessageTitle = systemMessageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied; use the three-argument form for items placed in a list
    // or group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is done by hand below, so the parent may be null only when attachToParent is
    // false; otherwise addView is called on null.
    View root = inflater.inflate(R.layout.item_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.system_message_content;
      TextView systemMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (systemMessageContent == null) {
        break missingId;
      }

      id = R.id.system_message_time;
      TextView systemMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (systemMessageTime == null) {
        break missingId;
      }

      id = R.id.system_message_title;
      TextView systemMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (systemMessageTitle == null) {
        break missingId;
      }

      return new ItemSystemMessageBinding((LinearLayout) rootView, systemMessageContent,
          systemMessageTime, systemMessageTitle);
    }
    // This is reached only through a break, so id still holds the ID that failed. For example, a
    // missing system_message_time gives a message ending in ":id/system_message_time", since
    // getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
