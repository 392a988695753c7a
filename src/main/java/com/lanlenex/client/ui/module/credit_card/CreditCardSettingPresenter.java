/*
 * Presenter for the card settings screen; it registers itself on the view when constructed, and
 * start does nothing.
 */
package com.lanlenex.client.ui.module.credit_card;

import com.lanlenex.client.ui.base.PresenterBase;

public class CreditCardSettingPresenter extends PresenterBase implements ICreditCardSettingContract.IPresenter {

    private ICreditCardSettingContract.IView mView;

    public CreditCardSettingPresenter(ICreditCardSettingContract.IView view) {
        mView = view;

        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }
}
