/*
 * Fills ShoppingSouvenir's five view fields by looking up and casting each id under the given
 * root, and unbind nulls them again. A missing id or a wrong type makes the lookup throw, naming
 * the field. The fields do not depend on each other, so the order of the lookups does not matter.
 */
package com.lanlenex.client.ui.module.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telmevel.e_carry.R;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public class ShoppingSouvenir_ViewBinding implements Unbinder {
  private ShoppingSouvenir target;

  @UiThread
  public ShoppingSouvenir_ViewBinding(ShoppingSouvenir target, View source) {
    this.target = target;

    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.layout_souvenir, "field 'mParentLayout'", LinearLayout.class);
    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.image_view_souvenir, "field 'mBannerView'", ImageView.class);
    target.mTagView = Utils.findRequiredViewAsType(source, R.id.text_view_souvenir_tag, "field 'mTagView'", TextView.class);
    target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.layout_souvenir_banner, "field 'mBannerLayout'", ViewGroup.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_souvenir, "field 'mRecyclerView'", UltimateRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingSouvenir target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail the check above.
    this.target = null;

    target.mParentLayout = null;
    target.mBannerView = null;
    target.mTagView = null;
    target.mBannerLayout = null;
    target.mRecyclerView = null;
  }
}
