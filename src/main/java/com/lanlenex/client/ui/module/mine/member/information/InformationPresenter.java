package com.lanlenex.client.ui.module.mine.member.information;

import com.lanlenex.client.ui.base.PresenterBase;

/**
 * Presenter of the member information page; the hosting screen hands the member to the view, so
 * it only registers itself.
 */
public class InformationPresenter extends PresenterBase implements InformationContract.Presenter {

    private InformationContract.View mView;

    public InformationPresenter(InformationContract.View mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {

    }
}
