/*
 * Binds the sent URL preview row, which holds a bubble and a quote area as ConstraintLayouts plus
 * an icon, an avatar, a status image and text views for title, description, content, timestamp,
 * ack, delivery and user id. Callers build it with inflate, which adds the row to a parent only on
 * request, or with bind on an existing row. bind checks twelve ids in sequence, keeping the
 * current id in one variable so that the first failure can be reported by name. The private
 * constructor runs only after all twelve lookups succeed, so every public field is non-null for
 * the instance's whole life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;
import com.hyphenate.easeui.widget.EaseImageView;

public final class EaseRowSentUrlPreviewBinding implements ViewBinding {
  /**
   * The root is typed as LinearLayout because bind casts the given view to it; getRoot returns it
   * with that narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bubble;

  @NonNull
  public final TextView description;

  @NonNull
  public final EaseImageView ivIcon;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final ConstraintLayout quoteItem;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvUserid;

  /**
   * Private, so instances come only from bind after each view has been checked against null.
   */
  private EaseRowSentUrlPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bubble, @NonNull TextView description,
      @NonNull EaseImageView ivIcon, @NonNull EaseImageView ivUserhead,
      @NonNull ImageView msgStatus, @NonNull ConstraintLayout quoteItem,
      @NonNull TextView timestamp, @NonNull TextView title, @NonNull TextView tvAck,
      @NonNull TextView tvContent, @NonNull TextView tvDelivered, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.description = description;
    this.ivIcon = ivIcon;
    this.ivUserhead = ivUserhead;
    this.msgStatus = msgStatus;
    this.quoteItem = quoteItem;
    this.timestamp = timestamp;
    this.title = title;
    this.tvAck = tvAck;
    this.tvContent = tvContent;
    this.tvDelivered = tvDelivered;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowSentUrlPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload; the result is detached, and the caller is responsible for adding it to
    // a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowSentUrlPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; a true attachToParent with a null
    // parent fails at the addView call, not in the inflater.
    View root = inflater.inflate(R.layout.ease_row_sent_url_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowSentUrlPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null, id already names
    // the missing view.
    missingId: {
      id = R.id.bubble;
      // The generic lookup is cast to the declared type on assignment, so a view with this id but
      // of another class throws ClassCastException here instead of reaching the break.
      ConstraintLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      EaseImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.msg_status;
      ImageView msgStatus = ViewBindings.findChildViewById(rootView, id);
      if (msgStatus == null) {
        break missingId;
      }

      id = R.id.quote_item;
      ConstraintLayout quoteItem = ViewBindings.findChildViewById(rootView, id);
      if (quoteItem == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_ack;
      TextView tvAck = ViewBindings.findChildViewById(rootView, id);
      if (tvAck == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_delivered;
      TextView tvDelivered = ViewBindings.findChildViewById(rootView, id);
      if (tvDelivered == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      // Views are passed in the same order as the constructor's parameters; the twelve lookups
      // above have all returned non-null by this point.
      return new EaseRowSentUrlPreviewBinding((LinearLayout) rootView, bubble, description, ivIcon,
          ivUserhead, msgStatus, quoteItem, timestamp, title, tvAck, tvContent, tvDelivered,
          tvUserid);
    }
    // For example, if quote_item is absent, the first five lookups succeed, id is left at
    // R.id.quote_item, and the exception message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
