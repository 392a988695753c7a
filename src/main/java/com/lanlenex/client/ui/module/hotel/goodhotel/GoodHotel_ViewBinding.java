/*
 * Butter Knife binding for the good-hotel fragment: it finds the title text and room list inside
 * the inflated view, routes the back and right-bar clicks to onViewClicked through debounced
 * listeners, and clears everything in unbind. There is no single-argument constructor, because a
 * fragment supplies its own root view.
 */
package com.lanlenex.client.ui.module.hotel.goodhotel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class GoodHotel_ViewBinding implements Unbinder {
  private GoodHotel target;

  private View imageViewBarBackView;

  private View imageViewBarRightFirstView;

  @UiThread
  public GoodHotel_ViewBinding(final GoodHotel target, View source) {
    // The target is kept so unbind can null its fields and detect a second call.
    this.target = target;

    // Both lookups throw at bind time if the layout lacks the id or the view has a different type.
    target.goodhotel = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'goodhotel'", TextView.class);
    target.goodHotelRecyclerView = Utils.findRequiredViewAsType(source, R.id.good_hotel_recyclerView, "field 'goodHotelRecyclerView'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'onViewClicked'");
    imageViewBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_bar_right_first, "method 'onViewClicked'");
    imageViewBarRightFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodHotel target = this.target;
    // A second unbind throws instead of acting on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodhotel = null;
    target.goodHotelRecyclerView = null;

    // Removing the listeners drops their hold on the fragment once its view is discarded.
    imageViewBarBackView.setOnClickListener(null);
    imageViewBarBackView = null;
    imageViewBarRightFirstView.setOnClickListener(null);
    imageViewBarRightFirstView = null;
  }
}
