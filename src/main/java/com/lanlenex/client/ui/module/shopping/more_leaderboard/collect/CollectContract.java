/*
 * Defines the collect tab's view, which receives the first page of Collect items, and its
 * presenter, which fetches a later page by index and reports it through a listener.
 */
package com.lanlenex.client.ui.module.shopping.more_leaderboard.collect;

import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.leaderboard.Collect;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

/**
 * 收藏
 */
public interface CollectContract {
    interface View extends IViewBase<Presenter> {
        public void setData(List<Collect> list);
    }

    interface Presenter extends IPresenterBase{
        public void loadMore(int index, ILoadListDataListener<Collect> iLoadListDataListener);
    }
}
