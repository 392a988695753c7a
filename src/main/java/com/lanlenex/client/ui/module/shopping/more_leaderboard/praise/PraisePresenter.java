/*
 * Loads praise leaderboard entries from LeaderboardRepository ten per page, taking the evaluation
 * list of each response. The constructor registers itself with the view via setPresenter. start
 * requests page 1 and sends it to the view. loadMore requests the given page and relays the list
 * and code directly to the supplied callback.
 */
package com.lanlenex.client.ui.module.shopping.more_leaderboard.praise;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.leaderboard.LeaderboardList;
import com.lanlenex.client.model.json.leaderboard.Praiser;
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
        LeaderboardRepository.getInstance().getPraise(1, 10, new ILoadDataListener<LeaderboardList>() {
            @Override
            public void callback(LeaderboardList leaderboardList, int code) {
                // A null or empty first page means setData is never called, so the view builds no
                // adapter.
                if(CollectionTool.isEmpty(leaderboardList.evaluation)){
                    return;
                }

                mView.setData(leaderboardList.evaluation);
            }
        });
    }


    @Override
    public void loadMore(int page, ILoadListDataListener<Praiser> callback) {
        LeaderboardRepository.getInstance().getPraise(page, 10, new ILoadDataListener<LeaderboardList>() {
            @Override
            public void callback(LeaderboardList leaderboardList, int code) {
                // Passed through unchecked; the fragment's callback decides that an empty or null
                // list ends paging.
                callback.callback(leaderboardList.evaluation, code);
            }
        });
    }
}
