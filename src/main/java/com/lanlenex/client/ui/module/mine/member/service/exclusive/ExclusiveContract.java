/*
 * Pairs a presenter that fetches member market data with a view that receives the loaded result
 * through setData.
 */
package com.lanlenex.client.ui.module.mine.member.service.exclusive;

import com.lanlenex.client.model.json.market.MemberMarket;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

public interface ExclusiveContract {

    interface Presenter extends IPresenterBase{

        void getData();

    }

    interface View extends IViewBase<Presenter> {

        void setData(MemberMarket memberMarket);

    }

}
