/*
 * Loads collect leaderboard pages from LeaderboardRepository for the collect view. start requests
 * page 1 with size 5 and hands a non-empty list to setData; loadMore requests a given page with
 * size 5 and passes the list and code straight to the caller's listener.
 */
package com.lanlenex.client.ui.module.shopping.more_leaderboard.collect;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.leaderboard.Collect;
import com.lanlenex.client.model.json.leaderboard.LeaderboardList;
import com.lanlenex.client.repository.LeaderboardRepository;
import com.lanlenex.client.tool.CollectionTool;

/**
 * 收藏
 */
public class CollectPresenter implements CollectContract.Presenter {

    private CollectContract.View mView;

    public CollectPresenter(CollectContract.View view) {
        mView = view;
        // Registers itself with the view, so constructing the presenter is enough to set the
        // view's mPresenter.
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        loadData();
    }

    private void loadData() {
        LeaderboardRepository.getInstance().getCollect(1, 5, new ILoadDataListener<LeaderboardList>() {
            @Override
            public void callback(LeaderboardList data, int code) {
                // With an empty first page setData is never called, so the list gets no adapter.
                if(CollectionTool.isEmpty(data.collect)) return;
                mView.setData(data.collect);
            }
        });
    }

    @Override
    public void loadMore(int index, final ILoadListDataListener<Collect> iLoadListDataListener) {
        LeaderboardRepository.getInstance().getCollect(index, 5, new ILoadDataListener<LeaderboardList>() {
            @Override
            public void callback(LeaderboardList data, int code) {
                iLoadListDataListener.callback(data.collect, code);
            }
        });
    }
}
