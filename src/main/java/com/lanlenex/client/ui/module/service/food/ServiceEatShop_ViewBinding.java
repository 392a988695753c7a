/*
 * Assigns ServiceEatShop's parent and recycler from an inflated view and nulls both in unbind,
 * after which the row's view fields are null.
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

public class ServiceEatShop_ViewBinding implements Unbinder {
  private ServiceEatShop target;

  @UiThread
  public ServiceEatShop_ViewBinding(ServiceEatShop target, View source) {
    this.target = target;

    // Each lookup fails fast with an exception that names the field when the id is missing or
    // points to another view type.
    target.mParent = Utils.findRequiredViewAsType(source, R.id.eat_parent, "field 'mParent'", LinearLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.eat_recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceEatShop target = this.target;
    // The target reference is cleared before the fields, so a repeated unbind hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParent = null;
    target.mRecycler = null;
  }
}
