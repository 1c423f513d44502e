/*
 * Binds the activity_my_sell_car_excessive layout, whose RelativeLayout root holds an image, a
 * text view, an included loading page and an included title bar. inflate builds the tree and hands
 * the root to bind. bind looks up each child by id in a fixed order, wraps the two included
 * layouts in their own bindings, and passes everything to the private constructor. The result
 * holds only final references, so it must be rebuilt if the view tree is replaced. The first id
 * not found stops the lookup and is reported in a NullPointerException.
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

public final class ActivityMySellCarExcessiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView interPageImg;

  @NonNull
  public final IncludeLoadingPageBinding loadingLayout;

  @NonNull
  public final TextView mySellCar;

  /**
   * Found under the id title_bar_layout; renaming that id in the layout requires changing the
   * lookup in bind to match.
   */
  @NonNull
  public final TitleBarBinding titleBarLayout;

  private ActivityMySellCarExcessiveBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView interPageImg, @NonNull IncludeLoadingPageBinding loadingLayout,
      @NonNull TextView mySellCar, @NonNull TitleBarBinding titleBarLayout) {
    this.rootView = rootView;
    this.interPageImg = interPageImg;
    this.loadingLayout = loadingLayout;
    this.mySellCar = mySellCar;
    this.titleBarLayout = titleBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySellCarExcessiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is inflated detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySellCarExcessiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_sell_car_excessive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySellCarExcessiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.inter_page_img;
      ImageView interPageImg = ViewBindings.findChildViewById(rootView, id);
      if (interPageImg == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested bind always receives a view that was
      // found.
      IncludeLoadingPageBinding binding_loadingLayout = IncludeLoadingPageBinding.bind(loadingLayout);

      id = R.id.my_sell_car;
      TextView mySellCar = ViewBindings.findChildViewById(rootView, id);
      if (mySellCar == null) {
        break missingId;
      }

      id = R.id.title_bar_layout;
      View titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBarLayout = TitleBarBinding.bind(titleBarLayout);

      return new ActivityMySellCarExcessiveBinding((RelativeLayout) rootView, interPageImg,
          binding_loadingLayout, mySellCar, binding_titleBarLayout);
    }
    // Reached only through a break, when id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
