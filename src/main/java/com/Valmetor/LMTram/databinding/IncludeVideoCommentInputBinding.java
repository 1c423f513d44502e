/*
 * Binds the include_video_comment_input layout: a LinearLayout root also exposed as layoutRoot, an
 * EditText, several text views, an image view and two inner layouts. inflate reads the layout and
 * hands the root to bind. bind resolves eight descendants by id in field order and builds the
 * binding only when all of them are found; otherwise it throws with the first missing id.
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

public final class IncludeVideoCommentInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentSend;

  /**
   * Typed as TextView, not EditText. The editable view is inputEdit.
   */
  @NonNull
  public final TextView editTextComment;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final TextView inputTextNum;

  /**
   * Same object as rootView, set by cast in bind, not looked up.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final LinearLayout postCommentLayout;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final TextView userName;

  /**
   * Argument order must match the constructor call at the end of bind, since several parameters
   * share the TextView or LinearLayout type and a swap would still compile.
   */
  private IncludeVideoCommentInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentSend, @NonNull TextView editTextComment, @NonNull EditText inputEdit,
      @NonNull LinearLayout inputLayout, @NonNull TextView inputTextNum,
      @NonNull LinearLayout layoutRoot, @NonNull LinearLayout postCommentLayout,
      @NonNull ImageView userImg, @NonNull TextView userName) {
    this.rootView = rootView;
    this.commentSend = commentSend;
    this.editTextComment = editTextComment;
    this.inputEdit = inputEdit;
    this.inputLayout = inputLayout;
    this.inputTextNum = inputTextNum;
    this.layoutRoot = layoutRoot;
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
  public static IncludeVideoCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVideoCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching, if asked for, comes next, and
    // bind then runs on the attached root.
    View root = inflater.inflate(R.layout.include_video_comment_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVideoCommentInputBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is assigned before its lookup, so on a break it names the missing view. Reordering
    // an assignment after its lookup would report the previous id instead.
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
      // The id must resolve to an EditText or a subclass. Any other view type with this id fails
      // at this assignment with ClassCastException.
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

      // The cast leaves id unchanged. A root of another type fails here with ClassCastException,
      // not with the missing-view exception.
      LinearLayout layoutRoot = (LinearLayout) rootView;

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

      // Reached only when all eight lookups succeed, so every field of the new binding is
      // non-null.
      return new IncludeVideoCommentInputBinding((LinearLayout) rootView, commentSend,
          editTextComment, inputEdit, inputLayout, inputTextNum, layoutRoot, postCommentLayout,
          userImg, userName);
    }
    // Resolves the numeric id to its package:type/entry name, e.g. one ending in id/user_name when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
