/*
 * Loads a market's composite data from MarketRepository and hands it straight to the view; the
 * constructor registers this presenter with the view.
 */
package com.lanlenex.client.ui.module.product.list;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.repository.MarketRepository;

public class ProductListPresenter implements IProductListContract.IPresenter {

    private IProductListContract.IView mView;

    public ProductListPresenter(IProductListContract.IView view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void refresh(long marketId) {
        // The second argument is always 1 here. The callback forwards the result whatever the code
        // is, and the view ignores a null composite.
        MarketRepository.getInstance().getComposite(marketId, 1, new ILoadDataListener<MainComposite>() {
            @Override
            public void callback(MainComposite mainComposite, int code) {
                mView.setData(mainComposite);
            }
        });
    }

    @Override
    public void start() {

    }
}
