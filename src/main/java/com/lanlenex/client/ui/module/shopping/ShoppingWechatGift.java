/*
 * Drives the gift section: a banner above a horizontal product list. init must be called once
 * after the fields are bound, to size the banner and set up the recycler. setData then splits each
 * MainComposite into banners and products. Shared banner handling comes from ShoppingMarketBase,
 * and product rendering comes from the inherited setProduct.
 */
package com.lanlenex.client.ui.module.shopping;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.model.json.product.MarketProduct;
import com.lanlenex.client.ui.module.common.MainClickListener;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import java.util.List;

public class ShoppingWechatGift extends ShoppingMarketBase {


    /**
     * Declared as a ViewGroup rather than the LinearLayout used by the other market sections, and
     * passed to setProduct in the same way.
     */
    @BindView(R.id.layout_wechat_gift)
    ViewGroup mParentLayout;
    @BindView(R.id.image_view_wechat_gift)
    ImageView mBannerView;
    @BindView(R.id.layout_wechat_gift_banner)
    ViewGroup mBannerLayout;
    @BindView(R.id.text_view_wechat_gift_tag)
    TextView mTagView;
    @BindView(R.id.recycler_view_wechat_gift)
    UltimateRecyclerView mRecyclerView;


    public void init(View rootView, MainClickListener clickListener) {
        super.init(rootView);

        // The recycler setup and the banner setup both read bound fields, so binding must come
        // first.
        initRecyclerView(rootView, mRecyclerView);
        initBanner(mBannerView, clickListener);
    }


    @Override
    void setData(final MainComposite mainComposite, Activity activity) {
        boolean isEmpty = mainComposite == null;
        // With a null composite, both setters get null and must handle it as no data.
        setBanner(mainComposite == null ? null : mainComposite.banners, activity);
        setProduct(isEmpty ? null : mainComposite.products, activity);
    }

    public void setBanner(List<MainBanner> banners, Activity activity) {
        setBanner(banners, mBannerView, mBannerLayout);
        setTag(activity.getString(R.string.more_product_dot), mTagView);
    }

    public void setProduct(List<MarketProduct> products, Activity activity) {
        // Passes this section's layout, recycler and the inherited adapter to the shared overload.
        setProduct(products, activity, mParentLayout, mRecyclerView, mRecyclerAdapter);
    }


}
