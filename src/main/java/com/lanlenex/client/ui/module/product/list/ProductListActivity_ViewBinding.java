/*
 * Assigns ProductListActivity's annotated fields from views in its layout and routes the back
 * button to back(); unbind reverses both. The one-argument constructor searches the activity's
 * decor view, so setContentView must already have run.
 */
package com.lanlenex.client.ui.module.product.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.youth.banner.Banner;

public class ProductListActivity_ViewBinding implements Unbinder {
  private ProductListActivity target;

  private View view988;

  @UiThread
  public ProductListActivity_ViewBinding(ProductListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductListActivity_ViewBinding(final ProductListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // quoted text names the field in that error.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'mRootView'", ViewGroup.class);
    target.mTopBarTitleText = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'mTopBarTitleText'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecycler'", UltimateRecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'back'");
    view988 = view;
    // The debouncing listener ignores a click that comes right after another, so a quick double
    // tap calls back() once.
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
    ProductListActivity target = this.target;
    // A second unbind fails here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mTopBarTitleText = null;
    target.mRecycler = null;
    target.banner = null;

    // Detaches the back button's listener, so later taps no longer reach the activity.
    view988.setOnClickListener(null);
    view988 = null;
  }
}
