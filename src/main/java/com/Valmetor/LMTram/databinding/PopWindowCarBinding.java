/*
 * Holds the three views of a popup containing a title, a close icon and a list, rooted at a
 * LinearLayout. Both inflate overloads end in bind, which finds the list, the close icon and the
 * title in that order. bind throws on the first view that is missing, so a returned binding always
 * holds all three.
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

public final class PopWindowCarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only the view is bound here; items appear after the caller attaches an adapter and layout
     * manager.
     */
    @NonNull
    public final RecyclerView recyclerBuyLocation;

    @NonNull
    public final ImageView sortClose;

    @NonNull
    public final TextView textTitleName;

    private PopWindowCarBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerBuyLocation, @NonNull ImageView sortClose,
            @NonNull TextView textTitleName) {
        this.rootView = rootView;
        this.recyclerBuyLocation = recyclerBuyLocation;
        this.sortClose = sortClose;
        this.textTitleName = textTitleName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopWindowCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopWindowCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the layout root as the returned view; attachToParent
        // true then needs a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.pop_window_car, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopWindowCarBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A miss at any step breaks out with id still naming that view. If recycler_buy_location
        // is found but sort_close is not, the title is never looked up and the error names
        // sort_close.
        missingId: {
            id = R.id.recycler_buy_location;
            RecyclerView recyclerBuyLocation = ViewBindings.findChildViewById(rootView, id);
            if (recyclerBuyLocation == null) {
                break missingId;
            }

            id = R.id.sort_close;
            ImageView sortClose = ViewBindings.findChildViewById(rootView, id);
            if (sortClose == null) {
                break missingId;
            }

            id = R.id.text_title_name;
            TextView textTitleName = ViewBindings.findChildViewById(rootView, id);
            if (textTitleName == null) {
                break missingId;
            }

            // The cast means only a view whose root is a LinearLayout can be bound.
            return new PopWindowCarBinding((LinearLayout) rootView, recyclerBuyLocation, sortClose,
                    textTitleName);
        }
        // Only reached from a break, so the name reported is always the first id that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
