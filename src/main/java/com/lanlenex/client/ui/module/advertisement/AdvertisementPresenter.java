/*
 * Fetches the banner list for the advertisement block from BannerRepository when refresh is called
 * and passes it to the view. start does nothing, so a caller must call refresh before anything
 * loads.
 */
package com.lanlenex.client.ui.module.advertisement;

import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.definition.BlockDef;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.repository.BannerRepository;
import com.lanlenex.client.ui.base.PresenterBase;

import java.util.List;

/**
 * Loads the launch advertisement banners and hands them to the view.
 */
public class AdvertisementPresenter extends PresenterBase implements IAdvertisementContract.IPresenter {

    private IAdvertisementContract.IView mView;

    public AdvertisementPresenter(IAdvertisementContract.IView view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void refresh() {
        BannerRepository.getInstance().get(BlockDef.INDEX_ADVERTISEMENT, new ILoadListDataListener<MainBanner>() {
            @Override
            public void callback(List<MainBanner> data, int code) {
                // The list goes on unchanged and the return code is ignored, so setBanner must
                // cope with whatever the repository delivers.
                mView.setBanner(data);
            }
        });
    }
}
