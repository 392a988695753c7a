/*
 * Loads the buy category of articles from the article repository when started and hands the result
 * to its view. The constructor registers itself with the view, so the view gets its presenter as
 * soon as one is built.
 */
package com.lanlenex.client.ui.module.article.buy;

import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.definition.ArticleDef;
import com.lanlenex.client.model.json.article.Article;
import com.lanlenex.client.repository.ArticleRepository;

import java.util.List;

public class BuyPresenter implements BuyContract.Presenter {

    private BuyContract.View mView;

    BuyPresenter(BuyContract.View view) {
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        getData();
    }

    private void getData() {
        int type = ArticleDef.buy;

        ArticleRepository
                .getInstance()
                .get(type, 0, 0, new ILoadListDataListener<Article>() {
                    @Override
                    public void callback(List<Article> data, int code) {
                        // The code argument is not checked; whatever list arrives goes straight to
                        // the view.
                        mView.setData(data);
                    }
                });

    }
}
