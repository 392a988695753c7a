/*
 * Activity base that lays out an UltimateRecyclerView as a grid. The column count defaults to 2
 * and is read only when initRecycler builds the layout manager, so setColumnCount must come first.
 */
package com.lanlenex.client.ui.base;

import android.support.v7.widget.GridLayoutManager;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public abstract class GridRecyclerActivityBase extends InjectActivityBase {

    protected int mColumnCount = 2;

    protected void setColumnCount(int count){
        mColumnCount = count;
    }

    protected void initRecycler(UltimateRecyclerView productRecycler) {

        GridLayoutManager layoutManager = new GridLayoutManager(this, mColumnCount);

        productRecycler.setLayoutManager(layoutManager);

    }
}
