/*
 * Drives the home screen's guess-like block, which has a header row, an auto-scrolling banner
 * pager with a circle indicator, and a product grid. init binds against the root view, wires the
 * header click and sizes the pager. setData then splits one MainComposite into header, banners and
 * products, and hands each part to the base class together with the bound views. A null
 * MainComposite passes null to all three parts. The public setBanner and setProduct overloads
 * refresh one part without touching the others.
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

public class IndexGuessLike extends HeaderBannerAndProductViewBase {

    //ui
    @BindView(R.id.layout_guess_like)
    LinearLayout mParentLayout;

    @BindView(R.id.grid_view_guess_like)
    GridView mGridView;

    @BindView(R.id.text_view_more_guess_like)
    TextView mMoreText;

    @BindView(R.id.layout_guess_like_banner)
    ViewGroup mBannerLayout;

    @BindView(R.id.indicator_guess_like)
    CircleIndicator mBannerIndicator;

    @BindView(R.id.view_pager_guess_like)
    AutoScrollViewPager mViewPager; //banner viewpager

    @BindView(R.id.layout_guess_like_header)
    ViewGroup mHeaderLayout;

    @BindView(R.id.text_view_guess_like_header)
    TextView mHeaderText;

    @BindView(R.id.image_view_more_guess_like_header)
    ImageView mHeaderImage;

    //初始化
    public void init(
            View rootView,
            MainClickListener mainClickListener) {
        // The pager is used right after this call, so the bound fields must be in place once
        // super.init returns.
        super.init(rootView);
        initHeader(mHeaderLayout, mainClickListener);
        // Auto-scroll pauses while the user touches the pager, and pages advance every 4000 ms.
        mViewPager.setStopScrollWhenTouch(true);
        mViewPager.setInterval(4 * 1000);
        // The pager height scales with screen width at 29 percent. A 1080 px wide screen gives
        // 313.2, which the cast truncates to 313 px.
        UITool.setViewHeight(
                mViewPager,
                (int) (UITool.getScreenWidthPixels() * 0.29F));
    }

    //设置数据
    public void setData(
            final MainComposite mainComposite,
            final Activity activity,
            final MainClickListener mainClickListener,
            final SimpleImageLoadingListener imageLoadingListener) {
        //数据维护
        boolean isNull = mainComposite == null;

        //首页头部设置
        setHeader(isNull? null : mainComposite.header,
                mHeaderLayout,
                mHeaderImage, mHeaderText, mMoreText);

        //首页banner设置
        setBanner(isNull? null: mainComposite.banners,
                activity, mainClickListener, imageLoadingListener);

        //首页产品设置
        setProduct(isNull? null: mainComposite.products, activity);
    }

    //设置banner
    public void setBanner(final List<MainBanner> dataList,
                          final Activity activity,
                          final MainClickListener mainClickListener,
                          final SimpleImageLoadingListener imageLoadingListener) {
        // Delegates to the base overload with this block's own layout, pager and indicator, so
        // callers supply only the data and listeners.
        setBanner(dataList, activity,
                mBannerLayout, mViewPager, mBannerIndicator,
                mainClickListener, imageLoadingListener);
    }

    //设置产品
    public void setProduct(final List<MarketProduct> dataList, final Context context) {
        // Fills mGridView inside mParentLayout with the given products. A null list arrives here
        // when setData received a null MainComposite.
        setProduct(dataList, context, mParentLayout, mGridView);
    }
}
