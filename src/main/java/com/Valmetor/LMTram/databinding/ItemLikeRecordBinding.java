/*
 * Wraps the like-record list item layout so its child views can be reached without repeated
 * lookups. inflate builds the view tree from R.layout.item_like_record and passes its root to
 * bind. bind finds ten child views by id and stores them, with the root, in final fields. Calling
 * bind directly on an existing root gives the same kind of object as either inflate overload, and
 * nothing changes after construction.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

/**
 * Holds the root LinearLayout and its ten required children; each field is set once in the private
 * constructor, which only bind reaches.
 */
public final class ItemLikeRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView topicContents;

    @NonNull
    public final ImageView topicImg;

    @NonNull
    public final TextView topicTitle;

    @NonNull
    public final TextView topicType;

    @NonNull
    public final CardView userIcon;

    @NonNull
    public final ImageView userImage;

    @NonNull
    public final ImageView userIsCertify;

    @NonNull
    public final LinearLayout userLayout;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView userSignature;

    /**
     * Only bind calls this, after every lookup has returned a view, so none of the arguments is
     * null here.
     */
    private ItemLikeRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView topicContents,
            @NonNull ImageView topicImg, @NonNull TextView topicTitle, @NonNull TextView topicType,
            @NonNull CardView userIcon, @NonNull ImageView userImage, @NonNull ImageView userIsCertify,
            @NonNull LinearLayout userLayout, @NonNull TextView userName,
            @NonNull TextView userSignature) {
        this.rootView = rootView;
        this.topicContents = topicContents;
        this.topicImg = topicImg;
        this.topicTitle = topicTitle;
        this.topicType = topicType;
        this.userIcon = userIcon;
        this.userImage = userImage;
        this.userIsCertify = userIsCertify;
        this.userLayout = userLayout;
        this.userName = userName;
        this.userSignature = userSignature;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLikeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLikeRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from it
        // without adding the view. The add is done separately below so bind always receives the
        // inflated root rather than the parent. A null parent with attachToParent true fails at
        // addView with a NullPointerException.
        View root = inflater.inflate(R.layout.item_like_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLikeRecordBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so when a view is absent the break leaves id
        // naming that view, and the code after the block turns it into the error message. The
        // order of checks decides which id is reported when several are missing: with both
        // topic_img and user_name absent, topic_img is reported.
        missingId: {
            id = R.id.topic_contents;
            TextView topicContents = ViewBindings.findChildViewById(rootView, id);
            if (topicContents == null) {
                break missingId;
            }

            id = R.id.topic_img;
            ImageView topicImg = ViewBindings.findChildViewById(rootView, id);
            if (topicImg == null) {
                break missingId;
            }

            id = R.id.topic_title;
            TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
            if (topicTitle == null) {
                break missingId;
            }

            id = R.id.topic_type;
            TextView topicType = ViewBindings.findChildViewById(rootView, id);
            if (topicType == null) {
                break missingId;
            }

            id = R.id.user_icon;
            CardView userIcon = ViewBindings.findChildViewById(rootView, id);
            if (userIcon == null) {
                break missingId;
            }

            id = R.id.user_image;
            ImageView userImage = ViewBindings.findChildViewById(rootView, id);
            if (userImage == null) {
                break missingId;
            }

            id = R.id.user_is_certify;
            ImageView userIsCertify = ViewBindings.findChildViewById(rootView, id);
            if (userIsCertify == null) {
                break missingId;
            }

            id = R.id.user_layout;
            LinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
            if (userLayout == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.user_signature;
            TextView userSignature = ViewBindings.findChildViewById(rootView, id);
            if (userSignature == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; a root of any other type
            // fails here with ClassCastException.
            return new ItemLikeRecordBinding((LinearLayout) rootView, topicContents, topicImg,
                    topicTitle, topicType, userIcon, userImage, userIsCertify, userLayout, userName,
                    userSignature);
        }
        // The message carries the full resource name, in the form package:id/entry, e.g.
        // com.Valmetor.LMTram:id/topic_img.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null makes a layout that lacks a required id fail at bind
        // time rather than at the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
