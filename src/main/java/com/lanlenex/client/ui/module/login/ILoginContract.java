/*
 * Defines the contract between the login screen and its presenter: the view reports errors, login
 * results and whether to open address editing, while the presenter runs password and third-party
 * logins and, after success, checks the user's addresses and registers the push ID.
 */
package com.lanlenex.client.ui.module.login;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.StringRes;

import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;
import com.tencent.tauth.IUiListener;

/**
 * 登入契約
 *
 */
public interface ILoginContract {
    interface IView extends IViewBase<IPresenter> {
        void showErrorMessage(@StringRes int resId);

        /**顯示登入結果*/
        void showLoginResult(boolean isSuccess);
        /**跳轉到地址編輯页面**/
        void goAddress(boolean isEmpty);

    }

    interface IPresenter extends IPresenterBase {
        void login(String account, String password);

        /**
         * 支付宝登入
         **/
        void alipayLogin(Activity activity);

        /**
         * 微信登入
         **/
        void wechatLogin(Context context);

        /**
         * FACEBOOK登入
         **/
        void facebookLogin(Activity activity);

        /**
         * 腾讯登入
         **/
        void tencentLogin(Activity activity);

        /**
         * Returns the QQ listener so the view can hand it to Tencent when the QQ login result
         * arrives in onActivityResult.
         */
        IUiListener getQQListener();

        /**
         * 微博登入
         **/
        void weiboLogin(Activity activity);

        /**檢查地址
         *
         */
        void checkAddress();

        void initJpushID();
    }
}
