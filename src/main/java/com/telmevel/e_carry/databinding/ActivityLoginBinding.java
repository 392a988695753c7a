/*
 * Holds typed references to the views of R.layout.activity_login that carry an ID, so callers read
 * fields instead of searching the view tree. Callers get an instance from an inflate overload,
 * which inflates that layout and hands it to bind, or from bind on a view inflated elsewhere. bind
 * resolves each ID in a fixed order, wraps the included top bar in its own CommonTopBarBinding,
 * and throws as soon as one required view is absent. All fields are final and set once by the
 * private constructor, so an instance does not change after bind returns.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned by getRoot(), which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView agreementView;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final Button buttonRegister;

  /**
   * Nested binding for the included top bar rather than its raw View; bind builds it from the view
   * found under R.id.common_top_bar.
   */
  @NonNull
  public final CommonTopBarBinding commonTopBar;

  @NonNull
  public final EditText editTextAccount;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final ImageView imageViewAlipay;

  @NonNull
  public final ImageView imageViewFacebook;

  @NonNull
  public final ImageView imageViewGoogle;

  @NonNull
  public final ImageView imageViewQq;

  @NonNull
  public final ImageView imageViewWechat;

  @NonNull
  public final LinearLayout layoutForget;

  @NonNull
  public final LinearLayout layoutLogin;

  /**
   * Same object as the root view: bind casts rootView to fill this field instead of searching for
   * it, so layoutParent == getRoot().
   */
  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final CheckBox loginCheckBox;

  @NonNull
  public final TextView loginCheckText;

  @NonNull
  public final TextView loginPrivacy;

  @NonNull
  public final TextView privateCodeTitle;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView agreementView,
      @NonNull Button buttonLogin, @NonNull Button buttonRegister,
      @NonNull CommonTopBarBinding commonTopBar, @NonNull EditText editTextAccount,
      @NonNull EditText editTextPassword, @NonNull ImageView imageViewAlipay,
      @NonNull ImageView imageViewFacebook, @NonNull ImageView imageViewGoogle,
      @NonNull ImageView imageViewQq, @NonNull ImageView imageViewWechat,
      @NonNull LinearLayout layoutForget, @NonNull LinearLayout layoutLogin,
      @NonNull LinearLayout layoutParent, @NonNull CheckBox loginCheckBox,
      @NonNull TextView loginCheckText, @NonNull TextView loginPrivacy,
      @NonNull TextView privateCodeTitle) {
    this.rootView = rootView;
    this.agreementView = agreementView;
    this.buttonLogin = buttonLogin;
    this.buttonRegister = buttonRegister;
    this.commonTopBar = commonTopBar;
    this.editTextAccount = editTextAccount;
    this.editTextPassword = editTextPassword;
    this.imageViewAlipay = imageViewAlipay;
    this.imageViewFacebook = imageViewFacebook;
    this.imageViewGoogle = imageViewGoogle;
    this.imageViewQq = imageViewQq;
    this.imageViewWechat = imageViewWechat;
    this.layoutForget = layoutForget;
    this.layoutLogin = layoutLogin;
    this.layoutParent = layoutParent;
    this.loginCheckBox = loginCheckBox;
    this.loginCheckText = loginCheckText;
    this.loginPrivacy = loginPrivacy;
    this.privateCodeTitle = privateCodeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the layout's root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned view is the layout root rather
    // than the parent; a non-null parent still supplies layout params, and attaching happens
    // below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this labeled block
    // leaves id naming the first view not found; for example, if button_register is absent,
    // agreement_view and button_login are found first and the block exits with id ==
    // R.id.button_register, so the error names that ID.
    missingId: {
      id = R.id.agreement_view;
      ImageView agreementView = ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
        break missingId;
      }

      id = R.id.button_login;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.button_register;
      Button buttonRegister = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegister == null) {
        break missingId;
      }

      id = R.id.common_top_bar;
      View commonTopBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTopBar == null) {
        break missingId;
      }
      // The found include root is passed to CommonTopBarBinding.bind here, before the remaining
      // IDs are checked.
      CommonTopBarBinding binding_commonTopBar = CommonTopBarBinding.bind(commonTopBar);

      id = R.id.edit_text_account;
      EditText editTextAccount = ViewBindings.findChildViewById(rootView, id);
      if (editTextAccount == null) {
        break missingId;
      }

      id = R.id.edit_text_password;
      EditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.image_view_alipay;
      ImageView imageViewAlipay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAlipay == null) {
        break missingId;
      }

      id = R.id.image_view_facebook;
      ImageView imageViewFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFacebook == null) {
        break missingId;
      }

      id = R.id.image_view_google;
      ImageView imageViewGoogle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGoogle == null) {
        break missingId;
      }

      id = R.id.image_view_qq;
      ImageView imageViewQq = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQq == null) {
        break missingId;
      }

      id = R.id.image_view_wechat;
      ImageView imageViewWechat = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWechat == null) {
        break missingId;
      }

      id = R.id.layout_forget;
      LinearLayout layoutForget = ViewBindings.findChildViewById(rootView, id);
      if (layoutForget == null) {
        break missingId;
      }

      id = R.id.layout_login;
      LinearLayout layoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }

      // The root view itself is used as layoutParent, cast rather than searched for; a root that
      // is not a LinearLayout throws ClassCastException here, before the later IDs are checked.
      LinearLayout layoutParent = (LinearLayout) rootView;

      id = R.id.login_check_box;
      CheckBox loginCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckBox == null) {
        break missingId;
      }

      id = R.id.login_check_text;
      TextView loginCheckText = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckText == null) {
        break missingId;
      }

      id = R.id.login_privacy;
      TextView loginPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (loginPrivacy == null) {
        break missingId;
      }

      id = R.id.private_code_title;
      TextView privateCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (privateCodeTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the private root
      // field, the same object as layoutParent.
      return new ActivityLoginBinding((LinearLayout) rootView, agreementView, buttonLogin,
          buttonRegister, binding_commonTopBar, editTextAccount, editTextPassword, imageViewAlipay,
          imageViewFacebook, imageViewGoogle, imageViewQq, imageViewWechat, layoutForget,
          layoutLogin, layoutParent, loginCheckBox, loginCheckText, loginPrivacy, privateCodeTitle);
    }
    // Only reached via break: id still holds the missing view's ID, and getResourceName turns it
    // into a readable name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
