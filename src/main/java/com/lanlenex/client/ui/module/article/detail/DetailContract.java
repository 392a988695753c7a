/*
 * Pairs the article-detail screen with its presenter: the view receives its presenter through
 * setPresenter, and the presenter delivers a single Article for a given id to setData.
 */
package com.lanlenex.client.ui.module.article.detail;

import com.lanlenex.client.model.json.article.Article;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

public interface DetailContract {

    interface Presenter extends IPresenterBase {
        void getData(long id);
    }

    interface View extends IViewBase<Presenter> {
        void setData(Article data);
    }
}
