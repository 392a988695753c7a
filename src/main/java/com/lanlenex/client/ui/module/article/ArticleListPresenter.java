/*
 * Stores the view and registers itself through setPresenter when constructed; start does nothing.
 */
package com.lanlenex.client.ui.module.article;

public class ArticleListPresenter implements IArticleListContract.IPresenter {

    private IArticleListContract.IView mView;

    ArticleListPresenter(IArticleListContract.IView view) {
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }
}
