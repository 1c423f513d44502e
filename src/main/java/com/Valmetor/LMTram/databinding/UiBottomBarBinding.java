/*
 * Gives typed, final references to the views of the ui_bottom_bar layout: five LinearLayout items,
 * five LottieAnimationView images, five TextView labels, one further TextView and the root
 * LinearLayout. Both inflate overloads build the view tree from that layout and pass it to bind.
 * bind looks up each child by ID and only then calls the private constructor, so an instance never
 * holds a null view. If the layout lacks any expected ID, bind throws instead of returning a
 * partial binding.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Immutable holder: every field is final and is set once by the constructor, which only bind
 * calls.
 */
public final class UiBottomBarBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot; it is the same object as mainBarRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainBarFive;

  @NonNull
  public final LinearLayout mainBarFour;

  @NonNull
  public final LottieAnimationView mainBarImage1;

  @NonNull
  public final LottieAnimationView mainBarImage2;

  @NonNull
  public final LottieAnimationView mainBarImage3;

  @NonNull
  public final LottieAnimationView mainBarImage4;

  @NonNull
  public final LottieAnimationView mainBarImage5;

  @NonNull
  public final LinearLayout mainBarOne;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so it aliases rootView.
   */
  @NonNull
  public final LinearLayout mainBarRoot;

  @NonNull
  public final TextView mainBarText1;

  @NonNull
  public final TextView mainBarText2;

  @NonNull
  public final TextView mainBarText3;

  @NonNull
  public final TextView mainBarText4;

  @NonNull
  public final TextView mainBarText5;

  @NonNull
  public final LinearLayout mainBarThree;

  @NonNull
  public final LinearLayout mainBarTow;

  @NonNull
  public final TextView tvInfoNum;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   */
  private UiBottomBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainBarFive,
      @NonNull LinearLayout mainBarFour, @NonNull LottieAnimationView mainBarImage1,
      @NonNull LottieAnimationView mainBarImage2, @NonNull LottieAnimationView mainBarImage3,
      @NonNull LottieAnimationView mainBarImage4, @NonNull LottieAnimationView mainBarImage5,
      @NonNull LinearLayout mainBarOne, @NonNull LinearLayout mainBarRoot,
      @NonNull TextView mainBarText1, @NonNull TextView mainBarText2, @NonNull TextView mainBarText3,
      @NonNull TextView mainBarText4, @NonNull TextView mainBarText5,
      @NonNull LinearLayout mainBarThree, @NonNull LinearLayout mainBarTow,
      @NonNull TextView tvInfoNum) {
    this.rootView = rootView;
    this.mainBarFive = mainBarFive;
    this.mainBarFour = mainBarFour;
    this.mainBarImage1 = mainBarImage1;
    this.mainBarImage2 = mainBarImage2;
    this.mainBarImage3 = mainBarImage3;
    this.mainBarImage4 = mainBarImage4;
    this.mainBarImage5 = mainBarImage5;
    this.mainBarOne = mainBarOne;
    this.mainBarRoot = mainBarRoot;
    this.mainBarText1 = mainBarText1;
    this.mainBarText2 = mainBarText2;
    this.mainBarText3 = mainBarText3;
    this.mainBarText4 = mainBarText4;
    this.mainBarText5 = mainBarText5;
    this.mainBarThree = mainBarThree;
    this.mainBarTow = mainBarTow;
    this.tvInfoNum = tvInfoNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container, and the caller
   * must attach it.
   */
  @NonNull
  public static UiBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static UiBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attaching, because inflate with true returns the parent rather
    // than the new root; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.ui_bottom_bar, parent, false);
    // Attaching afterwards keeps root pointing at the inflated layout, which bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in field order; the first one not found ends the search and is
   * reported by its resource name.
   */
  @NonNull
  public static UiBottomBarBinding bind(@NonNull View rootView) {
    // Holds the ID last looked up, so after a break it names the missing view.
    int id;
    // Each break leaves this labeled block and skips to the throw below; only reaching the end
    // returns a binding.
    missingId: {
      id = R.id.main_bar_five;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches.
      LinearLayout mainBarFive = ViewBindings.findChildViewById(rootView, id);
      if (mainBarFive == null) {
        break missingId;
      }

      id = R.id.main_bar_four;
      LinearLayout mainBarFour = ViewBindings.findChildViewById(rootView, id);
      if (mainBarFour == null) {
        break missingId;
      }

      id = R.id.main_bar_image1;
      LottieAnimationView mainBarImage1 = ViewBindings.findChildViewById(rootView, id);
      if (mainBarImage1 == null) {
        break missingId;
      }

      id = R.id.main_bar_image2;
      LottieAnimationView mainBarImage2 = ViewBindings.findChildViewById(rootView, id);
      if (mainBarImage2 == null) {
        break missingId;
      }

      id = R.id.main_bar_image3;
      LottieAnimationView mainBarImage3 = ViewBindings.findChildViewById(rootView, id);
      if (mainBarImage3 == null) {
        break missingId;
      }

      id = R.id.main_bar_image4;
      LottieAnimationView mainBarImage4 = ViewBindings.findChildViewById(rootView, id);
      if (mainBarImage4 == null) {
        break missingId;
      }

      id = R.id.main_bar_image5;
      LottieAnimationView mainBarImage5 = ViewBindings.findChildViewById(rootView, id);
      if (mainBarImage5 == null) {
        break missingId;
      }

      id = R.id.main_bar_one;
      LinearLayout mainBarOne = ViewBindings.findChildViewById(rootView, id);
      if (mainBarOne == null) {
        break missingId;
      }

      // The root cannot be found as its own child, so it is cast instead of searched for; a root
      // that is not a LinearLayout throws ClassCastException here.
      LinearLayout mainBarRoot = (LinearLayout) rootView;

      id = R.id.main_bar_text1;
      TextView mainBarText1 = ViewBindings.findChildViewById(rootView, id);
      if (mainBarText1 == null) {
        break missingId;
      }

      id = R.id.main_bar_text2;
      TextView mainBarText2 = ViewBindings.findChildViewById(rootView, id);
      if (mainBarText2 == null) {
        break missingId;
      }

      id = R.id.main_bar_text3;
      TextView mainBarText3 = ViewBindings.findChildViewById(rootView, id);
      if (mainBarText3 == null) {
        break missingId;
      }

      id = R.id.main_bar_text4;
      TextView mainBarText4 = ViewBindings.findChildViewById(rootView, id);
      if (mainBarText4 == null) {
        break missingId;
      }

      id = R.id.main_bar_text5;
      TextView mainBarText5 = ViewBindings.findChildViewById(rootView, id);
      if (mainBarText5 == null) {
        break missingId;
      }

      id = R.id.main_bar_three;
      LinearLayout mainBarThree = ViewBindings.findChildViewById(rootView, id);
      if (mainBarThree == null) {
        break missingId;
      }

      id = R.id.main_bar_tow;
      LinearLayout mainBarTow = ViewBindings.findChildViewById(rootView, id);
      if (mainBarTow == null) {
        break missingId;
      }

      id = R.id.tv_info_num;
      TextView tvInfoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoNum == null) {
        break missingId;
      }

      return new UiBottomBarBinding((LinearLayout) rootView, mainBarFive, mainBarFour,
          mainBarImage1, mainBarImage2, mainBarImage3, mainBarImage4, mainBarImage5, mainBarOne,
          mainBarRoot, mainBarText1, mainBarText2, mainBarText3, mainBarText4, mainBarText5,
          mainBarThree, mainBarTow, tvInfoNum);
    }
    // Example: if main_bar_image3 is absent, id still equals R.id.main_bar_image3 and the message
    // ends with "<package>:id/main_bar_image3", the form getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
