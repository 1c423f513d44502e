/*
 * Binds the activity_follow_user_page layout, whose root is a RelativeLayout. Inflate passes the
 * new tree to bind. Bind resolves followView and friendsNo directly, then wraps the included pop
 * background and title bar in their own bindings. The first absent id, in that order, is reported
 * by the thrown exception.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ActivityFollowUserPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView followView;

  @NonNull
  public final LinearLayout friendsNo;

  /**
   * Nested binding for the included pop background rather than a bare View.
   */
  @NonNull
  public final PopShowBgBinding popShowBgLayout;

  @NonNull
  public final TitleBarBinding titleBar;

  /**
   * Private, so bind is the only way to build an instance, and each field has passed a null check
   * first.
   */
  private ActivityFollowUserPageBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView followView, @NonNull LinearLayout friendsNo,
      @NonNull PopShowBgBinding popShowBgLayout, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.followView = followView;
    this.friendsNo = friendsNo;
    this.popShowBgLayout = popShowBgLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowUserPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps attaching out of the inflater; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_follow_user_page, parent, false);
    // Setting attachToParent to true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowUserPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before the lookup so a break leaves id naming the missing view.
      id = R.id.follow_view;
      RecyclerView followView = ViewBindings.findChildViewById(rootView, id);
      if (followView == null) {
        break missingId;
      }

      id = R.id.friends_no;
      LinearLayout friendsNo = ViewBindings.findChildViewById(rootView, id);
      if (friendsNo == null) {
        break missingId;
      }

      id = R.id.pop_show_bg_layout;
      // Fetched as a plain View and then bound, because the included layout defines its own root
      // type.
      View popShowBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (popShowBgLayout == null) {
        break missingId;
      }
      // The nested bind can throw for a child missing from the included layout, before the title
      // bar is looked up.
      PopShowBgBinding binding_popShowBgLayout = PopShowBgBinding.bind(popShowBgLayout);

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // The cast requires the layout root to be a RelativeLayout, matching getRoot's return type.
      return new ActivityFollowUserPageBinding((RelativeLayout) rootView, followView, friendsNo,
          binding_popShowBgLayout, binding_titleBar);
    }
    // Resolves the failing id to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
