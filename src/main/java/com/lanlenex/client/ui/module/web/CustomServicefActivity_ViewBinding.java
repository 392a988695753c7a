/*
 * Connects the activity's annotated fields and click handler to views in its layout. The
 * constructor looks up the title text and the WebView by id and wires the back arrow to
 * onViewClicked, and unbind later clears those references. A lookup fails if a required id is
 * absent from the layout.
 */
package com.lanlenex.client.ui.module.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class CustomServicefActivity_ViewBinding implements Unbinder {
  private CustomServicefActivity target;

  private View view2131296952;

  @UiThread
  public CustomServicefActivity_ViewBinding(CustomServicefActivity target) {
    // The window's decor view is used as the root, so ids anywhere in the whole window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomServicefActivity_ViewBinding(final CustomServicefActivity target, View source) {
    this.target = target;

    View view;
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'onViewClicked'");
    view2131296952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomServicefActivity target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.webview = null;

    // Detaching the listener stops the anonymous listener, which captures target, from keeping the
    // activity reachable.
    view2131296952.setOnClickListener(null);
    view2131296952 = null;
  }
}
