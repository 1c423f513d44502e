/*
 * Binds the activity_paint_protect_film layout. inflate builds the tree and passes its root to
 * bind, which finds the RecyclerView and the included title bar by id. bind wraps the title bar in
 * its own binding before the private constructor stores both. A missing view ends binding with a
 * NullPointerException naming it.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ActivityPaintProtectFilmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView paintFilmView;

  @NonNull
  public final TitleBarBinding titleBar;

  private ActivityPaintProtectFilmBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView paintFilmView, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.paintFilmView = paintFilmView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaintProtectFilmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaintProtectFilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_paint_protect_film, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaintProtectFilmBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // paint_film_view is searched first, so if both views were absent the message would name it
    // rather than title_bar.
    missingId: {
      id = R.id.paint_film_view;
      RecyclerView paintFilmView = ViewBindings.findChildViewById(rootView, id);
      if (paintFilmView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // The cast succeeds only when the layout's root is a RelativeLayout; otherwise the result is
      // a ClassCastException rather than the missing-view error.
      return new ActivityPaintProtectFilmBinding((RelativeLayout) rootView, paintFilmView,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
