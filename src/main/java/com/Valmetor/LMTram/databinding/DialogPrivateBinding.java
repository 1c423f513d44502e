/*
 * Binds the dialog_private layout: a LinearLayout root with the TextViews agreeAction, notUsed and
 * privateContent. inflate always ends in bind. bind resolves the ids agree_action, not_used and
 * private_content in that order. It then returns a holder with all three fields set, or throws a
 * NullPointerException naming the first id absent.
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

/**
 * ViewBinding class for R.layout.dialog_private.
 */
public final class DialogPrivateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView agreeAction;

    @NonNull
    public final TextView notUsed;

    @NonNull
    public final TextView privateContent;

    private DialogPrivateBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeAction,
            @NonNull TextView notUsed, @NonNull TextView privateContent) {
        this.rootView = rootView;
        this.agreeAction = agreeAction;
        this.notUsed = notUsed;
        this.privateContent = privateContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPrivateBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no parent-derived layout params for the root and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrivateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root is returned because attachToRoot is false, with parent used only for
        // layout params. When attachToParent is true, addView needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_private, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPrivateBinding bind(@NonNull View rootView) {
        int id;
        // id holds whichever lookup is running when a break occurs. For example, if not_used is
        // absent, the exception names not_used and private_content is never searched.
        missingId: {
            id = R.id.agree_action;
            TextView agreeAction = ViewBindings.findChildViewById(rootView, id);
            if (agreeAction == null) {
                break missingId;
            }

            id = R.id.not_used;
            TextView notUsed = ViewBindings.findChildViewById(rootView, id);
            if (notUsed == null) {
                break missingId;
            }

            id = R.id.private_content;
            TextView privateContent = ViewBindings.findChildViewById(rootView, id);
            if (privateContent == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
            return new DialogPrivateBinding((LinearLayout) rootView, agreeAction, notUsed,
                privateContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
