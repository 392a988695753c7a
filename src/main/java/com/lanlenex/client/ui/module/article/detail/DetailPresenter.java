/*
 * Loads one article by id from ArticleRepository for a DetailContract.View. The constructor
 * registers the presenter on the view, so creating it is what gives the view its presenter.
 */
package com.lanlenex.client.ui.module.article.detail;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.json.article.Article;
import com.lanlenex.client.repository.ArticleRepository;

/**
 * 文章內容 实际执行与View相关的业务
 */
public class DetailPresenter implements DetailContract.Presenter {
    private DetailContract.View mView;

    public DetailPresenter(DetailContract.View mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
    }

    /**
     * 从服务器获取数据
     */
    @Override
    public void getData(long id) {
        ArticleRepository.getInstance().getOne(id, new ILoadDataListener<Article>() {
            @Override
            public void callback(Article data, int returnCode) {
                // A null result is dropped, leaving the view as it is.
                if (data == null) {
                    return;
                }
                mView.setData(data);
            }
        });
    }

    @Override
    public void start() {

    }
}
