/*
 * Defines how the answer-writing screen and its presenter talk: the presenter loads the current
 * question and saves typed text with a bitmap, and the view shows the question and the save
 * outcome.
 */
package com.lanlenex.client.ui.module.answer.write;

import android.graphics.Bitmap;

import com.lanlenex.client.model.json.lottery.LotteryCompositeData;
import com.lanlenex.client.model.json.question.Question;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

public interface IWriteAnswerContract {
    interface IView extends IViewBase<IPresenter> {

        void showSaveResult(LotteryCompositeData data, int code);

        void setQuestion(Question question);
    }

    interface IPresenter extends IPresenterBase {

        void saveAnswer(String content, Bitmap image);

        void loadQuestion();
    }
}
