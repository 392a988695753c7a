/*
 * Pairs a question search view with its presenter: the view hands a search key to the presenter,
 * which returns matching questions through setData.
 */
package com.lanlenex.client.ui.module.question.search;

import com.lanlenex.client.model.json.question.Question;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface ISearchQuestionContract {

    interface IView extends IViewBase<IPresenter> {
        void setData(List<Question> list);
    }

    interface IPresenter extends IPresenterBase {
        void searchQuestion(String key);
    }
}
