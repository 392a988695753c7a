/*
 * Pairs the Discover list screen with its presenter. The view accepts a whole list and an
 * empty-state flag, and the presenter loads a numbered page and reports back only through those
 * two calls.
 */
package com.lanlenex.client.ui.module.discover.list;

import com.lanlenex.client.model.json.discover.Discover;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface IDiscoverListContract {

    interface IView extends IViewBase<IPresenter> {
        //update list
        void setData(List<Discover> list);

        //显示空页面
        void showEmptyView(boolean show);
    }

    interface IPresenter extends IPresenterBase {

        //load data
        void loadDiscover(int page);
    }
}
