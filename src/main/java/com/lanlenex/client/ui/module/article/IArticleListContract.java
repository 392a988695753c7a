/*
 * Pairs the article list view and presenter types; neither adds members beyond its base interface.
 */
package com.lanlenex.client.ui.module.article;

import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

public interface IArticleListContract {
    interface IView extends IViewBase<IPresenter> {

    }

    interface IPresenter extends IPresenterBase {

    }
}
