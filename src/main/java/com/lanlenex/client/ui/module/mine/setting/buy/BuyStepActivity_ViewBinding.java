/*
 * ButterKnife binding for BuyStepActivity. It fills the title and image fields from the layout and
 * routes back-button clicks to onViewClicked. unbind clears both fields and the listener, so
 * nothing in the view tree still refers to the activity.
 */
package com.lanlenex.client.ui.module.mine.setting.buy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class BuyStepActivity_ViewBinding implements Unbinder {
  private BuyStepActivity target;

  private View view2131296952;

  @UiThread
  public BuyStepActivity_ViewBinding(BuyStepActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyStepActivity_ViewBinding(final BuyStepActivity target, View source) {
    this.target = target;

    View view;
    target.textViewBarTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewBarTitle'", TextView.class);
    // This id comes from com.facebook.R, matching the activity's BindView annotation. Binding
    // throws if the layout has no view with this id.
    target.image = Utils.findRequiredViewAsType(source, com.facebook.R.id.image, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'onViewClicked'");
    view2131296952 = view;
    // The debouncing listener ignores a rapid second tap, so one quick double click does not
    // request finish twice.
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
    BuyStepActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewBarTitle = null;
    target.image = null;

    view2131296952.setOnClickListener(null);
    view2131296952 = null;
  }
}
