/*
 * Defines the view and presenter pair for writing or editing an answer: the presenter saves or
 * updates, with an optional file, and reports success to the view as one boolean.
 */
package com.lanlenex.client.ui.module.share.pictures.detail.write;

import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.io.File;

public interface WriteAnswerContract {

    interface IView extends IViewBase<IPresenter> {

        void showResult(boolean data);

    }

    interface IPresenter extends IPresenterBase {

        void saveAnswer(long questionId, String content, File file, Boolean isOpen);

        void updateAnswer(long answerId, String content, File file);
    }

}
