/*
 * Pairs the category-detail screen with its presenter: the presenter loads products for a category
 * id, and the view receives them through setData.
 */
package com.lanlenex.client.ui.module.category.detail;

import com.lanlenex.client.model.json.product.Product;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface DetailContract {

    interface View extends IViewBase<Presenter> {
        void setData(List<Product> list);
    }

    interface Presenter extends IPresenterBase {
        void getData(long id);
    }
}
