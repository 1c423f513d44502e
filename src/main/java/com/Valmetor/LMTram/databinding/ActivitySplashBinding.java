/*
 * Binds the activity_splash layout: a RelativeLayout root with the ad_img ImageView, the
 * guide_view RecyclerView and the tv_jump TextView. inflate creates the tree and bind finds the
 * three required children, after which the private constructor stores them in public final fields.
 * None of the children is an included layout, so each is kept as the view found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView adImg;

  @NonNull
  public final RecyclerView guideView;

  @NonNull
  public final TextView tvJump;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView adImg,
      @NonNull RecyclerView guideView, @NonNull TextView tvJump) {
    this.rootView = rootView;
    this.adImg = adImg;
    this.guideView = guideView;
    this.tvJump = tvJump;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The following lines attach only on request, and that requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The three ids are checked in the order ad_img, guide_view, tv_jump. The first one missing
    // exits the block with id holding it, so a layout lacking both the RecyclerView and tv_jump
    // reports guide_view.
    missingId: {
      id = R.id.ad_img;
      ImageView adImg = ViewBindings.findChildViewById(rootView, id);
      if (adImg == null) {
        break missingId;
      }

      id = R.id.guide_view;
      RecyclerView guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast requires the root to be a
      // RelativeLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, adImg, guideView, tvJump);
    }
    // Turns the failed id into its resource name and puts it in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
