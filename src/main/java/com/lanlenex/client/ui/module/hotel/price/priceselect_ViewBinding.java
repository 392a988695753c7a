/*
 * Connects the views of the price-selection screen to the activity's fields and sends taps on its
 * clear and confirm buttons to onViewClicked. The two button views are kept so that unbind can
 * detach their listeners. unbind clears everything and can run only once per binding.
 */
package com.lanlenex.client.ui.module.hotel.price;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;
import com.jaygoo.widget.RangeSeekBar;

public class priceselect_ViewBinding implements Unbinder {
  private priceselect target;

  private View clearButton;
  private View confirmButton;

  @UiThread
  public priceselect_ViewBinding(priceselect target) {
    // The window's decor view is used as the root, so view lookups search the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public priceselect_ViewBinding(final priceselect target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has another type, this throws, and the message names the
    // field.
    target.rangeSeekBar = Utils.findRequiredViewAsType(source, R.id.RangeBar, "field 'rangeSeekBar'", RangeSeekBar.class);
    target.optionGroup = Utils.findRequiredViewAsType(source, R.id.optionGroup, "field 'optionGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.clear_button, "method 'onViewClicked'");
    clearButton = view;
    // The debouncing listener filters out rapid repeat taps, so a quick double tap on confirm does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_button, "method 'onViewClicked'");
    confirmButton = view;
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
    priceselect target = this.target;
    // A null target means unbind has already run; a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rangeSeekBar = null;
    target.optionGroup = null;

    // Removing the listeners drops their references to the activity, so the buttons no longer keep
    // it reachable.
    clearButton.setOnClickListener(null);
    clearButton = null;
    confirmButton.setOnClickListener(null);
    confirmButton = null;
  }
}
