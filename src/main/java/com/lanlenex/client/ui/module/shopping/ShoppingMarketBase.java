/*
 * Holds the banner logic shared by the market sections, which extend this class and pass in their
 * own bound views. Each subclass implements setData to split a MainComposite and route its banners
 * and products to setBanner and setProduct. The product list itself comes from
 * ProductHorizontalRecyclerViewBase. initBanner must run before any banner is shown, because it
 * fixes the banner's height and click listener.
 */
package com.lanlenex.client.ui.module.shopping;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.model.json.product.MarketProduct;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.module.base.ProductHorizontalRecyclerViewBase;
import com.lanlenex.client.ui.module.common.MainClickListener;

import java.util.List;

public abstract class ShoppingMarketBase extends ProductHorizontalRecyclerViewBase {

    abstract void setData(MainComposite mainComposite, Activity activity);
    abstract void setBanner(List<MainBanner> banners, Activity activity);
    abstract void setProduct(List<MarketProduct> products, Activity activity);


    protected void initBanner(ImageView bannerView, MainClickListener clickListener) {
        // The banner height is 40% of the screen width, truncated: a 1080 px screen gives 432.
        int height = (int)(UITool.getScreenWidthPixels() * 0.4F);
        UITool.setViewHeight(bannerView, height);
        bannerView.setOnClickListener(clickListener);
    }

    protected void setTag(String more, TextView tagView) {
        boolean isEmpty = more == null || more.isEmpty();
        UITool.showViewOrGone(tagView, !isEmpty);
        if (!isEmpty) {
            tagView.setText(more);
        }
    }

    protected void setBanner(List<MainBanner> banners, ImageView bannerView, ViewGroup bannerLayout) {
        boolean isEmpty = CollectionTool.isEmpty(banners);
        UITool.showViewOrGone(bannerLayout, !isEmpty);
        if (!isEmpty) {
            // Only the first banner is shown. It is stored as the tag of the same view that
            // received the click listener in initBanner.
            MainBanner banner = banners.get(0);
            bannerView.setTag(banner);
            ImageManager.getInstance().downloadImage(banner.imageUrl, bannerView, null);
        }
    }
}
