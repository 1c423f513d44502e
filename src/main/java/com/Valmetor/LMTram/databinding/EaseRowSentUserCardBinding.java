/*
 * Binds the sent user card row, a larger layout whose nineteen child views cover the bubble
 * frames, avatar and status image, delivery and ack labels, card details such as name, nickname,
 * id, car name, city and price, report actions, and divider views. inflate creates the row and
 * feeds it to bind, and bind also accepts a row inflated elsewhere. bind walks the ids in a fixed
 * order, storing each id before its lookup, and leaves the labeled block at the first null to
 * throw with that id's name. Only a row in which all nineteen are present produces an instance, so
 * every public field can be used without null checks.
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

public final class EaseRowSentUserCardBinding implements ViewBinding {
  /**
   * Typed as LinearLayout; bind casts the row to this type, so a layout with a different root
   * element cannot be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bubble;

  @NonNull
  public final TextView buyAccidentReport;

  @NonNull
  public final TextView carCity;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carPrice;

  @NonNull
  public final ImageView headImageView;

  @NonNull
  public final EaseImageView ivUserhead;

  @NonNull
  public final ImageView msgStatus;

  @NonNull
  public final RelativeLayout rlBubbleOut;

  @NonNull
  public final TextView seeMyReport;

  @NonNull
  public final TextView showLine;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView tvAck;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final TextView userCard;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userNickName;

  /**
   * Declared as a plain View, so any view class carrying this id satisfies the lookup and no
   * narrower cast applies.
   */
  @NonNull
  public final View viewLineFour;

  /**
   * Private, so the only way to obtain an instance is through bind, after every argument has
   * passed its null check.
   */
  private EaseRowSentUserCardBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bubble, @NonNull TextView buyAccidentReport,
      @NonNull TextView carCity, @NonNull TextView carName, @NonNull TextView carPrice,
      @NonNull ImageView headImageView, @NonNull EaseImageView ivUserhead,
      @NonNull ImageView msgStatus, @NonNull RelativeLayout rlBubbleOut,
      @NonNull TextView seeMyReport, @NonNull TextView showLine, @NonNull TextView timestamp,
      @NonNull TextView tvAck, @NonNull TextView tvDelivered, @NonNull TextView tvUserid,
      @NonNull TextView userCard, @NonNull TextView userId, @NonNull TextView userNickName,
      @NonNull View viewLineFour) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.buyAccidentReport = buyAccidentReport;
    this.carCity = carCity;
    this.carName = carName;
    this.carPrice = carPrice;
    this.headImageView = headImageView;
    this.ivUserhead = ivUserhead;
    this.msgStatus = msgStatus;
    this.rlBubbleOut = rlBubbleOut;
    this.seeMyReport = seeMyReport;
    this.showLine = showLine;
    this.timestamp = timestamp;
    this.tvAck = tvAck;
    this.tvDelivered = tvDelivered;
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
  public static EaseRowSentUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no layout params come from a container and the row is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseRowSentUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView below does that only when requested and
    // requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.ease_row_sent_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseRowSentUserCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A labeled block gives one shared exit for all nineteen failures, so the error path after it
    // is written once instead of per view.
    missingId: {
      id = R.id.bubble;
      RelativeLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.buy_accident_report;
      TextView buyAccidentReport = ViewBindings.findChildViewById(rootView, id);
      if (buyAccidentReport == null) {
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

      // Resource ids are case-sensitive, so this lookup matches only the exact head_Image_view
      // spelling used for the id.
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

      id = R.id.msg_status;
      ImageView msgStatus = ViewBindings.findChildViewById(rootView, id);
      if (msgStatus == null) {
        break missingId;
      }

      id = R.id.rl_bubble_out;
      RelativeLayout rlBubbleOut = ViewBindings.findChildViewById(rootView, id);
      if (rlBubbleOut == null) {
        break missingId;
      }

      id = R.id.see_my_report;
      TextView seeMyReport = ViewBindings.findChildViewById(rootView, id);
      if (seeMyReport == null) {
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

      id = R.id.tv_ack;
      TextView tvAck = ViewBindings.findChildViewById(rootView, id);
      if (tvAck == null) {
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
      // Typed View, so the assignment can only fail through a null result, never through a class
      // mismatch.
      View viewLineFour = ViewBindings.findChildViewById(rootView, id);
      if (viewLineFour == null) {
        break missingId;
      }

      // The root cast comes last, after every child lookup, so a missing child is reported before
      // a wrong root type would be.
      return new EaseRowSentUserCardBinding((LinearLayout) rootView, bubble, buyAccidentReport,
          carCity, carName, carPrice, headImageView, ivUserhead, msgStatus, rlBubbleOut, seeMyReport,
          showLine, timestamp, tvAck, tvDelivered, tvUserid, userCard, userId, userNickName,
          viewLineFour);
    }
    // If only view_line_four is missing, the eighteen views found before it are dropped and the
    // message names view_line_four.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
