/*
 * Loads the member's coin details from AccountRepository and passes only the get list to the view.
 * The constructor registers itself through setPresenter, so a single new EarnPresenter(view) wires
 * both sides. Each start call issues a new request.
 */
package com.lanlenex.client.ui.module.mine.member.bonboncoin.detail.earn;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.json.bonboncoin.DetailComposite;
import com.lanlenex.client.repository.AccountRepository;
import com.lanlenex.client.ui.base.PresenterBase;

public class EarnPresenter extends PresenterBase implements EarnContract.Presenter {
    private EarnContract.View mView;

    public EarnPresenter(EarnContract.View mView) {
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
                // When the get list is null, the view keeps whatever rows it already shows.
                if (data.get == null) {
                    return;
                }
                mView.setData(data.get);
            }
        });
    }
}
