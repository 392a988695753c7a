/*
 * Connects a DiscoverRecyclerAdapter.ViewHolder to the views in its row layout. The constructor
 * finds four required views by id, stores them in the holder's fields, and attaches a click
 * listener to the row layout that forwards to the holder's onClick. unbind undoes this by clearing
 * the fields and removing the listener. unbind works once per binding; a second call throws.
 */
package com.lanlenex.client.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class DiscoverRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DiscoverRecyclerAdapter.ViewHolder target;

  /**
   * Keeps the clicked view so that unbind can still remove its listener after the holder's own
   * fields are cleared.
   */
  private View mLayoutItemView;

  @UiThread
  public DiscoverRecyclerAdapter$ViewHolder_ViewBinding(final DiscoverRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // The same row view serves two bindings: the mParent field and the onClick handler. The
    // description string goes into Butter Knife's error if the id is missing.
    view = Utils.findRequiredView(source, R.id.layout_item, "field 'mParent' and method 'onClick'");
    // castView checks that the found view is a ViewGroup before it is assigned to the field.
    target.mParent = Utils.castView(view, R.id.layout_item, "field 'mParent'", ViewGroup.class);
    mLayoutItemView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not open the detail screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'mTitle'", TextView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.text_view_count, "field 'mCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverRecyclerAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParent = null;
    target.mImage = null;
    target.mTitle = null;
    target.mCount = null;

    mLayoutItemView.setOnClickListener(null);
    mLayoutItemView = null;
  }
}
