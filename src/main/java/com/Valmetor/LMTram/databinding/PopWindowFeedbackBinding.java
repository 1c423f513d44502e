/*
 * Holds the views of a feedback popup, a list plus a confirm text view under a RelativeLayout
 * root. Both inflate overloads delegate to bind, which finds the list first and the confirm view
 * second. bind throws on the first one missing, so a returned binding always holds both.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class PopWindowFeedbackBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Bound as a RecyclerView; the caller supplies an adapter and layout manager before it
     * displays entries.
     */
    @NonNull
    public final RecyclerView feedbackRecyclerView;

    @NonNull
    public final TextView tvSelectOk;

    private PopWindowFeedbackBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView feedbackRecyclerView, @NonNull TextView tvSelectOk) {
        this.rootView = rootView;
        this.feedbackRecyclerView = feedbackRecyclerView;
        this.tvSelectOk = tvSelectOk;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopWindowFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopWindowFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the layout root as the inflated result for bind; attachToParent true
        // calls addView and so needs a non-null parent.
        View root = inflater.inflate(R.layout.pop_window_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopWindowFeedbackBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id tracks the lookup in progress; if feedback_recycler_view is found but tv_select_ok is
        // not, the block exits and the error names tv_select_ok.
        missingId: {
            id = R.id.feedback_recycler_view;
            RecyclerView feedbackRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (feedbackRecyclerView == null) {
                break missingId;
            }

            id = R.id.tv_select_ok;
            TextView tvSelectOk = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectOk == null) {
                break missingId;
            }

            // Unlike most popups here, this root is cast to RelativeLayout, so the layout's root
            // element must be one.
            return new PopWindowFeedbackBinding((RelativeLayout) rootView, feedbackRecyclerView,
                     tvSelectOk);
        }
        // Reached only after a break, so the reported name is the first id whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
