/*
 * Shows up to nine featured shops as pages of three in a ViewPager with a page indicator, or an
 * empty view when there are none. setData groups the shops into ShopComposite pages, inflates one
 * item layout per page and fills its three slots through setItem. It then hands the page views to
 * a ViewGroupPagerAdapter. That adapter is created on the first call and updated on later calls.
 * Each filled slot opens ShopActivity with the shop's orgId. A single listener, kept in
 * mPageListener, moves the indicator as pages change.
 */
package com.lanlenex.client.ui.module.service.hostel;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.telmevel.e_carry.R;
import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.shop.Shop;
import com.lanlenex.client.model.json.shop.ShopComposite;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.adapter.ViewGroupPagerAdapter;
import com.lanlenex.client.ui.base.InjectViewBase;
import com.lanlenex.client.ui.module.shop.ShopActivity;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class ServiceFeatureHostel extends InjectViewBase {
    @BindView(R.id.feature_parent)
    LinearLayout          mParent;
    @BindView(R.id.feature_empty)
    LinearLayout          mEmpty;
    @BindView(R.id.feature_pager)
    ViewPager             mPager;
    @BindView(R.id.feature_indicator)
    PageIndicatorView     mIndicator;
    private ViewGroupPagerAdapter mAdapter;
    private ViewPager.OnPageChangeListener mPageListener;

    /**
     * The page listener on mPager is registered once, on the first call, and updates the
     * indicator.
     */
    public void setData(final List<Shop> shopList, final Activity activity){
        // convertToShopComposite returns null for a null or empty list, and isEmpty then treats
        // that as no data.
        final List<ShopComposite> shopComposites = convertToShopComposite(shopList);

        final boolean isUse = ! CollectionTool.isEmpty(shopComposites);
        // The empty view and the pager are always toggled opposite to each other.
        UITool.showViewOrGone(mEmpty, ! isUse);
        UITool.showViewOrGone(mPager, isUse);
        if (! isUse){
            // On empty data the adapter and listener keep whatever an earlier call left, and only
            // the pager and indicator are hidden.
            UITool.showViewOrGone(mIndicator, false);
            return;
        }

        final List<ViewGroup> pageViews = new ArrayList<>();
        final LayoutInflater layoutinflater = LayoutInflater.from(activity);

        for (ShopComposite composite : shopComposites) {
            final List<Shop> shops = composite.shops;

            // mParent is passed only for layout parameters; attachToRoot is false because the
            // pager adapter owns the pages.
            final LinearLayout itemView = (LinearLayout)layoutinflater.inflate(R.layout.item_service_feature_hostel, mParent, false);
            pageViews.add(itemView);

            final LinearLayout first_layout  = (LinearLayout) itemView.findViewById(R.id.first_layout);
            final LinearLayout second_layout = (LinearLayout) itemView.findViewById(R.id.second_layout);
            final LinearLayout third_layout  = (LinearLayout) itemView.findViewById(R.id.third_layout);

            ImageView first_image  = (ImageView) itemView.findViewById(R.id.first_image);
            ImageView second_image = (ImageView) itemView.findViewById(R.id.second_image);
            ImageView third_image  = (ImageView) itemView.findViewById(R.id.third_image);

            TextView first_name  = (TextView) itemView.findViewById(R.id.first_name);
            TextView second_name = (TextView) itemView.findViewById(R.id.second_name);
            TextView third_name  = (TextView) itemView.findViewById(R.id.third_name);

            // setItem hides a slot when given null, as for the missing slots of a short last page;
            // for example, 7 shops give pages of 3, 3 and 1.
            setItem(activity, CollectionTool.getById(shops, 0), first_layout, first_image, first_name);
            setItem(activity, CollectionTool.getById(shops, 1), second_layout, second_image, second_name);
            setItem(activity, CollectionTool.getById(shops, 2), third_layout, third_image, third_name);
        }

        // The indicator appears only when there are at least two pages, and its count is set to
        // the number of pages.
        UITool.showViewOrGone(mIndicator, pageViews.size() > 1);
        if (pageViews.size() > 1){
            mIndicator.setCount(pageViews.size());
        }

        // The adapter is created on the first call; later calls swap the page views in through
        // update.
        if (null == mAdapter){
            mAdapter = new ViewGroupPagerAdapter(pageViews);
            mPager.setAdapter(mAdapter);
        }else{
            mAdapter.update(pageViews);
        }

        // Every call returns to the first page.
        mPager.setCurrentItem(0);
        // The listener is added only once, so repeated setData calls do not stack duplicate
        // indicator updates.
        if (null != mPageListener)return;
        mPageListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                mIndicator.setSelection(position);
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        mPager.addOnPageChangeListener(mPageListener);
    }

    private void setItem(final Activity activity, final Shop shop, final LinearLayout  layout, ImageView imageView, TextView textView){
        final boolean isUse = null != shop;
        // A null shop hides the slot and leaves its image, name and click listener as they were.
        UITool.showView(layout, isUse);
        if (! isUse)return;

        textView.setText(shop.venderName);
        ImageManager.getInstance().loadImage(activity, shop.shopImage, imageView);
        // The listener captures this shop, so each rebuild binds the slot to its current shop.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ShopActivity.class);
                intent.putExtra("id", shop.orgId);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Convert to shop composite list, three shops per composite,
     * at most three composites.
     */
    private List<ShopComposite> convertToShopComposite(List<Shop> shops){
        // Returns null, not an empty list, and setData relies on isEmpty to handle that.
        if (CollectionTool.isEmpty(shops))
            return null;

        final List<ShopComposite> shopComposites = new ArrayList<>();
        ShopComposite composite = null;
        for (int i = 0; i < shops.size(); i++) {
            Shop shop = shops.get(i);

            /* Shop layout start */
            if (i == 0 || i % 3 == 0){
                composite = new ShopComposite();
                composite.shops = new ArrayList<>();
                shopComposites.add(composite);
            }

            composite.shops.add(shop);
        }

        // Only the first three pages are kept, so in the 10-shop example the fourth page and its
        // shop are dropped. The result is a subList view over the full list.
        if (shopComposites.size() > 3){
            return shopComposites.subList(0, 3);
        }else{
            return shopComposites;
        }
    }
}
