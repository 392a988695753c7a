/*
 * Stores three views of AddressListActivity, found under a root view, in its fields and routes
 * taps to goAddAddress and back. The view with id text_view_bar_right_first is used twice: it is
 * stored as mTopBarFirstText and also given the add-address click. unbind undoes both and may run
 * only once.
 */
package com.lanlenex.client.ui.module.address.list;

import android.view.View;
import android.widget.TextView;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

/**
 * Connects AddressListActivity's annotated fields and its add and back clicks to the views inside a root view.
 */
public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  /**
   * Kept only so unbind can take the listeners off these views again.
   */
  private View viewSourceAdd;

  private View viewSourceBack;

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type; the
    // quoted text names the field in that error.
    target.mTopBarFirstText = Utils.findRequiredViewAsType(source, R.id.text_view_bar_right_first, "field 'mTopBarFirstText'", TextView.class);
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'mTitleText'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecycler'", UltimateRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.text_view_bar_right_first, "method 'goAddAddress'");
    viewSourceAdd = view;
    // ButterKnife's debouncing listener drops repeat clicks until it has re-enabled itself, so a
    // fast double tap does not open the add screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goAddAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_button_back, "method 'back'");
    viewSourceBack = view;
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
    AddressListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBarFirstText = null;
    target.mTitleText = null;
    target.mRecycler = null;

    viewSourceAdd.setOnClickListener(null);
    viewSourceAdd = null;
    viewSourceBack.setOnClickListener(null);
    viewSourceBack = null;
  }
}
