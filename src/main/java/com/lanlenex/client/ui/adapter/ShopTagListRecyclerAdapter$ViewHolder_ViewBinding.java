/*
 * Binds a shop row's views to its ViewHolder's fields and wires the row's click to goShop, then
 * undoes both in unbind. The constructor looks up each required view by id in the source view and
 * assigns it straight into the holder's fields. It keeps the clickable layout so its listener can
 * be removed later. unbind may run only once: it drops the target first, nulls every bound field
 * and detaches the click listener.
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

public class ShopTagListRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopTagListRecyclerAdapter.ViewHolder target;

  /**
   * Kept only so unbind can clear the click listener it set.
   */
  private View view2131296818;

  @UiThread
  public ShopTagListRecyclerAdapter$ViewHolder_ViewBinding(final ShopTagListRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'mNameText'", TextView.class);
    target.mCommentText = Utils.findRequiredViewAsType(source, R.id.text_view_comment, "field 'mCommentText'", TextView.class);
    target.mRecommendText = Utils.findRequiredViewAsType(source, R.id.text_view_recomment, "field 'mRecommendText'", TextView.class);
    target.mDistanceText = Utils.findRequiredViewAsType(source, R.id.text_view_distance, "field 'mDistanceText'", TextView.class);
    target.mCityText = Utils.findRequiredViewAsType(source, R.id.text_view_city, "field 'mCityText'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image_view_shop, "field 'mImage'", ImageView.class);
    target.mStarBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_star, "field 'mStarBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.layout_shop_item, "method 'goShop'");
    view2131296818 = view;
    // DebouncingOnClickListener forwards to goShop and lets ButterKnife drop rapid repeat clicks
    // across views.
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
    ShopTagListRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a later unbind sees null and throws.
    this.target = null;

    target.mNameText = null;
    target.mCommentText = null;
    target.mRecommendText = null;
    target.mDistanceText = null;
    target.mCityText = null;
    target.mImage = null;
    target.mStarBar = null;

    view2131296818.setOnClickListener(null);
    view2131296818 = null;
  }
}
