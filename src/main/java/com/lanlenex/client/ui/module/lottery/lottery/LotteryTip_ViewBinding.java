/*
 * Binds the tip and countdown text views by id and attaches a debouncing listener on the confirm
 * layout that calls onViewClicked. The one-argument constructor uses the window's decor view as
 * the search root. unbind nulls both fields and detaches the listener, and throws if called twice.
 */
package com.lanlenex.client.ui.module.lottery.lottery;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class LotteryTip_ViewBinding implements Unbinder {
  private LotteryTip target;

  private View layoutConfirm;

  @UiThread
  public LotteryTip_ViewBinding(LotteryTip target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LotteryTip_ViewBinding(final LotteryTip target, View source) {
    this.target = target;

    View view;
    target.textviewTip = Utils.findRequiredViewAsType(source, R.id.textview_tip, "field 'textviewTip'", TextView.class);
    target.textviewCountdown = Utils.findRequiredViewAsType(source, R.id.textview_countdown, "field 'textviewCountdown'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_confirm, "method 'onViewClicked'");
    // Stored only so unbind can remove the listener.
    layoutConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryTip target = this.target;
    // Throws if an earlier unbind has already cleared the bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textviewTip = null;
    target.textviewCountdown = null;

    layoutConfirm.setOnClickListener(null);
    layoutConfirm = null;
  }
}
