/*
 * Binds SpecialPopularity's three view fields and sends header taps to goInnerMarket, then undoes
 * both on unbind. The header view is kept in a field so that unbind can remove its listener.
 * Lookups throw if an id is missing or has the wrong view type.
 */
package com.lanlenex.client.ui.module.special;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class SpecialPopularity_ViewBinding implements Unbinder {
  private SpecialPopularity target;

  private View view2131690658;

  @UiThread
  public SpecialPopularity_ViewBinding(final SpecialPopularity target, View source) {
    this.target = target;

    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.layout_special_popularity, "field 'mParentLayout'", LinearLayout.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image_view_special_popularity_banner, "field 'mImage'", ImageView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view_special_popularity, "field 'mGridView'", GridView.class);
    // The quoted text names the bound method in the error thrown when the header id is missing.
    view2131690658 = Utils.findRequiredView(source, R.id.layout_special_popularity_header, "method 'goInnerMarket'");
    // The debouncing listener ignores further clicks until the main thread has moved on, so a
    // quick double tap opens the list once.
    view2131690658.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goInnerMarket();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialPopularity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLayout = null;
    target.mImage = null;
    target.mGridView = null;

    // Removing the listener drops the anonymous class's captured reference to the target.
    view2131690658.setOnClickListener(null);
    view2131690658 = null;
  }
}
