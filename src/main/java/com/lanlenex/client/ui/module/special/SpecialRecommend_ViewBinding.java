/*
 * Binds a SpecialRecommend's parent layout and recycler view fields to views looked up in a source
 * view, and routes clicks on the header layout to its goInnerMarket method through a debouncing
 * listener. unbind undoes both steps by clearing the fields and the header's listener, and it may
 * run only once per binding.
 */
package com.lanlenex.client.ui.module.special;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public class SpecialRecommend_ViewBinding implements Unbinder {
  private SpecialRecommend target;

  private View view2131690663;

  @UiThread
  public SpecialRecommend_ViewBinding(SpecialRecommend target, View source) {
    this.target = target;

    View view;
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.layout_special_recommend, "field 'mParentLayout'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_special_recommend, "field 'mRecyclerView'", UltimateRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_special_recommend_header, "method 'goInnerMarket'");
    // The header view is kept so that unbind can detach its click listener later.
    view2131690663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goInnerMarket();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialRecommend target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLayout = null;
    target.mRecyclerView = null;

    view2131690663.setOnClickListener(null);
    view2131690663 = null;
  }
}
