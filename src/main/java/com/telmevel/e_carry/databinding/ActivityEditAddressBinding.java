/*
 * Maps the address editing layout to 29 typed child references under a RelativeLayout root, among
 * them EditText inputs, Buttons, four WheelPicker views and a nested top bar binding. inflate
 * creates the tree from R.layout.activity_edit_address and defers to bind, which checks each child
 * in a fixed order and only then calls the private constructor with all of them. Callers therefore
 * get either a binding whose every field is non-null or an exception. The class only stores the
 * views and adds no listeners or data of its own.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

import dev.aige.wheelpicker.WheelPicker;

public final class ActivityEditAddressBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose RelativeLayout return type saves callers a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText addressClipboardEditText;

  @NonNull
  public final Button addressParseButton;

  @NonNull
  public final Button addressPasteButton;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TextView cancelArea;

  @NonNull
  public final TextView cancelStreet;

  /**
   * One of four WheelPicker fields, with province, district and street; they are stored as found
   * and not linked to each other here.
   */
  @NonNull
  public final WheelPicker city;

  @NonNull
  public final LinearLayout cityEditLinearLayout;

  /**
   * A nested binding built from the included top bar view, so its children are reached through
   * this field instead of separate lookups.
   */
  @NonNull
  public final CommonTopBarBinding commonTopBar;

  @NonNull
  public final LinearLayout detail;

  @NonNull
  public final WheelPicker district;

  @NonNull
  public final LinearLayout districtEditLinearLayout;

  @NonNull
  public final EditText editTextCity;

  @NonNull
  public final EditText editTextConsignee;

  @NonNull
  public final EditText editTextDistrict;

  @NonNull
  public final EditText editTextId;

  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final EditText editTextStreet;

  @NonNull
  public final RelativeLayout layoutArea;

  @NonNull
  public final RelativeLayout layoutStreet;

  @NonNull
  public final Button pasteButton;

  @NonNull
  public final TextView pasteNotice;

  @NonNull
  public final WheelPicker province;

  @NonNull
  public final WheelPicker street;

  @NonNull
  public final TextView submitArea;

  @NonNull
  public final TextView submitStreet;

  @NonNull
  public final TextView textViewArea;

  @NonNull
  public final TextView textViewTip;

  /**
   * Bound as an EditText, so the view at R.id.text_view_zip must be an EditText or a subclass of
   * it.
   */
  @NonNull
  public final EditText textViewZip;

  /**
   * Arguments are positional and many share a type, so bind must pass them in exactly this order;
   * swapping two EditTexts would still compile but wire the wrong views.
   */
  private ActivityEditAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText addressClipboardEditText, @NonNull Button addressParseButton,
      @NonNull Button addressPasteButton, @NonNull LinearLayout buttons,
      @NonNull TextView cancelArea, @NonNull TextView cancelStreet, @NonNull WheelPicker city,
      @NonNull LinearLayout cityEditLinearLayout, @NonNull CommonTopBarBinding commonTopBar,
      @NonNull LinearLayout detail, @NonNull WheelPicker district,
      @NonNull LinearLayout districtEditLinearLayout, @NonNull EditText editTextCity,
      @NonNull EditText editTextConsignee, @NonNull EditText editTextDistrict,
      @NonNull EditText editTextId, @NonNull EditText editTextPhone,
      @NonNull EditText editTextStreet, @NonNull RelativeLayout layoutArea,
      @NonNull RelativeLayout layoutStreet, @NonNull Button pasteButton,
      @NonNull TextView pasteNotice, @NonNull WheelPicker province, @NonNull WheelPicker street,
      @NonNull TextView submitArea, @NonNull TextView submitStreet, @NonNull TextView textViewArea,
      @NonNull TextView textViewTip, @NonNull EditText textViewZip) {
    this.rootView = rootView;
    this.addressClipboardEditText = addressClipboardEditText;
    this.addressParseButton = addressParseButton;
    this.addressPasteButton = addressPasteButton;
    this.buttons = buttons;
    this.cancelArea = cancelArea;
    this.cancelStreet = cancelStreet;
    this.city = city;
    this.cityEditLinearLayout = cityEditLinearLayout;
    this.commonTopBar = commonTopBar;
    this.detail = detail;
    this.district = district;
    this.districtEditLinearLayout = districtEditLinearLayout;
    this.editTextCity = editTextCity;
    this.editTextConsignee = editTextConsignee;
    this.editTextDistrict = editTextDistrict;
    this.editTextId = editTextId;
    this.editTextPhone = editTextPhone;
    this.editTextStreet = editTextStreet;
    this.layoutArea = layoutArea;
    this.layoutStreet = layoutStreet;
    this.pasteButton = pasteButton;
    this.pasteNotice = pasteNotice;
    this.province = province;
    this.street = street;
    this.submitArea = submitArea;
    this.submitStreet = submitStreet;
    this.textViewArea = textViewArea;
    this.textViewTip = textViewTip;
    this.textViewZip = textViewZip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater creates no layout params for the root, so its own layout
    // attributes take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is a separate step below, taken only
    // when attachToParent is true and then requiring a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Reaching the return at the end of this block means all 29 children were found; any break
    // jumps to the error path with id set to the lookup that failed.
    missingId: {
      // The first lookup; if the root has no matching children at all, this is the id that gets
      // reported.
      id = R.id.address_clipboard_editText;
      EditText addressClipboardEditText = ViewBindings.findChildViewById(rootView, id);
      if (addressClipboardEditText == null) {
        break missingId;
      }

      id = R.id.address_parse_button;
      Button addressParseButton = ViewBindings.findChildViewById(rootView, id);
      if (addressParseButton == null) {
        break missingId;
      }

      id = R.id.address_paste_button;
      Button addressPasteButton = ViewBindings.findChildViewById(rootView, id);
      if (addressPasteButton == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.cancel_area;
      TextView cancelArea = ViewBindings.findChildViewById(rootView, id);
      if (cancelArea == null) {
        break missingId;
      }

      id = R.id.cancel_street;
      TextView cancelStreet = ViewBindings.findChildViewById(rootView, id);
      if (cancelStreet == null) {
        break missingId;
      }

      id = R.id.city;
      // findChildViewById is generic, so the assignment casts the found view to WheelPicker; a
      // view of another type at this id fails with ClassCastException here rather than the
      // NullPointerException below.
      WheelPicker city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_edit_linearLayout;
      LinearLayout cityEditLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityEditLinearLayout == null) {
        break missingId;
      }

      id = R.id.common_top_bar;
      // Found as a plain View because only its nested binding, built next, is stored.
      View commonTopBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTopBar == null) {
        break missingId;
      }
      // Built right after the lookup and before the remaining children are checked, so a later
      // missing id still throws after this nested bind has run.
      CommonTopBarBinding binding_commonTopBar = CommonTopBarBinding.bind(commonTopBar);

      id = R.id.detail;
      LinearLayout detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.district;
      WheelPicker district = ViewBindings.findChildViewById(rootView, id);
      if (district == null) {
        break missingId;
      }

      id = R.id.district_edit_linearLayout;
      LinearLayout districtEditLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (districtEditLinearLayout == null) {
        break missingId;
      }

      id = R.id.edit_text_city;
      EditText editTextCity = ViewBindings.findChildViewById(rootView, id);
      if (editTextCity == null) {
        break missingId;
      }

      id = R.id.edit_text_consignee;
      EditText editTextConsignee = ViewBindings.findChildViewById(rootView, id);
      if (editTextConsignee == null) {
        break missingId;
      }

      id = R.id.edit_text_district;
      EditText editTextDistrict = ViewBindings.findChildViewById(rootView, id);
      if (editTextDistrict == null) {
        break missingId;
      }

      id = R.id.edit_text_id;
      EditText editTextId = ViewBindings.findChildViewById(rootView, id);
      if (editTextId == null) {
        break missingId;
      }

      id = R.id.edit_text_phone;
      EditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.edit_text_street;
      EditText editTextStreet = ViewBindings.findChildViewById(rootView, id);
      if (editTextStreet == null) {
        break missingId;
      }

      id = R.id.layout_area;
      RelativeLayout layoutArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutArea == null) {
        break missingId;
      }

      id = R.id.layout_street;
      RelativeLayout layoutStreet = ViewBindings.findChildViewById(rootView, id);
      if (layoutStreet == null) {
        break missingId;
      }

      id = R.id.paste_button;
      Button pasteButton = ViewBindings.findChildViewById(rootView, id);
      if (pasteButton == null) {
        break missingId;
      }

      id = R.id.paste_notice;
      TextView pasteNotice = ViewBindings.findChildViewById(rootView, id);
      if (pasteNotice == null) {
        break missingId;
      }

      id = R.id.province;
      WheelPicker province = ViewBindings.findChildViewById(rootView, id);
      if (province == null) {
        break missingId;
      }

      id = R.id.street;
      WheelPicker street = ViewBindings.findChildViewById(rootView, id);
      if (street == null) {
        break missingId;
      }

      id = R.id.submit_area;
      TextView submitArea = ViewBindings.findChildViewById(rootView, id);
      if (submitArea == null) {
        break missingId;
      }

      id = R.id.submit_street;
      TextView submitStreet = ViewBindings.findChildViewById(rootView, id);
      if (submitStreet == null) {
        break missingId;
      }

      id = R.id.text_view_area;
      TextView textViewArea = ViewBindings.findChildViewById(rootView, id);
      if (textViewArea == null) {
        break missingId;
      }

      id = R.id.text_view_tip;
      TextView textViewTip = ViewBindings.findChildViewById(rootView, id);
      if (textViewTip == null) {
        break missingId;
      }

      id = R.id.text_view_zip;
      EditText textViewZip = ViewBindings.findChildViewById(rootView, id);
      if (textViewZip == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; the argument order mirrors the
      // constructor's parameter list.
      return new ActivityEditAddressBinding((RelativeLayout) rootView, addressClipboardEditText,
          addressParseButton, addressPasteButton, buttons, cancelArea, cancelStreet, city,
          cityEditLinearLayout, binding_commonTopBar, detail, district, districtEditLinearLayout,
          editTextCity, editTextConsignee, editTextDistrict, editTextId, editTextPhone,
          editTextStreet, layoutArea, layoutStreet, pasteButton, pasteNotice, province, street,
          submitArea, submitStreet, textViewArea, textViewTip, textViewZip);
    }
    // Example: with every view up to text_view_tip present but text_view_zip absent, id stays
    // R.id.text_view_zip and the message ends with id/text_view_zip, since getResourceName returns
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though no null was dereferenced, so code that handles a
    // missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
