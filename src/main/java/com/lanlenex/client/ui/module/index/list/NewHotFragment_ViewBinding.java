/*
 * Assigns NewHotFragment's bound fields from views in an inflated layout and routes taps on the
 * nine product views to its onViewClicked. The constructor fetches each required view from source,
 * fills the three containers and the image, name and price arrays, and hangs a
 * DebouncingOnClickListener on each clickable view. Each clickable view is saved in its own field
 * so that unbind can later remove its listener. unbind empties target before anything else, so one
 * binding can be released once and a repeat call throws.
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

public class NewHotFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled; it is set to null by unbind, which marks the binding as released.
   */
  private NewHotFragment target;

  /**
   * This and the eight fields below store one clickable view each, in image, name, price order,
   * solely so unbind can detach its listener later.
   */
  private View view7f0903ef;

  private View view7f0903f2;

  private View view7f0903f5;

  private View view7f0903f0;

  private View view7f0903f3;

  private View view7f0903f6;

  private View view7f0903f1;

  private View view7f0903f4;

  private View view7f0903f7;

  /**
   * Must be called on the UI thread, with every id below present in source. Each quoted
   * description names the field or method the view is for, and appears in the error raised when a
   * required view is absent.
   */
  @UiThread
  public NewHotFragment_ViewBinding(final NewHotFragment target, View source) {
    this.target = target;

    // A scratch variable reused for each click target before it is stored in its own field.
    View view;
    target.NewHotBlock_Right = Utils.findRequiredViewAsType(source, R.id.product_RightArea, "field 'NewHotBlock_Right'", ConstraintLayout.class);
    target.NewHotBlock_Mid = Utils.findRequiredViewAsType(source, R.id.product_MidArea, "field 'NewHotBlock_Mid'", ConstraintLayout.class);
    target.NewHotBlock_Left = Utils.findRequiredViewAsType(source, R.id.product_LeftArea, "field 'NewHotBlock_Left'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.newHot_product1_Image, "method 'onViewClicked'");
    view7f0903ef = view;
    // Debouncing ignores a tap that comes before the previous tap has been handled, so rapid
    // repeats do not start the product screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second slot's image is wired the same way; onViewClicked uses the view id to work out
    // which slot was tapped.
    view = Utils.findRequiredView(source, R.id.newHot_product2_Image, "method 'onViewClicked'");
    view7f0903f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newHot_product3_Image, "method 'onViewClicked'");
    view7f0903f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Names also forward to onViewClicked, so the product text is tappable as well as the picture.
    view = Utils.findRequiredView(source, R.id.newHot_product1_name, "method 'onViewClicked'");
    view7f0903f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newHot_product2_name, "method 'onViewClicked'");
    view7f0903f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newHot_product3_name, "method 'onViewClicked'");
    view7f0903f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The price views finish the set of nine click targets listed in onViewClicked's annotation.
    view = Utils.findRequiredView(source, R.id.newHot_product1_price, "method 'onViewClicked'");
    view7f0903f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newHot_product2_price, "method 'onViewClicked'");
    view7f0903f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newHot_product3_price, "method 'onViewClicked'");
    view7f0903f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These are the same views that got listeners above. Every lookup is required, so each array
    // holds exactly three entries, ordered product1, product2, product3.
    target.ProductImage = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.newHot_product1_Image, "field 'ProductImage'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.newHot_product2_Image, "field 'ProductImage'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.newHot_product3_Image, "field 'ProductImage'", ImageView.class));
    target.ProductName = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.newHot_product1_name, "field 'ProductName'", TextView.class), Utils.findRequiredViewAsType(source, R.id.newHot_product2_name, "field 'ProductName'", TextView.class), Utils.findRequiredViewAsType(source, R.id.newHot_product3_name, "field 'ProductName'", TextView.class));
    target.ProductPrices = Utils.arrayFilteringNull(Utils.findRequiredViewAsType(source, R.id.newHot_product1_price, "field 'ProductPrices'", TextView.class), Utils.findRequiredViewAsType(source, R.id.newHot_product2_price, "field 'ProductPrices'", TextView.class), Utils.findRequiredViewAsType(source, R.id.newHot_product3_price, "field 'ProductPrices'", TextView.class));
  }

  /**
   * Drops the fragment's view fields and every listener; valid only once per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewHotFragment target = this.target;
    // If this binding was already released, target is null and the call stops here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared up front, so the binding counts as released even if a later step fails.
    this.target = null;

    // Setting the fragment's fields to null stops it from keeping views of a layout that is going
    // away.
    target.NewHotBlock_Right = null;
    target.NewHotBlock_Mid = null;
    target.NewHotBlock_Left = null;
    target.ProductImage = null;
    target.ProductName = null;
    target.ProductPrices = null;

    // The anonymous listeners capture target, so removing them cuts the views' reference back to
    // the fragment.
    view7f0903ef.setOnClickListener(null);
    view7f0903ef = null;
    view7f0903f2.setOnClickListener(null);
    view7f0903f2 = null;
    view7f0903f5.setOnClickListener(null);
    view7f0903f5 = null;
    view7f0903f0.setOnClickListener(null);
    view7f0903f0 = null;
    view7f0903f3.setOnClickListener(null);
    view7f0903f3 = null;
    view7f0903f6.setOnClickListener(null);
    view7f0903f6 = null;
    view7f0903f1.setOnClickListener(null);
    view7f0903f1 = null;
    view7f0903f4.setOnClickListener(null);
    view7f0903f4 = null;
    view7f0903f7.setOnClickListener(null);
    view7f0903f7 = null;
  }
}
