/*
 * Binds the activity_personal_homepage layout, whose tree holds text views, a LinearLayout, a
 * RelativeLayout and five included sections. inflate produces the tree and hands its root to bind.
 * bind looks up each view by id in a fixed order and turns every included section into its own
 * binding object right after finding it. It ends by calling the private constructor, which only
 * stores the results. If a required view is missing, the first one found absent is named in a
 * NullPointerException and no binding is returned.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ActivityPersonalHomepageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatUser;

  @NonNull
  public final TextView followUser;

  /**
   * Binding of the included home_page section; its inner views are reached through this object
   * rather than through fields here.
   */
  @NonNull
  public final HomePageBinding homePage;

  @NonNull
  public final IncludeLoadingPageBinding loadingLayout;

  /**
   * Nested binding of the permission explain section, wrapped from the view under
   * permission_explain_layout.
   */
  @NonNull
  public final IncludePermissionExplainBinding permissionExplainLayout;

  @NonNull
  public final TextView personalChat;

  @NonNull
  public final LinearLayout personalChatLayout;

  @NonNull
  public final PopShowBgBinding popShowBgLayout;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * A plain RelativeLayout under its own id, distinct from titleBar, which is the binding of the
   * included title bar. The two are looked up separately, and if either is absent, bind fails.
   */
  @NonNull
  public final RelativeLayout titleBarLayout;

  private ActivityPersonalHomepageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chatUser, @NonNull TextView followUser, @NonNull HomePageBinding homePage,
      @NonNull IncludeLoadingPageBinding loadingLayout,
      @NonNull IncludePermissionExplainBinding permissionExplainLayout,
      @NonNull TextView personalChat, @NonNull LinearLayout personalChatLayout,
      @NonNull PopShowBgBinding popShowBgLayout, @NonNull TitleBarBinding titleBar,
      @NonNull RelativeLayout titleBarLayout) {
    this.rootView = rootView;
    this.chatUser = chatUser;
    this.followUser = followUser;
    this.homePage = homePage;
    this.loadingLayout = loadingLayout;
    this.permissionExplainLayout = permissionExplainLayout;
    this.personalChat = personalChat;
    this.personalChatLayout = personalChatLayout;
    this.popShowBgLayout = popShowBgLayout;
    this.titleBar = titleBar;
    this.titleBarLayout = titleBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because addView is called on it; otherwise
   * parent is only used to build the root's LayoutParams.
   */
  @NonNull
  public static ActivityPersonalHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_personal_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalHomepageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Setting id ahead of each search keeps it naming the failed view when a break jumps out.
    // chat_user is searched first and title_bar_layout last, so the earliest absent view in that
    // order is the one reported.
    missingId: {
      id = R.id.chat_user;
      TextView chatUser = ViewBindings.findChildViewById(rootView, id);
      if (chatUser == null) {
        break missingId;
      }

      id = R.id.follow_user;
      TextView followUser = ViewBindings.findChildViewById(rootView, id);
      if (followUser == null) {
        break missingId;
      }

      id = R.id.home_page;
      View homePage = ViewBindings.findChildViewById(rootView, id);
      if (homePage == null) {
        break missingId;
      }
      // Wrapped immediately, so an exception from HomePageBinding.bind arises before
      // loading_layout and the later views are searched.
      HomePageBinding binding_homePage = HomePageBinding.bind(homePage);

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      IncludeLoadingPageBinding binding_loadingLayout = IncludeLoadingPageBinding.bind(loadingLayout);

      id = R.id.permission_explain_layout;
      View permissionExplainLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionExplainLayout == null) {
        break missingId;
      }
      IncludePermissionExplainBinding binding_permissionExplainLayout = IncludePermissionExplainBinding.bind(permissionExplainLayout);

      id = R.id.personal_chat;
      TextView personalChat = ViewBindings.findChildViewById(rootView, id);
      if (personalChat == null) {
        break missingId;
      }

      id = R.id.personal_chat_layout;
      LinearLayout personalChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalChatLayout == null) {
        break missingId;
      }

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

      // Last lookup; after it, every value the constructor needs is available.
      id = R.id.title_bar_layout;
      RelativeLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout root; the five included sections go in as bindings,
      // in the order the constructor declares.
      return new ActivityPersonalHomepageBinding((RelativeLayout) rootView, chatUser, followUser,
          binding_homePage, binding_loadingLayout, binding_permissionExplainLayout, personalChat,
          personalChatLayout, binding_popShowBgLayout, binding_titleBar, titleBarLayout);
    }
    // The message carries the resource name of the first missing id, for example
    // "com.Valmetor.LMTram:id/chat_user".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
