/*
 * Loads data for the shop list screen and pushes the results to the view. For a shop id it loads a
 * composite of buttons and other data; for a button id it loads one page of shops.
 * mCurrentButtonId remembers the last button requested, so later pages reuse it through
 * loadShop(int). Every view update happens inside repository callbacks, whenever the repository
 * answers.
 */
package com.lanlenex.client.ui.module.shopping.good.list;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.definition.CountDef;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.model.json.shop.Shop;
import com.lanlenex.client.model.json.shop.ShopComposite;
import com.lanlenex.client.repository.ShopRepository;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.ui.base.PresenterBase;

import java.util.List;

public class ShopListPresenter extends PresenterBase implements IShopListContract.IPresenter {

    private IShopListContract.IView mView;

    /**
     * The last button id passed to loadShop(long, int), which stays zero until the first such
     * call.
     */
    private long mCurrentButtonId;

    ShopListPresenter(IShopListContract.IView view) {
        this.mView = view;
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void refresh(long id, long touchButtonId) {
        // A positive shop id loads the composite, which then loads the first button's shops.
        // Otherwise the view data is cleared and page 1 of touchButtonId is loaded directly.
        if (id > 0) {
            loadComposite(id);
            return;
        }

        mView.setData(null);

        loadShop(touchButtonId,1);
    }

    private void loadComposite(long shopId) {
        ShopRepository.getInstance().getListComposite(shopId, new ILoadDataListener<ShopComposite>() {
            @Override
            public void callback(ShopComposite data, int status) {
                mView.setData(data);

                if (data == null || CollectionTool.isEmpty(data.buttons)) {
                    // empty, nothing
                } else {
                    // auto request first button's shop
                    loadShop(data.buttons.get(0).id, 1);
                }

                // Refreshing ends here after every composite response, whether or not it held
                // data. The shop-page callback never changes it.
                mView.setRefreshing(false);
            }
        });
    }

    @Override
    public void loadShop(int loadIndex) {
        loadShop(mCurrentButtonId, loadIndex);
    }

    @Override
    public void loadShop(long buttonId, int loadIndex) {
        // Stored before the request is sent, so a following loadShop(int) pages the same button
        // even while this response is pending.
        mCurrentButtonId = buttonId;

        ShopRepository.getInstance().getInnerComposite(null, buttonId, loadIndex, new ILoadDataListener<MainComposite>() {
            @Override
            public void callback(MainComposite data, int status) {
                List<Shop> shopList = data != null ? data.shops : null;
                mView.setShop(shopList);

                // A page of at least CountDef.LOAD_COUNT shops means more may follow, and an empty
                // or shorter page ends paging.
                boolean isEmpty = CollectionTool.isEmpty(shopList);

                // size < 20为没有更多了,需要设置此属性
                mView.setHasMore(isEmpty || shopList.size() < CountDef.LOAD_COUNT ? false : true);

                // The empty view appears only when page 1 is empty. An empty later page only stops
                // paging.
                mView.showEmptyView(isEmpty && loadIndex == 1 ? true : false);
            }
        });
    }
}
