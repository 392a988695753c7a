/*
 * Connects TrackingActivity to its layout. The constructor looks up the title text view and the
 * web view by ID and stores them in the activity's fields. It also attaches a click listener to
 * the back image that calls onViewClicked. unbind reverses both steps and may be called only once.
 */
package com.lanlenex.client.ui.module.order.list.tracking;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class TrackingActivity_ViewBinding implements Unbinder {
  private TrackingActivity target;

  private View imageViewBarBackView;

  @UiThread
  public TrackingActivity_ViewBinding(TrackingActivity target) {
    // With only the activity given, views are searched from its window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrackingActivity_ViewBinding(final TrackingActivity target, View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    View view;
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
    TrackingActivity target = this.target;
    // Clearing target below makes a second unbind find null here and throw, rather than pass
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.webView = null;

    imageViewBarBackView.setOnClickListener(null);
    imageViewBarBackView = null;
  }
}
