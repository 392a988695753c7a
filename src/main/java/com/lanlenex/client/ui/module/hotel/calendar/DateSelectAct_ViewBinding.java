/*
 * Butter Knife binding for the date screen: it finds the calendar view and the three clickable
 * views under a root view, routes their clicks to onViewClicked, and undoes all of it in unbind.
 * Click listeners are debounced, so a fast double tap reaches the activity only once.
 */
package com.lanlenex.client.ui.module.hotel.calendar;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class DateSelectAct_ViewBinding implements Unbinder {
  private DateSelectAct target;

  private View buttonClearView;

  private View buttonDecideView;

  private View imageViewBarBackView;

  @UiThread
  public DateSelectAct_ViewBinding(DateSelectAct target) {
    // An activity has no inflated root to pass, so the window's decor view is used as the search
    // root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DateSelectAct_ViewBinding(final DateSelectAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // type, so a layout change that drops the calendar fails here at bind time.
    target.mvc = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'mvc'", MaterialCalendarView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_clear, "method 'onViewClicked'");
    // The view is kept so unbind can remove its listener later.
    buttonClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_decide, "method 'onViewClicked'");
    buttonDecideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'onViewClicked'");
    imageViewBarBackView = view;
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
    DateSelectAct target = this.target;
    // Calling unbind a second time throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mvc = null;

    // Removing each listener drops the anonymous classes' hold on the activity, so the views no
    // longer keep it alive.
    buttonClearView.setOnClickListener(null);
    buttonClearView = null;
    buttonDecideView.setOnClickListener(null);
    buttonDecideView = null;
    imageViewBarBackView.setOnClickListener(null);
    imageViewBarBackView = null;
  }
}
