/*
 * Holds the single close icon of a popup rooted at a LinearLayout. inflate creates the layout and
 * passes its root to bind. bind finds close_tip or throws an exception naming it.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class PopWindowDrivingLicenseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeTip;

    /**
     * Only bind calls this constructor, after checking closeTip for null.
     */
    private PopWindowDrivingLicenseBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView closeTip) {
        this.rootView = rootView;
        this.closeTip = closeTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopWindowDrivingLicenseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopWindowDrivingLicenseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets the layout root; a true attachToParent requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.pop_window_driving_license, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopWindowDrivingLicenseBinding bind(@NonNull View rootView) {
        // With one required view there is only one possible failure, so the check and throw are
        // inline and no labelled block is used.
        int id = R.id.close_tip;
        ImageView closeTip = ViewBindings.findChildViewById(rootView, id);
        if (closeTip == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a LinearLayout, or this cast throws.
        return new PopWindowDrivingLicenseBinding((LinearLayout) rootView, closeTip);
    }
}
