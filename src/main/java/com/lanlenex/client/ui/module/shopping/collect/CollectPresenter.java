/*
 * Requests collect leaderboard data from LeaderboardRepository with the arguments 1 and 5 and
 * forwards its collect list to the view. When the result is empty, the view's current rows stay as
 * they are.
 */
package com.lanlenex.client.ui.module.shopping.collect;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.json.leaderboard.LeaderboardList;
import com.lanlenex.client.repository.LeaderboardRepository;
import com.lanlenex.client.tool.CollectionTool;

public class CollectPresenter implements CollectContract.Presenter
{
    private CollectContract.View mView;

    public CollectPresenter(CollectContract.View view){
        mView = view;
        // Registers with the view so the fragment can later call start.
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        loadData();
    }

    private void loadData(){
        LeaderboardRepository.getInstance().getCollect(1, 5, new ILoadDataListener<LeaderboardList>() {
            @Override
            public void callback(LeaderboardList o, int code) {
                // Returns without calling setData when CollectionTool reports the list empty, so
                // the last rows shown stay on screen.
                if(CollectionTool.isEmpty(o.collect)){
                    return;
                }
                mView.setData(o.collect);
            }
        });
    }
}
