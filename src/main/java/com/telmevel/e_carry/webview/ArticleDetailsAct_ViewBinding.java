/*
 * Connects ArticleDetailsAct's annotated fields and click handler to the views of its layout, and
 * releases them again. The constructor finds each view by id and fails if a view is missing or of
 * the wrong type. Clicks on both the share and back buttons go to onViewClicked through
 * DebouncingOnClickListener, which ignores quick repeat clicks. unbind clears the fields and
 * listeners and may be called only once.
 */
package com.telmevel.e_carry.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class ArticleDetailsAct_ViewBinding implements Unbinder {
  private ArticleDetailsAct target;

  private View imageViewBarRightFirstView;
  private View imageViewBarBackView;

  @UiThread
  public ArticleDetailsAct_ViewBinding(ArticleDetailsAct target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleDetailsAct_ViewBinding(final ArticleDetailsAct target, View source) {
    this.target = target;

    View view;
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'topTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.play_waht_webview, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.image_view_bar_right_first, "field 'imageViewBarRightFirst' and method 'onViewClicked'");
    target.imageViewBarRightFirst = Utils.castView(view, R.id.image_view_bar_right_first, "field 'imageViewBarRightFirst'", ImageView.class);
    imageViewBarRightFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'onViewClicked'");
    imageViewBarBackView = view;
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
    ArticleDetailsAct target = this.target;
    // A second call throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topTitle = null;
    target.webView = null;
    target.imageViewBarRightFirst = null;

    imageViewBarRightFirstView.setOnClickListener(null);
    imageViewBarRightFirstView = null;
    imageViewBarBackView.setOnClickListener(null);
    imageViewBarBackView = null;
  }
}
