/*
 * Binds the cart screen's views to fields of CartActivity and wires seven of them to its single
 * onViewClicked handler, using ButterKnife's Utils lookups. The constructor finds every view under
 * one root, copies each into its activity field, keeps each clickable view in a private field and
 * attaches a debouncing listener. unbind later nulls the activity fields and detaches those
 * listeners, so it must run once after construction and never again.
 */
package com.lanlenex.client.ui.module.shop.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class CartActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound; it becomes null in unbind and then serves as the
   * already-unbound flag.
   */
  private CartActivity target;

  /**
   * Each of these seven fields keeps one clickable view only so unbind can remove its listener;
   * one of them holds the back view, which has no activity field.
   */
  private View view2131296696;

  private View view2131296463;

  private View view2131296367;

  private View view2131296552;

  private View view2131296446;

  private View view2131296757;

  private View view2131296357;

  @UiThread
  public CartActivity_ViewBinding(CartActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartActivity_ViewBinding(final CartActivity target, View source) {
    // target is set before any lookup so unbind can detect the bound state; if a required view is
    // missing or of another type, the lookup throws and construction stops partway.
    this.target = target;

    // Scratch variable reused for each clickable view: the raw view is found first, cast into the
    // activity field, then saved for unbind.
    View view;
    // The six radio buttons get their own fields besides the group; the string argument only names
    // the field in a failure message.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.CHN = Utils.findRequiredViewAsType(source, R.id.CHN, "field 'CHN'", RadioButton.class);
    target.CHNPOST = Utils.findRequiredViewAsType(source, R.id.CHNPOST, "field 'CHNPOST'", RadioButton.class);
    target.TWN = Utils.findRequiredViewAsType(source, R.id.TWN, "field 'TWN'", RadioButton.class);
    target.SFE = Utils.findRequiredViewAsType(source, R.id.SFE, "field 'SFE'", RadioButton.class);
    target.NOW = Utils.findRequiredViewAsType(source, R.id.NOW, "field 'NOW'", RadioButton.class);
    target.SELF = Utils.findRequiredViewAsType(source, R.id.SELF, "field 'SELF'", RadioButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.all_checked, "field 'allChecked' and method 'onViewClicked'");
    target.allChecked = Utils.castView(view, R.id.all_checked, "field 'allChecked'", LinearLayout.class);
    view2131296696 = view;
    // Every listener forwards to the same onViewClicked, so the activity must tell the clicked
    // view apart by its id; the debouncing base class ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.allCheckedImg = Utils.findRequiredViewAsType(source, R.id.all_checked_img, "field 'allCheckedImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.edit, "field 'edit' and method 'onViewClicked'");
    target.edit = Utils.castView(view, R.id.edit, "field 'edit'", TextView.class);
    view2131296463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish, "field 'finish' and method 'onViewClicked'");
    target.finish = Utils.castView(view, R.id.finish, "field 'finish'", TextView.class);
    view2131296552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'totalPrice'", TextView.class);
    target.layoutTotal = Utils.findRequiredViewAsType(source, R.id.layout_total, "field 'layoutTotal'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.check_out, "field 'checkOut' and method 'onViewClicked'");
    target.checkOut = Utils.castView(view, R.id.check_out, "field 'checkOut'", TextView.class);
    view2131296367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", TextView.class);
    view2131296446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'bottomBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.order_title, "field 'orderTitle' and method 'onViewClicked'");
    target.orderTitle = Utils.castView(view, R.id.order_title, "field 'orderTitle'", ConstraintLayout.class);
    view2131296757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerViewOrder = Utils.findRequiredViewAsType(source, R.id.recyclerView_order, "field 'recyclerViewOrder'", RecyclerView.class);
    // The back view is wired only for clicks, so unbind touches it only through its listener
    // field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296357 = view;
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
    CartActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as finished before any field is touched.
    this.target = null;

    // Nulling the view fields drops the activity's references into the view tree.
    target.radioGroup = null;
    target.CHN = null;
    target.CHNPOST = null;
    target.TWN = null;
    target.SFE = null;
    target.NOW = null;
    target.SELF = null;
    target.recyclerView = null;
    target.allChecked = null;
    target.allCheckedImg = null;
    target.edit = null;
    target.finish = null;
    target.totalPrice = null;
    target.layoutTotal = null;
    target.checkOut = null;
    target.delete = null;
    target.bottomBar = null;
    target.orderTitle = null;
    target.recyclerViewOrder = null;

    // Each anonymous listener captures the activity, so removing them stops the views from keeping
    // it reachable.
    view2131296696.setOnClickListener(null);
    view2131296696 = null;
    view2131296463.setOnClickListener(null);
    view2131296463 = null;
    view2131296552.setOnClickListener(null);
    view2131296552 = null;
    view2131296367.setOnClickListener(null);
    view2131296367 = null;
    view2131296446.setOnClickListener(null);
    view2131296446 = null;
    view2131296757.setOnClickListener(null);
    view2131296757 = null;
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
  }
}
