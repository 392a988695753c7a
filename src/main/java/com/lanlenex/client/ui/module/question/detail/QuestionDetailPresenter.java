/*
 * Loads a question's details, answer pages, follow state and follow count from the repositories,
 * and pushes each result into the view through its callbacks. The constructor registers itself
 * with the view, so creating the presenter is enough to wire both sides together. refresh fires
 * separate requests, and each callback updates its own part of the screen. When no account is
 * logged in, the follow state is skipped and the follow count is shown as 0.
 */
package com.lanlenex.client.ui.module.question.detail;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.answer.Answer;
import com.lanlenex.client.model.json.collect.Collect;
import com.lanlenex.client.model.json.question.Question;
import com.lanlenex.client.model.json.question.QuestionComposite;
import com.lanlenex.client.repository.AccountRepository;
import com.lanlenex.client.repository.AnswerRepository;
import com.lanlenex.client.repository.CollectRepository;
import com.lanlenex.client.repository.QuestionRepository;

import java.util.List;

/**
 * 問題明細
 * 功能: 查詢問題答案
 *      已追蹤, 追蹤, 取消追蹤
 */
public class QuestionDetailPresenter implements IQuestionDetailContract.IPresenter{

    /**
     * This is the page size for the question's first answers and for every later page; the
     * activity's page arithmetic also divides by 20.
     */
    private final int   LOAD_COUNT = 20;
    private IQuestionDetailContract.IView     mView;
    private QuestionRepository                mRepository;

    public QuestionDetailPresenter(IQuestionDetailContract.IView view) {
        mRepository = QuestionRepository.getInstance();
        mView       = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void refresh(long id) {
        loadQuestionDetail(id);
        findCollectState(id);
        loadCollectCount();
    }

    private void loadQuestionDetail(long id) {
        mRepository.getQuestionComposite(id, LOAD_COUNT, new ILoadDataListener<QuestionComposite>() {
            @Override
            public void callback(QuestionComposite data, int code) {
                mView.setData(data);
                // Stops the spinner even when data is null, because setData ignores a null
                // composite.
                mView.setRefreshing(false);
            }
        });
    }

    @Override
    public void loadAnswer(long id, int page) {
        AnswerRepository.getInstance().get(id, page, LOAD_COUNT, new ILoadListDataListener<Answer>() {
            @Override
            public void callback(List<Answer> list, int code) {
                mView.updateAnswer(list);
            }
        });
    }

    /**
     * 取得收集總數
     */
    public void loadCollectCount() {
        // 尚未登入, 結束
        if(!AccountRepository.getInstance().isLogin()) {
            // Logged-out users always see a count of 0, and no request is made.
            mView.setQuestionCollectCount(0);
            return;
        }

        // 取得收集的總數
        CollectRepository.getInstance().getCount(4,
                new ILoadDataListener<Integer>() {
                    @Override
                    public void callback(Integer data, int code) {
                        // A null count from the repository is shown as 0.
                        mView.setQuestionCollectCount(data == null? 0 : data);
                    }
                });
    }

    @Override
    public Question getCurrentQuestion() {
        return mRepository.getQuestion();
    }

    @Override
    public void followQuestion() {
        mRepository.followQuestion(mView.getViewContext(), new ILoadDataListener<Collect>() {
            @Override
            public void callback(Collect data, int code) {
                // A null result leaves the current icon and count unchanged.
                if(data != null) {
                    mView.updateCollect(data);
                }
            }
        });
    }

    @Override
    public void findCollectState(long id) {
        // When logged out, the follow icon is left as it is.
        if(!AccountRepository.getInstance().isLogin()) {
            return;
        }

        CollectRepository.getInstance().getState(4, id,
                new ILoadDataListener<Boolean>() {
                    @Override
                    public void callback(Boolean data, int code) {
                        if(data != null) {
                            mView.setCollectState(data);
                        }
                    }
                });
    }
}
