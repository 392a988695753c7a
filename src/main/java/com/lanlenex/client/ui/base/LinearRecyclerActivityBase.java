/*
 * Activity base that gives an UltimateRecyclerView a vertical linear layout. Call initRecycler
 * after binding, so that the recycler field passed in is already set.
 */
package com.lanlenex.client.ui.base;

import android.support.v7.widget.LinearLayoutManager;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

public abstract class LinearRecyclerActivityBase extends InjectActivityBase {


    protected void initRecycler(UltimateRecyclerView productRecycler) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        productRecycler.setLayoutManager(layoutManager);
    }

}
