/*
 * Binds the views of a ShopListActivity layout into the activity's fields, wires the back image to
 * the activity's back method, and releases it all on unbind. The one-argument constructor looks
 * views up under the window's decor view, while the two-argument one takes any root view. Call
 * unbind at most once, since it clears target and throws on a second call.
 */
package com.lanlenex.client.ui.module.shopping.good.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public class ShopListActivity_ViewBinding implements Unbinder {
  private ShopListActivity target;

  /**
   * Holds the back image so unbind can later detach its click listener.
   */
  private View view7f0902b8;

  @UiThread
  public ShopListActivity_ViewBinding(ShopListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopListActivity_ViewBinding(final ShopListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'mRootView'", ViewGroup.class);
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTopLayout'", ConstraintLayout.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'mTitleText'", TextView.class);
    target.mTopBarFirstImage = Utils.findRequiredViewAsType(source, R.id.image_view_bar_right_first, "field 'mTopBarFirstImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "field 'mBackImage' and method 'back'");
    target.mBackImage = Utils.castView(view, R.id.image_view_bar_back, "field 'mBackImage'", ImageView.class);
    view7f0902b8 = view;
    // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so a fast
    // double tap calls back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.mButtonRecycler = Utils.findRequiredViewAsType(source, R.id.button_recycler, "field 'mButtonRecycler'", RecyclerView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", UltimateRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopListActivity target = this.target;
    // Nulling target first makes a second unbind fail at once instead of clearing fields of an
    // activity that is already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mTopLayout = null;
    target.mTitleText = null;
    target.mTopBarFirstImage = null;
    target.mBackImage = null;
    target.mButtonRecycler = null;
    target.mRecycler = null;

    // Detaching the listener drops the anonymous listener's reference to target, so the view no
    // longer holds the activity.
    view7f0902b8.setOnClickListener(null);
    view7f0902b8 = null;
  }
}
