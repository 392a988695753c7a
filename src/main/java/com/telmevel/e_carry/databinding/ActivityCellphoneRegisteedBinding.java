/*
 * Gives typed access to the views of the activity_cellphone_registeed layout: a LinearLayout root
 * with four EditText fields, a RadioGroup and two RadioButtons, a CheckBox, a Button, several
 * TextViews and LinearLayouts, a ConstraintLayout and a nested top-bar binding. Callers go through
 * one of the two inflate methods, or pass an already built tree to bind, and both paths end in
 * bind. bind looks up all twenty-two children in a fixed order. It either returns an instance with
 * every field set or throws for the first ID that is absent. Instances hold no state beyond these
 * final references.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

/**
 * Every field is final and set once by the private constructor, so a binding never changes which
 * views it points at, though the views themselves stay mutable.
 */
public final class ActivityCellphoneRegisteedBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountTypeTextview;

  @NonNull
  public final ConstraintLayout agreeArea;

  @NonNull
  public final RadioGroup areaType;

  @NonNull
  public final Button buttonSend;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView checkText;

  /**
   * Holds the binding that CommonTopBarBinding.bind built for the view with ID common_top_bar, not
   * that view itself.
   */
  @NonNull
  public final CommonTopBarBinding commonTopBar;

  @NonNull
  public final EditText edittextCaptcha;

  @NonNull
  public final EditText edittextPhone;

  @NonNull
  public final TextView imageviewCaptcha;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final EditText passwordRepeatEdittext;

  @NonNull
  public final LinearLayout passwordRepeatLayout;

  @NonNull
  public final TextView passwordRepeatTitleTextview;

  @NonNull
  public final TextView passwordTitleTextview;

  @NonNull
  public final TextView protocol;

  @NonNull
  public final RadioButton registerEmail;

  @NonNull
  public final LinearLayout setAccountLayout;

  @NonNull
  public final EditText setPasswordEdittext;

  @NonNull
  public final RadioButton taiwanMainland;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView textviewCaptchaChange;

  /**
   * Private, so bind is the only source of instances, and bind calls it only after every lookup
   * has returned non-null.
   */
  private ActivityCellphoneRegisteedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountTypeTextview, @NonNull ConstraintLayout agreeArea,
      @NonNull RadioGroup areaType, @NonNull Button buttonSend, @NonNull CheckBox checkBox,
      @NonNull TextView checkText, @NonNull CommonTopBarBinding commonTopBar,
      @NonNull EditText edittextCaptcha, @NonNull EditText edittextPhone,
      @NonNull TextView imageviewCaptcha, @NonNull LinearLayout passwordLayout,
      @NonNull EditText passwordRepeatEdittext, @NonNull LinearLayout passwordRepeatLayout,
      @NonNull TextView passwordRepeatTitleTextview, @NonNull TextView passwordTitleTextview,
      @NonNull TextView protocol, @NonNull RadioButton registerEmail,
      @NonNull LinearLayout setAccountLayout, @NonNull EditText setPasswordEdittext,
      @NonNull RadioButton taiwanMainland, @NonNull TextView terms,
      @NonNull TextView textviewCaptchaChange) {
    this.rootView = rootView;
    this.accountTypeTextview = accountTypeTextview;
    this.agreeArea = agreeArea;
    this.areaType = areaType;
    this.buttonSend = buttonSend;
    this.checkBox = checkBox;
    this.checkText = checkText;
    this.commonTopBar = commonTopBar;
    this.edittextCaptcha = edittextCaptcha;
    this.edittextPhone = edittextPhone;
    this.imageviewCaptcha = imageviewCaptcha;
    this.passwordLayout = passwordLayout;
    this.passwordRepeatEdittext = passwordRepeatEdittext;
    this.passwordRepeatLayout = passwordRepeatLayout;
    this.passwordRepeatTitleTextview = passwordRepeatTitleTextview;
    this.passwordTitleTextview = passwordTitleTextview;
    this.protocol = protocol;
    this.registerEmail = registerEmail;
    this.setAccountLayout = setAccountLayout;
    this.setPasswordEdittext = setPasswordEdittext;
    this.taiwanMainland = taiwanMainland;
    this.terms = terms;
    this.textviewCaptchaChange = textviewCaptchaChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must place getRoot() itself, for example through setContentView.
   */
  @NonNull
  public static ActivityCellphoneRegisteedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCellphoneRegisteedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at this call even when attachToParent is true, so the inflater returns the
    // layout root rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.activity_cellphone_registeed, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCellphoneRegisteedBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value survives the break and can be reported
    // after it.
    int id;
    // A break skips straight past the return, so reaching the code after this block means some
    // required view is missing.
    missingId: {
      // Lookups follow the field order, alphabetical by field name, so if both check_box and terms
      // were missing only check_box would be reported.
      id = R.id.account_type_textview;
      // findChildViewById searches the descendants of rootView, not rootView itself, and its
      // result is cast to the declared type, so a view with this ID but a different class fails
      // with ClassCastException.
      TextView accountTypeTextview = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeTextview == null) {
        break missingId;
      }

      id = R.id.agree_area;
      ConstraintLayout agreeArea = ViewBindings.findChildViewById(rootView, id);
      if (agreeArea == null) {
        break missingId;
      }

      id = R.id.area_type;
      RadioGroup areaType = ViewBindings.findChildViewById(rootView, id);
      if (areaType == null) {
        break missingId;
      }

      id = R.id.button_send;
      Button buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.check_text;
      TextView checkText = ViewBindings.findChildViewById(rootView, id);
      if (checkText == null) {
        break missingId;
      }

      id = R.id.common_top_bar;
      View commonTopBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTopBar == null) {
        break missingId;
      }
      // Runs only once the top bar view is known to be non-null; whatever checks the nested bind
      // makes happen before the remaining lookups.
      CommonTopBarBinding binding_commonTopBar = CommonTopBarBinding.bind(commonTopBar);

      id = R.id.edittext_captcha;
      EditText edittextCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (edittextCaptcha == null) {
        break missingId;
      }

      id = R.id.edittext_phone;
      EditText edittextPhone = ViewBindings.findChildViewById(rootView, id);
      if (edittextPhone == null) {
        break missingId;
      }

      id = R.id.imageview_captcha;
      TextView imageviewCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCaptcha == null) {
        break missingId;
      }

      id = R.id.password_layout;
      LinearLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.password_repeat_edittext;
      EditText passwordRepeatEdittext = ViewBindings.findChildViewById(rootView, id);
      if (passwordRepeatEdittext == null) {
        break missingId;
      }

      id = R.id.password_repeat_layout;
      LinearLayout passwordRepeatLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordRepeatLayout == null) {
        break missingId;
      }

      id = R.id.password_repeat_title_textview;
      TextView passwordRepeatTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (passwordRepeatTitleTextview == null) {
        break missingId;
      }

      id = R.id.password_title_textview;
      TextView passwordTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (passwordTitleTextview == null) {
        break missingId;
      }

      id = R.id.protocol;
      TextView protocol = ViewBindings.findChildViewById(rootView, id);
      if (protocol == null) {
        break missingId;
      }

      id = R.id.register_email;
      RadioButton registerEmail = ViewBindings.findChildViewById(rootView, id);
      if (registerEmail == null) {
        break missingId;
      }

      id = R.id.set_account_layout;
      LinearLayout setAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (setAccountLayout == null) {
        break missingId;
      }

      id = R.id.set_password_edittext;
      EditText setPasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (setPasswordEdittext == null) {
        break missingId;
      }

      id = R.id.taiwan_mainland;
      RadioButton taiwanMainland = ViewBindings.findChildViewById(rootView, id);
      if (taiwanMainland == null) {
        break missingId;
      }

      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.textview_captcha_change;
      TextView textviewCaptchaChange = ViewBindings.findChildViewById(rootView, id);
      if (textviewCaptchaChange == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so bind only works on a tree whose root is a
      // LinearLayout; any other root type throws ClassCastException.
      return new ActivityCellphoneRegisteedBinding((LinearLayout) rootView, accountTypeTextview,
          agreeArea, areaType, buttonSend, checkBox, checkText, binding_commonTopBar,
          edittextCaptcha, edittextPhone, imageviewCaptcha, passwordLayout, passwordRepeatEdittext,
          passwordRepeatLayout, passwordRepeatTitleTextview, passwordTitleTextview, protocol,
          registerEmail, setAccountLayout, setPasswordEdittext, taiwanMainland, terms,
          textviewCaptchaChange);
    }
    // Turns the numeric ID back into its resource name in package:id/entry form; a missing
    // check_box, for example, gives a name ending in id/check_box.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
