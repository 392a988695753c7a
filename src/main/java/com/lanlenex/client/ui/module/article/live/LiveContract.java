/*
 * Pairs the live article list with its presenter: the presenter needs nothing beyond its base
 * start, and the view receives each complete list of articles through setData.
 */
package com.lanlenex.client.ui.module.article.live;

import com.lanlenex.client.model.json.article.Article;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface LiveContract {

    interface Presenter extends IPresenterBase {
    }

    interface View extends IViewBase<Presenter> {
        void setData(List<Article> data);
    }
}
