/*
 * Shared logic for the charter sections: each subclass binds its own container, horizontal list
 * and "more" label and passes them to the protected setData. That method hides the container when
 * there are no products, points "more" at the product list for the composite's market id and fills
 * one adapter. The adapter is built the first time data with products arrives and is reused
 * afterwards, so the RecyclerView passed on that first call stays the bound one.
 */
package com.lanlenex.client.ui.module.service.charter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telmevel.e_carry.R;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.model.json.product.MarketProduct;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.base.InjectViewBase;
import com.lanlenex.client.ui.module.product.ProductActivity;
import com.lanlenex.client.ui.module.product.list.ProductListActivity;

public abstract class ServiceCharterBase extends InjectViewBase {
    /**
     * Null until the first call that has products; initAdapter creates it.
     */
    protected ServiceCharterProductRecyclerAdapter mAdapter;

    /**
     * 設置編排數據
     */
    abstract void setData(MainComposite dataComposite, Activity activity);

    /**
     * 設置數據
     */
    protected void setData(MainComposite dataComposite, Activity activity, RecyclerView recyclerView, ViewGroup parentLay, TextView moreText) {
        // The section is shown only when the composite is non-null and has at least one product.
        boolean show = false;

        if (dataComposite != null && !CollectionTool.isEmpty(dataComposite.products)) {
            show = true;
        }

        UITool.showViewOrGone(parentLay, show);

        // When hidden, the adapter keeps its previous items and the "more" listener keeps its
        // previous target.
        if (!show) return;

        // The market id is captured now; each call sets a new listener, which replaces the one set
        // before.
        if (dataComposite.market != null && activity != null && moreText != null) {
            long id = dataComposite.market.id;

            moreText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, ProductListActivity.class);
                    intent.putExtra("id", id);
                    activity.startActivity(intent);
                }
            });
        }

        //設置adapter
        if (mAdapter == null) {
            // Must run before replaceData, which would otherwise hit a null adapter on the first
            // call.
            initAdapter(activity, recyclerView);
        }

        // Swaps in the full new product list rather than appending to it.
        mAdapter.replaceData(dataComposite.products);
    }

    /**
     * 設置Recyclerview
     */
    protected void initAdapter(Activity activity, RecyclerView recyclerView) {
        //設置layoutManager
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));

        //設置adapter
        mAdapter = new ServiceCharterProductRecyclerAdapter();
        // Binds the adapter to this RecyclerView; later calls to setData with another view do not
        // rebind it.
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped product is looked up by adapter position; a null item means nothing
                // opens.
                MarketProduct marketProduct = (MarketProduct) adapter.getItem(position);

                if (marketProduct == null) return;

                Intent intent = new Intent(activity, ProductActivity.class);
                intent.putExtra("marketProductId", marketProduct.id);
                activity.startActivity(intent);
            }
        });
        // This layout shows whenever the adapter holds no items.
        mAdapter.setEmptyView(R.layout.item_shop_empty);
    }
}
