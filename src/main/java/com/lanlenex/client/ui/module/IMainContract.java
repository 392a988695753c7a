/*
 * Pairs the main screen's view and presenter: the presenter checks the app version, and the view
 * shows the update or registration dialogs.
 */
package com.lanlenex.client.ui.module;

import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

public interface IMainContract {

    interface IMainView extends IViewBase<IMainPresenter> {
        void showVersion(boolean update, String versionName);
        void showRegister();
    }

    interface IMainPresenter extends IPresenterBase {
        void checkVersion();
    }

}
