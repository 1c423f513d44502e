/*
 * Gives typed access to the dialog_grounding layout: a LinearLayout root with the TextViews
 * cancelSave and sureSave. The inflate overloads produce the view tree and defer to bind. bind
 * verifies both children exist before the holder is built, so no instance ever holds a null view.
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
 * ViewBinding class for R.layout.dialog_grounding.
 */
public final class DialogGroundingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelSave;

    @NonNull
    public final TextView sureSave;

    private DialogGroundingBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelSave,
            @NonNull TextView sureSave) {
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
    public static DialogGroundingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGroundingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false returns the layout root and lets parent shape only its layout
        // params. Attachment happens below and then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_grounding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGroundingBinding bind(@NonNull View rootView) {
        int id;
        // The first null lookup breaks out with id still set to it. So when cancel_save is
        // missing, the error names cancel_save and sure_save is not searched.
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

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new DialogGroundingBinding((LinearLayout) rootView, cancelSave, sureSave);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
