/*
 * Attaches a MarketProductGridRecyclerAdapter.ViewHolder to its cell. The constructor fills the
 * holder's name, price, product-image and limit-express-image fields from the cell view and makes
 * the parent layout call goProductDetail on click. unbind reverses this once by nulling the fields
 * and removing the listener; a second call throws.
 */
package com.lanlenex.client.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class MarketProductGridRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MarketProductGridRecyclerAdapter.ViewHolder target;

  private View view2131297087;

  @UiThread
  public MarketProductGridRecyclerAdapter$ViewHolder_ViewBinding(
      final MarketProductGridRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or holds a different view type, naming the quoted
    // field in the message.
    target.mName = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'mName'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.text_view_price, "field 'mPrice'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image_view_product, "field 'mImage'", ImageView.class);
    target.mLimitExpress = Utils.findRequiredViewAsType(source, R.id.image_view_limit_express, "field 'mLimitExpress'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_parent, "method 'goProductDetail'");
    // Kept so that unbind can remove the listener set below.
    view2131297087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goProductDetail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketProductGridRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mPrice = null;
    target.mImage = null;
    target.mLimitExpress = null;

    view2131297087.setOnClickListener(null);
    view2131297087 = null;
  }
}
