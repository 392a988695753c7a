/*
 * Links DetailActivity's annotated fields to views in its layout and sends taps on the back image
 * to onViewClicked; unbind undoes all of it. The one-argument constructor searches the window's
 * decor view, so setContentView must have run before binding.
 */
package com.lanlenex.client.ui.module.article.detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class DetailActivity_ViewBinding implements Unbinder {
  private DetailActivity target;

  /**
   * Kept so that unbind can remove the click listener installed on this view.
   */
  private View view7f0902b8;

  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailActivity_ViewBinding(final DetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has a different type.
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", ConstraintLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "field 'imageViewBarBack' and method 'onViewClicked'");
    target.imageViewBarBack = Utils.castView(view, R.id.image_view_bar_back, "field 'imageViewBarBack'", ImageView.class);
    view7f0902b8 = view;
    // The debouncing listener drops rapid repeat taps instead of calling onViewClicked for each
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.textViewBarTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewBarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailActivity target = this.target;
    // A second call throws rather than doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topLayout = null;
    target.webView = null;
    target.imageViewBarBack = null;
    target.textViewBarTitle = null;

    // Removing the listener stops the view from calling back into an activity that is being torn
    // down.
    view7f0902b8.setOnClickListener(null);
    view7f0902b8 = null;
  }
}
