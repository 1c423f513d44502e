/*
 * Wraps the dialog_download_app layout, whose root is a ConstraintLayout. It exposes a ProgressBar
 * (appProgressBar) and two TextViews (progressTv, tvWaitTip). Inflating routes through bind, which
 * resolves the three ids in order. bind then either returns the completed holder or throws naming
 * the first id it could not find.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

/**
 * ViewBinding class for R.layout.dialog_download_app.
 */
public final class DialogDownloadAppBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar appProgressBar;

    @NonNull
    public final TextView progressTv;

    @NonNull
    public final TextView tvWaitTip;

    private DialogDownloadAppBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar appProgressBar, @NonNull TextView progressTv,
            @NonNull TextView tvWaitTip) {
        this.rootView = rootView;
        this.appProgressBar = appProgressBar;
        this.progressTv = progressTv;
        this.tvWaitTip = tvWaitTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDownloadAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Creates a new tree. With attachToParent true the root is added to parent, which must then be
     * non-null.
     */
    @NonNull
    public static DialogDownloadAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call yields the inflated root itself, with parent used only
        // for layout params.
        View root = inflater.inflate(R.layout.dialog_download_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDownloadAppBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id set to the unresolved child. For example, a layout missing progress_tv
        // fails there, and tv_wait_tip is never looked up.
        missingId: {
            id = R.id.app_progress_bar;
            // The result is assigned to ProgressBar, so a view with this id of an incompatible
            // type throws ClassCastException rather than returning null.
            ProgressBar appProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (appProgressBar == null) {
                break missingId;
            }

            id = R.id.progress_tv;
            TextView progressTv = ViewBindings.findChildViewById(rootView, id);
            if (progressTv == null) {
                break missingId;
            }

            id = R.id.tv_wait_tip;
            TextView tvWaitTip = ViewBindings.findChildViewById(rootView, id);
            if (tvWaitTip == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new DialogDownloadAppBinding((ConstraintLayout) rootView, appProgressBar,
                progressTv, tvWaitTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
