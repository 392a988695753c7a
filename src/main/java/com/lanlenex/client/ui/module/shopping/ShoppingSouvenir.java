/*
 * Drives the souvenir section: a banner over a horizontal product list. The caller binds the
 * fields, runs init once to size the banner and prepare the recycler, then passes each new
 * MainComposite to setData. Banners go through ShoppingMarketBase, and products go through the
 * inherited setProduct with this section's views.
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

public class ShoppingSouvenir extends ShoppingMarketBase {


    @BindView(R.id.layout_souvenir)
    LinearLayout mParentLayout;
    @BindView(R.id.image_view_souvenir)
    ImageView mBannerView;
    @BindView(R.id.layout_souvenir_banner)
    ViewGroup mBannerLayout;
    @BindView(R.id.text_view_souvenir_tag)
    TextView mTagView;
    @BindView(R.id.recycler_view_souvenir)
    UltimateRecyclerView mRecyclerView;


    public void init(View rootView, MainClickListener clickListener) {
        super.init(rootView);

        // The recycler is prepared before the banner, and both need the bound views to be
        // non-null.
        initRecyclerView(rootView, mRecyclerView);
        initBanner(mBannerView, clickListener);
    }


    @Override
    void setData(final MainComposite mainComposite, Activity activity) {
        boolean isEmpty = mainComposite == null;
        // A null composite is passed on as null banners and null products, and the helpers must
        // treat that as empty.
        setBanner(mainComposite == null ? null : mainComposite.banners, activity);
        setProduct(isEmpty ? null : mainComposite.products, activity);
    }

    public void setBanner(List<MainBanner> banners, Activity activity) {
        setBanner(banners, mBannerView, mBannerLayout);
        setTag(activity.getString(R.string.more_product_dot), mTagView);
    }

    public void setProduct(List<MarketProduct> products, Activity activity) {

        // Uses the inherited mRecyclerAdapter together with this section's parent layout and
        // recycler.
        setProduct(products, activity, mParentLayout, mRecyclerView, mRecyclerAdapter);
    }


}
