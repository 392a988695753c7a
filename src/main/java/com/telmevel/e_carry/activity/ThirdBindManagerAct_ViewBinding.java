/*
 * Wires the activity's layout to its fields and click handler: the four TextViews are looked up by
 * id, and the back button and three platform rows all forward clicks to onViewClicked. Each click
 * goes through a debouncing listener, and the clickable views are kept in fields so unbind can
 * detach their listeners. unbind clears the target, the fields and the listeners, and a second
 * call throws.
 */
package com.telmevel.e_carry.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class ThirdBindManagerAct_ViewBinding implements Unbinder {
  private ThirdBindManagerAct target;

  private View view7f0902b8;

  private View view7f090527;

  private View view7f090532;

  private View view7f090531;

  @UiThread
  public ThirdBindManagerAct_ViewBinding(ThirdBindManagerAct target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThirdBindManagerAct_ViewBinding(final ThirdBindManagerAct target, View source) {
    this.target = target;

    View view;
    // The required lookup throws if the id is missing or the view is not a TextView, naming the
    // field in the message.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    target.tvWeico = Utils.findRequiredViewAsType(source, R.id.tv_weico, "field 'tvWeico'", TextView.class);
    target.tvWeibo = Utils.findRequiredViewAsType(source, R.id.tv_weibo, "field 'tvWeibo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'onViewClicked'");
    view7f0902b8 = view;
    // Debouncing drops rapid repeat taps, so one double tap starts a single bind or unbind check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qq, "method 'onViewClicked'");
    view7f090527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_weico, "method 'onViewClicked'");
    view7f090532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_weibo, "method 'onViewClicked'");
    view7f090531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdBindManagerAct target = this.target;
    // A second unbind fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.tvQq = null;
    target.tvWeico = null;
    target.tvWeibo = null;

    // Listeners are removed so the views no longer call into the old activity.
    view7f0902b8.setOnClickListener(null);
    view7f0902b8 = null;
    view7f090527.setOnClickListener(null);
    view7f090527 = null;
    view7f090532.setOnClickListener(null);
    view7f090532 = null;
    view7f090531.setOnClickListener(null);
    view7f090531 = null;
  }
}
