/*
 * Binds the activity_collection layout, whose LinearLayout root holds three text views, a frame
 * container, four tab-line images and an included title bar. The inflate overloads build the tree
 * and delegate to bind. bind resolves every id in turn, wraps the title bar in TitleBarBinding,
 * and only then calls the private constructor, so a returned binding has every field filled. A
 * missing view stops binding with an exception naming that view.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ActivityCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carRental;

  @NonNull
  public final TextView circlePost;

  /**
   * Held as a FrameLayout, a ViewGroup, so callers can add or replace child views in it directly.
   */
  @NonNull
  public final FrameLayout collectFrameLayout;

  /**
   * The four tab-line images are each stored and checked separately; bind fails if any one of
   * tab_line, tab_line_one, tab_line_the or tab_line_two is absent.
   */
  @NonNull
  public final ImageView tabLine;

  @NonNull
  public final ImageView tabLineOne;

  @NonNull
  public final ImageView tabLineThe;

  @NonNull
  public final ImageView tabLineTwo;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView useCar;

  private ActivityCollectionBinding(@NonNull LinearLayout rootView, @NonNull TextView carRental,
      @NonNull TextView circlePost, @NonNull FrameLayout collectFrameLayout,
      @NonNull ImageView tabLine, @NonNull ImageView tabLineOne, @NonNull ImageView tabLineThe,
      @NonNull ImageView tabLineTwo, @NonNull TitleBarBinding titleBar, @NonNull TextView useCar) {
    this.rootView = rootView;
    this.carRental = carRental;
    this.circlePost = circlePost;
    this.collectFrameLayout = collectFrameLayout;
    this.tabLine = tabLine;
    this.tabLineOne = tabLineOne;
    this.tabLineThe = tabLineThe;
    this.tabLineTwo = tabLineTwo;
    this.titleBar = titleBar;
    this.useCar = useCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the caller places getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects. When
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // Checks run in field order: with car_rental present and circle_post absent, the block is left
    // with id equal to circle_post and no later lookup happens.
    missingId: {
      id = R.id.car_rental;
      TextView carRental = ViewBindings.findChildViewById(rootView, id);
      if (carRental == null) {
        break missingId;
      }

      id = R.id.circle_post;
      TextView circlePost = ViewBindings.findChildViewById(rootView, id);
      if (circlePost == null) {
        break missingId;
      }

      id = R.id.collect_frame_layout;
      FrameLayout collectFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectFrameLayout == null) {
        break missingId;
      }

      id = R.id.tab_line;
      ImageView tabLine = ViewBindings.findChildViewById(rootView, id);
      if (tabLine == null) {
        break missingId;
      }

      id = R.id.tab_line_one;
      ImageView tabLineOne = ViewBindings.findChildViewById(rootView, id);
      if (tabLineOne == null) {
        break missingId;
      }

      id = R.id.tab_line_the;
      ImageView tabLineThe = ViewBindings.findChildViewById(rootView, id);
      if (tabLineThe == null) {
        break missingId;
      }

      id = R.id.tab_line_two;
      ImageView tabLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (tabLineTwo == null) {
        break missingId;
      }

      // Found as a plain View and only then bound, so a missing include is caught here before
      // TitleBarBinding.bind sees it.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.use_car;
      TextView useCar = ViewBindings.findChildViewById(rootView, id);
      if (useCar == null) {
        break missingId;
      }

      // Only reached once all nine lookups have passed; the root must be a LinearLayout for this
      // cast.
      return new ActivityCollectionBinding((LinearLayout) rootView, carRental, circlePost,
          collectFrameLayout, tabLine, tabLineOne, tabLineThe, tabLineTwo, binding_titleBar, useCar);
    }
    // getResourceName gives the full form, such as "com.Valmetor.LMTram:id/car_rental", for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the view's name, thrown in place of a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
