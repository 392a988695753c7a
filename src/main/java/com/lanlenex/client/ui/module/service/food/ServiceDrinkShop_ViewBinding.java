/*
 * Wires ServiceDrinkShop's two view fields from a source view in the constructor and nulls them in
 * unbind, which may run only once per binding instance.
 */
package com.lanlenex.client.ui.module.service.food;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class ServiceDrinkShop_ViewBinding implements Unbinder {
  private ServiceDrinkShop target;

  @UiThread
  public ServiceDrinkShop_ViewBinding(ServiceDrinkShop target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted string names the field in that error.
    target.mParent = Utils.findRequiredViewAsType(source, R.id.drink_parent, "field 'mParent'", LinearLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.drink_recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceDrinkShop target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParent = null;
    target.mRecycler = null;
  }
}
