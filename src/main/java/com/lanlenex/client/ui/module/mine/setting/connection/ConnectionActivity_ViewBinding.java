/*
 * Links ConnectionActivity's title field and back-click handler to views in its layout, and
 * removes those links again in unbind.
 */
package com.lanlenex.client.ui.module.mine.setting.connection;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class ConnectionActivity_ViewBinding implements Unbinder {
  private ConnectionActivity target;

  private View view7f0902b8;

  @UiThread
  public ConnectionActivity_ViewBinding(ConnectionActivity target) {
    // Uses the window's decor view as the root for all lookups, so the activity must have called
    // setContentView before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConnectionActivity_ViewBinding(final ConnectionActivity target, View source) {
    this.target = target;

    View view;
    // The "required" lookup throws instead of returning null when the id is missing, so a layout
    // without this view fails at bind time rather than on first use.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'onViewClicked'");
    view7f0902b8 = view;
    // The debouncing listener filters out rapid repeated clicks, so a quick double tap does not
    // call finish twice.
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
    ConnectionActivity target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;

    // Clearing the listener drops the anonymous class that captured target, so the view no longer
    // holds a reference to the activity.
    view7f0902b8.setOnClickListener(null);
    view7f0902b8 = null;
  }
}
