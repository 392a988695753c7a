/*
 * Fetches a category's products from ProductRepository, runs them through
 * FilterTool.filterProductById and passes the result to the view. An empty or null product list
 * ends the callback, so the view keeps its current list.
 */
package com.lanlenex.client.ui.module.category.detail;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.json.product.ProductComposite;
import com.lanlenex.client.repository.ProductRepository;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.FilterTool;

public class DetailPresenter implements DetailContract.Presenter {

    private DetailContract.View mView;

    public DetailPresenter(DetailContract.View mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getData(long id) {
        ProductRepository.getInstance().loadCategoryProduct(id, 0, 0, new ILoadDataListener<ProductComposite>() {
            @Override
            public void callback(ProductComposite data, int status) {
                if (CollectionTool.isEmpty(data.products)) {
                    return;
                }
                // The filtered list replaces data.products before it is handed to the view.
                data.products = FilterTool.filterProductById(data.products);
                mView.setData(data.products);
            }
        });
    }
}
