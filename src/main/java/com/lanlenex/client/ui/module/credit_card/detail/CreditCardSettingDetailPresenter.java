/*
 * Presenter for the credit card setting detail screen. On construction it registers itself with
 * its view, and start does nothing yet.
 */
package com.lanlenex.client.ui.module.credit_card.detail;

import com.lanlenex.client.ui.base.PresenterBase;

public class CreditCardSettingDetailPresenter extends PresenterBase implements ICreditCardSettingDetailContract.IPresenter{
    private ICreditCardSettingDetailContract.IView mView;

    public CreditCardSettingDetailPresenter(ICreditCardSettingDetailContract.IView view){
        super();
        mView = view;
        // Handing itself to the view is the only way the view gets its presenter, so the caller
        // does not keep the new instance.
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }
}
