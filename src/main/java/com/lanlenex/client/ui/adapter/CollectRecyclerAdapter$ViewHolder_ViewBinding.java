/*
 * Binds the views of one saved-item row into a CollectRecyclerAdapter.ViewHolder and makes the row
 * layout call go on a debounced click. The row layout is kept in a field only for unbind. unbind
 * clears the five holder fields and the listener, and throws if called a second time.
 */
package com.lanlenex.client.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;

public class CollectRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CollectRecyclerAdapter.ViewHolder target;

  /**
   * Row layout wired to go; stored so unbind can detach its listener.
   */
  private View view2131690212;

  @UiThread
  public CollectRecyclerAdapter$ViewHolder_ViewBinding(final CollectRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent from source or the view has a different type.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'mImage'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'mName'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.text_view_content, "field 'mContent'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.text_view_time, "field 'mTime'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.text_view_type, "field 'mType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_item, "method 'go'");
    view2131690212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectRecyclerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mName = null;
    target.mContent = null;
    target.mTime = null;
    target.mType = null;

    // Without this the row would still call go on a holder whose views are cleared.
    view2131690212.setOnClickListener(null);
    view2131690212 = null;
  }
}
