/*
 * Fills the VIP section of the index screen: a header and an auto-scrolling banner pager held in
 * annotation-bound fields. init must run first with the root view to set up the header listener
 * and the pager's timing and size. setData then sends the composite's header and banners to
 * helpers from HeaderBannerAndProductViewBase, or null for both when the composite is null.
 */
package com.lanlenex.client.ui.module.index;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.module.base.HeaderBannerAndProductViewBase;
import com.lanlenex.client.ui.module.common.MainClickListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class IndexVip extends HeaderBannerAndProductViewBase {
    @BindView(R.id.layout_vip) LinearLayout mParentLayout;
    @BindView(R.id.text_view_more_vip) TextView mMoreText;
    @BindView(R.id.layout_vip_banner) ViewGroup mBannerLayout;
    @BindView(R.id.indicator_vip) CircleIndicator mBannerIndicator;
    @BindView(R.id.view_pager_vip) AutoScrollViewPager mViewPager;

    @BindView(R.id.layout_vip_header)     ViewGroup mHeaderLayout;
    @BindView(R.id.text_view_vip_header)  TextView mHeaderText;
    @BindView(R.id.image_view_vip_header) ImageView mHeaderImage;

    public void init(View rootView, final MainClickListener mainClickListener) {
        super.init(rootView);

        initHeader(mHeaderLayout, mainClickListener);
        // Touching stops auto-scroll; otherwise the pager advances every 4000 ms.
        mViewPager.setStopScrollWhenTouch(true);
        mViewPager.setInterval(4000);
        // At 40 percent of screen width, a 1080-pixel screen gives a pager 432 pixels tall, taller
        // than the special-product banner at 29 percent.
        final int height =(int) ( UITool.getScreenWidthPixels() * 0.4f );
        UITool.setViewHeight(mViewPager, height);
    }

    public void setData(MainComposite data, Activity activity, final MainClickListener mainClickListener, final SimpleImageLoadingListener imageAnimationListener) {
        // Checked once so neither helper below reads a field of a null composite.
        final boolean nullData = data == null;

        setHeader(nullData ? null : data.header,
                mHeaderLayout, mHeaderImage, mHeaderText, mMoreText);
        setBanner(nullData ? null : data.banners, activity, mainClickListener, imageAnimationListener);
    }

    /**
     * Public overload for refreshing only the banners with this section's own container, pager and
     * indicator.
     */
    public void setBanner(List<MainBanner> banners, Activity activity, MainClickListener mainClickListener, SimpleImageLoadingListener imageAnimationListener) {
        setBanner(banners, activity, mBannerLayout, mViewPager, mBannerIndicator, mainClickListener, imageAnimationListener);
    }
}
