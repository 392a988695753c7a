/*
 * Loads Discover data for its view. refresh asks the banner repository for a list and passes the
 * result to the view's setTopBanner. The article load has no body yet.
 */
package com.lanlenex.client.ui.module.discover;

import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.repository.BannerRepository;

import java.util.List;

public class DiscoverPresenter implements IDiscoverContract.IPresenter{
    private IDiscoverContract.IView mView;

    public DiscoverPresenter(IDiscoverContract.IView view){
        mView = view;
        // Registering with the view is how DiscoverActivity gets this instance.
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void refresh(){
        loadTopBanner();
        loadArticle();
    }

    public void loadTopBanner() {
        BannerRepository.getInstance().get(21, 0, new ILoadListDataListener<MainBanner>() {
            @Override
            public void callback(List<MainBanner> list, int errorCode) {
                // The list is passed on whatever errorCode comes back.
                mView.setTopBanner(list);
            }
        });
    }

    public void loadArticle(){

    }

}
