/*
 * Pairs the edit screen with its presenter: the presenter loads and saves the user's own
 * shared-picture post by id, and the view receives the loaded Question and the save outcome.
 */
package com.lanlenex.client.ui.module.mine.share.pictures.edit;

import com.lanlenex.client.model.json.question.Question;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

public interface EditContract {
  interface Presenter extends IPresenterBase {
    void getSharePicturesSelf(long id);

    void saveSharePicturesSelf(long id, String content, int type, String questionImage);
  }
  interface View extends IViewBase<Presenter> {
    void setData(Question question);

    void showResult(boolean result);
  }
}
