/*
 * Binds the activity_settings layout: a RelativeLayout root with thirteen required children, six
 * of them LinearLayout rows, three TextViews and three included layouts (loading page, permission
 * explanation and title bar). inflate creates the tree, and bind resolves every child in
 * alphabetical id order, turning each include into its own binding object, before the private
 * constructor assigns the fields. Any one missing child stops bind with a NullPointerException
 * that names that child, so a returned instance always has all thirteen references set. The fields
 * are final and public, and getRoot returns the root.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonLoginOut;

  @NonNull
  public final LinearLayout changePersonalBg;

  @NonNull
  public final LinearLayout imgAccountCancellation;

  @NonNull
  public final LinearLayout imgAccountSetting;

  @NonNull
  public final LinearLayout imgBlacklist;

  @NonNull
  public final LinearLayout imgSetPassword;

  @NonNull
  public final IncludeLoadingPageBinding loadingLayout;

  @NonNull
  public final IncludePermissionExplainBinding permissionExplainLayout;

  @NonNull
  public final LinearLayout problemFeedback;

  @NonNull
  public final TextView textCleanCache;

  @NonNull
  public final LinearLayout textCleanCacheLayout;

  @NonNull
  public final TextView textSettingsPassword;

  @NonNull
  public final TitleBarBinding titleBar;

  private ActivitySettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonLoginOut, @NonNull LinearLayout changePersonalBg,
      @NonNull LinearLayout imgAccountCancellation, @NonNull LinearLayout imgAccountSetting,
      @NonNull LinearLayout imgBlacklist, @NonNull LinearLayout imgSetPassword,
      @NonNull IncludeLoadingPageBinding loadingLayout,
      @NonNull IncludePermissionExplainBinding permissionExplainLayout,
      @NonNull LinearLayout problemFeedback, @NonNull TextView textCleanCache,
      @NonNull LinearLayout textCleanCacheLayout, @NonNull TextView textSettingsPassword,
      @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.buttonLoginOut = buttonLoginOut;
    this.changePersonalBg = changePersonalBg;
    this.imgAccountCancellation = imgAccountCancellation;
    this.imgAccountSetting = imgAccountSetting;
    this.imgBlacklist = imgBlacklist;
    this.imgSetPassword = imgSetPassword;
    this.loadingLayout = loadingLayout;
    this.permissionExplainLayout = permissionExplainLayout;
    this.problemFeedback = problemFeedback;
    this.textCleanCache = textCleanCache;
    this.textCleanCacheLayout = textCleanCacheLayout;
    this.textSettingsPassword = textSettingsPassword;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent by hand below. If attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Thirteen lookups share one id variable. A break from any of them jumps past the constructor
    // call, and id tells which lookup failed.
    missingId: {
      id = R.id.button_login_out;
      TextView buttonLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoginOut == null) {
        break missingId;
      }

      id = R.id.change_personal_bg;
      LinearLayout changePersonalBg = ViewBindings.findChildViewById(rootView, id);
      if (changePersonalBg == null) {
        break missingId;
      }

      id = R.id.img_account_cancellation;
      LinearLayout imgAccountCancellation = ViewBindings.findChildViewById(rootView, id);
      if (imgAccountCancellation == null) {
        break missingId;
      }

      id = R.id.img_account_setting;
      LinearLayout imgAccountSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgAccountSetting == null) {
        break missingId;
      }

      id = R.id.img_blacklist;
      LinearLayout imgBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (imgBlacklist == null) {
        break missingId;
      }

      id = R.id.img_set_password;
      LinearLayout imgSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (imgSetPassword == null) {
        break missingId;
      }

      // Included layouts are fetched as plain Views and wrapped by their binding's bind. Both
      // loading_layout and permission_explain_layout are checked before problem_feedback,
      // following the alphabetical order.
      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      IncludeLoadingPageBinding binding_loadingLayout = IncludeLoadingPageBinding.bind(loadingLayout);

      id = R.id.permission_explain_layout;
      View permissionExplainLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionExplainLayout == null) {
        break missingId;
      }
      IncludePermissionExplainBinding binding_permissionExplainLayout = IncludePermissionExplainBinding.bind(permissionExplainLayout);

      id = R.id.problem_feedback;
      LinearLayout problemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (problemFeedback == null) {
        break missingId;
      }

      // text_clean_cache sorts before text_clean_cache_layout because it is a prefix of it, so if
      // both are missing the error names text_clean_cache.
      id = R.id.text_clean_cache;
      TextView textCleanCache = ViewBindings.findChildViewById(rootView, id);
      if (textCleanCache == null) {
        break missingId;
      }

      id = R.id.text_clean_cache_layout;
      LinearLayout textCleanCacheLayout = ViewBindings.findChildViewById(rootView, id);
      if (textCleanCacheLayout == null) {
        break missingId;
      }

      id = R.id.text_settings_password;
      TextView textSettingsPassword = ViewBindings.findChildViewById(rootView, id);
      if (textSettingsPassword == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      // Six arguments are LinearLayouts and three are TextViews, so their position is the only
      // thing tying each view to its field. Reordering them would still compile but bind views to
      // the wrong fields.
      return new ActivitySettingsBinding((RelativeLayout) rootView, buttonLoginOut,
          changePersonalBg, imgAccountCancellation, imgAccountSetting, imgBlacklist, imgSetPassword,
          binding_loadingLayout, binding_permissionExplainLayout, problemFeedback, textCleanCache,
          textCleanCacheLayout, textSettingsPassword, binding_titleBar);
    }
    // Only reached through a break. getResourceName gives the full name of the failed id, for
    // example one ending in id/title_bar if only the title bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
