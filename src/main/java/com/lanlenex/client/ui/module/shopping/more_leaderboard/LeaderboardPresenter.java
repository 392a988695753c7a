/*
 * Presenter of the leaderboard screen. The three pages load their own lists, so it only registers
 * itself with the view in its constructor.
 */
package com.lanlenex.client.ui.module.shopping.more_leaderboard;

public class LeaderboardPresenter implements LeaderboardContract.Presenter {

    private LeaderboardContract.View mView;

    LeaderboardPresenter(LeaderboardContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }
}
