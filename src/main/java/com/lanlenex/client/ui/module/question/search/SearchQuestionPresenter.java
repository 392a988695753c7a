/*
 * Passes search keys from the view to the shared question repository and hands each result list
 * straight back to the view.
 */
package com.lanlenex.client.ui.module.question.search;

import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.question.Question;
import com.lanlenex.client.repository.QuestionRepository;

import java.util.List;

public class SearchQuestionPresenter implements ISearchQuestionContract.IPresenter {

    private QuestionRepository mRepository = QuestionRepository.getInstance();
    private ISearchQuestionContract.IView mView;

    public SearchQuestionPresenter(ISearchQuestionContract.IView view) {
        mView = view;
        // Registers itself with the view, so constructing it is enough to wire both sides.
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void searchQuestion(String key) {

        mRepository.search(key, new ILoadListDataListener<Question>() {

            @Override
            public void callback(List<Question> list, int code) {
                // The response code is ignored; the view receives whatever list the repository
                // supplies, even on failure.
                mView.setData(list);
            }
        });
    }
}
