/*
 * Connects DetailActivity to its layout for Butter Knife. It finds the title text view and the
 * recycler view in the given root, assigns them to the activity, and forwards clicks on the back
 * image to onViewClicked. unbind clears those fields and the listener, and may be called only
 * once.
 */
package com.lanlenex.client.ui.module.category.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class DetailActivity_ViewBinding implements Unbinder {
  private DetailActivity target;

  private View view7f0902b8;

  @UiThread
  public DetailActivity_ViewBinding(DetailActivity target) {
    // Without an explicit root, lookups use the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailActivity_ViewBinding(final DetailActivity target, View source) {
    this.target = target;

    View view;
    target.textViewBarTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewBarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'onViewClicked'");
    // Held so unbind can detach the click listener.
    view7f0902b8 = view;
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
    DetailActivity target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewBarTitle = null;
    target.recyclerView = null;

    view7f0902b8.setOnClickListener(null);
    view7f0902b8 = null;
  }
}
