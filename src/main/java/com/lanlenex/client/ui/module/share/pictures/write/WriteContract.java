/*
 * Defines the view and presenter pair for posting a picture share: the presenter submits text, a
 * type and three optional files, then reports one boolean.
 */
package com.lanlenex.client.ui.module.share.pictures.write;

import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.io.File;

public interface WriteContract {

    interface IView extends IViewBase<IPresenter> {

        void showResult(boolean result);
    }

    interface IPresenter extends IPresenterBase {

        void saveQuestion(String content, int type,  File file1, File file2, File file3);

    }

}
