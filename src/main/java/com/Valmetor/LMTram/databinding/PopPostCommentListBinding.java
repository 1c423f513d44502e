/*
 * Binds the pop_post_comment_list layout, whose two included sub-layouts are exposed as their own
 * binding objects rather than as raw views. bind finds each include's root by id and passes it
 * straight to the matching nested binding class. A missing include is reported here by its id.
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

public final class PopPostCommentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeAllCommentReplyBinding allCommentLayout;

  @NonNull
  public final IncludeVideoCommentInputBinding inputPostCommentLayout;

  private PopPostCommentListBinding(@NonNull RelativeLayout rootView,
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
  public static PopPostCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPostCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachment happens only through addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pop_post_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPostCommentListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.all_comment_layout;
      // Looked up as a plain View, because the nested binding class, not this one, takes that view
      // as its root.
      View allCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (allCommentLayout == null) {
        break missingId;
      }
      // The nested binding is created right after its lookup, so the comment-reply include is
      // handed to its binding class before input_post_comment_layout is checked.
      IncludeAllCommentReplyBinding binding_allCommentLayout = IncludeAllCommentReplyBinding.bind(allCommentLayout);

      id = R.id.input_post_comment_layout;
      View inputPostCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputPostCommentLayout == null) {
        break missingId;
      }
      IncludeVideoCommentInputBinding binding_inputPostCommentLayout = IncludeVideoCommentInputBinding.bind(inputPostCommentLayout);

      // The fields hold the nested bindings, so callers reach the include's inner views through
      // them rather than through this class.
      return new PopPostCommentListBinding((RelativeLayout) rootView, binding_allCommentLayout,
          binding_inputPostCommentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
