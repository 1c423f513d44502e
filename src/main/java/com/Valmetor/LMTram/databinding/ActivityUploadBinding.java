/*
 * Binds the views of the activity_upload layout to typed final fields so callers can use them
 * without repeated id lookups. Both inflate overloads inflate that layout and pass its root to
 * bind. bind finds each required child by id, wraps the four included sub-layouts in their own
 * binding objects, and hands everything to the private constructor. If any lookup comes back
 * empty, bind throws instead of returning a partly filled binding, so every field of a returned
 * instance is non-null and never reassigned.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

/**
 * All fields are final and set once in the constructor; because bind checks each lookup for null
 * before construction, callers can dereference any field without a null check.
 */
public final class ActivityUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addPictureLayout;

  @NonNull
  public final RecyclerView imgRecycleView;

  @NonNull
  public final View line;

  @NonNull
  public final View lineTwo;

  /**
   * Holds the binding of the included loading page rather than the view itself, so views inside
   * that include are reached through this object's own fields.
   */
  @NonNull
  public final IncludeLoadingPageBinding loadingLayout;

  @NonNull
  public final MenuBarBinding menuBar;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final IncludePermissionExplainBinding permissionExplainLayout;

  @NonNull
  public final PopShowBgBinding popShowBgLayout;

  @NonNull
  public final TextView selectTopic;

  @NonNull
  public final LinearLayout selectTopicLayout;

  @NonNull
  public final ImageView topicCloseImg;

  @NonNull
  public final ImageView topicDelete;

  @NonNull
  public final TextView topicTip;

  @NonNull
  public final TextView topicType;

  @NonNull
  public final LinearLayout topicTypeLayout;

  @NonNull
  public final RecyclerView topicView;

  @NonNull
  public final ProgressBar uploadBar;

  @NonNull
  public final LinearLayout uploadBarLayout;

  @NonNull
  public final TextView uploadCancel;

  @NonNull
  public final EditText uploadContent;

  @NonNull
  public final ImageView uploadImg;

  @NonNull
  public final TextView uploadRelease;

  @NonNull
  public final EditText uploadTitle;

  /**
   * Private so that bind is the only way to build an instance; bind passes the arguments in this
   * exact order, so any added view must be added in both places.
   */
  private ActivityUploadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addPictureLayout, @NonNull RecyclerView imgRecycleView,
      @NonNull View line, @NonNull View lineTwo, @NonNull IncludeLoadingPageBinding loadingLayout,
      @NonNull MenuBarBinding menuBar, @NonNull LinearLayout menuLayout,
      @NonNull IncludePermissionExplainBinding permissionExplainLayout,
      @NonNull PopShowBgBinding popShowBgLayout, @NonNull TextView selectTopic,
      @NonNull LinearLayout selectTopicLayout, @NonNull ImageView topicCloseImg,
      @NonNull ImageView topicDelete, @NonNull TextView topicTip, @NonNull TextView topicType,
      @NonNull LinearLayout topicTypeLayout, @NonNull RecyclerView topicView,
      @NonNull ProgressBar uploadBar, @NonNull LinearLayout uploadBarLayout,
      @NonNull TextView uploadCancel, @NonNull EditText uploadContent, @NonNull ImageView uploadImg,
      @NonNull TextView uploadRelease, @NonNull EditText uploadTitle) {
    this.rootView = rootView;
    this.addPictureLayout = addPictureLayout;
    this.imgRecycleView = imgRecycleView;
    this.line = line;
    this.lineTwo = lineTwo;
    this.loadingLayout = loadingLayout;
    this.menuBar = menuBar;
    this.menuLayout = menuLayout;
    this.permissionExplainLayout = permissionExplainLayout;
    this.popShowBgLayout = popShowBgLayout;
    this.selectTopic = selectTopic;
    this.selectTopicLayout = selectTopicLayout;
    this.topicCloseImg = topicCloseImg;
    this.topicDelete = topicDelete;
    this.topicTip = topicTip;
    this.topicType = topicType;
    this.topicTypeLayout = topicTypeLayout;
    this.topicView = topicView;
    this.uploadBar = uploadBar;
    this.uploadBarLayout = uploadBarLayout;
    this.uploadCancel = uploadCancel;
    this.uploadContent = uploadContent;
    this.uploadImg = uploadImg;
    this.uploadRelease = uploadRelease;
    this.uploadTitle = uploadTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false leaves the inflated root detached and without layout
    // params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because LayoutInflater.inflate returns the parent instead of the
    // layout's own root when attaching; keeping it false guarantees bind receives the layout root
    // it later casts to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_upload, parent, false);
    if (attachToParent) {
      // Callers that pass attachToParent as true must also pass a non-null parent, since addView
      // is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A successful run returns from inside this labeled block; falling out of it only happens
    // through a break, with id still holding the id of the lookup that failed.
    missingId: {
      id = R.id.add_picture_layout;
      RelativeLayout addPictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPictureLayout == null) {
        break missingId;
      }

      id = R.id.img_recycle_view;
      RecyclerView imgRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (imgRecycleView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_two;
      View lineTwo = ViewBindings.findChildViewById(rootView, id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The included layout's root is first found as a plain View and then handed to its own
      // binding class, which supplies the typed field stored in this binding.
      IncludeLoadingPageBinding binding_loadingLayout = IncludeLoadingPageBinding.bind(loadingLayout);

      id = R.id.menu_bar;
      View menuBar = ViewBindings.findChildViewById(rootView, id);
      if (menuBar == null) {
        break missingId;
      }
      MenuBarBinding binding_menuBar = MenuBarBinding.bind(menuBar);

      id = R.id.menu_layout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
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

      id = R.id.select_topic;
      TextView selectTopic = ViewBindings.findChildViewById(rootView, id);
      if (selectTopic == null) {
        break missingId;
      }

      id = R.id.select_topic_layout;
      LinearLayout selectTopicLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectTopicLayout == null) {
        break missingId;
      }

      id = R.id.topic_close_img;
      ImageView topicCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (topicCloseImg == null) {
        break missingId;
      }

      id = R.id.topic_delete;
      ImageView topicDelete = ViewBindings.findChildViewById(rootView, id);
      if (topicDelete == null) {
        break missingId;
      }

      id = R.id.topic_tip;
      TextView topicTip = ViewBindings.findChildViewById(rootView, id);
      if (topicTip == null) {
        break missingId;
      }

      id = R.id.topic_type;
      TextView topicType = ViewBindings.findChildViewById(rootView, id);
      if (topicType == null) {
        break missingId;
      }

      id = R.id.topic_type_layout;
      LinearLayout topicTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicTypeLayout == null) {
        break missingId;
      }

      id = R.id.topic_view;
      RecyclerView topicView = ViewBindings.findChildViewById(rootView, id);
      if (topicView == null) {
        break missingId;
      }

      id = R.id.upload_bar;
      ProgressBar uploadBar = ViewBindings.findChildViewById(rootView, id);
      if (uploadBar == null) {
        break missingId;
      }

      id = R.id.upload_bar_layout;
      LinearLayout uploadBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadBarLayout == null) {
        break missingId;
      }

      id = R.id.upload_cancel;
      TextView uploadCancel = ViewBindings.findChildViewById(rootView, id);
      if (uploadCancel == null) {
        break missingId;
      }

      id = R.id.upload_content;
      EditText uploadContent = ViewBindings.findChildViewById(rootView, id);
      if (uploadContent == null) {
        break missingId;
      }

      id = R.id.upload_img;
      ImageView uploadImg = ViewBindings.findChildViewById(rootView, id);
      if (uploadImg == null) {
        break missingId;
      }

      id = R.id.upload_release;
      TextView uploadRelease = ViewBindings.findChildViewById(rootView, id);
      if (uploadRelease == null) {
        break missingId;
      }

      id = R.id.upload_title;
      EditText uploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (uploadTitle == null) {
        break missingId;
      }

      // The cast happens only after every lookup has succeeded, so a root that is not a
      // RelativeLayout fails here with a ClassCastException rather than with the missing-view
      // message.
      return new ActivityUploadBinding((RelativeLayout) rootView, addPictureLayout, imgRecycleView,
          line, lineTwo, binding_loadingLayout, binding_menuBar, menuLayout,
          binding_permissionExplainLayout, binding_popShowBgLayout, selectTopic, selectTopicLayout,
          topicCloseImg, topicDelete, topicTip, topicType, topicTypeLayout, topicView, uploadBar,
          uploadBarLayout, uploadCancel, uploadContent, uploadImg, uploadRelease, uploadTitle);
    }
    // Reached only through a break. For example, if every view before upload_cancel is found but
    // upload_cancel is not, id is R.id.upload_cancel and getResourceName yields a name in the form
    // package:id/upload_cancel for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and inflate either get a complete
    // binding or an exception naming the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
