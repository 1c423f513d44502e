/*
 * Holds the views of the dialog_del_post_comment layout: a LinearLayout root with the TextViews
 * cancelSave and sureSave. Callers either inflate a new tree or bind one that already exists. bind
 * checks that both children exist before the private constructor stores them, and getRoot returns
 * the root that bind cast to LinearLayout.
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
 * ViewBinding class for R.layout.dialog_del_post_comment.
 */
public final class DialogDelPostCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelSave;

    @NonNull
    public final TextView sureSave;

    private DialogDelPostCommentBinding(@NonNull LinearLayout rootView,
            @NonNull TextView cancelSave, @NonNull TextView sureSave) {
        this.rootView = rootView;
        this.cancelSave = cancelSave;
        this.sureSave = sureSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDelPostCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater builds no parent-derived layout params for the root, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDelPostCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the new root rather than parent. addView
        // below does the attaching, and it fails on a null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_del_post_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDelPostCommentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first null. id still holds that child's id,
        // and its resource name goes into the NullPointerException.
        missingId: {
            id = R.id.cancel_save;
            TextView cancelSave = ViewBindings.findChildViewById(rootView, id);
            if (cancelSave == null) {
                break missingId;
            }

            id = R.id.sure_save;
            TextView sureSave = ViewBindings.findChildViewById(rootView, id);
            if (sureSave == null) {
                break missingId;
            }

            // A root of any type other than LinearLayout throws ClassCastException here.
            return new DialogDelPostCommentBinding((LinearLayout) rootView, cancelSave, sureSave);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
