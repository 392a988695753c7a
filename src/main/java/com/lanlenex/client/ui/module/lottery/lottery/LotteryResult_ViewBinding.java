/*
 * Binds the result window's message text, three input fields and the input container by id, and
 * routes taps on the confirm view to onViewClicked through a debouncing listener. The one-argument
 * constructor searches the window's decor view. unbind nulls the window's bound fields and removes
 * the confirm listener; calling it a second time throws.
 */
package com.lanlenex.client.ui.module.lottery.lottery;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class LotteryResult_ViewBinding implements Unbinder {
  private LotteryResult target;

  private View textviewConfirm;

  @UiThread
  public LotteryResult_ViewBinding(LotteryResult target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LotteryResult_ViewBinding(final LotteryResult target, View source) {
    this.target = target;

    View view;
    // Each quoted field name is the description ButterKnife uses in its error when the required
    // view is missing or has another type.
    target.textviewContent = Utils.findRequiredViewAsType(source, R.id.textview_content, "field 'textviewContent'", TextView.class);
    target.edittextName = Utils.findRequiredViewAsType(source, R.id.edittext_name, "field 'edittextName'", EditText.class);
    target.edittextPhone = Utils.findRequiredViewAsType(source, R.id.edittext_phone, "field 'edittextPhone'", EditText.class);
    target.edittextAddress = Utils.findRequiredViewAsType(source, R.id.edittext_address, "field 'edittextAddress'", EditText.class);
    target.layoutInput = Utils.findRequiredViewAsType(source, R.id.layout_input, "field 'layoutInput'", LinearLayout.class);
    // The confirm view becomes no field of the window; it is looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.textview_confirm, "method 'onViewClicked'");
    // Kept so unbind can detach the listener later.
    textviewConfirm = view;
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
    // Copying to a local and nulling the field first makes a second unbind reach the
    // IllegalStateException.
    LotteryResult target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textviewContent = null;
    target.edittextName = null;
    target.edittextPhone = null;
    target.edittextAddress = null;
    target.layoutInput = null;

    // Removing the listener lets the confirm view no longer call back into the window after
    // unbind.
    textviewConfirm.setOnClickListener(null);
    textviewConfirm = null;
  }
}
