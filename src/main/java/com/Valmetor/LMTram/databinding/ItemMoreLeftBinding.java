/*
 * Wraps item_more_left, a LinearLayout item with a name label and a separate view under view_line.
 * bind finds both and stores them, and inflate builds the tree and then defers to bind.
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

public final class ItemMoreLeftBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView moreLeftName;

    /**
     * Kept as a plain View, so any view type under view_line is accepted and only its presence is
     * checked.
     */
    @NonNull
    public final View viewLine;

    private ItemMoreLeftBinding(@NonNull LinearLayout rootView, @NonNull TextView moreLeftName,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.moreLeftName = moreLeftName;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMoreLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMoreLeftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, and the add is done below so bind receives the
        // inflated root. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_more_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMoreLeftBinding bind(@NonNull View rootView) {
        int id;
        // more_left_name is checked before view_line, so if both are missing the message names
        // more_left_name.
        missingId: {
            id = R.id.more_left_name;
            TextView moreLeftName = ViewBindings.findChildViewById(rootView, id);
            if (moreLeftName == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root and throws ClassCastException for any other
            // type.
            return new ItemMoreLeftBinding((LinearLayout) rootView, moreLeftName, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, with id naming the first view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
