/*
 * Binds the confirm_order_self layout, a LinearLayout root with name and phone EditTexts and four
 * NumberPickers named for year, month, day and hour. inflate creates the views and hands the root
 * to bind, which resolves six children and aliases the root as layoutSelf before calling the
 * private constructor. No picker ranges or values are set here, so callers configure them after
 * binding.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ConfirmOrderSelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextSelfName;

  @NonNull
  public final EditText editTextSelfPhone;

  /**
   * Same LinearLayout as rootView, filled by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout layoutSelf;

  @NonNull
  public final NumberPicker pickerSelfDay;

  @NonNull
  public final NumberPicker pickerSelfHour;

  @NonNull
  public final NumberPicker pickerSelfMonth;

  @NonNull
  public final NumberPicker pickerSelfYear;

  private ConfirmOrderSelfBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextSelfName, @NonNull EditText editTextSelfPhone,
      @NonNull LinearLayout layoutSelf, @NonNull NumberPicker pickerSelfDay,
      @NonNull NumberPicker pickerSelfHour, @NonNull NumberPicker pickerSelfMonth,
      @NonNull NumberPicker pickerSelfYear) {
    this.rootView = rootView;
    this.editTextSelfName = editTextSelfName;
    this.editTextSelfPhone = editTextSelfPhone;
    this.layoutSelf = layoutSelf;
    this.pickerSelfDay = pickerSelfDay;
    this.pickerSelfHour = pickerSelfHour;
    this.pickerSelfMonth = pickerSelfMonth;
    this.pickerSelfYear = pickerSelfYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmOrderSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Only layout params come from parent in the inflater call; addView then attaches, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ConfirmOrderSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirm_order_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmOrderSelfBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow alphabetical field order, not layout order, so day is checked before month
    // and year; id is set before each, leaving the missing ID in it after a break.
    missingId: {
      id = R.id.edit_text_self_name;
      EditText editTextSelfName = ViewBindings.findChildViewById(rootView, id);
      if (editTextSelfName == null) {
        break missingId;
      }

      id = R.id.edit_text_self_phone;
      EditText editTextSelfPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextSelfPhone == null) {
        break missingId;
      }

      // findChildViewById skips the root itself, so the root is cast; a non-LinearLayout root
      // throws ClassCastException.
      LinearLayout layoutSelf = (LinearLayout) rootView;

      id = R.id.picker_self_day;
      // A view under picker_self_day that is not a NumberPicker fails with ClassCastException
      // rather than counting as missing.
      NumberPicker pickerSelfDay = ViewBindings.findChildViewById(rootView, id);
      if (pickerSelfDay == null) {
        break missingId;
      }

      id = R.id.picker_self_hour;
      NumberPicker pickerSelfHour = ViewBindings.findChildViewById(rootView, id);
      if (pickerSelfHour == null) {
        break missingId;
      }

      id = R.id.picker_self_month;
      NumberPicker pickerSelfMonth = ViewBindings.findChildViewById(rootView, id);
      if (pickerSelfMonth == null) {
        break missingId;
      }

      id = R.id.picker_self_year;
      NumberPicker pickerSelfYear = ViewBindings.findChildViewById(rootView, id);
      if (pickerSelfYear == null) {
        break missingId;
      }

      return new ConfirmOrderSelfBinding((LinearLayout) rootView, editTextSelfName,
          editTextSelfPhone, layoutSelf, pickerSelfDay, pickerSelfHour, pickerSelfMonth,
          pickerSelfYear);
    }
    // For example, without picker_self_year the message ends in a name like
    // com.telmevel.e_carry:id/picker_self_year.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
