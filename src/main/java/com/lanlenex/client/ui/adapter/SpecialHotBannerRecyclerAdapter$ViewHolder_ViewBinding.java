/*
 * Connects a banner row to its view holder. The constructor looks up the parent layout, and uses a
 * single lookup of the banner image for both the mImage field and a debouncing click listener that
 * calls clickBanner. Unbind nulls both fields, removes the listener and throws if it is called a
 * second time.
 */
package com.lanlenex.client.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class SpecialHotBannerRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SpecialHotBannerRecyclerAdapter.ViewHolder target;

  private View view2131690366;

  @UiThread
  public SpecialHotBannerRecyclerAdapter$ViewHolder_ViewBinding(
      final SpecialHotBannerRecyclerAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'mParentLayout'", ViewGroup.class);
    // One lookup serves both the field and the click handler, and castView checks that the view is
    // an ImageView.
    view = Utils.findRequiredView(source, R.id.image_view_banner, "field 'mImage' and method 'clickBanner'");
    target.mImage = Utils.castView(view, R.id.image_view_banner, "field 'mImage'", ImageView.class);
    view2131690366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBanner();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialHotBannerRecyclerAdapter.ViewHolder target = this.target;
    // The first unbind has already nulled target, so a repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLayout = null;
    target.mImage = null;

    view2131690366.setOnClickListener(null);
    view2131690366 = null;
  }
}
