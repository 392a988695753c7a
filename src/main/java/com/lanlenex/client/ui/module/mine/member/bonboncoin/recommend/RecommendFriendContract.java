/*
 * A package-private pairing for the referral screen. The presenter adds checkData, and the view's
 * single callback, setUserData, receives a LotteryShareFriends.
 */
package com.lanlenex.client.ui.module.mine.member.bonboncoin.recommend;

import com.lanlenex.client.model.json.lottery.LotteryShareFriends;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

interface RecommendFriendContract {
    interface View extends IViewBase<Presenter> {
        void setUserData(LotteryShareFriends data);
    }

    interface Presenter extends IPresenterBase {
        void checkData();
    }
}
