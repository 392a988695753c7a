/*
 * Connects the views of the search screen's layout to fields of SearchProductAndShopActivity and
 * routes taps on seven views to its handlers: search for the search text view and onViewClicked
 * for the others. The constructor finds each required id under a source view, casts it to the
 * field's type and installs a debouncing click listener, keeping each clicked view in a field of
 * its own. unbind reverses this once, nulling the activity's fields and detaching every listener
 * so the views stop holding listeners that reference the activity.
 */
package com.lanlenex.client.ui.module.search;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class SearchProductAndShopActivity_ViewBinding implements Unbinder {
  private SearchProductAndShopActivity target;

  /**
   * Kept only so unbind can remove the listeners; three of these views (search, check background,
   * bar back) have no field on the activity.
   */
  private View recordClearClickView;
  private View priceRangeFilterClickView;
  private View cancelButtonClickView;
  private View productFilterClickView;
  private View searchClickView;
  private View checkBgClickView;
  private View imageViewBarBackClickView;

  @UiThread
  public SearchProductAndShopActivity_ViewBinding(SearchProductAndShopActivity target) {
    // With only the activity given, the window's decor view is the root under which every id is
    // looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchProductAndShopActivity_ViewBinding(
      final SearchProductAndShopActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is missing or the view has
    // another type, so a layout change that drops or retypes any of these views breaks
    // construction.
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.edit_text_search, "field 'mSearchEdit'", EditText.class);
    target.recyclerViewRecord = Utils.findRequiredViewAsType(source, R.id.recycler_view_record, "field 'recyclerViewRecord'", RecyclerView.class);
    // A view that is both a field and a click target is found once, cast into the field, then
    // given its listener; the description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.record_clear, "field 'recordClear' and method 'onViewClicked'");
    target.recordClear = Utils.castView(view, R.id.record_clear, "field 'recordClear'", TextView.class);
    recordClearClickView = view;
    // Debouncing drops a repeat tap that arrives before the previous one has been handled, so a
    // quick double tap calls the handler once. The anonymous listener captures target, which is
    // why unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click target except the search text shares onViewClicked, which receives the
        // tapped view to tell them apart.
        target.onViewClicked(p0);
      }
    });
    target.keyArea = Utils.findRequiredViewAsType(source, R.id.key_area, "field 'keyArea'", LinearLayout.class);
    target.recyclerViewKey = Utils.findRequiredViewAsType(source, R.id.recycler_view_key, "field 'recyclerViewKey'", RecyclerView.class);
    target.recyclerViewProduct = Utils.findRequiredViewAsType(source, R.id.recycler_view_product, "field 'recyclerViewProduct'", RecyclerView.class);
    target.recyclerViewShop = Utils.findRequiredViewAsType(source, R.id.recycler_view_shop, "field 'recyclerViewShop'", RecyclerView.class);
    target.radioArea = Utils.findRequiredViewAsType(source, R.id.Radio_Area, "field 'radioArea'", RadioGroup.class);
    target.product = Utils.findRequiredViewAsType(source, R.id.Radio_Product, "field 'product'", RadioButton.class);
    target.store = Utils.findRequiredViewAsType(source, R.id.Radio_Store, "field 'store'", RadioButton.class);
    target.listSwitch = Utils.findRequiredViewAsType(source, R.id.toggleButton, "field 'listSwitch'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.product_priceRangeFilterArea, "field 'priceRangeFilter' and method 'onViewClicked'");
    target.priceRangeFilter = Utils.castView(view, R.id.product_priceRangeFilterArea, "field 'priceRangeFilter'", ConstraintLayout.class);
    priceRangeFilterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clearFilter = Utils.findRequiredViewAsType(source, R.id.clear_Filter, "field 'clearFilter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.priceRange_cancelButton, "field 'cancelButton' and method 'onViewClicked'");
    target.cancelButton = Utils.castView(view, R.id.priceRange_cancelButton, "field 'cancelButton'", ImageButton.class);
    cancelButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lowerPriceEdit = Utils.findRequiredViewAsType(source, R.id.product_lowerPrice, "field 'lowerPriceEdit'", EditText.class);
    target.higherPriceEdit = Utils.findRequiredViewAsType(source, R.id.product_higherPrice, "field 'higherPriceEdit'", EditText.class);
    target.priceRangeButton = Utils.findRequiredViewAsType(source, R.id.priceRange_button, "field 'priceRangeButton'", Button.class);
    target.productCheck = Utils.findRequiredViewAsType(source, R.id.search_check, "field 'productCheck'", ImageView.class);
    target.porductSortReset = Utils.findRequiredViewAsType(source, R.id.search_product_reset, "field 'porductSortReset'", TextView.class);
    target.productPriceSort = Utils.findRequiredViewAsType(source, R.id.search_price_sort, "field 'productPriceSort'", TextView.class);
    target.productSalesSort = Utils.findRequiredViewAsType(source, R.id.search_sales_sort, "field 'productSalesSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_product_filter, "field 'productFilter' and method 'onViewClicked'");
    target.productFilter = Utils.castView(view, R.id.search_product_filter, "field 'productFilter'", TextView.class);
    productFilterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_search, "method 'search'");
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The search text view calls the no-argument search instead of onViewClicked.
        target.search();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_bg, "method 'onViewClicked'");
    checkBgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'onViewClicked'");
    imageViewBarBackClickView = view;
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
    SearchProductAndShopActivity target = this.target;
    // A second unbind throws instead of passing silently, since the bindings are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    target.mSearchEdit = null;
    target.recyclerViewRecord = null;
    target.recordClear = null;
    target.keyArea = null;
    target.recyclerViewKey = null;
    target.recyclerViewProduct = null;
    target.recyclerViewShop = null;
    target.radioArea = null;
    target.product = null;
    target.store = null;
    target.listSwitch = null;
    target.priceRangeFilter = null;
    target.clearFilter = null;
    target.cancelButton = null;
    target.lowerPriceEdit = null;
    target.higherPriceEdit = null;
    target.priceRangeButton = null;
    target.productCheck = null;
    target.porductSortReset = null;
    target.productPriceSort = null;
    target.productSalesSort = null;
    target.productFilter = null;

    // Each stored view loses its listener and its field is cleared; the views stay in the layout,
    // but taps on them no longer reach the activity.
    recordClearClickView.setOnClickListener(null);
    recordClearClickView = null;
    priceRangeFilterClickView.setOnClickListener(null);
    priceRangeFilterClickView = null;
    cancelButtonClickView.setOnClickListener(null);
    cancelButtonClickView = null;
    productFilterClickView.setOnClickListener(null);
    productFilterClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    checkBgClickView.setOnClickListener(null);
    checkBgClickView = null;
    imageViewBarBackClickView.setOnClickListener(null);
    imageViewBarBackClickView = null;
  }
}
