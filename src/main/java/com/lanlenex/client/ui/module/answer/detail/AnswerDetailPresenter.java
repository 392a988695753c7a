/*
 * Connects the answer detail screen to AnswerRepository. The constructor takes the repository
 * singleton and registers itself on the view through setPresenter. Each call starts an
 * asynchronous repository request whose callback passes the result straight back to the view.
 */
package com.lanlenex.client.ui.module.answer.detail;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.answer.AnswerComment;
import com.lanlenex.client.model.json.question.QuestionComposite;
import com.lanlenex.client.repository.AnswerRepository;

import java.util.List;

public class AnswerDetailPresenter implements IAnswerDetailContract.IPresenter {

    private IAnswerDetailContract.IView mView;
    private AnswerRepository mRepository;
    private long mAnswerId;

    public AnswerDetailPresenter(IAnswerDetailContract.IView view) {
        mRepository = AnswerRepository.getInstance();
        mView = view;
        // Registering here is what fills the view's mPresenter, so the view needs no other wiring.
        mView.setPresenter(this);
    }

    @Override public void start() {

    }

    @Override public void refresh(long id) {
        mAnswerId = id;
        loadDetail(id);
    }

    protected void loadDetail(final long id) {
        mRepository.getComposite(id, new ILoadDataListener<QuestionComposite>() {
            // The error code is ignored and data may be null; the spinner is turned off in every
            // case so it never stays stuck.
            @Override public void callback(QuestionComposite data, int error) {
                mView.setData(data);
                mView.setRefreshing(false);
            }
        });
    }

    /** 获取评论列表*/
    @Override public void loadComment(long id, int page) {
        mRepository.getComment(id, page, new ILoadListDataListener<AnswerComment>() {
            @Override public void callback(List<AnswerComment> data, int error) {
                // Every page result goes to updateComment, which also updates the load-more state.
                mView.updateComment(data);
            }
        });
    }

    /** 保存评论*/
    @Override public void saveComment(String content){
        // The view's context is passed so the repository can work with the screen that started the
        // save; the comment goes to the answer last refreshed.
        mRepository.saveComment(mView.getViewContext(), mAnswerId, content, new ILoadDataListener<Boolean>() {
            @Override public void callback(Boolean data, int errorCode) {
                mView.showSaveResult(data, errorCode);
            }
        });
    }

    /** 保存回复*/
    @Override public void saveReply() {

    }


}
