/*
 * Wraps an inflated fragment_activity_zone layout with a ConstraintLayout root. The binding holds
 * no plain views of its own, only two nested bindings, for home_page and no_data. bind finds each
 * child by id and passes it to the nested type's bind. The first id not found causes a
 * NullPointerException naming it.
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
 * a {@link ViewBinding} for {@code R.layout.fragment_activity_zone}.
 */
public final class FragmentActivityZoneBinding implements ViewBinding {
    /**
     * Set from the view given to bind, cast to ConstraintLayout, and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Views corresponding to {@code R.id.home_page}.
     */
    @NonNull
    public final HomePageBinding homePage;

    /**
     * Views corresponding to {@code R.id.no_data}.
     */
    @NonNull
    public final IncludeNoDataBinding noData;

    private FragmentActivityZoneBinding(@NonNull ConstraintLayout rootView,
            @NonNull HomePageBinding homePage, @NonNull IncludeNoDataBinding noData) {
        this.rootView = rootView;
        this.homePage = homePage;
        this.noData = noData;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentActivityZoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentActivityZoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; the parent, if any, only shapes the layout params until the
        // addView below.
        View root = inflater.inflate(R.layout.fragment_activity_zone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentActivityZoneBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its id can be reported.
        int id;
        missingId: {
            // home_page is checked first, so when both children are absent, the message names
            // home_page.
            id = R.id.home_page;
            View homePage = ViewBindings.findChildViewById(rootView, id);
            if (homePage == null) {
                break missingId;
            }
            // Exceptions from the nested bind are not caught here and leave this method unchanged.
            HomePageBinding binding_homePage = HomePageBinding.bind(homePage);

            id = R.id.no_data;
            View noData = ViewBindings.findChildViewById(rootView, id);
            if (noData == null) {
                break missingId;
            }
            IncludeNoDataBinding binding_noData = IncludeNoDataBinding.bind(noData);

            return new FragmentActivityZoneBinding((ConstraintLayout) rootView, binding_homePage,
                    binding_noData);
        }
        // Reached only through a break, with id naming the child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
