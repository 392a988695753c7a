/*
 * Fills ServiceDiscountHostel's mParent and mRecycler from the source view by id, failing if a
 * view is missing or has the wrong type. unbind later nulls both fields.
 */
package com.lanlenex.client.ui.module.service.hostel;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class ServiceDiscountHostel_ViewBinding implements Unbinder {
  private ServiceDiscountHostel target;

  @UiThread
  public ServiceDiscountHostel_ViewBinding(ServiceDiscountHostel target, View source) {
    this.target = target;

    // The field-name text is what the error message reports when the lookup fails.
    target.mParent = Utils.findRequiredViewAsType(source, R.id.discount_parent, "field 'mParent'", LinearLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.discount_recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceDiscountHostel target = this.target;
    // unbind can run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParent = null;
    target.mRecycler = null;
  }
}
