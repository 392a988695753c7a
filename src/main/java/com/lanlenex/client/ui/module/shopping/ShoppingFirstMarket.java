/*
 * Drives the first market section of a shopping page. init sizes the banner and prepares the
 * horizontal product list. setData later fills the banner and the products from a MainComposite.
 * All rendering is done by the ShoppingMarketBase helpers and the inherited product-list code, and
 * this class supplies only its own bound views. The bound fields must be set before init runs, or
 * the calls below receive null views.
 */
package com.lanlenex.client.ui.module.shopping;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.model.json.product.MarketProduct;
import com.lanlenex.client.ui.module.common.MainClickListener;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import java.util.List;

public class ShoppingFirstMarket extends ShoppingMarketBase {


    @BindView(R.id.layout_activity_first)
    LinearLayout mParentLayout;
    @BindView(R.id.image_view_activity_first)
    ImageView mBannerView;
    @BindView(R.id.layout_activity_first_banner)
    ViewGroup mBannerLayout;
    @BindView(R.id.text_view_activity_first_tag)
    TextView mTagView;
    @BindView(R.id.recycler_view_activity_first)
    UltimateRecyclerView mRecyclerView;


    public void init(View rootView, MainClickListener clickListener) {
        super.init(rootView);

        // Recycler setup comes before the banner, and both need the views bound above.
        initRecyclerView(rootView, mRecyclerView);
        initBanner(mBannerView, clickListener);
    }

    @Override
    void setData(final MainComposite mainComposite, Activity activity) {
        // A null composite sends null to both setters, which must then treat it as no data.
        boolean isEmpty = mainComposite == null;
        setBanner(mainComposite == null ? null : mainComposite.banners, activity);
        setProduct(isEmpty ? null : mainComposite.products, activity);
    }

    public void setBanner(List<MainBanner> banners, Activity activity) {
        setBanner(banners, mBannerView, mBannerLayout);
        setTag(activity.getString(R.string.more_product_dot), mTagView);
    }


    @Override
    public void setProduct(List<MarketProduct> products, Activity activity) {

        // Hands this section's parent layout and recycler, plus the inherited adapter, to the
        // shared five-argument setProduct.
        setProduct(products, activity, mParentLayout, mRecyclerView, mRecyclerAdapter);
    }

}
