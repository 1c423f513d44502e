/*
 * Binds the received URL-preview chat row, a LinearLayout root holding two ConstraintLayouts, two
 * EaseImageViews and five TextViews, to typed fields. Callers get an instance through inflate,
 * which builds the row from its layout, or through bind with a row already inflated. Either way,
 * bind resolves all nine children before the constructor runs.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;
import com.hyphenate.easeui.widget.EaseImageView;

public final class EaseRowReceivedUrlPreviewBinding implements ViewBinding {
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
  public final ConstraintLayout quoteItem;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUserid;

  /**
   * Private; bind passes the nine children in lookup order, which is alphabetical by id.
   */
  private EaseRowReceivedUrlPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bubble, @NonNull TextView description,
      @NonNull EaseImageView ivIcon, @NonNull EaseImageView ivUserhead,
      @NonNull ConstraintLayout quoteItem, @NonNull TextView timestamp, @NonNull TextView title,
      @NonNull TextView tvContent, @NonNull TextView tvUserid) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.description = description;
    this.ivIcon = ivIcon;
    this.ivUserhead = ivUserhead;
    this.quoteItem = quoteItem;
    this.timestamp = timestamp;
    this.title = title;
    this.tvContent = tvContent;
    this.tvUserid = tvUserid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowReceivedUrlPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, which leaves the root detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowReceivedUrlPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the return value is the inflated row; attaching, when
    // asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.ease_row_received_url_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowReceivedUrlPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before searching, so id always holds the view being looked for when
    // the break fired. If bubble is missing, the error names bubble and no other lookup runs, even
    // when description and every later view exist.
    missingId: {
      id = R.id.bubble;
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a root of another type
      // surfaces as ClassCastException rather than as the missing-view message.
      return new EaseRowReceivedUrlPreviewBinding((LinearLayout) rootView, bubble, description,
          ivIcon, ivUserhead, quoteItem, timestamp, title, tvContent, tvUserid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
