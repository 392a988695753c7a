/*
 * Fetches a page of service shop products from ProductRepository and passes the returned list
 * straight to the view. Constructing it registers it with the view through setPresenter, so the
 * view needs no other wiring.
 */
package com.lanlenex.client.ui.module.service.product.list;

import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.repository.ProductRepository;
import com.lanlenex.client.ui.base.PresenterBase;

import java.util.List;

public class ServiceShopProductListPresenter extends PresenterBase implements IServiceShopProductListContract.IPresenter {
    private IServiceShopProductListContract.IView mView;

    public ServiceShopProductListPresenter(IServiceShopProductListContract.IView view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadProduct(Long tagId, String type, int index, int count) {
        ProductRepository.getInstance().loadServiceShopProduct(tagId, type, index, count, new ILoadListDataListener<Product>() {
            @Override
            public void callback(List<Product> list, int total) {
                // The list goes to the view as received; the view treats an empty page as the end
                // of paging.
                mView.setData(list);
            }
        });
    }
}
