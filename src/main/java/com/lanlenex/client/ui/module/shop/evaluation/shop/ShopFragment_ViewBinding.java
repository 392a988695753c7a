// ButterKnife view binding for ShopFragment, written by hand in the form butterknife-compiler 10.2.3 generates.
package com.lanlenex.client.ui.module.shop.evaluation.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.recyclerview.widget.RecyclerView;
import com.telmevel.e_carry.R;

/**
 * This is the same recycler_view binding as the product evaluation page, here filling
 * ShopFragment's recyclerView; the lookup fails at bind time if the id is missing.
 */
public class ShopFragment_ViewBinding implements Unbinder {
  private ShopFragment target;

  @UiThread
  public ShopFragment_ViewBinding(final ShopFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of running twice.
    this.target = null;

    // This is the only bound field; nothing else needs releasing.
    target.recyclerView = null;
  }
}
