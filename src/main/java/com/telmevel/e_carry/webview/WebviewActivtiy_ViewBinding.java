/*
 * Binds WebviewActivtiy's title text, web view and right bar image from a view tree, and sends
 * clicks on the right bar image and the back image to its onViewClicked. unbind() undoes all of it
 * and can run only once.
 */
package com.telmevel.e_carry.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class WebviewActivtiy_ViewBinding implements Unbinder {
  private WebviewActivtiy target;

  private View view7f0902b9;

  private View view7f0902b8;

  @UiThread
  public WebviewActivtiy_ViewBinding(WebviewActivtiy target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebviewActivtiy_ViewBinding(final WebviewActivtiy target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type, and names the
    // field in its message.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'topTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.image_view_bar_right_first, "field 'imageViewBarRightFirst' and method 'onViewClicked'");
    target.imageViewBarRightFirst = Utils.castView(view, R.id.image_view_bar_right_first, "field 'imageViewBarRightFirst'", ImageView.class);
    view7f0902b9 = view;
    // The debouncing listener ignores clicks that arrive in quick succession until the first one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'onViewClicked'");
    view7f0902b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebviewActivtiy target = this.target;
    // target is cleared first, so a second call throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.webView = null;
    target.imageViewBarRightFirst = null;

    // The listeners are removed so the views no longer call into the activity.
    view7f0902b9.setOnClickListener(null);
    view7f0902b9 = null;
    view7f0902b8.setOnClickListener(null);
    view7f0902b8 = null;
  }
}
