/*
 * View base that gives an UltimateRecyclerView a horizontal linear layout, taking its context from
 * the passed view. initRecyclerView sets only the layout manager, and no adapter is attached here.
 */
package com.lanlenex.client.ui.base;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lanlenex.client.ui.adapter.MarketProductHorizontalRecyclerAdapter;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public abstract class HorizontalRecyclerViewBase extends InjectViewBase {

    protected MarketProductHorizontalRecyclerAdapter mRecyclerAdapter;


    protected void initRecyclerView(View view, UltimateRecyclerView productRecycler) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        productRecycler.setLayoutManager(layoutManager);

    }

}
