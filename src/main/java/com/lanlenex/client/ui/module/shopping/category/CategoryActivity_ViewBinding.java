/*
 * Binds CategoryActivity's views and click handlers by id and undoes that in unbind. Required-view
 * lookups fail when an id is absent from the layout, the three clickable views all reach
 * onViewClicked through a debouncing listener, and the views are held in fields only so unbind can
 * clear their listeners.
 */
package com.lanlenex.client.ui.module.shopping.category;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class CategoryActivity_ViewBinding implements Unbinder {
  private CategoryActivity target;

  private View view1371;

  private View view14c3;

  private View view15e5;

  @UiThread
  public CategoryActivity_ViewBinding(CategoryActivity target) {
    // This form searches the whole window's decor view, so it must run after setContentView has
    // set the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryActivity_ViewBinding(final CategoryActivity target, View source) {
    this.target = target;

    View view;
    target.textViewBarTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewBarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // price_sort is both a field and a click target, so it is looked up once, cast for the field
    // and given its listener on the same view.
    view = Utils.findRequiredView(source, R.id.price_sort, "field 'textPriceSort' and method 'onViewClicked'");
    target.textPriceSort = Utils.castView(view, R.id.price_sort, "field 'textPriceSort'", TextView.class);
    view1371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'onViewClicked'");
    view14c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cart, "method 'onViewClicked'");
    view15e5 = view;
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
    CategoryActivity target = this.target;
    // A second unbind throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewBarTitle = null;
    target.recyclerView = null;
    target.textPriceSort = null;

    view1371.setOnClickListener(null);
    view1371 = null;
    view14c3.setOnClickListener(null);
    view14c3 = null;
    view15e5.setOnClickListener(null);
    view15e5 = null;
  }
}
