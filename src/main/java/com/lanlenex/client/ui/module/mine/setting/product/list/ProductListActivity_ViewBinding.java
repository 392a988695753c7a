/*
 * Links ProductListActivity's title and recycler view fields and its back-click handler to layout
 * views, and undoes those links on unbind.
 */
package com.lanlenex.client.ui.module.mine.setting.product.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class ProductListActivity_ViewBinding implements Unbinder {
  private ProductListActivity target;

  private View view7f0902b8;

  @UiThread
  public ProductListActivity_ViewBinding(ProductListActivity target) {
    // Looks views up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductListActivity_ViewBinding(final ProductListActivity target, View source) {
    this.target = target;

    View view;
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    // A missing recycler_view id makes this required lookup throw during binding. The activity can
    // therefore assume the field is non-null after ButterKnife.bind.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'onViewClicked'");
    view7f0902b8 = view;
    // The debouncing wrapper filters out rapid repeat taps before calling onViewClicked.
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
    ProductListActivity target = this.target;
    // Calling unbind a second time throws because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.recyclerView = null;

    // Removing the listener releases the anonymous class that captured the activity.
    view7f0902b8.setOnClickListener(null);
    view7f0902b8 = null;
  }
}
