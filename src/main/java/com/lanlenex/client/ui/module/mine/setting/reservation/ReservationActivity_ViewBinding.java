/*
 * Links ReservationActivity's title and image fields and its back-click handler to layout views,
 * and clears them on unbind.
 */
package com.lanlenex.client.ui.module.mine.setting.reservation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class ReservationActivity_ViewBinding implements Unbinder {
  private ReservationActivity target;

  private View view7f0902b8;

  @UiThread
  public ReservationActivity_ViewBinding(ReservationActivity target) {
    // Looks views up under the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReservationActivity_ViewBinding(final ReservationActivity target, View source) {
    this.target = target;

    View view;
    target.textViewBarTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewBarTitle'", TextView.class);
    // The image id is resolved from com.facebook.R, the same id the activity's BindView annotation
    // names. The required lookup throws if the layout has no view with that id.
    target.image = Utils.findRequiredViewAsType(source, com.facebook.R.id.image, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'onViewClicked'");
    view7f0902b8 = view;
    // The debouncing listener filters out rapid repeat taps before onViewClicked is called.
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
    ReservationActivity target = this.target;
    // A repeated unbind throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewBarTitle = null;
    target.image = null;

    // Removing the listener stops the back view from keeping the activity alive through the
    // captured target.
    view7f0902b8.setOnClickListener(null);
    view7f0902b8 = null;
  }
}
