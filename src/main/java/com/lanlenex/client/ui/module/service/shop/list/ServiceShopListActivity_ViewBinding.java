/*
 * Assigns the activity's annotated fields from views found in its layout and routes clicks on the
 * back image to back(). The one-argument constructor searches the window's decor view. unbind
 * clears the fields and the click listener again, and may be called only once.
 */
package com.lanlenex.client.ui.module.service.shop.list;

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

public class ServiceShopListActivity_ViewBinding implements Unbinder {
  private ServiceShopListActivity target;

  /**
   * Kept so that unbind can detach the back button's click listener.
   */
  private View view2131296952;

  @UiThread
  public ServiceShopListActivity_ViewBinding(ServiceShopListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceShopListActivity_ViewBinding(final ServiceShopListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the view is missing or of a different
    // type.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'mRootView'", ViewGroup.class);
    target.mTopBarTitleText = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'mTopBarTitleText'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'back'");
    view2131296952 = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a double tap
    // does not run back() twice.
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
    ServiceShopListActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mTopBarTitleText = null;
    target.mRecycler = null;

    view2131296952.setOnClickListener(null);
    view2131296952 = null;
  }
}
