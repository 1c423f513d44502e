/*
 * Binds the include_upload_picture layout. Its root LinearLayout is also exposed as addImg, and
 * its only looked-up child is the upload text view. inflate reads the layout and passes the root
 * to bind.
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

public final class IncludeUploadPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, so changes made through this field act on the whole inflated layout.
   */
  @NonNull
  public final LinearLayout addImg;

  @NonNull
  public final TextView upload;

  private IncludeUploadPictureBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addImg, @NonNull TextView upload) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.upload = upload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUploadPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUploadPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_upload_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUploadPictureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With a single lookup, only a missing upload id can reach the throw below.
    missingId: {
      LinearLayout addImg = (LinearLayout) rootView;

      id = R.id.upload;
      TextView upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      // rootView is cast twice, once for getRoot and once for addImg, and both end up as the same
      // reference.
      return new IncludeUploadPictureBinding((LinearLayout) rootView, addImg, upload);
    }
    // getResourceName gives the id's package:type/entry name, so the message ends in id/upload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
