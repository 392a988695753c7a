/*
 * View base that gives an UltimateRecyclerView a grid of mColumnCount columns, 2 by default. Call
 * setColumnCount before initRecycler, because later changes don't reach the layout manager already
 * built.
 */
package com.lanlenex.client.ui.base;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public abstract class GridRecyclerViewBase extends InjectViewBase{

    protected int mColumnCount = 2;

    protected void setColumnCount(int count){
        mColumnCount = count;
    }

    protected void initRecycler(Context context,UltimateRecyclerView productRecycler) {
        GridLayoutManager layoutManager = new GridLayoutManager(context, mColumnCount);
        // Auto-measure lets the recycler size itself to its content.
        layoutManager.setAutoMeasureEnabled(true);
        productRecycler.setLayoutManager(layoutManager);
    }
}
