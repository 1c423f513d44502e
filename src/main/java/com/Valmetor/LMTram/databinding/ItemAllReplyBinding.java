/*
 * Binds a reply section made of a RelativeLayout root with a heading TextView and a RecyclerView
 * of replies. inflate creates the view tree and, if asked, adds it to a parent. bind then collects
 * the two children by ID in a fixed order and returns a binding whose getRoot gives back the
 * RelativeLayout. A missing child ends in a NullPointerException that names the lacking ID.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemAllReplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allReply;

  @NonNull
  public final RecyclerView allReplyView;

  private ItemAllReplyBinding(@NonNull RelativeLayout rootView, @NonNull TextView allReply,
      @NonNull RecyclerView allReplyView) {
    this.rootView = rootView;
    this.allReply = allReply;
    this.allReplyView = allReplyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; attachment depends only on attachToParent in
    // the following lines.
    View root = inflater.inflate(R.layout.item_all_reply, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllReplyBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.all_reply;
      // If all_reply is absent, the search stops here and all_reply_view is not checked.
      TextView allReply = ViewBindings.findChildViewById(rootView, id);
      if (allReply == null) {
        break missingId;
      }

      id = R.id.all_reply_view;
      RecyclerView allReplyView = ViewBindings.findChildViewById(rootView, id);
      if (allReplyView == null) {
        break missingId;
      }

      // Casting a root that is not a RelativeLayout throws ClassCastException.
      return new ItemAllReplyBinding((RelativeLayout) rootView, allReply, allReplyView);
    }
    // The resource name turns the ID into readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
