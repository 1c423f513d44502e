/*
 * Wraps an inflated ease_row_sent_voice_call layout whose root is a LinearLayout, and exposes its
 * nine child views as final fields. Callers get an instance in one of two ways: inflate builds the
 * view tree and then calls bind, or they call bind directly on a view they already hold. bind
 * looks up each child by id in a fixed order and stops at the first one it cannot find. It then
 * throws a NullPointerException naming that id, so any binding it returns has every field set.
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

/**
 * a {@link ViewBinding} for {@code R.layout.ease_row_sent_voice_call}.
 */
public final class EaseRowSentVoiceCallBinding implements ViewBinding {
    /**
     * This is the layout's top-level view, which getRoot returns. bind fills it by casting the
     * view it was given to LinearLayout, so a root of any other type fails there with a
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * View corresponding to {@code R.id.bubble}.
     */
    @NonNull
    public final RelativeLayout bubble;

    /**
     * View corresponding to {@code R.id.iv_call_icon}.
     */
    @NonNull
    public final ImageView ivCallIcon;

    /**
     * View corresponding to {@code R.id.iv_userhead}.
     */
    @NonNull
    public final EaseImageView ivUserhead;

    /**
     * View corresponding to {@code R.id.msg_status}.
     */
    @NonNull
    public final ImageView msgStatus;

    /**
     * View corresponding to {@code R.id.timestamp}.
     */
    @NonNull
    public final TextView timestamp;

    /**
     * View corresponding to {@code R.id.tv_ack}.
     */
    @NonNull
    public final TextView tvAck;

    /**
     * View corresponding to {@code R.id.tv_chatcontent}.
     */
    @NonNull
    public final TextView tvChatcontent;

    /**
     * View corresponding to {@code R.id.tv_delivered}.
     */
    @NonNull
    public final TextView tvDelivered;

    /**
     * View corresponding to {@code R.id.tv_userid}.
     */
    @NonNull
    public final TextView tvUserid;

    /**
     * The constructor is private, so instances only come from bind, which has already found every
     * view passed in.
     */
    private EaseRowSentVoiceCallBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bubble,
            @NonNull ImageView ivCallIcon, @NonNull EaseImageView ivUserhead,
            @NonNull ImageView msgStatus, @NonNull TextView timestamp, @NonNull TextView tvAck,
            @NonNull TextView tvChatcontent, @NonNull TextView tvDelivered,
            @NonNull TextView tvUserid) {
        this.rootView = rootView;
        this.bubble = bubble;
        this.ivCallIcon = ivCallIcon;
        this.ivUserhead = ivUserhead;
        this.msgStatus = msgStatus;
        this.timestamp = timestamp;
        this.tvAck = tvAck;
        this.tvChatcontent = tvChatcontent;
        this.tvDelivered = tvDelivered;
        this.tvUserid = tvUserid;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseRowSentVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater builds no layout params for the root from its XML
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseRowSentVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach the view, so the parent only supplies layout params
        // here. The view is added below instead, and only when attachToParent is true, which then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.ease_row_sent_voice_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child view is missing, the root has already been
        // added to the parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static EaseRowSentVoiceCallBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its id can be reported.
        int id;
        // Each lookup first stores its id in id, so after a break, id holds the id of the absent
        // view. For example, if tv_ack is missing, the views from bubble through timestamp are
        // found, id becomes R.id.tv_ack, and the break skips the last three lookups.
        missingId: {
            id = R.id.bubble;
            // findChildViewById searches below rootView for this id and returns null when nothing
            // matches.
            RelativeLayout bubble = ViewBindings.findChildViewById(rootView, id);
            if (bubble == null) {
                break missingId;
            }

            id = R.id.iv_call_icon;
            ImageView ivCallIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCallIcon == null) {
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

            id = R.id.tv_chatcontent;
            TextView tvChatcontent = ViewBindings.findChildViewById(rootView, id);
            if (tvChatcontent == null) {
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

            // Reached only when all nine lookups have succeeded.
            return new EaseRowSentVoiceCallBinding((LinearLayout) rootView, bubble, ivCallIcon,
                    ivUserhead, msgStatus, timestamp, tvAck, tvChatcontent, tvDelivered, tvUserid);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
