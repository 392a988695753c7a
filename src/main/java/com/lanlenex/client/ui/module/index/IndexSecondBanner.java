/*
 * Sizes and fills a second auto-scrolling home banner with its circle indicator. init must come
 * first, because it binds against the root view and configures the pager. setBanner then hands the
 * banner list, together with this block's own layout, pager and indicator, to the base class.
 */
package com.lanlenex.client.ui.module.index;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.module.base.MainBannerViewBase;
import com.lanlenex.client.ui.module.common.MainClickListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class IndexSecondBanner extends MainBannerViewBase {

    //ui
    @BindView(R.id.layout_second_banner)
    ViewGroup mParentLayout;
    @BindView(R.id.view_pager_second_banner)
    AutoScrollViewPager mViewPager; //banner viewpager
    @BindView(R.id.indicator_second_banner)
    CircleIndicator mBannerIndicator;

    //初始化ui
    @Override
    public void init(View rootView) {
        super.init(rootView);
        // Touching the pager pauses auto-scroll, and the pager moves on every 4000 ms.
        mViewPager.setStopScrollWhenTouch(true);
        mViewPager.setInterval(4 * 1000);
        // The height is 29 percent of screen width. For example, a 720 px wide screen gives 208.8,
        // which is truncated to 208 px.
        UITool.setViewHeight(
                mViewPager,
                (int) (UITool.getScreenWidthPixels() * 0.29F));
    }

    //リセットbanner
    public void setBanner(List<MainBanner> dataList, Activity activity,
                          MainClickListener mainClickListener,
                          SimpleImageLoadingListener imageLoadingListener) {
        // Callers pass only the data and listeners; the bound views are filled in here.
        setBanner(dataList, activity,
                mParentLayout, mViewPager, mBannerIndicator,
                mainClickListener, imageLoadingListener);
    }
}
