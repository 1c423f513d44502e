/*
 * Binds the activity_service_evaluation layout: a RelativeLayout root holding five star
 * ImageViews, an included title bar and the tv_release TextView. inflate builds the tree from the
 * layout resource and hands it to bind, which looks up every required child by id and wraps the
 * title bar in its own binding. Only then does bind call the private constructor, so a returned
 * instance never has an unset field. Callers read the views through the public final fields and
 * the root through getRoot.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ActivityServiceEvaluationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView serviceFiveStar;

  @NonNull
  public final ImageView serviceFourStar;

  @NonNull
  public final ImageView serviceOneStar;

  @NonNull
  public final ImageView serviceThreeStar;

  @NonNull
  public final ImageView serviceTwoStar;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView tvRelease;

  private ActivityServiceEvaluationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView serviceFiveStar, @NonNull ImageView serviceFourStar,
      @NonNull ImageView serviceOneStar, @NonNull ImageView serviceThreeStar,
      @NonNull ImageView serviceTwoStar, @NonNull TitleBarBinding titleBar,
      @NonNull TextView tvRelease) {
    this.rootView = rootView;
    this.serviceFiveStar = serviceFiveStar;
    this.serviceFourStar = serviceFourStar;
    this.serviceOneStar = serviceOneStar;
    this.serviceThreeStar = serviceThreeStar;
    this.serviceTwoStar = serviceTwoStar;
    this.titleBar = titleBar;
    this.tvRelease = tvRelease;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. If attachToParent is true, the root is added to
    // parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceEvaluationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in alphabetical order of id name (five, four, one, three, two, then title_bar
    // and tv_release), not in star order. The first id found missing ends the block with id still
    // holding it.
    missingId: {
      id = R.id.service_five_star;
      ImageView serviceFiveStar = ViewBindings.findChildViewById(rootView, id);
      if (serviceFiveStar == null) {
        break missingId;
      }

      id = R.id.service_four_star;
      ImageView serviceFourStar = ViewBindings.findChildViewById(rootView, id);
      if (serviceFourStar == null) {
        break missingId;
      }

      id = R.id.service_one_star;
      ImageView serviceOneStar = ViewBindings.findChildViewById(rootView, id);
      if (serviceOneStar == null) {
        break missingId;
      }

      id = R.id.service_three_star;
      ImageView serviceThreeStar = ViewBindings.findChildViewById(rootView, id);
      if (serviceThreeStar == null) {
        break missingId;
      }

      id = R.id.service_two_star;
      ImageView serviceTwoStar = ViewBindings.findChildViewById(rootView, id);
      if (serviceTwoStar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The title bar is fetched as a plain View and passed to TitleBarBinding.bind; the field
      // keeps that nested binding, not the View itself.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.tv_release;
      TextView tvRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvRelease == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; binding a root of any other
      // class fails here with ClassCastException.
      return new ActivityServiceEvaluationBinding((RelativeLayout) rootView, serviceFiveStar,
          serviceFourStar, serviceOneStar, serviceThreeStar, serviceTwoStar, binding_titleBar,
          tvRelease);
    }
    // getResourceName turns the numeric id into its full resource name, for example one ending in
    // id/service_one_star if that star is absent, so the exception names the child the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
