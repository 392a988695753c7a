/*
 * Binds UnionPayActivity's title text view and hooks the bar's back image to onViewClicked through
 * a debouncing click listener. unbind clears both and throws if it runs twice.
 */
package com.lanlenex.client.ui.module.pay;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class UnionPayActivity_ViewBinding implements Unbinder {
  private UnionPayActivity target;

  /**
   * Kept only so unbind can detach the listener from the back image.
   */
  private View viewImageViewBarBack;

  @UiThread
  public UnionPayActivity_ViewBinding(UnionPayActivity target) {
    // Searches from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnionPayActivity_ViewBinding(final UnionPayActivity target, View source) {
    this.target = target;

    View view;
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'onViewClicked'");
    viewImageViewBarBack = view;
    // Repeat taps that arrive before the listener re-enables itself on the main thread are
    // dropped. A quick double tap therefore calls onViewClicked once.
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
    UnionPayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;

    viewImageViewBarBack.setOnClickListener(null);
    viewImageViewBarBack = null;
  }
}
