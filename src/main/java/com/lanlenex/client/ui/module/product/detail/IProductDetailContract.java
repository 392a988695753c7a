/*
 * Declares the two halves of the product detail screen. The view receives loaded data, collect
 * state and cart count, and can navigate or close. The presenter loads product data, toggles
 * collection, reads the cart count and shares. The cache key handed to setData ties later
 * description and share calls back to that load.
 */
package com.lanlenex.client.ui.module.product.detail;

import android.content.Intent;

import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.listener.RefreshListenerBase;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.model.json.product.ProductDetailComposite;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

public interface IProductDetailContract {

    interface IView extends IViewBase<IPresenter> {

        /**
         * cacheKey comes back later through shareProduct and the description page, so the view has
         * to keep it.
         */
        void setData(ProductDetailComposite data, int cacheKey);

        void setCollect(Integer collect);

        void setCartCount(Integer count);

        void back();

        void goActivity(Intent intent);
    }

    interface IPresenter extends IPresenterBase {
        void collectProduct(long productId);

        void findCollectState(long productId);

        void findCartCount();

        void load(long productId, long promoteId, long marketProductId, long lotteryRecordId);

        void loadSpecialProduct(long orgId, long productId, ILoadListDataListener<Product> listener);

        void loadDescription(int cacheKey, RefreshListenerBase listener);

        void shareProduct(int cacheKey);
    }


}
