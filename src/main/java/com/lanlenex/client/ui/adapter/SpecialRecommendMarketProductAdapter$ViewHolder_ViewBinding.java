/*
 * Binds a SpecialRecommendMarketProductAdapter.ViewHolder to its item view. The constructor looks
 * up four child views by id into the holder's fields and wires a click on the parent layout to
 * goProduct, and unbind undoes all of it. unbind may run only once, because a second call finds
 * target already null and throws.
 */
package com.lanlenex.client.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class SpecialRecommendMarketProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpecialRecommendMarketProductAdapter.ViewHolder target;

  /**
   * Holds the clicked parent layout so that unbind can detach its listener.
   */
  private View view2131689781;

  @UiThread
  public SpecialRecommendMarketProductAdapter$ViewHolder_ViewBinding(final SpecialRecommendMarketProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted string names the field in that error.
    target.mName = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'mName'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.text_view_price, "field 'mPrice'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image_view_product, "field 'mImage'", ImageView.class);
    target.mLimitExpress = Utils.findRequiredViewAsType(source, R.id.image_view_limit_express, "field 'mLimitExpress'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_parent, "method 'goProduct'");
    view2131689781 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap leads to
    // one goProduct call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goProduct();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialRecommendMarketProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail instead of nulling fields twice.
    this.target = null;

    target.mName = null;
    target.mPrice = null;
    target.mImage = null;
    target.mLimitExpress = null;

    view2131689781.setOnClickListener(null);
    view2131689781 = null;
  }
}
