/*
 * Connects the turntable activity's start and close views to its tap handlers, and detaches them
 * again on unbind.
 */
package com.lanlenex.client.ui.module.lottery.lottery;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class LotteryTurntableActivity_ViewBinding implements Unbinder {
  private LotteryTurntableActivity target;

  private View startButtonView;

  private View closeButtonView;

  @UiThread
  public LotteryTurntableActivity_ViewBinding(LotteryTurntableActivity target) {
    // Searches from the window's decor view, so the layout must already be set, as onCreate does
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LotteryTurntableActivity_ViewBinding(final LotteryTurntableActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imageview_start_button, "method 'onViewClicked'");
    startButtonView = view;
    // The debouncing listener drops rapid repeat taps before onViewClicked is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_close, "method 'onCloseClicked'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws instead of clearing the listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    startButtonView.setOnClickListener(null);
    startButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
