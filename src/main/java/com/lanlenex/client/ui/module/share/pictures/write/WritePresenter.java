/*
 * Sends a new picture-share post to QuestionRepository: text, a type number and up to three image
 * files. It turns the asynchronous reply into one boolean for the view. The constructor binds
 * itself to the view, which is how WriteActivity gets its presenter.
 */
package com.lanlenex.client.ui.module.share.pictures.write;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.repository.QuestionRepository;

import java.io.File;

public class WritePresenter implements WriteContract.IPresenter {

    private QuestionRepository mRepository;
    private WriteContract.IView mView;

    WritePresenter(WriteContract.IView view) {
        this.mRepository = QuestionRepository.getInstance();
        this.mView = view;
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void saveQuestion(String content, int type, File file1, File file2, File file3) {
        mRepository.saveQuestion(content, type, file1, file2, file3, new ILoadDataListener<Boolean>() {
            @Override
            public void callback(Boolean data, int errorCode) {
                // A null or false reply both become false, so the view never receives null.
                // errorCode is dropped.
                if (data != null && data) {
                    mView.showResult(data);
                } else {
                    mView.showResult(false);
                }
            }
        });
    }
}
