/*
 * Binds the confirm_order_remark layout, a LinearLayout root with a TextView and an EditText. bind
 * finds both children, reports the first absent one by resource name, and builds the binding only
 * when both lookups succeed.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ConfirmOrderRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmOrderRemark;

  @NonNull
  public final EditText confirmOrderRemarkEditText;

  /**
   * Refers to the same LinearLayout as rootView, filled by casting the root rather than by lookup.
   */
  @NonNull
  public final LinearLayout orderRemarkView;

  private ConfirmOrderRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmOrderRemark, @NonNull EditText confirmOrderRemarkEditText,
      @NonNull LinearLayout orderRemarkView) {
    this.rootView = rootView;
    this.confirmOrderRemark = confirmOrderRemark;
    this.confirmOrderRemarkEditText = confirmOrderRemarkEditText;
    this.orderRemarkView = orderRemarkView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmOrderRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params; addView does the attaching, so attachToParent
   * true needs a non-null parent.
   */
  @NonNull
  public static ConfirmOrderRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirm_order_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmOrderRemarkBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being searched, so breaking out leaves it naming the missing view; the
    // TextView is checked before the EditText.
    missingId: {
      id = R.id.confirm_order_remark;
      TextView confirmOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderRemark == null) {
        break missingId;
      }

      id = R.id.confirm_order_remark_editText;
      EditText confirmOrderRemarkEditText = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderRemarkEditText == null) {
        break missingId;
      }

      LinearLayout orderRemarkView = (LinearLayout) rootView;

      return new ConfirmOrderRemarkBinding((LinearLayout) rootView, confirmOrderRemark,
          confirmOrderRemarkEditText, orderRemarkView);
    }
    // For example, without confirm_order_remark_editText the message ends in a name such as
    // com.telmevel.e_carry:id/confirm_order_remark_editText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
