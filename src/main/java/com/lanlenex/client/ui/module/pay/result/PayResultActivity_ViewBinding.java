/*
 * Connects PayResultActivity's view fields to the layout and sends clicks on the scan button, back
 * image and order button to its onViewClicked. Each clickable view is kept in a field so unbind
 * can detach its listener and release it together with the activity's view fields.
 */
package com.lanlenex.client.ui.module.pay.result;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class PayResultActivity_ViewBinding implements Unbinder {
  private PayResultActivity target;

  private View view7f090547;

  private View view7f0902b8;

  private View view7f090420;

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the id is absent from the layout, so
    // every bound id must exist in activity_pay_result.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.scanImage = Utils.findRequiredViewAsType(source, R.id.scan_image, "field 'scanImage'", ImageView.class);
    // The scan button is looked up once and serves both as the scanButton field and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.scan_button, "field 'scanButton' and method 'onViewClicked'");
    target.scanButton = Utils.castView(view, R.id.scan_button, "field 'scanButton'", Button.class);
    view7f090547 = view;
    // The debouncing listener drops a click that arrives before its pending re-enable runs, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'onViewClicked'");
    view7f0902b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_button, "method 'onViewClicked'");
    view7f090420 = view;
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
    PayResultActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.scanImage = null;
    target.scanButton = null;

    view7f090547.setOnClickListener(null);
    view7f090547 = null;
    view7f0902b8.setOnClickListener(null);
    view7f0902b8 = null;
    view7f090420.setOnClickListener(null);
    view7f090420 = null;
  }
}
