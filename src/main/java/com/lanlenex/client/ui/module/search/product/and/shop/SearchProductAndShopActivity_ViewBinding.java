/*
 * Binds SearchProductAndShopActivity's annotated fields to views looked up by id and routes clicks
 * on the search text view to search(). The one-argument constructor uses the activity's decor view
 * as the lookup root. unbind clears the fields and the click listener and may be called only once.
 */
package com.lanlenex.client.ui.module.search.product.and.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public class SearchProductAndShopActivity_ViewBinding implements Unbinder {
  private SearchProductAndShopActivity target;

  private View searchTextView;

  @UiThread
  public SearchProductAndShopActivity_ViewBinding(SearchProductAndShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchProductAndShopActivity_ViewBinding(final SearchProductAndShopActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another type fails with the quoted field
    // name, so the layout must contain all of these ids.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'mRootView'", ViewGroup.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.edit_text_search, "field 'mSearchEdit'", EditText.class);
    target.mShopRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view_shop, "field 'mShopRecycler'", UltimateRecyclerView.class);
    target.mProductRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view_product, "field 'mProductRecycler'", UltimateRecyclerView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.text_view_search, "method 'search'");
    searchTextView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so rapid taps call
    // search only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchProductAndShopActivity target = this.target;
    // A second unbind throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mSearchEdit = null;
    target.mShopRecycler = null;
    target.mProductRecycler = null;
    target.mTabLayout = null;

    // searchTextView is kept so its listener can be removed here, which drops the listener's
    // reference to the activity.
    searchTextView.setOnClickListener(null);
    searchTextView = null;
  }
}
