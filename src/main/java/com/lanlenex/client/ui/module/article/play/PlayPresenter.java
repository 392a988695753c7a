/*
 * Fetches an article list from ArticleRepository when started and hands the result to its view.
 * The presenter registers itself with the view in its constructor, so the view's presenter is set
 * as soon as construction finishes.
 */
package com.lanlenex.client.ui.module.article.play;

import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.definition.ArticleDef;
import com.lanlenex.client.model.json.article.Article;
import com.lanlenex.client.repository.ArticleRepository;

import java.util.List;

public class PlayPresenter implements PlayContract.Presenter {
    // 此Presenter专门用于对应的View
    private PlayContract.View mView;

    public PlayPresenter(PlayContract.View mView) {
        // 透过View取得Presenter的能力(Interface)
        this.mView = mView;
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {
        getData();
    }

    private void getData(){
        // Passes 2, 0, 0, where LivePresenter passes 3, 0, 0. The callback's code is ignored, and
        // the result list goes straight to the view.
        ArticleRepository.getInstance().get(ArticleDef.play, 0, 0, new ILoadListDataListener<Article>() {
            @Override
            public void callback(List<Article> result, int code) {
                mView.setData(result);
            }
        });
    }
}
