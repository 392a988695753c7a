/*
 * Binds the activity's recycler and title fields and routes clicks on the back view to back(),
 * keeping that view so unbind can detach its listener.
 */
package com.lanlenex.client.ui.module.credit_card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public class CreditCardSettingActivity_ViewBinding implements Unbinder {
  private CreditCardSettingActivity target;

  private View backView;

  /**
   * Uses the window's decor view as the lookup root, so views anywhere in the activity's content
   * are found.
   */
  @UiThread
  public CreditCardSettingActivity_ViewBinding(CreditCardSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditCardSettingActivity_ViewBinding(final CreditCardSettingActivity target, View source) {
    this.target = target;

    View view;
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecycler'", UltimateRecyclerView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.hk_top_title, "field 'mTitleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.hk_back, "method 'back'");
    backView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap does not
    // call back() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditCardSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mTitleText = null;

    // The listener holds the target, so it is removed before the view reference is dropped;
    // calling unbind after the first time throws instead.
    backView.setOnClickListener(null);
    backView = null;
  }
}
