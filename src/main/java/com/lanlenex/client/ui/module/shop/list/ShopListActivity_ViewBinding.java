/*
 * Binds ShopListActivity's view fields and its back-button click, and undoes both. The
 * one-argument constructor searches from the window's decor view. Each required lookup fails if
 * the id is absent or the view has another type. The back image calls back() through a
 * DebouncingOnClickListener. unbind works once, then throws.
 */
package com.lanlenex.client.ui.module.shop.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public class ShopListActivity_ViewBinding implements Unbinder {
  private ShopListActivity target;

  /**
   * Holds the back-button view so that unbind can remove its click listener.
   */
  private View view2131689996;

  @UiThread
  public ShopListActivity_ViewBinding(ShopListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopListActivity_ViewBinding(final ShopListActivity target, View source) {
    this.target = target;

    View view;
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'mRootView'", ViewGroup.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.text_view_bar_title, "field 'mTitleText'", TextView.class);
    target.mTopBarFirstImage = Utils.findRequiredViewAsType(source, R.id.image_view_bar_right_first, "field 'mTopBarFirstImage'", ImageView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecycler'", UltimateRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'back'");
    view2131689996 = view;
    // The listener holds the target activity until unbind removes it.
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
    ShopListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mTitleText = null;
    target.mTopBarFirstImage = null;
    target.mTabLayout = null;
    target.mRecycler = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131689996.setOnClickListener(null);
    view2131689996 = null;
  }
}
