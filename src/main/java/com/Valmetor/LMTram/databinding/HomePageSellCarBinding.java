/*
 * Wraps the home_page_sell_car layout in an object whose fields hold thirteen of its child views,
 * typed as TextView, ImageView, RecyclerView, LinearLayout, RelativeLayout or plain View. Callers
 * either inflate the layout through one of the inflate overloads, both of which end in bind, or
 * pass an already inflated root straight to bind. bind looks up each child by id in a fixed order.
 * It then either builds the binding with every view found or throws a NullPointerException naming
 * the first id it could not find, so a returned binding never holds a null view.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

/**
 * Every field is final and set once by the private constructor. Views can only be obtained through
 * bind or inflate and never change for the life of a binding.
 */
public final class HomePageSellCarBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the given root to LinearLayout, so the layout must have a
   * LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityEndTime;

  @NonNull
  public final ImageView buyUsedCarLayout;

  @NonNull
  public final TextView customerServiceDesc;

  @NonNull
  public final ImageView customerServiceImg;

  @NonNull
  public final TextView customerServiceTitle;

  /**
   * Only the list view itself is bound; nothing here sets an adapter or layout manager, so callers
   * must attach them before it can show items.
   */
  @NonNull
  public final RecyclerView homePageAppModuleView;

  @NonNull
  public final ImageView mySellCarLayout;

  @NonNull
  public final ImageView opportunityImg;

  @NonNull
  public final RelativeLayout opportunityLayout;

  @NonNull
  public final TextView tvOpportunity;

  @NonNull
  public final TextView tvOpportunityDesc;

  @NonNull
  public final LinearLayout tvOpportunityLayout;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  private HomePageSellCarBinding(@NonNull LinearLayout rootView, @NonNull TextView activityEndTime,
      @NonNull ImageView buyUsedCarLayout, @NonNull TextView customerServiceDesc,
      @NonNull ImageView customerServiceImg, @NonNull TextView customerServiceTitle,
      @NonNull RecyclerView homePageAppModuleView, @NonNull ImageView mySellCarLayout,
      @NonNull ImageView opportunityImg, @NonNull RelativeLayout opportunityLayout,
      @NonNull TextView tvOpportunity, @NonNull TextView tvOpportunityDesc,
      @NonNull LinearLayout tvOpportunityLayout, @NonNull View viewLine) {
    this.rootView = rootView;
    this.activityEndTime = activityEndTime;
    this.buyUsedCarLayout = buyUsedCarLayout;
    this.customerServiceDesc = customerServiceDesc;
    this.customerServiceImg = customerServiceImg;
    this.customerServiceTitle = customerServiceTitle;
    this.homePageAppModuleView = homePageAppModuleView;
    this.mySellCarLayout = mySellCarLayout;
    this.opportunityImg = opportunityImg;
    this.opportunityLayout = opportunityLayout;
    this.tvOpportunity = tvOpportunity;
    this.tvOpportunityDesc = tvOpportunityDesc;
    this.tvOpportunityLayout = tvOpportunityLayout;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageSellCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and nothing is
    // attached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageSellCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true. The parent is passed
    // only so the root gets layout params that fit it, and this call then returns the layout root
    // itself, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.home_page_sell_car, parent, false);
    // attachToParent true needs a non-null parent, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageSellCarBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block; id then names the missing view.
    int id;
    // Views are looked up in the order below, and the first missing one ends the search. For
    // example, if tv_opportunity is absent, the nine lookups before it succeed, id holds
    // R.id.tv_opportunity, and the three after it never run.
    missingId: {
      id = R.id.activity_end_time;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // rather than throwing when no view has the id.
      TextView activityEndTime = ViewBindings.findChildViewById(rootView, id);
      if (activityEndTime == null) {
        break missingId;
      }

      id = R.id.buy_used_car_layout;
      ImageView buyUsedCarLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyUsedCarLayout == null) {
        break missingId;
      }

      id = R.id.customer_service_desc;
      TextView customerServiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceDesc == null) {
        break missingId;
      }

      id = R.id.customer_service_img;
      ImageView customerServiceImg = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceImg == null) {
        break missingId;
      }

      id = R.id.customer_service_title;
      TextView customerServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceTitle == null) {
        break missingId;
      }

      id = R.id.home_page_app_module_view;
      RecyclerView homePageAppModuleView = ViewBindings.findChildViewById(rootView, id);
      if (homePageAppModuleView == null) {
        break missingId;
      }

      id = R.id.my_sell_car_layout;
      ImageView mySellCarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mySellCarLayout == null) {
        break missingId;
      }

      id = R.id.opportunity_img;
      ImageView opportunityImg = ViewBindings.findChildViewById(rootView, id);
      if (opportunityImg == null) {
        break missingId;
      }

      id = R.id.opportunity_layout;
      RelativeLayout opportunityLayout = ViewBindings.findChildViewById(rootView, id);
      if (opportunityLayout == null) {
        break missingId;
      }

      id = R.id.tv_opportunity;
      TextView tvOpportunity = ViewBindings.findChildViewById(rootView, id);
      if (tvOpportunity == null) {
        break missingId;
      }

      id = R.id.tv_opportunity_desc;
      TextView tvOpportunityDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOpportunityDesc == null) {
        break missingId;
      }

      id = R.id.tv_opportunity_layout;
      LinearLayout tvOpportunityLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvOpportunityLayout == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new HomePageSellCarBinding((LinearLayout) rootView, activityEndTime, buyUsedCarLayout,
          customerServiceDesc, customerServiceImg, customerServiceTitle, homePageAppModuleView,
          mySellCarLayout, opportunityImg, opportunityLayout, tvOpportunity, tvOpportunityDesc,
          tvOpportunityLayout, viewLine);
    }
    // Turns the numeric id into its resource name for the message, in the form
    // "com.Valmetor.LMTram:id/view_line".
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is built on failure: the caller gets the exception rather than a partly filled
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
