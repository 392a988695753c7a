/*
 * Presenter that requests share-pictures data from QuestionRepository in pages of 10 and delivers
 * it asynchronously, either to the view or to a caller's listener. The type argument picks which
 * list of the returned composite is used. The constructor registers the presenter with its view,
 * so the view can call it immediately. A null result ends a callback without touching the view;
 * only loadMoreData reports it to its caller.
 */
package com.lanlenex.client.ui.module.share.pictures;

import com.lanlenex.client.listener.ILoadDataListener;
import com.lanlenex.client.listener.ILoadListDataListener;
import com.lanlenex.client.model.json.question.Question;
import com.lanlenex.client.model.json.question.QuestionComposite;
import com.lanlenex.client.model.json.question.QuestionThumb;
import com.lanlenex.client.repository.QuestionRepository;
import com.lanlenex.client.ui.base.PresenterBase;

public class SharePicturesPresenter extends PresenterBase implements SharePicturesContract.IPresenter {
  private SharePicturesContract.IView mView;

  SharePicturesPresenter(SharePicturesContract.IView view) {
    this.mView = view;
    mView.setPresenter(this);
  }

  @Override
  public void start() {

  }

  // type: 1 = top (banner), 2 = hot, 3 = news, anything else = others
  @Override
  public void loadData(int type) {
    // Always fetches page 1 with size 10; type 1 fills the banner from data.top, other types fill
    // the main list, e.g. type 2 uses data.hot and type 7 uses data.others.
    QuestionRepository.getInstance().getSharePicturesData(type, 1, 10, new ILoadDataListener<QuestionComposite>() {
      @Override
      public void callback(QuestionComposite data, int status) {
        if (data==null) { return; }
        switch (type) {
          case 1:
            mView.setBanner(data.top);
            break;
          case 2:
            mView.setMain(data.hot);
            break;
          case 3:
            mView.setMain(data.news);
            break;
          default:
            mView.setMain(data.others);
            break;
        }
      }
    });
  }

  @Override
  public void loadMoreData(int type, int page, ILoadListDataListener<Question> listener) {
    // For type 1 the listener is never called, neither on success nor on null data. Other types
    // get null plus the repository's status on failure, and the list with status 0 on success.
    QuestionRepository.getInstance().getSharePicturesData(type, page, 10, new ILoadDataListener<QuestionComposite>() {
      @Override
      public void callback(QuestionComposite data, int status) {
        if (data==null) {
          if (type != 1) { listener.callback(null, status); }
          return;
        }
        switch (type) {
          case 1:
            break;
          case 2:
            listener.callback(data.hot, 0);
            break;
          case 3:
            listener.callback(data.news, 0);
            break;
          default:
            listener.callback(data.others, 0);
            break;
        }
      }
    });
  }

  @Override
  public void loadData(int type, int page) {
    // Reloads pages 1 to page in one request as a single page of page*10 items, e.g. page 3 asks
    // for 30; type 1 is ignored, so the banner is not refreshed.
    QuestionRepository.getInstance().getSharePicturesData(type, 1, page*10, new ILoadDataListener<QuestionComposite>() {
      @Override
      public void callback(QuestionComposite data, int status) {
        if (data==null) { return; }
        switch (type) {
          case 1:
            break;
          case 2:
            mView.setMain(data.hot);
            break;
          case 3:
            mView.setMain(data.news);
            break;
          default:
            mView.setMain(data.others);
            break;
        }
      }
    });
  }

  @Override
  public void updataThumb(long id) {
    // The view is updated with the thumb the repository returns, not with the id passed in; a null
    // result leaves it unchanged.
    QuestionRepository.getInstance().saveSharePicturesThumb(id, new ILoadDataListener<QuestionThumb>() {
      @Override
      public void callback(QuestionThumb data, int status) {
        if (data==null) { return; }
        mView.updataThumb(data);
      }
    });
  }
}
