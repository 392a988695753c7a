/*
 * Binds LanlenexShop's four view fields by looking each id up in a source view and casting it to the
 * field's type, and clears them again on unbind. Binding must happen before setData runs, since
 * setData dereferences these fields. unbind may be called only once.
 */
package com.lanlenex.client.ui.module.service.lanlenex;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class LanlenexShop_ViewBinding implements Unbinder {
  private LanlenexShop target;

  @UiThread
  public LanlenexShop_ViewBinding(LanlenexShop target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or of
    // another type, so binding fails fast on a mismatched layout.
    target.mParent = Utils.findRequiredViewAsType(source, R.id.LanlenexShopArea, "field 'mParent'", ConstraintLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.LanlenexShopRecyclerView, "field 'mRecycler'", RecyclerView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.LanlenexShop, "field 'mTitleText'", TextView.class);
    target.mMoreText = Utils.findRequiredViewAsType(source, R.id.LanlenexShopMore, "field 'mMoreText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LanlenexShop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParent = null;
    target.mRecycler = null;
    target.mTitleText = null;
    target.mMoreText = null;
  }
}
