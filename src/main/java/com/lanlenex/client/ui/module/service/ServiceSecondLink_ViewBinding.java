/*
 * Fills ServiceSecondLink's annotated fields from views under the supplied root. It builds the
 * five-slot banner image and title lists in annotation order. unbind clears every field once, and
 * calling it again throws.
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

public class ServiceSecondLink_ViewBinding implements Unbinder {
  private ServiceSecondLink target;

  @UiThread
  public ServiceSecondLink_ViewBinding(ServiceSecondLink target, View source) {
    this.target = target;

    // Lookups are required: if the layout lacks an id or the view has another class, the call
    // fails and names the field in the message.
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.layout_second_link, "field 'mParentLayout'", LinearLayout.class);
    target.mHeaderLayout = Utils.findRequiredViewAsType(source, R.id.layout_second_link_header, "field 'mHeaderLayout'", ViewGroup.class);
    target.mHeaderText = Utils.findRequiredViewAsType(source, R.id.text_view_second_link_header, "field 'mHeaderText'", TextView.class);
    target.mMoreText = Utils.findRequiredViewAsType(source, R.id.text_view_second_link_more, "field 'mMoreText'", TextView.class);
    target.mHeaderImage = Utils.findRequiredViewAsType(source, R.id.image_view_second_link_header, "field 'mHeaderImage'", ImageView.class);
    // Image slots in index order are 0 left, 1 left top, 2 right top, 3 left down and 4 right
    // down. With two banners, only slots 0 and 1 stay visible.
    target.mBanners = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.image_view_second_link_left, "field 'mBanners'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image_view_second_link_left_top, "field 'mBanners'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image_view_second_link_right_top, "field 'mBanners'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image_view_second_link_left_down, "field 'mBanners'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image_view_second_link_right_down, "field 'mBanners'", ImageView.class));
    // Title slots match the image slots index for index, which the base setBanner relies on when
    // it reads both lists at i.
    target.mBannerTitles = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.text_view_second_link_left, "field 'mBannerTitles'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text_view_second_link_left_top, "field 'mBannerTitles'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text_view_second_link_right_top, "field 'mBannerTitles'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text_view_second_link_left_down, "field 'mBannerTitles'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.text_view_second_link_right_down, "field 'mBannerTitles'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceSecondLink target = this.target;
    // target also serves as the bound flag: it is set to null below, so a repeat call fails at
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mParentLayout = null;
    target.mHeaderLayout = null;
    target.mHeaderText = null;
    target.mMoreText = null;
    target.mHeaderImage = null;
    // Only the field references are dropped; the click listeners attached to the banner images
    // remain on those views.
    target.mBanners = null;
    target.mBannerTitles = null;
  }
}
