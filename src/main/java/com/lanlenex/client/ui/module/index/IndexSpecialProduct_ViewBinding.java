/*
 * Connects each annotated field of an IndexSpecialProduct to its view by id when constructed, and
 * clears those fields on unbind. The constructor looks up every field in the source view. unbind
 * releases them and may be called only once per binding.
 */
package com.lanlenex.client.ui.module.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.telmevel.e_carry.R;

import me.relex.circleindicator.CircleIndicator;

public class IndexSpecialProduct_ViewBinding implements Unbinder {
  /**
   * Holds the bound object until unbind; null afterwards marks the binding as cleared.
   */
  private IndexSpecialProduct target;

  @UiThread
  public IndexSpecialProduct_ViewBinding(IndexSpecialProduct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view with this id exists under source or the view is not
    // of the given class, and names the field in the message, so layout ids and field types must
    // stay in step.
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.layout_special_product, "field 'mParentLayout'", LinearLayout.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view_special_product, "field 'mGridView'", GridView.class);
    target.mMoreText = Utils.findRequiredViewAsType(source, R.id.text_view_more_special, "field 'mMoreText'", TextView.class);
    target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.layout_special_product_banner, "field 'mBannerLayout'", ViewGroup.class);
    target.mBannerIndicator = Utils.findRequiredViewAsType(source, R.id.indicator_special_product, "field 'mBannerIndicator'", CircleIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_special_product, "field 'mViewPager'", AutoScrollViewPager.class);
    target.mHeaderLayout = Utils.findRequiredViewAsType(source, R.id.layout_special_product_header, "field 'mHeaderLayout'", ViewGroup.class);
    target.mHeaderText = Utils.findRequiredViewAsType(source, R.id.text_view_special_product_header, "field 'mHeaderText'", TextView.class);
    target.mHeaderImage = Utils.findRequiredViewAsType(source, R.id.image_view_special_product_header, "field 'mHeaderImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexSpecialProduct target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the target's references to the view tree, so any read of these
    // fields after unbind yields null.
    target.mParentLayout = null;
    target.mGridView = null;
    target.mMoreText = null;
    target.mBannerLayout = null;
    target.mBannerIndicator = null;
    target.mViewPager = null;
    target.mHeaderLayout = null;
    target.mHeaderText = null;
    target.mHeaderImage = null;
  }
}
