/*
 * Connects DiscoverActivity's annotated fields and click handlers to views in its layout. The
 * constructor looks up each required view, casts it, stores it in the activity, and attaches
 * debounced click listeners that call showOptionMenu and backToIndex. unbind reverses this: it
 * clears the fields and listeners and drops the activity reference.
 */
package com.lanlenex.client.ui.module.discover;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;
import com.lanlenex.client.ui.view.refreshheader.CustomRefreshHeader;

public class DiscoverActivity_ViewBinding implements Unbinder {
  private DiscoverActivity target;

  private View imageViewOptionView;
  private View imageViewBarBackView;

  @UiThread
  public DiscoverActivity_ViewBinding(DiscoverActivity target) {
    // The window's decor view serves as the root for every lookup, so all ids are searched across
    // the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscoverActivity_ViewBinding(final DiscoverActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text only names the field in the error thrown when the view is missing or of the
    // wrong type.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'mRootView'", ViewGroup.class);
    target.mRefreshHeader = Utils.findRequiredViewAsType(source, R.id.refresh_header, "field 'mRefreshHeader'", CustomRefreshHeader.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.text_view_bar_title, "field 'mTitleText'", TextView.class);
    target.mSearchText = Utils.findRequiredViewAsType(source, R.id.text_view_search, "field 'mSearchText'", TextView.class);
    target.mTopBarFirstImage = Utils.findRequiredViewAsType(source, R.id.image_view_bar_right_first, "field 'mTopBarFirstImage'", ImageView.class);
    target.mTopBarSecondImage = Utils.findRequiredViewAsType(source, R.id.image_view_bar_right_second, "field 'mTopBarSecondImage'", ImageView.class);
    // The view is kept in a field so that unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.image_view_option, "method 'showOptionMenu'");
    imageViewOptionView = view;
    // The debouncing listener drops a second click that arrives right after the first, so the menu
    // is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOptionMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'backToIndex'");
    imageViewBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backToIndex();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverActivity target = this.target;
    // A second call to unbind fails here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mRefreshHeader = null;
    target.mTitleText = null;
    target.mSearchText = null;
    target.mTopBarFirstImage = null;
    target.mTopBarSecondImage = null;

    // Removing the listeners releases the anonymous classes that hold the activity.
    imageViewOptionView.setOnClickListener(null);
    imageViewOptionView = null;
    imageViewBarBackView.setOnClickListener(null);
    imageViewBarBackView = null;
  }
}
