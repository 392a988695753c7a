/*
 * Pairs a view that displays CoinDetail figures with a presenter that fetches them. The view
 * receives its presenter through IViewBase's setPresenter.
 */
package com.lanlenex.client.ui.module.mine.member.record;

import com.lanlenex.client.model.json.account.CoinDetail;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

public interface RecordContract {
    interface View extends IViewBase<Presenter> {
        void setCoin(CoinDetail coinDetail);
    }

    interface Presenter extends IPresenterBase {
        void getCoin();
    }
}
