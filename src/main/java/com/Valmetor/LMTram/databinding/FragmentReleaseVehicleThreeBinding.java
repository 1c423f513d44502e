/*
 * Wraps the views of the fragment_release_vehicle_three layout in one typed object. inflate builds
 * the tree from the layout resource and hands its root to bind. bind finds 16 required children in
 * a fixed order, wraps each of the six included layouts in its binding class and passes everything
 * to the private constructor, or throws if any view is absent. Besides text and input views, the
 * object holds two RecyclerViews and several LinearLayout containers.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

/**
 * A view binding class for the third form page when a vehicle is released.
 */
public final class FragmentReleaseVehicleThreeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText carDescription;

    @NonNull
    public final TextView commitAction;

    /**
     * Nested binding for an included layout; the views inside it are reached through this object's
     * own fields.
     */
    @NonNull
    public final IncludeCommitSuccessPageBinding commitLayout;

    /**
     * Only the RecyclerView itself is bound; no adapter or layout manager is set here, so the
     * caller must supply them before any items appear.
     */
    @NonNull
    public final RecyclerView labelView;

    @NonNull
    public final TextView lastAction;

    @NonNull
    public final LinearLayout lastActionLayout;

    @NonNull
    public final TextView leftNum;

    @NonNull
    public final LinearLayout leftNumLayout;

    @NonNull
    public final IncludeLoadingPageBinding loadingLayout;

    @NonNull
    public final IncludePermissionExplainBinding permissionExplainLayout;

    @NonNull
    public final RecyclerView pictureView;

    @NonNull
    public final PopShowBgBinding popShowBgLayout;

    @NonNull
    public final LinearLayout threeFragmentLayout;

    @NonNull
    public final TitleBarBinding titleBar;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final IncludeUploadPictureBinding uploadPictureLayout;

    /**
     * Private; bind is the only caller, and its final new call must list the arguments in this
     * exact order. lastActionLayout, leftNumLayout and threeFragmentLayout share a type, so a swap
     * among them would still compile.
     */
    private FragmentReleaseVehicleThreeBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText carDescription, @NonNull TextView commitAction,
            @NonNull IncludeCommitSuccessPageBinding commitLayout,
            @NonNull RecyclerView labelView, @NonNull TextView lastAction,
            @NonNull LinearLayout lastActionLayout, @NonNull TextView leftNum,
            @NonNull LinearLayout leftNumLayout, @NonNull IncludeLoadingPageBinding loadingLayout,
            @NonNull IncludePermissionExplainBinding permissionExplainLayout,
            @NonNull RecyclerView pictureView, @NonNull PopShowBgBinding popShowBgLayout,
            @NonNull LinearLayout threeFragmentLayout, @NonNull TitleBarBinding titleBar,
            @NonNull TextView tvNum, @NonNull IncludeUploadPictureBinding uploadPictureLayout) {
        this.rootView = rootView;
        this.carDescription = carDescription;
        this.commitAction = commitAction;
        this.commitLayout = commitLayout;
        this.labelView = labelView;
        this.lastAction = lastAction;
        this.lastActionLayout = lastActionLayout;
        this.leftNum = leftNum;
        this.leftNumLayout = leftNumLayout;
        this.loadingLayout = loadingLayout;
        this.permissionExplainLayout = permissionExplainLayout;
        this.pictureView = pictureView;
        this.popShowBgLayout = popShowBgLayout;
        this.threeFragmentLayout = threeFragmentLayout;
        this.titleBar = titleBar;
        this.tvNum = tvNum;
        this.uploadPictureLayout = uploadPictureLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root stored at construction, typed as RelativeLayout so no cast is needed.
        return rootView;
    }

    @NonNull
    public static FragmentReleaseVehicleThreeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller places getRoot in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReleaseVehicleThreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attachment is done separately below, so the
        // method always binds the inflated root itself.
        View root = inflater.inflate(R.layout.fragment_release_vehicle_three, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReleaseVehicleThreeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id tracks the lookup in progress, and the first null result breaks out with that id. For
        // example, if label_view is missing, car_description, commit_action and commit_layout were
        // already found and commit_layout already wrapped. id is then R.id.label_view, and the
        // message names that view.
        missingId: {
            id = R.id.car_description;
            // Assigned to EditText without a check, so a view of another type under this id causes
            // a ClassCastException instead of the missing-view message.
            EditText carDescription = ViewBindings.findChildViewById(rootView, id);
            if (carDescription == null) {
                break missingId;
            }

            id = R.id.commit_action;
            TextView commitAction = ViewBindings.findChildViewById(rootView, id);
            if (commitAction == null) {
                break missingId;
            }

            id = R.id.commit_layout;
            // Found as a plain View and wrapped on the next line; a failure inside the nested bind
            // propagates from there and skips the message below.
            View commitLayout = ViewBindings.findChildViewById(rootView, id);
            if (commitLayout == null) {
                break missingId;
            }
            IncludeCommitSuccessPageBinding binding_commitLayout = IncludeCommitSuccessPageBinding.bind(commitLayout);

            id = R.id.label_view;
            RecyclerView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }

            id = R.id.last_action;
            TextView lastAction = ViewBindings.findChildViewById(rootView, id);
            if (lastAction == null) {
                break missingId;
            }

            id = R.id.last_action_layout;
            LinearLayout lastActionLayout = ViewBindings.findChildViewById(rootView, id);
            if (lastActionLayout == null) {
                break missingId;
            }

            id = R.id.left_num;
            TextView leftNum = ViewBindings.findChildViewById(rootView, id);
            if (leftNum == null) {
                break missingId;
            }

            id = R.id.left_num_layout;
            LinearLayout leftNumLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftNumLayout == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            View loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }
            IncludeLoadingPageBinding binding_loadingLayout = IncludeLoadingPageBinding.bind(loadingLayout);

            id = R.id.permission_explain_layout;
            View permissionExplainLayout = ViewBindings.findChildViewById(rootView, id);
            if (permissionExplainLayout == null) {
                break missingId;
            }
            IncludePermissionExplainBinding binding_permissionExplainLayout = IncludePermissionExplainBinding.bind(permissionExplainLayout);

            id = R.id.picture_view;
            // Both RecyclerViews are located by id only; their contents depend entirely on what
            // the caller attaches later.
            RecyclerView pictureView = ViewBindings.findChildViewById(rootView, id);
            if (pictureView == null) {
                break missingId;
            }

            id = R.id.pop_show_bg_layout;
            View popShowBgLayout = ViewBindings.findChildViewById(rootView, id);
            if (popShowBgLayout == null) {
                break missingId;
            }
            PopShowBgBinding binding_popShowBgLayout = PopShowBgBinding.bind(popShowBgLayout);

            id = R.id.three_fragment_layout;
            LinearLayout threeFragmentLayout = ViewBindings.findChildViewById(rootView, id);
            if (threeFragmentLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.upload_picture_layout;
            View uploadPictureLayout = ViewBindings.findChildViewById(rootView, id);
            if (uploadPictureLayout == null) {
                break missingId;
            }
            IncludeUploadPictureBinding binding_uploadPictureLayout = IncludeUploadPictureBinding.bind(uploadPictureLayout);

            // Reached only after all 16 lookups succeed; the cast requires the root to be a
            // RelativeLayout, or it throws ClassCastException.
            return new FragmentReleaseVehicleThreeBinding((RelativeLayout) rootView, carDescription,
                    commitAction, binding_commitLayout, labelView, lastAction, lastActionLayout,
                    leftNum, leftNumLayout, binding_loadingLayout, binding_permissionExplainLayout,
                    pictureView, binding_popShowBgLayout, threeFragmentLayout, binding_titleBar,
                    tvNum, binding_uploadPictureLayout);
        }
        // Yields a name such as com.Valmetor.LMTram:id/picture_view for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view in lookup order is named; an id with no resource entry makes
        // getResourceName throw before this line.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
