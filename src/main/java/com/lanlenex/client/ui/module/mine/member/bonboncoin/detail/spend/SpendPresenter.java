/*
 * Fetches the member's coin details from AccountRepository and sends only the pay list to the
 * view. Building a SpendPresenter also registers it with the view through setPresenter. start
 * triggers one fetch per call.
 */
package com.lanlenex.client.ui.module.mine.member.bonboncoin.detail.spend;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.json.bonboncoin.DetailComposite;
import com.lanlenex.client.repository.AccountRepository;
import com.lanlenex.client.ui.base.PresenterBase;

public class SpendPresenter extends PresenterBase implements SpendContract.Presenter {
    private SpendContract.View mView;

    public SpendPresenter(SpendContract.View mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {
        getData();
    }

    private void getData() {
        AccountRepository.getInstance().memberCoinDetailFind(mView.getViewContext(), new ILoadDataListener<DetailComposite>() {
            @Override
            public void callback(DetailComposite data, int rspCode) {
                // A response with no pay list leaves the rows already on screen unchanged.
                if (data.pay == null) {
                    return;
                }
                mView.setData(data.pay);
            }
        });
    }
}
