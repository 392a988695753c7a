/*
 * Sends the text and bitmap of a new question to the shared question repository, using the view's
 * context, and forwards the returned lottery data and response code unchanged to the view.
 */
package com.lanlenex.client.ui.module.question.write;

import android.graphics.Bitmap;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.json.lottery.LotteryCompositeData;
import com.lanlenex.client.repository.QuestionRepository;

public class WriteQuestionPresenter implements IWriteQuestionContract.IPresenter {

    private IWriteQuestionContract.IView mView;
    private QuestionRepository mRepository = QuestionRepository.getInstance();

    public WriteQuestionPresenter(IWriteQuestionContract.IView view) {
        mView = view;
        // Registering with the view is what gives the activity its presenter reference.
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void saveQuestion(String content, Bitmap bitmap) {

        mRepository.saveQuestion(mView.getViewContext(),
                content,
                bitmap,
                new ILoadDataListener<LotteryCompositeData>() {

            @Override
            public void callback(LotteryCompositeData data, int code) {
                // No checking happens here; the view decides success from the data and the code.
                mView.showSaveResult(data, code);
            }
        });
    }
}
