/*
 * Connects DiscoverListActivity's annotated fields and its back click to views in a given view
 * tree, and undoes that on unbind. The constructor looks up each required view and assigns it into
 * the activity. unbind nulls those fields, detaches the listener and may run only once.
 */
package com.lanlenex.client.ui.module.discover.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public class DiscoverListActivity_ViewBinding implements Unbinder {
  private DiscoverListActivity target;

  private View view2131689996;

  @UiThread
  public DiscoverListActivity_ViewBinding(DiscoverListActivity target) {
    // With no explicit root, the activity's window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscoverListActivity_ViewBinding(final DiscoverListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is absent or the view has a different type, so the layout and
    // the field types must change together.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecycler'", UltimateRecyclerView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.text_view_bar_title, "field 'mTitleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'back'");
    view2131689996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverListActivity target = this.target;
    // A second unbind fails here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mTitleText = null;

    // The back view is kept in view2131689996 only so that its click listener can be removed here.
    view2131689996.setOnClickListener(null);
    view2131689996 = null;
  }
}
