/*
 * Pairs the buy tab's presenter and view; the view is handed loaded articles through setData.
 */
package com.lanlenex.client.ui.module.article.buy;

import com.lanlenex.client.model.json.article.Article;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface BuyContract {

    interface Presenter extends IPresenterBase{

    }

    interface View extends IViewBase<Presenter>{
        void setData( List<Article> articles );

    }
}
