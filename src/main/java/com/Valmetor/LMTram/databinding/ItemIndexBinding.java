/*
 * Wraps the item_index layout: a LinearLayout root containing an image, two text views, a content
 * container, two RecyclerViews and a divider view with its own container. bind resolves eight
 * children by ID in a fixed sequence and constructs the binding only after all of them are found,
 * so a partly filled binding is never returned. The two RecyclerView fields get no adapter or
 * layout manager here; the caller has to supply them. Both inflate overloads build the tree and
 * then go through bind.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ItemIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView communityImg;

  @NonNull
  public final TextView communityTitle;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView feedbackInfoView;

  @NonNull
  public final RecyclerView homePageAppModuleView;

  /**
   * Refers to the same view as rootView, because bind assigns the root here instead of searching
   * for it.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only methods common to all views are available without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final LinearLayout viewLineLayout;

  /**
   * Private, so every instance comes from bind with all ten references non-null.
   */
  private ItemIndexBinding(@NonNull LinearLayout rootView, @NonNull ImageView communityImg,
      @NonNull TextView communityTitle, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView feedbackInfoView, @NonNull RecyclerView homePageAppModuleView,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvTitle, @NonNull View viewLine,
      @NonNull LinearLayout viewLineLayout) {
    this.rootView = rootView;
    this.communityImg = communityImg;
    this.communityTitle = communityTitle;
    this.contentLayout = contentLayout;
    this.feedbackInfoView = feedbackInfoView;
    this.homePageAppModuleView = homePageAppModuleView;
    this.rootLayout = rootLayout;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewLineLayout = viewLineLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params. The view is not attached here,
    // whatever attachToParent says.
    View root = inflater.inflate(R.layout.item_index, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.community_img;
      ImageView communityImg = ViewBindings.findChildViewById(rootView, id);
      if (communityImg == null) {
        break missingId;
      }

      id = R.id.community_title;
      TextView communityTitle = ViewBindings.findChildViewById(rootView, id);
      if (communityTitle == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.feedback_info_view;
      RecyclerView feedbackInfoView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackInfoView == null) {
        break missingId;
      }

      id = R.id.home_page_app_module_view;
      RecyclerView homePageAppModuleView = ViewBindings.findChildViewById(rootView, id);
      if (homePageAppModuleView == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the field names, and this root assignment takes
      // its slot without a search, so it cannot be the reported missing ID.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // A plain View lookup accepts whatever view type carries this ID.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_layout;
      LinearLayout viewLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLayout == null) {
        break missingId;
      }

      return new ItemIndexBinding((LinearLayout) rootView, communityImg, communityTitle,
          contentLayout, feedbackInfoView, homePageAppModuleView, rootLayout, tvTitle, viewLine,
          viewLineLayout);
    }
    // Example: if tv_title is missing, the five earlier lookups succeed and id is left at
    // R.id.tv_title. The break then skips view_line and view_line_layout, and the message names
    // tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
