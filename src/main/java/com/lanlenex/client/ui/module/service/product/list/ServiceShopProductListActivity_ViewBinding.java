/*
 * Binds the root, title and recycler fields of ServiceShopProductListActivity from a source view
 * and wires the back image to the activity's back method, undoing all of it in unbind. The
 * one-argument constructor uses the window's decor view as the source, so the content view must
 * already be set, as onCreate does before ButterKnife.bind.
 */
package com.lanlenex.client.ui.module.service.product.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class ServiceShopProductListActivity_ViewBinding implements Unbinder {
  private ServiceShopProductListActivity target;

  /**
   * Holds the back view so unbind can remove its click listener.
   */
  private View view2131296952;

  @UiThread
  public ServiceShopProductListActivity_ViewBinding(ServiceShopProductListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceShopProductListActivity_ViewBinding(final ServiceShopProductListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'mRootView'", ViewGroup.class);
    target.mTopBarTitleText = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'mTopBarTitleText'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecycler'", RecyclerView.class);
    // findRequiredView throws if the back image id is absent from the layout, naming the back
    // method in its message.
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'back'");
    view2131296952 = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so rapid taps
    // reach back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceShopProductListActivity target = this.target;
    // A second unbind throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mTopBarTitleText = null;
    target.mRecycler = null;

    view2131296952.setOnClickListener(null);
    view2131296952 = null;
  }
}
