package com.lanlenex.client.ui.module.mine.member;

import com.lanlenex.client.model.json.account.Member;
import com.lanlenex.client.model.json.main.MainComposite;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

/**
 * Pairs the member page with its presenter. The presenter fetches data and pushes it through the
 * View methods, and the View calls Presenter methods from its lifecycle and click handlers.
 */
public interface MemberContract {

    interface View extends IViewBase<Presenter> {

        void setData(Member data);

        void setRedId(long id);

        void toastById(int r_string);

        void showRed();

        void showRedResult(String s);

        void setBanner(MainComposite data);

        /**
         * birth and red are flags of 1 or 0; the view keeps its own counts from them.
         */
        void setBadge(int birth, int red);
    }

    interface Presenter extends IPresenterBase {

        void getData();

        void firstCheck();
        //檢查紅包
        void checkRed();

        //點紅包
        void startRed(long id);

        void getBanner();
    }
}
