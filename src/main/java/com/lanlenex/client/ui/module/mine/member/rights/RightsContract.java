/*
 * Pairs the member-rights view and presenter: the presenter reports claim states 0, 1 or 2 through
 * the two setters, and the view requests claims through the find methods.
 */
package com.lanlenex.client.ui.module.mine.member.rights;

import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

public interface RightsContract {
    interface View extends IViewBase<Presenter> {

        void toastByCode(int codeId);

        void setBirthButton(int state);

        void setRedButton(int state);
    }

    interface Presenter extends IPresenterBase {

        void findBirth();

        void findRed();
    }
}
