/*
 * Fills the annotated view fields of a ServiceThirdLink from a source view, and clears them again.
 * The constructor looks up each id under source and assigns the view to its field.
 * findRequiredViewAsType fails when an id is absent or the view has another type, and the quoted
 * field name identifies the failing field. mBanners and mBannerTitles are each built from five
 * lookups, in the order of the @BindViews ids. unbind works only once: it drops the target and
 * nulls every bound field.
 */
package com.lanlenex.client.ui.module.service;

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

public class ServiceThirdLink_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can clear the fields; it becomes null after unbind, which marks the
   * binding as released.
   */
  private ServiceThirdLink target;

  @UiThread
  public ServiceThirdLink_ViewBinding(ServiceThirdLink target, View source) {
    this.target = target;

    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.layout_third_link, "field 'mParentLayout'", LinearLayout.class);
    target.mHeaderLayout = Utils.findRequiredViewAsType(source, R.id.layout_third_link_header, "field 'mHeaderLayout'", ViewGroup.class);
    target.mHeaderText = Utils.findRequiredViewAsType(source, R.id.text_view_third_link_header, "field 'mHeaderText'", TextView.class);
    target.mMoreText = Utils.findRequiredViewAsType(source, R.id.text_view_third_link_more, "field 'mMoreText'", TextView.class);
    target.mHeaderImage = Utils.findRequiredViewAsType(source, R.id.image_view_third_link_header, "field 'mHeaderImage'", ImageView.class);
    // Lookups run in the same order as the @BindViews ids, so list positions match the slots in
    // ServiceThirdLink.
    target.mBanners = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.image_view_third_link_left, "field 'mBanners'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.image_view_third_link_left_top, "field 'mBanners'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.image_view_third_link_right_top, "field 'mBanners'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.image_view_third_link_left_down, "field 'mBanners'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.image_view_third_link_right_down, "field 'mBanners'", ImageView.class));
    target.mBannerTitles = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.text_view_third_link_left, "field 'mBannerTitles'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.text_view_third_link_left_top, "field 'mBannerTitles'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.text_view_third_link_right_top, "field 'mBannerTitles'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.text_view_third_link_left_down, "field 'mBannerTitles'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.text_view_third_link_right_down, "field 'mBannerTitles'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceThirdLink target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this binding no longer holds the target.
    this.target = null;

    target.mParentLayout = null;
    target.mHeaderLayout = null;
    target.mHeaderText = null;
    target.mMoreText = null;
    target.mHeaderImage = null;
    target.mBanners = null;
    target.mBannerTitles = null;
  }
}
