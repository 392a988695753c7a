/*
 * Links SharePicturesEditActivity's title, tab bar and two recycler views, plus its back-click
 * handler, to layout views, and undoes those links on unbind. The activity's initView relies on
 * all four fields being set before it runs.
 */
package com.lanlenex.client.ui.module.mine.share.pictures;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;
import com.google.android.material.tabs.TabLayout;

public class SharePicturesEditActivity_ViewBinding implements Unbinder {
  private SharePicturesEditActivity target;

  private View view7f0902b8;

  @UiThread
  public SharePicturesEditActivity_ViewBinding(SharePicturesEditActivity target) {
    // Looks views up under the window's decor view, so the content view must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SharePicturesEditActivity_ViewBinding(final SharePicturesEditActivity target, View source) {
    this.target = target;

    View view;
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    // The required lookup checks the found view against TabLayout, so a view of another type under
    // this id fails at bind time.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.recyclerViewEdit = Utils.findRequiredViewAsType(source, R.id.recycler_view_edit, "field 'recyclerViewEdit'", RecyclerView.class);
    // Both recycler views are required lookups, so the activity can set layout managers and
    // adapters on them without null checks.
    target.recyclerViewCollection = Utils.findRequiredViewAsType(source, R.id.recycler_view_collection, "field 'recyclerViewCollection'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'onViewClicked'");
    view7f0902b8 = view;
    // The debouncing wrapper filters out rapid repeated taps on the back image before
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SharePicturesEditActivity target = this.target;
    // The first unbind nulls target, so any later call throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.tab = null;
    target.recyclerViewEdit = null;
    // Every bound field is nulled, so the activity must not touch these views after unbind.
    target.recyclerViewCollection = null;

    // Removing the listener releases the anonymous class that captured the activity.
    view7f0902b8.setOnClickListener(null);
    view7f0902b8 = null;
  }
}
