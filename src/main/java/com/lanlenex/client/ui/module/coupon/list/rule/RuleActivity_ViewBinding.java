/*
 * Wires RuleActivity's views: it stores the title TextView in the activity's field and attaches
 * click listeners to the back button and the three rule rows. Every listener forwards the tapped
 * view to onViewClicked, whose switch tells the rows apart by id. Each clickable view is also kept
 * in a field so that unbind can detach its listener later. Binding happens in the constructor, and
 * unbind reverses it once.
 */
package com.lanlenex.client.ui.module.coupon.list.rule;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class RuleActivity_ViewBinding implements Unbinder {
  private RuleActivity target;

  private View imageViewBarBackView;
  private View fullAmountRuleView;
  private View cashRuleView;
  private View postageRuleView;

  @UiThread
  public RuleActivity_ViewBinding(RuleActivity target) {
    // With only the activity given, the window's decor view is the root searched for ids, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RuleActivity_ViewBinding(final RuleActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the quoted description if the id is missing or the view is not
    // a TextView, instead of leaving the field null.
    target.textViewBarTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'onViewClicked'");
    imageViewBarBackView = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap
    // normally opens TipActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.full_amount_rule, "method 'onViewClicked'");
    fullAmountRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cash_rule, "method 'onViewClicked'");
    cashRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.postage_rule, "method 'onViewClicked'");
    postageRuleView = view;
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
    RuleActivity target = this.target;
    // target serves as the bound flag, so a second unbind throws here and never touches views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewBarTitle = null;

    imageViewBarBackView.setOnClickListener(null);
    imageViewBarBackView = null;
    fullAmountRuleView.setOnClickListener(null);
    fullAmountRuleView = null;
    cashRuleView.setOnClickListener(null);
    cashRuleView = null;
    postageRuleView.setOnClickListener(null);
    postageRuleView = null;
  }
}
