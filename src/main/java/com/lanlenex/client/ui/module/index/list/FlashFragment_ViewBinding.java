/*
 * Connects FlashFragment's annotated fields and click handler to the views of an inflated layout,
 * and undoes that connection on unbind. The constructor looks up each required view in source and
 * assigns the three containers and the three view arrays to the fragment. It also attaches a
 * DebouncingOnClickListener to all nine product views, and each listener forwards to
 * onViewClicked. Every clicked view is kept in its own private field so that unbind can later
 * remove its listener. unbind clears target first, so the object releases its bindings only once
 * and a second call throws.
 */
package com.lanlenex.client.ui.module.index.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class FlashFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the views; it becomes null after unbind, and that null is how a
   * repeated unbind is detected.
   */
  private FlashFragment target;

  /**
   * This and the eight fields below each hold one clickable view, kept only so unbind can remove
   * its listener; they are assigned in the constructor in image, name, price order.
   */
  private View view7f09023c;

  private View view7f09023f;

  private View view7f090242;

  private View view7f09023d;

  private View view7f090240;

  private View view7f090243;

  private View view7f09023e;

  private View view7f090241;

  private View view7f090244;

  /**
   * Must run on the UI thread, with source containing every id used below. The quoted description
   * in each lookup names the field or method it serves, for the error raised when a required view
   * is absent.
   */
  @UiThread
  public FlashFragment_ViewBinding(final FlashFragment target, View source) {
    this.target = target;

    // A temporary variable reused for each of the nine click targets before it is copied into that
    // target's own field.
    View view;
    target.FlashBlock_Right = Utils.findRequiredViewAsType(source, R.id.product_RightArea, "field 'FlashBlock_Right'", ConstraintLayout.class);
    target.FlashBlock_Mid = Utils.findRequiredViewAsType(source, R.id.product_MidArea, "field 'FlashBlock_Mid'", ConstraintLayout.class);
    target.FlashBlock_Left = Utils.findRequiredViewAsType(source, R.id.product_LeftArea, "field 'FlashBlock_Left'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.flash_product1_Image, "method 'onViewClicked'");
    view7f09023c = view;
    // A debouncing listener drops a tap that arrives before the previous one has been handled, so
    // a quick double tap does not open ProductActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same wiring as above for the second slot's image; all nine listeners call the single
    // onViewClicked, which tells the slots apart by view id.
    view = Utils.findRequiredView(source, R.id.flash_product2_Image, "method 'onViewClicked'");
    view7f09023f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flash_product3_Image, "method 'onViewClicked'");
    view7f090242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The name views get the same forwarding listener, so tapping a product's text also opens that
    // product.
    view = Utils.findRequiredView(source, R.id.flash_product1_name, "method 'onViewClicked'");
    view7f09023d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flash_product2_name, "method 'onViewClicked'");
    view7f090240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flash_product3_name, "method 'onViewClicked'");
    view7f090243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The price views complete the nine click targets, matching the ids listed in onViewClicked.
    view = Utils.findRequiredView(source, R.id.flash_product1_price, "method 'onViewClicked'");
    view7f09023e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flash_product2_price, "method 'onViewClicked'");
    view7f090241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flash_product3_price, "method 'onViewClicked'");
    view7f090244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These are the same view objects that received listeners above. Because each lookup is
    // required, all three entries are present, so array position 0, 1 and 2 lines up with
    // product1, product2 and product3.
    target.ProductImage = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.flash_product1_Image, "field 'ProductImage'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.flash_product2_Image, "field 'ProductImage'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.flash_product3_Image, "field 'ProductImage'", ImageView.class));
    target.ProductName = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.flash_product1_name, "field 'ProductName'", TextView.class), Utils.findRequiredViewAsType(source, R.id.flash_product2_name, "field 'ProductName'", TextView.class), Utils.findRequiredViewAsType(source, R.id.flash_product3_name, "field 'ProductName'", TextView.class));
    target.ProductPrices = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.flash_product1_price, "field 'ProductPrices'", TextView.class), Utils.findRequiredViewAsType(source, R.id.flash_product2_price, "field 'ProductPrices'", TextView.class), Utils.findRequiredViewAsType(source, R.id.flash_product3_price, "field 'ProductPrices'", TextView.class));
  }

  /**
   * Releases the fragment's view references and listeners; callable once per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    FlashFragment target = this.target;
    // A second call finds target already null and fails here, before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so even a partly finished unbind counts as done.
    this.target = null;

    // Nulling the fragment's fields stops it from holding views of a layout that is being
    // discarded.
    target.FlashBlock_Right = null;
    target.FlashBlock_Mid = null;
    target.FlashBlock_Left = null;
    target.ProductImage = null;
    target.ProductName = null;
    target.ProductPrices = null;

    // Each listener's anonymous class captures target, so removing the listeners drops the views'
    // path back to the fragment.
    view7f09023c.setOnClickListener(null);
    view7f09023c = null;
    view7f09023f.setOnClickListener(null);
    view7f09023f = null;
    view7f090242.setOnClickListener(null);
    view7f090242 = null;
    view7f09023d.setOnClickListener(null);
    view7f09023d = null;
    view7f090240.setOnClickListener(null);
    view7f090240 = null;
    view7f090243.setOnClickListener(null);
    view7f090243 = null;
    view7f09023e.setOnClickListener(null);
    view7f09023e = null;
    view7f090241.setOnClickListener(null);
    view7f090241 = null;
    view7f090244.setOnClickListener(null);
    view7f090244 = null;
  }
}
