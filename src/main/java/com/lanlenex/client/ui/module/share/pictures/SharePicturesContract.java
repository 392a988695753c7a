/*
 * Pairs a view and a presenter for the share-pictures screen: the presenter fetches question lists
 * and thumb results, and pushes them back through the view's setMain, setBanner and updataThumb.
 */
package com.lanlenex.client.ui.module.share.pictures;

import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.question.Question;
import com.lanlenex.client.model.json.question.QuestionThumb;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface SharePicturesContract {

  interface IView extends IViewBase<IPresenter> {

    void setMain(List<Question> list);
    void setBanner(List<Question> list);

    void updataThumb(QuestionThumb thumb);
  }

  interface IPresenter extends IPresenterBase {
    void loadData(int type);
    void loadData(int type, int page);
    void loadMoreData(int type, int page, ILoadListDataListener<Question> listener);

    void updataThumb(long id);
  }

}
