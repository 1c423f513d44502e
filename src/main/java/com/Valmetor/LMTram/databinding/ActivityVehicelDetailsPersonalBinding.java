/*
 * Binds five named child views of the activity_vehicel_details_personal layout, plus its
 * RelativeLayout root, to typed final fields. inflate creates the layout and passes its root to
 * bind, which looks each child up by id in a fixed order and builds the binding only when all five
 * are found; otherwise it throws with the resource name of the first absent id.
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

public final class ActivityVehicelDetailsPersonalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDeletePost;

  @NonNull
  public final ImageView imgVehicleDetailsPersonalReturn;

  @NonNull
  public final ImageView imgVehicleDetailsPersonalShare;

  /**
   * A RelativeLayout child found by id below the root, distinct from rootView itself.
   */
  @NonNull
  public final RelativeLayout relativeLayoutVehicelDetailsPersonalShare;

  @NonNull
  public final TextView textVehicelDetailsPersonalPost;

  /**
   * Only bind calls this constructor, after confirming every argument is non-null.
   */
  private ActivityVehicelDetailsPersonalBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDeletePost, @NonNull ImageView imgVehicleDetailsPersonalReturn,
      @NonNull ImageView imgVehicleDetailsPersonalShare,
      @NonNull RelativeLayout relativeLayoutVehicelDetailsPersonalShare,
      @NonNull TextView textVehicelDetailsPersonalPost) {
    this.rootView = rootView;
    this.imgDeletePost = imgDeletePost;
    this.imgVehicleDetailsPersonalReturn = imgVehicleDetailsPersonalReturn;
    this.imgVehicleDetailsPersonalShare = imgVehicleDetailsPersonalShare;
    this.relativeLayoutVehicelDetailsPersonalShare = relativeLayoutVehicelDetailsPersonalShare;
    this.textVehicelDetailsPersonalPost = textVehicelDetailsPersonalPost;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicelDetailsPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicelDetailsPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root, not the parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_vehicel_details_personal, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is used here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicelDetailsPersonalBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Success returns from inside this block; the statements after it run only after a break, when
    // id names the failed lookup.
    missingId: {
      id = R.id.img_delete_post;
      ImageView imgDeletePost = ViewBindings.findChildViewById(rootView, id);
      if (imgDeletePost == null) {
        break missingId;
      }

      id = R.id.img_vehicle_details_personal_return;
      ImageView imgVehicleDetailsPersonalReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicleDetailsPersonalReturn == null) {
        break missingId;
      }

      id = R.id.img_vehicle_details_personal_share;
      ImageView imgVehicleDetailsPersonalShare = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicleDetailsPersonalShare == null) {
        break missingId;
      }

      id = R.id.relative_layout_vehicel_details_personal_share;
      RelativeLayout relativeLayoutVehicelDetailsPersonalShare = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutVehicelDetailsPersonalShare == null) {
        break missingId;
      }

      id = R.id.text_vehicel_details_personal_post;
      TextView textVehicelDetailsPersonalPost = ViewBindings.findChildViewById(rootView, id);
      if (textVehicelDetailsPersonalPost == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; otherwise this cast throws ClassCastException even
      // though all five children were found.
      return new ActivityVehicelDetailsPersonalBinding((RelativeLayout) rootView, imgDeletePost,
          imgVehicleDetailsPersonalReturn, imgVehicleDetailsPersonalShare,
          relativeLayoutVehicelDetailsPersonalShare, textVehicelDetailsPersonalPost);
    }
    // For example, if img_delete_post is present but img_vehicle_details_personal_return is not,
    // id holds the second id and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
