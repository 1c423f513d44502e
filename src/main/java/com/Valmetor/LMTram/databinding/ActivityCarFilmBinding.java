/*
 * Binds the activity_car_film layout. bind checks for a RecyclerView child and a nested title bar,
 * which is wrapped by TitleBarBinding.bind. It then builds the object or throws with the name of
 * the missing id. inflate creates the tree and then calls bind, attaching the root to the parent
 * first if asked.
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

public final class ActivityCarFilmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView carFilmView;

  @NonNull
  public final TitleBarBinding titleBar;

  private ActivityCarFilmBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView carFilmView, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.carFilmView = carFilmView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarFilmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarFilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is done by the step below.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_car_film, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarFilmBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order, with car_film_view before title_bar. If both are absent, only
    // car_film_view is reported.
    missingId: {
      id = R.id.car_film_view;
      RecyclerView carFilmView = ViewBindings.findChildViewById(rootView, id);
      if (carFilmView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // The root is cast to RelativeLayout only after both lookups succeed, so a root of another
      // class throws ClassCastException here.
      return new ActivityCarFilmBinding((RelativeLayout) rootView, carFilmView, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
