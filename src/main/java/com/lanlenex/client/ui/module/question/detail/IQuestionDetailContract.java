/*
 * Defines the contract between the question detail screen and its presenter. The presenter loads a
 * question, its answers and its follow state, and pushes them into the view through these
 * callbacks. The view forwards user actions back to the presenter.
 */
package com.lanlenex.client.ui.module.question.detail;

import com.lanlenex.client.model.json.answer.Answer;
import com.lanlenex.client.model.json.collect.Collect;
import com.lanlenex.client.model.json.question.Question;
import com.lanlenex.client.model.json.question.QuestionComposite;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

/**
 * 模組: 問題內容
 */
public interface IQuestionDetailContract {

    interface IView extends IViewBase<IPresenter> {

        void setData(QuestionComposite composite);

        void updateAnswer(List<Answer> list);

        void setRefreshing(boolean b);

        void updateCollect(Collect collect);

        /**
         * 更新追蹤問題狀態
         */
        void setCollectState(Boolean data);

        /**
         * 帶出追蹤數
         */
        void setQuestionCollectCount(Integer data);
    }

    interface IPresenter extends IPresenterBase {

        /**
         * The activity passes page 1 when no answers are shown yet, so page numbering starts at 1.
         */
        void loadAnswer(long id, int page);

        Question getCurrentQuestion();

        void followQuestion();

        void refresh(long id);

        void findCollectState(long id);
    }

}
