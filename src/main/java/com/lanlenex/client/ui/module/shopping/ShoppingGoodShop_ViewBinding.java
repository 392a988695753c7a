/*
 * Fills ShoppingGoodShop's six view fields by looking up each id under the given root and casting
 * the view to the declared type, and unbind sets them back to null. A missing id or a wrong view
 * type makes the lookup throw, with the field name in its message. mAdapter is not touched here
 * and stays as ShoppingGoodShop leaves it.
 */
package com.lanlenex.client.ui.module.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public class ShoppingGoodShop_ViewBinding implements Unbinder {
  private ShoppingGoodShop target;

  @UiThread
  public ShoppingGoodShop_ViewBinding(ShoppingGoodShop target, View source) {
    this.target = target;

    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.layout_good_shop, "field 'mParentLayout'", LinearLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view_good_shop, "field 'mRecycler'", UltimateRecyclerView.class);
    target.mMoreText = Utils.findRequiredViewAsType(source, R.id.text_view_more_good_shop, "field 'mMoreText'", TextView.class);
    target.mHeaderLayout = Utils.findRequiredViewAsType(source, R.id.layout_good_shop_header, "field 'mHeaderLayout'", ViewGroup.class);
    target.mHeaderText = Utils.findRequiredViewAsType(source, R.id.text_view_good_shop_header, "field 'mHeaderText'", TextView.class);
    target.mHeaderImage = Utils.findRequiredViewAsType(source, R.id.image_view_good_shop_header, "field 'mHeaderImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingGoodShop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a repeated unbind fails the check above rather than
    // running again.
    this.target = null;

    target.mParentLayout = null;
    target.mRecycler = null;
    target.mMoreText = null;
    target.mHeaderLayout = null;
    target.mHeaderText = null;
    target.mHeaderImage = null;
  }
}
