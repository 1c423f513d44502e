/*
 * Binds the item_my_page_one layout to typed references for its root RelativeLayout and twenty-one
 * child views, so callers reach its text, image, card and layout views without repeated lookups.
 * Either inflate overload builds the view tree and hands it to bind. bind resolves each child by
 * its R.id in a fixed order and calls the private constructor only after every lookup succeeded.
 * An instance therefore always holds non-null references into one view tree, and a layout lacking
 * any of these ids makes bind throw instead of returning a partial binding.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the class is final
 * and its only constructor is private, so instances come only from bind.
 */
public final class ItemMyPageOneBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView customerService;

  @NonNull
  public final TextView myCollect;

  @NonNull
  public final LinearLayout myCollectLayout;

  @NonNull
  public final TextView myCollectNum;

  @NonNull
  public final TextView myFans;

  @NonNull
  public final LinearLayout myFansLayout;

  @NonNull
  public final TextView myFansNum;

  @NonNull
  public final TextView myFollow;

  @NonNull
  public final LinearLayout myFollowLayout;

  @NonNull
  public final LinearLayout myFollowLayoutLayout;

  @NonNull
  public final TextView myFollowNum;

  @NonNull
  public final ImageView myImgBusiness;

  @NonNull
  public final TextView myPost;

  @NonNull
  public final LinearLayout myPostLayout;

  @NonNull
  public final TextView myPostNum;

  @NonNull
  public final ImageView mySetting;

  @NonNull
  public final TextView myTextLoginName;

  @NonNull
  public final TextView myTextLoginType;

  @NonNull
  public final ImageView userBgImg;

  @NonNull
  public final CardView userHeadImgLayout;

  @NonNull
  public final ImageView userProfilePic;

  /**
   * Stores the references without checking them; non-null values are guaranteed by bind, the only
   * caller.
   */
  private ItemMyPageOneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView customerService, @NonNull TextView myCollect,
      @NonNull LinearLayout myCollectLayout, @NonNull TextView myCollectNum,
      @NonNull TextView myFans, @NonNull LinearLayout myFansLayout, @NonNull TextView myFansNum,
      @NonNull TextView myFollow, @NonNull LinearLayout myFollowLayout,
      @NonNull LinearLayout myFollowLayoutLayout, @NonNull TextView myFollowNum,
      @NonNull ImageView myImgBusiness, @NonNull TextView myPost,
      @NonNull LinearLayout myPostLayout, @NonNull TextView myPostNum, @NonNull ImageView mySetting,
      @NonNull TextView myTextLoginName, @NonNull TextView myTextLoginType,
      @NonNull ImageView userBgImg, @NonNull CardView userHeadImgLayout,
      @NonNull ImageView userProfilePic) {
    this.rootView = rootView;
    this.customerService = customerService;
    this.myCollect = myCollect;
    this.myCollectLayout = myCollectLayout;
    this.myCollectNum = myCollectNum;
    this.myFans = myFans;
    this.myFansLayout = myFansLayout;
    this.myFansNum = myFansNum;
    this.myFollow = myFollow;
    this.myFollowLayout = myFollowLayout;
    this.myFollowLayoutLayout = myFollowLayoutLayout;
    this.myFollowNum = myFollowNum;
    this.myImgBusiness = myImgBusiness;
    this.myPost = myPost;
    this.myPostLayout = myPostLayout;
    this.myPostNum = myPostNum;
    this.mySetting = mySetting;
    this.myTextLoginName = myTextLoginName;
    this.myTextLoginType = myTextLoginType;
    this.userBgImg = userBgImg;
    this.userHeadImgLayout = userHeadImgLayout;
    this.userProfilePic = userProfilePic;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers can use layout
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument inflate with no parent, so the inflater has no parent from
   * which to build layout params for the root.
   */
  @NonNull
  public static ItemMyPageOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater with attachToRoot always false, so it only supplies
   * layout params; attaching is done by addView, which means attachToParent true with a null
   * parent throws a NullPointerException before bind runs.
   */
  @NonNull
  public static ItemMyPageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_page_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the new root whether or not it was attached, so a missing child id surfaces
    // as the exception from bind.
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout: the final cast throws ClassCastException otherwise, and
   * only after all lookups have succeeded.
   */
  @NonNull
  public static ItemMyPageOneBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    // Lookups stop at the first null, so only the earliest missing id is reported even if several
    // are absent; for example, if customer_service is found but my_collect is not, id still holds
    // R.id.my_collect when the break leaves the block.
    missingId: {
      // id is reassigned before each lookup, which is what lets the code after the block know
      // which view failed.
      id = R.id.customer_service;
      ImageView customerService = ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      id = R.id.my_collect;
      TextView myCollect = ViewBindings.findChildViewById(rootView, id);
      if (myCollect == null) {
        break missingId;
      }

      id = R.id.my_collect_layout;
      LinearLayout myCollectLayout = ViewBindings.findChildViewById(rootView, id);
      if (myCollectLayout == null) {
        break missingId;
      }

      id = R.id.my_collect_num;
      TextView myCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (myCollectNum == null) {
        break missingId;
      }

      id = R.id.my_fans;
      TextView myFans = ViewBindings.findChildViewById(rootView, id);
      if (myFans == null) {
        break missingId;
      }

      id = R.id.my_fans_layout;
      LinearLayout myFansLayout = ViewBindings.findChildViewById(rootView, id);
      if (myFansLayout == null) {
        break missingId;
      }

      id = R.id.my_fans_num;
      TextView myFansNum = ViewBindings.findChildViewById(rootView, id);
      if (myFansNum == null) {
        break missingId;
      }

      id = R.id.my_follow;
      TextView myFollow = ViewBindings.findChildViewById(rootView, id);
      if (myFollow == null) {
        break missingId;
      }

      id = R.id.my_follow_layout;
      LinearLayout myFollowLayout = ViewBindings.findChildViewById(rootView, id);
      if (myFollowLayout == null) {
        break missingId;
      }

      id = R.id.my_follow_layout_layout;
      LinearLayout myFollowLayoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (myFollowLayoutLayout == null) {
        break missingId;
      }

      id = R.id.my_follow_num;
      TextView myFollowNum = ViewBindings.findChildViewById(rootView, id);
      if (myFollowNum == null) {
        break missingId;
      }

      id = R.id.my_img_business;
      ImageView myImgBusiness = ViewBindings.findChildViewById(rootView, id);
      if (myImgBusiness == null) {
        break missingId;
      }

      id = R.id.my_post;
      TextView myPost = ViewBindings.findChildViewById(rootView, id);
      if (myPost == null) {
        break missingId;
      }

      id = R.id.my_post_layout;
      LinearLayout myPostLayout = ViewBindings.findChildViewById(rootView, id);
      if (myPostLayout == null) {
        break missingId;
      }

      id = R.id.my_post_num;
      TextView myPostNum = ViewBindings.findChildViewById(rootView, id);
      if (myPostNum == null) {
        break missingId;
      }

      id = R.id.my_setting;
      ImageView mySetting = ViewBindings.findChildViewById(rootView, id);
      if (mySetting == null) {
        break missingId;
      }

      id = R.id.my_text_login_name;
      TextView myTextLoginName = ViewBindings.findChildViewById(rootView, id);
      if (myTextLoginName == null) {
        break missingId;
      }

      id = R.id.my_text_login_type;
      TextView myTextLoginType = ViewBindings.findChildViewById(rootView, id);
      if (myTextLoginType == null) {
        break missingId;
      }

      id = R.id.user_bg_img;
      ImageView userBgImg = ViewBindings.findChildViewById(rootView, id);
      if (userBgImg == null) {
        break missingId;
      }

      id = R.id.user_head_img_layout;
      CardView userHeadImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImgLayout == null) {
        break missingId;
      }

      id = R.id.user_profile_pic;
      ImageView userProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (userProfilePic == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned views; this return leaves bind, so the
      // code below runs only after a break.
      return new ItemMyPageOneBinding((RelativeLayout) rootView, customerService, myCollect,
          myCollectLayout, myCollectNum, myFans, myFansLayout, myFansNum, myFollow,
          myFollowLayout, myFollowLayoutLayout, myFollowNum, myImgBusiness, myPost, myPostLayout,
          myPostNum, mySetting, myTextLoginName, myTextLoginType, userBgImg, userHeadImgLayout,
          userProfilePic);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the my_collect
    // case above yields a name ending in id/my_collect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
