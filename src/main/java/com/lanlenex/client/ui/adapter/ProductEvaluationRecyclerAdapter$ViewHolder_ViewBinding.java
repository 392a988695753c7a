/*
 * Binds an evaluation row holder: three text views for buyer name, comment and time, plus five
 * star image views collected into one array in order from one to five. unbind clears all four
 * fields. It can run only once, because the cleared target field is how a repeated call is
 * detected.
 */
package com.lanlenex.client.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class ProductEvaluationRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, and a second call then throws.
   */
  private ProductEvaluationRecyclerAdapter.ViewHolder target;

  @UiThread
  public ProductEvaluationRecyclerAdapter$ViewHolder_ViewBinding(ProductEvaluationRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mBuyerNameText = Utils.findRequiredViewAsType(source, R.id.text_view_evaluation_name, "field 'mBuyerNameText'", TextView.class);
    target.mBuyerCommentText = Utils.findRequiredViewAsType(source, R.id.text_view_evaluation_comment, "field 'mBuyerCommentText'", TextView.class);
    target.mBuyerTimeText = Utils.findRequiredViewAsType(source, R.id.text_view_evaluation_time, "field 'mBuyerTimeText'", TextView.class);
    // The argument order fixes the array order, so index 0 is the first star. Each lookup throws
    // when a view is missing, so the filter drops nothing and the array holds all five views.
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
    ProductEvaluationRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBuyerNameText = null;
    target.mBuyerCommentText = null;
    target.mBuyerTimeText = null;
    target.mStarImages = null;
  }
}
