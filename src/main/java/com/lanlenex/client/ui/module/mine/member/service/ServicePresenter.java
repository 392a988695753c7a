package com.lanlenex.client.ui.module.mine.member.service;

import com.lanlenex.client.ui.base.PresenterBase;

/**
 * Presenter of the member service screen; the pages load their own data, so it only registers
 * itself with the view.
 */
public class ServicePresenter extends PresenterBase implements ServiceContract.Presenter {

    private ServiceContract.View mView;

    public ServicePresenter(ServiceContract.View mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {

    }
}
