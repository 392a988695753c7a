/*
 * Presenter that links the answer screen to the question held by the QuestionRepository singleton
 * and to an AnswerRepository used for saving. Creating it registers it with the view. start then
 * pushes the current question to the view, and saveAnswer sends the text and bitmap for that
 * question's id and forwards the result and code to showSaveResult.
 */
package com.lanlenex.client.ui.module.answer.write;

import android.graphics.Bitmap;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.model.json.lottery.LotteryCompositeData;
import com.lanlenex.client.model.json.question.Question;
import com.lanlenex.client.repository.AnswerRepository;
import com.lanlenex.client.repository.QuestionRepository;

public class WriteAnswerPresenter implements IWriteAnswerContract.IPresenter {
    private IWriteAnswerContract.IView mView;
    private QuestionRepository mQuestionRepository;
    private AnswerRepository mRepository;

    public WriteAnswerPresenter(IWriteAnswerContract.IView view) {
        this.mQuestionRepository = QuestionRepository.getInstance();
        this.mRepository = new AnswerRepository();
        this.mView = view;
        // Registration happens here, which is why the activity can create this object without
        // storing it.
        this.mView.setPresenter(this);

    }

    @Override
    public void start() {
        loadQuestion();
    }

    @Override
    public void saveAnswer(String content, Bitmap bitmap) {
        // When no question is held, nothing is sent and the view never gets a reply, so neither a
        // success nor an error dialog appears.
        Question question = mQuestionRepository.getQuestion();
        if(question != null) {
            mRepository.save(mView.getViewContext(), question.id, content, bitmap,
                    new ILoadDataListener<LotteryCompositeData>() {
                        @Override
                        public void callback(LotteryCompositeData data, int code) {
                            mView.showSaveResult(data, code);
                        }
                    });
        }
    }

    @Override
    public void loadQuestion() {
        Question question = mQuestionRepository.getQuestion();
        mView.setQuestion(question);
    }
}
