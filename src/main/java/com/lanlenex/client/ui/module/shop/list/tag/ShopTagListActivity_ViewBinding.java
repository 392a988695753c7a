/*
 * Connects ShopTagListActivity to its layout. The constructor finds three required views by id,
 * stores them in the activity's fields, and wires the back view to the activity's back method
 * through a debouncing click listener. unbind undoes this once, clearing the fields and the
 * listener. A second call throws IllegalStateException because target is already null.
 */
package com.lanlenex.client.ui.module.shop.list.tag;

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

public class ShopTagListActivity_ViewBinding implements Unbinder {
  private ShopTagListActivity target;

  private View backView;

  @UiThread public ShopTagListActivity_ViewBinding(ShopTagListActivity target) {
    // The single-argument form searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopTagListActivity_ViewBinding(final ShopTagListActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleText = Utils.findRequiredViewAsType(source, R.id.text_view_bar_title, "field 'mTitleText'", TextView.class);
    target.mTopBarFirstImage = Utils.findRequiredViewAsType(source, R.id.image_view_bar_right_first, "field 'mTopBarFirstImage'", ImageView.class);
    target.mTagLayout = Utils.findRequiredViewAsType(source, R.id.layout_tag, "field 'mTagLayout'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.image_view_bar_back, "method 'back'");
    // Kept so unbind can detach the listener after the activity's fields are cleared.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @CallSuper @Override public void unbind() {
    ShopTagListActivity target = this.target;
    // Nulling target first marks the binding as used, so a later unbind fails here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleText = null;
    target.mTopBarFirstImage = null;
    target.mTagLayout = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
