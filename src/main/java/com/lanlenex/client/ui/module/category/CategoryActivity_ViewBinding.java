/*
 * Connects CategoryActivity to its layout for Butter Knife. It looks up the two recycler views and
 * the back and search views in the given root, assigns the recyclers to the activity's fields, and
 * forwards clicks on back and search to onViewClicked with the clicked view. unbind undoes this
 * once, clearing the activity fields and detaching both click listeners.
 */
package com.lanlenex.client.ui.module.category;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class CategoryActivity_ViewBinding implements Unbinder {
  private CategoryActivity target;

  private View view7f0900da;

  private View view7f090550;

  @UiThread
  public CategoryActivity_ViewBinding(CategoryActivity target) {
    // With no root given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryActivity_ViewBinding(final CategoryActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerViewTab = Utils.findRequiredViewAsType(source, R.id.recycler_view_tab, "field 'recyclerViewTab'", RecyclerView.class);
    target.recyclerViewMain = Utils.findRequiredViewAsType(source, R.id.recycler_view_main, "field 'recyclerViewMain'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // Kept so unbind can remove this listener later.
    view7f0900da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets onViewClicked switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    view7f090550 = view;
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
    CategoryActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewTab = null;
    target.recyclerViewMain = null;

    view7f0900da.setOnClickListener(null);
    view7f0900da = null;
    view7f090550.setOnClickListener(null);
    view7f090550 = null;
  }
}
