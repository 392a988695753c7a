/*
 * Connects MemberProductActivity's annotated fields and click handler to the views in its layout.
 * The constructor looks up the title text and the recycler view, failing if either is missing. It
 * attaches debouncing click listeners to the back arrow and the cart, both forwarding to
 * onViewClicked, and keeps those views so unbind can detach them later. unbind clears the fields
 * and listeners, and it may run only once.
 */
package com.lanlenex.client.ui.module.mine.member.product;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class MemberProductActivity_ViewBinding implements Unbinder {
  private MemberProductActivity target;

  private View view7f0902b8;

  private View view7f090140;

  @UiThread
  public MemberProductActivity_ViewBinding(MemberProductActivity target) {
    // When only the activity is given, the activity window's decor view is the root searched for
    // every view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberProductActivity_ViewBinding(final MemberProductActivity target, View source) {
    this.target = target;

    View view;
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'onViewClicked'");
    view7f0902b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cart, "method 'onViewClicked'");
    view7f090140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    MemberProductActivity target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.recyclerView = null;

    view7f0902b8.setOnClickListener(null);
    view7f0902b8 = null;
    view7f090140.setOnClickListener(null);
    view7f090140 = null;
  }
}
