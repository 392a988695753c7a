/*
 * Defines the paired view and presenter roles for a product's paged evaluation list, where the
 * presenter fetches pages and the view displays them.
 */
package com.lanlenex.client.ui.module.product.evaluation;

import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.product.ProductEvaluation;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface IProductEvaluationListContract {
    interface IPresenter extends IPresenterBase{
        void getEvaluation(long productId);
        /**
         * index is the page number, and its results go to the given listener rather than to the
         * view.
         */
        void loadEvaluation(long productId,int index, ILoadListDataListener<ProductEvaluation> listener);
    }
    interface IView extends IViewBase<IPresenter> {
        void setData(List<ProductEvaluation> dataList);
    }

}
