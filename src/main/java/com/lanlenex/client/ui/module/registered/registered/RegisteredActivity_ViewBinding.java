/*
 * Connects RegisteredActivity's annotated view fields and its click handler to the inflated views.
 * The constructor looks up four required views by id and stores them in the target's fields. It
 * then attaches a debouncing click listener to the back, captcha-change and send views, and each
 * listener forwards to onViewClicked. Those three views are kept so that unbind can detach their
 * listeners. unbind clears the target's fields and the listeners and can succeed only once.
 */
package com.lanlenex.client.ui.module.registered.registered;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class RegisteredActivity_ViewBinding implements Unbinder {
  private RegisteredActivity target;

  private View imageViewBarBackView;

  private View textviewCaptchaChangeView;

  private View buttonSendView;

  @UiThread
  public RegisteredActivity_ViewBinding(RegisteredActivity target) {
    // Uses the window's decor view as the search root, so it only finds views after the activity
    // has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisteredActivity_ViewBinding(final RegisteredActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.edittextPhone = Utils.findRequiredViewAsType(source, R.id.edittext_phone, "field 'edittextPhone'", EditText.class);
    target.edittextCaptcha = Utils.findRequiredViewAsType(source, R.id.edittext_captcha, "field 'edittextCaptcha'", EditText.class);
    target.imageviewCaptcha = Utils.findRequiredViewAsType(source, R.id.imageview_captcha, "field 'imageviewCaptcha'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'onViewClicked'");
    imageViewBarBackView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding, which keeps a double
    // tap on send from firing two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_captcha_change, "method 'onViewClicked'");
    textviewCaptchaChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_send, "method 'onViewClicked'");
    buttonSendView = view;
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
    RegisteredActivity target = this.target;
    // The target is nulled just below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.edittextPhone = null;
    target.edittextCaptcha = null;
    target.imageviewCaptcha = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the bound
    // views no longer hold it.
    imageViewBarBackView.setOnClickListener(null);
    imageViewBarBackView = null;
    textviewCaptchaChangeView.setOnClickListener(null);
    textviewCaptchaChangeView = null;
    buttonSendView.setOnClickListener(null);
    buttonSendView = null;
  }
}
