/*
 * Drives the product detail screen. It asks ProductRepository for a product composite, stores the
 * composite in the repository cache and gives the view an integer key. Later calls such as
 * loadDescription and shareProduct use that key to read the same data back. Collect state and cart
 * count are fetched only for a logged-in user and reach the view through setCollect and
 * setCartCount. The constructor registers itself with the view, so the view must accept
 * setPresenter as soon as the presenter is built.
 */
package com.lanlenex.client.ui.module.product.detail;

import android.content.Context;

import android.content.DialogInterface;

import com.telmevel.e_carry.R;
import com.telmevel.e_carry.util.ShareUtil;
import com.telmevel.e_carry.util.Tools;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.listener.RefreshListenerBase;
import com.lanlenex.client.model.definition.CollectTypeDef;
import com.lanlenex.client.model.json.collect.Collect;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.model.json.product.ProductDetail;
import com.lanlenex.client.model.json.product.ProductDetailComposite;
import com.lanlenex.client.repository.AccountRepository;
import com.lanlenex.client.repository.CartRepository;
import com.lanlenex.client.repository.CollectRepository;
import com.lanlenex.client.repository.ProductRepository;
import com.lanlenex.client.ui.base.PresenterBase;

public class ProductDetailPresenter extends PresenterBase implements IProductDetailContract.IPresenter {

	private IProductDetailContract.IView mView;

	/**
	 * Keeps the view and registers this presenter on it through setPresenter; every callback below
	 * reports back through mView.
	 */
	public ProductDetailPresenter(IProductDetailContract.IView view) {
		mView = view;
		mView.setPresenter(this);
	}

	@Override
	public void start() {

	}

	@Override
	public void load(long initId, long initPromoteId, long initMarketProductId, long initLotteryRecordId) {
		ProductRepository.getInstance().getDetail(initId, initPromoteId, initMarketProductId, initLotteryRecordId, new ILoadDataListener<ProductDetailComposite>() {
			@Override
			public void callback(ProductDetailComposite data, int code) {
				// A null composite and a composite without a product are handled alike: the
				// not-for-sale message appears, and tapping its button closes the dialog and
				// leaves the screen through mView.back().
				if (data != null && data.product != null) {
					// The returned key is what loadDescription and shareProduct later receive;
					// without addCache those lookups would find nothing for this product.
					int key = ProductRepository.getInstance().addCache(data);
					mView.setData(data, key);
				} else {
					mView.showMessage(R.string.product_not_for_sale, false, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface sweetAlertDialog, int which) {
							sweetAlertDialog.dismiss();
							mView.back();
						}
					});
				}
			}
		});
		// This runs right after the detail request is issued, not when it returns, so the collect
		// state can reach the view before setData does.
		findCollectState(initId);
	}

	@Override
	public void loadDescription(int key, RefreshListenerBase listener) {
		// Reads the composite cached in load; an unknown key, or a cached composite without a
		// product, sends null to refreshString.
		ProductDetailComposite data = ProductRepository.getInstance().getCache(key);
		String text;
		if (data == null || data.product == null) {
			text = null;
		} else {
			text = data.product.description;
		}
		listener.refreshString(text);
	}

	@Override
	public void loadSpecialProduct(long orgId, long productId, ILoadListDataListener<Product> listener) {
		ProductRepository.getInstance().loadSpecialProduct(orgId, productId, listener);
	}

	@Override
	public void collectProduct(long productId) {
		// When checkGoLogin reports true, the method returns before any request reaches the
		// collect repository.
		if (checkGoLogin(mView)) {
			return;
		}
		CollectRepository.getInstance().update(mView.getViewContext(), CollectTypeDef.PRODUCT, productId, new ILoadDataListener<Collect>() {
			@Override
			public void callback(Collect data, int code) {
				int state;
				// A null result from the update is shown as state 0.
				if (data == null) {
					state = 0;
				} else {
					state = data.state;
				}
				mView.setCollect(state);
			}
		});
	}

	@Override
	public void findCollectState(long productId) {
		if (AccountRepository.getInstance().isLogin()) {
			CollectRepository.getInstance().getState(CollectTypeDef.PRODUCT, productId, new ILoadDataListener<Boolean>() {
				@Override
				public void callback(Boolean data, int code) {
					// A null Boolean counts as not collected, and the result is mapped to 1 or 0
					// to match the int state that collectProduct passes to setCollect.
					boolean isCollect = data != null && data;
					mView.setCollect(isCollect ? 1 : 0);
				}
			});
		}
	}

	@Override
	public void findCartCount() {
		if (AccountRepository.getInstance().isLogin()) {
			CartRepository.getInstance().getCount(new ILoadDataListener<Integer>() {
				@Override
				public void callback(Integer data, int code) {
					// The count goes to the view as received, with no null check here.
					mView.setCartCount(data);
				}
			});
		}
	}

	@Override
	public void shareProduct(int key) {
		Context context = mView.getViewContext();
		ProductDetail product = ProductRepository.getInstance().getCacheDetail(key);
		// Nothing is shared when the key has no cached detail; otherwise the share URL first
		// passes through Tools.addFieldOutside before it reaches ShareUtil.share.
		if (product != null) {
			ShareUtil.share(context, product.skuName, product.ingredient, Tools.addFieldOutside(product.shareUrl), product.imageUrl);
		}
	}
}
