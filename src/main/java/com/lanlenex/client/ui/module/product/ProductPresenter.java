/*
 * Serves the product detail screen by fetching data through singleton repositories and pushing
 * each result into the view as its callback arrives. start fills the news and cart badges for a
 * signed-in account. load fetches the detail, adjusts prices, caches it and then triggers the
 * evaluation and shop-count requests, which depend on the loaded product. Sharing reads the cached
 * detail by id, and collecting toggles the favourite state after a login check. The only shared
 * state is the view reference.
 */
package com.lanlenex.client.ui.module.product;

import com.telmevel.e_carry.util.Tools;
import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.manager.PrefsManager;
import com.lanlenex.client.manager.ShareManager;
import com.lanlenex.client.model.definition.CollectTypeDef;
import com.lanlenex.client.model.json.collect.Collect;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.model.json.product.ProductDetail;
import com.lanlenex.client.model.json.product.ProductDetailComposite;
import com.lanlenex.client.model.json.product.ProductEvaluation;
import com.lanlenex.client.model.json.product.ProductModel;
import com.lanlenex.client.model.json.vender.VenderComposite;
import com.lanlenex.client.repository.CartRepository;
import com.lanlenex.client.repository.CollectRepository;
import com.lanlenex.client.repository.NewsRepository;
import com.lanlenex.client.repository.ProductRepository;
import com.lanlenex.client.repository.VenderRepository;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.tool.FilterTool;
import com.lanlenex.client.ui.base.PresenterBase;

import java.util.List;

/**
 * The repository calls are asynchronous, so the view setters run whenever their callbacks fire, in
 * no fixed order relative to each other.
 */
public class ProductPresenter extends PresenterBase implements ProductContract.Presenter {

	private ProductContract.View mView;


	/**
	 * Registers itself on the view at construction, so the view can call back here as soon as this
	 * object exists.
	 */
	ProductPresenter(ProductContract.View view) {
		mView = view;
		mView.setPresenter(this);
	}

	@Override
	public void start() {
		loadUnRead();
		loadCartCount();
	}

	//读取未读数
	private void loadUnRead() {

		if (!PrefsManager.isExistAccount())
			return;

		NewsRepository.getInstance().getUnread(new ILoadDataListener<Integer>() {
			@Override
			public void callback(Integer unread, int status) {
				Integer unRead = unread;
				// A null result, such as from a failed request, is shown as zero unread rather
				// than passed to the view.
				if (null == unRead) {
					unRead = 0;
				}

				mView.setBadgeNews(unRead);
			}
		});
	}

	//加载购物车物品数
	private void loadCartCount() {
		if (!PrefsManager.isExistAccount())
			return;


		CartRepository.getInstance().getCount(new ILoadDataListener<Integer>() {
			@Override
			public void callback(Integer count, int status) {
				Integer cartCount = count;
				// Same null-to-zero rule as the unread count, so setBadgeCart always receives a
				// number.
				if (null == count)
					cartCount = 0;
				mView.setBadgeCart(cartCount);
			}
		});
	}

	/**
	 * 加载商品详情资料
	 */
	@Override
	public void load(final long skuId, final long productModelId, long orgId, long venderId, final double memeberMultiples) {
		// This callback checks data, product and currency before anything else; if any is null the
		// screen is closed instead of showing partial detail.
		ProductRepository.getInstance().getDetail(skuId, productModelId, orgId, venderId, new ILoadDataListener<ProductDetailComposite>() {
			@Override
			public void callback(ProductDetailComposite data, int status) {
				if (data == null || data.product == null || data.product.currency == null) {
					mView.close();
					return;
				}

				// Only reductions are applied. For example, a price of 1000 with memeberMultiples
				// 0.85 becomes 850, and 999 becomes round(849.15) = 849. Values of 1 or more leave
				// the prices unchanged. Each model price in a non-empty modelList is scaled the
				// same way.
				if (memeberMultiples < 1) {
					data.product.price = Math.round(data.product.price * memeberMultiples);
					if (!CollectionTool.isEmpty(data.product.modelList))
						for (ProductModel productModel:data.product.modelList) {
							productModel.price = Math.round(productModel.price * memeberMultiples);
						}
				}
				// Caching comes after the price change, so a later share or lookup by cacheId sees
				// the adjusted prices.
				int cacheId = ProductRepository.getInstance().addCache(data);

				mView.setData(data, cacheId);

				// Evaluations are fetched by the loaded product's id rather than the skuId
				// argument, so they can start only after the detail arrives.
				getEvaluation(data.product.id);

				// The shop count request is skipped for this one org id, so setShopCount is never
				// called for such products.
				if (data.product.orgId != 4126)
					getShopCount(data.product.orgId);
			}
		});
	}

	/**
	 * 加载评论
	 *
	 * @param skuId
	 */
	private void getEvaluation(long skuId) {
		ProductRepository.getInstance().getEvaluation(skuId, 0, new ILoadListDataListener<ProductEvaluation>() {
			@Override
			public void callback(List<ProductEvaluation> productEvaluationList, int status) {
				mView.setEvaluation(productEvaluationList);
			}
		});
	}

	/**
	 * 取得店铺商品数
	 */
	private void getShopCount(long orgId) {
		ProductRepository.getInstance().loadAllShopProduct(orgId, new ILoadListDataListener<Product>() {
			@Override
			public void callback(List<Product> productList, int status) {
				// An empty or null list shows a count of 0, so the view always gets a definite
				// number.
				if (CollectionTool.isEmpty(productList))
					mView.setShopCount(0);
				else
					mView.setShopCount(productList.size());
			}
		});
	}

	/**
	 * 加载店铺
	 */
	@Override
	public void loadShop(long shopId, double latitude, double longitude) {
		VenderRepository.getInstance().getDetail(shopId, latitude, longitude, new ILoadDataListener<VenderComposite>() {
			@Override
			public void callback(VenderComposite vender, int status) {
				// A null vender leaves the view unchanged rather than clearing the shop section.
				if (vender == null)
					return;

				mView.setShop(vender);
			}
		});
	}

	/**
	 * 商品分享
	 */
	@Override
	public void shareProduct(int cacheId) {
		ProductDetail productDetail = null;

		// Returns without sharing if the cache has no entry for this id, for example when load
		// never completed.
		productDetail = ProductRepository.getInstance().getCacheDetail(cacheId);

		if (productDetail == null)
			return;

		int uiType = 1;
		ShareManager.getInstance().share(productDetail.skuName, productDetail.ingredient,
				Tools.addFieldOutside(productDetail.shareUrl), productDetail.imageUrl, uiType, null);
	}

	/**
	 * 商品收藏
	 */
	@Override
	public void collectProduct(long skuId) {
		// checkGoLogin returning true ends the call here before any collect request is made.
		if (checkGoLogin(mView)) return;

		CollectRepository.getInstance().update(mView.getViewContext(), CollectTypeDef.PRODUCT, skuId, new ILoadDataListener<Collect>() {
			@Override
			public void callback(Collect data, int status) {
				if (null==data)
					return;

				// A state of 0 means not collected; any other state is shown as collected. A null
				// result leaves the view as it was.
				if (data.state==0)
					mView.setCollect(false);
				else
					mView.setCollect(true);
			}
		});
	}


	/**
	 * 取得特定SKU商品
	 *
	 * @param skuId
	 * @param shopId
	 */
	@Override
	public void getProduct(long skuId, long shopId) {
		ProductRepository.getInstance().loadSpecialProduct(skuId, shopId, new ILoadListDataListener<Product>() {
			@Override
			public void callback(List<Product> productList, int status) {
				// The raw list is filtered before it reaches the view, so setProduct receives the
				// FilterTool result rather than the repository's list.
				List<Product> productLists = FilterTool.filterProductById(productList);

				mView.setProduct(productLists);
			}
		});
	}
}
