/*
 * Pairs a view that shows a list of praise leaderboard entries with a presenter that adds nothing
 * beyond the base start.
 */
package com.lanlenex.client.ui.module.shopping.praise;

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
    }
}
