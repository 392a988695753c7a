/*
 * Binds five views of a ShoppingWechatGift and clears them again. The constructor looks up each
 * required id in the source view, casts it to the field's type and stores it on the target. unbind
 * drops its own target reference first, so a second call fails fast, and then nulls every field
 * the constructor set.
 */
package com.lanlenex.client.ui.module.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public class ShoppingWechatGift_ViewBinding implements Unbinder {
  private ShoppingWechatGift target;

  @UiThread
  public ShoppingWechatGift_ViewBinding(ShoppingWechatGift target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.layout_wechat_gift, "field 'mParentLayout'", ViewGroup.class);
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.image_view_wechat_gift, "field 'mBannerView'", ImageView.class);
    target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.layout_wechat_gift_banner, "field 'mBannerLayout'", ViewGroup.class);
    target.mTagView = Utils.findRequiredViewAsType(source, R.id.text_view_wechat_gift_tag, "field 'mTagView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_wechat_gift, "field 'mRecyclerView'", UltimateRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingWechatGift target = this.target;
    // A second unbind ends here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLayout = null;
    target.mBannerView = null;
    target.mBannerLayout = null;
    target.mTagView = null;
    target.mRecyclerView = null;
  }
}
