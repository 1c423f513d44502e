/*
 * Gives typed access to the m_circle_pop_menu layout, whose root is a LinearLayout. Both inflate
 * methods end in bind, which checks for the two child views release_img_text and release_video and
 * throws, naming the first one it cannot find.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class MCirclePopMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView; bind assigns the root to it directly instead of looking it
   * up by id.
   */
  @NonNull
  public final LinearLayout menuRoot;

  @NonNull
  public final LinearLayout releaseImgText;

  @NonNull
  public final LinearLayout releaseVideo;

  private MCirclePopMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout menuRoot,
      @NonNull LinearLayout releaseImgText, @NonNull LinearLayout releaseVideo) {
    this.rootView = rootView;
    this.menuRoot = menuRoot;
    this.releaseImgText = releaseImgText;
    this.releaseVideo = releaseVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MCirclePopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MCirclePopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent supply the root's LayoutParams; the root is
    // only added by the addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.m_circle_pop_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MCirclePopMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    LinearLayout menuRoot = (LinearLayout) rootView;

    int id;
    // Only the two children are looked up here; the root was cast above, so a non-LinearLayout
    // root fails with ClassCastException before any lookup.
    missingId: {
      id = R.id.release_img_text;
      LinearLayout releaseImgText = ViewBindings.findChildViewById(rootView, id);
      if (releaseImgText == null) {
        break missingId;
      }

      id = R.id.release_video;
      LinearLayout releaseVideo = ViewBindings.findChildViewById(rootView, id);
      if (releaseVideo == null) {
        break missingId;
      }

      // rootView appears twice on purpose, once as the private root and once as menuRoot.
      return new MCirclePopMenuBinding((LinearLayout) rootView, menuRoot, releaseImgText,
          releaseVideo);
    }
    // id still holds the failed lookup's id at this point, for example R.id.release_video if only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
