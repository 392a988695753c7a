/*
 * Declares the two sides of the product detail screen: the methods the presenter calls to push
 * data into the view, and the requests the view makes of the presenter. Loading requests go one
 * way and results come back through the View setters.
 */
package com.lanlenex.client.ui.module.product;

import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.model.json.product.ProductDetailComposite;
import com.lanlenex.client.model.json.product.ProductEvaluation;
import com.lanlenex.client.model.json.vender.VenderComposite;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

/**
 * 商品
 */
public interface ProductContract {

	interface View extends IViewBase<Presenter> {
		/**
		 * cacheId identifies the stored copy of the detail data, which the view later passes back
		 * to shareProduct.
		 */
		void setData(ProductDetailComposite data, int cacheId);

		void setShop(VenderComposite vender);

		void setEvaluation(List<ProductEvaluation> productEvaluations);

		void setCollect(boolean isCollect);

		void setShopCount(int count);

		void close();

		void setBadgeNews(int count);    //设置未读

		void setBadgeCart(int count);    //设置购物车数是否显示提示

		void setProduct(List<Product> productList);    //取得商品
	}

	interface Presenter extends IPresenterBase {
		/**
		 * memeberMultiples scales prices when it is below 1. Other values leave the loaded prices
		 * unchanged.
		 */
		void load(long skuId, long productModelId, long orgId, long venderId, double memeberMultiples);

		void loadShop(long shopId, double latitude, double longitude);

		/**
		 * Takes the id from setData, not a product, so sharing works from the cached detail.
		 */
		void shareProduct(int cacheId);

		void collectProduct(long skuId);

		void getProduct(long skuId, long orgId);
	}
}
