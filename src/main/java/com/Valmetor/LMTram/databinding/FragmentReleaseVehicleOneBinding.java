/*
 * Wraps the views of the fragment_release_vehicle_one layout in one object, so callers read typed
 * fields instead of looking views up by id. The static inflate methods build the view tree from
 * the layout resource and hand its root to bind. bind looks up every required child, wraps each
 * included layout in its own binding object and passes all of them to the private constructor.
 * bind either returns a fully filled binding or throws, so each public field is non-null once an
 * instance exists. The fields are final and set only in the constructor, so a binding stays tied
 * to the one view tree it was made from.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

/**
 * A view binding class for the first form page when a vehicle is released.
 */
public final class FragmentReleaseVehicleOneBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot; it is the same object that bind received, cast
     * to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText batteryTime;

    @NonNull
    public final TextView carAddress;

    @NonNull
    public final TextView carBrandType;

    @NonNull
    public final TextView carPaintColor;

    @NonNull
    public final EditText carPrice;

    @NonNull
    public final EditText carWarranty;

    /**
     * The four check boxes and the four useType views below are separate fields with no grouping
     * object, so code that treats them as a set has to name each one.
     */
    @NonNull
    public final CheckBox checkFour;

    @NonNull
    public final CheckBox checkOne;

    @NonNull
    public final CheckBox checkThree;

    @NonNull
    public final CheckBox checkTwo;

    @NonNull
    public final EditText driveMile;

    @NonNull
    public final TextView firstRegistrationTime;

    /**
     * Included layouts are stored as their own binding objects rather than raw views, so their
     * children are reached through a second field access, such as loadingLayout followed by one of
     * that binding's fields.
     */
    @NonNull
    public final IncludeLoadingPageBinding loadingLayout;

    @NonNull
    public final TextView nextAction;

    @NonNull
    public final IncludePermissionExplainBinding permissionExplainLayout;

    @NonNull
    public final PopShowBgBinding popShowBgLayout;

    @NonNull
    public final TitleBarBinding titleBar;

    @NonNull
    public final TextView transferNum;

    @NonNull
    public final ImageView uploadDriverBarcode;

    @NonNull
    public final TextView uploadDriverBarcodeExample;

    @NonNull
    public final ImageView uploadDriverLicense;

    @NonNull
    public final TextView uploadDriverLicenseExample;

    /**
     * Typed only as View, so just the base View methods are available on the four useType fields
     * without a cast.
     */
    @NonNull
    public final View useTypeFour;

    @NonNull
    public final View useTypeOne;

    @NonNull
    public final View useTypeThree;

    @NonNull
    public final View useTypeTwo;

    /**
     * Private so that instances come only from bind, which checks every argument first. The
     * argument order here must match the new call at the end of bind, and many neighbours share a
     * type, so a swapped pair would still compile.
     */
    private FragmentReleaseVehicleOneBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText batteryTime, @NonNull TextView carAddress,
            @NonNull TextView carBrandType, @NonNull TextView carPaintColor,
            @NonNull EditText carPrice, @NonNull EditText carWarranty, @NonNull CheckBox checkFour,
            @NonNull CheckBox checkOne, @NonNull CheckBox checkThree, @NonNull CheckBox checkTwo,
            @NonNull EditText driveMile, @NonNull TextView firstRegistrationTime,
            @NonNull IncludeLoadingPageBinding loadingLayout, @NonNull TextView nextAction,
            @NonNull IncludePermissionExplainBinding permissionExplainLayout,
            @NonNull PopShowBgBinding popShowBgLayout, @NonNull TitleBarBinding titleBar,
            @NonNull TextView transferNum, @NonNull ImageView uploadDriverBarcode,
            @NonNull TextView uploadDriverBarcodeExample, @NonNull ImageView uploadDriverLicense,
            @NonNull TextView uploadDriverLicenseExample, @NonNull View useTypeFour,
            @NonNull View useTypeOne, @NonNull View useTypeThree, @NonNull View useTypeTwo) {
        this.rootView = rootView;
        this.batteryTime = batteryTime;
        this.carAddress = carAddress;
        this.carBrandType = carBrandType;
        this.carPaintColor = carPaintColor;
        this.carPrice = carPrice;
        this.carWarranty = carWarranty;
        this.checkFour = checkFour;
        this.checkOne = checkOne;
        this.checkThree = checkThree;
        this.checkTwo = checkTwo;
        this.driveMile = driveMile;
        this.firstRegistrationTime = firstRegistrationTime;
        this.loadingLayout = loadingLayout;
        this.nextAction = nextAction;
        this.permissionExplainLayout = permissionExplainLayout;
        this.popShowBgLayout = popShowBgLayout;
        this.titleBar = titleBar;
        this.transferNum = transferNum;
        this.uploadDriverBarcode = uploadDriverBarcode;
        this.uploadDriverBarcodeExample = uploadDriverBarcodeExample;
        this.uploadDriverLicense = uploadDriverLicense;
        this.uploadDriverLicenseExample = uploadDriverLicenseExample;
        this.useTypeFour = useTypeFour;
        this.useTypeOne = useTypeOne;
        this.useTypeThree = useTypeThree;
        this.useTypeTwo = useTypeTwo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root unchanged; the RelativeLayout return type narrows the View declared by
        // ViewBinding, so callers can use RelativeLayout methods without a cast.
        return rootView;
    }

    @NonNull
    public static FragmentReleaseVehicleOneBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false means the root gets no layout params from a parent and is
        // attached nowhere, so the caller must add getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReleaseVehicleOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent but always false, so LayoutInflater uses parent only to build layout
        // params for the root. Attaching is left to the step below, which keeps the return value
        // the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_release_vehicle_one, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; with a null parent this
            // call throws a NullPointerException.
            parent.addView(root);
        }
        // bind runs after any attach, so if a required view is absent, the root may already sit in
        // parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Accepts any view, but the root must be a RelativeLayout, or the cast in the final new call
     * throws ClassCastException after all lookups succeed.
     */
    @NonNull
    public static FragmentReleaseVehicleOneBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup writes its id into id before searching, and a failed search breaks out of
        // this block with id still holding that value, so the code after the block knows which
        // view was absent. Lookups run in the order written, so only the first absent view is
        // reported. For example, if car_price is missing while the four views before it are found,
        // id equals R.id.car_price at the break, and the later ids are never checked.
        missingId: {
            id = R.id.battery_time;
            // The generic result is assigned straight to EditText, so if a view with this id
            // exists but has another type, the assignment fails with a ClassCastException rather
            // than taking the missing-view path.
            EditText batteryTime = ViewBindings.findChildViewById(rootView, id);
            if (batteryTime == null) {
                break missingId;
            }

            id = R.id.car_address;
            TextView carAddress = ViewBindings.findChildViewById(rootView, id);
            if (carAddress == null) {
                break missingId;
            }

            id = R.id.car_brand_type;
            TextView carBrandType = ViewBindings.findChildViewById(rootView, id);
            if (carBrandType == null) {
                break missingId;
            }

            id = R.id.car_paint_color;
            TextView carPaintColor = ViewBindings.findChildViewById(rootView, id);
            if (carPaintColor == null) {
                break missingId;
            }

            id = R.id.car_price;
            EditText carPrice = ViewBindings.findChildViewById(rootView, id);
            if (carPrice == null) {
                break missingId;
            }

            id = R.id.car_warranty;
            EditText carWarranty = ViewBindings.findChildViewById(rootView, id);
            if (carWarranty == null) {
                break missingId;
            }

            id = R.id.check_four;
            CheckBox checkFour = ViewBindings.findChildViewById(rootView, id);
            if (checkFour == null) {
                break missingId;
            }

            id = R.id.check_one;
            CheckBox checkOne = ViewBindings.findChildViewById(rootView, id);
            if (checkOne == null) {
                break missingId;
            }

            id = R.id.check_three;
            CheckBox checkThree = ViewBindings.findChildViewById(rootView, id);
            if (checkThree == null) {
                break missingId;
            }

            id = R.id.check_two;
            CheckBox checkTwo = ViewBindings.findChildViewById(rootView, id);
            if (checkTwo == null) {
                break missingId;
            }

            id = R.id.drive_mile;
            EditText driveMile = ViewBindings.findChildViewById(rootView, id);
            if (driveMile == null) {
                break missingId;
            }

            id = R.id.first_registration_time;
            TextView firstRegistrationTime = ViewBindings.findChildViewById(rootView, id);
            if (firstRegistrationTime == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            // Included layouts are first found as a plain View by their id, then wrapped; any
            // exception thrown by the nested bind leaves this method directly and never reaches
            // the message below.
            View loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }
            // The wrapper is created right after its own null check, so a later missing view
            // discards it along with every view found so far.
            IncludeLoadingPageBinding binding_loadingLayout = IncludeLoadingPageBinding.bind(loadingLayout);

            id = R.id.next_action;
            TextView nextAction = ViewBindings.findChildViewById(rootView, id);
            if (nextAction == null) {
                break missingId;
            }

            id = R.id.permission_explain_layout;
            View permissionExplainLayout = ViewBindings.findChildViewById(rootView, id);
            if (permissionExplainLayout == null) {
                break missingId;
            }
            IncludePermissionExplainBinding binding_permissionExplainLayout = IncludePermissionExplainBinding.bind(permissionExplainLayout);

            id = R.id.pop_show_bg_layout;
            View popShowBgLayout = ViewBindings.findChildViewById(rootView, id);
            if (popShowBgLayout == null) {
                break missingId;
            }
            PopShowBgBinding binding_popShowBgLayout = PopShowBgBinding.bind(popShowBgLayout);

            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

            id = R.id.transfer_num;
            TextView transferNum = ViewBindings.findChildViewById(rootView, id);
            if (transferNum == null) {
                break missingId;
            }

            id = R.id.upload_driver_barcode;
            ImageView uploadDriverBarcode = ViewBindings.findChildViewById(rootView, id);
            if (uploadDriverBarcode == null) {
                break missingId;
            }

            id = R.id.upload_driver_barcode_example;
            TextView uploadDriverBarcodeExample = ViewBindings.findChildViewById(rootView, id);
            if (uploadDriverBarcodeExample == null) {
                break missingId;
            }

            id = R.id.upload_driver_license;
            ImageView uploadDriverLicense = ViewBindings.findChildViewById(rootView, id);
            if (uploadDriverLicense == null) {
                break missingId;
            }

            id = R.id.upload_driver_license_example;
            TextView uploadDriverLicenseExample = ViewBindings.findChildViewById(rootView, id);
            if (uploadDriverLicenseExample == null) {
                break missingId;
            }

            id = R.id.use_type_four;
            View useTypeFour = ViewBindings.findChildViewById(rootView, id);
            if (useTypeFour == null) {
                break missingId;
            }

            id = R.id.use_type_one;
            View useTypeOne = ViewBindings.findChildViewById(rootView, id);
            if (useTypeOne == null) {
                break missingId;
            }

            id = R.id.use_type_three;
            View useTypeThree = ViewBindings.findChildViewById(rootView, id);
            if (useTypeThree == null) {
                break missingId;
            }

            id = R.id.use_type_two;
            View useTypeTwo = ViewBindings.findChildViewById(rootView, id);
            if (useTypeTwo == null) {
                break missingId;
            }

            // Reached only when all 26 lookups succeeded, so every constructor argument is
            // non-null here.
            return new FragmentReleaseVehicleOneBinding((RelativeLayout) rootView, batteryTime,
                    carAddress, carBrandType, carPaintColor, carPrice, carWarranty, checkFour,
                    checkOne, checkThree, checkTwo, driveMile, firstRegistrationTime,
                    binding_loadingLayout, nextAction, binding_permissionExplainLayout,
                    binding_popShowBgLayout, binding_titleBar, transferNum, uploadDriverBarcode,
                    uploadDriverBarcodeExample, uploadDriverLicense, uploadDriverLicenseExample,
                    useTypeFour, useTypeOne, useTypeThree, useTypeTwo);
        }
        // The full resource name has the form package:type/entry, for example
        // com.Valmetor.LMTram:id/car_price.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers of inflate and bind are not forced to catch it. getResourceName
        // itself throws if the id has no resource entry, and that exception would replace this
        // one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
