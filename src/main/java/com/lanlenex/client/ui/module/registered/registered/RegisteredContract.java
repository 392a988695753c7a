/*
 * Defines both sides of the registration screen. The view shows captcha images, toasts and the
 * next screen; the presenter fetches captcha keys and sends the message with phone, key, captcha
 * and type.
 */
package com.lanlenex.client.ui.module.registered.registered;

import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

public interface RegisteredContract {

    interface View extends IViewBase<Presenter> {
        void setCaptchaKey(String strkey);
        void toast(int resId);
        void toastBycode(int code);
        void goRegisteredConfirm(String phone);
    }

    interface Presenter extends IPresenterBase {
        void findCaptchaKey();
        void senMessage(String phone, String strkey,String captcha,int type);
    }
}
