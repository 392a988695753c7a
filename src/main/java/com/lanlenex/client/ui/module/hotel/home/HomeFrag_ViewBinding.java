/*
 * Connects HomeFrag to its layout. The constructor looks up each view by id, assigns the banner
 * and the three TextView fields on the target, and gives every clickable view a listener that
 * calls target.onViewClicked. Each clickable view is also kept in its own field so that unbind can
 * detach its listener later. unbind must run after the constructor and only once.
 */
package com.lanlenex.client.ui.module.hotel.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;
import com.youth.banner.Banner;

public class HomeFrag_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value means unbind has already run.
   */
  private HomeFrag target;

  private View view7f090042;

  private View view7f090031;

  private View view7f090034;

  private View view7f090032;

  private View view7f090030;

  private View view7f0902a5;

  private View view7f090685;

  private View view7f0902a6;

  @UiThread
  public HomeFrag_ViewBinding(final HomeFrag target, View source) {
    this.target = target;

    View view;
    // Throws when no view with that id exists, and the quoted text names the field or method that
    // needed it.
    target.Hotel_Banner = Utils.findRequiredViewAsType(source, R.id.top_hotel_banner, "field 'Hotel_Banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.HotelDate, "field 'textDate' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before the field is assigned.
    target.textDate = Utils.castView(view, R.id.HotelDate, "field 'textDate'", TextView.class);
    view7f090031 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run the re-enable
    // step posted by the previous one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.HotelPrice, "field 'textPrice' and method 'onViewClicked'");
    target.textPrice = Utils.castView(view, R.id.HotelPrice, "field 'textPrice'", TextView.class);
    view7f090034 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.HotelDestination, "field 'textDestination' and method 'onViewClicked'");
    target.textDestination = Utils.castView(view, R.id.HotelDestination, "field 'textDestination'", TextView.class);
    view7f090032 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // HotelCollect and the views after it have no field on the target. Only their listeners are
    // set, and the views are kept for unbind.
    view = Utils.findRequiredView(source, R.id.HotelCollect, "method 'onViewClicked'");
    view7f090030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Hotel_SearchButton, "method 'onViewClicked'");
    view7f090042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView, "method 'onViewClicked'");
    view7f0902a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_search, "method 'onViewClicked'");
    view7f090685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView2, "method 'onViewClicked'");
    view7f0902a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFrag target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the target's view fields so that the fragment stops holding these views.
    target.Hotel_Banner = null;
    target.textDate = null;
    target.textPrice = null;
    target.textDestination = null;

    // Removes each listener before dropping its view, since every listener holds the target.
    view7f090031.setOnClickListener(null);
    view7f090031 = null;
    view7f090034.setOnClickListener(null);
    view7f090034 = null;
    view7f090032.setOnClickListener(null);
    view7f090032 = null;
    view7f090030.setOnClickListener(null);
    view7f090030 = null;
    view7f090042.setOnClickListener(null);
    view7f090042 = null;
    view7f0902a5.setOnClickListener(null);
    view7f0902a5 = null;
    view7f090685.setOnClickListener(null);
    view7f090685 = null;
    view7f0902a6.setOnClickListener(null);
    view7f0902a6 = null;
  }
}
