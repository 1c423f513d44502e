/*
 * Holds the five text views of the add-or-remove-member popup, whose root is a LinearLayout.
 * Callers inflate the layout or bind an existing root; inflation always funnels into bind. bind
 * looks up each required view in a fixed order and, on the first one missing, throws an exception
 * naming that id, so a returned binding always has every field set.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

/**
 * All five fields are final and set once by the private constructor, so a binding never changes
 * which views it points to after bind returns.
 */
public final class PopWindowAddOrRemoveMemberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addMember;

    @NonNull
    public final TextView cancelAction;

    @NonNull
    public final TextView cleanChat;

    @NonNull
    public final TextView removeMember;

    @NonNull
    public final TextView setUsedCar;

    private PopWindowAddOrRemoveMemberBinding(@NonNull LinearLayout rootView,
            @NonNull TextView addMember, @NonNull TextView cancelAction,
            @NonNull TextView cleanChat, @NonNull TextView removeMember,
            @NonNull TextView setUsedCar) {
        this.rootView = rootView;
        this.addMember = addMember;
        this.cancelAction = cancelAction;
        this.cleanChat = cleanChat;
        this.removeMember = removeMember;
        this.setUsedCar = setUsedCar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopWindowAddOrRemoveMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopWindowAddOrRemoveMemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that the returned view is the layout root and not
        // the parent; when attachToParent is true the parent is required, because addView is
        // called on it directly.
        View root = inflater.inflate(R.layout.pop_window_add_or_remove_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopWindowAddOrRemoveMemberBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in a fixed order and stop at the first miss. If add_member and cancel_action
        // exist but clean_chat does not, control skips the remaining two lookups and jumps to the
        // throw with id still set to clean_chat.
        missingId: {
            id = R.id.add_member;
            // findChildViewById searches beneath rootView, so these ids must belong to views
            // inside the layout, not to the root itself.
            TextView addMember = ViewBindings.findChildViewById(rootView, id);
            if (addMember == null) {
                break missingId;
            }

            id = R.id.cancel_action;
            TextView cancelAction = ViewBindings.findChildViewById(rootView, id);
            if (cancelAction == null) {
                break missingId;
            }

            id = R.id.clean_chat;
            TextView cleanChat = ViewBindings.findChildViewById(rootView, id);
            if (cleanChat == null) {
                break missingId;
            }

            id = R.id.remove_member;
            TextView removeMember = ViewBindings.findChildViewById(rootView, id);
            if (removeMember == null) {
                break missingId;
            }

            id = R.id.set_used_car;
            TextView setUsedCar = ViewBindings.findChildViewById(rootView, id);
            if (setUsedCar == null) {
                break missingId;
            }

            // The cast requires the root of whatever view is bound to be a LinearLayout.
            return new PopWindowAddOrRemoveMemberBinding((LinearLayout) rootView, addMember,
                    cancelAction, cleanChat, removeMember, setUsedCar);
        }
        // Only reached by a break, so id is always the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
