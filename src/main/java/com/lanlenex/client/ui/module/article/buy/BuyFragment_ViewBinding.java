// ButterKnife view binding for BuyFragment, written by hand in the form butterknife-compiler 10.2.3 generates.
package com.lanlenex.client.ui.module.article.buy;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.recyclerview.widget.RecyclerView;
import com.telmevel.e_carry.R;

/**
 * There is only the two-argument constructor, so the caller must supply the root view that is
 * searched.
 */
public class BuyFragment_ViewBinding implements Unbinder {
  private BuyFragment target;

  @UiThread
  public BuyFragment_ViewBinding(final BuyFragment target, View source) {
    this.target = target;

    // Throws if R.id.recyclerView is missing under source or is not a RecyclerView; the quoted
    // text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the field stops the fragment from holding the view after unbind.
    target.recyclerView = null;
  }
}
