/*
 * Binds the activity_img layout, which holds a single MyViewPager from an imported package under a
 * LinearLayout root. Inflating builds the tree, and bind fetches that pager, throwing
 * NullPointerException with the resource name if the pager is absent.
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
import com.donkingliang.imageselector.view.MyViewPager;

public final class ActivityImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyViewPager myViewPage;

  private ActivityImgBinding(@NonNull LinearLayout rootView, @NonNull MyViewPager myViewPage) {
    this.rootView = rootView;
    this.myViewPage = myViewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes layout params. The root is added to it below only if
    // attachToParent is true, and a true flag with a null parent throws.
    View root = inflater.inflate(R.layout.activity_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one required view, the labeled block has a single break. The id assignment still comes
    // before the lookup so that the error path can name the view.
    missingId: {
      id = R.id.my_view_page;
      MyViewPager myViewPage = ViewBindings.findChildViewById(rootView, id);
      if (myViewPage == null) {
        break missingId;
      }

      return new ActivityImgBinding((LinearLayout) rootView, myViewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
