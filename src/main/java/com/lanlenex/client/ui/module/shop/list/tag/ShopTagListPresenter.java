/*
 * Loads the shop composite for a list id through ShopRepository and passes only its tags to the
 * view. The constructor registers this object with the view, so creating it is enough to wire the
 * pair.
 */
package com.lanlenex.client.ui.module.shop.list.tag;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.json.shop.ShopComposite;
import com.lanlenex.client.repository.ShopRepository;

/** 業者商品清單 */
public class ShopTagListPresenter implements IShopTagListContract.IPresenter {
    private IShopTagListContract.IView mView;

    public ShopTagListPresenter(IShopTagListContract.IView view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void refresh(long listId) {
        ShopRepository.getInstance().getListComposite(listId, new ILoadDataListener<ShopComposite>() {
            @Override
            public void callback(ShopComposite data, int code) {
            	// A null result sends null, which setData treats as empty and leaves the container
            	// cleared; the result code is ignored.
            	mView.setData( data != null ? data.tags : null);
            }
        });
    }
}
