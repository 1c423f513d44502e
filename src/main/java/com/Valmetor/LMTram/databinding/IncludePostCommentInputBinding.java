/*
 * Wraps the include_post_comment_input layout: an input area with an EditText, send and counter
 * texts, a user image and name, and a nested icon bar bound through
 * IncludePostCollectCommentLikeIconBinding. bind checks each child in a fixed order and throws for
 * the first one missing. The nested bar is found here by id and then passed to its own bind, which
 * checks that bar's six children. inflate inflates the layout and hands the root to bind.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

@SuppressWarnings("all")
public final class IncludePostCommentInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentSend;

  @NonNull
  public final TextView editTextComment;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final TextView inputTextNum;

  /**
   * Same object as rootView under a second name, obtained by cast inside bind.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * A whole binding rather than a view; its getRoot is the child found under like_num_layout.
   */
  @NonNull
  public final IncludePostCollectCommentLikeIconBinding likeNumLayout;

  @NonNull
  public final LinearLayout postCommentLayout;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final TextView userName;

  private IncludePostCommentInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentSend, @NonNull TextView editTextComment,
      @NonNull EditText inputEdit, @NonNull LinearLayout inputLayout,
      @NonNull TextView inputTextNum, @NonNull LinearLayout layoutRoot,
      @NonNull IncludePostCollectCommentLikeIconBinding likeNumLayout,
      @NonNull LinearLayout postCommentLayout, @NonNull ImageView userImg,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.commentSend = commentSend;
    this.editTextComment = editTextComment;
    this.inputEdit = inputEdit;
    this.inputLayout = inputLayout;
    this.inputTextNum = inputTextNum;
    this.layoutRoot = layoutRoot;
    this.likeNumLayout = likeNumLayout;
    this.postCommentLayout = postCommentLayout;
    this.userImg = userImg;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePostCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null and nothing is attached, so the caller must place getRoot into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePostCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout parameters. When attachToParent is true the root is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.include_post_comment_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePostCommentInputBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.comment_send;
      TextView commentSend = ViewBindings.findChildViewById(rootView, id);
      if (commentSend == null) {
        break missingId;
      }

      id = R.id.edit_text_comment;
      TextView editTextComment = ViewBindings.findChildViewById(rootView, id);
      if (editTextComment == null) {
        break missingId;
      }

      id = R.id.input_edit;
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.input_layout;
      LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.input_text_num;
      TextView inputTextNum = ViewBindings.findChildViewById(rootView, id);
      if (inputTextNum == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a LinearLayout fails only after the
      // first five children have been found.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.like_num_layout;
      // Looked up as a plain View because it is handed to the nested bind, which casts it to
      // LinearLayout itself.
      View likeNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeNumLayout == null) {
        break missingId;
      }
      // A failure inside the nested bind throws that bind's own exception, naming the nested
      // missing id; the id variable here plays no part, and post_comment_layout, user_img and
      // user_name are then never checked.
      IncludePostCollectCommentLikeIconBinding binding_likeNumLayout = IncludePostCollectCommentLikeIconBinding.bind(likeNumLayout);

      id = R.id.post_comment_layout;
      LinearLayout postCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (postCommentLayout == null) {
        break missingId;
      }

      id = R.id.user_img;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new IncludePostCommentInputBinding((LinearLayout) rootView, commentSend,
          editTextComment, inputEdit, inputLayout, inputTextNum, layoutRoot, binding_likeNumLayout,
          postCommentLayout, userImg, userName);
    }
    // For example, if every view up to user_img is found but user_name is not, id is
    // R.id.user_name and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
