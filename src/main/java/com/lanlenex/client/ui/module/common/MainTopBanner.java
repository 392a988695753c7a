/*
 * Sets up an auto-scrolling banner pager sized from the screen width and forwards banner data,
 * together with its bound views, to the base class. init must run before setBanner, since it binds
 * the views and starts the scrolling.
 */
package com.lanlenex.client.ui.module.common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.IInjectionUnbinder;
import com.lanlenex.client.ui.module.base.MainBannerViewBase;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class MainTopBanner extends MainBannerViewBase implements IInjectionUnbinder {

    /*----------------------------------------------------------------------
   |
   |  ButterKnife binding
   |
   ---------------------------------------------------------------------*/
    @BindView(R.id.layout_top_banner)
    ViewGroup mParentLayout;
    @BindView(R.id.view_pager_top_banner)
    AutoScrollViewPager mViewPager;
    @BindView(R.id.indicator_top_banner)
    CircleIndicator mIndicator;

    public void init(View rootView, boolean isShortBannerHeight) {
        super.init(rootView);
        // Scrolling pauses while the user touches the pager; otherwise pages advance in the RIGHT
        // direction at an interval of 4000.
        mViewPager.setStopScrollWhenTouch(true);
        mViewPager.setInterval(4000);
        mViewPager.setDirection(AutoScrollViewPager.RIGHT);
        mViewPager.startAutoScroll();
        initBannerHeight(isShortBannerHeight);
    }

    /**
     * Height is the screen width times a fixed ratio: on a 1080-pixel-wide screen the short ratio
     * 0.29 gives 313 pixels and the default 2/5 gives 432, with the int cast dropping any
     * fraction.
     */
    public void initBannerHeight(boolean isShortBannerHeight) {

        float heightRatio;

        if (isShortBannerHeight) {
            heightRatio = 0.29f;
        } else {
            heightRatio = 2f/5f;
        }

        int width = UITool.getScreenWidthPixels();
        int heightPixels = (int) (width * heightRatio); //設定 ViewPager高度

        mViewPager.getLayoutParams().height = heightPixels;
    }

    public void setBanner(List<MainBanner> banners, Activity activity, MainClickListener clickListener,
                           SimpleImageLoadingListener animationListener) {
        setBanner(banners, activity, mParentLayout, mViewPager, mIndicator, clickListener, animationListener);
    }

}
