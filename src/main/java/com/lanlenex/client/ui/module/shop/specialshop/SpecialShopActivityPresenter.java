/*
 * Loads the special-shop content and hands each result to the view. refresh starts seven
 * independent requests: two go through BannerRepository for banner lists, and five go through
 * MarketRepository for market composites, each keyed by its own place id. Every callback forwards
 * its data unchanged to one IView setter. The presenter keeps no state beyond the view reference
 * and checks nothing, so null and empty handling stays in the view.
 */
package com.lanlenex.client.ui.module.shop.specialshop;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.repository.BannerRepository;
import com.lanlenex.client.repository.MarketRepository;

import java.util.List;

public class SpecialShopActivityPresenter implements SpecialShopActivityContract.IPresenter {

    private SpecialShopActivityContract.IView iView;

    public SpecialShopActivityPresenter(SpecialShopActivityContract.IView iView) {
        this.iView = iView;
    }


    @Override
    public void start() {

    }

    @Override
    public void refresh() {

        loadTopBanner();
        loadHotBanner();
        loadNewMarket();
        loadRecommendMarket();
        loadDigitalMarket();
       loadPopularityMarket();
       loadJewelryMarket();
    }

    /**
     * Feeds setJewelry from place 82; every market load passes 0 as the second argument in the
     * same way.
     */
    private void loadJewelryMarket() {
        //PlaceID = 82

        MarketRepository.getInstance().getCompositeByPlace(82, 0, new ILoadDataListener<MainComposite>() {
            @Override
            public void callback(MainComposite composite, int code) {
                iView.setJewelry(composite);
            }
        });
    }


    private void loadPopularityMarket() {
        //PlaceID = 81

        MarketRepository.getInstance().getCompositeByPlace(81, 0, new ILoadDataListener<MainComposite>() {
            @Override
            public void callback(MainComposite composite, int code) {
                iView.setPopularity(composite);
            }
        });
    }

    /**
     * The digital section comes from place 80. The view hides it unless the composite has banners,
     * a market and products.
     */
    private void loadDigitalMarket() {
        //PlaceID = 80

        MarketRepository.getInstance().getCompositeByPlace(80, 0, new ILoadDataListener<MainComposite>() {
            @Override
            public void callback(MainComposite composite, int code) {
                iView.setDigital(composite);
            }
        });

    }

    private void loadRecommendMarket() {
        //PlaceID = 79

        MarketRepository.getInstance().getCompositeByPlace(79, 0, new ILoadDataListener<MainComposite>() {
            @Override
            public void callback(MainComposite composite, int code) {
                iView.setRecommend(composite);
            }
        });

    }

    /**
     * Place 78 feeds setNew, which needs only products, not banners.
     */
    private void loadNewMarket() {
        //PlaceID = 78

        MarketRepository.getInstance().getCompositeByPlace(78, 0, new ILoadDataListener<MainComposite>() {
            @Override
            public void callback(MainComposite composite, int code) {
                iView.setNew(composite);
            }
        });
    }

    /**
     * Uses the list listener; the code it reports back is not used.
     */
    private void loadHotBanner() {
        // PlaceID = 77
        BannerRepository.getInstance().get(77, 0, new ILoadListDataListener<MainBanner>() {
            @Override
            public void callback(List<MainBanner> data, int code) {

                iView.setHot(data);
            }
        });
    }

    /**
     * The list from place 76 goes straight to the top carousel.
     */
    private void loadTopBanner() {
        // PlaceID = 76
        BannerRepository.getInstance().get(76, 0, new ILoadListDataListener<MainBanner>() {
            @Override
            public void callback(List<MainBanner> data, int code) {
                iView.setTopBanner(data);
            }
        });
    }
}
