/*
 * Loads the content for the eight sections of the special page and hands each result to the view.
 * refresh makes two banner requests through BannerRepository and six composite market requests
 * through MarketRepository, each keyed by a BlockDef constant. Each callback pushes its data into
 * a single view setter. Only the jewelry callback calls finishRefresh, so the refresh indicator
 * ends when that response arrives, whether or not the other seven have answered.
 */
package com.lanlenex.client.ui.module.special;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.definition.BlockDef;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.repository.BannerRepository;
import com.lanlenex.client.repository.MarketRepository;

import java.util.List;

public class SpecialPresenter implements ISpecialContract.IPresenter {

    /**
     * The only view. Every callback calls into it, so it must remain usable for as long as any
     * request can still answer.
     */
    private ISpecialContract.IView mView;

    /**
     * Registers itself with the view through setPresenter, so the view and presenter reference
     * each other from construction on. The constructor is package-private, so instances are
     * created within this package.
     */
    SpecialPresenter(ISpecialContract.IView view) {
        mView = view;
        mView.setPresenter(this);
    }

    /**
     * Delegates to refresh, so the first load and every later refresh run the same eight requests.
     */
    @Override
    public void start() {
        refresh();
    }

    @Override
    public void refresh() {
        // Requests are issued in this order, but nothing here waits between them. Each section is
        // updated from its own callback, independently of the others.
        loadTopBanner();
        loadHotBanner();
        loadFanMarket();
        loadNewMarket();
        loadRecommendMarket();
        loadDigitalMarket();
        loadPopularityMarket();
        loadJewelryMarket();
    }

    //获取最上层的广告
    private void loadTopBanner(){
        BannerRepository.getInstance().get(BlockDef.SPECIAL_TOP_BANNER, 0, new ILoadListDataListener<MainBanner>() {
            @Override
            public void callback(List<MainBanner> mainBanners, int responseCode) {
                // responseCode is not read here, so the view receives the list exactly as the
                // repository passes it.
                mView.setTopBanner(mainBanners);
            }
        });
    }

    //获取热捧推荐的广告
    private void loadHotBanner(){
        BannerRepository.getInstance().get(BlockDef.SPECIAL_HOT, 0, new ILoadListDataListener<MainBanner>() {
            @Override
            public void callback(List<MainBanner> mainBanners, int responseCode) {
                mView.setHot(mainBanners);
            }
        });
    }

    //获取粉丝最爱的商品列表
    private void loadFanMarket(){
        MarketRepository.getInstance().getCompositeByPlace(BlockDef.SPECIAL_LANLENEX_FAN, 0, new ILoadDataListener<MainComposite>() {
            @Override
            public void callback(MainComposite mainComposite, int responseCode) {
                mView.setFan(mainComposite);
            }
        });
    }

    //获取提供最新的商品列表
    private void loadNewMarket(){
        MarketRepository.getInstance().getCompositeByPlace(BlockDef.SPECIAL_NEW, 0, new ILoadDataListener<MainComposite>() {
            @Override
            public void callback(MainComposite mainComposite, int responseCode) {
                mView.setNew(mainComposite);
            }
        });
    }

    //获取品质推荐的商品列表
    private void loadRecommendMarket() {
        MarketRepository.getInstance().getCompositeByPlace(BlockDef.SPECIAL_RECOMMEND, 0, new ILoadDataListener<MainComposite>() {
            @Override
            public void callback(MainComposite mainComposite, int responseCode) {
                mView.setRecommend(mainComposite);
            }
        });
    }

    //获取数码必备的商品列表
    private void loadDigitalMarket() {
        MarketRepository.getInstance().getCompositeByPlace(BlockDef.SPECIAL_DIGITAL, 0, new ILoadDataListener<MainComposite>() {
            @Override
            public void callback(MainComposite mainComposite, int responseCode) {
                mView.setDigital(mainComposite);
            }
        });
    }

    //获取年度爆款的商品列表
    private void loadPopularityMarket() {
        MarketRepository.getInstance().getCompositeByPlace(BlockDef.SPECIAL_POPULARITY, 0, new ILoadDataListener<MainComposite>() {
            @Override
            public void callback(MainComposite mainComposite, int responseCode) {
                mView.setPopularity(mainComposite);
            }
        });
    }

    //获取珠宝首饰的商品列表，加载完成后结束刷新
    private void loadJewelryMarket() {
        MarketRepository.getInstance().getCompositeByPlace(BlockDef.SPECIAL_JEWELRY, 0, new ILoadDataListener<MainComposite>() {
            @Override
            public void callback(MainComposite mainComposite, int responseCode) {
                mView.setJewelry(mainComposite);
                // finishRefresh runs right after setJewelry in the same callback.
                // loadJewelryMarket is issued last, but being issued last does not make its answer
                // arrive last.
                mView.finishRefresh();
            }
        });
    }
}
