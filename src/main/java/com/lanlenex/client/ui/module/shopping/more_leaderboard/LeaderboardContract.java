/*
 * Pairs the leaderboard screen's view and presenter types, adding no methods beyond their
 * IViewBase and IPresenterBase bases.
 */
package com.lanlenex.client.ui.module.shopping.more_leaderboard;

import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

/**
 * 排行榜
 */
public interface LeaderboardContract {

    interface View extends IViewBase<Presenter> {

    }

    interface Presenter extends IPresenterBase{

    }
}
