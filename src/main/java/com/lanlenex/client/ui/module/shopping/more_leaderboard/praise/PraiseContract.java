/*
 * Pairs a view that shows praise leaderboard entries with a presenter that, beyond the base start,
 * fetches further pages by index and passes each page to a list callback.
 */
package com.lanlenex.client.ui.module.shopping.more_leaderboard.praise;

import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.leaderboard.Praiser;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface PraiseContract {

    interface View extends IViewBase<Presenter>{

        /**
         * set model data to ui.
         */
        void setData(List<Praiser> list);
    }

    interface Presenter extends IPresenterBase{
        void loadMore(int pageIndex, ILoadListDataListener<Praiser> callBack);
    }
}
