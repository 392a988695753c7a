/*
 * Defines the shop product list contract: loadData fetches the first page and pushes it to the
 * view through setData. loadMore passes a later page to the caller's listener instead of the view.
 */
package com.lanlenex.client.ui.module.shop.more;

import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface MoreContract {

    interface View extends IViewBase<Presenter> {
        void setData(List<Product> productList);
    }

    interface Presenter extends IPresenterBase {
        void loadData(long shopId);
        void loadMore(long oridId, int page, ILoadListDataListener<Product> listener);
    }
}
