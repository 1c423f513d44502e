/*
 * Holds typed, final references to three views of the activity_blacklist layout: a close image, a
 * LinearLayout and a RecyclerView. The inflate methods inflate the layout and pass its root to
 * bind. bind looks up each id in turn and builds the binding only when all three are present;
 * otherwise it throws, naming the first absent id.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ActivityBlacklistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBlacklistClose;

  @NonNull
  public final LinearLayout notBlack;

  @NonNull
  public final RecyclerView recyclerviewBlackList;

  /**
   * Private, so instances come only through bind, which passes it only non-null views.
   */
  private ActivityBlacklistBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBlacklistClose, @NonNull LinearLayout notBlack,
      @NonNull RecyclerView recyclerviewBlackList) {
    this.rootView = rootView;
    this.imgBlacklistClose = imgBlacklistClose;
    this.notBlack = notBlack;
    this.recyclerviewBlackList = recyclerviewBlackList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. Attaching is done separately below so
    // that bind gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_blacklist, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlacklistBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    // Lookups run in order: img_blacklist_close, not_black, recyclerview_black_list. If not_black
    // is absent, id still holds R.id.not_black when the block exits, so the message names that id.
    missingId: {
      id = R.id.img_blacklist_close;
      ImageView imgBlacklistClose = ViewBindings.findChildViewById(rootView, id);
      if (imgBlacklistClose == null) {
        break missingId;
      }

      id = R.id.not_black;
      LinearLayout notBlack = ViewBindings.findChildViewById(rootView, id);
      if (notBlack == null) {
        break missingId;
      }

      id = R.id.recyclerview_black_list;
      RecyclerView recyclerviewBlackList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewBlackList == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ActivityBlacklistBinding((RelativeLayout) rootView, imgBlacklistClose, notBlack,
          recyclerviewBlackList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
