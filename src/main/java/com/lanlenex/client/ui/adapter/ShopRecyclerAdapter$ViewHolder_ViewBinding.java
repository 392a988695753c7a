/*
 * Connects a vendor row's views to its view holder. The constructor fills seven fields: five
 * texts, the shop image and the star bar. It also routes clicks on the whole item layout to goShop
 * through a debouncing listener, and keeps that layout so unbind can detach the listener. Unbind
 * nulls every field and the stored view, and a second call throws IllegalStateException.
 */
package com.lanlenex.client.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class ShopRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopRecyclerAdapter.ViewHolder target;

  /**
   * Holds the item layout that carries the click listener, so that unbind can clear it.
   */
  private View view2131690351;

  @UiThread
  public ShopRecyclerAdapter$ViewHolder_ViewBinding(final ShopRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'mNameText'", TextView.class);
    target.mCommentText = Utils.findRequiredViewAsType(source, R.id.text_view_comment, "field 'mCommentText'", TextView.class);
    target.mRecommendText = Utils.findRequiredViewAsType(source, R.id.text_view_recomment, "field 'mRecommendText'", TextView.class);
    target.mDistanceText = Utils.findRequiredViewAsType(source, R.id.text_view_distance, "field 'mDistanceText'", TextView.class);
    target.mCityText = Utils.findRequiredViewAsType(source, R.id.text_view_city, "field 'mCityText'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image_view_shop, "field 'mImage'", ImageView.class);
    target.mStarBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_star, "field 'mStarBar'", ProgressBar.class);
    // The click target is the whole row layout rather than a single child view, so a tap anywhere
    // in the item opens the shop.
    view = Utils.findRequiredView(source, R.id.layout_shop_item, "method 'goShop'");
    view2131690351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goShop();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopRecyclerAdapter.ViewHolder target = this.target;
    // target is nulled on the first call, which makes a later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameText = null;
    target.mCommentText = null;
    target.mRecommendText = null;
    target.mDistanceText = null;
    target.mCityText = null;
    target.mImage = null;
    target.mStarBar = null;

    // Clearing the listener stops the layout from keeping the holder reachable through the
    // anonymous class.
    view2131690351.setOnClickListener(null);
    view2131690351 = null;
  }
}
