/*
 * Exposes the dialog_off_shelf layout as a LinearLayout root with TextViews cancelSave and
 * sureSave. Either inflate overload creates the tree and hands it to bind. bind fails fast with a
 * NullPointerException naming the missing id, so instances are always fully populated.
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
 * ViewBinding class for R.layout.dialog_off_shelf.
 */
public final class DialogOffShelfBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelSave;

    @NonNull
    public final TextView sureSave;

    private DialogOffShelfBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelSave,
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
    public static DialogOffShelfBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies no parent, so root layout params from the layout resource are not applied, and
        // the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOffShelfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the root itself here, and attaching is done separately. A null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.dialog_off_shelf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOffShelfBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first null with id still holding that child's id. So a layout
        // lacking cancel_save reports cancel_save and never checks sure_save.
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

            return new DialogOffShelfBinding((LinearLayout) rootView, cancelSave, sureSave);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
