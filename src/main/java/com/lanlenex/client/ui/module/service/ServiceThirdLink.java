/*
 * Shows a header row and five banner slots, filled from a MainComposite. init must run before
 * setData: it calls the base init, then attaches the given click listener to the five banner
 * images and to the header layout. setData splits the composite into its header and banner list
 * and hands each to helpers inherited from ServiceLinkBase, together with this section's own
 * views.
 */
package com.lanlenex.client.ui.module.service;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.ui.module.common.MainClickListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.List;

public class ServiceThirdLink extends ServiceLinkBase {
    @BindView(R.id.layout_third_link)
    LinearLayout mParentLayout;
    @BindView(R.id.layout_third_link_header)
    ViewGroup mHeaderLayout;
    @BindView(R.id.text_view_third_link_header)
    TextView mHeaderText;
    @BindView(R.id.text_view_third_link_more)
    TextView mMoreText;
    @BindView(R.id.image_view_third_link_header)
    ImageView mHeaderImage;
    /**
     * Both this list and mBannerTitles follow the same slot order: left, left-top, right-top,
     * left-down, right-down.
     */
    @BindViews({R.id.image_view_third_link_left, R.id.image_view_third_link_left_top, R.id.image_view_third_link_right_top, R.id.image_view_third_link_left_down, R.id.image_view_third_link_right_down})
    List<ImageView> mBanners;
    @BindViews({R.id.text_view_third_link_left, R.id.text_view_third_link_left_top, R.id.text_view_third_link_right_top, R.id.text_view_third_link_left_down, R.id.text_view_third_link_right_down})
    List<TextView> mBannerTitles;

    public void init(View rootView, MainClickListener listener) {
        super.init(rootView);
        initClickListener(mBanners,listener);
        initHeader(mHeaderLayout,listener);
    }

    @Override
    public void setData(MainComposite composite, SimpleImageLoadingListener imageAnimationListener) {
        // A null composite is not rejected: the header and the banner list are both passed on as
        // null.
        boolean isNull = composite == null;

        setHeader(isNull ? null : composite.header, mHeaderLayout, mHeaderImage, mHeaderText, mMoreText);

        List<MainBanner> banners = isNull ? null : composite.banners;
        setBanner(banners,imageAnimationListener);
    }

    /**
     * Supplies this section's images, titles and parent layout to the five-argument base helper.
     */
    @Override
    protected void setBanner(List<MainBanner> banners, SimpleImageLoadingListener imageAnimationListener) {
        setBanner(banners,mBanners,mBannerTitles,mParentLayout,imageAnimationListener);
    }
}
