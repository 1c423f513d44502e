/*
 * Holds the two views of a popup that shows owner text with a close icon, rooted at a
 * LinearLayout. inflate creates the layout and hands the root to bind. bind finds close_tip and
 * then owner_content and throws an exception naming the first one absent, so a returned binding
 * has both set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class PopWindowCarOwnerContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeTip;

    @NonNull
    public final TextView ownerContent;

    /**
     * Stores the references only; bind has already checked each one for null.
     */
    private PopWindowCarOwnerContentBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView closeTip, @NonNull TextView ownerContent) {
        this.rootView = rootView;
        this.closeTip = closeTip;
        this.ownerContent = ownerContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopWindowCarOwnerContentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root comes back detached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopWindowCarOwnerContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so that the layout root, not the parent, reaches bind; with
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.pop_window_car_owner_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopWindowCarOwnerContentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Two lookups in order; if close_tip is missing, owner_content is not searched and the
        // error names close_tip.
        missingId: {
            id = R.id.close_tip;
            ImageView closeTip = ViewBindings.findChildViewById(rootView, id);
            if (closeTip == null) {
                break missingId;
            }

            id = R.id.owner_content;
            TextView ownerContent = ViewBindings.findChildViewById(rootView, id);
            if (ownerContent == null) {
                break missingId;
            }

            // Casting the root requires the bound view to be a LinearLayout.
            return new PopWindowCarOwnerContentBinding((LinearLayout) rootView, closeTip,
                    ownerContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
