/*
 * Base for horizontally scrolling product strips. initRecyclerView gives the recycler a horizontal
 * LinearLayoutManager, and setProduct hides the surrounding layout when there are no products, or
 * shows it and pushes the list into a MarketProductHorizontalRecyclerAdapter.
 */
package com.lanlenex.client.ui.module.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import android.support.v7.widget.LinearLayoutManager;

import com.lanlenex.client.model.json.product.MarketProduct;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.UITool;
import com.lanlenex.client.ui.adapter.MarketProductHorizontalRecyclerAdapter;
import com.lanlenex.client.ui.base.InjectViewBase;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import java.util.List;

public abstract class ProductHorizontalRecyclerViewBase extends InjectViewBase {
    protected MarketProductHorizontalRecyclerAdapter mRecyclerAdapter;

    protected void initRecyclerView(View view, UltimateRecyclerView recycler) {
        LinearLayoutManager linearlayoutManager = new LinearLayoutManager(view.getContext());
        linearlayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler.setLayoutManager(linearlayoutManager);
    }

    public void setProduct(List<MarketProduct> products, Context context, ViewGroup layout, UltimateRecyclerView recycler, MarketProductHorizontalRecyclerAdapter adapter) {
        if(CollectionTool.isEmpty(products)) {
            UITool.showViewOrGone(layout, false);
            return;
        }

        UITool.showViewOrGone(layout, true);
        // A null adapter is replaced by a new one attached to the recycler, but the caller's
        // variable is not updated, so passing null again creates and attaches another adapter.
        if(adapter == null) {
            adapter = new MarketProductHorizontalRecyclerAdapter(context, false);
            recycler.setAdapter(adapter);
        }
        adapter.updateData(products);
    }
}
