/*
 * Binds ConfirmOrderGift's two fields to views by id on construction and clears them on unbind,
 * which throws if called twice.
 */
package com.lanlenex.client.ui.module.order.confirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class ConfirmOrderGift_ViewBinding implements Unbinder {
  private ConfirmOrderGift target;

  @UiThread
  public ConfirmOrderGift_ViewBinding(ConfirmOrderGift target, View source) {
    this.target = target;

    // Throws if layout_gift is absent from source or is not a ViewGroup, so both fields are
    // non-null once construction succeeds.
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.layout_gift, "field 'mParentLayout'", ViewGroup.class);
    target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.edit_text_gift_name, "field 'mNameEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmOrderGift target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLayout = null;
    // Leaves the gift object without any view references after unbind.
    target.mNameEdit = null;
  }
}
