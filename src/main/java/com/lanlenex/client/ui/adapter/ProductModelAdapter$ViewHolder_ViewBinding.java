/*
 * Butter Knife binding for a ProductModelAdapter row holder: the constructor finds the radio
 * button in the row view and stores it on the holder, and unbind clears both the holder reference
 * and that field.
 */
package com.lanlenex.client.ui.adapter;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class ProductModelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductModelAdapter.ViewHolder target;

  @UiThread
  public ProductModelAdapter$ViewHolder_ViewBinding(ProductModelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mRadio = Utils.findRequiredViewAsType(source, R.id.radio_button, "field 'mRadio'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductModelAdapter.ViewHolder target = this.target;
    // The first unbind sets the target to null, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRadio = null;
  }
}
