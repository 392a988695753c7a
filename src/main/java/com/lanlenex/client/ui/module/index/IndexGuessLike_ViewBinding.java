/*
 * Looks up the nine views of the guess-like block in a caller-supplied view tree, stores them in
 * IndexGuessLike's fields, and clears them again on unbind. Only field bindings exist here; the
 * block has no click bindings of its own, so unbind only nulls fields. The header click comes from
 * initHeader in IndexGuessLike.init instead.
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

public class IndexGuessLike_ViewBinding implements Unbinder {
  private IndexGuessLike target;

  @UiThread
  public IndexGuessLike_ViewBinding(IndexGuessLike target, View source) {
    this.target = target;

    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.layout_guess_like, "field 'mParentLayout'", LinearLayout.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view_guess_like, "field 'mGridView'", GridView.class);
    target.mMoreText = Utils.findRequiredViewAsType(source, R.id.text_view_more_guess_like, "field 'mMoreText'", TextView.class);
    target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.layout_guess_like_banner, "field 'mBannerLayout'", ViewGroup.class);
    target.mBannerIndicator = Utils.findRequiredViewAsType(source, R.id.indicator_guess_like, "field 'mBannerIndicator'", CircleIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_guess_like, "field 'mViewPager'", AutoScrollViewPager.class);
    target.mHeaderLayout = Utils.findRequiredViewAsType(source, R.id.layout_guess_like_header, "field 'mHeaderLayout'", ViewGroup.class);
    target.mHeaderText = Utils.findRequiredViewAsType(source, R.id.text_view_guess_like_header, "field 'mHeaderText'", TextView.class);
    target.mHeaderImage = Utils.findRequiredViewAsType(source, R.id.image_view_more_guess_like_header, "field 'mHeaderImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexGuessLike target = this.target;
    // Guards against a second unbind. target is cleared before the fields are nulled, so a
    // repeated call fails at once instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the block's fields are null, so its init and setters must not run until a new
    // binding is made.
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
