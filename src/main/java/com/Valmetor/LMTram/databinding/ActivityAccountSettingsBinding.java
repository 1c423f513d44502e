/*
 * Maps the activity_account_settings layout onto typed references: eleven plain views, one of them
 * a CardView, plus three included layouts under loading_layout, permission_explain_layout and
 * title_bar, each wrapped in its own binding. The inflate overloads build the view tree and
 * delegate to bind, which checks each ID in a fixed order. bind returns a binding only when every
 * view is found and otherwise throws a NullPointerException that names the first missing ID.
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

public final class ActivityAccountSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowOne;

  @NonNull
  public final TextView baocunText;

  @NonNull
  public final ImageView imageAccountHead;

  /**
   * Nested binding produced by IncludeLoadingPageBinding.bind from the view found under
   * loading_layout.
   */
  @NonNull
  public final IncludeLoadingPageBinding loadingLayout;

  @NonNull
  public final LinearLayout modifyNickname;

  /**
   * Nested binding produced by IncludePermissionExplainBinding.bind from the view found under
   * permission_explain_layout, rather than the raw view.
   */
  @NonNull
  public final IncludePermissionExplainBinding permissionExplainLayout;

  @NonNull
  public final TextView textAccountBirthday;

  @NonNull
  public final LinearLayout textAccountBirthdayLay;

  @NonNull
  public final TextView textAccountName;

  @NonNull
  public final TextView textAccountSex;

  @NonNull
  public final LinearLayout textAccountSexLay;

  /**
   * Nested binding produced by TitleBarBinding.bind from the view found under title_bar.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final CardView userIcon;

  @NonNull
  public final TextView userNickName;

  private ActivityAccountSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowOne, @NonNull TextView baocunText,
      @NonNull ImageView imageAccountHead, @NonNull IncludeLoadingPageBinding loadingLayout,
      @NonNull LinearLayout modifyNickname,
      @NonNull IncludePermissionExplainBinding permissionExplainLayout,
      @NonNull TextView textAccountBirthday, @NonNull LinearLayout textAccountBirthdayLay,
      @NonNull TextView textAccountName, @NonNull TextView textAccountSex,
      @NonNull LinearLayout textAccountSexLay, @NonNull TitleBarBinding titleBar,
      @NonNull CardView userIcon, @NonNull TextView userNickName) {
    this.rootView = rootView;
    this.arrowOne = arrowOne;
    this.baocunText = baocunText;
    this.imageAccountHead = imageAccountHead;
    this.loadingLayout = loadingLayout;
    this.modifyNickname = modifyNickname;
    this.permissionExplainLayout = permissionExplainLayout;
    this.textAccountBirthday = textAccountBirthday;
    this.textAccountBirthdayLay = textAccountBirthdayLay;
    this.textAccountName = textAccountName;
    this.textAccountSex = textAccountSex;
    this.textAccountSexLay = textAccountSexLay;
    this.titleBar = titleBar;
    this.userIcon = userIcon;
    this.userNickName = userNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false attach give an unattached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Attaching happens by hand below, so attachToParent
    // true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_account_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that breaking out leaves it set to the failing ID. With
    // several views missing, the one earliest in this order is reported.
    missingId: {
      id = R.id.arrow_one;
      ImageView arrowOne = ViewBindings.findChildViewById(rootView, id);
      if (arrowOne == null) {
        break missingId;
      }

      id = R.id.baocun_text;
      TextView baocunText = ViewBindings.findChildViewById(rootView, id);
      if (baocunText == null) {
        break missingId;
      }

      id = R.id.image_account_head;
      ImageView imageAccountHead = ViewBindings.findChildViewById(rootView, id);
      if (imageAccountHead == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // Located untyped because it is an include and is wrapped into its binding next.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      IncludeLoadingPageBinding binding_loadingLayout = IncludeLoadingPageBinding.bind(loadingLayout);

      id = R.id.modify_nickname;
      LinearLayout modifyNickname = ViewBindings.findChildViewById(rootView, id);
      if (modifyNickname == null) {
        break missingId;
      }

      id = R.id.permission_explain_layout;
      View permissionExplainLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionExplainLayout == null) {
        break missingId;
      }
      // Wrapped immediately after its lookup, before the later outer views are searched.
      IncludePermissionExplainBinding binding_permissionExplainLayout = IncludePermissionExplainBinding.bind(permissionExplainLayout);

      id = R.id.text_account_birthday;
      TextView textAccountBirthday = ViewBindings.findChildViewById(rootView, id);
      if (textAccountBirthday == null) {
        break missingId;
      }

      id = R.id.text_account_birthday_lay;
      LinearLayout textAccountBirthdayLay = ViewBindings.findChildViewById(rootView, id);
      if (textAccountBirthdayLay == null) {
        break missingId;
      }

      id = R.id.text_account_name;
      TextView textAccountName = ViewBindings.findChildViewById(rootView, id);
      if (textAccountName == null) {
        break missingId;
      }

      id = R.id.text_account_sex;
      TextView textAccountSex = ViewBindings.findChildViewById(rootView, id);
      if (textAccountSex == null) {
        break missingId;
      }

      id = R.id.text_account_sex_lay;
      LinearLayout textAccountSexLay = ViewBindings.findChildViewById(rootView, id);
      if (textAccountSexLay == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The third include, wrapped the same way as loading_layout and permission_explain_layout.
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.user_icon;
      // Stored as a CardView, so the view under user_icon must be one for the typed field to hold
      // it.
      CardView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_nick_name;
      TextView userNickName = ViewBindings.findChildViewById(rootView, id);
      if (userNickName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root cast throws ClassCastException
      // if rootView is not a RelativeLayout.
      return new ActivityAccountSettingsBinding((RelativeLayout) rootView, arrowOne, baocunText,
          imageAccountHead, binding_loadingLayout, modifyNickname, binding_permissionExplainLayout,
          textAccountBirthday, textAccountBirthdayLay, textAccountName, textAccountSex,
          textAccountSexLay, binding_titleBar, userIcon, userNickName);
    }
    // For example, if text_account_sex is missing, the lookups stop there and the message names
    // its resource, while text_account_sex_lay and the later IDs go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
