/*
 * Loads evaluation messages from NewsRepository in pages of 10 for EvaluationFragment. start
 * fetches page 1 and passes it to the view only when it is not empty. loadMore and delete pass
 * repository results unchanged to the listener the caller supplies, so the fragment decides how to
 * update its adapter.
 */
package com.lanlenex.client.ui.module.news.evaluation;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.news.Evaluation;
import com.lanlenex.client.repository.NewsRepository;
import com.lanlenex.client.tool.CollectionTool;

import java.util.List;

public class EvaluationPresenter implements EvaluationContract.Presenter {
  private EvaluationContract.View mView;

  public EvaluationPresenter(EvaluationContract.View mView) {
    this.mView = mView;
    this.mView.setPresenter(this);
  }


  @Override
  public void start() {
    loadData();
  }

  private void loadData() {
    NewsRepository.getInstance().getEvaluation(1,10, new ILoadListDataListener<Evaluation>() {
      @Override
      public void callback(List<Evaluation> data, int code) {
        // An empty first page leaves the view as it is, so the list keeps whatever it was showing.
        if (CollectionTool.isEmpty(data)) {
          // TODO : 目前沒做
        } else {
          mView.setData(data);
        }

      }
    });
  }

  @Override
  public void loadMore(int page, final ILoadListDataListener<Evaluation> iLoadListDataListener) {
    NewsRepository.getInstance().getEvaluation(page,10, new ILoadListDataListener<Evaluation>() {
      @Override
      public void callback(List<Evaluation> data, int code) {
        iLoadListDataListener.callback(data, code);
      }
    });
  }

  @Override
  public void delete(long id, final ILoadDataListener<Boolean> iLoadDataListener) {
    // Deleting a message goes through deleteNotices, and its Boolean result is relayed as is.
    NewsRepository.getInstance().deleteNotices(id, new ILoadDataListener<Boolean>() {
      @Override
      public void callback(Boolean data, int code) {
        iLoadDataListener.callback(data, code);
      }
    });
  }
}
