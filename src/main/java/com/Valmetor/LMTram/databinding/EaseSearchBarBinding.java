/*
 * Wraps an inflated ease_search_bar layout with a RelativeLayout root, holding its text field and
 * clear button. inflate builds the view tree and hands it to bind. bind finds both children by id
 * and throws a NullPointerException naming the first one that is missing.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

/**
 * a {@link ViewBinding} for {@code R.layout.ease_search_bar}.
 */
public final class EaseSearchBarBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind fills it by casting the view it was given to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * View corresponding to {@code R.id.query}.
     */
    @NonNull
    public final EditText query;

    /**
     * View corresponding to {@code R.id.search_clear}.
     */
    @NonNull
    public final ImageButton searchClear;

    private EaseSearchBarBinding(@NonNull RelativeLayout rootView, @NonNull EditText query,
            @NonNull ImageButton searchClear) {
        this.rootView = rootView;
        this.query = query;
        this.searchClear = searchClear;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EaseSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EaseSearchBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never allowed to attach the view; the parent is used only for layout
        // params. The view is added just below when attachToParent is true, which then requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.ease_search_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseSearchBarBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its id can be reported.
        int id;
        missingId: {
            // query is looked up before search_clear, so if both are absent, the error names
            // query.
            id = R.id.query;
            EditText query = ViewBindings.findChildViewById(rootView, id);
            if (query == null) {
                break missingId;
            }

            id = R.id.search_clear;
            ImageButton searchClear = ViewBindings.findChildViewById(rootView, id);
            if (searchClear == null) {
                break missingId;
            }

            return new EaseSearchBarBinding((RelativeLayout) rootView, query, searchClear);
        }
        // Reached only through a break, when id still holds the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
