package com.lanlenex.client.ui.module.window.buy;

import com.lanlenex.client.model.json.product.ProductDetail;
import com.lanlenex.client.model.json.product.ProductModel;

/**
 * Contract between the buy window view and its presenter.
 */
public interface IBuyWindowContract {

    interface IView {

        void setData(ProductDetail detail);

        void showAddCartSuccess();

        void checkQty();

        /**
         * key is the value the presenter got when it stored the priced order.
         */
        void goConfirmOrder(int key);

        void showErrorMessage();

        void setPresenter(IPresenter presenter);

    }

    interface IPresenter {

        void load(int productId);

        void addToCart(long productId, int quantity, String currencyCode, long promoId, long appointId, String model);

        /**
         * The same arguments as the other addToCart, in a different order; since both strings and
         * longs are swapped, mixing up the overloads still compiles.
         */
        void addToCart(long productId, int quantity, long promoId, long appointId, String currencyCode, String model);

        void checkCart(int productKey, int buyCount, String currencyCode, long promoId, long appointId, long record ,int type, ProductModel model);

    }

}
