/*
 * Binds the activity_search_product_and_shop layout to typed public fields. The layout is a
 * ConstraintLayout root with radio buttons, price-range inputs, four RecyclerViews, two guidelines
 * and an included search bar. inflate and bind share one path: inflate creates the view tree, and
 * bind resolves 27 required children in declaration order. bind also wraps the included search bar
 * in its own CommonSearchBarBinding and returns the binding only if every lookup succeeded. A
 * missing child aborts with a NullPointerException naming it, so a half-filled binding is never
 * returned.
 */
package com.telmevel.e_carry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telmevel.e_carry.R;

public final class ActivitySearchProductAndShopBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached only through getRoot, which returns it
   * typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names keep the casing of the layout ids, so the id Radio_Area becomes the field
   * RadioArea with a capital first letter.
   */
  @NonNull
  public final RadioGroup RadioArea;

  @NonNull
  public final RadioButton RadioProduct;

  @NonNull
  public final RadioButton RadioStore;

  @NonNull
  public final ImageView checkBg;

  @NonNull
  public final TextView clearFilter;

  /**
   * Holds a nested binding for the included layout, not a View; the included views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final CommonSearchBarBinding commonSearchBar;

  /**
   * Both guidelines are required like any other child, so removing one from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline guideline333;

  @NonNull
  public final Guideline guideline666;

  @NonNull
  public final ImageView icRange;

  @NonNull
  public final LinearLayout keyArea;

  @NonNull
  public final TextView priceRange;

  @NonNull
  public final Button priceRangeButton;

  @NonNull
  public final ImageButton priceRangeCancelButton;

  /**
   * The two price EditTexts are bound as raw views; bind does no reading or parsing of their text.
   */
  @NonNull
  public final EditText productHigherPrice;

  @NonNull
  public final EditText productLowerPrice;

  @NonNull
  public final ConstraintLayout productPriceRangeFilterArea;

  @NonNull
  public final TextView recordClear;

  @NonNull
  public final RecyclerView recyclerViewKey;

  @NonNull
  public final RecyclerView recyclerViewProduct;

  @NonNull
  public final RecyclerView recyclerViewRecord;

  @NonNull
  public final RecyclerView recyclerViewShop;

  @NonNull
  public final ImageView searchCheck;

  @NonNull
  public final TextView searchPriceSort;

  @NonNull
  public final TextView searchProductFilter;

  @NonNull
  public final TextView searchProductReset;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final ToggleButton toggleButton;

  /**
   * Private, so instances come only from inflate or bind, which pass every argument only after it
   * was found; the 28 parameters follow the field order.
   */
  private ActivitySearchProductAndShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup RadioArea, @NonNull RadioButton RadioProduct,
      @NonNull RadioButton RadioStore, @NonNull ImageView checkBg, @NonNull TextView clearFilter,
      @NonNull CommonSearchBarBinding commonSearchBar, @NonNull Guideline guideline333,
      @NonNull Guideline guideline666, @NonNull ImageView icRange, @NonNull LinearLayout keyArea,
      @NonNull TextView priceRange, @NonNull Button priceRangeButton,
      @NonNull ImageButton priceRangeCancelButton, @NonNull EditText productHigherPrice,
      @NonNull EditText productLowerPrice,
      @NonNull ConstraintLayout productPriceRangeFilterArea, @NonNull TextView recordClear,
      @NonNull RecyclerView recyclerViewKey, @NonNull RecyclerView recyclerViewProduct,
      @NonNull RecyclerView recyclerViewRecord, @NonNull RecyclerView recyclerViewShop,
      @NonNull ImageView searchCheck, @NonNull TextView searchPriceSort,
      @NonNull TextView searchProductFilter, @NonNull TextView searchProductReset,
      @NonNull TextView textView45, @NonNull ToggleButton toggleButton) {
    this.rootView = rootView;
    this.RadioArea = RadioArea;
    this.RadioProduct = RadioProduct;
    this.RadioStore = RadioStore;
    this.checkBg = checkBg;
    this.clearFilter = clearFilter;
    this.commonSearchBar = commonSearchBar;
    this.guideline333 = guideline333;
    this.guideline666 = guideline666;
    this.icRange = icRange;
    this.keyArea = keyArea;
    this.priceRange = priceRange;
    this.priceRangeButton = priceRangeButton;
    this.priceRangeCancelButton = priceRangeCancelButton;
    this.productHigherPrice = productHigherPrice;
    this.productLowerPrice = productLowerPrice;
    this.productPriceRangeFilterArea = productPriceRangeFilterArea;
    this.recordClear = recordClear;
    this.recyclerViewKey = recyclerViewKey;
    this.recyclerViewProduct = recyclerViewProduct;
    this.recyclerViewRecord = recyclerViewRecord;
    this.recyclerViewShop = recyclerViewShop;
    this.searchCheck = searchCheck;
    this.searchPriceSort = searchPriceSort;
    this.searchProductFilter = searchProductFilter;
    this.searchProductReset = searchProductReset;
    this.textView45 = textView45;
    this.toggleButton = toggleButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, so it is the view that inflate produced as the
    // layout root.
    return rootView;
  }

  @NonNull
  public static ActivitySearchProductAndShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached shorthand: with no parent, the root gets no layout params from a container until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchProductAndShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater read the root's layout attributes against
    // parent while still returning the inflated root; the manual addView then attaches it.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_search_product_and_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchProductAndShopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so any break leaves id on the failing view, and
    // the single throw after the block covers all 27 checks.
    missingId: {
      id = R.id.Radio_Area;
      // findChildViewById searches the root's descendants only; the root's own id is never matched
      // here.
      RadioGroup RadioArea = ViewBindings.findChildViewById(rootView, id);
      if (RadioArea == null) {
        break missingId;
      }

      id = R.id.Radio_Product;
      RadioButton RadioProduct = ViewBindings.findChildViewById(rootView, id);
      if (RadioProduct == null) {
        break missingId;
      }

      id = R.id.Radio_Store;
      RadioButton RadioStore = ViewBindings.findChildViewById(rootView, id);
      if (RadioStore == null) {
        break missingId;
      }

      id = R.id.check_bg;
      ImageView checkBg = ViewBindings.findChildViewById(rootView, id);
      if (checkBg == null) {
        break missingId;
      }

      id = R.id.clear_Filter;
      TextView clearFilter = ViewBindings.findChildViewById(rootView, id);
      if (clearFilter == null) {
        break missingId;
      }

      id = R.id.common_search_bar;
      // The include is fetched as a plain View and then wrapped by CommonSearchBarBinding.bind.
      // Any exception from that call propagates out of this bind before the later ids are checked.
      View commonSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (commonSearchBar == null) {
        break missingId;
      }
      CommonSearchBarBinding binding_commonSearchBar = CommonSearchBarBinding.bind(commonSearchBar);

      id = R.id.guideline333;
      Guideline guideline333 = ViewBindings.findChildViewById(rootView, id);
      if (guideline333 == null) {
        break missingId;
      }

      id = R.id.guideline666;
      Guideline guideline666 = ViewBindings.findChildViewById(rootView, id);
      if (guideline666 == null) {
        break missingId;
      }

      id = R.id.ic_Range;
      ImageView icRange = ViewBindings.findChildViewById(rootView, id);
      if (icRange == null) {
        break missingId;
      }

      id = R.id.key_area;
      LinearLayout keyArea = ViewBindings.findChildViewById(rootView, id);
      if (keyArea == null) {
        break missingId;
      }

      id = R.id.priceRange;
      TextView priceRange = ViewBindings.findChildViewById(rootView, id);
      if (priceRange == null) {
        break missingId;
      }

      id = R.id.priceRange_button;
      Button priceRangeButton = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeButton == null) {
        break missingId;
      }

      id = R.id.priceRange_cancelButton;
      ImageButton priceRangeCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeCancelButton == null) {
        break missingId;
      }

      id = R.id.product_higherPrice;
      EditText productHigherPrice = ViewBindings.findChildViewById(rootView, id);
      if (productHigherPrice == null) {
        break missingId;
      }

      id = R.id.product_lowerPrice;
      EditText productLowerPrice = ViewBindings.findChildViewById(rootView, id);
      if (productLowerPrice == null) {
        break missingId;
      }

      id = R.id.product_priceRangeFilterArea;
      ConstraintLayout productPriceRangeFilterArea = ViewBindings.findChildViewById(rootView, id);
      if (productPriceRangeFilterArea == null) {
        break missingId;
      }

      id = R.id.record_clear;
      TextView recordClear = ViewBindings.findChildViewById(rootView, id);
      if (recordClear == null) {
        break missingId;
      }

      id = R.id.recycler_view_key;
      // The four RecyclerViews are stored exactly as found; bind attaches no adapter to any of
      // them.
      RecyclerView recyclerViewKey = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewKey == null) {
        break missingId;
      }

      id = R.id.recycler_view_product;
      RecyclerView recyclerViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProduct == null) {
        break missingId;
      }

      id = R.id.recycler_view_record;
      RecyclerView recyclerViewRecord = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecord == null) {
        break missingId;
      }

      id = R.id.recycler_view_shop;
      RecyclerView recyclerViewShop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShop == null) {
        break missingId;
      }

      id = R.id.search_check;
      ImageView searchCheck = ViewBindings.findChildViewById(rootView, id);
      if (searchCheck == null) {
        break missingId;
      }

      id = R.id.search_price_sort;
      TextView searchPriceSort = ViewBindings.findChildViewById(rootView, id);
      if (searchPriceSort == null) {
        break missingId;
      }

      id = R.id.search_product_filter;
      TextView searchProductFilter = ViewBindings.findChildViewById(rootView, id);
      if (searchProductFilter == null) {
        break missingId;
      }

      id = R.id.search_product_reset;
      TextView searchProductReset = ViewBindings.findChildViewById(rootView, id);
      if (searchProductReset == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      id = R.id.toggleButton;
      ToggleButton toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      // All 27 lookups passed; the root is cast to ConstraintLayout, throwing ClassCastException
      // if the layout's root is another type.
      return new ActivitySearchProductAndShopBinding((ConstraintLayout) rootView, RadioArea,
          RadioProduct, RadioStore, checkBg, clearFilter, binding_commonSearchBar, guideline333,
          guideline666, icRange, keyArea, priceRange, priceRangeButton, priceRangeCancelButton,
          productHigherPrice, productLowerPrice, productPriceRangeFilterArea, recordClear,
          recyclerViewKey, recyclerViewProduct, recyclerViewRecord, recyclerViewShop, searchCheck,
          searchPriceSort, searchProductFilter, searchProductReset, textView45, toggleButton);
    }
    // Example: if product_lowerPrice is absent after the first fourteen lookups succeed, id is
    // R.id.product_lowerPrice, and getResourceName gives its full package:id/product_lowerPrice
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with empty
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
