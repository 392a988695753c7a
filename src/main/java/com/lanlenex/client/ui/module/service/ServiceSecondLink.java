/*
 * Second home section with the same shape as the first: a header plus up to five banner images
 * with titles, taken from a MainComposite. Call init before setData; init binds views through the
 * base class and attaches the shared click listener to the five images and the header. setData
 * hands the header and the banner list to base-class helpers, which hide the section when no
 * banners arrive.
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

public class ServiceSecondLink extends ServiceLinkBase {

    @BindView(R.id.layout_second_link)
    LinearLayout mParentLayout;

    @BindView(R.id.layout_second_link_header)
    ViewGroup mHeaderLayout;

    @BindView(R.id.text_view_second_link_header)
    TextView mHeaderText;

    @BindView(R.id.text_view_second_link_more)
    TextView mMoreText;

    @BindView(R.id.image_view_second_link_header)
    ImageView mHeaderImage;

    @BindViews({
            R.id.image_view_second_link_left
            , R.id.image_view_second_link_left_top
            , R.id.image_view_second_link_right_top
            , R.id.image_view_second_link_left_down
            , R.id.image_view_second_link_right_down})
    List<ImageView> mBanners;

    /**
     * Titles are listed in the same slot order as the images, because the base setBanner reads
     * both lists at the same index.
     */
    @BindViews({
            R.id.text_view_second_link_left
            , R.id.text_view_second_link_left_top
            , R.id.text_view_second_link_right_top
            , R.id.text_view_second_link_left_down
            , R.id.text_view_second_link_right_down})
    List<TextView> mBannerTitles;

    public void init(View rootView, MainClickListener listener) {
        super.init(rootView);

        initClickListener(mBanners, listener);
        initHeader(mHeaderLayout, listener);
    }

    @Override
    public void setData(MainComposite composite, SimpleImageLoadingListener imageAnimationListener) {
        // With a null composite both the header and the banners are null, and the banner helper
        // then hides mParentLayout.
        boolean isNull = composite == null;
        List<MainBanner> banners = isNull ? null : composite.banners;

        setHeader(isNull ? null : composite.header, mHeaderLayout, mHeaderImage, mHeaderText, mMoreText);

        setBanner(banners, imageAnimationListener);
    }

    @Override
    protected void setBanner(List<MainBanner> list, SimpleImageLoadingListener imageAnimationListener) {
        setBanner(list,mBanners,mBannerTitles,mParentLayout,imageAnimationListener);
    }
}
