/*
 * Binds a row of four NumberPicker views named for day, hour, month and year inside a LinearLayout
 * root. inflate builds the row and passes it to bind, which resolves the pickers in the order day,
 * hour, month, year. The binding is constructed only when all four exist. It holds view references
 * only, and this class sets no picker range or value.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ItemBuyWindowSelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker pickerSelfDay;

  @NonNull
  public final NumberPicker pickerSelfHour;

  @NonNull
  public final NumberPicker pickerSelfMonth;

  @NonNull
  public final NumberPicker pickerSelfYear;

  /**
   * All four picker parameters share the NumberPicker type, so arguments are matched only by
   * position. Swapping two of them at the call in bind would compile and store the wrong pickers
   * in the fields.
   */
  private ItemBuyWindowSelfBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker pickerSelfDay, @NonNull NumberPicker pickerSelfHour,
      @NonNull NumberPicker pickerSelfMonth, @NonNull NumberPicker pickerSelfYear) {
    this.rootView = rootView;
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
  public static ItemBuyWindowSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyWindowSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only. The row joins it through addView when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_buy_window_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyWindowSelfBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.picker_self_day;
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

      return new ItemBuyWindowSelfBinding((LinearLayout) rootView, pickerSelfDay, pickerSelfHour,
          pickerSelfMonth, pickerSelfYear);
    }
    // Reached when a picker lookup returned null. For example, a layout lacking picker_self_month
    // fails after day and hour were found, and the message names picker_self_month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
