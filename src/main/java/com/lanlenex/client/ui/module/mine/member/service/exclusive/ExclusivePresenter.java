/*
 * Loads member market data for the exclusive view. The constructor registers itself with the view.
 * getData fetches from MarketRepository and forwards any non-null result to setData.
 */
package com.lanlenex.client.ui.module.mine.member.service.exclusive;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.manager.PrefsManager;
import com.lanlenex.client.model.json.market.MemberMarket;
import com.lanlenex.client.repository.MarketRepository;
import com.lanlenex.client.ui.base.PresenterBase;

public class ExclusivePresenter extends PresenterBase implements ExclusiveContract.Presenter {

    private ExclusiveContract.View mView;

    public ExclusivePresenter(ExclusiveContract.View mView){
        this.mView = mView;

        this.mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void getData() {

        // Without an account in PrefsManager, no request is made and the view keeps its current
        // list.
        if ( !PrefsManager.isExistAccount() ) return;

        MarketRepository.getInstance().getMemberMarket(mView.getViewContext(),new ILoadDataListener<MemberMarket>() {
            @Override
            public void callback(MemberMarket result, int dataState) {
                // Null results are ignored, and dataState plays no part.
                if (result == null) return;

                mView.setData(result);
            }
        });

    }
}
