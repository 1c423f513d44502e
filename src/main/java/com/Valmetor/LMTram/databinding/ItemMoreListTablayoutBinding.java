/*
 * Wraps item_more_list_tablayout, exposing only its LinearLayout root. No child ids are looked up,
 * so bind cannot fail because a view is missing. inflate builds the tree and passes its root to
 * bind.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.Valmetor.LMTram.R;

public final class ItemMoreListTablayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ItemMoreListTablayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMoreListTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMoreListTablayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, and the add is done below so bind gets the
        // inflated root. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_more_list_tablayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMoreListTablayoutBinding bind(@NonNull View rootView) {
        // With no child lookups, this null check is the only validation here, and its message
        // carries just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than LinearLayout fails here with ClassCastException.
        return new ItemMoreListTablayoutBinding((LinearLayout) rootView);
    }
}
