/*
 * Loads all evaluations for an info id from ProductRepository and forwards the list to the view.
 * The presenter registers itself with the view when it is constructed.
 */
package com.lanlenex.client.ui.module.shop.evaluation.product;

import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.product.ProductEvaluation;
import com.lanlenex.client.repository.ProductRepository;

import java.util.List;

public class ProductPresenter implements ProductContract.Presenter {

    private ProductContract.View mView;

    ProductPresenter(ProductContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getData(long infoId) {
        ProductRepository.getInstance().getAllEvaluation(infoId, new ILoadListDataListener<ProductEvaluation>() {
            @Override
            public void callback(List<ProductEvaluation> t, int code) {
                // The result code is ignored, and the list goes to the view as delivered.
                mView.setData(t);

            }
        });
    }
}
