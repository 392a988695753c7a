/*
 * Pairs the card settings view and presenter types; neither adds members to its base interface.
 */
package com.lanlenex.client.ui.module.credit_card;

import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

public interface ICreditCardSettingContract {

    interface IView extends IViewBase<IPresenter> {
    }

    interface IPresenter extends IPresenterBase {
    }
}
