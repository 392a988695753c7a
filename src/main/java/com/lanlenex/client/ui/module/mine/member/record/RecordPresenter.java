/*
 * Fetches the member's coin detail from AccountRepository and passes it to the view. The
 * constructor registers this presenter with its view, so creating it is enough to connect the two.
 */
package com.lanlenex.client.ui.module.mine.member.record;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.json.account.CoinDetail;
import com.lanlenex.client.repository.AccountRepository;
import com.lanlenex.client.ui.base.PresenterBase;

public class RecordPresenter extends PresenterBase implements RecordContract.Presenter {
    private RecordContract.View mView;

    RecordPresenter(RecordContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getCoin() {
        AccountRepository.getInstance().memberDetailFind(mView.getViewContext(), new ILoadDataListener<CoinDetail>() {
            @Override
            public void callback(CoinDetail coinDetail, int code) {
                // A null result leaves the view untouched whatever the code is, and code is not
                // otherwise used.
                if (coinDetail == null)
                    return;

                mView.setCoin(coinDetail);
            }
        });
    }
}
