/*
 * Wraps the fragment_friends layout, whose RelativeLayout root holds one included page layout and
 * two ImageViews. inflate builds the tree and ends in bind, and bind can also be called directly
 * on an inflated view. bind looks up the three children in a fixed order and gives up at the first
 * one that is missing.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class FragmentFriendsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HomePageBinding homePage;

  @NonNull
  public final ImageView login;

  @NonNull
  public final ImageView noPosts;

  private FragmentFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull HomePageBinding homePage, @NonNull ImageView login, @NonNull ImageView noPosts) {
    this.rootView = rootView;
    this.homePage = homePage;
    this.login = login;
    this.noPosts = noPosts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that bind receives the inflated root; when attachToParent is
    // set, the root is added to the parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the code after the labeled block can report the first
    // view that was not found.
    int id;
    missingId: {
      id = R.id.home_page;
      View homePage = ViewBindings.findChildViewById(rootView, id);
      if (homePage == null) {
        break missingId;
      }
      HomePageBinding binding_homePage = HomePageBinding.bind(homePage);

      id = R.id.login;
      // The lookup is generic, so its result is cast to ImageView on assignment; a view with this
      // id but of another class throws ClassCastException instead of going through the missing-id
      // path.
      ImageView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.no_posts;
      ImageView noPosts = ViewBindings.findChildViewById(rootView, id);
      if (noPosts == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentFriendsBinding((RelativeLayout) rootView, binding_homePage, login,
          noPosts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
