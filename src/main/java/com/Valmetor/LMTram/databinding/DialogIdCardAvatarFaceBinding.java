/*
 * Binds the dialog_id_card_avatar_face layout: an ImageView, documentImg, and a TextView, iKnow,
 * under a LinearLayout root. inflate builds the tree and calls bind. bind resolves both ids and
 * either constructs the holder or throws a NullPointerException that names the first missing id.
 * getRoot returns the root passed to bind.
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

/**
 * ViewBinding class for R.layout.dialog_id_card_avatar_face.
 */
public final class DialogIdCardAvatarFaceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView documentImg;

    @NonNull
    public final TextView iKnow;

    private DialogIdCardAvatarFaceBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView documentImg, @NonNull TextView iKnow) {
        this.rootView = rootView;
        this.documentImg = documentImg;
        this.iKnow = iKnow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogIdCardAvatarFaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIdCardAvatarFaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is returned rather than parent because attachToRoot is false. If attachToParent
        // is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.dialog_id_card_avatar_face, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIdCardAvatarFaceBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so the throw after the block reports the child that
        // broke out. For example, a missing i_know is reported after document_img has already
        // resolved.
        missingId: {
            id = R.id.document_img;
            // Typed as ImageView, so a view of another type under this id throws
            // ClassCastException.
            ImageView documentImg = ViewBindings.findChildViewById(rootView, id);
            if (documentImg == null) {
                break missingId;
            }

            id = R.id.i_know;
            TextView iKnow = ViewBindings.findChildViewById(rootView, id);
            if (iKnow == null) {
                break missingId;
            }

            return new DialogIdCardAvatarFaceBinding((LinearLayout) rootView, documentImg, iKnow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
