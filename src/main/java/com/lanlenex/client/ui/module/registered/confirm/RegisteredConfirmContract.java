/*
 * Declares the calls between the phone confirmation screen and its presenter. The view submits
 * register, reset or bind requests, and the presenter answers with loginCallback or with an error
 * code for a toast.
 */
package com.lanlenex.client.ui.module.registered.confirm;

import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

public interface RegisteredConfirmContract {

    interface Presenter extends IPresenterBase {
        void register(String phone, String password);

        void findPassword(String phone, String password, String validationCode);

        void bindPhone(String phone, String validationCode);
    }

    interface View extends IViewBase<Presenter> {
        void loginCallback(Boolean fromBind, String message, String phone, String password);

        void toastByCode(int code);
    }
}
