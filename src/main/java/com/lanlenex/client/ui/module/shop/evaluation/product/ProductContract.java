/*
 * Defines the view and presenter pair for a product evaluation list: the presenter fetches
 * evaluations for an info id, and the view receives them through setData.
 */
package com.lanlenex.client.ui.module.shop.evaluation.product;

import com.lanlenex.client.model.json.product.ProductEvaluation;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface ProductContract {

    interface View extends IViewBase<Presenter> {
        void setData(List<ProductEvaluation> productEvaluationList);
    }

    interface Presenter extends IPresenterBase {
        void getData(long infoId);
    }
}
