/*
 * Binds ServiceLineShop's parent and recycler from the inflated view in the constructor and clears
 * both in unbind, so the target is held only between those two calls.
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

public class ServiceLineShop_ViewBinding implements Unbinder {
  private ServiceLineShop target;

  @UiThread
  public ServiceLineShop_ViewBinding(ServiceLineShop target, View source) {
    this.target = target;

    // Both views are required: a missing id or a different view class raises an exception that
    // mentions the field name.
    target.mParent = Utils.findRequiredViewAsType(source, R.id.line_parent, "field 'mParent'", LinearLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.line_recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceLineShop target = this.target;
    // Throws on a second unbind, since the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParent = null;
    target.mRecycler = null;
  }
}
