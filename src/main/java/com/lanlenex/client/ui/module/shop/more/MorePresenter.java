/*
 * Fetches a shop's products page by page from ProductRepository. loadData always requests page 1
 * and passes a non-empty result to setData. loadMore requests the given page and relays the
 * repository's list and code unchanged to the caller's listener, which does the appending.
 */
package com.lanlenex.client.ui.module.shop.more;

import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.repository.ProductRepository;
import com.lanlenex.client.tool.CollectionTool;

import java.util.List;

public class MorePresenter implements MoreContract.Presenter {

    private MoreContract.View mView;

    MorePresenter(MoreContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadData(long shopId) {
        ProductRepository.getInstance().loadShopProduct(shopId, 1, new ILoadListDataListener<Product>() {
            @Override
            public void callback(List<Product> t, int code) {
                // An empty first page returns early, so the view keeps whatever list it already
                // shows.
                if (CollectionTool.isEmpty(t)) {
                    return;
                }

                mView.setData(t);
            }
        });
    }

    @Override
    public void loadMore(long oridId, int page, ILoadListDataListener<Product> listener) {
        ProductRepository.getInstance().loadShopProduct(oridId, page, new ILoadListDataListener<Product>() {
            @Override
            public void callback(List<Product> t, int code) {
                listener.callback(t, code);
            }
        });
    }
}
