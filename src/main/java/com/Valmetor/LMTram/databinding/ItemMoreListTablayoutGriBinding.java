/*
 * Wraps item_more_list_tablayout_gri, exposing only its RelativeLayout root. With no child
 * lookups, bind checks nothing but null and the root's type. inflate builds the tree and hands its
 * root to bind.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.Valmetor.LMTram.R;

public final class ItemMoreListTablayoutGriBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ItemMoreListTablayoutGriBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMoreListTablayoutGriBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMoreListTablayoutGriBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, and the add is done below so bind receives the
        // inflated root. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_more_list_tablayout_gri, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMoreListTablayoutGriBinding bind(@NonNull View rootView) {
        // The only validation here is a null check, which throws with just the parameter name,
        // because no child views are required.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Unlike the LinearLayout variants, this cast requires a RelativeLayout root; any other
        // root type throws ClassCastException.
        return new ItemMoreListTablayoutGriBinding((RelativeLayout) rootView);
    }
}
