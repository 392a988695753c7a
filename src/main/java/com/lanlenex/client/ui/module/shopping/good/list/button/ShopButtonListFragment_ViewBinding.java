// ButterKnife view binding for ShopButtonListFragment, written by hand in the form butterknife-compiler 10.2.3 generates.
package com.lanlenex.client.ui.module.shopping.good.list.button;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.recyclerview.widget.RecyclerView;
import com.telmevel.e_carry.R;

/**
 * Fills ShopButtonListFragment.mRecycler from the inflated view and releases it in unbind.
 */
public class ShopButtonListFragment_ViewBinding implements Unbinder {
  private ShopButtonListFragment target;

  @UiThread
  public ShopButtonListFragment_ViewBinding(final ShopButtonListFragment target, View source) {
    this.target = target;

    // Fails with an exception that names field 'mRecycler' when the layout has no RecyclerView
    // under R.id.recycler.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopButtonListFragment target = this.target;
    // unbind may run once per binding; calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the reference lets the fragment outlive its view without holding it.
    target.mRecycler = null;
  }
}
