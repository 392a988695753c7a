/*
 * Wires an OrderEvaluationActivity to its layout. The constructor looks up the title text, back
 * image, first right-bar text and recycler view under a source view and stores them in the
 * activity's fields. It also attaches debounced click listeners that call the activity's
 * onViewClicked and save. The two clickable views are kept so unbind can detach their listeners.
 * unbind also clears the activity fields and throws if it is called a second time.
 */
package com.lanlenex.client.ui.module.order.evaluation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class OrderEvaluationActivity_ViewBinding implements Unbinder {
  private OrderEvaluationActivity target;

  private View viewSource;

  private View viewSource2;

  @UiThread
  public OrderEvaluationActivity_ViewBinding(OrderEvaluationActivity target) {
    // Searches under the window's decor view, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderEvaluationActivity_ViewBinding(final OrderEvaluationActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'mTitleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "field 'imageViewBarBack' and method 'onViewClicked'");
    target.imageViewBarBack = Utils.castView(view, R.id.image_view_bar_back, "field 'imageViewBarBack'", ImageView.class);
    // Kept so unbind can remove this listener later.
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_bar_right_first, "field 'mTopBarFirstText' and method 'save'");
    target.mTopBarFirstText = Utils.castView(view, R.id.text_view_bar_right_first, "field 'mTopBarFirstText'", TextView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.save();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderEvaluationActivity target = this.target;
    // The first unbind nulls target, so any later call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleText = null;
    target.imageViewBarBack = null;
    target.mTopBarFirstText = null;
    target.recyclerView = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
  }
}
