/*
 * Binds the list activity's title and recycler view by id and wires the back image to the
 * activity's onViewClicked through a debouncing click listener. The one-argument constructor
 * searches the window's decor view. unbind clears the activity's bound fields and detaches the
 * click listener, and may be called only once.
 */
package com.lanlenex.client.ui.module.lottery.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class LotteryLisActivity_ViewBinding implements Unbinder {
  private LotteryLisActivity target;

  private View viewBarBack;

  @UiThread
  public LotteryLisActivity_ViewBinding(LotteryLisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LotteryLisActivity_ViewBinding(final LotteryLisActivity target, View source) {
    this.target = target;

    View view;
    target.textViewBarTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewBarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The back view is kept in a field only so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'onViewClicked'");
    viewBarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field first makes a second unbind reach the
    // IllegalStateException.
    LotteryLisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewBarTitle = null;
    target.recyclerView = null;

    viewBarBack.setOnClickListener(null);
    viewBarBack = null;
  }
}
