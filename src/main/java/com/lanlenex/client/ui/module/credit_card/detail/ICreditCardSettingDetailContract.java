/*
 * Pairs the credit card detail view and presenter types; neither adds anything to its base
 * interface yet.
 */
package com.lanlenex.client.ui.module.credit_card.detail;

import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

public interface ICreditCardSettingDetailContract {
    interface IView extends IViewBase<IPresenter>{

    }

    interface IPresenter extends IPresenterBase{

    }
}
