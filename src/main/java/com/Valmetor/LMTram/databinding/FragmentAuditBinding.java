/*
 * Wraps an inflated fragment_audit layout with a ConstraintLayout root whose four fields are all
 * nested bindings: home_page, loading_layout, no_data and pop_show_bg_layout. In that order, each
 * is found as a plain view by id and handed to its own type's bind. If any of the four ids is not
 * found, bind stops and throws a NullPointerException naming it, so it never returns a partly
 * filled binding.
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
 * a {@link ViewBinding} for {@code R.layout.fragment_audit}.
 */
public final class FragmentAuditBinding implements ViewBinding {
    /**
     * Cast from the view passed to bind; getRoot hands it back unchanged.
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
     * Private, so every instance comes from bind after all four lookups have passed.
     */
    private FragmentAuditBinding(@NonNull ConstraintLayout rootView, @NonNull HomePageBinding homePage,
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
    public static FragmentAuditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAuditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params. Attaching happens below and
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_audit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAuditBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its id can be reported.
        int id;
        // Lookups run in field order, with id updated before each one. For example, if no_data is
        // missing, id is left at R.id.no_data, after home_page and loading_layout have already
        // been bound.
        missingId: {
            id = R.id.home_page;
            View homePage = ViewBindings.findChildViewById(rootView, id);
            if (homePage == null) {
                break missingId;
            }
            // Anything the nested bind throws passes straight out of this method, bypassing the
            // missing-id message.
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
            // This is the last nested bind; nothing after it can fail before the constructor runs.
            PopShowBgBinding binding_popShowBgLayout = PopShowBgBinding.bind(popShowBgLayout);

            return new FragmentAuditBinding((ConstraintLayout) rootView, binding_homePage,
                    binding_loadingLayout, binding_noData, binding_popShowBgLayout);
        }
        // Maps the saved id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
