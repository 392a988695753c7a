/*
 * Lets the presenter deliver a list of Hot items to the view through setData. The view receives
 * its presenter through the base interface.
 */
package com.lanlenex.client.ui.module.shopping.hot;

import com.lanlenex.client.model.json.leaderboard.Hot;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface HotContract {
    interface View extends IViewBase<Presenter> {
        void setData(List<Hot> data);
    }

    interface Presenter extends IPresenterBase {

    }
}
