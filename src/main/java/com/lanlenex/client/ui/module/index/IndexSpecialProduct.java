/*
 * Fills one index-screen section made of a header, an auto-scrolling banner pager and a product
 * grid, all held in fields bound by annotation. init runs first with the root view: it sets up the
 * header with the click listener and sizes the pager. setData then splits a MainComposite into
 * header, banners and products, and passes each with its matching bound views to helpers inherited
 * from HeaderBannerAndProductViewBase. A null composite sends null for all three parts.
 */
package com.lanlenex.client.ui.module.index;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;

import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.model.json.product.MarketProduct;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.module.base.HeaderBannerAndProductViewBase;
import com.lanlenex.client.ui.module.common.MainClickListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

/**
 * 精选特卖区。
 */
public class IndexSpecialProduct extends HeaderBannerAndProductViewBase {
    @BindView(R.id.layout_special_product) LinearLayout mParentLayout;
    @BindView(R.id.grid_view_special_product) GridView mGridView;
    @BindView(R.id.text_view_more_special) TextView mMoreText;

    @BindView(R.id.layout_special_product_banner)    ViewGroup mBannerLayout;
    @BindView(R.id.indicator_special_product)     CircleIndicator mBannerIndicator;
    @BindView(R.id.view_pager_special_product)    AutoScrollViewPager mViewPager;

    @BindView(R.id.layout_special_product_header)     ViewGroup mHeaderLayout;
    @BindView(R.id.text_view_special_product_header)  TextView mHeaderText;
    @BindView(R.id.image_view_special_product_header) ImageView mHeaderImage;


    /**
     * Calls super.init before touching mHeaderLayout or mViewPager, which the following lines
     * dereference.
     */
    public void init(View rootView, final MainClickListener mainClickListener) {
        super.init(rootView);

        initHeader(mHeaderLayout, mainClickListener);

        // Auto-scroll pauses while the user touches the pager and otherwise advances every 4000
        // ms.
        mViewPager.setStopScrollWhenTouch(true);
        mViewPager.setInterval(4000);
        // Pager height is 29 percent of screen width: a 1080-pixel-wide screen gives 313.2, which
        // the int cast truncates to 313.
        final int height =(int) ( UITool.getScreenWidthPixels() * 0.29f );
        UITool.setViewHeight(mViewPager, height);


    }

    public void setData(MainComposite data, Activity activity, final MainClickListener mainClickListener, final SimpleImageLoadingListener imageAnimationListener) {
        // Tested once so each part below receives null instead of a field read on a null
        // composite.
        final boolean nullData = data == null;

        setHeader(nullData ? null : data.header,
                mHeaderLayout, mHeaderImage, mHeaderText, mMoreText);
        setBanner(nullData ? null : data.banners, activity, mainClickListener, imageAnimationListener);
        setProduct(nullData ? null : data.products, activity);
    }

    /**
     * Lets a caller refresh only the banners, supplying this section's own banner container, pager
     * and indicator to the inherited helper.
     */
    public void setBanner(List<MainBanner> banners, Activity activity, MainClickListener mainClickListener, SimpleImageLoadingListener imageAnimationListener) {
        setBanner(banners, activity, mBannerLayout, mViewPager, mBannerIndicator, mainClickListener,imageAnimationListener);
    }

    public void setProduct(List<MarketProduct> products, Context context) {
        setProduct(products, context, mParentLayout, mGridView);
    }
}
