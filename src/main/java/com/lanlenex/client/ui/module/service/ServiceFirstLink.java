/*
 * Fills one home section with a header and up to five banner images with titles, taken from a
 * MainComposite. init must run first: it binds views through the base class, then gives every
 * banner image and the header the shared click listener. setData splits the composite into header
 * and banners and passes them to the base helpers, which hide the section when there are no
 * banners.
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

public class ServiceFirstLink extends ServiceLinkBase {

    @BindView(R.id.layout_first_link)
    LinearLayout mParentLayout;

    @BindView(R.id.layout_first_link_header)
    ViewGroup mHeaderLayout;

    @BindView(R.id.text_view_first_link_header)
    TextView mHeaderText;

    @BindView(R.id.text_view_first_link_more)
    TextView mMoreText;

    @BindView(R.id.image_view_first_link_header)
    ImageView mHeaderImage;

    /**
     * Order matters: the base setBanner fills these by index, so banner i goes to the i-th image
     * listed here and to the i-th title below.
     */
    @BindViews({
            R.id.image_view_first_link_left
            , R.id.image_view_first_link_left_top
            , R.id.image_view_first_link_right_top
            , R.id.image_view_first_link_left_down
            , R.id.image_view_first_link_right_down})
    List<ImageView> mBanners;

    @BindViews({
            R.id.text_view_first_link_left
            , R.id.text_view_first_link_left_top
            , R.id.text_view_first_link_right_top
            , R.id.text_view_first_link_left_down
            , R.id.text_view_first_link_right_down})
    List<TextView> mBannerTitles;

    public void init(View rootView, MainClickListener listener) {
        super.init(rootView);

        initClickListener(mBanners, listener);
        initHeader(mHeaderLayout, listener);
    }

    @Override
    public void setData(MainComposite composite, SimpleImageLoadingListener imageAnimationListener) {
        // A null composite passes null to both helpers, and the banner helper then hides
        // mParentLayout.
        boolean isNull = composite == null;
        List<MainBanner> banners = isNull ? null : composite.banners;

        setHeader(isNull ? null : composite.header, mHeaderLayout, mHeaderImage, mHeaderText, mMoreText);
        setBanner(banners, imageAnimationListener);
    }

    @Override
    protected void setBanner(List<MainBanner> list,SimpleImageLoadingListener imageAnimationListener) {
        setBanner(list,mBanners,mBannerTitles,mParentLayout,imageAnimationListener);
    }
}
