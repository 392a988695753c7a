/*
 * Defines the settings screen's contract: the presenter checks an entered password for a shop
 * number, and the view can show a toast or open a product list.
 */
package com.lanlenex.client.ui.module.mine.setting;

import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface SettingContract {

    interface Presenter extends IPresenterBase{

        void check(String inputPassword, int shop);

    }


    interface View extends IViewBase<Presenter> {

        void toast(int msgId);

        void goList(List<Product> productList);
    }

}
