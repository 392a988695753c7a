/*
 * Drives the second market section: a banner above a horizontal product list. The caller binds the
 * views, calls init once to size the banner and set up the recycler, then calls setData whenever
 * new MainComposite data arrives. Banner handling goes through the ShoppingMarketBase helpers, and
 * product rendering goes through the inherited setProduct, which is given this section's own
 * views.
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

public class ShoppingSecondMarket extends ShoppingMarketBase {


    @BindView(R.id.layout_activity_second) LinearLayout mParentLayout;
    @BindView(R.id.image_view_activity_second) ImageView mBannerView;
    @BindView(R.id.layout_activity_second_banner) ViewGroup mBannerLayout;
    @BindView(R.id.text_view_activity_second_tag)
    TextView mTagView;
    @BindView(R.id.recycler_view_activity_second) UltimateRecyclerView mRecyclerView;

    public void init(View rootView, MainClickListener clickListener) {
        super.init(rootView);

        // Both setup calls dereference bound fields, so binding must already have happened.
        initRecyclerView(rootView, mRecyclerView);
        initBanner(mBannerView, clickListener);
    }

    @Override
    void setData(final MainComposite mainComposite, Activity activity) {
        boolean isEmpty = mainComposite == null;
        // If the composite is null, both the banner and the product setters receive null and must
        // treat it as empty.
        setBanner(mainComposite == null ? null : mainComposite.banners, activity);
        setProduct(isEmpty ? null : mainComposite.products, activity);
    }

    public void setBanner(List<MainBanner> banners, Activity activity) {
        setBanner(banners, mBannerView, mBannerLayout);
        setTag(activity.getString(R.string.more_product_dot), mTagView);
    }


    public void setProduct(List<MarketProduct> products, Activity activity) {
        // Routes to the inherited overload with this section's layout, recycler and the inherited
        // mRecyclerAdapter.
        setProduct(products, activity, mParentLayout, mRecyclerView, mRecyclerAdapter);
    }


}
