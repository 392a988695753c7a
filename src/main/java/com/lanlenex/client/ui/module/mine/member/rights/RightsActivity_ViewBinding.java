/*
 * Connects RightsActivity to its layout: finds the title text and both button images, stores them
 * in the activity's fields, and wires the two buttons and the back arrow to onViewClicked. Each
 * clickable view is also kept here so unbind can detach its listener later.
 */
package com.lanlenex.client.ui.module.mine.member.rights;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class RightsActivity_ViewBinding implements Unbinder {
  private RightsActivity target;

  private View view2131296497;

  private View view2131297535;

  private View view2131296952;

  @UiThread
  public RightsActivity_ViewBinding(RightsActivity target) {
    // Without an explicit root the window's decor view is searched, so this must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RightsActivity_ViewBinding(final RightsActivity target, View source) {
    this.target = target;

    View view;
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    // The description text names the field and method in the error raised when the layout lacks
    // this view.
    view = Utils.findRequiredView(source, R.id.birth, "field 'birth' and method 'onViewClicked'");
    target.birth = Utils.castView(view, R.id.birth, "field 'birth'", ImageView.class);
    view2131296497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.red, "field 'red' and method 'onViewClicked'");
    target.red = Utils.castView(view, R.id.red, "field 'red'", ImageView.class);
    view2131297535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'onViewClicked'");
    view2131296952 = view;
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
    RightsActivity target = this.target;
    // A second unbind is refused, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.birth = null;
    target.red = null;

    // Dropping the listeners releases the references they hold to the activity, which would
    // otherwise stay reachable from the views.
    view2131296497.setOnClickListener(null);
    view2131296497 = null;
    view2131297535.setOnClickListener(null);
    view2131297535 = null;
    view2131296952.setOnClickListener(null);
    view2131296952 = null;
  }
}
