/*
 * Binds TipActivity's title, description and example TextViews into its fields and hooks the back
 * button to onViewClicked. That method takes no view, since the back button is the only clickable
 * target. unbind nulls those fields, removes the listener and drops the button reference, and it
 * may be called only once.
 */
package com.lanlenex.client.ui.module.coupon.list.rule;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class TipActivity_ViewBinding implements Unbinder {
  private TipActivity target;

  private View imageViewBarBackView;

  @UiThread
  public TipActivity_ViewBinding(TipActivity target) {
    // The decor view is the root searched, so this works only after the activity's content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TipActivity_ViewBinding(final TipActivity target, View source) {
    this.target = target;

    View view;
    target.textViewBarTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewBarTitle'", TextView.class);
    target.textviewDescription = Utils.findRequiredViewAsType(source, R.id.textview_description, "field 'textviewDescription'", TextView.class);
    target.textviewExample = Utils.findRequiredViewAsType(source, R.id.textview_example, "field 'textviewExample'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'onViewClicked'");
    imageViewBarBackView = view;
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
    TipActivity target = this.target;
    // A null target means the bindings are already gone, so a repeat call throws instead of
    // clearing them again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewBarTitle = null;
    target.textviewDescription = null;
    target.textviewExample = null;

    imageViewBarBackView.setOnClickListener(null);
    imageViewBarBackView = null;
  }
}
