/*
 * Fills a tab strip and a view pager with the shops passed to setData, one page per entry of an
 * internal list. init must run first: it binds the section layout, attaches the adapter and ties
 * the tab layout to the pager, and setData relies on that binding. setData then replaces the list
 * contents and notifies the adapter, which rebuilds every page from the list on each change.
 */
package com.lanlenex.client.ui.module.service;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lanlenex.client.manager.ImageManager;
import com.lanlenex.client.model.json.vender.Vender;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.module.shop.ShopActivity;
import com.telmevel.e_carry.R;
import com.telmevel.e_carry.databinding.ItemShopNearBinding;
import com.telmevel.e_carry.databinding.ServiceNearShopBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Section of shops near the user: one tab and one page a shop, a tap on the page opens the shop.
 * Null or empty data hides the whole section.
 */
public class ServiceNearShop {
    private ServiceNearShopBinding mBinding;
    private Activity mActivity;
    /**
     * An owned copy the adapter reads; it is refilled and never replaced, so the adapter always
     * sees the current list.
     */
    private final List<Vender> mVenders = new ArrayList<>();

    private final PagerAdapter mAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return mVenders.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Tab titles come from here through setupWithViewPager.
            return mVenders.get(position).name;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final Vender vender = mVenders.get(position);
            // The page is inflated without attaching, since its root is added to the container
            // below and also returned as the page key.
            ItemShopNearBinding item = ItemShopNearBinding.inflate(LayoutInflater.from(mActivity), container, false);
            ImageManager.getInstance().loadImageRoundedCorners(mActivity
                    , TextUtils.isEmpty(vender.images) ? null : vender.images
                    , item.imageShop, 45);
            item.shopName.setText(vender.name);
            item.shopProgress.setProgress(100);
            UITool.showViewOrGone(item.shopComment, false);
            item.shopRecommend.setText(TextUtils.isEmpty(vender.promo) ? "" : vender.promo);
            item.shopCity.setText(vender.city);
            // The distance is divided by 1000 before going into km_format, and Locale.US fixes
            // number formatting regardless of the device language.
            item.shopDistance.setText(String.format(Locale.US, mActivity.getString(R.string.km_format), vender.distance / 1000));
            item.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mActivity, ShopActivity.class);
                    // The shop is passed as its orgId under the "id" extra.
                    intent.putExtra("id", vender.orgId);
                    mActivity.startActivity(intent);
                }
            });
            container.addView(item.getRoot());
            return item.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, so no page
            // keeps showing a shop that setData has replaced.
            return POSITION_NONE;
        }
    };

    public void init(View view, Activity activity) {
        mActivity = activity;
        mBinding = ServiceNearShopBinding.bind(view.findViewById(R.id.service_near_shop));
        mBinding.viewPagerNearShop.setAdapter(mAdapter);
        mBinding.tabLayoutNearShop.setupWithViewPager(mBinding.viewPagerNearShop);
    }

    public void setData(List<Vender> venders) {
        boolean isUse = !CollectionTool.isEmpty(venders);
        // A null or empty list hides the section, and the list is still cleared below so no old
        // shop pages remain.
        UITool.showViewOrGone(mBinding.layoutNearShop, isUse);

        mVenders.clear();
        if (isUse) {
            mVenders.addAll(venders);
        }
        mAdapter.notifyDataSetChanged();
    }
}
