/*
 * Presenter of the evaluations screen. Its two pages load their own lists, so it only registers
 * itself with the view in its constructor.
 */
package com.lanlenex.client.ui.module.shop.evaluation;

public class ShopEvaluationPresenter implements ShopEvaluationContract.Presenter {

    private ShopEvaluationContract.View mView;

    ShopEvaluationPresenter(ShopEvaluationContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }
}
