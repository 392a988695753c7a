// ButterKnife view binding for ProductDetailWebView, written by hand in the form butterknife-compiler 10.2.3 generates.
package com.lanlenex.client.ui.module.product.detail;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.webkit.WebView;
import android.widget.LinearLayout;
import com.telmevel.e_carry.R;

public class ProductDetailWebView_ViewBinding implements Unbinder {
  private ProductDetailWebView target;

  @UiThread
  public ProductDetailWebView_ViewBinding(final ProductDetailWebView target, View source) {
    this.target = target;

    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'mParentLayout'", LinearLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailWebView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLayout = null;
    target.mWebView = null;
  }
}
