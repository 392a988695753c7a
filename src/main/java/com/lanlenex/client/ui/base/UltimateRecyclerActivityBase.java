/*
 * Activity base for paged lists in an UltimateRecyclerView. initRecycler sets a vertical layout,
 * and setRecyclerLoadMore turns load-more on or off from the size of the last page. The remaining
 * helpers toggle the refresh spinner and the empty view.
 */
package com.lanlenex.client.ui.base;

import android.support.v7.widget.LinearLayoutManager;

import com.lanlenex.client.model.definition.CountDef;
import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;

import java.util.List;

public abstract class UltimateRecyclerActivityBase extends InjectActivityBase {

    protected void initRecycler(UltimateRecyclerView productRecycler) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        productRecycler.setLayoutManager(layoutManager);
    }

    /**
     * A page holding at least CountDef.LOAD_COUNT items keeps load-more enabled. A shorter, empty
     * or null page disables it.
     */
    protected <T> void setRecyclerLoadMore(UltimateRecyclerView recycler, List<T> data
            ) {
        // A full page of 20 items means more may follow
        boolean hasMore = data != null && data.size() >= CountDef.LOAD_COUNT;

        setHasMore(recycler, hasMore);
    }

    protected void setRefreshing(UltimateRecyclerView recycler, boolean refreshing){
        // Only this helper checks for a null recycler, so the others need a real one.
        if(recycler != null){
            recycler.setRefreshing(refreshing);
        }
    }

    public void setHasMore(UltimateRecyclerView recycler, boolean hasMore) {

        if (hasMore) {
            recycler.reenableLoadmore();
        } else {
            recycler.disableLoadmore();
        }
    }

    public void showEmptyView(UltimateRecyclerView recycler, boolean show) {

        if (show) {
            recycler.showEmptyView();
        } else {
            recycler.hideEmptyView();
        }

    }

}
