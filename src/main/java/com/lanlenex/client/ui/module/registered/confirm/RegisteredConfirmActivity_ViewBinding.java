/*
 * Assigns RegisteredConfirmActivity's annotated fields from views in its layout. Clicks on the
 * action button, back button, protocol and terms views all go to the single onViewClicked handler,
 * which branches on the clicked view's id. The clickable views are kept in fields so that unbind
 * can detach their listeners. The one-argument constructor searches the activity's decor view, so
 * setContentView must already have run.
 */
package com.lanlenex.client.ui.module.registered.confirm;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class RegisteredConfirmActivity_ViewBinding implements Unbinder {
  private RegisteredConfirmActivity target;

  /**
   * Each of these four fields holds one clickable view, recorded so that unbind can clear its
   * listener.
   */
  private View view7f0900e0;

  private View view7f0900e1;

  private View view7f090162;

  private View view7f09018c;

  @UiThread
  public RegisteredConfirmActivity_ViewBinding(RegisteredConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisteredConfirmActivity_ViewBinding(final RegisteredConfirmActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view has a different type, and
    // the quoted text names the field in that error.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.layoutCode = Utils.findRequiredViewAsType(source, R.id.layout_code, "field 'layoutCode'", LinearLayout.class);
    target.edittextValidation = Utils.findRequiredViewAsType(source, R.id.edittext_validation, "field 'edittextValidation'", EditText.class);
    target.layoutPassword = Utils.findRequiredViewAsType(source, R.id.layout_password, "field 'layoutPassword'", LinearLayout.class);
    target.textviewPasswordTitle = Utils.findRequiredViewAsType(source, R.id.textview_password_title, "field 'textviewPasswordTitle'", TextView.class);
    target.edittextPassword = Utils.findRequiredViewAsType(source, R.id.edittext_password, "field 'edittextPassword'", EditText.class);
    target.layoutPasswordRepeat = Utils.findRequiredViewAsType(source, R.id.layout_password_repeat, "field 'layoutPasswordRepeat'", LinearLayout.class);
    target.textviewPasswordRepeaetTitle = Utils.findRequiredViewAsType(source, R.id.textview_password_repeat_title, "field 'textviewPasswordRepeaetTitle'", TextView.class);
    target.edittextPasswordRepeat = Utils.findRequiredViewAsType(source, R.id.edittext_password_repeat, "field 'edittextPasswordRepeat'", EditText.class);
    target.layoutTip = Utils.findRequiredViewAsType(source, R.id.layout_tip, "field 'layoutTip'", LinearLayout.class);
    // The action button is both a bound field and a click source, so it is looked up once without
    // a type and then cast to Button.
    view = Utils.findRequiredView(source, R.id.button_action, "field 'buttonAction' and method 'onViewClicked'");
    target.buttonAction = Utils.castView(view, R.id.button_action, "field 'buttonAction'", Button.class);
    view7f0900e1 = view;
    // Every listener passes on the clicked view itself, which lets onViewClicked tell the four
    // sources apart by id. Debouncing drops a click that follows another too closely, so one quick
    // double tap on the action button sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.agreeArea = Utils.findRequiredViewAsType(source, R.id.agree_area, "field 'agreeArea'", ConstraintLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    // Back, protocol and terms are only click sources and have no field on the activity, so the
    // untyped view is enough.
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'onViewClicked'");
    view7f0900e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.protocol, "method 'onViewClicked'");
    view7f090162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.terms, "method 'onViewClicked'");
    view7f09018c = view;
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
    RegisteredConfirmActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor and then detaches all four click listeners, so
    // later clicks no longer reach the activity.
    target.textViewTitle = null;
    target.layoutCode = null;
    target.edittextValidation = null;
    target.layoutPassword = null;
    target.textviewPasswordTitle = null;
    target.edittextPassword = null;
    target.layoutPasswordRepeat = null;
    target.textviewPasswordRepeaetTitle = null;
    target.edittextPasswordRepeat = null;
    target.layoutTip = null;
    target.buttonAction = null;
    target.agreeArea = null;
    target.checkBox = null;

    view7f0900e1.setOnClickListener(null);
    view7f0900e1 = null;
    view7f0900e0.setOnClickListener(null);
    view7f0900e0 = null;
    view7f090162.setOnClickListener(null);
    view7f090162 = null;
    view7f09018c.setOnClickListener(null);
    view7f09018c = null;
  }
}
