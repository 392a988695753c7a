/*
 * Connects a NewsRecyclerAdapter.ViewHolder to the views in its row layout. The constructor looks
 * up five required views by id and assigns each to a holder field. No listener is attached here;
 * NewsRecyclerAdapter sets the row's click handling itself. unbind clears the fields, and a second
 * call throws because the target is already gone.
 */
package com.lanlenex.client.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class NewsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewsRecyclerAdapter.ViewHolder target;

  @UiThread
  public NewsRecyclerAdapter$ViewHolder_ViewBinding(NewsRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // mParent is bound as a field so the holder can attach a click listener and store its item in
    // the tag.
    target.mParent = Utils.findRequiredViewAsType(source, R.id.layout_item, "field 'mParent'", ViewGroup.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.text_view_content, "field 'mContent'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.text_view_time, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsRecyclerAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only field references are cleared. With no listener bound here, there is nothing else to
    // detach.
    target.mParent = null;
    target.mImage = null;
    target.mTitle = null;
    target.mContent = null;
    target.mTime = null;
  }
}
