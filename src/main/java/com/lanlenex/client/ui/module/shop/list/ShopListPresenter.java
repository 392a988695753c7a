/*
 * Loads shop data for the list screen and pushes the results to the view. The constructor
 * registers itself with the view. refresh either loads a composite by list id and then that
 * composite's first button's shops, or loads page 1 for the given button id. mCurrentButtonId and
 * mCurrentIndex record the last request, so a repeat of the same button and page is dropped,
 * except after a refresh or a failed load.
 */
package com.lanlenex.client.ui.module.shop.list;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.definition.CountDef;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.model.json.shop.Shop;
import com.lanlenex.client.model.json.shop.ShopComposite;
import com.lanlenex.client.repository.ShopRepository;
import com.lanlenex.client.tool.CollectionTool;

import java.util.List;

public class ShopListPresenter implements IShopListContract.IPresenter{
	private IShopListContract.IView mView;
	private long mCurrentButtonId;
	private int mCurrentIndex;

	public ShopListPresenter(IShopListContract.IView view) {
		mView = view;
		mView.setPresenter(this);
	}

	@Override
	public void start() {

	}

	@Override
	public void refresh(long id, long buttonId) {
		mCurrentIndex = 0;
		if (id > 0){
			loadComposite(id);
		} else {
			loadShop(buttonId, 1);
		}
	}

	private void loadComposite(final long id) {
		ShopRepository.getInstance().getListComposite(id, new ILoadDataListener<ShopComposite>() {
			@Override
			public void callback(ShopComposite data, int eventCode) {
				mView.setData(data);

				if(data != null && !CollectionTool.isEmpty(data.buttons)) {
					loadShop(data.buttons.get(0).id, 1);
				}

				// Refreshing is turned off only on this composite path; the shop-page callback
				// never turns it off.
				mView.setRefreshing(false);
			}
		});
	}

	@Override
	public void loadShop(int pageNum) {
		if (pageNum == 1) {
			mCurrentIndex = 0;
		}
		loadShop(mCurrentButtonId, pageNum);
	}

	@Override
	public void loadShop(final long buttonId, final int pageNum) {
		// skip a request for the page that was already requested
		if(mCurrentButtonId == buttonId && mCurrentIndex == pageNum){
			return;
		}

		// These are recorded before the response arrives, so an identical call made while a
		// request is pending is skipped too.
		mCurrentButtonId = buttonId;
		mCurrentIndex = pageNum;

		ShopRepository.getInstance().getInnerComposite(null, buttonId, pageNum, new ILoadDataListener<MainComposite>() {
			@Override
			public void callback(MainComposite data, int eventCode) {
				if (data == null && mCurrentButtonId == buttonId && mCurrentIndex == pageNum) {
					mCurrentIndex = 0;
				}
				List<Shop> shops = data != null ? data.shops : null;
				mView.setShop(shops);

				boolean isEmpty = CollectionTool.isEmpty(shops);
				// With 20 shops, hasMore is true; with 7 or none, it is false. The empty view
				// appears only for page 1, so an empty later page just ends paging.
				mView.setHasMore(!isEmpty && shops.size() >= CountDef.LOAD_COUNT);
				mView.showEmptyView(isEmpty && (pageNum == 1));
			}
		});
	}
}
