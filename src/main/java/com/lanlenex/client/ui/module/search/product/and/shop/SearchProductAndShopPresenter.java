/*
 * Runs a product-and-shop search through SearchRepository and passes the result to the view,
 * showing a loading dialog while it waits. The constructor registers this presenter with the view.
 * mIsSearching makes new calls be ignored while a request is pending.
 */
package com.lanlenex.client.ui.module.search.product.and.shop;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.json.search.SearchComposite;
import com.lanlenex.client.repository.SearchRepository;

public class SearchProductAndShopPresenter implements ISearchProductAndShopContract.IPresenter{
    private ISearchProductAndShopContract.IView mView;
    private SearchRepository mRepository=new SearchRepository();
    private boolean mIsSearching=false;

    public SearchProductAndShopPresenter(ISearchProductAndShopContract.IView view){
        mView=view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void searchProductAndShop(String key) {
        // A second call made before the callback returns is dropped, not queued.
        if(!mIsSearching){
            setIsSearching(true);
            mView.showLoadingDialog();
            mRepository.searchProductAndShop(key, new ILoadDataListener<SearchComposite>() {
                @Override
                public void callback(SearchComposite data, int code) {
                    // The flag is cleared and the dialog closed whatever the code is, and setData
                    // ignores a null result.
                    setIsSearching(false);
                    mView.closeLoadingDialog();
                    mView.setData(data);
                }
            });
        }
    }
    private void setIsSearching(boolean state){
        mIsSearching=state;
    }
}
