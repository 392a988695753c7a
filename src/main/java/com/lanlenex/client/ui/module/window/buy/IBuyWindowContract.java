/*
 * Pairs the buy window's view and presenter. The presenter drives IView to show product detail,
 * cart success, errors, a quantity check or the confirm screen. The view calls IPresenter to load,
 * add to the cart or price an order.
 */
package com.lanlenex.client.ui.module.window.buy;

import com.lanlenex.client.model.json.product.ProductDetail;
import com.lanlenex.client.model.json.product.ProductModel;

public interface IBuyWindowContract {

    interface IView {

        void setData(ProductDetail detail);

        void showAddCartSuccess();

        void checkQty();

        /**
         * The key is the id returned when the presenter stores a priced order.
         */
        void goConfirmOrder(int key);

        void showErrorMessage();

        void setPresenter(IPresenter presenter);

    }

    interface IPresenter {

        void load(int productKey);

        void addToCart(long productId, int quantity, String country, long promoId, long appointId, String model);

        /**
         * Takes a model name and a self-pickup time in place of the other addToCart's country.
         */
        void addToCart(long productId, int quantity, long promoId, long appointId, String model, String selfTime);

        /**
         * For "CHN", pricing waits until the user profile has a real name, ID card and mobile.
         */
        void checkCart(int productKey, int buyCount, String country, long promoId, long appointId, long record ,int type, ProductModel model);

    }

}
