/*
 * Connects a shop-list row's views to its view holder. The constructor looks up the name text, the
 * product layout and three product images in the row, and stores them in the holder's fields. Each
 * image also gets a debouncing click listener that calls the holder's matching go…Product method.
 * The three clicked views are kept so that unbind can later detach their listeners. Unbind clears
 * everything and works once only; a second call throws.
 */
package com.lanlenex.client.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class ShopListRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopListRecyclerAdapter.ViewHolder target;

  /**
   * Holds the first product image so that unbind can remove its listener without looking it up
   * again.
   */
  private View view2131690358;

  private View view2131690359;

  private View view2131690360;

  @UiThread
  public ShopListRecyclerAdapter$ViewHolder_ViewBinding(
      final ShopListRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'mNameText'", TextView.class);
    target.mProductLayout = Utils.findRequiredViewAsType(source, R.id.layout_product, "field 'mProductLayout'", ViewGroup.class);
    // Each image is looked up once for its click handler here, and again further down for the
    // image array.
    view = Utils.findRequiredView(source, R.id.image_view_product_one, "method 'goFirstProduct'");
    view2131690358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goFirstProduct();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_product_two, "method 'goSecondProduct'");
    view2131690359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSecondProduct();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_product_three, "method 'goThirdProduct'");
    view2131690360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goThirdProduct();
      }
    });
    // The id order fixes the array order: index 0 is the first image, 1 the second and 2 the
    // third. goProduct and setShop in the adapter rely on that order.
    target.mProductImages = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.image_view_product_one, "field 'mProductImages'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image_view_product_two, "field 'mProductImages'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image_view_product_three, "field 'mProductImages'", ImageView.class)
        );
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopListRecyclerAdapter.ViewHolder target = this.target;
    // The first call sets target to null, so a repeated unbind fails here before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameText = null;
    target.mProductLayout = null;
    target.mProductImages = null;

    // Removing the listeners stops each image view from keeping the holder reachable through the
    // anonymous listener.
    view2131690358.setOnClickListener(null);
    view2131690358 = null;
    view2131690359.setOnClickListener(null);
    view2131690359 = null;
    view2131690360.setOnClickListener(null);
    view2131690360 = null;
  }
}
