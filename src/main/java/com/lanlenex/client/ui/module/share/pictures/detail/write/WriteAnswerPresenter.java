/*
 * Passes answer saves and edits from the view to the shared AnswerRepository instance and hands
 * each Boolean reply back through showResult. The constructor registers itself with the view, so
 * building it is what connects the pair. start does nothing.
 */
package com.lanlenex.client.ui.module.share.pictures.detail.write;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.repository.AnswerRepository;

import java.io.File;

public class WriteAnswerPresenter implements WriteAnswerContract.IPresenter {

    private WriteAnswerContract.IView mView;

    WriteAnswerPresenter(WriteAnswerContract.IView view) {
        this.mView = view;
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void saveAnswer(long questionId, String content, File file, Boolean isOpen) {
        AnswerRepository.getInstance().saveAnswer(questionId, content, file, isOpen, new ILoadDataListener<Boolean>() {
            @Override
            public void callback(Boolean data, int errorCode) {
                // errorCode is ignored; only the repository's Boolean reaches the view.
                mView.showResult(data);
            }
        });
    }

    @Override
    public void updateAnswer(long answerId, String content, File file) {

        AnswerRepository.getInstance().updateAnswer(answerId, content, file, new ILoadDataListener<Boolean>() {
            @Override
            public void callback(Boolean data, int errorCode) {
                mView.showResult(data);
            }
        });

    }


}
