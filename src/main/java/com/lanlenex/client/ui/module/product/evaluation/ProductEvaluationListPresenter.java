/*
 * Fetches product evaluations from the shared product repository for the list screen. It either
 * pushes the first page to the view or hands later pages back to a listener the caller supplies.
 */
package com.lanlenex.client.ui.module.product.evaluation;

import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.product.ProductEvaluation;
import com.lanlenex.client.repository.ProductRepository;
import com.lanlenex.client.tool.CollectionTool;
import com.lanlenex.client.ui.base.PresenterBase;

import java.util.List;

public class ProductEvaluationListPresenter extends PresenterBase implements IProductEvaluationListContract.IPresenter{

    private IProductEvaluationListContract.IView mView;

    /**
     * Registers itself with the view, which is how the activity gets its presenter.
     */
    ProductEvaluationListPresenter(IProductEvaluationListContract.IView view) {
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getEvaluation(long productId) {
        // Always requests page 1, and an empty or null result leaves the view's list unchanged.
        ProductRepository.getInstance().getEvaluation(productId, 1, new ILoadListDataListener<ProductEvaluation>() {
            @Override
            public void callback(List<ProductEvaluation> dataList, int totalCount) {
                if(CollectionTool.isEmpty(dataList)) {
                    return;
                }

                mView.setData(dataList);
            }
        });
    }

    @Override
    public void loadEvaluation(long productId, int page, ILoadListDataListener<ProductEvaluation> listener) {
        // Passes every result through unchanged, empty ones included, so the caller decides when
        // paging ends.
        ProductRepository.getInstance().getEvaluation(productId, page, new ILoadListDataListener<ProductEvaluation>() {
            @Override
            public void callback(List<ProductEvaluation> dataList, int totalCount) {
                listener.callback(dataList,totalCount);
            }
        });
    }
}
