/*
 * ButterKnife binding for BusinessActivity. It looks up the title view into textViewBarTitle and
 * wires the back button to onViewClicked. unbind reverses both steps, so the views stop referring
 * to the activity.
 */
package com.lanlenex.client.ui.module.mine.setting.business;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class BusinessActivity_ViewBinding implements Unbinder {
  private BusinessActivity target;

  private View view2131296952;

  @UiThread
  public BusinessActivity_ViewBinding(BusinessActivity target) {
    // The one-argument form binds against the activity window's decor view, so the layout has to
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessActivity_ViewBinding(final BusinessActivity target, View source) {
    this.target = target;

    View view;
    target.textViewBarTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewBarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'onViewClicked'");
    view2131296952 = view;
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
    BusinessActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewBarTitle = null;

    view2131296952.setOnClickListener(null);
    view2131296952 = null;
  }
}
