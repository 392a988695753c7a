/*
 * Each start asks LeaderboardRepository for hot items with the arguments 1 and 5, then hands the
 * selling list to the view. The view is updated only when that list is non-empty, so an empty
 * result leaves the items shown before unchanged.
 */
package com.lanlenex.client.ui.module.shopping.hot;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.json.leaderboard.LeaderboardList;
import com.lanlenex.client.repository.LeaderboardRepository;
import com.lanlenex.client.tool.CollectionTool;

public class HotPresenter implements HotContract.Presenter {
    private HotContract.View mView;

    HotPresenter(HotContract.View view) {
        this.mView = view;
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {
        loadData();
    }

    private void loadData() {
        LeaderboardRepository.getInstance().getHot(1, 5, new ILoadDataListener<LeaderboardList>() {
            @Override
            public void callback(LeaderboardList data, int status) {
                 if (CollectionTool.isEmpty(data.selling)) {
                     return;
                 }

                 // Passes the repository's list itself, and HotFragment copies its items into its
                 // own list.
                 mView.setData(data.selling);
            }
        });
    }
}
