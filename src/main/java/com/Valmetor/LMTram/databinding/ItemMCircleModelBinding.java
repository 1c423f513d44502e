/*
 * Wraps the item_m_circle_model layout. bind looks up the community description, image and title
 * by id, and also exposes the root itself as rootLayout, so callers reach the same RelativeLayout
 * under two names. inflate builds the tree and passes its root to bind.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemMCircleModelBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView communityDesc;

    @NonNull
    public final ImageView communityImg;

    @NonNull
    public final TextView communityTitle;

    /**
     * References the same object as rootView, so callers can reach the root without calling
     * getRoot.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    private ItemMCircleModelBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView communityDesc, @NonNull ImageView communityImg,
            @NonNull TextView communityTitle, @NonNull RelativeLayout rootLayout) {
        this.rootView = rootView;
        this.communityDesc = communityDesc;
        this.communityImg = communityImg;
        this.communityTitle = communityTitle;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMCircleModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMCircleModelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; the add happens below so bind gets the inflated
        // root. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_m_circle_model, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMCircleModelBinding bind(@NonNull View rootView) {
        int id;
        // Three lookups run in order, and the id of the first one that returns null is left in id
        // for the error message.
        missingId: {
            id = R.id.community_desc;
            TextView communityDesc = ViewBindings.findChildViewById(rootView, id);
            if (communityDesc == null) {
                break missingId;
            }

            id = R.id.community_img;
            ImageView communityImg = ViewBindings.findChildViewById(rootView, id);
            if (communityImg == null) {
                break missingId;
            }

            id = R.id.community_title;
            TextView communityTitle = ViewBindings.findChildViewById(rootView, id);
            if (communityTitle == null) {
                break missingId;
            }

            // No lookup is made for rootLayout: the root is cast directly, so it cannot fail for a
            // missing id, only with ClassCastException if the root is not a RelativeLayout.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            return new ItemMCircleModelBinding((RelativeLayout) rootView, communityDesc,
                    communityImg, communityTitle, rootLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, so id always holds one of the three ids checked above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
