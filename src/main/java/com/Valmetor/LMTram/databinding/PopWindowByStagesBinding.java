/*
 * Holds the views of a popup that shows one car's details, with an image, several text fields, a
 * label list and close and inquiry controls, under a LinearLayout root. inflate creates the layout
 * and passes its root to bind. bind looks up twelve required views in order and throws on the
 * first one that is absent, naming its id. Only bind calls the private constructor, so every field
 * of a returned binding is non-null.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class PopWindowByStagesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView carImg;

    @NonNull
    public final TextView carInitSign;

    @NonNull
    public final TextView carName;

    @NonNull
    public final TextView carStoreName;

    @NonNull
    public final ImageView closeTip;

    @NonNull
    public final TextView downPayment;

    /**
     * A RecyclerView rather than a plain view; it still needs an adapter and layout manager set by
     * the caller before it shows anything.
     */
    @NonNull
    public final RecyclerView labelView;

    @NonNull
    public final TextView stageTime;

    @NonNull
    public final TextView textStoreCarLocation;

    @NonNull
    public final TextView textStoreCarMileage;

    @NonNull
    public final TextView textStoreCarPrice;

    @NonNull
    public final TextView tvInquiry;

    /**
     * Arguments are stored as given; the call in bind passes them in the same order as the fields,
     * so reordering either side would silently swap views of the same type.
     */
    private PopWindowByStagesBinding(@NonNull LinearLayout rootView, @NonNull ImageView carImg,
            @NonNull TextView carInitSign, @NonNull TextView carName,
            @NonNull TextView carStoreName, @NonNull ImageView closeTip,
            @NonNull TextView downPayment, @NonNull RecyclerView labelView,
            @NonNull TextView stageTime, @NonNull TextView textStoreCarLocation,
            @NonNull TextView textStoreCarMileage, @NonNull TextView textStoreCarPrice,
            @NonNull TextView tvInquiry) {
        this.rootView = rootView;
        this.carImg = carImg;
        this.carInitSign = carInitSign;
        this.carName = carName;
        this.carStoreName = carStoreName;
        this.closeTip = closeTip;
        this.downPayment = downPayment;
        this.labelView = labelView;
        this.stageTime = stageTime;
        this.textStoreCarLocation = textStoreCarLocation;
        this.textStoreCarMileage = textStoreCarMileage;
        this.textStoreCarPrice = textStoreCarPrice;
        this.tvInquiry = tvInquiry;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopWindowByStagesBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent, so the root is returned detached and without
        // parent-based layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopWindowByStagesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the returned view is the layout root itself; when
        // attachToParent is true, parent must not be null because addView is then called on it.
        View root = inflater.inflate(R.layout.pop_window_by_stages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopWindowByStagesBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup writes its id into id before searching, so a break carries the failing id
        // out of the block. If the first six views exist but label_view is missing, the six found
        // views are discarded and the error names label_view.
        missingId: {
            id = R.id.car_img;
            ImageView carImg = ViewBindings.findChildViewById(rootView, id);
            if (carImg == null) {
                break missingId;
            }

            id = R.id.car_init_sign;
            TextView carInitSign = ViewBindings.findChildViewById(rootView, id);
            if (carInitSign == null) {
                break missingId;
            }

            id = R.id.car_name;
            TextView carName = ViewBindings.findChildViewById(rootView, id);
            if (carName == null) {
                break missingId;
            }

            id = R.id.car_store_name;
            TextView carStoreName = ViewBindings.findChildViewById(rootView, id);
            if (carStoreName == null) {
                break missingId;
            }

            id = R.id.close_tip;
            ImageView closeTip = ViewBindings.findChildViewById(rootView, id);
            if (closeTip == null) {
                break missingId;
            }

            id = R.id.down_payment;
            TextView downPayment = ViewBindings.findChildViewById(rootView, id);
            if (downPayment == null) {
                break missingId;
            }

            id = R.id.label_view;
            // The generic lookup returns the view already typed as RecyclerView; a view of another
            // type under this id would throw a ClassCastException on assignment.
            RecyclerView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }

            id = R.id.stage_time;
            TextView stageTime = ViewBindings.findChildViewById(rootView, id);
            if (stageTime == null) {
                break missingId;
            }

            id = R.id.text_store_car_location;
            TextView textStoreCarLocation = ViewBindings.findChildViewById(rootView, id);
            if (textStoreCarLocation == null) {
                break missingId;
            }

            id = R.id.text_store_car_mileage;
            TextView textStoreCarMileage = ViewBindings.findChildViewById(rootView, id);
            if (textStoreCarMileage == null) {
                break missingId;
            }

            id = R.id.text_store_car_price;
            TextView textStoreCarPrice = ViewBindings.findChildViewById(rootView, id);
            if (textStoreCarPrice == null) {
                break missingId;
            }

            id = R.id.tv_inquiry;
            TextView tvInquiry = ViewBindings.findChildViewById(rootView, id);
            if (tvInquiry == null) {
                break missingId;
            }

            // Only reached when all twelve lookups returned non-null views; the root cast requires
            // the bound view to be a LinearLayout.
            return new PopWindowByStagesBinding((LinearLayout) rootView, carImg, carInitSign,
                    carName, carStoreName, closeTip, downPayment, labelView, stageTime,
                    textStoreCarLocation, textStoreCarMileage, textStoreCarPrice, tvInquiry);
        }
        // Runs only after a break, turning the remembered numeric id into its resource name for
        // the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
