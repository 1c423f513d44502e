/*
 * Wraps the login screen's inflated layout in one object whose final fields hold every view the
 * screen uses, so callers reach them without repeated id lookups. Both inflate overloads load the
 * layout and hand its root to bind. bind looks up each required child by id in a fixed order and
 * wraps the two included sections in their own binding objects. It calls the private constructor
 * only when every lookup succeeded. A missing view ends binding with a NullPointerException naming
 * that view's resource entry, so an instance never holds a null field.
 */
package com.Valmetor.LMTram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Valmetor.LMTram.R;
import com.Valmetor.LMTram.tool.FullScreenVideoView;

/**
 * Instances are immutable: every field is set once in the private constructor, which only bind
 * calls.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to RelativeLayout, so a layout whose root is another
   * class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountPassword;

  @NonNull
  public final TextView btnLoginCode;

  @NonNull
  public final TextView buttonLogin;

  @NonNull
  public final EditText editLoginAccount;

  @NonNull
  public final EditText editLoginPassword;

  /**
   * The same object as the root view, not a separate child; bind fills it by casting rootView
   * rather than by looking up an id.
   */
  @NonNull
  public final RelativeLayout flMain;

  @NonNull
  public final TextView forgotPassword;

  /**
   * Built by passing the view found under loading_layout to IncludeLoadingPageBinding.bind; the
   * views inside that included section are reached through this object.
   */
  @NonNull
  public final IncludeLoadingPageBinding loadingLayout;

  @NonNull
  public final TextView loginAgreement;

  @NonNull
  public final ImageView loginCancellation;

  @NonNull
  public final CheckBox loginCheck;

  @NonNull
  public final TextView loginCode;

  @NonNull
  public final RelativeLayout loginDiloag;

  @NonNull
  public final ImageView loginReturn;

  @NonNull
  public final FullScreenVideoView loginVideoBg;

  @NonNull
  public final TextView phoneCode;

  /**
   * Built the same way from the view under pop_show_bg_layout, through PopShowBgBinding.bind.
   */
  @NonNull
  public final PopShowBgBinding popShowBgLayout;

  @NonNull
  public final TextView privacyAgreement;

  @NonNull
  public final TextView readAgree;

  @NonNull
  public final TextView registerAgreementContent;

  @NonNull
  public final ImageView showPassword;

  @NonNull
  public final View viewCode;

  @NonNull
  public final View viewPassword;

  /**
   * Private so instances come only from bind, after every argument has been found non-null; it
   * stores references and does no checks of its own.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountPassword, @NonNull TextView btnLoginCode,
      @NonNull TextView buttonLogin, @NonNull EditText editLoginAccount,
      @NonNull EditText editLoginPassword, @NonNull RelativeLayout flMain,
      @NonNull TextView forgotPassword, @NonNull IncludeLoadingPageBinding loadingLayout,
      @NonNull TextView loginAgreement, @NonNull ImageView loginCancellation,
      @NonNull CheckBox loginCheck, @NonNull TextView loginCode,
      @NonNull RelativeLayout loginDiloag, @NonNull ImageView loginReturn,
      @NonNull FullScreenVideoView loginVideoBg, @NonNull TextView phoneCode,
      @NonNull PopShowBgBinding popShowBgLayout, @NonNull TextView privacyAgreement,
      @NonNull TextView readAgree, @NonNull TextView registerAgreementContent,
      @NonNull ImageView showPassword, @NonNull View viewCode, @NonNull View viewPassword) {
    this.rootView = rootView;
    this.accountPassword = accountPassword;
    this.btnLoginCode = btnLoginCode;
    this.buttonLogin = buttonLogin;
    this.editLoginAccount = editLoginAccount;
    this.editLoginPassword = editLoginPassword;
    this.flMain = flMain;
    this.forgotPassword = forgotPassword;
    this.loadingLayout = loadingLayout;
    this.loginAgreement = loginAgreement;
    this.loginCancellation = loginCancellation;
    this.loginCheck = loginCheck;
    this.loginCode = loginCode;
    this.loginDiloag = loginDiloag;
    this.loginReturn = loginReturn;
    this.loginVideoBg = loginVideoBg;
    this.phoneCode = phoneCode;
    this.popShowBgLayout = popShowBgLayout;
    this.privacyAgreement = privacyAgreement;
    this.readAgree = readAgree;
    this.registerAgreementContent = registerAgreementContent;
    this.showPassword = showPassword;
    this.viewCode = viewCode;
    this.viewPassword = viewPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for, so the returned view is
    // the layout's own root, not the parent; the parent, if any, only lets layout params be
    // generated for the root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent; passing null with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    // Binding runs after attachment, so if bind throws, the root stays added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // The block ends normally only through the return at its end; a break skips to the throw below
    // with id still holding the failed lookup's id. For example, if account_password and
    // btn_login_code are found but button_login is not, id equals R.id.button_login and the
    // message names that entry.
    missingId: {
      id = R.id.account_password;
      // The lookup's result type is inferred from the variable, so a view with this id but of
      // another class passes the null check and fails with ClassCastException at this assignment.
      TextView accountPassword = ViewBindings.findChildViewById(rootView, id);
      if (accountPassword == null) {
        break missingId;
      }

      id = R.id.btn_login_code;
      TextView btnLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginCode == null) {
        break missingId;
      }

      id = R.id.button_login;
      TextView buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.edit_login_account;
      EditText editLoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (editLoginAccount == null) {
        break missingId;
      }

      id = R.id.edit_login_password;
      EditText editLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (editLoginPassword == null) {
        break missingId;
      }

      // No lookup and no id are needed: the root itself serves as flMain, so this step cannot
      // fail.
      RelativeLayout flMain = (RelativeLayout) rootView;

      id = R.id.forgot_password;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The nested binding does its own work inside the included subtree; it runs before the
      // remaining ids are checked, so anything it throws surfaces first.
      IncludeLoadingPageBinding binding_loadingLayout = IncludeLoadingPageBinding.bind(loadingLayout);

      id = R.id.login_agreement;
      TextView loginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (loginAgreement == null) {
        break missingId;
      }

      id = R.id.login_cancellation;
      ImageView loginCancellation = ViewBindings.findChildViewById(rootView, id);
      if (loginCancellation == null) {
        break missingId;
      }

      id = R.id.login_check;
      CheckBox loginCheck = ViewBindings.findChildViewById(rootView, id);
      if (loginCheck == null) {
        break missingId;
      }

      id = R.id.login_code;
      TextView loginCode = ViewBindings.findChildViewById(rootView, id);
      if (loginCode == null) {
        break missingId;
      }

      id = R.id.login_diloag;
      RelativeLayout loginDiloag = ViewBindings.findChildViewById(rootView, id);
      if (loginDiloag == null) {
        break missingId;
      }

      id = R.id.login_return;
      ImageView loginReturn = ViewBindings.findChildViewById(rootView, id);
      if (loginReturn == null) {
        break missingId;
      }

      id = R.id.login_video_bg;
      FullScreenVideoView loginVideoBg = ViewBindings.findChildViewById(rootView, id);
      if (loginVideoBg == null) {
        break missingId;
      }

      id = R.id.phone_code;
      TextView phoneCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneCode == null) {
        break missingId;
      }

      id = R.id.pop_show_bg_layout;
      View popShowBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (popShowBgLayout == null) {
        break missingId;
      }
      // Wrapped the same way as the loading section, using the view just found as the included
      // root.
      PopShowBgBinding binding_popShowBgLayout = PopShowBgBinding.bind(popShowBgLayout);

      id = R.id.privacy_agreement;
      TextView privacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreement == null) {
        break missingId;
      }

      id = R.id.read_agree;
      TextView readAgree = ViewBindings.findChildViewById(rootView, id);
      if (readAgree == null) {
        break missingId;
      }

      id = R.id.register_agreement_content;
      TextView registerAgreementContent = ViewBindings.findChildViewById(rootView, id);
      if (registerAgreementContent == null) {
        break missingId;
      }

      id = R.id.show_password;
      ImageView showPassword = ViewBindings.findChildViewById(rootView, id);
      if (showPassword == null) {
        break missingId;
      }

      id = R.id.view_code;
      View viewCode = ViewBindings.findChildViewById(rootView, id);
      if (viewCode == null) {
        break missingId;
      }

      id = R.id.view_password;
      View viewPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewPassword == null) {
        break missingId;
      }

      // Reached only when all twenty-two id lookups succeeded; arguments must follow the
      // constructor's parameter order, and the root is passed twice, once as rootView and once as
      // flMain.
      return new ActivityLoginBinding((RelativeLayout) rootView, accountPassword, btnLoginCode,
          buttonLogin, editLoginAccount, editLoginPassword, flMain, forgotPassword,
          binding_loadingLayout, loginAgreement, loginCancellation, loginCheck, loginCode,
          loginDiloag, loginReturn, loginVideoBg, phoneCode, binding_popShowBgLayout,
          privacyAgreement, readAgree, registerAgreementContent, showPassword, viewCode,
          viewPassword);
    }
    // getResourceName resolves the id against the root view's resources into its full resource
    // name, so the message reads as a name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
