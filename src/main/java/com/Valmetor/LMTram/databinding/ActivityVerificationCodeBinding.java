/*
 * Binds the activity_verification_code layout: inflate builds the RelativeLayout root, and bind
 * finds two ImageViews and the view with id title_bar_layout, wrapping that view in a
 * TitleBarBinding. The first missing id aborts binding with a NullPointerException that names it.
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

public final class ActivityVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView coffeeImg;

  /**
   * The title bar is bound from the view with id title_bar_layout, not title_bar as in the other
   * screens, so code elsewhere must use this field name.
   */
  @NonNull
  public final TitleBarBinding titleBarLayout;

  @NonNull
  public final ImageView verificationCodeImg;

  /**
   * Private, so instances come only from bind, after all three lookups have succeeded.
   */
  private ActivityVerificationCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView coffeeImg, @NonNull TitleBarBinding titleBarLayout,
      @NonNull ImageView verificationCodeImg) {
    this.rootView = rootView;
    this.coffeeImg = coffeeImg;
    this.titleBarLayout = titleBarLayout;
    this.verificationCodeImg = verificationCodeImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so inflate returns the layout root rather than the parent; a
    // true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it names the view that failed.
    missingId: {
      id = R.id.coffee_img;
      ImageView coffeeImg = ViewBindings.findChildViewById(rootView, id);
      if (coffeeImg == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBarLayout = TitleBarBinding.bind(titleBarLayout);

      id = R.id.verification_code_img;
      ImageView verificationCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeImg == null) {
        break missingId;
      }

      return new ActivityVerificationCodeBinding((RelativeLayout) rootView, coffeeImg,
          binding_titleBarLayout, verificationCodeImg);
    }
    // Example: if coffee_img were missing, id still equals R.id.coffee_img here, and the message
    // ends with a name of the form package:id/coffee_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
