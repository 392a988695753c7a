/*
 * Pairs the evaluation list view with its presenter. The view receives the first page through
 * setData, while paging and deletion report back through listeners supplied by the caller.
 */
package com.lanlenex.client.ui.module.news.evaluation;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.news.Evaluation;
import com.lanlenex.client.ui.base.IPresenterBase;
import com.lanlenex.client.ui.base.IViewBase;

import java.util.List;

public interface EvaluationContract {
  interface View extends IViewBase<Presenter>{
    void setData(List<Evaluation> evaluations);
  }

  interface Presenter extends IPresenterBase {
    /**
     * page is the page number the fragment counts up from 1.
     */
    void loadMore(int page, ILoadListDataListener<Evaluation> iLoadListDataListener);
    /**
     * The listener receives the repository's Boolean result, which may be null.
     */
    void delete(long id, ILoadDataListener<Boolean> iLoadDataListener);
  }
}
