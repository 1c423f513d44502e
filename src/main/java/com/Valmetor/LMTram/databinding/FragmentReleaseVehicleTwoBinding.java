/*
 * Wraps the views of the fragment_release_vehicle_two layout in one typed object. inflate builds
 * the tree and passes the root to bind. bind looks up 13 children in a fixed order, wraps the two
 * included layouts in their binding classes and calls the private constructor, or throws naming
 * the first view it could not find. Apart from the two nested bindings, every field is a TextView.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

/**
 * A view binding class for the second form page when a vehicle is released.
 */
public final class FragmentReleaseVehicleTwoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as TextView, so only TextView methods are available; an EditText under this id would
     * still be accepted, since EditText extends TextView.
     */
    @NonNull
    public final TextView batteryType;

    @NonNull
    public final TextView chipType;

    @NonNull
    public final TextView driveType;

    @NonNull
    public final TextView interiorColor;

    @NonNull
    public final TextView interiorQuality;

    @NonNull
    public final TextView keyNum;

    @NonNull
    public final TextView lastAction;

    @NonNull
    public final TextView nextAction;

    @NonNull
    public final TextView personalPackageText;

    /**
     * Nested binding for an included layout rather than a raw view.
     */
    @NonNull
    public final PopShowBgBinding popShowBgLayout;

    @NonNull
    public final TextView skylightType;

    @NonNull
    public final TitleBarBinding titleBar;

    @NonNull
    public final TextView wheelHub;

    /**
     * Private so that instances come only from bind. All but two parameters are TextViews, so an
     * out-of-order argument in bind would compile and bind views to the wrong fields.
     */
    private FragmentReleaseVehicleTwoBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView batteryType, @NonNull TextView chipType, @NonNull TextView driveType,
            @NonNull TextView interiorColor, @NonNull TextView interiorQuality,
            @NonNull TextView keyNum, @NonNull TextView lastAction, @NonNull TextView nextAction,
            @NonNull TextView personalPackageText, @NonNull PopShowBgBinding popShowBgLayout,
            @NonNull TextView skylightType, @NonNull TitleBarBinding titleBar,
            @NonNull TextView wheelHub) {
        this.rootView = rootView;
        this.batteryType = batteryType;
        this.chipType = chipType;
        this.driveType = driveType;
        this.interiorColor = interiorColor;
        this.interiorQuality = interiorQuality;
        this.keyNum = keyNum;
        this.lastAction = lastAction;
        this.nextAction = nextAction;
        this.personalPackageText = personalPackageText;
        this.popShowBgLayout = popShowBgLayout;
        this.skylightType = skylightType;
        this.titleBar = titleBar;
        this.wheelHub = wheelHub;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root passed to the constructor, already typed as RelativeLayout.
        return rootView;
    }

    @NonNull
    public static FragmentReleaseVehicleTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller must add getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReleaseVehicleTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; attachment happens below, so bind always receives
        // the inflated root.
        View root = inflater.inflate(R.layout.fragment_release_vehicle_two, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, or this throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReleaseVehicleTwoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A failed lookup breaks out with id set to that view's id. For example, if key_num is
        // missing after the five views before it are found, id is R.id.key_num, and the remaining
        // seven are never looked up.
        missingId: {
            id = R.id.battery_type;
            TextView batteryType = ViewBindings.findChildViewById(rootView, id);
            if (batteryType == null) {
                break missingId;
            }

            id = R.id.chip_type;
            TextView chipType = ViewBindings.findChildViewById(rootView, id);
            if (chipType == null) {
                break missingId;
            }

            id = R.id.drive_type;
            TextView driveType = ViewBindings.findChildViewById(rootView, id);
            if (driveType == null) {
                break missingId;
            }

            id = R.id.interior_color;
            TextView interiorColor = ViewBindings.findChildViewById(rootView, id);
            if (interiorColor == null) {
                break missingId;
            }

            id = R.id.interior_quality;
            TextView interiorQuality = ViewBindings.findChildViewById(rootView, id);
            if (interiorQuality == null) {
                break missingId;
            }

            id = R.id.key_num;
            TextView keyNum = ViewBindings.findChildViewById(rootView, id);
            if (keyNum == null) {
                break missingId;
            }

            id = R.id.last_action;
            TextView lastAction = ViewBindings.findChildViewById(rootView, id);
            if (lastAction == null) {
                break missingId;
            }

            id = R.id.next_action;
            TextView nextAction = ViewBindings.findChildViewById(rootView, id);
            if (nextAction == null) {
                break missingId;
            }

            id = R.id.personal_package_text;
            TextView personalPackageText = ViewBindings.findChildViewById(rootView, id);
            if (personalPackageText == null) {
                break missingId;
            }

            id = R.id.pop_show_bg_layout;
            // Found as a plain View, then wrapped; an exception from the nested bind leaves this
            // method directly.
            View popShowBgLayout = ViewBindings.findChildViewById(rootView, id);
            if (popShowBgLayout == null) {
                break missingId;
            }
            PopShowBgBinding binding_popShowBgLayout = PopShowBgBinding.bind(popShowBgLayout);

            id = R.id.skylight_type;
            TextView skylightType = ViewBindings.findChildViewById(rootView, id);
            if (skylightType == null) {
                break missingId;
            }

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

            id = R.id.wheel_hub;
            TextView wheelHub = ViewBindings.findChildViewById(rootView, id);
            if (wheelHub == null) {
                break missingId;
            }

            // Reached only after all 13 lookups succeed; throws ClassCastException if the root is
            // not a RelativeLayout.
            return new FragmentReleaseVehicleTwoBinding((RelativeLayout) rootView, batteryType,
                    chipType, driveType, interiorColor, interiorQuality, keyNum, lastAction,
                    nextAction, personalPackageText, binding_popShowBgLayout, skylightType,
                    binding_titleBar, wheelHub);
        }
        // Yields a name such as com.Valmetor.LMTram:id/key_num for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName throws if the id has no resource entry, and that exception then replaces
        // this one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
