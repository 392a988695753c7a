/*
 * Contract between the Discover screen and its presenter. The presenter starts loads through
 * refresh, and the view takes the banner list and article data as they arrive, then stops its
 * refresh indicator.
 */
package com.lanlenex.client.ui.module.discover;

import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface IDiscoverContract {
    interface IView extends IViewBase<IPresenter>{
        void finishRefresh();

        void setTopBanner(List<MainBanner> banners);

        void setArticle(MainComposite composite);
    }

    interface IPresenter extends IPresenterBase{
        void refresh();

    }
}
