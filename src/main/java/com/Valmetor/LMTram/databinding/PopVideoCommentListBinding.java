/*
 * Holds the views of the comment-list popup layout, whose root is a RelativeLayout containing two
 * included sub-layouts, and exposes each include through its own nested binding. Both inflate
 * overloads end in bind, which finds the two includes by id, wraps each one, and throws if either
 * is absent. As a result, a constructed instance never holds a null part.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

/**
 * Instances can only be built through bind, since the constructor is private, so the lookups in
 * bind are the one place the non-null fields are checked.
 */
public final class PopVideoCommentListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final IncludeAllCommentReplyBinding allCommentLayout;

    @NonNull
    public final IncludeVideoCommentInputBinding inputPostCommentLayout;

    private PopVideoCommentListBinding(@NonNull RelativeLayout rootView,
            @NonNull IncludeAllCommentReplyBinding allCommentLayout,
            @NonNull IncludeVideoCommentInputBinding inputPostCommentLayout) {
        this.rootView = rootView;
        this.allCommentLayout = allCommentLayout;
        this.inputPostCommentLayout = inputPostCommentLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopVideoCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopVideoCommentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false even when a parent is given lets the parent supply layout params while the
        // call returns the layout's own root rather than the parent, which bind needs; attaching
        // is then done by hand, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.pop_video_comment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopVideoCommentListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the last id tried, so the first failed lookup breaks out with that id
        // and the message below names it; if all_comment_layout is found but
        // input_post_comment_layout is not, the second name is reported.
        missingId: {
            id = R.id.all_comment_layout;
            View allCommentLayout = ViewBindings.findChildViewById(rootView, id);
            if (allCommentLayout == null) {
                break missingId;
            }
            // The included view is wrapped by its own binding at once, so any exception that
            // binding throws for its inner views surfaces from this call as well.
            IncludeAllCommentReplyBinding binding_allCommentLayout = IncludeAllCommentReplyBinding.bind(allCommentLayout);

            id = R.id.input_post_comment_layout;
            View inputPostCommentLayout = ViewBindings.findChildViewById(rootView, id);
            if (inputPostCommentLayout == null) {
                break missingId;
            }
            IncludeVideoCommentInputBinding binding_inputPostCommentLayout = IncludeVideoCommentInputBinding.bind(inputPostCommentLayout);

            // The cast assumes the layout root is a RelativeLayout; a view of another type passed
            // to bind fails here with a ClassCastException.
            return new PopVideoCommentListBinding((RelativeLayout) rootView, binding_allCommentLayout,
                    binding_inputPostCommentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
