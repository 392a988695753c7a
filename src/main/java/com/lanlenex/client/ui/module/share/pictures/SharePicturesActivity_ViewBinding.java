/*
 * Connects a SharePicturesActivity's view fields to views found in its layout and routes clicks on
 * three views to the activity's single onViewClicked handler, following ButterKnife's Unbinder
 * contract. The constructor fills the fields and installs the listeners, keeping each clicked view
 * so unbind can detach its listener later. Construction must happen on the UI thread after the
 * layout is inflated, and unbind can succeed only once.
 */
package com.lanlenex.client.ui.module.share.pictures;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.leochuan.AutoPlayRecyclerView;

public class SharePicturesActivity_ViewBinding implements Unbinder {
  private SharePicturesActivity target;

  private View guideImageView;
  private View writeView;
  private View refreshView;

  @UiThread
  public SharePicturesActivity_ViewBinding(SharePicturesActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SharePicturesActivity_ViewBinding(final SharePicturesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // quoted text names the field in that error message.
    target.topCollect = Utils.findRequiredViewAsType(source, R.id.top_collect, "field 'topCollect'", CollapsingToolbarLayout.class);
    target.topSpace = Utils.findRequiredViewAsType(source, R.id.top_space, "field 'topSpace'", LinearLayout.class);
    // This id is taken from butterknife's R class rather than the app's R, unlike the other
    // lookups.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.recyclerViewBanner = Utils.findRequiredViewAsType(source, R.id.recycler_view_banner, "field 'recyclerViewBanner'", AutoPlayRecyclerView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.recyclerViewMain = Utils.findRequiredViewAsType(source, R.id.recycler_view_main, "field 'recyclerViewMain'", RecyclerView.class);
    // The guide image is both a field and a click source, so it is found once, cast for the field,
    // and the raw view kept for unbinding.
    View view = Utils.findRequiredView(source, R.id.guide_image, "field 'guideImage' and method 'onViewClicked'");
    target.guideImage = Utils.castView(view, R.id.guide_image, "field 'guideImage'", ImageView.class);
    guideImageView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after a previous one; all three
    // listeners call the same method, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Write and refresh only have click handlers and no field, so only their view references are
    // stored.
    view = Utils.findRequiredView(source, R.id.write, "method 'onViewClicked'");
    writeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh, "method 'onViewClicked'");
    refreshView = view;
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
    SharePicturesActivity target = this.target;
    // Target is nulled right after this check, so a second unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topCollect = null;
    target.topSpace = null;
    target.title = null;
    target.recyclerViewBanner = null;
    target.tab = null;
    target.recyclerViewMain = null;
    target.guideImage = null;

    // Each listener captures the activity, so it is removed to stop the views keeping the activity
    // reachable.
    guideImageView.setOnClickListener(null);
    guideImageView = null;
    writeView.setOnClickListener(null);
    writeView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
  }
}
