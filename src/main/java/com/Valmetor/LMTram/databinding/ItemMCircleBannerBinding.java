/*
 * Wraps the circle banner item layout, whose RelativeLayout root must contain one ImageView with
 * id circle_img. inflate builds the tree and passes the root to bind, which finds that view and
 * keeps both in final fields.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemMCircleBannerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView circleImg;

    private ItemMCircleBannerBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView circleImg) {
        this.rootView = rootView;
        this.circleImg = circleImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMCircleBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMCircleBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; the view is added by hand below so bind sees the
        // inflated root, not the parent.
        View root = inflater.inflate(R.layout.item_m_circle_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMCircleBannerBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, a missing circle_img is the only way to reach the throw, and id
        // then names it.
        missingId: {
            id = R.id.circle_img;
            ImageView circleImg = ViewBindings.findChildViewById(rootView, id);
            if (circleImg == null) {
                break missingId;
            }

            // Casts the root to RelativeLayout, so a layout with another root type fails with
            // ClassCastException.
            return new ItemMCircleBannerBinding((RelativeLayout) rootView, circleImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
