/*
 * Each start loads the first five praise leaderboard entries from LeaderboardRepository and passes
 * the evaluation list to the view. The constructor registers the presenter with that view.
 */
package com.lanlenex.client.ui.module.shopping.praise;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.json.leaderboard.LeaderboardList;
import com.lanlenex.client.repository.LeaderboardRepository;
import com.lanlenex.client.tool.CollectionTool;

public class PraisePresenter implements PraiseContract.Presenter {

    private PraiseContract.View mView;

    public PraisePresenter(PraiseContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        loadData();
    }

    private void loadData() {
        LeaderboardRepository.getInstance().getPraise(1, 5, new ILoadDataListener<LeaderboardList>() {
            @Override
            public void callback(LeaderboardList leaderboardList, int code) {
                // A null or empty result leaves the view's current list as it is.
                if(CollectionTool.isEmpty(leaderboardList.evaluation)){
                    return;
                }

                mView.setData(leaderboardList.evaluation);
            }
        });
    }
}
