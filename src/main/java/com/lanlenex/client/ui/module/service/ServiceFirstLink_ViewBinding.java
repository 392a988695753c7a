/*
 * Assigns ServiceFirstLink's annotated fields from views found under a given root. It builds the
 * banner image and title lists in the same five-slot order as the annotations. unbind sets every
 * field to null and may run only once; a second call throws because the bindings are already
 * cleared.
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

public class ServiceFirstLink_ViewBinding implements Unbinder {
  private ServiceFirstLink target;

  @UiThread
  public ServiceFirstLink_ViewBinding(ServiceFirstLink target, View source) {
    this.target = target;

    // Every lookup is required: a missing id, or a view of another class, fails with the quoted
    // field name in the message.
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.layout_first_link, "field 'mParentLayout'", LinearLayout.class);
    target.mHeaderLayout = Utils.findRequiredViewAsType(source, R.id.layout_first_link_header, "field 'mHeaderLayout'", ViewGroup.class);
    target.mHeaderText = Utils.findRequiredViewAsType(source, R.id.text_view_first_link_header, "field 'mHeaderText'", TextView.class);
    target.mMoreText = Utils.findRequiredViewAsType(source, R.id.text_view_first_link_more, "field 'mMoreText'", TextView.class);
    target.mHeaderImage = Utils.findRequiredViewAsType(source, R.id.image_view_first_link_header, "field 'mHeaderImage'", ImageView.class);
    // List positions follow the id order: left, left top, right top, left down, right down. The
    // base setBanner pairs images and titles by these indices, so both lists must keep the same
    // order and size.
    target.mBanners = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.image_view_first_link_left, "field 'mBanners'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image_view_first_link_left_top, "field 'mBanners'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image_view_first_link_right_top, "field 'mBanners'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image_view_first_link_left_down, "field 'mBanners'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image_view_first_link_right_down, "field 'mBanners'", ImageView.class));
    // Titles use the same five positions, so title i sits with image i.
    target.mBannerTitles = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.text_view_first_link_left, "field 'mBannerTitles'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text_view_first_link_left_top, "field 'mBannerTitles'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text_view_first_link_right_top, "field 'mBannerTitles'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text_view_first_link_left_down, "field 'mBannerTitles'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text_view_first_link_right_down, "field 'mBannerTitles'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceFirstLink target = this.target;
    // Clearing target first turns a second unbind into an exception rather than a silent repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLayout = null;
    target.mHeaderLayout = null;
    target.mHeaderText = null;
    target.mMoreText = null;
    target.mHeaderImage = null;
    // Only the field references are dropped; the click listeners that init attached to the banner
    // images stay on those views.
    target.mBanners = null;
    target.mBannerTitles = null;
  }
}
