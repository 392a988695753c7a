/*
 * Drink-shop row: it binds the drink layout's recycler and parent, then hands them to the shared
 * base, which filters the shops and fills a horizontal product list.
 */
package com.lanlenex.client.ui.module.service.food;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.shop.Shop;

import java.util.List;

public class ServiceDrinkShop extends ServiceShopProductBase {

    @BindView(R.id.drink_recycler)
    RecyclerView mRecycler;

    @BindView(R.id.drink_parent)
    LinearLayout mParent;

    public ServiceDrinkShop() {
    }

    @Override
    public void setData(List<Shop> shopList, Activity activity) {
        // Disabling nested scrolling keeps this list from sending nested-scroll events to an
        // enclosing scrolling parent.
        mRecycler.setNestedScrollingEnabled(false);
        setData(shopList,activity,mRecycler,mParent);
    }
}
