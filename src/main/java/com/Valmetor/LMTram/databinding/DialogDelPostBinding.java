/*
 * Gives typed access to the dialog_del_post layout and its two TextViews, cancelSave and sureSave.
 * Both inflate overloads build the view tree and pass its root to bind. bind finds each child by
 * id and then either builds the holder or throws. So every instance that exists has all of its
 * fields set and non-null.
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
 * ViewBinding class for R.layout.dialog_del_post.
 */
public final class DialogDelPostBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancelSave;

    @NonNull
    public final TextView sureSave;

    private DialogDelPostBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelSave,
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
    public static DialogDelPostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDelPostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the layout root as the return value while the parent still supplies
        // layout params. The view is attached by hand below, so a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_del_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDelPostBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so a break names the first missing child. If
        // cancel_save is found but sure_save is not, the exception cites sure_save.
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

            return new DialogDelPostBinding((LinearLayout) rootView, cancelSave, sureSave);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
