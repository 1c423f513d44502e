/*
 * Wraps an inflated fragment_accident_report layout with a RelativeLayout root. It holds four
 * plain child views plus two nested bindings, one for the home_page child and one for
 * loading_layout. bind walks the six ids in field order. For the two nested ones, it finds the
 * child view and passes it to that type's own bind. The first id not found ends the walk with a
 * NullPointerException naming it, so a returned binding has all six fields set.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

/**
 * a {@link ViewBinding} for {@code R.layout.fragment_accident_report}.
 */
public final class FragmentAccidentReportBinding implements ViewBinding {
    /**
     * Cast from the view passed to bind and returned unchanged by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * View corresponding to {@code R.id.close_tip_layout}.
     */
    @NonNull
    public final LinearLayout closeTipLayout;

    /**
     * View corresponding to {@code R.id.go_immediately}.
     */
    @NonNull
    public final TextView goImmediately;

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
     * View corresponding to {@code R.id.no_report}.
     */
    @NonNull
    public final ImageView noReport;

    /**
     * View corresponding to {@code R.id.want_to_buy_detection_or_accident_report}.
     */
    @NonNull
    public final TextView wantToBuyDetectionOrAccidentReport;

    private FragmentAccidentReportBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout closeTipLayout, @NonNull TextView goImmediately,
            @NonNull HomePageBinding homePage, @NonNull IncludeLoadingPageBinding loadingLayout,
            @NonNull ImageView noReport, @NonNull TextView wantToBuyDetectionOrAccidentReport) {
        this.rootView = rootView;
        this.closeTipLayout = closeTipLayout;
        this.goImmediately = goImmediately;
        this.homePage = homePage;
        this.loadingLayout = loadingLayout;
        this.noReport = noReport;
        this.wantToBuyDetectionOrAccidentReport = wantToBuyDetectionOrAccidentReport;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAccidentReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccidentReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the step below, so here the parent only supplies layout params. If
        // attachToParent is true, the parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_accident_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccidentReportBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its id can be reported.
        int id;
        // id is reassigned before each lookup, so after a break it names the view that was not
        // found. For example, if no_report is absent, the first four steps succeed, id is set to
        // R.id.no_report, and the last lookup is skipped.
        missingId: {
            id = R.id.close_tip_layout;
            LinearLayout closeTipLayout = ViewBindings.findChildViewById(rootView, id);
            if (closeTipLayout == null) {
                break missingId;
            }

            id = R.id.go_immediately;
            TextView goImmediately = ViewBindings.findChildViewById(rootView, id);
            if (goImmediately == null) {
                break missingId;
            }

            id = R.id.home_page;
            // Found as a plain View because its contents are read by HomePageBinding.bind rather
            // than here.
            View homePage = ViewBindings.findChildViewById(rootView, id);
            if (homePage == null) {
                break missingId;
            }
            // Anything thrown by HomePageBinding.bind is not caught here, so it leaves this method
            // directly rather than through the missing-id message below.
            HomePageBinding binding_homePage = HomePageBinding.bind(homePage);

            id = R.id.loading_layout;
            View loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }
            // As with home_page, the found child becomes the root that
            // IncludeLoadingPageBinding.bind works from.
            IncludeLoadingPageBinding binding_loadingLayout = IncludeLoadingPageBinding.bind(loadingLayout);

            id = R.id.no_report;
            ImageView noReport = ViewBindings.findChildViewById(rootView, id);
            if (noReport == null) {
                break missingId;
            }

            id = R.id.want_to_buy_detection_or_accident_report;
            TextView wantToBuyDetectionOrAccidentReport = ViewBindings.findChildViewById(rootView, id);
            if (wantToBuyDetectionOrAccidentReport == null) {
                break missingId;
            }

            // Reached only when all six lookups and both nested binds have finished.
            return new FragmentAccidentReportBinding((RelativeLayout) rootView, closeTipLayout,
                    goImmediately, binding_homePage, binding_loadingLayout, noReport,
                    wantToBuyDetectionOrAccidentReport);
        }
        // getResourceName turns the saved numeric id into a readable name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
