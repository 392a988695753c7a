/*
 * Fills ShoppingFirstMarket's five view fields by looking up each id under the given root and
 * casting the view to the field's type, and clears them again on unbind. Each lookup throws if the
 * id is missing or the view has the wrong type, and the message names the field. The layout must
 * therefore contain all five ids.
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

public class ShoppingFirstMarket_ViewBinding implements Unbinder {
  private ShoppingFirstMarket target;

  @UiThread
  public ShoppingFirstMarket_ViewBinding(ShoppingFirstMarket target, View source) {
    this.target = target;

    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.layout_activity_first, "field 'mParentLayout'", LinearLayout.class);
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.image_view_activity_first, "field 'mBannerView'", ImageView.class);
    target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.layout_activity_first_banner, "field 'mBannerLayout'", ViewGroup.class);
    target.mTagView = Utils.findRequiredViewAsType(source, R.id.text_view_activity_first_tag, "field 'mTagView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_activity_first, "field 'mRecyclerView'", UltimateRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingFirstMarket target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second call fails the check above instead of clearing the
    // fields again.
    this.target = null;

    target.mParentLayout = null;
    target.mBannerView = null;
    target.mBannerLayout = null;
    target.mTagView = null;
    target.mRecyclerView = null;
  }
}
