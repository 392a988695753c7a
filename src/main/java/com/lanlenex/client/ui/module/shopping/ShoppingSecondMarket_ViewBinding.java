/*
 * Fills ShoppingSecondMarket's five view fields from the given root, casting each one to its
 * declared type, and nulls them in unbind. Any id missing from the layout, or bound to a view of
 * another type, makes the lookup throw with the field name in the message. The binding must be
 * created on the UI thread.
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

public class ShoppingSecondMarket_ViewBinding implements Unbinder {
  private ShoppingSecondMarket target;

  @UiThread
  public ShoppingSecondMarket_ViewBinding(ShoppingSecondMarket target, View source) {
    this.target = target;

    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.layout_activity_second, "field 'mParentLayout'", LinearLayout.class);
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.image_view_activity_second, "field 'mBannerView'", ImageView.class);
    target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.layout_activity_second_banner, "field 'mBannerLayout'", ViewGroup.class);
    target.mTagView = Utils.findRequiredViewAsType(source, R.id.text_view_activity_second_tag, "field 'mTagView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_activity_second, "field 'mRecyclerView'", UltimateRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingSecondMarket target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above rather than repeat the
    // work.
    this.target = null;

    target.mParentLayout = null;
    target.mBannerView = null;
    target.mBannerLayout = null;
    target.mTagView = null;
    target.mRecyclerView = null;
  }
}
