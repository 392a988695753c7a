/*
 * Connects FootprintActivity's annotated fields and back-button handler to views in the layout,
 * and undoes that in unbind. The one-argument constructor searches the window's decor view. Each
 * lookup fails with a message naming the field or method if its id is missing. The back view is
 * kept in view2131296952 so unbind can remove its listener.
 */
package com.lanlenex.client.ui.module.mine.footprint;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class FootprintActivity_ViewBinding implements Unbinder {
  private FootprintActivity target;

  private View view2131296952;

  @UiThread
  public FootprintActivity_ViewBinding(FootprintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FootprintActivity_ViewBinding(final FootprintActivity target, View source) {
    this.target = target;

    View view;
    target.textViewBarTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewBarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'onViewClicked'");
    view2131296952 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap on back calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FootprintActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewBarTitle = null;
    target.recyclerView = null;

    view2131296952.setOnClickListener(null);
    view2131296952 = null;
  }
}
