/*
 * Connects CodeActivity's annotated fields and click handler to views in its layout and detaches
 * them again. The constructor looks up each required view by id, casts it to the field type and
 * installs click listeners that forward to onViewClicked. The clickable views are kept so that
 * unbind can remove those listeners and clear the activity's fields. unbind may run once per
 * instance, and a second call throws.
 */
package com.lanlenex.client.ui.module.coupon.code;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class CodeActivity_ViewBinding implements Unbinder {
  private CodeActivity target;

  private View barBackView;

  private View barRightFirstView;

  @UiThread
  public CodeActivity_ViewBinding(CodeActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CodeActivity_ViewBinding(final CodeActivity target, View source) {
    this.target = target;

    View view;
    target.textViewBarTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewBarTitle'", TextView.class);
    target.couponcode = Utils.findRequiredViewAsType(source, R.id.couponcode, "field 'couponcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.text_view_bar_right_first, "field 'textViewBarRightFirst' and method 'onViewClicked'");
    target.textViewBarRightFirst = Utils.castView(view, R.id.text_view_bar_right_first, "field 'textViewBarRightFirst'", TextView.class);
    barRightFirstView = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a quick double tap on apply is not
    // delivered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'onViewClicked'");
    barBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    CodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail fast rather than touching views that are
    // already cleared.
    this.target = null;

    target.textViewBarTitle = null;
    target.couponcode = null;
    target.textViewBarRightFirst = null;

    barRightFirstView.setOnClickListener(null);
    barRightFirstView = null;
    barBackView.setOnClickListener(null);
    barBackView = null;
  }
}
