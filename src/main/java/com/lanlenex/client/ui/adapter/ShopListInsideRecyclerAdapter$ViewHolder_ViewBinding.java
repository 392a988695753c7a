/*
 * Binds the shop row holder to its row layout and routes its clicks. The constructor fills the
 * holder's text, layout and image fields and attaches debouncing click listeners that call goShop,
 * collectShop and the three goXProduct methods. It also gathers the product and star images into
 * arrays. The five view fields keep the clicked views so that unbind can detach those listeners
 * after it nulls the holder's fields.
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

public class ShopListInsideRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopListInsideRecyclerAdapter.ViewHolder target;

  /**
   * Each of these five fields holds one view that received a click listener; unbind reads them to
   * remove the listeners, so they must stay set until then.
   */
  private View view2131690361;

  private View view2131690362;

  private View view2131690358;

  private View view2131690359;

  private View view2131690360;

  @UiThread
  public ShopListInsideRecyclerAdapter$ViewHolder_ViewBinding(final ShopListInsideRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'mNameText'", TextView.class);
    target.mProductLayout = Utils.findRequiredViewAsType(source, R.id.layout_product, "field 'mProductLayout'", ViewGroup.class);
    // The view is fetched once and then cast, so the same object serves as the field value and as
    // the click target stored on the next lines.
    view = Utils.findRequiredView(source, R.id.image_view_go_shop, "field 'mGoImage' and method 'goShop'");
    target.mGoImage = Utils.castView(view, R.id.image_view_go_shop, "field 'mGoImage'", ImageView.class);
    view2131690361 = view;
    // Clicks go through Butter Knife's debouncing listener, which ignores repeat clicks that
    // arrive before the first one has been handled, and then call the holder's method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShop();
      }
    });
    target.mLogoImage = Utils.findRequiredViewAsType(source, R.id.image_view_logo, "field 'mLogoImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_view_collect, "field 'mCollectImage' and method 'collectShop'");
    target.mCollectImage = Utils.castView(view, R.id.image_view_collect, "field 'mCollectImage'", ImageView.class);
    view2131690362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collectShop();
      }
    });
    // The product images get their click targets here and are looked up again below to build
    // mProductImages, and both lookups return the same view objects.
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
    // arrayFilteringNull drops null entries, but every lookup here is required and throws when the
    // view is absent, so the array always holds three images in id order, with index 0 as the
    // first product slot.
    target.mProductImages = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.image_view_product_one, "field 'mProductImages'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.image_view_product_two, "field 'mProductImages'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.image_view_product_three, "field 'mProductImages'", ImageView.class));
    // The stars work the same way: five images, ordered from star one to star five.
    target.mStarImages = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.image_view_star_one, "field 'mStarImages'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.image_view_star_two, "field 'mStarImages'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.image_view_star_three, "field 'mStarImages'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.image_view_star_four, "field 'mStarImages'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.image_view_star_five, "field 'mStarImages'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopListInsideRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws, because this.target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameText = null;
    target.mProductLayout = null;
    target.mGoImage = null;
    target.mLogoImage = null;
    target.mCollectImage = null;
    target.mProductImages = null;
    target.mStarImages = null;

    // Listeners are removed through the stored views, since the holder's fields were just set to
    // null.
    view2131690361.setOnClickListener(null);
    view2131690361 = null;
    view2131690362.setOnClickListener(null);
    view2131690362 = null;
    view2131690358.setOnClickListener(null);
    view2131690358 = null;
    view2131690359.setOnClickListener(null);
    view2131690359 = null;
    view2131690360.setOnClickListener(null);
    view2131690360 = null;
  }
}
