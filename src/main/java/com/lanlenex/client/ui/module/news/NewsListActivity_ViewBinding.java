/*
 * Binds NewsListActivity's views from a root view onto its fields and wires two click handlers,
 * and unbind undoes both. The constructor looks up each view by id and requires it to be present
 * and of the expected type. The clear_all and back views are also kept in fields so that unbind
 * can detach their listeners. unbind may run only once per binding.
 */
package com.lanlenex.client.ui.module.news;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;
import com.google.android.material.tabs.TabLayout;

public class NewsListActivity_ViewBinding implements Unbinder {
  private NewsListActivity target;

  /**
   * Kept only so unbind can remove the clear_all click listener.
   */
  private View view7f090161;

  /**
   * Kept only so unbind can remove the back click listener.
   */
  private View view7f0900da;

  @UiThread
  public NewsListActivity_ViewBinding(NewsListActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsListActivity_ViewBinding(final NewsListActivity target, View source) {
    this.target = target;

    View view;
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.tabRecord = Utils.findRequiredViewAsType(source, R.id.tab_record, "field 'tabRecord'", TabLayout.class);
    target.recyclerEvaluation = Utils.findRequiredViewAsType(source, R.id.recycler_evaluation, "field 'recyclerEvaluation'", RecyclerView.class);
    target.recyclerEvent = Utils.findRequiredViewAsType(source, R.id.recycler_event, "field 'recyclerEvent'", RecyclerView.class);
    target.recyclerBuy = Utils.findRequiredViewAsType(source, R.id.recycler_buy, "field 'recyclerBuy'", RecyclerView.class);
    // clear_all is both a field and a click target, so it is fetched as a plain View first and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.clear_all, "field 'clearAll' and method 'onViewClicked'");
    target.clearAll = Utils.castView(view, R.id.clear_all, "field 'clearAll'", ConstraintLayout.class);
    view7f090161 = view;
    // The debouncing listener forwards the click to onViewClicked on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerSeen = Utils.findRequiredViewAsType(source, R.id.recycler_seen, "field 'recyclerSeen'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view7f0900da = view;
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
    NewsListActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.tabRecord = null;
    target.recyclerEvaluation = null;
    target.recyclerEvent = null;
    target.recyclerBuy = null;
    target.clearAll = null;
    target.recyclerSeen = null;

    // Detaching the listeners stops the views from holding the activity after unbind.
    view7f090161.setOnClickListener(null);
    view7f090161 = null;
    view7f0900da.setOnClickListener(null);
    view7f0900da = null;
  }
}
