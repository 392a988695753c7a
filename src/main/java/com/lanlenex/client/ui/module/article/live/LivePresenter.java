/*
 * Fetches an article list from ArticleRepository when started and passes the result to its view.
 * The constructor registers the presenter with the view, so the view's presenter field is set as
 * soon as the presenter is built.
 */
package com.lanlenex.client.ui.module.article.live;

import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.definition.ArticleDef;
import com.lanlenex.client.model.json.article.Article;
import com.lanlenex.client.repository.ArticleRepository;

import java.util.List;

public class LivePresenter implements LiveContract.Presenter {
    // 此Presenter专门用于对应的View
    private LiveContract.View mView;

    public LivePresenter(LiveContract.View mView) {
        // 透过View取得Presenter的能力(Interface)
        this.mView = mView;
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {
        getData();
    }

    private void getData(){
        // Passes 3, 0, 0, where PlayPresenter passes 2, 0, 0. The code the callback receives is
        // ignored, and only the list reaches the view.
        ArticleRepository.getInstance().get(ArticleDef.live, 0, 0, new ILoadListDataListener<Article>() {
            @Override
            public void callback(List<Article> result, int code) {
                mView.setData(result);
            }
        });
    }
}
