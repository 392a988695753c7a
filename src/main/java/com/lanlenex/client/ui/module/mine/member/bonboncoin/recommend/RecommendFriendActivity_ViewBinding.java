/*
 * Connects RecommendFriendActivity's annotated fields to views in its layout, sends four views'
 * clicks to onViewClicked, and undoes all of it in unbind. The one-argument constructor searches
 * from the window's decor view. Every findRequired call throws if its id is missing under the
 * source view, so each bound id must exist in the layout. The click-bound views are kept in fields
 * so unbind can detach their listeners.
 */
package com.lanlenex.client.ui.module.mine.member.bonboncoin.recommend;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class RecommendFriendActivity_ViewBinding implements Unbinder {
  private RecommendFriendActivity target;

  /**
   * view7f0902b9, view7f09056f, view7f090570 and view7f0902b8 each hold one click-bound view. Each
   * is assigned once in the constructor and cleared in unbind.
   */
  private View view7f0902b9;

  private View view7f09056f;

  private View view7f090570;

  private View view7f0902b8;

  @UiThread
  public RecommendFriendActivity_ViewBinding(RecommendFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendFriendActivity_ViewBinding(final RecommendFriendActivity target, View source) {
    this.target = target;

    View view;
    target.textEarn = Utils.findRequiredViewAsType(source, R.id.text_totalEarn, "field 'textEarn'", TextView.class);
    target.textInvite = Utils.findRequiredViewAsType(source, R.id.text_totalInvite, "field 'textInvite'", TextView.class);
    target.textInviteText = Utils.findRequiredViewAsType(source, R.id.textInviteText, "field 'textInviteText'", TextView.class);
    target.imageShareButton = Utils.findRequiredViewAsType(source, R.id.shareFriend_Button, "field 'imageShareButton'", ImageView.class);
    target.testBitmap = Utils.findRequiredViewAsType(source, R.id.testBitmap, "field 'testBitmap'", ImageView.class);
    target.descriptionBlock = Utils.findRequiredViewAsType(source, R.id.coupon_description_block, "field 'descriptionBlock'", ConstraintLayout.class);
    target.earnCoinBlock = Utils.findRequiredViewAsType(source, R.id.coupon_earnTotal_block, "field 'earnCoinBlock'", ConstraintLayout.class);
    target.titleShareFriends = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'titleShareFriends'", TextView.class);
    // This view is both a field and a click target. It is fetched untyped first, then cast with
    // castView for the field, and the same reference is kept for the listener.
    view = Utils.findRequiredView(source, R.id.image_view_bar_right_first, "field 'imageViewBarRightFirst' and method 'onViewClicked'");
    target.imageViewBarRightFirst = Utils.castView(view, R.id.image_view_bar_right_first, "field 'imageViewBarRightFirst'", ImageView.class);
    view7f0902b9 = view;
    // DebouncingOnClickListener drops clicks that arrive right after another one, so rapid taps
    // reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareFriends_block1, "method 'onViewClicked'");
    view7f09056f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareFriends_block2, "method 'onViewClicked'");
    view7f090570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'onViewClicked'");
    view7f0902b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendFriendActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field in the activity becomes null, so code that touches these views after
    // unbind fails with a NullPointerException.
    target.textEarn = null;
    target.textInvite = null;
    target.textInviteText = null;
    target.imageShareButton = null;
    target.testBitmap = null;
    target.descriptionBlock = null;
    target.earnCoinBlock = null;
    target.titleShareFriends = null;
    target.imageViewBarRightFirst = null;

    // After this, clicks on these views no longer reach onViewClicked, and the binding drops its
    // references to them.
    view7f0902b9.setOnClickListener(null);
    view7f0902b9 = null;
    view7f09056f.setOnClickListener(null);
    view7f09056f = null;
    view7f090570.setOnClickListener(null);
    view7f090570 = null;
    view7f0902b8.setOnClickListener(null);
    view7f0902b8 = null;
  }
}
