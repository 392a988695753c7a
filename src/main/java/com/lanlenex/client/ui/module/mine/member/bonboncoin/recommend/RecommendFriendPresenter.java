package com.lanlenex.client.ui.module.mine.member.bonboncoin.recommend;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.json.lottery.LotteryShareFriendsData;
import com.lanlenex.client.repository.LotteryRepository;
import com.lanlenex.client.ui.base.PresenterBase;

/**
 * Loads the user's referral figures (earned total, coupon, QR code) and hands them to the view.
 */
public class RecommendFriendPresenter extends PresenterBase implements RecommendFriendContract.Presenter {

    private RecommendFriendContract.View mView;

    public RecommendFriendPresenter(RecommendFriendContract.View mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {
        checkData();
    }

    @Override
    public void checkData() {
        LotteryRepository.getInstance().findshareFriendsData(mView.getViewContext(), new ILoadDataListener<LotteryShareFriendsData>() {
            @Override
            public void callback(LotteryShareFriendsData result, int code) {
                // A failed load leaves the placeholders on screen.
                if (result == null || result.data == null) return;
                mView.setUserData(result.data);
            }
        });
    }
}
