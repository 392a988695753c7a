/*
 * Loads a shop screen's sections from singleton repositories and pushes each result into the view.
 * refresh fans out to ten private loaders, one banner and nine market slots. Each loader asks its
 * repository for one place code and forwards whatever its callback receives to the matching
 * setter. Shop details and goods are loaded on demand by shop id, while hot recommendations are
 * supplied by the caller and passed straight back. start does nothing, so nothing loads until
 * refresh or a load method is called.
 */
package com.lanlenex.client.ui.module.shop.specialshop;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.model.json.vender.VenderComposite;
import com.lanlenex.client.repository.BannerRepository;
import com.lanlenex.client.repository.MarketRepository;
import com.lanlenex.client.repository.ProductRepository;
import com.lanlenex.client.repository.VenderRepository;
import com.lanlenex.client.tool.FilterTool;

import java.util.List;

public class SpecialShopAconpureActivityPresenter implements SpecialShopAconpureActivityContract.IPresenter {

    /**
     * Held for the presenter's lifetime and used inside every callback; nothing here clears it or
     * checks it for null.
     */
    private SpecialShopAconpureActivityContract.IView iView;

    public SpecialShopAconpureActivityPresenter(SpecialShopAconpureActivityContract.IView iView) {
        this.iView = iView;
    }

    @Override
    public void start() {
    }

    /**
     * Issues all ten requests one after another without waiting. Each view setter fires from its
     * own callback, so nothing in this presenter orders the sections or waits for all of them.
     */
    @Override
    public void refresh() {
        loadTopBanner();
        loadMarket();
        loadMarket2();
        loadMarket3();
        loadMarket4();
        loadMarket5();
        loadMarket6();
        loadMarket7();
        loadMarket8();
        loadMarket9();
    }

    /**
     * Forwards the detail and its status code unchanged, so a null or failed result reaches
     * setShopInfo as received.
     */
    @Override
    public void loadShopData(long shopId, double latitude, double longitude) {
        VenderRepository.getInstance().getDetail(shopId, latitude, longitude, new ILoadDataListener<VenderComposite>() {
            @Override
            public void callback(VenderComposite data, int statusCode) {
                iView.setShopInfo(data,statusCode);
            }
        });
    }

    /**
     * Always requests with the fixed second argument 1. The list goes through
     * FilterTool.filterProductById before setShopGoods, and the status code is dropped.
     */
    @Override
    public void loadShopAllGoods(long shopId) {
        ProductRepository.getInstance().loadShopProduct(shopId, 1, new ILoadListDataListener<Product>() {
            @Override
            public void callback(List<Product> data, int statusCode) {
                iView.setShopGoods(FilterTool.filterProductById(data));
            }
        });
    }

    /**
     * Makes no request; the caller's list is passed to setHotRecomment as is.
     */
    @Override
    public void handleShopHotRecomment(List<Product> productList) {
        iView.setHotRecomment(productList);
    }

    /**
     * Uses place code 108 for the banner list. The status code is ignored, so setTopBanner gets
     * whatever list the callback passes.
     */
    private void loadTopBanner() {
        BannerRepository.getInstance().get(108, 0, new ILoadListDataListener<MainBanner>() {
            @Override
            public void callback(List<MainBanner> data, int statusCode) {
                iView.setTopBanner(data);
            }
        });
    }

    /**
     * Every market loader has this shape: it requests its own place code, from 109 here rising by
     * one per slot, always with 0 as the second argument. It then hands the composite to its
     * setter without checking statusCode.
     */
    private void loadMarket() {
        MarketRepository.getInstance().getCompositeByPlace(109, 0, new ILoadDataListener<MainComposite>() {
            @Override
            public void callback(MainComposite data, int statusCode) {
                iView.setMarket(data);
            }
        });
    }

    private void loadMarket2() {
        MarketRepository.getInstance().getCompositeByPlace(110, 0, new ILoadDataListener<MainComposite>() {
            @Override
            public void callback(MainComposite data, int statusCode) {
                iView.setMarket2(data);
            }
        });
    }

    private void loadMarket3() {
        MarketRepository.getInstance().getCompositeByPlace(111, 0, new ILoadDataListener<MainComposite>() {
            @Override
            public void callback(MainComposite data, int statusCode) {
                iView.setMarket3(data);
            }
        });
    }

    private void loadMarket4() {
        MarketRepository.getInstance().getCompositeByPlace(112, 0, new ILoadDataListener<MainComposite>() {
            @Override
            public void callback(MainComposite data, int statusCode) {
                iView.setMarket4(data);
            }
        });
    }

    private void loadMarket5() {
        MarketRepository.getInstance().getCompositeByPlace(113, 0, new ILoadDataListener<MainComposite>() {
            @Override
            public void callback(MainComposite data, int statusCode) {
                iView.setMarket5(data);
            }
        });
    }

    private void loadMarket6() {
        MarketRepository.getInstance().getCompositeByPlace(114, 0, new ILoadDataListener<MainComposite>() {
            @Override
            public void callback(MainComposite data, int statusCode) {
                iView.setMarket6(data);
            }
        });
    }

    private void loadMarket7() {
        MarketRepository.getInstance().getCompositeByPlace(115, 0, new ILoadDataListener<MainComposite>() {
            @Override
            public void callback(MainComposite data, int statusCode) {
                iView.setMarket7(data);
            }
        });
    }

    private void loadMarket8() {
        MarketRepository.getInstance().getCompositeByPlace(116, 0, new ILoadDataListener<MainComposite>() {
            @Override
            public void callback(MainComposite data, int statusCode) {
                iView.setMarket8(data);
            }
        });
    }

    /**
     * Final slot, place code 117. Adding a slot needs a new loader, a new IView setter and a new
     * call in refresh.
     */
    private void loadMarket9() {
        MarketRepository.getInstance().getCompositeByPlace(117, 0, new ILoadDataListener<MainComposite>() {
            @Override
            public void callback(MainComposite data, int statusCode) {
                iView.setMarket9(data);
            }
        });
    }
}
