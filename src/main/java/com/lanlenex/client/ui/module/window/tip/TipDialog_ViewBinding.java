/*
 * Looks up TipDialog's message TextView into its field and makes the OK button call onViewClicked;
 * unbind reverses both.
 */
package com.lanlenex.client.ui.module.window.tip;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class TipDialog_ViewBinding implements Unbinder {
  private TipDialog target;

  private View view2131297983;

  @UiThread
  public TipDialog_ViewBinding(TipDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TipDialog_ViewBinding(final TipDialog target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the id is missing or the view is not a TextView, so a layout mismatch
    // shows up immediately rather than on first use.
    target.dialogContent = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'dialogContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tip_dialog_ok, "method 'onViewClicked'");
    view2131297983 = view;
    // The clicked view is dropped because onViewClicked takes no argument.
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
    // A local copy keeps the activity reachable so that its field can still be cleared after
    // this.target is nulled; a second call throws.
    TipDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogContent = null;

    // Removing the listener stops a later tap from calling into a released activity.
    view2131297983.setOnClickListener(null);
    view2131297983 = null;
  }
}
