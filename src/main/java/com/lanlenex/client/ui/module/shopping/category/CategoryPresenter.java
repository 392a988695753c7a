/*
 * Filters products by channel id and passes the matches to the view; it registers itself with the
 * view in its constructor, so creating it is enough to connect both sides.
 */
package com.lanlenex.client.ui.module.shopping.category;

import com.lanlenex.client.model.json.product.MarketProduct;
import com.lanlenex.client.tool.CollectionTool;

import java.util.ArrayList;
import java.util.List;

public class CategoryPresenter implements CategoryContract.Presnter {

    private CategoryContract.View mView;

    public CategoryPresenter(CategoryContract.View mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void processData(long stateID, List<MarketProduct> list) {
        // An empty list returns without calling setData, so the view keeps what it showed before.
        if (CollectionTool.isEmpty(list)) { return; }
        List<MarketProduct> resultList = new ArrayList<>();
        for (MarketProduct product:list) {
             // Ids are compared as longs with exact equality.
             if (product.marketTabId == stateID){
                 resultList.add(product);
            }
        }
        mView.setData(resultList);
    }


}
