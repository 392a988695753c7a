/*
 * Loads the sections of the shopping screen and hands each result to the view; it registers itself
 * with the view in its constructor, so creating it is enough to connect both sides.
 */
package com.lanlenex.client.ui.module.shopping;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.listener.RefreshListenerBase;
import com.lanlenex.client.manager.PrefsManager;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.model.json.shop.Shop;
import com.lanlenex.client.repository.BannerRepository;
import com.lanlenex.client.repository.CartRepository;
import com.lanlenex.client.repository.MarketRepository;
import com.lanlenex.client.repository.NewsRepository;
import com.lanlenex.client.repository.ShopRepository;
import com.lanlenex.client.tool.CollectionTool;

import java.util.ArrayList;
import java.util.List;

/**
 * Each section has its own load method, and its callback updates only that section of mView, so a
 * slow or failed section does not hold back the others.
 */
public class ShoppingPresenter implements IShoppingContract.IShoppingPresenter {

    private IShoppingContract.IShoppingView mView;

    /**
     * mView is set before setPresenter so that a view calling back into this presenter while
     * registering already finds it.
     */
    ShoppingPresenter(IShoppingContract.IShoppingView view) {
        mView = view;
        mView.setPresenter(this);
    }

    /**
     * Nothing loads here; the screen's data arrives only through refresh.
     */
    @Override
    public void start() {
    }

    @Override
    public void refresh() {
        // All eight requests go out one after another without waiting for each other. The refresh
        // indicator is closed by loadFirstMarket's callback alone, so other sections may still
        // arrive after it has stopped.
        loadTopBanner();
        loadButton();
        loadSecondKill();
        loadRecommend();
        loadGood();
        loadSouvenir();
        loadFirstMarket();
        loadBadge();
    }

    @Override
    public RefreshListenerBase getRefreshSecondKillListener() {
        // A new listener is built on each call; it reloads only the second-kill section and never
        // calls finishRefresh.
        return new RefreshListenerBase() {
            @Override
            public void refresh() {
                loadSecondKill();
            }
        };
    }

    private void loadTopBanner() {
        BannerRepository.getInstance().get(11, 0, new ILoadListDataListener<MainBanner>() {
            @Override
            public void callback(List<MainBanner> data, int errorCode) {
                // The list goes to the view as received, including null, and errorCode is not
                // checked, so setTopBanner must cope with null.
                mView.setTopBanner(data);
            }
        });
    }

    private void loadButton() {
        MarketRepository.getInstance().getCompositeByPlace(12, 0, new ILoadDataListener<MainComposite>() {
            @Override
            public void callback(MainComposite data, int errorCode) {
                // A null composite leaves the section showing whatever it showed before.
                if (data == null) {
                    return;
                }
                mView.setButton(data);
            }
        });
    }

    private void loadSecondKill() {
        MarketRepository.getInstance().getCompositeByPlace(13, 0, new ILoadDataListener<MainComposite>() {
            @Override
            public void callback(MainComposite data, int errorCode) {
                if (data == null) {
                    return;
                }
                mView.setSecondKill(data);
            }
        });
    }

    private void loadRecommend() {
        BannerRepository.getInstance().get(14, 0, new ILoadListDataListener<MainBanner>() {
            @Override
            public void callback(List<MainBanner> data, int errorCode) {
                // As with the top banner, null and error results are passed on unchanged.
                mView.setRecommend(data);
            }
        });
    }

    /**
     * Only shops that carry a coupon ticket are shown, as on the home page; with none the view
     * gets null.
     */
    private void loadGood() {
        ShopRepository.getInstance().getComposite(15, new ILoadDataListener<MainComposite>() {
            @Override
            public void callback(MainComposite data, int errorCode) {
                // Example: three shops of which one has a coupon ticket give a one-item list. No
                // shop with a ticket, no shops or a null response all end as null below, which,
                // unlike the other composite sections, empties the section.
                List<Shop> shops = new ArrayList<>();
                if (data != null && !CollectionTool.isEmpty(data.shops)) {
                    for (Shop shop : data.shops) {
                        if (shop.shopCouponeTicket != null) {
                            shops.add(shop);
                        }
                    }
                }
                mView.setGood(shops.isEmpty() ? null : shops);
            }
        });
    }

    private void loadSouvenir() {
        MarketRepository.getInstance().getCompositeByPlace(16, 0, new ILoadDataListener<MainComposite>() {
            @Override
            public void callback(MainComposite data, int errorCode) {
                if (data == null) {
                    return;
                }
                mView.setSouvenir(data);
            }
        });
    }

    /**
     * The last section request ends the refresh indicator.
     */
    private void loadFirstMarket() {
        MarketRepository.getInstance().getCompositeByPlace(17, 0, new ILoadDataListener<MainComposite>() {
            @Override
            public void callback(MainComposite data, int errorCode) {
                // Called before the null check so the indicator stops even when this request
                // returns nothing.
                mView.finishRefresh();
                if (data == null) {
                    return;
                }
                mView.setFirstMarket(data);
            }
        });
    }

    /**
     * News and cart counts need a stored account; without one the badges are left unchanged.
     */
    private void loadBadge() {
        // With no stored account neither request is made and no badge setter is called.
        if (!PrefsManager.isExistAccount()) {
            return;
        }
        NewsRepository.getInstance().getUnread(new ILoadDataListener<Integer>() {
            @Override
            public void callback(Integer data, int errorCode) {
                // A null count is shown as 0.
                mView.setBadgeNews(data == null ? 0 : data);
            }
        });
        // Independent of the news request; either callback may come first.
        CartRepository.getInstance().getCount(new ILoadDataListener<Integer>() {
            @Override
            public void callback(Integer data, int errorCode) {
                mView.setBadgeCart(data == null ? 0 : data);
            }
        });
    }
}
