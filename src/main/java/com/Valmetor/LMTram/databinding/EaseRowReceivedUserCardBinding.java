/*
 * Binds the received user-card chat row to typed fields: a LinearLayout root with two
 * RelativeLayouts, an ImageView, an EaseImageView, eleven TextViews and one plain View. Both
 * inflate methods produce the row view and pass it to bind, the only place instances are created.
 * bind looks up the sixteen children in a fixed order and stops at the first one that is absent,
 * so a successful result has every field set.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;
import com.hyphenate.easeui.widget.EaseImageView;

public final class EaseRowReceivedUserCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final TextView carCity;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carPrice;

  /**
   * headImageView is a plain ImageView while ivUserhead is an EaseImageView; bind assigns each
   * lookup to its declared type, so swapping those view types in the layout fails with
   * ClassCastException.
   */
  @NonNull
  public final ImageView headImageView;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final RelativeLayout rlBubbleOut;

  @NonNull
  public final TextView sentAccidentReportTv;

  @NonNull
  public final TextView sentDetectionReportTv;

  @NonNull
  public final TextView showLine;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final TextView userCard;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userNickName;

  /**
   * Declared as View, so the layout may use any view type for view_line_four and this lookup
   * cannot fail on type.
   */
  @NonNull
  public final View viewLineFour;

  /**
   * Private; takes the sixteen children in the order bind looks them up, so adding a view means
   * adding it both to this signature and to bind's sequence.
   */
  private EaseRowReceivedUserCardBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull TextView carCity, @NonNull TextView carName,
      @NonNull TextView carPrice, @NonNull ImageView headImageView,
      @NonNull EaseImageView ivUserhead, @NonNull RelativeLayout rlBubbleOut,
      @NonNull TextView sentAccidentReportTv, @NonNull TextView sentDetectionReportTv,
      @NonNull TextView showLine, @NonNull TextView timestamp, @NonNull TextView tvUserid,
      @NonNull TextView userCard, @NonNull TextView userId, @NonNull TextView userNickName,
      @NonNull View viewLineFour) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.carCity = carCity;
    this.carName = carName;
    this.carPrice = carPrice;
    this.headImageView = headImageView;
    this.ivUserhead = ivUserhead;
    this.rlBubbleOut = rlBubbleOut;
    this.sentAccidentReportTv = sentAccidentReportTv;
    this.sentDetectionReportTv = sentDetectionReportTv;
    this.showLine = showLine;
    this.timestamp = timestamp;
    this.tvUserid = tvUserid;
    this.userCard = userCard;
    this.userId = userId;
    this.userNickName = userNickName;
    this.viewLineFour = viewLineFour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseRowReceivedUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is not attached and its root layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowReceivedUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; when attachToParent is true the row is added to parent
    // below, and parent then must not be null.
    View root = inflater.inflate(R.layout.ease_row_received_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowReceivedUserCardBinding bind(@NonNull View rootView) {
    int id;
    // The label groups all sixteen lookups, and each sets id before searching, so a break leaves
    // id on the first missing view. For example, a row layout without sent_detection_report_tv
    // passes the first eight lookups, breaks on the ninth, and the exception names
    // sent_detection_report_tv.
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.car_city;
      TextView carCity = ViewBindings.findChildViewById(rootView, id);
      if (carCity == null) {
        break missingId;
      }

      id = R.id.car_name;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.car_price;
      TextView carPrice = ViewBindings.findChildViewById(rootView, id);
      if (carPrice == null) {
        break missingId;
      }

      id = R.id.head_Image_view;
      ImageView headImageView = ViewBindings.findChildViewById(rootView, id);
      if (headImageView == null) {
        break missingId;
      }

      id = R.id.iv_userhead;
      EaseImageView ivUserhead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserhead == null) {
        break missingId;
      }

      id = R.id.rl_bubble_out;
      RelativeLayout rlBubbleOut = ViewBindings.findChildViewById(rootView, id);
      if (rlBubbleOut == null) {
        break missingId;
      }

      id = R.id.sent_accident_report_tv;
      TextView sentAccidentReportTv = ViewBindings.findChildViewById(rootView, id);
      if (sentAccidentReportTv == null) {
        break missingId;
      }

      id = R.id.sent_detection_report_tv;
      TextView sentDetectionReportTv = ViewBindings.findChildViewById(rootView, id);
      if (sentDetectionReportTv == null) {
        break missingId;
      }

      id = R.id.show_line;
      TextView showLine = ViewBindings.findChildViewById(rootView, id);
      if (showLine == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tv_userid;
      TextView tvUserid = ViewBindings.findChildViewById(rootView, id);
      if (tvUserid == null) {
        break missingId;
      }

      id = R.id.user_card;
      TextView userCard = ViewBindings.findChildViewById(rootView, id);
      if (userCard == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_nick_name;
      TextView userNickName = ViewBindings.findChildViewById(rootView, id);
      if (userNickName == null) {
        break missingId;
      }

      id = R.id.view_line_four;
      View viewLineFour = ViewBindings.findChildViewById(rootView, id);
      if (viewLineFour == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the LinearLayout cast is the last check
      // and throws ClassCastException for any other root type.
      return new EaseRowReceivedUserCardBinding((LinearLayout) rootView, bubble, carCity, carName,
          carPrice, headImageView, ivUserhead, rlBubbleOut, sentAccidentReportTv,
          sentDetectionReportTv, showLine, timestamp, tvUserid, userCard, userId, userNickName,
          viewLineFour);
    }
    // getResourceName returns the full package:type/entry name of the recorded id, which the
    // NullPointerException message appends after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
