/*
 * Connects ListActivity's annotated fields and its single click handler to layout views, then
 * detaches them on unbind. The constructor resolves the recycler view and title by id. It also
 * resolves the three clickable views and keeps each one so unbind can remove its listener. Every
 * listener forwards the tapped view to onViewClicked, which dispatches on its id. The coupon_rule
 * and back views are kept only for listener removal and are not assigned to activity fields.
 */
package com.lanlenex.client.ui.module.coupon.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class ListActivity_ViewBinding implements Unbinder {
  private ListActivity target;

  private View barRightFirstView;

  private View barBackView;

  private View couponRuleView;

  @UiThread
  public ListActivity_ViewBinding(ListActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListActivity_ViewBinding(final ListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a mismatched view type throws here, and the message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.textViewBarTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_view_bar_right_first, "field 'textViewBarRightFirst' and method 'onViewClicked'");
    target.textViewBarRightFirst = Utils.castView(view, R.id.text_view_bar_right_first, "field 'textViewBarRightFirst'", TextView.class);
    barRightFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'onViewClicked'");
    barBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_rule, "method 'onViewClicked'");
    couponRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views so a second unbind throws instead of running twice.
    this.target = null;

    target.recyclerView = null;
    target.textViewBarTitle = null;
    target.textViewBarRightFirst = null;

    barRightFirstView.setOnClickListener(null);
    barRightFirstView = null;
    barBackView.setOnClickListener(null);
    barBackView = null;
    couponRuleView.setOnClickListener(null);
    couponRuleView = null;
  }
}
