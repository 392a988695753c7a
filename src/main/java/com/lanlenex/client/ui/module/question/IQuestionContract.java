/*
 * Pairs the help-center question screen with its presenter. The view receives top banners and a
 * signal to build its question lists. The presenter fetches pages of questions for one list type
 * at a time and returns them through a listener.
 */
package com.lanlenex.client.ui.module.question;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.json.banner.MainBanner;
import com.lanlenex.client.model.json.question.QuestionComposite;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface IQuestionContract {

    interface IView extends IViewBase<IPresenter> {
        /**
         * 設定 TopBanner
         * @param defaultData
         */
        public void setTopBanner(List<MainBanner> defaultData);

        /**
         * 設置問題內容
         */
        void setQuestion();
    }

    interface IPresenter extends IPresenterBase {

        /**
         * QuestionList calls this once per list and page; it passes -1 as the id except for the
         * list whose type matches the screen's requested type.
         */
        void loadQuestion(int mType, int index, int mLoadCount, long mFirstId, ILoadDataListener<QuestionComposite> listener);

        /**
         * 刷新問題內容
         */
        void refresh();

    }
}
