/*
 * Eat-shop row, the counterpart of the drink row: it binds the eat layout's recycler and parent
 * and passes them to the base, which shows only shops that carry a product.
 */
package com.lanlenex.client.ui.module.service.food;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.shop.Shop;

import java.util.List;

public class ServiceEatShop extends ServiceShopProductBase {

    @BindView(R.id.eat_recycler)
    RecyclerView mRecycler;

    @BindView(R.id.eat_parent)
    LinearLayout mParent;

    public ServiceEatShop() {
    }

    @Override
    public void setData(List<Shop> shopList, Activity activity) {
        // This is set on every call, before the base decides whether to create or refresh the
        // adapter.
        mRecycler.setNestedScrollingEnabled(false);
        setData(shopList,activity,mRecycler,mParent);
    }
}
