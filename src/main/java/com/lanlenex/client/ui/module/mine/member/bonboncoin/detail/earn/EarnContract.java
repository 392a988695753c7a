/*
 * Pairs the earned-coin detail list view with its presenter. The presenter adds nothing beyond
 * IPresenterBase, and the view receives all rows at once through setData.
 */
package com.lanlenex.client.ui.module.mine.member.bonboncoin.detail.earn;

import com.lanlenex.client.model.json.bonboncoin.Detail;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface EarnContract {
    interface View extends IViewBase<Presenter> {
        void setData(List<Detail> details);
    }

    interface Presenter extends IPresenterBase {
    }
}
