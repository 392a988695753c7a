/*
 * Connects TWPayingMaster to its layout. The constructor looks up the title TextView and the back
 * button in the given root view, stores the title in the activity field and routes debounced back
 * clicks to onViewClicked. unbind undoes both and may be called only once.
 */
package com.telmevel.e_carry.webview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class TWPayingMaster_ViewBinding implements Unbinder {
  private TWPayingMaster target;

  /**
   * The back button is kept so unbind can detach its click listener.
   */
  private View view7f0902b8;

  @UiThread
  public TWPayingMaster_ViewBinding(TWPayingMaster target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TWPayingMaster_ViewBinding(final TWPayingMaster target, View source) {
    this.target = target;

    View view;
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'onViewClicked'");
    view7f0902b8 = view;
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
    TWPayingMaster target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;

    view7f0902b8.setOnClickListener(null);
    view7f0902b8 = null;
  }
}
