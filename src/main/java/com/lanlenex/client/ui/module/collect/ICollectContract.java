/*
 * Contract between the saved-items screen and its presenter: the view asks for a type's list with
 * getData, and the presenter answers by calling setData.
 */
package com.lanlenex.client.ui.module.collect;

import com.lanlenex.client.model.json.collect.Collect;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface ICollectContract {
    interface IView
            extends IViewBase<IPresenter> {
        void setData(List<Collect> list);
    }

    interface IPresenter
            extends IPresenterBase {
        void getData(int type);
    }
}
