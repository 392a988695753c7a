package com.lanlenex.client.ui.base;

import android.content.Context;
import android.content.Intent;

import com.lanlenex.client.manager.PrefsManager;
import com.lanlenex.client.ui.module.login.LoginActivity;

public abstract class PresenterBase
{
    /**簡單的登入檢查，會依照傳入的{@link IViewBase}去作登入判斷
     * @return true-要登入了
     *         false-通過，不需要登入*/
    protected boolean checkGoLogin(IViewBase view)
    {
        // Views that are not Contexts, such as fragments, pass only when an account exists.
        if(view instanceof Context)
            return checkGoLogin((Context) view);
        return !PrefsManager.isExistAccount();
    }

    /**簡單的登入檢查，會依照傳入的{@link Context}去作登入判斷
     * @return true-要登入了
     *         false-通過，不需要登入*/
    protected boolean checkGoLogin(Context context)
    {
        // With an existing account the login screen is never opened, even for a null context.
        if(PrefsManager.isExistAccount())
            return false;

        // Returns false without a context, so the caller proceeds as if logged in.
        if(context == null)
            return false;

        //Go Login!!
        context.startActivity(new Intent(context, LoginActivity.class));

        return true;
    }

    /**簡單的登入檢查，去作登入判斷
     * @return true-通過，不需要登入
     *         false-要登入了*/
    protected boolean checkLogin()
    {
        return PrefsManager.isExistAccount();
    }

}
