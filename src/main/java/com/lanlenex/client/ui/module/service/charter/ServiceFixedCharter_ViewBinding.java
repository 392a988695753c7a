/*
 * Links ServiceFixedCharter's three view fields to views looked up by id inside source, and clears
 * them again in unbind. Each lookup throws when the id is missing from the layout or the view has
 * the wrong type, and the quoted field name goes into that error. unbind works once; a second call
 * throws because target has already been set to null.
 */
package com.lanlenex.client.ui.module.service.charter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class ServiceFixedCharter_ViewBinding implements Unbinder {
  private ServiceFixedCharter target;

  @UiThread
  public ServiceFixedCharter_ViewBinding(ServiceFixedCharter target, View source) {
    this.target = target;

    target.mParent = Utils.findRequiredViewAsType(source, R.id.fixed_parent, "field 'mParent'", LinearLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.fixed_recycler, "field 'mRecycler'", RecyclerView.class);
    target.mMoreText = Utils.findRequiredViewAsType(source, R.id.fixed_more, "field 'mMoreText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceFixedCharter target = this.target;
    // Guards against a second unbind, which would find target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the charter's references to the views.
    target.mParent = null;
    target.mRecycler = null;
    target.mMoreText = null;
  }
}
