/*
 * Binds the pop_menu_chat_page layout and exposes two LinearLayout entries, plus the root itself,
 * as final fields. bind looks up the two children by id and throws, naming the first one missing.
 * The root is not looked up but cast, so menuRoot and getRoot return the same object.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class PopMenuChatPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addFriends;

  @NonNull
  public final LinearLayout groupChat;

  @NonNull
  public final LinearLayout menuRoot;

  private PopMenuChatPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addFriends, @NonNull LinearLayout groupChat,
      @NonNull LinearLayout menuRoot) {
    this.rootView = rootView;
    this.addFriends = addFriends;
    this.groupChat = groupChat;
    this.menuRoot = menuRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMenuChatPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMenuChatPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches only on request; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.pop_menu_chat_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMenuChatPageBinding bind(@NonNull View rootView) {
    int id;
    // Only two ids are checked, so a failure message can name only add_friends or group_chat.
    missingId: {
      id = R.id.add_friends;
      LinearLayout addFriends = ViewBindings.findChildViewById(rootView, id);
      if (addFriends == null) {
        break missingId;
      }

      id = R.id.group_chat;
      LinearLayout groupChat = ViewBindings.findChildViewById(rootView, id);
      if (groupChat == null) {
        break missingId;
      }

      // The root view is used directly for menuRoot. findChildViewById looks only below the root,
      // so a lookup would not return it.
      LinearLayout menuRoot = (LinearLayout) rootView;

      return new PopMenuChatPageBinding((LinearLayout) rootView, addFriends, groupChat, menuRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
