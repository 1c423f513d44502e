/*
 * Wraps an inflated fragment_audited layout with a ConstraintLayout root that holds four nested
 * bindings, for home_page, loading_layout, no_data and pop_show_bg_layout. Callers either use
 * inflate, which inflates and then binds, or call bind on a view they already hold. bind finds
 * each child in that order and passes it to the matching nested bind. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

/**
 * a {@link ViewBinding} for {@code R.layout.fragment_audited}.
 */
public final class FragmentAuditedBinding implements ViewBinding {
    /**
     * Filled by casting the view given to bind, which fails with a ClassCastException if that view
     * is not a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Views corresponding to {@code R.id.home_page}.
     */
    @NonNull
    public final HomePageBinding homePage;

    /**
     * Views corresponding to {@code R.id.loading_layout}.
     */
    @NonNull
    public final IncludeLoadingPageBinding loadingLayout;

    /**
     * Views corresponding to {@code R.id.no_data}.
     */
    @NonNull
    public final IncludeNoDataBinding noData;

    /**
     * Views corresponding to {@code R.id.pop_show_bg_layout}.
     */
    @NonNull
    public final PopShowBgBinding popShowBgLayout;

    /**
     * Only bind calls this, with every argument already found and bound.
     */
    private FragmentAuditedBinding(@NonNull ConstraintLayout rootView, @NonNull HomePageBinding homePage,
            @NonNull IncludeLoadingPageBinding loadingLayout, @NonNull IncludeNoDataBinding noData,
            @NonNull PopShowBgBinding popShowBgLayout) {
        this.rootView = rootView;
        this.homePage = homePage;
        this.loadingLayout = loadingLayout;
        this.noData = noData;
        this.popShowBgLayout = popShowBgLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAuditedBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater builds no layout params for the root from its XML
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAuditedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; the addView below does that, and only when
        // attachToParent is true with a non-null parent.
        View root = inflater.inflate(R.layout.fragment_audited, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the view was attached, so an attached root stays in the parent
        // even if bind throws.
        return bind(root);
    }

    @NonNull
    public static FragmentAuditedBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its id can be reported.
        int id;
        // Each step sets id before its lookup. If pop_show_bg_layout is absent, the first three
        // nested bindings are built, and then the break leaves id at R.id.pop_show_bg_layout.
        missingId: {
            id = R.id.home_page;
            View homePage = ViewBindings.findChildViewById(rootView, id);
            if (homePage == null) {
                break missingId;
            }
            // An exception thrown inside a nested bind is not caught here and leaves this method
            // unchanged.
            HomePageBinding binding_homePage = HomePageBinding.bind(homePage);

            id = R.id.loading_layout;
            View loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }
            IncludeLoadingPageBinding binding_loadingLayout = IncludeLoadingPageBinding.bind(loadingLayout);

            id = R.id.no_data;
            View noData = ViewBindings.findChildViewById(rootView, id);
            if (noData == null) {
                break missingId;
            }
            IncludeNoDataBinding binding_noData = IncludeNoDataBinding.bind(noData);

            id = R.id.pop_show_bg_layout;
            View popShowBgLayout = ViewBindings.findChildViewById(rootView, id);
            if (popShowBgLayout == null) {
                break missingId;
            }
            PopShowBgBinding binding_popShowBgLayout = PopShowBgBinding.bind(popShowBgLayout);

            // Reached only after all four children have been found and bound.
            return new FragmentAuditedBinding((ConstraintLayout) rootView, binding_homePage,
                    binding_loadingLayout, binding_noData, binding_popShowBgLayout);
        }
        // Reachable only through a break out of the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
