// ButterKnife view binding for TypeShopListActivity, written by hand in the form butterknife-compiler 10.2.3 generates.
package com.lanlenex.client.ui.module.shop.list.type;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import com.telmevel.e_carry.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

/**
 * Connects a TypeShopListActivity to its layout: four fields plus a back image wired to back(),
 * all undone in unbind.
 */
public class TypeShopListActivity_ViewBinding implements Unbinder {
  private TypeShopListActivity target;

  /**
   * Only the back image is stored, since it alone gets a listener.
   */
  private View viewImageViewBarBack;

  /**
   * The activity form binds against the window's decor view, so it needs setContentView to have
   * run first.
   */
  @UiThread
  public TypeShopListActivity_ViewBinding(TypeShopListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TypeShopListActivity_ViewBinding(final TypeShopListActivity target, View source) {
    this.target = target;

    View view;
    // The back image is bound only for its click, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'back'");
    viewImageViewBarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.layout_parent, "field 'mRootView'", ViewGroup.class);
    // mRecycler is an UltimateRecyclerView cast at bind time; a different view type under
    // recycler_view fails here.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecycler'", UltimateRecyclerView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.text_view_bar_title, "field 'mTitleText'", TextView.class);
    target.mAreaSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_area, "field 'mAreaSpinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypeShopListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind throws IllegalStateException.
    this.target = null;

    target.mRootView = null;
    target.mRecycler = null;
    target.mTitleText = null;
    target.mAreaSpinner = null;

    // Removing the listener stops the back image from holding the activity through the captured
    // target.
    viewImageViewBarBack.setOnClickListener(null);
    viewImageViewBarBack = null;
  }
}
