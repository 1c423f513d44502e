/*
 * Binds the dialog_opne_or_close_report layout: three TextViews (dialogContent, dialogTitle,
 * known) under a LinearLayout root. inflate produces the tree and calls bind. bind looks up
 * dialog_content, dialog_title and known in that order. It then builds the immutable holder or
 * throws a NullPointerException naming the first id it did not find.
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
 * ViewBinding class for R.layout.dialog_opne_or_close_report.
 */
public final class DialogOpneOrCloseReportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dialogContent;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final TextView known;

    private DialogOpneOrCloseReportBinding(@NonNull LinearLayout rootView,
            @NonNull TextView dialogContent, @NonNull TextView dialogTitle,
            @NonNull TextView known) {
        this.rootView = rootView;
        this.dialogContent = dialogContent;
        this.dialogTitle = dialogTitle;
        this.known = known;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOpneOrCloseReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout params from the layout resource are ignored
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOpneOrCloseReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not parent, is returned. Attachment follows
        // by hand and requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_opne_or_close_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOpneOrCloseReportBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so the throw after the block names the failing child.
        // If known is missing, dialog_content and dialog_title have resolved, and the message
        // cites known.
        missingId: {
            id = R.id.dialog_content;
            TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
            if (dialogContent == null) {
                break missingId;
            }

            id = R.id.dialog_title;
            TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            id = R.id.known;
            TextView known = ViewBindings.findChildViewById(rootView, id);
            if (known == null) {
                break missingId;
            }

            // Runs only when all three views were found. It throws ClassCastException if the root
            // is not a LinearLayout.
            return new DialogOpneOrCloseReportBinding((LinearLayout) rootView, dialogContent,
                dialogTitle, known);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
